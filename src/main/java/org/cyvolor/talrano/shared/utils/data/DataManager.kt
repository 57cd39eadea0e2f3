/*
 * Saves an image from the network into the device's shared Pictures folder. saveImage downloads
 * the whole body into memory on the IO dispatcher. On Android 10 and later it writes through
 * MediaStore; before that it writes straight to the public Pictures directory. Any failure reaches
 * the caller as an exception.
 */
package org.cyvolor.talrano.shared.utils.data

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.net.toUri
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class DataManager(private val context: Context) {
    /**
     * Created on the first save and reused for later ones.
     */
    private val client by lazy { OkHttpClient() }

    /** Downloads the image at [url] into the device's Pictures; throws if any step fails. */
    suspend fun saveImage(url: String): Unit = withContext(Dispatchers.IO) {
        // use closes the response on every path. A non-2xx status throws IOException with the
        // code, and a missing content type falls back to image/jpeg.
        val (bytes, mimeType) = client.newCall(Request.Builder().url(url).build()).execute().use {
            if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
            it.body.bytes() to (it.body.contentType()?.toString() ?: "image/jpeg")
        }
        // The file name is the URL's last path segment, so a path ending in /posters/42.png gives
        // 42.png. A URL with no segment gets the current time in milliseconds plus .jpg.
        val name = url.toUri().lastPathSegment ?: "${System.currentTimeMillis()}.jpg"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IOException("MediaStore refused $name")
            (resolver.openOutputStream(uri) ?: throw IOException("Cannot open $uri")).use { it.write(bytes) }
        } else {
            @Suppress("DEPRECATION")
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
            // Writing to a name that already exists in Pictures replaces that file.
            File(dir, name).writeBytes(bytes)
        }
    }
}
