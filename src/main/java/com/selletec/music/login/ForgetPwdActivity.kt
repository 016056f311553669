/*
 * Runs a password reset by phone: the user enters a phone number, requests an SMS code, types the
 * code and a new password, then submits. afterTextChanged re-reads all three fields on every edit
 * and sets the clear icons, the send-code button and the submit button's look from them.
 * onFocusChange keeps exactly one field activated. sendyzm and resetpwd each check their input,
 * build a form map keyed partly by BaseConfit and post it through OkHttpHelper, and a
 * LoadingDialog reports the outcome read from the parsed member reply. After a successful reset,
 * mRunnable returns to LoginActivity two seconds later.
 */
package com.selletec.music.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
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
import com.selletec.music.databinding.ActivityMainRetrievePwdBinding
import com.selletec.music.mydialog.loadingdialog.view.LoadingDialog
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.member
import com.selletec.music.util.MessageDigestUtils
import com.google.gson.Gson

import java.io.IOException
import java.util.regex.Pattern

import okhttp3.Request
import okhttp3.Response

class ForgetPwdActivity: BaseActivityTwo(), View.OnClickListener, View.OnFocusChangeListener,
    TextWatcher {
    private val TAG = "ForgetPwdActivity"
    /**
     * Holds the OkHttpHelper object itself, and both network methods post through it.
     */
    private var webrequest: OkHttpHelper = OkHttpHelper
    /**
     * Assigned in onCreate, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainRetrievePwdBinding

    /**
     * Created with no arguments while the activity is built on the main thread, so mRunnable runs
     * on the main thread.
     */
    var mHandler = Handler()
    /**
     * Replaces the activity's own intent property with one for LoginActivity, starts it and
     * finishes this screen, so Back does not return to the reset form.
     */
    val mRunnable = Runnable {
        intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * This activity is the one click, focus and text listener for every view, and each handler
     * picks its action by view id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainRetrievePwdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lyRetrieveBar.tvNavigationLabel.setText("重置密码")
        // The edit texts get click listeners, but onClick has no branch for their ids, so clicking
        // them does nothing.
        binding.etRetrieveTel.setOnClickListener(this)
        binding.etRetrieveCodeInput.setOnClickListener(this)
        binding.retrieveSmsCall.setOnClickListener(this)
        binding.etResetPwd.setOnClickListener(this)
        binding.lyRetrieveBar.ibNavigationBack.setOnClickListener(this)
        binding.resetpwdContainer.setOnClickListener(this)
        binding.ivResetPwdDel.setOnClickListener(this)
        binding.ivRetrieveTelDel.setOnClickListener(this)
        binding.btRetrieveSubmit.setOnClickListener(this)
        binding.etRetrieveTel.onFocusChangeListener = this
        // One TextWatcher serves three fields, so afterTextChanged cannot tell which field changed
        // and re-evaluates all of them.
        binding.etRetrieveTel.addTextChangedListener(this)
        binding.etResetPwd.onFocusChangeListener = this
        binding.etResetPwd.addTextChangedListener(this)
        binding.etRetrieveCodeInput.onFocusChangeListener = this
        binding.etRetrieveCodeInput.addTextChangedListener(this)
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.ib_navigation_back->finish()
            R.id.retrieve_sms_call->{
                // Runs 60000 ms with 1000 ms ticks. Integer division floors the label, so 59999 ms
                // left shows 还剩59秒. Each tick disables the button again, which overrides any
                // enabling by afterTextChanged within a second. onFinish restores the label, the
                // colour and the enabled state. The countdown starts before sendyzm checks the
                // number, whatever sendyzm decides.
                object :CountDownTimer(60000,1000){
                    override fun onTick(millisUntilFinished: Long) {
                        binding.retrieveSmsCall!!.setTextColor(ContextCompat.getColor(this@ForgetPwdActivity, R.color.half_grey))
                        binding.retrieveSmsCall!!.text="还剩"+millisUntilFinished/1000+"秒"
                        binding.retrieveSmsCall!!.isEnabled=false
                    }
                    override fun onFinish() {
                        binding.retrieveSmsCall!!.text="重新获取"
                        binding.retrieveSmsCall!!.setTextColor(ContextCompat.getColor(this@ForgetPwdActivity, R.color.colorAccent))
                        binding.retrieveSmsCall!!.isEnabled=true
                    }

                }.start()
                sendyzm()
            }
            R.id.bt_retrieve_submit->resetpwd()
            // A tap on the background container hides the soft keyboard.
            R.id.resetpwd_container->closekeyboard()
            // Clearing the text fires afterTextChanged, which then hides this delete icon.
            R.id.iv_reset_pwd_del->binding.etResetPwd!!.setText(null)
            R.id.iv_retrieve_tel_del->binding.etRetrieveTel!!.setText(null)
        }
    }

    /**
     * Only gaining focus acts: the focused field is activated and the other two are deactivated.
     * Losing focus changes nothing.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when(v.id){
            R.id.et_retrieve_tel->if(hasFocus){
                binding.etRetrieveTel.isActivated=true
                binding.etRetrieveCodeInput.isActivated=false
                binding.etResetPwd.isActivated=false
            }
            R.id.et_retrieve_code_input->if(hasFocus){
                binding.etRetrieveCodeInput.isActivated=true
                binding.etRetrieveTel.isActivated=false
                binding.etResetPwd.isActivated=false
            }
            R.id.et_reset_pwd->if(hasFocus){
                binding.etResetPwd.isActivated=true
                binding.etRetrieveCodeInput.isActivated=false
                binding.etRetrieveTel.isActivated=false
            }
        }
    }

    /**
     * Needs a focused view for its window token and does nothing when no view has focus.
     */
    fun closekeyboard(){
        val inputMethodManager = (getSystemService(INPUT_METHOD_SERVICE)) as InputMethodManager
        val v = this@ForgetPwdActivity.currentFocus
        if (v != null){
            inputMethodManager.hideSoftInputFromWindow(v!!.windowToken, 0)
        }
    }

    /***
     * 正则匹配手机号码
     */
    fun regexPhone(phone:String):Boolean{
        // matches() must cover the whole string: eleven digits, a leading 1, and a second digit
        // from 3 to 9. A number beginning 12 fails, and so does one with ten digits.
        val p1 = Pattern.compile("^1[3-9]\\d{9}\$")
        val m1 = p1.matcher(phone)
        return m1.matches()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }
    /**
     * trim drops every char up to ' ', which covers spaces and control characters.
     */
    override fun afterTextChanged(s: Editable) {
        val phone = binding.etRetrieveTel.text.toString().trim { it <= ' ' }
        val code = binding.etRetrieveCodeInput.text.toString().trim { it <= ' ' }
        val pwd = binding.etResetPwd.text.toString().trim { it <= ' ' }
        // An empty phone field hides the clear icon but leaves the send button's enabled state as
        // it was.
        if(phone.isNotEmpty()){
            binding.ivRetrieveTelDel!!.visibility=View.VISIBLE
            if(regexPhone(phone)){
                binding.retrieveSmsCall!!.isEnabled=true
                binding.retrieveSmsCall!!.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            }else{
                binding.retrieveSmsCall!!.isEnabled=false
                binding.retrieveSmsCall!!.setTextColor(ContextCompat.getColor(this, R.color.grey))
            }
        }else{
            binding.ivRetrieveTelDel!!.visibility=View.INVISIBLE
        }
        if(pwd.isNotEmpty()){
            binding.ivResetPwdDel!!.visibility=View.VISIBLE
        }else{
            binding.ivResetPwdDel!!.visibility=View.INVISIBLE
        }

        // This only changes how the button looks; its click listener stays active, and resetpwd
        // repeats its own checks.
        if(TextUtils.isEmpty(pwd) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)){
            binding.btRetrieveSubmit!!.setBackgroundResource(R.drawable.bg_login_submit_lock)
            binding.btRetrieveSubmit!!.setTextColor(ContextCompat.getColor(this, R.color.account_lock_font_color))
        }else{
            binding.btRetrieveSubmit!!.setBackgroundResource(R.drawable.bg_login_submit)
            binding.btRetrieveSubmit!!.setTextColor(ContextCompat.getColor(this,R.color.white))
        }
    }
    //发送验证码
    fun sendyzm(){
        // A number that fails regexPhone sends no request and only shows a toast.
        val phone = binding.etRetrieveTel.text.toString().trim { it <= ' ' }
        if(this.regexPhone(phone)){
            closekeyboard()
            // The two BaseConfit keys name the server class and module, here member and getyzm.
            // checkvalue carries the phone number.
            val params: MutableMap<String, String> = HashMap()
            params[BaseConfit().getBaseClass()] = "member"
            params[BaseConfit().getBaseModul()] = "getyzm"
            params["sendtype"] = "mobile"
            params["checkvalue"] = phone.trim()
            val url = BaseConfit().getBaseUrl()
            // A new dialog is made for each request and shown in onRequestBefore, just before the
            // call goes out.
            val loadingDialog=LoadingDialog(this)
            loadingDialog.setLoadingText("正在请求下发").setFailedText("发送失败").setSuccessText("发送成功")
            webrequest.post(url,params,object : BaseCallback<Any>() {
                override fun onRequestBefore(request:Request){
                    super.onRequestBefore(request)
                    loadingDialog.show()
                }
                // t is serialized back to JSON and parsed as member. infotype true means the code
                // was sent. Otherwise the server's msg is shown in the dialog for 1000 ms and as a
                // toast.
                override fun onSuccess(response: Response, t: Any) {
                    try{
                        val result = Gson().toJson(t)
                        val GsonBlog = Gson().fromJson(result, member::class.java)//获取json内容，转对象显示
                        if(GsonBlog.infotype){
                            loadingDialog.loadSuccess()
                            val toast = Toast.makeText(this@ForgetPwdActivity, "验证码下发成功,请输入收到的验证码", Toast.LENGTH_SHORT)
                            toast.show()
                        }else{
                            loadingDialog.setFailedText(GsonBlog.msg).setShowTime(1000).loadFailed()
                            val toast = Toast.makeText(this@ForgetPwdActivity,GsonBlog.msg, Toast.LENGTH_SHORT)
                            toast.show()
                        }
                    }catch (e:Exception){
                        Log.e("ContentValues", "onSuccess: "+ e)
                        val toast = Toast.makeText(this@ForgetPwdActivity, "发生错误:"+ e, Toast.LENGTH_SHORT)
                        toast.show()
                    }
                }
                // Closes the dialog, then posts the toast through runOnUiThread.
                override fun onFailure(request: Request, e: IOException) {
                    super.onFailure(request, e)
                    loadingDialog.close()
                    this@ForgetPwdActivity.runOnUiThread {
                        val toast = Toast.makeText(this@ForgetPwdActivity, "发送失败", Toast.LENGTH_SHORT)
                        toast.show()
                    }
                }
                // Closes the dialog and reports a generic error. The HTTP code is passed only to
                // super.
                override fun onError(response: Response, code: Int, e: Exception) {
                    super.onError(response, code, e)
                    loadingDialog.close()
                    val toast = Toast.makeText(this@ForgetPwdActivity, "失败,发生错误", Toast.LENGTH_SHORT)
                    toast.show()
                }
            })
        }else{
            val toast = Toast.makeText(this, "手机号错误", Toast.LENGTH_SHORT)
            toast.show()
        }
    }
    //提交重置新密码
    fun resetpwd(){
        // Only the phone is trimmed here. code and pwd are checked untrimmed and trimmed later,
        // when the params are built.
        val phone = binding.etRetrieveTel.text.toString().trim { it <= ' ' }
        val code = binding.etRetrieveCodeInput!!.text.toString()
        val pwd = binding.etResetPwd!!.text.toString()
        closekeyboard()
        // Checks run in order (phone, code, password), and the first failure shows its toast and
        // returns with no request.
        if(!regexPhone(phone)){
            val toast = Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT)
            toast.show()
            binding.etRetrieveTel.isFocused()
            return
        }
        if(code.length==0){
            val toast = Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT)
            toast.show()
            binding.etRetrieveCodeInput!!.isFocused()
            return
        }
        // Counts characters before trimming: five characters are rejected and six are accepted.
        if(pwd.length==0 || pwd.length<6){
            val toast = Toast.makeText(this, "请输入6位字符以上的登录密码", Toast.LENGTH_SHORT)
            toast.show()
            binding.etResetPwd!!.isFocused()
            return
        }
        val params: MutableMap<String, String> = HashMap()
        // Same class key as sendyzm, with the resetpwd module. The phone is sent again with the
        // code so the server can match the pair.
        params[BaseConfit().getBaseClass()] = "member"
        params[BaseConfit().getBaseModul()] = "resetpwd"
        params["sendtype"] = "mobile"
        params["checkvalue"] = phone.trim()
        params["codevalue"] = code.trim()
        // Only the MD5 digest of the trimmed password is sent, never the plain text.
        params["newpwd"] = MessageDigestUtils.md5(pwd.trim())
        params["from"] = "app"
        val url = BaseConfit().getBaseUrl()
        val loadingDialog=LoadingDialog(this)
        loadingDialog.setLoadingText("正在提交重置").setFailedText("重置密码失败").setSuccessText("重置密码成功")
        webrequest.post(url,params,object : BaseCallback<Any>() {
            override fun onRequestBefore(request: Request){
                super.onRequestBefore(request)
                loadingDialog.show()
            }
            override fun onSuccess(response: Response, t:Any) {
                try{
                    val result = Gson().toJson(t)
                    val GsonBlog = Gson().fromJson(result,member::class.java)//获取json内容，转对象显示
                    if(GsonBlog.infotype){
                        loadingDialog.loadSuccess()
                        val toast = Toast.makeText(this@ForgetPwdActivity, "重置密码成功,请使用新密码登录", Toast.LENGTH_SHORT)
                        toast.show()
                        // Removing any pending copy before posting means repeated successes
                        // schedule a single return to login, two seconds after the last one.
                        mHandler.removeCallbacks(mRunnable)
                        mHandler.postDelayed(mRunnable,2000)
                    }else{
                        // The server's msg replaces the default failure text and is also shown as
                        // a toast.
                        loadingDialog.setFailedText(GsonBlog.msg).setShowTime(1000).loadFailed()
                        val toast = Toast.makeText(this@ForgetPwdActivity, GsonBlog.msg, Toast.LENGTH_SHORT)
                        toast.show()
                    }
                }catch (e:Exception){
                    Log.e("ContentValues", "onSuccess: "+ e)
                    val toast = Toast.makeText(this@ForgetPwdActivity, "发生错误:"+ e, Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
            // Closes the dialog, then posts the failure toast through runOnUiThread.
            override fun onFailure(request: Request, e: IOException) {
                super.onFailure(request, e)
                loadingDialog.close()
                this@ForgetPwdActivity.runOnUiThread {
                    val toast = Toast.makeText(this@ForgetPwdActivity, "重置密码失败", Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
            // Closes the dialog and shows a generic reset error. The code and exception go only to
            // super.
            override fun onError(response: Response, code: Int, e: Exception) {
                super.onError(response, code, e)
                loadingDialog.close()
                val toast = Toast.makeText(this@ForgetPwdActivity, "重置失败,发生错误", Toast.LENGTH_SHORT)
                toast.show()
            }
        })
    }


}
