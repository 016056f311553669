/*
 * Builds a full-screen, focusable popup whose album and camera buttons run the caller's listeners;
 * the popup stays open after them unless they dismiss it.
 */
package com.selletec.music.member.utils

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.View
import android.widget.PopupWindow
import com.selletec.music.databinding.PopSelectPhotocutBinding

/** The avatar source picker: album, camera or cancel; a tap outside the panel closes it too. */
class PhotoPopupWindow(activity: Activity, onAlbumClick: View.OnClickListener, onCameraClick: View.OnClickListener) :
    PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
    init {
        val binding = PopSelectPhotocutBinding.inflate(activity.layoutInflater)
        contentView = binding.root
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(0x80000000.toInt()))
        binding.iconBtnSelect.setOnClickListener(onAlbumClick)
        binding.iconBtnCamera.setOnClickListener(onCameraClick)
        binding.iconBtnCancel.setOnClickListener { dismiss() }
        binding.root.setOnClickListener { dismiss() }
        // This empty listener makes the panel clickable, so taps inside it stop there instead of
        // reaching the root's dismiss.
        binding.llPop.setOnClickListener { }
    }
}
