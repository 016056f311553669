/*
 * Shows a consent dialog whose body is a styled agreement text built once in initView when the
 * dialog is created. Two phrases in that text open WebViewActivity with an address and a heading
 * taken from BaseConfit. The two buttons pass clicks to a ClickInterface registered through
 * setClickListener. The constructor values live in mutable properties that are read only in
 * initView, so changes made before the dialog is first shown take effect. The window is sized to
 * 90% of the screen in both directions.
 */
package com.selletec.music.util

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.View

import com.selletec.music.R
import com.selletec.music.activities.WebViewActivity
import com.selletec.music.databinding.DialogAgreenmentBinding
import com.selletec.music.net.BaseConfit

class Dialog_agreenment @JvmOverloads constructor(
    var mcontext: Context,
    title: String,
    confirmBtnText: String,
    cancelBtnText: SpannableStringBuilder
) :
    Dialog(mcontext, R.style.MyDialog) {
    /**
     * Assigned in initView; reading binding before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: DialogAgreenmentBinding
    private val binding: DialogAgreenmentBinding
        get() = _binding
    private var view: View? = null
    var title: String = title
    /**
     * While this is null, button taps do nothing.
     */
    private var clickInterface: ClickInterface? = null

    var confirmBtnText: String =
        confirmBtnText
    var cancelBtnText: SpannableStringBuilder =
        cancelBtnText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * privacy_no maps to doCancel and privacy_yes maps to doCofirm.
     */
    interface ClickInterface {
        fun doCancel()
        fun doCofirm()
    }

    /**
     * 设置点击的实现类
     *
     * @param clickInterface 点击的实现类
     */
    fun setClickListener(clickInterface: ClickInterface?) {
        // Can be called before or after show, because ClickListener reads the field when the tap
        // happens.
        this.clickInterface = clickInterface
    }


    private fun initView() {
        _binding = DialogAgreenmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The styling chain below looks up literal phrases of this text, so edits here must keep
        // those phrases word for word. The app name is filled in at runtime.
        val str =
            "尊敬的用户:\n" +
                    "\n" +
                    " 衷心感谢您选用${BaseConfit().getAppName()}产品！\n" +
                    "\n" +
                    " 我们非常尊重并保护您的个人信息、隐私。为了更好地保障您的权利，在您使用我们的产品前，请您务必审慎阅读《隐私政策》和《用户使用协议》内的所有条款，尤其是:\n" +
                    "\n" +
                    "1.在您使用本产品时，我们可能会收集您的： 唯一设备标识符（IMEI/MAC/OAID/AndroidID/IMSI/IDFA信息）、IP地址、软件安装列表、手机号、手机存储权限、相册访问权限等；\n" +
                    "\n" +
                    "2.客户端使用完全免费，在使用过程中会产生流量费，流量费用请咨询当地运营商；\n" +
                    "\n" +
                    "3.隐私协议正文中，请您重点阅读：我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款；约定我们的限制责任、免责条款；以及其他以加粗或斜体字进行标识的重要条款。\n" +
                    "\n" +
                    "如您对以上协议相关内容有任何疑惑，可通过电子邮箱：service@privacy.example向我方询问，我方将竭诚为您解答。您点击\"同意并继续\"的行为代表您已阅读完毕并接受以上协议的全部条款。"+
            "如您同意以上协议内容，请您点击\"同意并继续\"，开始使用我们的产品"

        val foreGroundColor = ForegroundColorSpan(Color.RED)

        // Each lookup of a phrase is followed by its size, colour, underline, bold or click setup.
        // The two clickable phrases receive privacyContent, the view that shows the result.
        val dialogContentStyle = MySpannableString(context, str)
            .first("用户使用协议").size(18).textColor(R.color.colorPrimary).onClick(
                binding.privacyContent
            ) {
                // Each tap builds a new Intent that passes the page address and heading under the
                // keys url and title.
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("url", BaseConfit().getBaseUrl_XIEYI())
                intent.putExtra("title", "用户使用协议")
                context.startActivity(intent)
            }.underline().first("隐私政策").size(18).textColor(R.color.colorPrimary)
            .onClick(
                binding.privacyContent
            ) {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("url", BaseConfit().getBaseUrl_YSZC())
                intent.putExtra("title", "隐私政策")
                context.startActivity(intent)
            }.underline()
            .between("和《用户使用协议》内的所有条款，", "如您对以上协议相关内容有任何疑惑，").bold()
            .first("唯一设备标识符（IMEI/MAC/OAID/AndroidID/IMSI/IDFA信息）、IP地址、软件安装列表、手机号、手机存储权限、相册访问权限等；")
            .textColor(R.color.red).first(
                "service@privacy.example"
            ).bold()

        binding.privacyNo.setText(title)
        // Without LinkMovementMethod, clickable spans in a TextView are drawn but do not react to
        // taps.
        binding.privacyContent.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyContent.setText(dialogContentStyle)
        binding.privacyYes.setText(confirmBtnText)
        binding.privacyNo.setText(cancelBtnText)
        // Both buttons share one listener class that dispatches on the view id.
        binding.privacyNo.setOnClickListener(ClickListener())
        binding.privacyYes.setOnClickListener(ClickListener())


        // If there is no window, the size is left as the style sets it. For example, a 1080×2340
        // screen gives 972×2106.
        window?.let {
            val params = it.attributes
            val displayMetrics: DisplayMetrics = (context.resources.displayMetrics)

            params.width = (displayMetrics.widthPixels * 0.9).toInt()
            params.height = (displayMetrics.heightPixels * 0.9).toInt()
            it.attributes = params
        }


    }

    private inner class ClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                // The dialog is not dismissed here, so the callback must close it if that is
                // wanted.
                R.id.privacy_no -> if (clickInterface != null) {
                    clickInterface!!.doCancel()
                }
                R.id.privacy_yes -> if (clickInterface != null) {
                    clickInterface!!.doCofirm()
                }
            }
        }
    }
}
