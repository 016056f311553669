/*
 * Builds the account-security screen. Each row's click opens an editor, binds a phone, QQ or
 * WeChat account, or asks to confirm logout or account cancellation. Every value it reads lives in
 * GlobalUtil's member_ fields. onStart copies them into the row labels each time the screen
 * becomes visible, so changes made on the screens it starts show up on return. Qqapi is set up in
 * onCreate and receives every activity result through onActivityResult.
 */
package com.selletec.music.member.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.selletec.music.activities.BaseActivity
import com.selletec.music.databinding.ActivityMembersafeBinding
import com.selletec.music.qqapi.Qqapi
import com.selletec.music.util.Dialog_confirm
import com.selletec.music.util.GlobalUtil
import com.selletec.music.wxapi.Wechatapi

//账号安全: 用户名、密码、手机、QQ、微信的绑定，退出登录与注销
class MembersafeActivity : BaseActivity() {
    private lateinit var binding: ActivityMembersafeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMembersafeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.showQuickControl(false)
        setSupportActionBar(binding.settingToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.settingToolbar.setNavigationOnClickListener { finish() }
        // Runs once per creation, before any click can reach Qqapi.login below.
        Qqapi.baseset()
        binding.myUsername.setOnClickListener { edit("username") }
        binding.myPwd.setOnClickListener { edit("newpassword") }
        binding.myMobile.setOnClickListener {
            val intent = Intent(this, BindMobile::class.java)
            // The same row both binds and unbinds: with no mobile on record BindMobile gets type
            // bindmobile, otherwise unbindmobile.
            intent.putExtra("type", if (GlobalUtil.member_mobile.isEmpty()) "bindmobile" else "unbindmobile")
            startActivity(intent)
        }
        binding.myQq.setOnClickListener {
            if (GlobalUtil.member_qqopenid.isEmpty()) Qqapi.login(this, "bindqq") else showToast("已绑定QQ")
        }
        binding.myWx.setOnClickListener {
            // Checked in order: a stored openid only shows a toast, and only then does the
            // installed check gate WeChat registration and login.
            if (GlobalUtil.member_wxopenid.isNotEmpty()) {
                showToast("已绑定微信")
            } else if (GlobalUtil.isWechatInstalled()) {
                Wechatapi.WeiXinRegister(this)
                Wechatapi.login("bindwx")
            } else {
                showToast("未安装微信")
            }
        }
        binding.myMemberExit.setOnClickListener {
            confirm("确定退出当前账号吗?") {
                GlobalUtil.member_exitlogin()
                Toast.makeText(this, "已退出登录", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
        binding.myZhuxiao.setOnClickListener {
            confirm("注销后账号的全部资料将被删除且无法恢复，确定申请注销吗?") { GlobalUtil.member_zhuxiao(this) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Without a login the labels are left untouched and only GlobalUtil.alert_login runs.
        if (!GlobalUtil.member_islogin) {
            GlobalUtil.alert_login(this)
            return
        }
        binding.idusername.text = GlobalUtil.member_username
        binding.myBtnMobile.text = GlobalUtil.member_mobile.ifEmpty { "未绑定" }
        binding.myBtnQq.text = if (GlobalUtil.member_qqopenid.isEmpty()) "未绑定" else "已绑定"
        binding.myBtnWx.text = if (GlobalUtil.member_wxopenid.isEmpty()) "未绑定" else "已绑定"
    }

    private fun edit(item: String) {
        val intent = Intent(this, MemberEditInfoActivity::class.java)
        intent.putExtra("edititem", item)
        startActivity(intent)
    }

    /**
     * Wraps Dialog_confirm so that action runs only from the confirm button, after the dialog is
     * dismissed; cancel just closes it and the centre button does nothing.
     */
    private fun confirm(text: String, action: () -> Unit) {
        val dialog = Dialog_confirm(this)
        dialog.title = text
        dialog.setClickListener(object : Dialog_confirm.ClickInterface {
            override fun doCenter() {}
            override fun doCancel() {
                dialog.dismiss()
            }

            override fun doCofirm() {
                dialog.dismiss()
                action()
            }
        })
        dialog.show()
    }

    /**
     * Every result is handed to Qqapi.dataresult before the base class, whatever its request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Qqapi.dataresult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
