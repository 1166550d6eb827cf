/*
 * Requests Android runtime permissions through XXPermissions and, as a lifecycle observer,
 * rechecks them after the user returns from the settings screen. requestPermissions stores the
 * permission list and callback, then passes XXPermissions a PermissionRequestCallback that holds
 * this manager. That callback sets isGo2PerGrand just before opening settings. On the next
 * onResume, the stored permissions are split into granted and denied, reported to the stored
 * callback, and the flag is cleared. The recheck only runs if this manager has been added as an
 * observer of the owner's lifecycle.
 */
package com.cyravan.common.utils

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.PermissionUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class PermissionManager : DefaultLifecycleObserver {

    private var pendingPermissions: List<String>? = null

    private var permissionCallback: OnPermissionCallback? = null

    /**
     * Set by PermissionRequestCallback when the settings screen is opened; onResume rechecks only
     * while it is true.
     */
    internal var isGo2PerGrand = false

    fun requestPermissions(context: Context?, goSettingDialog: Boolean = true, permissions: Array<String>, onPermissionCallback: OnPermissionCallback) {

        // A null context or an empty array returns here without touching the stored list or
        // callback, so those from an earlier request stay in place.
        context ?: return

        if (permissions.isEmpty()) return

        this.pendingPermissions = permissions.toList()

        this.permissionCallback = onPermissionCallback

        XXPermissions.with(context)
            .permission(arrayOf(*permissions))
            .request(
                PermissionRequestCallback(
                    onPermissionCallback,
                    goSettingDialog,
                    this,
                    context
                )
            )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val permissions = pendingPermissions
        if (permissions.isNullOrEmpty()) return
        if (isGo2PerGrand) {
            // Only an owner that is a Context, such as an Activity, gets the recheck. Otherwise
            // nothing is reported, but the flag below is still cleared.
            if (owner is Context) {
                val grantedPermissions = ArrayList<String>()
                for (permission in permissions) {
                    if (PermissionUtils.isGranted(permission)) {
                        grantedPermissions.add(permission)
                    }
                }
                // Example: stored [CAMERA, RECORD_AUDIO] with only CAMERA granted gives granted
                // [CAMERA] and denied [RECORD_AUDIO].
                val denyPermissions = permissions - grantedPermissions
                //同意的
                if (grantedPermissions.isNotEmpty()) {
                    permissionCallback?.onGranted(grantedPermissions, ToastUtils2.sizeOf(grantedPermissions) == ToastUtils2.sizeOf(permissions))
                }
                //拒绝
                if (denyPermissions.isNotEmpty()) {
                    // Permissions still missing after the settings visit are reported as
                    // permanently denied, with never set to true.
                    permissionCallback?.onDenied(denyPermissions, true)
                }
            }
            isGo2PerGrand = false
        }
    }


}
