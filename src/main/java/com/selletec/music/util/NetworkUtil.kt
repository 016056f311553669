/*
 * Reports the device's current network state through ConnectivityManager, using the
 * NetworkCapabilities API on Android M and later and the older NetworkInfo API below that.
 * getConnectionType maps the active network to the WIFI, MOBILE or NO_NETWORK constants, and
 * isNetworkConnected answers whether that network is actually usable.
 */
package com.selletec.music.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object NetworkUtil {

  const val UNKNOWN = -1
  const val NO_NETWORK = 0
  const val MOBILE = 1
  const val WIFI = 2


  @SuppressLint("MissingPermission")
  fun getConnectionType(context: Context): Int {
    // Stays NO_NETWORK when the manager, the active network or its capabilities come back null.
    var result = NO_NETWORK
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      manager?.apply {
        getNetworkCapabilities(activeNetwork)?.let {
          result = when {
            // Wi-Fi is tested first, so a network reporting both transports counts as WIFI.
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> WIFI
            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> MOBILE
            else -> NO_NETWORK
          }
        }
      }
    } else {
      manager?.activeNetworkInfo?.let {
        result = when (it.type) {
          ConnectivityManager.TYPE_WIFI -> WIFI
          ConnectivityManager.TYPE_MOBILE -> MOBILE
          else -> NO_NETWORK
        }
      }
    }
    return result
  }


  /**
   * 检测网络是否可用
   */
  @SuppressLint("MissingPermission")
  fun isNetworkConnected(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    var result = false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      manager.getNetworkCapabilities(manager.activeNetwork)?.let {
        // On M and later a network counts as connected only once the system has validated it, not
        // merely because one is active.
        result = it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
      }
    } else {
      manager.activeNetworkInfo.apply {
        // Below M, a missing active network gives false; otherwise NetworkInfo.isConnected
        // decides.
        result = this != null && isConnected

      }
    }
    return result
  }

}
