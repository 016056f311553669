/*
 * Building the object shows the dialog at once from its init block. Cancel closes it without
 * calling back, while OK always calls back.
 */
package com.selletec.music.player.dialogs

import android.app.Activity
import android.app.AlertDialog
import com.selletec.music.databinding.DialogCustomSleepTimerPickerBinding

// Asks for whole minutes and hands back seconds
class SleepTimerCustomDialog(val activity: Activity, val callback: (seconds: Int) -> Unit) {
    init {
        val binding = DialogCustomSleepTimerPickerBinding.inflate(activity.layoutInflater)
        AlertDialog.Builder(activity)
            .setTitle("自定义定时关闭时间")
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val minutes = binding.dialogCustomSleepTimerValue.text.toString().trim().toIntOrNull() ?: 0
                callback(minutes * 60)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
