package org.cyvolor.talrano

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import java.io.File
import java.nio.ByteBuffer
import org.cyvolor.talrano.stubs.DarkshikiStandIn
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README: `mvn -B test -Dtest=Start`): starts the darkshiki stand-in, launches
 * MainActivity under Robolectric, prints the texts of the start screen once its data has loaded and
 * saves a screenshot as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class Start {
    init {
        // The native graphics look up java.nio's classes once, on whichever thread comes first; on a
        // renderer or decoder thread that lookup fails and aborts the JVM, so the main thread does it.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
        DarkshikiStandIn.shared()
    }

    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The unmerged tree keeps each text separate. A node's Text is a list, hence the flatMap.
     */
    private fun texts() = compose.onAllNodes(isRoot().not(), useUnmergedTree = true).fetchSemanticsNodes()
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test fun start() {
        // The bottom bar shows at once; the page's own texts come with the stand-in's answer.
        compose.waitUntil(30_000) { texts().size > 10 }
        compose.waitForIdle()
        println("Start screen:\n" + texts().joinToString("\n") { "  $it" })
        val bitmap = compose.onRoot().captureToImage().asAndroidBitmap()
        // PNG is lossless, so the quality 100 has no effect. The path is relative to the working
        // directory.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start.png")
    }
}
