/*
 * Shows or hides the soft keyboard through InputMethodManager and estimates its visibility from
 * the window's declared soft-input mode.
 */
package com.selletec.music.util

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyBoardUtils {

    /**
     * 打开软键盘
     * @param mEditText 输入框
     * @param mContext 上下文
     */
    fun openKeybord(mEditText: EditText?, mContext: Context) {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED)
        // Toggling flips the current state, so the final visibility depends on whether
        // showSoftInput already opened the keyboard.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    /**
     * 关闭软键盘
     * @param mEditText 输入框
     * @param mContext 上下文
     */
    fun closeKeybord(mEditText: EditText, mContext: Context) {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }

    fun isKeybordShow(activity: Activity):Boolean{
        // Only the declared mode is compared, as a whole value: unspecified gives true, and pan or
        // any other value, including combined flags, gives false.
        val params = activity.window.attributes

        if (params.softInputMode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED){
            return true
        }else if (params.softInputMode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN){
            return false
        }
        return false
    }

}
