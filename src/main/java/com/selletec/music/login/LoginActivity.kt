/*
 * Runs the member login screen: onCreate inflates the view binding and only then wires click,
 * focus, text and global-layout listeners onto it, since every handler reads binding. Text changes
 * toggle the delete icons and the submit button style, focus changes mark the active input row,
 * and the layout listener shrinks the logo while the soft keyboard is open. The submit button
 * calls loginRequest, which checks the fields and posts the username with an MD5 of the password
 * through OkHttpHelper. A positive reply stores the member and closes the login and register
 * screens; QQ and WeChat buttons hand off to Qqapi and Wechatapi.
 */
package com.selletec.music.login

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import com.selletec.music.R
import com.selletec.music.activities.BaseActivityTwo
import com.selletec.music.databinding.ActivityMainLoginBinding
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

import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class LoginActivity : BaseActivityTwo(), View.OnClickListener, View.OnFocusChangeListener,
    ViewTreeObserver.OnGlobalLayoutListener, TextWatcher {
    lateinit var binding: ActivityMainLoginBinding
    lateinit var AppContext: Context
    val TAG = "LoginActivity"
    private val wxapi = Wechatapi
    private val webrequest = OkHttpHelper

    /**
     * Full logo size saved just before the keyboard shrinks it, so the restore animation can grow
     * it back to the same size.
     */
    private var mLogoHeight = 0
    private var mLogoWidth = 0
    private var mToast: Toast? = null
    /**
     * Results from the QQ login flow come back here, so they are passed to Qqapi.dataresult before
     * the normal handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Qqapi.dataresult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    var mcontext: LoginActivity = this
    /**
     * WeiXinRegister and Qqapi.baseset run before initView, so both helpers are set up before any
     * login button can be tapped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        wxapi.WeiXinRegister(this)
        binding.llLoginLayer.visibility = View.GONE
        Qqapi.baseset()
        initView()
    }

    private fun initView() {
        //设置登录标题
        binding.lyRetrieveBar.tvNavigationLabel.text = "会员登录"
        binding.tvLoginForgetPwd.setOnClickListener(this)
        binding.llLoginPull.setOnClickListener(this)
        binding.lyRetrieveBar.ibNavigationBack.setOnClickListener(this)
        binding.etLoginUsername.setOnClickListener(this)
        binding.ivLoginUsernameDel.setOnClickListener(this)
        binding.btLoginSubmit.setOnClickListener(this)
        binding.btLoginRegister.setOnClickListener(this)
        binding.etLoginPwd.setOnClickListener(this)
        binding.ivLoginPwdDel.setOnClickListener(this)
        binding.ibLoginQq.setOnClickListener(this)
        binding.ibLoginWx.setOnClickListener(this)
        // Added to the title bar's tree, but the callback fires on every layout pass of the
        // window, which lets onGlobalLayout notice the keyboard opening and closing.
        binding.lyRetrieveBar.root.viewTreeObserver.addOnGlobalLayoutListener(this)
        binding.etLoginUsername.onFocusChangeListener = this
        binding.etLoginUsername.addTextChangedListener(this)
        binding.etLoginPwd.onFocusChangeListener = this
        binding.etLoginPwd.addTextChangedListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ib_navigation_back -> finish()
            R.id.tv_login_forget_pwd -> startActivity(Intent(this, ForgetPwdActivity::class.java))
            R.id.ll_login_layer, R.id.ll_login_pull -> run {
                binding.llLoginPull.animate().cancel()
                binding.llLoginLayer.animate().cancel()
                // The slide distance is the height of the options row, and its duration is 360 ms
                // times degree. With no Float tag on llLoginLayer, degree stays 1.0, giving 360
                // ms.
                val pullIcoHeight = binding.llLoginOptions.height
                var degree = 1.0f
                if (binding.llLoginLayer.tag != null && binding.llLoginLayer.tag is Float) {
                    degree = binding.llLoginLayer.tag as Float
                }

                //glide time in ms
                val aniTime = (360 * degree).toInt()
                // The tag on llLoginPull holds the toggle state: null means upGlide runs next and
                // the tag becomes true; true means glide runs next and the tag is cleared.
                // Cancelling both animations first lets a quick second tap reverse the motion
                // mid-way.
                if (binding.llLoginPull.tag == null) {
                    binding.llLoginPull.tag = true
                    upGlide(pullIcoHeight, degree, aniTime)
                } else {
                    binding.llLoginPull.tag = null
                    glide(pullIcoHeight, degree, aniTime)
                }
            }
            R.id.ib_login_qq -> qqLogin()
            R.id.ib_login_wx -> weixinLogin()
            R.id.ib_login_weibo -> weiboLogin()
            R.id.bt_login_submit -> loginRequest()
            R.id.bt_login_register -> startActivity(Intent(this, RegisterActivity::class.java))
            R.id.et_login_username -> {
                binding.etLoginPwd.clearFocus()
                binding.etLoginUsername.isFocusableInTouchMode = true
                binding.etLoginUsername.requestFocus()
            }
            R.id.et_login_pwd -> {
                binding.etLoginUsername.clearFocus()
                binding.etLoginPwd.isFocusableInTouchMode = true
                binding.etLoginPwd.requestFocus()
            }
            R.id.iv_login_username_del -> binding.etLoginUsername.setText(null)
            R.id.iv_login_pwd_del -> binding.etLoginPwd.setText(null)
            else -> {
            }
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (v.id == R.id.et_login_username) {
            if (hasFocus) {
                binding.llLoginUsername.isActivated = true
                binding.llLoginPwd.isActivated = false
            }
        } else {
            if (hasFocus) {
                binding.llLoginPwd.isActivated = true
                binding.llLoginUsername.isActivated = false
            }
        }
    }

    /**
     * Animates the pull panel down. The closing translationY(height) sets the end point, so it
     * always rests one options-row height below its origin, whatever the progress.
     */
    private fun glide(height: Int, progress: Float, time: Int) {
        Log.d("pull", progress.toString())
        binding.llLoginPull.animate().translationYBy(height * 1f - progress * (height * 1f)).translationY(height * 1f)
            .setDuration(time.toLong()).start()
    }

    /**
     * Animates the pull panel back up, ending at translationY 0, its laid-out position.
     */
    private fun upGlide(height: Int, progress: Float, time: Int) {
        binding.llLoginPull.animate().translationYBy(height * progress).translationY(0f).setDuration(time.toLong())
            .start()
    }

    /**
     * The keyboard height is the root view height minus the bottom of the visible window frame.
     * Example: root 2000 px and frame bottom 1200 px give 800 px, above the 300 px limit, so the
     * logo shrinks. A gap under 300 px counts as keyboard closed.
     */
    override fun onGlobalLayout() {
        val img = binding.ivLoginLogo
        val r = Rect()
        //获取可见区域
        binding.lyRetrieveBar.root.getWindowVisibleDisplayFrame(r)
        val screenHeight = binding.lyRetrieveBar.root.rootView
            .height
        //计算出软键盘占用的高度
        val displayHight = screenHeight - r.bottom
        // A non-null tag on the logo means it is already shrunk. Because this callback runs on
        // every layout, the tag keeps each animation from starting more than once per keyboard
        // change.
        val visible = img.tag != null
        if (!visible && displayHight > 300) {
            val height = img.height
            val width = img.width
            mLogoHeight = height
            mLogoWidth = width
            // Size and tag are set before the animation starts. Later layout passes caused by the
            // shrinking then find visible true and do not start it again.
            img.tag = true
            val animator = ValueAnimator.ofFloat(1f, 0f)
            animator.setDuration(400).interpolator = DecelerateInterpolator()
            animator.addUpdateListener { animation ->
                val currentValue = animation.animatedValue as Float
                val layoutParams = img.layoutParams
                layoutParams.height = (height * currentValue).toInt()
                layoutParams.width = (width * currentValue).toInt()
                img.requestLayout()
                img.alpha = currentValue
            }
            if (animator.isRunning) {
                animator.cancel()
            }
            animator.start()
        } else if (visible && displayHight < 300) {
            // The saved size is used here, not img.height, because the logo's layout params were
            // scaled down to zero.
            val height = mLogoHeight
            val width = mLogoWidth
            img.tag = null
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.setDuration(400).interpolator = DecelerateInterpolator()
            animator.addUpdateListener { animation ->
                val currentValue = animation.animatedValue as Float
                val layoutParams = img.layoutParams
                layoutParams.height = (height * currentValue).toInt()
                layoutParams.width = (width * currentValue).toInt()
                img.requestLayout()
                img.alpha = currentValue
            }
            if (animator.isRunning) {
                animator.cancel()
            }
            animator.start()
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    /**
     * One watcher serves both fields, so it ignores s and reads both inputs each time. Trimming
     * with it <= ' ' removes spaces and control characters, so a field holding only spaces hides
     * its delete icon.
     */
    override fun afterTextChanged(s: Editable) {
        //s为输入的文本内容
        val userName = binding.etLoginUsername.text.toString().trim { it <= ' ' }
        val userPwd = binding.etLoginPwd.text.toString().trim { it <= ' ' }
        if (userName.isNotEmpty()) {
            binding.ivLoginUsernameDel.visibility = View.VISIBLE
        } else {
            binding.ivLoginUsernameDel.visibility = View.INVISIBLE
        }
        if (userPwd.isNotEmpty()) {
            binding.ivLoginPwdDel.visibility = View.VISIBLE
        } else {
            binding.ivLoginPwdDel.visibility = View.INVISIBLE
        }
        // Only changes the button's look between active and locked styles. The button stays
        // clickable, and loginRequest does its own checks.
        if (!TextUtils.isEmpty(userPwd) && !TextUtils.isEmpty(userName)) {
            binding.btLoginSubmit.setBackgroundResource(R.drawable.bg_login_submit)
            binding.btLoginSubmit.setTextColor(resources.getColor(R.color.white))
        } else {
            binding.btLoginSubmit.setBackgroundResource(R.drawable.bg_login_submit_lock)
            binding.btLoginSubmit.setTextColor(resources.getColor(R.color.account_lock_font_color))
        }
    }

    //QQ登录
    private fun qqLogin() {
        Qqapi.login(this)
    }

    //微信登录
    private fun weixinLogin() {
        // Without WeChat installed the login call is skipped and a toast is shown instead.
        if (GlobalUtil.isWechatInstalled) {
            wxapi.login("wxlogin")
        } else {
            showToast("未安装微信")
        }
    }

    //微博登陆
    private fun weiboLogin() {
    }

    //登陆请求
    fun loginRequest() {
        val username = binding.etLoginUsername.text
        val password = binding.etLoginPwd.text

        //隐藏输入法，获取当前页面焦点
        val view = this.currentFocus
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (view != null) {
            //获取窗口令牌
            val token = view.windowToken
            //隐藏软件盘
            imm.hideSoftInputFromWindow(token, 0)
        }
        // Checks the raw, untrimmed length, so only a truly empty field stops the request here.
        if (username.toString().length == 0) {
            val mToast = Toast.makeText(this, "请输入用户名", Toast.LENGTH_SHORT)
            mToast.show()
            binding.etLoginUsername.isFocused
            return
        }
        if (password.toString().length == 0) {
            val mToast = Toast.makeText(this, "请输入登录密码", Toast.LENGTH_SHORT)
            mToast.show()
            binding.etLoginPwd.isFocused
            return
        }
        val paramNames: MutableMap<String, String> = HashMap()
        paramNames[BaseConfit().baseClass] = "member"
        paramNames[BaseConfit().baseModul] = "logincheck"
        paramNames["username"] = username.toString().trim()
        // Only the MD5 digest of the trimmed password is sent, never the plain text.
        paramNames["password"] = MessageDigestUtils.md5(password.toString().trim())
        paramNames["from"] = "app"
        paramNames["action"] = "login"
        val url = BaseConfit().baseUrl

        val loadingDialog: LoadingDialog = LoadingDialog(this)
        loadingDialog.setLoadingText("正在登录").setFailedText("登录失败").setSuccessText("登录成功")
        webrequest.post(url, paramNames, object : BaseCallback<Any>() {
            override fun onRequestBefore(request: Request) {
                super.onRequestBefore(request)
                loadingDialog.show()
            }

            override fun onSuccess(response: Response, t: Any) {
                try {
                    // The callback is typed Any, so the result is written back to JSON and read
                    // again as member. Any failure to map it lands in the catch below, which shows
                    // the exception text in a toast.
                    val member = Gson().fromJson(Gson().toJson(t), member::class.java)
                    if (member.infotype) {
                        GlobalUtil.member_login_set(member)
                        loadingDialog.loadSuccess() //显示成成功并消失
                        val mToast = Toast.makeText(this@LoginActivity, "登录成功", Toast.LENGTH_SHORT)
                        mToast.show()
                        //提交后退出登录注册
                        binding.etLoginUsername.postDelayed({
                            AppManager.finishOneActivity(LoginActivity::class.java.name)
                            AppManager.finishOneActivity(RegisterActivity::class.java.name)
                        }, 1000)
                    } else {
                        // The server's msg becomes both the dialog's failure text and the toast,
                        // and the dialog closes after 1000 ms.
                        loadingDialog.setFailedText(member.msg).setShowTime(1000).loadFailed()
                        val mToast = Toast.makeText(this@LoginActivity, member.msg, Toast.LENGTH_SHORT)
                        mToast.show()
                    }
                } catch (ex: Exception) {
                    Log.e(TAG, "onSuccess: $ex")
                    val mToast = Toast.makeText(this@LoginActivity, "发生错误:$ex", Toast.LENGTH_SHORT)
                    mToast.show()
                }
            }

            // A transport failure closes the loading dialog at once so it does not stay on screen,
            // then shows a generic error toast.
            override fun onFailure(request: Request, e: IOException) {
                super.onFailure(request, e)
                loadingDialog.close()
                Toast.makeText(this@LoginActivity, "登录失败,发生错误", Toast.LENGTH_SHORT).show()
            }

            // An error response with a status code gets the same handling as a transport failure:
            // the dialog closes and a generic error toast appears.
            override fun onError(response: Response, code: Int, e: Exception) {
                super.onError(response, code, e)
                loadingDialog.close() //关闭
                val mToast = Toast.makeText(this@LoginActivity, "登录失败,发生错误", Toast.LENGTH_SHORT)
                mToast.show()
            }
        })
    }
}
