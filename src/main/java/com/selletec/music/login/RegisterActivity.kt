/*
 * Drives a phone-number registration screen: the phone, SMS-code and password fields all feed one
 * text watcher, which toggles the delete icons and the look of the SMS and submit buttons, while
 * clicks route through one onClick dispatcher by view id. Requesting a code starts a 60-second
 * countdown on the SMS button and posts a getyzm form to the shared base URL. Submitting validates
 * the fields in order and posts a regbymobile form with the hashed password; on a true infotype it
 * stores the returned member and closes both the login and register screens. Both requests use the
 * same callback pattern: the loading dialog opens in onRequestBefore, the reply is re-parsed into
 * member, and failures close the dialog and show a toast. View tags hold UI state: the pull view's
 * tag records the last slide direction, and the logo's tag records whether it is collapsed.
 */
package com.selletec.music.login

import android.animation.ValueAnimator
import android.content.ContentValues
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.selletec.music.R
import com.selletec.music.activities.BaseActivityTwo
import com.selletec.music.activities.WebViewActivity
import com.selletec.music.databinding.ActivityMainRegisterBinding
import com.selletec.music.mydialog.loadingdialog.view.LoadingDialog
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.member
import com.selletec.music.qqapi.Qqapi
import com.selletec.music.util.AppManager
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.MessageDigestUtils
import com.selletec.music.wxapi.Wechatapi
import com.google.gson.Gson

import java.io.IOException
import java.util.HashMap
import java.util.regex.Pattern

import okhttp3.Request
import okhttp3.Response

/**
 * Acts as its own click, focus, layout and text listener, so every wired view funnels into the
 * overrides below, told apart by view id.
 */
