// Stand-in for XXPermissions (not served by any registry here): asks the platform for runtime
// permissions through the activity's result registry and reports to OnPermissionCallback.
package com.hjq.permissions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object Permission {
    const val CAMERA = "android.permission.CAMERA"
    const val WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE"
    const val ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION"
    const val ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION"
    const val RECORD_AUDIO = "android.permission.RECORD_AUDIO"
    const val READ_PHONE_NUMBERS = "android.permission.READ_PHONE_NUMBERS"
    const val CALL_PHONE = "android.permission.CALL_PHONE"
}

class XXPermissions private constructor(private val context: Context) {
    private val permissions = ArrayList<String>()

    fun permission(vararg permission: String): XXPermissions = apply { permissions.addAll(permission) }

    @JvmName("permissionArray")
    fun permission(permission: Array<String>): XXPermissions = apply { permissions.addAll(permission) }

    /** Reports at once what is granted already; asks for the rest when the context is an activity. */
    fun request(callback: OnPermissionCallback) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback.onGranted(ArrayList(permissions), true)
            return
        }
        val activity = context as? ComponentActivity
        if (activity == null) {
            report(callback, missing.toSet(), never = false)
            return
        }
        val key = "XXPermissions#" + System.nanoTime()
        activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val denied = missing.filter { result[it] != true }.toSet()
            val never = denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            report(callback, denied, never)
        }.launch(missing.toTypedArray())
    }

    private fun report(callback: OnPermissionCallback, denied: Set<String>, never: Boolean) {
        val granted = permissions.filter { it !in denied }
        if (granted.isNotEmpty()) callback.onGranted(ArrayList(granted), denied.isEmpty())
        if (denied.isNotEmpty()) callback.onDenied(ArrayList(denied), never)
    }

    companion object {
        @JvmStatic
        fun with(context: Context): XXPermissions = XXPermissions(context)

        /** Opens this app's page in the system settings, where the permissions can be granted. */
        @JvmStatic
        fun startPermissionActivity(context: Context, permissions: List<String>?) {
            // The permissions argument is ignored here: this stub always opens the app's details
            // page, whereas XXPermissions chooses the settings page that suits the permissions
            // given.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
