/*
 * Tracks whether an Android runtime permission is granted, as Compose state that the UI can read,
 * and lets the UI request it. launchPermissionRequest does nothing until a launcher is assigned
 * from outside. isGranted changes only when refresh is called, for example after the request
 * returns.
 */
package org.cyvolor.talrano.shared.utils.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat

interface PermissionState {
    val isGranted: Boolean
    fun launchPermissionRequest()
}

class Permission(private val context: Context, private val permission: String) : PermissionState {
    /**
     * The first value is read when the object is constructed.
     */
    override var isGranted by mutableStateOf(check())
        private set
    var launcher: ActivityResultLauncher<String>? = null

    fun refresh() {
        isGranted = check()
    }

    override fun launchPermissionRequest() {
        launcher?.launch(permission)
    }

    /**
     * Asks the context each time it is called; only the initial value and refresh call it.
     */
    private fun check() = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
