/*
 * Runs a runtime permission request and sorts the answer into three groups for a single callback.
 * request stores the handler and code in this singleton, then either sends the request or hands it
 * to a rationale hook. handleResult must be called from the Activity's permission result, and it
 * reports to the last stored handler.
 */
package com.selletec.music.util

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

object KPermission {

    /**
     * These are shared by all callers; each call to request overwrites the previous handler.
     */
    private var handle: IPermissionResult? = null
    private var requestCode: Int? = null

    fun request(
            permissions: Array<String>,
            activity: Activity,
            before: IShowRationable? = null,
            handle: IPermissionResult,
            requestCode: Int = 273
    ) {
        this.handle = handle
        this.requestCode = requestCode

        val request = PermissionRequest(activity, requestCode, permissions)
        if (before == null) {
            request.proceed()
        } else {
            // When a hook is given, the request object goes to the hook instead of being sent
            // here.
            before.onPrepareRequest(request)
        }
    }

    fun handleResult(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val granted = arrayListOf<String>()
        val showRationale = arrayListOf<String>()
        val neverShow = arrayListOf<String>()
        permissions.forEachIndexed { index, permission ->
            when {
                grantResults[index] == PackageManager.PERMISSION_GRANTED -> granted.add(permission)
                // A permission that is denied and has no rationale to show counts as never-show.
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) -> neverShow.add(permission)
                else -> showRationale.add(permission)
            }
        }
        // All three callbacks run on every result, even when their lists are empty.
        handle?.onGranted(granted)
        handle?.onDenied(showRationale)
        handle?.onNeverShow(neverShow)
    }

}
