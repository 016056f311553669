/*
 * Checks single permissions against their granted state and requests groups of them, showing a
 * rationale dialog first when the platform says one is due. The outcome arrives in the activity's
 * onRequestPermissionsResult with the given requestCode.
 */
package com.selletec.music.permission

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionManager {
    fun checkPermission(activity: Activity, permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    fun checkPermission_storage(activity: Activity): Boolean =
        checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    // Explains first when the system says a rationale is due, then asks
    fun requestPermission(activity: Activity, rationale: String, requestCode: Int, vararg permissions: String) {
        // If the rationale dialog is cancelled, no request is made and no result callback follows.
        if (permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok) { _, _ -> ActivityCompat.requestPermissions(activity, permissions, requestCode) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        } else {
            // No rationale is due on a first request, so that request goes straight to the system
            // dialog.
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
    }
}
