package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.cyvolor.talrano.shared.utils.data.DataManager
import org.cyvolor.talrano.shared.utils.permissions.PermissionState
import org.cyvolor.talrano.shared.utils.ui.IToast

/**
 * Holds everything the download needs, so it can be passed wherever a plain no-argument callback
 * is expected.
 */
class ImagesDialogDownloadAction(
    private val permissionState: PermissionState,
    private val scope: CoroutineScope,
    private val isDownloading: MutableState<Boolean>,
    private val images: List<String>,
    private val pagerState: PagerState,
    private val dataManager: DataManager,
    private val toast: IToast,
) : () -> Unit {
    /**
     * Every call forwards the same stored references, so later changes to the shared state or
     * pager are seen.
     */
    override fun invoke() {
        download(
            permissionState,
            scope,
            isDownloading,
            images,
            pagerState,
            dataManager,
            toast
        )
    }
}