class RegisterActivity : BaseActivityTwo(), View.OnClickListener, View.OnFocusChangeListener,
        ViewTreeObserver.OnGlobalLayoutListener,TextWatcher {

    /**
     * Logo size captured just before it collapses, so onGlobalLayout can grow it back to the same
     * size; both stay 0 until the first collapse.
     */
    private var mLogoHeight: Int = 0
    private var mLogoWidth: Int = 0
    private var mToast: Toast? = null
    private val TAG = "RegisterActivity"
    private var wxapi = Wechatapi
    private var webrequest = OkHttpHelper
    private var mCountTime = 60

    //QQ调起返回值后执行
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result goes to Qqapi.dataresult before the superclass handler, whatever the request
        // code.
        Qqapi.dataresult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    lateinit var binding: ActivityMainRegisterBinding;
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityMainRegisterBinding.inflate(
                layoutInflater
        );
        setContentView(binding.root);
        // Qqapi.baseset runs once the layout is set and before any button is wired, so qqLogin
        // always comes after it.
        Qqapi.baseset()
        //init
        binding.lyRetrieveBar.tvNavigationLabel.text = "会员注册"

        //login pull
        binding.llLoginPull.setOnClickListener(this)
        binding.lyRetrieveBar.ibNavigationBack.setOnClickListener(this)
        //login input device
        binding.etRegisterUsername.setOnClickListener(this)
        binding.ivRegisterUsernameDel.setOnClickListener(this)
        //sms input device
        binding.etRegisterAuthCode.setOnClickListener(this)
        binding.tvRegisterSmsCall.setOnClickListener(this)
        //pwd input device
        binding.etRegisterPwdInput.setOnClickListener(this)
        binding.ivRegisterPwdDel.setOnClickListener(this)
        //隐私协议
        binding.tvYszc.setOnClickListener(this)
        //用户协议
        binding.tvProtocol.setOnClickListener(this)
        //submit
        binding.btRegisterSubmit.setOnClickListener(this)
        //qq
        binding.ibLoginQq.setOnClickListener(this)
        //weixin
        binding.ibLoginWx.setOnClickListener(this)

        //软键盘事件
        binding.etRegisterUsername.onFocusChangeListener = this
        // All three fields share afterTextChanged, which re-reads every field on each edit, so one
        // keystroke refreshes the delete icons and both buttons together.
        binding.etRegisterUsername.addTextChangedListener(this)
        binding.etRegisterAuthCode.onFocusChangeListener = this
        binding.etRegisterAuthCode.addTextChangedListener(this)
        binding.etRegisterPwdInput.onFocusChangeListener = this
        binding.etRegisterPwdInput.addTextChangedListener(this)
        //点击收起键盘
        binding.layRegisterContainer.setOnClickListener {
            // Tapping blank container space hides the keyboard; nothing happens when no view has
            // focus.
            closekeyboard()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            //返回消息
            R.id.ib_navigation_back -> finish()

            //微博登录
            R.id.ib_login_weibo -> weiboLogin()

            //qq登录
            R.id.ib_login_qq -> qqLogin()

            //微信登录
            R.id.ib_login_wx -> weixinLogin()
            //跳转隐私政策
            R.id.tv_yszc -> {
                val mIntent = Intent(this, WebViewActivity::class.java)
                mIntent.putExtra("url", BaseConfit().baseUrl_YSZC)
                mIntent.putExtra("title", "隐私政策")
                startActivity(mIntent)
            }
            //跳转用户协议
            R.id.tv_protocol -> {
                val mIntent = Intent(this, WebViewActivity::class.java)
                mIntent.putExtra("url", BaseConfit().baseUrl_XIEYI)
                mIntent.putExtra("title", "用户使用协议")
                startActivity(mIntent)
            }
            //登录注册选择
            R.id.ll_login_pull, R.id.ll_login_layer -> {
                // Cancelling running animations first means a second tap mid-slide starts a fresh
                // animation from the current position.
                binding.llLoginPull.animate().cancel()
                binding.llLoginLayer.animate().cancel()
                val mHeight = binding.llLoginOptions.height//markup height
                // The layer's tag may hold a Float ratio; anything else, including null, counts as
                // 1. Duration scales with it: ratio 0.5 gives 360 * 0.5 = 180 ms, ratio 1 gives
                // 360 ms.
                val mLayerRatio: Float = if (binding.llLoginLayer.tag is Float) binding.llLoginLayer.tag as Float else 1f
                val mTime = (360 * mLayerRatio).toInt()
                // The pull view's tag is the toggle: non-null (left by the previous tap) sends the
                // view down via glide and clears it; null sends it back to 0 via upGlide and sets
                // it.
                if (binding.llLoginPull.tag != null) {
                    binding.llLoginPull.setTag(null)
                    glide(mHeight, mLayerRatio, mTime)
                } else {
                    binding.llLoginPull.setTag(true)
                    upGlide(mHeight, mLayerRatio, mTime)
                }
            }
            //输入 用户删除
            R.id.iv_register_username_del -> {
                binding.etRegisterUsername.setText(null)
            }
            //密码 删除
            R.id.iv_register_pwd_del -> {
                binding.etRegisterPwdInput.setText(null)
            }
            //验证码获取/重新发送
            R.id.tv_register_sms_call -> {
                // Sixty-second timer ticking every second: the label shows whole seconds left,
                // e.g. 59000 ms left shows 59, and the button is disabled on each tick; onFinish
                // restores the accent colour and re-enables it.
                object : CountDownTimer(60 * 1000L, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.tvRegisterSmsCall.setTextColor(ContextCompat.getColor(this@RegisterActivity, R.color.half_grey))
                        binding.tvRegisterSmsCall.setText("还剩" + millisUntilFinished / 1000 + "秒")
                        binding.tvRegisterSmsCall.isEnabled = false
                    }

                    override fun onFinish() {
                        binding.tvRegisterSmsCall.text="重新获取"
                        binding.tvRegisterSmsCall.setTextColor(ContextCompat.getColor(this@RegisterActivity, R.color.colorAccent))
                        binding.tvRegisterSmsCall.isEnabled = true
                    }
                }.start()
                // sendyzm re-reads the phone field, checks it with regexPhone and only sends a
                // request when it matches.
                sendyzm()
            }
            //提交注册
            R.id.bt_register_submit -> {
                // register does its own validation, so the locked look set in afterTextChanged
                // does not by itself stop a tap from reaching it.
                register()
            }

        }
    }
    // <editor-fold desc="软键盘事件">
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Only gaining focus changes anything: the focused field becomes activated and the other
        // two are cleared, so one field at a time carries the activated state.
        when (v.id) {
            R.id.et_register_username -> if (hasFocus) {
                binding.etRegisterUsername.isActivated = true
                binding.etRegisterAuthCode.isActivated = false
                binding.etRegisterPwdInput.isActivated = false
            }
            R.id.et_register_auth_code -> if (hasFocus) {
                binding.etRegisterAuthCode.isActivated = true
                binding.etRegisterUsername.isActivated = false
                binding.etRegisterPwdInput.isActivated = false
            }
            R.id.et_register_pwd_input -> if (hasFocus) {
                binding.etRegisterPwdInput.isActivated = true
                binding.etRegisterAuthCode.isActivated = false
                binding.etRegisterUsername.isActivated = false
            }
        }
    }

    /**
     * The view ends translated height pixels down over time ms; the absolute translationY call
     * sets the end point.
     */
    private fun glide(height: Int, progress: Float, time: Int) {
        Log.d("pull", java.lang.Float.toString(progress))
        val ratio = progress
        binding.llLoginPull.animate()
                .translationYBy(height - height * ratio)
                .translationY(height.toFloat())
                .setDuration(time.toLong())
                .start()
        Log.d("tag", java.lang.Float.toString(ratio))
    }

    /**
     * Counterpart of glide: slides the pull view back to translationY 0 over time ms.
     */
    private fun upGlide(height: Int, progress: Float, time: Int) {
        binding.llLoginPull.animate()
                .translationYBy(height * progress)
                .translationY(0f)
                .setDuration(time.toLong())
                .start()
    }
    // </editor-fold>
    // <editor-fold desc="平台登录事件">
    private fun weiboLogin() {

    }

    private fun qqLogin() {
        Qqapi.login(this);
    }

    private fun weixinLogin() {
        if (GlobalUtil.isWechatInstalled()) {
            // Wechatapi.login is called with wxreg only when GlobalUtil reports the app installed;
            // otherwise a toast is shown.
            wxapi.login("wxreg")
        } else {
            showToast("未安装微信")

        }

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // Trimming chars <= ' ' strips spaces and control characters at both ends, so a field of
        // only blanks counts as empty.
        val username = binding.etRegisterUsername.text.toString().trim { it <= ' ' }
        val password = binding.etRegisterPwdInput.text.toString().trim { it <= ' ' }
        val authCode = binding.etRegisterAuthCode.text.toString().trim { it <= ' ' }
        if (username.isNotEmpty()) {
            binding.ivRegisterUsernameDel.visibility = View.VISIBLE
            // The SMS button is enabled and accent-coloured only while the phone text is a full
            // valid number; an empty field leaves its current state as it is.
            if (regexPhone(username)) {
                binding.tvRegisterSmsCall.isEnabled = true
                binding.tvRegisterSmsCall.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            } else {
                binding.tvRegisterSmsCall.isEnabled = false
                binding.tvRegisterSmsCall.setTextColor(ContextCompat.getColor(this, R.color.grey));
            }
        } else {
            binding.ivRegisterUsernameDel.visibility = View.INVISIBLE
        }
        if (password.isNotEmpty()) {
            binding.ivRegisterPwdDel.visibility = View.VISIBLE
        } else {
            binding.ivRegisterPwdDel.visibility = View.INVISIBLE
        }
        // Submit only looks active once all three trimmed fields are non-empty, e.g. phone and
        // code filled but password blank keeps the lock background.
        if (TextUtils.isEmpty(password)||TextUtils.isEmpty(username)||TextUtils.isEmpty(authCode)) {
            binding.btRegisterSubmit.setBackgroundResource(R.drawable.bg_login_submit_lock)
            binding.btRegisterSubmit.setTextColor(ContextCompat.getColor(this, R.color.account_lock_font_color))

        } else {
            binding.btRegisterSubmit.setBackgroundResource(R.drawable.bg_login_submit)
            binding.btRegisterSubmit.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
    }

    override fun onGlobalLayout() {
        val mLogo: View = binding.ivLoginLogo
        val r = Rect()
        binding.lyRetrieveBar.root.getWindowVisibleDisplayFrame(r)
        val screenHeight = binding.lyRetrieveBar.root.rootView.height
        // Root height minus the visible frame's bottom is the height covered at the bottom of the
        // window, e.g. root 2000 px with r.bottom 1200 gives 800, above 300, so the logo
        // collapses.
        val heightDifference = screenHeight - r.bottom

        // The logo's tag marks it as collapsed, so each branch fires once per transition although
        // global layout callbacks repeat; a difference of exactly 300 matches neither branch.
        if (heightDifference > 300 && mLogo.tag == null) {
            //Logo handle should be hide
            val finalHeight = mLogo.height
            val finalWidth = mLogo.width
            // Saved before shrinking because the layout params will reach 0, and the show branch
            // needs the earlier size.
            mLogoHeight = finalHeight
            mLogoWidth = finalWidth
            mLogo.tag = true
            // Animates 1 to 0 over 400 ms, scaling width, height and alpha together, e.g. a 200 px
            // logo is 100 px wide and half transparent at progress 0.5.
            val valueAnimator = ValueAnimator.ofFloat(1f, 0f)
            valueAnimator.setDuration(400).interpolator = DecelerateInterpolator()
            valueAnimator.addUpdateListener { animation ->
                val progress = animation.animatedValue as Float
                val layoutParams = mLogo.layoutParams
                layoutParams.height = (finalHeight * progress).toInt()
                layoutParams.width = (finalWidth * progress).toInt()
                mLogo.requestLayout()
                mLogo.alpha = progress
            }
            if (valueAnimator.isRunning) {
                valueAnimator.cancel()
            }
            valueAnimator.start()
        } else if (heightDifference < 300 && mLogo.tag != null) {
            //Logo handle should be show
            val finalHeight = mLogoHeight
            val finalWidth = mLogoWidth
            mLogo.tag = null
            val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator.setDuration(400).interpolator = DecelerateInterpolator()
            valueAnimator.addUpdateListener { animation ->
                val progress = animation.animatedValue as Float
                val layoutParams = mLogo.layoutParams
                layoutParams.height = (finalHeight * progress).toInt()
                layoutParams.width = (finalWidth * progress).toInt()
                mLogo.requestLayout()
                mLogo.alpha = progress
            }
            if (valueAnimator.isRunning) {
                valueAnimator.cancel()
            }
            valueAnimator.start()
        }

    }
    // </editor-fold>
    // <editor-fold desc="注册登录请求">
    fun closekeyboard() {
        //点击后关闭软键盘
        val view: View? = currentFocus
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0) //强制隐藏键盘
        }
    }

    /**
     * Requires exactly 11 digits: a 1, then a digit 3 to 9, then nine more, with nothing before or
     * after. 13812345678 passes; 12812345678 and 1381234567 fail.
     */
    fun regexPhone(phone: String): Boolean {
        var regex = "^1[3-9]\\d{9}\$"
        val p = Pattern.compile(regex)
        val m = p.matcher(phone)
        return m.matches()
    }

    fun sendyzm() {
        val phone = binding.etRegisterUsername.text.toString().trim { it <= ' ' }
        if (regexPhone(phone)) {
            closekeyboard();
            val map: MutableMap<String, String> = HashMap()
            // Keys come from BaseConfit's baseClass and baseModul and select member and getyzm;
            // sendtype and checkvalue carry the channel and the phone.
            map[BaseConfit().baseClass] = "member"
            map[BaseConfit().baseModul] = "getyzm"
            map["sendtype"] = "mobile"
            //trim() 去除空格
            map["checkvalue"] = phone.toString().trim()
            val url: String = BaseConfit().baseUrl
            // A fresh dialog per request; its texts are set before sending and the callbacks
            // switch it to success or failure.
            val loadingDialog = LoadingDialog(this)
            //设置提示文本
            loadingDialog.setLoadingText("正在请求下发").setFailedText("发送失败").setSuccessText("发送成功")
            webrequest.post(url, map, object : BaseCallback<Any?>() {
                override fun onRequestBefore(request: Request) {
                    super.onRequestBefore(request)
                    // The dialog appears only when the helper reports the request is about to go
                    // out.
                    loadingDialog.show()
                }

                override fun onSuccess(response: Response, t: Any?) {
                    try {
                        // t is serialised back to JSON and read as member, so whatever type the
                        // helper produced becomes a member; a null infotype throws at !! and lands
                        // in the catch, which toasts the exception text.
                        val result = Gson().fromJson(Gson().toJson(t), member::class.java)
                        if (result?.infotype!!) {
                            loadingDialog.loadSuccess()
                            val toast = Toast.makeText(this@RegisterActivity, "验证码下发成功,请输入收到的验证码", Toast.LENGTH_SHORT)
                            toast.show()
                        } else {
                            //提示错误信息
                            loadingDialog.setFailedText(result.msg).setShowTime(1000).loadFailed()
                            val toast = Toast.makeText(this@RegisterActivity, result.msg, Toast.LENGTH_SHORT)
                            toast.show()
                        }

                    } catch (e: Exception) {
                        Log.e(ContentValues.TAG, "onSuccess: $e")
                        val toast = Toast.makeText(this@RegisterActivity, "发生错误:$e", Toast.LENGTH_SHORT)
                        toast.show()
                    }
                }

                override fun onFailure(request: Request, e: IOException) {
                    super.onFailure(request, e)
                    loadingDialog.close()
                    // onFailure wraps its toast in runOnUiThread, while onSuccess and onError show
                    // toasts directly.
                    this@RegisterActivity.runOnUiThread(Runnable {
                        val toast = Toast.makeText(this@RegisterActivity, "发送失败", Toast.LENGTH_SHORT)
                        toast.show()
                    })
                }

                override fun onError(response: Response, code: Int, e: Exception) {
                    super.onError(response, code, e)

                    loadingDialog.close()
                    val toast = Toast.makeText(this@RegisterActivity, "失败,发生错误", Toast.LENGTH_SHORT)
                    toast.show()
                }
            })
        } else {
            val toast = Toast.makeText(this, "手机号错误", Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    //注册
    fun register() {
        // Phone is trimmed here; code and password stay as Editable and become strings at each
        // check.
        val phone = binding.etRegisterUsername.text.toString().trim { it <= ' ' }//手机
        val code = binding.etRegisterAuthCode.text//验证码
        val passo = binding.etRegisterPwdInput.text//密码
        //点击后关闭软键盘
        closekeyboard()
        // Checks run in the order phone, code, password, agreement; the first failure shows its
        // toast and returns before any request is built.
        if (!regexPhone(phone)) {
            val toast = Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT)
            toast.show()
            binding.etRegisterUsername.isFocused
            return
        }
        if (code.toString().length == 0) {
            val toast = Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT)
            toast.show()
            binding.etRegisterAuthCode.isFocused
            return
        }
        // Lengths under 6 are rejected, e.g. 12345 fails and 123456 passes; the zero case already
        // falls inside that test.
        if (passo.toString().length == 0 || passo.toString().length < 6) {
            val toast = Toast.makeText(this, "请输入6位字符以上的登录密码", Toast.LENGTH_SHORT)
            toast.show()
            binding.etRegisterPwdInput.isFocused
            return
        }
        if (!binding.cbProtocol.isChecked) {
            val toast = Toast.makeText(this, "请阅读并同意隐私政策和用户协议", Toast.LENGTH_SHORT)
            toast.show()
            binding.cbProtocol.isFocused
            return
        }
        //注册请求参数
        val map: MutableMap<String, String> = HashMap()
        map[BaseConfit().baseClass] = "member"
        map[BaseConfit().baseModul] = "regbymobile"
        //trim() 去除空格
        map["mobile"] = phone.toString().trim()
        map["smscode"] = code.toString().trim()
        // The trimmed password goes through MessageDigestUtils.md5 before it is put in the form.
        map["password"] = MessageDigestUtils.md5(passo.toString().trim())
        map["from"] = "app"
        map["action"] = "register"
        val url: String = BaseConfit().baseUrl
        // Only the key set and the URL are logged, not the values.
        Log.e(TAG, "register: ${map.keys}")
        Log.e(TAG, "register: $url")
        //提示正在注册
        val loadingDialog = LoadingDialog(this)
        //设置提示文本
        loadingDialog.setLoadingText("正在提交注册").setFailedText("注册失败").setSuccessText("注册成功")
        webrequest.post(url, map, object : BaseCallback<Any?>() {
            override fun onRequestBefore(request: Request) {
                super.onRequestBefore(request)
                loadingDialog.show()
            }

            override fun onSuccess(response: Response, t: Any?) {
                try {
                    val result = Gson().fromJson(Gson().toJson(t), member::class.java)
                    if (result.infotype!!) {
                        // GlobalUtil.member_login_set receives the parsed member before the dialog
                        // reports success.
                        GlobalUtil.member_login_set(result)
                        //保存到内存，
                        loadingDialog.loadSuccess()
                        val toast = Toast.makeText(this@RegisterActivity, "注册成功", Toast.LENGTH_SHORT)
                        toast.show()
                        // postDelayed on a field view leaves 1000 ms for the success dialog and
                        // toast, then AppManager finishes the login and register screens by class
                        // name.
                        binding.etRegisterUsername.postDelayed({
                            //延迟执行一次
                            //关闭登录和注册页面
                            AppManager.finishOneActivity(LoginActivity::class.java.getName())
                            AppManager.finishOneActivity(RegisterActivity::class.java.getName())
                        }, 1000)

                    } else {
                        //提示错误信息
                        loadingDialog.setFailedText(result.msg).setShowTime(1000).loadFailed()
                        val toast = Toast.makeText(this@RegisterActivity, result.msg, Toast.LENGTH_SHORT)
                        toast.show()
                    }

                } catch (e: Exception) {
                    Log.e(ContentValues.TAG, "onSuccess: $e")
                    val toast = Toast.makeText(this@RegisterActivity, "发生错误:$e", Toast.LENGTH_SHORT)
                    toast.show()
                }
            }

            override fun onFailure(request: Request, e: IOException) {
                super.onFailure(request, e)
                // Here the dialog close runs inside runOnUiThread together with the toast.
                this@RegisterActivity.runOnUiThread(Runnable {
                    loadingDialog.close()
                    val toast = Toast.makeText(this@RegisterActivity, "注册失败", Toast.LENGTH_SHORT)
                    toast.show()
                })
            }

            override fun onError(response: Response, code: Int, e: Exception) {
                super.onError(response, code, e);
                // An error response closes the dialog without its failure state and shows a
                // generic toast; the server's msg is not read.
                loadingDialog.close()
                val toast = Toast.makeText(this@RegisterActivity, "注册失败,发生错误", Toast.LENGTH_SHORT)
                toast.show()
            }

        })
    }

    // </editor-fold>
}
