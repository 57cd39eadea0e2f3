package org.cyvolor.talrano.shared.ui.templates

import android.os.Build
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.utils.data.DataManager
import org.cyvolor.talrano.shared.utils.permissions.PermissionState
import org.cyvolor.talrano.shared.utils.ui.IToast
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_error
import talrano.composeapp.generated.resources.text_image_saved

/**
 * Saves the picture on screen. Below Android 10 writing to Pictures needs the storage permission:
 * without it the request is launched instead, and the user taps again once it is granted.
 */
fun download(
    permissionState: PermissionState,
    scope: CoroutineScope,
    isDownloading: MutableState<Boolean>,
    images: List<String>,
    pagerState: PagerState,
    dataManager: DataManager,
    toast: IToast
) {
    // Only below Android 10 is the permission needed. Without it the request is launched and this
    // tap saves nothing.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !permissionState.isGranted) {
        permissionState.launchPermissionRequest()
        return
    }
    // An empty list, or a page past its end, gives null, and the tap does nothing.
    val url = images.getOrNull(pagerState.currentPage) ?: return
    // The flag is set before launching, so a second tap in the same frame is dropped while a save
    // runs.
    if (isDownloading.value) return
    isDownloading.value = true
    scope.launch {
        val result = runCatching { dataManager.saveImage(url) }
        // runCatching also catches cancellation. The flag is cleared first so it never stays
        // stuck, then ensureActive keeps a cancelled scope from showing a toast.
        isDownloading.value = false
        ensureActive()
        toast.show(if (result.isSuccess) Res.string.text_image_saved else Res.string.text_error)
    }
}
