/*
 * Wraps a caller's OnPermissionCallback for XXPermissions. Grants, and denials that are not
 * permanent, pass straight through. For a permanent denial with goSettingDialog set, it builds a
 * Chinese prompt naming the denied permission groups and shows a MessageDialog. Confirming sets
 * the manager's isGo2PerGrand and opens the permission settings screen, so PermissionManager
 * reports the outcome on resume. Cancelling forwards the denial unchanged.
 */
package com.cyravan.common.utils

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.MessageDialog

class PermissionRequestCallback(private val onPermissionCallback: OnPermissionCallback, private val goSettingDialog: Boolean, private val manager: PermissionManager, private val context: Context) : OnPermissionCallback {

    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
        if (never) {
            if (goSettingDialog) {
                // Labels are appended in a fixed order, one per matching group, and either
                // location permission adds the location label only once. Example: CAMERA plus
                // RECORD_AUDIO yields the camera label followed by the recording label.
                val builder = StringBuilder("请您授予")
                if (permissions?.contains(Permission.CAMERA) == true) {
                    builder.append("相机")
                }
                if (permissions?.contains(Permission.WRITE_EXTERNAL_STORAGE) == true) {
                    builder.append(" 存储")
                }
                if (permissions?.contains(Permission.ACCESS_FINE_LOCATION) == true || permissions?.contains(Permission.ACCESS_COARSE_LOCATION) == true) {
                    builder.append(" 位置")
                }
                if (permissions?.contains(Permission.RECORD_AUDIO) == true) {
                    builder.append(" 录音")
                }
                if (permissions?.contains(Permission.READ_PHONE_NUMBERS) == true) {
                    builder.append(" 读取手机号码")
                }
                if (permissions?.contains(Permission.CALL_PHONE) == true) {
                    builder.append(" 拨打电话")
                }
                val title = "请您授予权限"
                val tips = builder.append("相关权限").toString()
                MessageDialog.show(title, tips, "确定", "取消")
                        .setOkButton { _, _ ->
                            manager.isGo2PerGrand = true
                            // No onDenied is sent here; the result arrives later through
                            // PermissionManager.onResume, which is why the flag is set first.
                            XXPermissions.startPermissionActivity(context, permissions)
                            false
                        }
                        .setCancelButton { _, _ ->
                            onPermissionCallback.onDenied(permissions, never)
                            false
                        }
                        .show()
            } else {
                // Without the settings dialog, the permanent denial is forwarded as is.
                onPermissionCallback.onDenied(permissions, never)
            }
        } else {
            onPermissionCallback.onDenied(permissions, never)
        }
    }

    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
        onPermissionCallback.onGranted(permissions, all)
    }

}
