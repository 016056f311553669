/*
 * Wraps one runtime permission request for an activity; proceed hands the permissions and
 * requestCode to ActivityCompat, whose answer returns to the activity's permission-result callback
 * under that code.
 */
package com.selletec.music.util

import android.app.Activity

import androidx.core.app.ActivityCompat

data class PermissionRequest(
  private val activity: Activity,
  private val requestCode: Int,
  private val permissions: Array<String>,
) {

  fun proceed() {
    ActivityCompat.requestPermissions(activity, permissions, requestCode)
  }

  fun cancel() {
  }

  // Equality ignores the activity and compares the permissions by content
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as PermissionRequest

    if (requestCode != other.requestCode) return false
    if (!permissions.contentEquals(other.permissions)) return false

    return true
  }

  override fun hashCode(): Int {
    var result = requestCode
    // Uses the array's content hash so that requests equal under equals also hash alike.
    result = 31 * result + permissions.contentHashCode()
    return result
  }

}
