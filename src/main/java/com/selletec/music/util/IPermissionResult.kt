/*
 * Callbacks for a permission request's outcome, each given the permission names concerned.
 */
package com.selletec.music.util

interface IPermissionResult {
    fun onGranted(permissions: ArrayList<String>)
    fun onDenied(permissions: ArrayList<String>)
    fun onNeverShow(permissions: ArrayList<String>)
}
