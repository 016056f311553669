// Stand-in for Simple Mobile Tools Commons (com.simplemobiletools.commons.dialogs.RadioGroupDialog).
package com.simplemobiletools.commons.dialogs

import android.app.Activity
import android.app.AlertDialog
import com.simplemobiletools.commons.models.RadioItem

/** Shows the items as radio choices; picking one dismisses the dialog and hands its value to [callback]. */
class RadioGroupDialog(activity: Activity, items: ArrayList<RadioItem>, checkedItemId: Int = -1, callback: (newValue: Any) -> Unit) {
    init {
        val titles = items.map { it.title }.toTypedArray()
        AlertDialog.Builder(activity)
            .setSingleChoiceItems(titles, items.indexOfFirst { it.id == checkedItemId }) { dialog, which ->
                dialog.dismiss()
                callback(items[which].value)
            }
            .show()
    }
}
