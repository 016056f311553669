/*
 * Hands a PermissionRequest to the implementer through its single callback, onPrepareRequest.
 */
package com.selletec.music.util

interface IShowRationable {
    fun onPrepareRequest(request: PermissionRequest)
}
