/*
 * Runs a screen that binds or unbinds the member's mobile number, choosing the mode from the
 * launching intent's "type" extra. The class listens to its own views for clicks, focus changes
 * and text edits. Each edit re-derives the trimmed phone and code, then toggles the SMS button and
 * the submit styling. Requesting a code starts a 60-second countdown and posts a check request;
 * submitting posts the bind or unbind request. On success it updates the shared mobile in
 * GlobalUtil and, four seconds later, replaces itself with MemberInfoActivity.
 */
package com.selletec.music.member.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.selletec.music.R
import com.selletec.music.activities.BaseActivityTwo
import com.selletec.music.databinding.ActivityBindmobileBinding
import com.selletec.music.mydialog.loadingdialog.view.LoadingDialog
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.member
import com.selletec.music.util.GlobalUtil
import com.google.gson.Gson

import java.io.IOException
import java.util.regex.Pattern

import okhttp3.Request
import okhttp3.Response

/**
 * One instance is the click, focus and text listener for several views, so each callback tells the
 * sources apart by view identity or id.
 */
class BindMobile : BaseActivityTwo() , View.OnClickListener, View.OnFocusChangeListener,
TextWatcher{
    private lateinit var binding: ActivityBindmobileBinding

    val TAG = "Bindmobile"
    /**
     * Refers to the OkHttpHelper object itself, so both requests go through its post method.
     */
    private var webrequest = OkHttpHelper
    /**
     * Bound to the main looper, so the delayed navigation in mRunnable runs on the UI thread.
     */
    var mHandler = Handler(Looper.getMainLooper())
    /**
     * Any value other than "bindmobile" selects unbind mode in the title, the button text and both
     * request module names.
     */
    var bindtype="bindmobile"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindmobileBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // A missing extra gives null, and null.toString() yields "null", so the screen falls into
        // unbind mode.
        bindtype=intent.getStringExtra("type").toString()
        if (bindtype=="bindmobile") {
            binding.lyRetrieveBar.tvNavigationLabel.text="绑定手机"
            binding.btRegisterSubmit.text="确认绑定"
        }else{
            binding.lyRetrieveBar.tvNavigationLabel.text="解绑手机"
            binding.btRegisterSubmit.text="确认解绑"
        }
        binding.etRegisterUsername.setOnClickListener(this)
        binding.ivRegisterUsernameDel.setOnClickListener(this)
        binding.etRegisterAuthCode.setOnClickListener(this)
        binding.tvRegisterSmsCall.setOnClickListener(this)
        binding.lyRetrieveBar.ibNavigationBack.setOnClickListener(this)
        binding.btRegisterSubmit.setOnClickListener(this)

        // The same focus handler and text watcher go on both input fields, so either field's
        // events reach the shared state logic.
        binding.etRegisterUsername.onFocusChangeListener = this
        binding.etRegisterUsername.addTextChangedListener(this)

        binding.etRegisterAuthCode.onFocusChangeListener = this
        binding.etRegisterAuthCode.addTextChangedListener(this)
    }

    override fun onClick(view: View) {
        if (view === binding.lyRetrieveBar.ibNavigationBack) {
            finish()
        } else if (view === binding.ivRegisterUsernameDel) {
            binding.etRegisterUsername.setText(null)
        }else if (view===binding.layBindmobileContainer) {
            closekeyboard()
        } else if (view === binding.tvRegisterSmsCall) {
            // Counts down 60000 ms in 1000 ms ticks; at 59000 ms left, the label shows 59 seconds,
            // and the button stays disabled until onFinish re-enables it.
            object : CountDownTimer(60000, 1000) {
                @SuppressLint("ResourceAsColor")
                override fun onTick(millisUntilFinished: Long) {
                    binding.tvRegisterSmsCall.setTextColor(ContextCompat.getColor(this@BindMobile, R.color.half_grey))
                    binding.tvRegisterSmsCall.text ="还剩" + millisUntilFinished / 1000 + "秒"
                    binding.tvRegisterSmsCall.setEnabled(false) //按钮不可点击
                }
                @SuppressLint("ResourceAsColor")
                override fun onFinish() {
                    binding.tvRegisterSmsCall.text = "重新获取"
                    binding.tvRegisterSmsCall.setTextColor(ContextCompat.getColor(this@BindMobile, R.color.colorAccent))
                    binding.tvRegisterSmsCall.setEnabled(true) //按钮可点击
                }
            }.start()
            // Runs right after the timer starts, whether or not the request is later sent.
            sendyzm()
        }else if (view===binding.btRegisterSubmit) {
            edit_mobile()
        }
    }

    /**
     * Keeps exactly one of the two fields activated, matching whichever one last gained focus;
     * losing focus changes nothing.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v.id) {
            R.id.et_register_username -> if (hasFocus) {
                binding.etRegisterUsername.setActivated(true)
                binding.etRegisterAuthCode.setActivated(false)
            }
            R.id.et_register_auth_code -> if (hasFocus) {
                binding.etRegisterAuthCode.setActivated(true)
                binding.etRegisterUsername.setActivated(false)
            }
        }
    }

    /**
     * Does nothing when no view has focus, since the keyboard is hidden through the focused view's
     * window token.
     */
    fun closekeyboard(){
        val view=currentFocus
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (view!=null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0) // 强制关闭软键盘
        }
    }
    // 检验输入的是不是手机号码
    fun regexPhone(phone: String): Boolean {
        // Accepts 11 digits: 1, a second digit from 3 to 9, then 9 digits. For example,
        // "13812345678" matches.
        val p1 =
            Pattern.compile("^1[3-9]\\d{9}\$")
        // matches() must cover the whole string, so "138123456789" (12 digits) and
        // "+8613812345678" both fail.
        val m = p1.matcher(phone)
        return m.matches()
    }
    /**
     * Replaces this activity's intent and then launches it, so startActivity(intent) opens
     * MemberInfoActivity before this screen finishes.
     */
    private val mRunnable = Runnable {
        setIntent(Intent(this@BindMobile, MemberInfoActivity::class.java))
        startActivity(intent)
        finish()
    }
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    /**
     * Reads both fields on every edit rather than using s, because one watcher serves both fields.
     */
    override fun afterTextChanged(s: Editable) {
        val mymobile = binding.etRegisterUsername.text.toString()
        var st1 = 0
        var en1 = mymobile.length - 1
        var isAll1 = false
        // Strips leading and trailing characters whose code is at most a space, the same as trim {
        // it <= ' ' }. For "  13812345678 ", st1 stops at 2 and en1 at 12, which leaves the 11
        // digits. For an empty string, en1 is -1, the loop never runs and the result is "".
        while (st1 <= en1) {
            val index = if (!isAll1) st1 else en1
            val match = mymobile[index].code <= ' '.code
            if (!isAll1) {
                if (!match) isAll1 = true else st1++
            } else {
                if (!match) break else en1--
            }
        }

        val mobile = mymobile.subSequence(st1, en1+1).toString()

        val myauthCode = binding.etRegisterAuthCode.text.toString()
        var st2 = 0
        var en2 = myauthCode.length - 1
        var isAll2 = false
        while (st2 <= en2) {
            val index = if (!isAll2) st2 else en2
            val match = myauthCode[index].code <= ' '.code
            if (!isAll2) {
                if (!match) isAll2 = true else st2++
            } else {
                if (!match) break else en2--
            }
        }

        val authCode = myauthCode.subSequence(st2, en2+1).toString()

        // The SMS button is only touched when the phone is non-empty, so clearing the field keeps
        // its previous enabled state and color.
        if (mobile.length > 0) {
            binding.ivRegisterUsernameDel.setVisibility(View.VISIBLE)
            //判断是否输入的是手机号
            if (regexPhone(mobile)) {
                binding.tvRegisterSmsCall.setEnabled(true)
                binding.tvRegisterSmsCall.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            } else {
                binding.tvRegisterSmsCall.setEnabled(false)
                binding.tvRegisterSmsCall.setTextColor(ContextCompat.getColor(this, R.color.grey))
            }
        } else {
            binding.ivRegisterUsernameDel.setVisibility(View.INVISIBLE)
        }

        // Only restyles the submit button and does not disable it; edit_mobile repeats the
        // validation itself.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(authCode)) {
            binding.btRegisterSubmit.setBackgroundResource(R.drawable.bg_login_submit_lock)
            binding.btRegisterSubmit.setTextColor(ContextCompat.getColor(this, R.color.account_lock_font_color))
        } else {
            binding.btRegisterSubmit.setBackgroundResource(R.drawable.bg_login_submit)
            binding.btRegisterSubmit.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
    }

    /**
     * Sends the check request that has the server issue a code; userid, password and token come
     * from the shared GlobalUtil member state.
     */
    fun sendyzm(){
        val mymobile = binding.etRegisterUsername.text.toString()
        var st1 = 0
        var en1 = mymobile.length - 1
        var isAll1 = false
        // Uses the same whitespace trim as afterTextChanged, so the number sent matches the one
        // that enabled the button.
        while (st1 <= en1) {
            val index = if (!isAll1) st1 else en1
            val match = mymobile[index].code <= ' '.code
            if (!isAll1) {
                if (!match) isAll1 = true else st1++
            } else {
                if (!match) break else en1--
            }
        }

        val mobile = mymobile.subSequence(st1, en1+1).toString()
        if (regexPhone(mobile)) {
            closekeyboard()
            val map = HashMap<String, String>()
            map.put(BaseConfit().baseClass, "member")
            // The module name follows the mode: "mobilebdcheck" for binding, "mobilecancelbdcheck"
            // for unbinding.
            map.put(BaseConfit().baseModul, if(bindtype=="bindmobile")"mobilebdcheck" else "mobilecancelbdcheck")
            map.put("mobile", mobile)
            map.put("userid", GlobalUtil.member_userid.toString())
            map.put("password",GlobalUtil.member_password)
            map.put("token",GlobalUtil.member_token)
            val url = BaseConfit().baseUrl

            val loading = LoadingDialog(this)
            loading.setLoadingText("正在请求下发").setFailedText("发送失败").setSuccessText("发送成功")
            Log.e(TAG, "sendyzm: " + url)
            // Logs the request map without the password and token entries.
            Log.e(TAG, "sendyzm: " + map.filterKeys { it != "password" && it != "token" })
            webrequest.post<Any>(url, map, object : BaseCallback<Any>() {
                override fun onRequestBefore(request: Request) {
                    super.onRequestBefore(request)
                    loading.show()
                }

                override fun onSuccess(response: Response, t: Any) {
                    Log.e(TAG, "onSuccess: " + response)
                    Log.e(TAG, "onSuccess: " + t)
                    // Serializes the untyped result back to JSON and parses it as member, so
                    // infotype and msg can be read from whatever shape the callback delivered.
                    val member = Gson().fromJson(Gson().toJson(t), member::class.java)
                    if (member.infotype) {
                        loading.loadSuccess()
                        Toast.makeText(this@BindMobile,"验证码下发成功,请输入收到的验证码", Toast.LENGTH_SHORT).show()
                    }else{
                        // Shows the server's msg in both the dialog and a toast, with the dialog
                        // failure display set to 1000.
                        loading.setFailedText(member.msg).setShowTime(1000).loadFailed()
                        Toast.makeText(this@BindMobile,member.msg, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(request: Request, e: IOException) {
                    super.onFailure(request, e)
                    loading.close()
                    // The toast is posted through runOnUiThread on this path, unlike the other
                    // callbacks.
                    runOnUiThread {
                        Toast.makeText(
                            this@BindMobile,
                            "发送失败",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onError(response: Response, code: Int, e: Exception) {
                    super.onError(response, code, e)
                    loading.close()
                    Toast.makeText(this@BindMobile,"失败,发生错误", Toast.LENGTH_SHORT).show()
                }
            })
        } else {
            Toast.makeText(this,"手机号错误", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Submits the bind or unbind with the trimmed phone and the entered code, checking the phone
     * before the code so only the first problem is reported.
     */
    fun edit_mobile(){
        val mymobile = binding.etRegisterUsername.text.toString()
        var st1 = 0
        var en1 = mymobile.length - 1
        var isAll1 = false
        while (st1 <= en1) {
            val index = if (!isAll1) st1 else en1
            val match = mymobile[index].code <= ' '.code
            if (!isAll1) {
                if (!match) isAll1 = true else st1++
            } else {
                if (!match) break else en1--
            }
        }
        val mobile = mymobile.subSequence(st1, en1+1).toString()
        // The code is not trimmed; only a zero-length code is rejected, so a code of spaces
        // passes.
        val authCode = binding.etRegisterAuthCode.text
        closekeyboard()
        if (!regexPhone(mobile)) {
            Toast.makeText(this,"请输入正确手机号", Toast.LENGTH_SHORT).show()
            binding.etRegisterUsername.isFocused
            return
        } else if (authCode.toString().length ==0) {
            Toast.makeText(this,"请输入验证码", Toast.LENGTH_SHORT).show()
            binding.etRegisterAuthCode.isFocused
            return
        } else {
            val map = HashMap<String, String>()
            map.put(BaseConfit().baseClass, "member")
            // Uses "mobilebd" or "mobilecancelbd" as the module, paired with the "mobilebdcheck"
            // or "mobilecancelbdcheck" used when the code was requested.
            map.put(BaseConfit().baseModul, if(bindtype=="bindmobile")"mobilebd" else "mobilecancelbd")
            map.put("mobile", mobile)
            map.put("userid", GlobalUtil.member_userid.toString())
            map.put("password",GlobalUtil.member_password)
            map.put("token",GlobalUtil.member_token)
            // Sends the code as typed, alongside the same credentials as sendyzm plus a fixed
            // "from" value.
            map.put("codevalue",authCode.toString())
            map.put("from","app")
            val url = BaseConfit().baseUrl

            val loading = LoadingDialog(this)
            loading.setLoadingText("正在提交").setFailedText("操作失败").setSuccessText("操作成功")
            webrequest.post<Any>(url, map, object : BaseCallback<Any>() {
                override fun onRequestBefore(request: Request) {
                    super.onRequestBefore(request)
                    loading.show()
                }

                override fun onSuccess(response: Response, t: Any) {
                    val member = Gson().fromJson(Gson().toJson(t), member::class.java)
                    if (member.infotype) {
                        loading.loadSuccess()
                        Toast.makeText(this@BindMobile,"操作成功", Toast.LENGTH_SHORT).show()
                        // Keeps the shared member mobile in step with the server: it holds the
                        // bound number after binding and an empty string after unbinding.
                        if(bindtype=="bindmobile") {
                            GlobalUtil.member_mobile = mobile
                        }else{
                            GlobalUtil.member_mobile = ""
                        }
                        // Removing any pending run first means repeated successes schedule only
                        // one navigation, 4000 ms after the latest.
                        mHandler.removeCallbacks(mRunnable)
                        mHandler.postDelayed(mRunnable, 4000)
                    }else{
                        // A server rejection leaves the screen open so the user can correct the
                        // input and resubmit.
                        loading.setFailedText(member.msg).setShowTime(1000).loadFailed()
                        Toast.makeText(this@BindMobile,member.msg, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(request: Request, e: IOException) {
                    super.onFailure(request, e)
                    loading.close()
                    Toast.makeText(this@BindMobile,"操作失败", Toast.LENGTH_SHORT).show()
                }

                // onError clears the loading dialog the same way as onFailure but shows a
                // different message.
                override fun onError(response: Response, code: Int, e: Exception) {
                    super.onError(response, code, e)
                    loading.close()
                    Toast.makeText(this@BindMobile,"操作失败,发生错误", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }
}
