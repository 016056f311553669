// Stand-in for Simple Mobile Tools Commons (com.simplemobiletools.commons.extensions): the extensions the app calls.
package com.simplemobiletools.commons.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

fun Context.toast(msg: String, length: Int = Toast.LENGTH_SHORT) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(this, msg, length).show()
    } else {
        Handler(Looper.getMainLooper()).post { Toast.makeText(this, msg, length).show() }
    }
}

fun Context.showErrorToast(exception: Exception, length: Int = Toast.LENGTH_LONG) = toast("错误: $exception", length)

/**
 * Reads the theme's colorPrimary and falls back to a fixed blue, unlike the library, which takes
 * the color from its own saved app settings.
 */
fun Context.getAdjustedPrimaryColor(): Int {
    val value = TypedValue()
    return if (theme.resolveAttribute(android.R.attr.colorPrimary, value, true)) value.data else Color.rgb(0x21, 0x96, 0xF3)
}

fun Context.copyToClipboard(text: String) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(text, text))
    toast("已复制到剪贴板")
}

fun Int.getFormattedDuration(forceShowHours: Boolean = false): String {
    val hours = this / 3600
    val minutes = this % 3600 / 60
    val seconds = this % 60
    return if (hours > 0 || forceShowHours) String.format("%d:%02d:%02d", hours, minutes, seconds)
    else String.format("%02d:%02d", minutes, seconds)
}

fun Boolean.toInt() = if (this) 1 else 0

val TextView.value: String get() = text.toString().trim()

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beInvisibleIf(beInvisible: Boolean = true) {
    visibility = if (beInvisible) View.INVISIBLE else View.VISIBLE
}

fun View.fadeIn() {
    alpha = 0f
    beVisible()
    animate().alpha(1f).setDuration(150).start()
}

fun View.fadeOut() {
    animate().alpha(0f).setDuration(150).withEndAction { visibility = View.GONE }.start()
}

fun ImageView.applyColorFilter(color: Int) = setColorFilter(color, PorterDuff.Mode.SRC_IN)
