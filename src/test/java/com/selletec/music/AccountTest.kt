/*
 * Drives the account screens under Robolectric against StubServer: registration, login, password
 * reset, profile and avatar edits, mobile binding, logout, password change, account deletion, and
 * the input checks. Each test starts with a fresh server from Host.resetServerAndInitFresco and
 * ends with member_exitlogin. That logout matters because the session lives in GlobalUtil's static
 * fields and preferences record and would otherwise carry into the next test. Server answers
 * arrive asynchronously, so tests wait with Host.waitFor, awaitToast or Host.awaitRequests, and
 * later moves the main looper's clock on to run delayed work.
 */
package com.selletec.music

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.selletec.music.login.ForgetPwdActivity
import com.selletec.music.login.LoginActivity
import com.selletec.music.login.RegisterActivity
import com.selletec.music.member.activities.BindMobile
import com.selletec.music.member.activities.MemberEditInfoActivity
import com.selletec.music.member.activities.MemberInfoActivity
import com.selletec.music.member.activities.MembersafeActivity
import com.selletec.music.stubserver.StubServer
import com.selletec.music.util.GlobalUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Host.resetServerAndInitFresco()
    }

    @After
    fun tearDown() {
        GlobalUtil.member_exitlogin()
    }

    private fun Activity.type(id: Int, text: String) = find<EditText>(id).setText(text)
    /**
     * Runs the main-looper tasks due within the given seconds by moving the looper's clock
     * forward, not by sleeping.
     */
    private fun later(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    /**
     * The server's record for a user id; the default id 1 is the account logged in by loggedIn.
     */
    private fun user(id: Int = 1) = server.user(id)

    /**
     * Waits until the latest toast is exactly this text.
     */
    private fun awaitToast(text: String) = Host.waitFor { latestToast() == text }

    /**
     * Submits the login form and returns at once; callers then wait for its toast or for
     * member_islogin.
     */
    private fun logIn(name: String, password: String): LoginActivity {
        val login = openActivity(LoginActivity::class.java)
        login.type(R.id.et_login_username, name)
        login.type(R.id.et_login_pwd, password)
        login.click(R.id.bt_login_submit)
        return login
    }

    private fun loggedIn() {
        logIn("test", "123456")
        // later(2) lets delayed work from the login screen run before the test opens the next
        // screen.
        Host.waitFor { GlobalUtil.member_islogin }
        later(2)
    }

    /** Sends for a code with the button [button] and waits for the app to say it was sent, then reads it from the server as from the phone. */
    private fun Activity.codeFor(button: Int, mobile: String, field: Int) {
        click(button)
        awaitToast("验证码下发成功,请输入收到的验证码")
        type(field, server.smsCode(mobile))
    }

    @Test
    fun registerWithSmsCode_logsIn() {
        val reg = openActivity(RegisterActivity::class.java)
        reg.type(R.id.et_register_username, "13912345678")
        reg.codeFor(R.id.tv_register_sms_call, "13912345678", R.id.et_register_auth_code)
        // The code toast must still be the latest one before the password is filled in.
        assertEquals("验证码下发成功,请输入收到的验证码", latestToast())
        reg.type(R.id.et_register_pwd_input, "secret1")
        // The agreement box must be ticked, or submit is refused, as loginAndRegisterInputChecks
        // shows.
        reg.findViewById<CheckBox>(R.id.cb_protocol)!!.isChecked = true
        later(2)
        Host.capture(reg, "register")
        reg.click(R.id.bt_register_submit)
        awaitToast("注册成功")
        assertTrue(GlobalUtil.member_islogin)
        assertEquals("13912345678", GlobalUtil.member_mobile)
        later(1)
        assertTrue(reg.isFinishing)
        // Logging out and back in with the new name and password shows the server kept the
        // account, not just the local session.
        GlobalUtil.member_exitlogin()
        logIn("13912345678", "secret1")
        awaitToast("登录成功")
    }

    @Test
    fun logIn_wrongPasswordRefusedWithServerMessage() {
        val login = openActivity(LoginActivity::class.java)
        login.type(R.id.et_login_username, "test")
        login.type(R.id.et_login_pwd, "654321")
        Host.capture(login, "login")
        login.click(R.id.bt_login_submit)
        // The server's refusal text is shown as sent, and no session starts.
        awaitToast("用户名或密码错误")
        assertFalse(GlobalUtil.member_islogin)
        login.type(R.id.et_login_pwd, "123456")
        login.click(R.id.bt_login_submit)
        awaitToast("登录成功")
        assertEquals(1, GlobalUtil.member_userid)
        assertEquals("测试用户", GlobalUtil.member_petname)
        later(1)
        assertTrue(login.isFinishing)
        // The kept record must hold the session token but not the server's stored password value,
        // since member_login_set blanks the password.
        val kept = RuntimeEnvironment.getApplication().getSharedPreferences("member", 0).getString("member", null)!!
        assertTrue(kept.contains(GlobalUtil.member_token) && !kept.contains(user()["password"].toString()))
    }

    @Test
    fun resetPassword_thenLogInWithTheNewOne() {
        val reset = openActivity(ForgetPwdActivity::class.java)
        reset.type(R.id.et_retrieve_tel, "13800138000")
        reset.codeFor(R.id.retrieve_sms_call, "13800138000", R.id.et_retrieve_code_input)
        reset.type(R.id.et_reset_pwd, "newpass1")
        reset.click(R.id.bt_retrieve_submit)
        awaitToast("重置密码成功,请使用新密码登录")
        later(2)
        // Two seconds after success, the reset screen has opened the login screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(reset).nextStartedActivity.component!!.className)
        logIn("test", "123456")
        // The old password is refused and the new one accepted, so the server holds only the new
        // one.
        awaitToast("用户名或密码错误")
        logIn("test", "newpass1")
        awaitToast("登录成功")
    }

    @Test
    fun editNicknameUsernameAndIntro_profileShowsThem() {
        loggedIn()
        val info = openActivity(MemberInfoActivity::class.java)
        Host.awaitRequests()
        Host.capture(info, "profile")
        assertEquals("测试用户", info.textOf(R.id.id_petname))
        // Each row opens the editor through the intent the profile screen started, and the editor
        // must finish after saving before the next row starts.
        for ((row, value) in listOf(R.id.my_petname to "新名字abc", R.id.my_username to "tester_2", R.id.my_instr to "每天都听串烧")) {
            info.click(row)
            val edit = openActivity(MemberEditInfoActivity::class.java, shadowOf(info).nextStartedActivity)
            // The intro field first gets 101 characters, then setText replaces them with the
            // value, so only the value is saved.
            if (row == R.id.my_instr) edit.type(R.id.idmuticontent, "串".repeat(101))
            edit.type(if (row == R.id.my_instr) R.id.idmuticontent else R.id.idcontent, value)
            edit.click(R.id.infosave)
            // Each check first moves the clock on a second, so the editor's delayed close can run
            // while the test waits.
            Host.waitFor { later(1); edit.isFinishing }
        }
        assertEquals("新名字abc", user()["petname"])
        assertEquals("tester_2", user()["username"])
        assertEquals("每天都听串烧", user()["instr"])
        // A fresh profile screen shows the server's new values.
        val again = openActivity(MemberInfoActivity::class.java)
        assertEquals("新名字abc", again.textOf(R.id.id_petname))
        assertEquals("tester_2", again.textOf(R.id.id_username))
        assertEquals("每天都听串烧", again.textOf(R.id.id_instr))
    }

    @Test
    fun changeAvatar_pickedImageIsUploadedAndShown() {
        loggedIn()
        val app = RuntimeEnvironment.getApplication()
        // Permission, mounted storage and an activity that answers an image GET_CONTENT are set up
        // so the app's picker can open.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val gallery = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "gallery"; name = "Gallery" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery)
        val picked = File(app.cacheDir, "picked.png")
        // A 200x200 magenta PNG in the cache is the image the picker returns.
        val bmp = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.MAGENTA) }
        picked.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val info = openActivity(MemberInfoActivity::class.java)
        Host.awaitRequests()
        info.click(R.id.my_upic)
        // Tapping the avatar row opens a popup, and its select button starts the picker.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.icon_btn_select)!!.performClick()
        val pick = shadowOf(info).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The picker's result carries the file's URI.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // Once the upload answer arrives, the new avatar view appears and the old one is hidden.
        Host.waitFor { info.findViewById<View>(R.id.my_newupic)!!.visibility == View.VISIBLE }
        assertEquals(View.GONE, info.findViewById<View>(R.id.my_upic)!!.visibility)
        assertTrue(GlobalUtil.member_upic.startsWith(server.baseUrl() + "/uploads/"))
        // The server keeps a path relative to its base URL, while the app keeps the full URL.
        assertEquals(GlobalUtil.member_upic, server.baseUrl() + user()["upic"])
    }

    @Test
    fun unbindThenBindMobile() {
        loggedIn()
        // buildActivity keeps the controller so the test can drive the screen's lifecycle.
        val screen = Robolectric.buildActivity(MembersafeActivity::class.java).setup()
        val safe = screen.get()
        assertEquals("13800138000", safe.textOf(R.id.my_btn_mobile))
        // The first round unbinds the current number, after which the screen shows 未绑定; the second
        // round binds a new number and shows it.
        for ((mobile, shown) in listOf("13800138000" to "未绑定", "13812345678" to "13812345678")) {
            safe.click(R.id.my_mobile)
            val bind = openActivity(BindMobile::class.java, shadowOf(safe).nextStartedActivity)
            bind.type(R.id.et_register_username, mobile)
            bind.codeFor(R.id.tv_register_sms_call, mobile, R.id.et_register_auth_code)
            bind.click(R.id.bt_register_submit)
            awaitToast("操作成功")
            // Stops and restarts the screen so it shows the changed mobile when it resumes.
            screen.pause().stop().restart().start().resume()
            assertEquals(shown, safe.textOf(R.id.my_btn_mobile))
        }
        assertEquals("13812345678", user()["mobile"])
    }

    @Test
    fun logOut_endsTheSession() {
        loggedIn()
        val safe = openActivity(MembersafeActivity::class.java)
        safe.click(R.id.my_member_exit)
        // The session ends locally at once, but the server clears the token only when the logout
        // request arrives, so that check waits.
        confirmDialog()
        assertFalse(GlobalUtil.member_islogin)
        assertTrue(safe.isFinishing)
        Host.waitFor { user()["token"] == "" }
    }

    @Test
    fun changePassword_emptyOneRefused() {
        loggedIn()
        val safe = openActivity(MembersafeActivity::class.java)
        safe.click(R.id.my_pwd)
        val edit = openActivity(MemberEditInfoActivity::class.java, shadowOf(safe).nextStartedActivity)
        // Saving an empty value is refused locally, and the stored value stays as it was.
        edit.click(R.id.infosave)
        assertEquals("请输入内容", latestToast())
        assertEquals("e14fcd72fc01736928c70c08a0328de5", user()["password"])
        edit.type(R.id.idcontent, "newpass1")
        edit.click(R.id.infosave)
        // Waits for the server's stored value to change to the one expected for the new password.
        Host.waitFor { user()["password"] == "fcbce94b2ec1b5e41383ce8d5cc5dadb" }
    }

    @Test
    fun requestAccountDeletion() {
        loggedIn()
        val safe = openActivity(MembersafeActivity::class.java)
        safe.click(R.id.my_zhuxiao)
        confirmDialog()
        // The server marks the record with a zhuxiao field once the request arrives.
        Host.waitFor { user()["zhuxiao"] != null }
    }

    @Test
    fun loginWithTheServerUnreachable_dialogClosesAndSaysSo() {
        val saved = System.getProperty("music.server")
        // Port 1 on the loopback address takes no connections, so the login fails. The old value
        // is put back in finally so later tests reach StubServer.
        System.setProperty("music.server", "http://127.0.0.1:1")
        try {
            logIn("test", "123456")
            awaitToast("登录失败,发生错误")
            // The loading dialog is closed after the failure.
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        } finally {
            System.setProperty("music.server", saved)
        }
    }

    @Test
    fun loginAndRegisterInputChecks() {
        val login = openActivity(LoginActivity::class.java)
        // The checks run in order and stop at the first failure: name first, then password.
        login.click(R.id.bt_login_submit)
        assertEquals("请输入用户名", latestToast())
        login.type(R.id.et_login_username, "test")
        login.click(R.id.bt_login_submit)
        assertEquals("请输入登录密码", latestToast())
        // Neither app is installed under Robolectric, so both social logins are refused with a
        // toast.
        login.click(R.id.ib_login_wx)
        assertEquals("未安装微信", latestToast())
        login.click(R.id.ib_login_qq)
        assertEquals("未安装QQ", latestToast())

        val reg = openActivity(RegisterActivity::class.java)
        // A number that fails the check disables the code button, yet the click still brings the
        // wrong-number toast.
        reg.type(R.id.et_register_username, "12345678901")
        assertFalse(reg.findViewById<View>(R.id.tv_register_sms_call)!!.isEnabled)
        reg.click(R.id.tv_register_sms_call)
        assertEquals("手机号错误", latestToast())
        reg.click(R.id.bt_register_submit)
        assertEquals("请输入正确手机号", latestToast())
        // Numbers starting with 173 and 139 both enable the code button.
        reg.type(R.id.et_register_username, "17312345678")
        assertTrue(reg.findViewById<View>(R.id.tv_register_sms_call)!!.isEnabled)
        reg.type(R.id.et_register_username, "13912345678")
        assertTrue(reg.findViewById<View>(R.id.tv_register_sms_call)!!.isEnabled)
        // Register checks then run in this order: code, then a password of 6 or more characters,
        // then the agreement.
        reg.click(R.id.bt_register_submit)
        assertEquals("请输入验证码", latestToast())
        reg.type(R.id.et_register_auth_code, "123456")
        reg.type(R.id.et_register_pwd_input, "12345")
        reg.click(R.id.bt_register_submit)
        assertEquals("请输入6位字符以上的登录密码", latestToast())
        reg.type(R.id.et_register_pwd_input, "123456")
        reg.click(R.id.bt_register_submit)
        assertEquals("请阅读并同意隐私政策和用户协议", latestToast())
        // None of the refused steps reached the server: no code was sent to the bad number, and no
        // user was created.
        assertNull(server.smsCode("12345678901"))
        assertNull(server.state().users.find { it["mobile"] == "13912345678" })
    }

    @Test
    fun guestIsAskedToLogIn() {
        val info = openActivity(MemberInfoActivity::class.java)
        // A guest who opens the profile gets the login prompt, and confirming it opens
        // LoginActivity.
        confirmDialog()
        assertEquals(LoginActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
    }

    @Test
    fun profileEditRules() {
        loggedIn()
        // Opens the editor straight from an intent whose edititem extra names the field.
        fun editor(item: String) = openActivity(MemberEditInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MemberEditInfoActivity::class.java).putExtra("edititem", item))
        val name = editor("username")
        for ((value, tip) in listOf("1abc" to "首位必须为英文字母", "ab-c" to "首字符需字母开头,长度20内英文和数字",
                "a1234567890123456789x" to "长度限制20字符哦")) {
            name.type(R.id.idcontent, value)
            assertEquals(tip, name.textOf(R.id.idtips))
            name.click(R.id.infosave)
            assertEquals("请按要求输入内容哦!", latestToast())
        }
        val nick = editor("petname")
        nick.type(R.id.idcontent, "")
        nick.click(R.id.infosave)
        assertEquals("请输入内容", latestToast())
        // The punctuation mark is outside the allowed characters.
        nick.type(R.id.idcontent, "好听!")
        assertEquals("内容限中英文，长度20字符内", nick.textOf(R.id.idtips))
        nick.click(R.id.infosave)
        assertEquals("请按要求输入内容哦!", latestToast())
        // Eleven characters already trigger the 20-character tip, so the check counts these
        // characters as more than one each.
        nick.type(R.id.idcontent, "一二三四五六七八九十壹")
        assertEquals("长度限制20字符哦", nick.textOf(R.id.idtips))
        // None of the refused saves reached the server.
        assertEquals("测试用户", user()["petname"])
    }
}
