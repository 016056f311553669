/*
 * Shows a confirmation dialog with up to three buttons. The caller sets their texts, their
 * visibility and the title alignment through public properties before the dialog is first shown,
 * because onCreate inflates the layout and applies them once through initView. Each button tap is
 * routed by view id to a ClickInterface callback registered with setClickListener. The window
 * width is set to 90% of the screen width.
 */
package com.selletec.music.util

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View

import com.selletec.music.R
import com.selletec.music.databinding.DialogConfirmBinding

class Dialog_confirm(context: Context) : Dialog(
    context, R.style.Dialog_alert
) {
    private lateinit var _binding: DialogConfirmBinding
    private val binding: DialogConfirmBinding
        get() = _binding
    private var clickInterface: ClickInterface? = null

    interface ClickInterface {
        fun doCenter()
        fun doCancel()

        /**
         * This has an empty default body, so implementers need to override only doCenter and
         * doCancel. Without an override, tapping the right button does nothing.
         */
        fun doCofirm(){

        }
    }

    /**
     * Shown in tvContent. These values are read only once, in initView.
     */
    var title = ""
    var rightbtntext = "确认"
    var centerbtntext = ""
    var leftbtntext = "取消"
    var hidden_rightbtn = false
    var hidden_centerbtn = false
    var hidden_leftbtn = false
    /**
     * Only the exact strings center, left and right change the gravity. Any other value keeps the
     * layout's gravity.
     */
    var title_align = "center" //center left right



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView runs, because initView dereferences it.
        _binding = DialogConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()

        window?.let {
            val params = it.attributes

            val displayMetrics: DisplayMetrics = (context.resources.displayMetrics)
            // Only the width changes and the height is left as it was. For example, a 1080 px wide
            // screen gives 972 px.
            params.width = (displayMetrics.widthPixels * 0.9).toInt()


            it.attributes = params
        }

    }

    private fun initView() {
        binding!!.tvContent.setText(title)
        binding!!.btnLeft.setText(leftbtntext)
        binding!!.btnRight.setText(rightbtntext)
        binding!!.btnCenter.setText(centerbtntext)

        // Below API 17 the alignment setting is ignored and the layout's gravity stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if(title_align == "center") binding!!.tvContent.gravity = Gravity.CENTER
            if(title_align == "left") binding!!.tvContent.gravity = Gravity.LEFT
            if(title_align == "right") binding!!.tvContent.gravity = Gravity.RIGHT
        }

        // The default is empty, so the center button stays hidden unless centerbtntext is set,
        // whatever hidden_centerbtn says.
        if(TextUtils.isEmpty(centerbtntext)){
            hidebtn_center()
        }

        if (hidden_centerbtn) { hidebtn_center()  }
        if (hidden_leftbtn) { hidebtn_left()}
        if (hidden_rightbtn) { hidebtn_right()}

        binding!!.btnRight.setOnClickListener(ClickListener())
        binding!!.btnCenter.setOnClickListener(ClickListener())
        binding!!.btnLeft.setOnClickListener(ClickListener())
    }

    /**
     * 设置点击的实现类
     *
     * @param clickInterface 点击的实现类
     */
    fun setClickListener(clickInterface: ClickInterface?) {
        this.clickInterface = clickInterface
    }

    private inner class ClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                // btn_center maps to doCenter, btn_left to doCancel and btn_right to doCofirm.
                // With no listener nothing happens, and the dialog is not dismissed here.
                R.id.btn_center -> if (clickInterface != null) {
                    clickInterface!!.doCenter()
                }
                R.id.btn_left -> if (clickInterface != null) {
                    clickInterface!!.doCancel()
                }
                R.id.btn_right -> if (clickInterface != null) {
                    clickInterface!!.doCofirm()
                }
            }
        }
    }

    /**
     * 隐藏中间按钮
     */
    private fun hidebtn_center(){
        // line1 is also hidden by hidebtn_left, so hiding either the left or the center button
        // removes that divider.
        binding!!.btnCenter.visibility = View.GONE
        binding!!.line1.visibility = View.GONE
    }

    /**
     * 隐藏右边按钮
     */
    private fun hidebtn_right(){
        // The right button takes divider line2 with it.
        binding!!.btnRight.visibility = View.GONE
        binding!!.line2.visibility = View.GONE
    }

    /**
     * 隐藏左边按钮
     */
    private fun hidebtn_left(){
        binding!!.btnLeft.visibility = View.GONE
        binding!!.line1.visibility = View.GONE
    }

}
