/*
 * Lets a logged-in member edit one profile field (new password, petname, username or instr),
 * chosen by the "edititem" intent extra, and submit it to the server. initView fills in the
 * labels, the length limit and the current value for that field. Text watchers on the single-line
 * and multi-line inputs re-validate on every change and store the result in ischectype, which the
 * save button checks before updateUserinfo posts the form. On a successful reply the matching
 * GlobalUtil field is updated and mHandle closes the screen two seconds later. Lengths are counted
 * with CJK ideographs as two units.
 */
package com.selletec.music.member.activities

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.selletec.music.activities.BaseActivity
import com.selletec.music.databinding.ActivityEditinfoBinding
import com.selletec.music.mydialog.loadingdialog.view.LoadingDialog
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.pagelist
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.KeyBoardUtils
import com.selletec.music.util.MessageDigestUtils
import com.google.gson.Gson

import java.util.HashMap

import okhttp3.Request
import okhttp3.Response

import org.jetbrains.anko.textColor
import java.io.IOException

class MemberEditInfoActivity : BaseActivity() {

    private lateinit var binding:ActivityEditinfoBinding
    val TAG = "MemberEditInfoActivity"
    /**
     * Read once in onCreate and compared as a string in initView, the text watchers and
     * updateUserinfo; any value other than the four handled ones makes initView finish the
     * activity.
     */
    var edititem:String = "";  //编辑的项目 newpassword petname username instr
    var idnametext:String =""//字段名称
    var idtipstext:String = ""//提示语言
    /**
     * Measured in getChineseCount units, so a limit of 20 allows 20 Latin characters or 10 Chinese
     * ones.
     */
    var valuelength:Int = 100 //限制长度
    var fieldvar:String = "" //当前编辑的字段
    /**
     * Written by the text watchers and ischeckstringlen, read only by the save click; it starts
     * true, so saving a field that was never edited skips the character and length checks.
     */
    var ischectype:Boolean = true//输入校验是否通过
    /**
     * Set at the end of a logged-in initView so that onStart does not build the view again; it
     * stays false while no member is logged in.
     */
    private var viewloaded:Boolean = false//界面数据是否已加载
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditinfoBinding.inflate(layoutInflater)
        // A missing extra becomes the string "null" here, which matches no branch in initView, so
        // the activity finishes.
        edititem = intent.getStringExtra("edititem").toString()
        setContentView(binding.root)
        super.showQuickControl(false)

        //标准工具条
        setSupportActionBar(binding.settingToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // initView runs before initListener, so its setText calls reach no text watcher and the
        // initial value is neither validated nor counted.
        initView()//自定义窗口初始化
        initListener()
    }

    private fun initListener() {
        ////返回按钮关闭
        binding.settingToolbar.setNavigationOnClickListener {
            Log.e(TAG, "initListener: " )
            finish()
        }

        //提交事件
        binding.infosave.setOnClickListener{
          // Reflects the last text change; the toast blocks submission until the input passes both
          // the character rules and the length rule.
          if(!ischectype){
              var mstoast: Toast = Toast.makeText(this,"请按要求输入内容哦!",Toast.LENGTH_SHORT)
              mstoast.show()
              return@setOnClickListener
          }
            updateUserinfo();
        }
        //清除
        binding.delvalue.setOnClickListener{
            // Clearing fires the single-line watcher, which leaves ischectype as it was for empty
            // text but still shows the clear button and resets the counter to 0 over the limit.
            binding.idcontent.setText("")

            binding.idcontent.requestFocus()
            KeyBoardUtils.openKeybord(binding.idcontent!!,this)
        }
        // 给idcontent添加一个焦点改变时的监听器
        binding.idcontent.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(
                v: View,
                hasFocus: Boolean
            ) {
                if (hasFocus) {
                    binding.idtips.textColor = Color.GRAY
                } else {
                    // Losing focus hides the soft keyboard; gaining focus only turns the tip grey
                    // and keeps any error text in place.
                    KeyBoardUtils.closeKeybord(binding.idcontent!!,this@MemberEditInfoActivity)
                }
            }
        }
        // 给editText添加一个TextWatcher以监测输入的变化
        binding.idcontent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // 在编辑框的内容发生改变之前调用
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // 在编辑框的内容发生改变时调用
            }

            override fun afterTextChanged(editable: Editable) {
                // Runs after every edit of the single-line field: first the character rules for
                // the current field, then the counter, then the length rule in ischeckstringlen,
                // which is skipped once a character rule has failed.
                var vaulestr = binding.idcontent.text.toString().trim()
                if(vaulestr.length > 0){//字符串校验
                    ischectype = true;
                    if(edititem == "username"){//用户名
                        var char_username = vaulestr.toCharArray()
                        // For "1ab" the tip turns red, and the return also skips the clear button,
                        // the counter and the length check for this edit.
                        if (!isLetter(char_username[0])) {  // 判断第一个字符是否为字母
                            binding.idtips.setText("首位必须为英文字母")
                            binding.idtips.textColor = Color.RED
                            ischectype = false
                            return;
                        }
                        for (i in char_username.indices) {
                            Log.e(TAG, "afterTextChanged:isLetter "+isLetter(char_username[i])+" , "+ isNumber(char_username[i])+" ")
                            // Any character outside A–Z, a–z, 0–9 and underscore fails, e.g.
                            // "ab-c" fails at '-'; break stops at the first offender and
                            // ischectype stays false.
                            if (!isLetter(char_username[i])  && !isNumber(char_username[i]) &&  char_username[i] != '_') {  // 判断字符不是字母、数字或下划线
                                binding.idtips.setText(idtipstext)
                                binding.idtips.textColor = Color.RED
                                ischectype = false
                                break;
                            }
                        }
                    }
                    if(edititem == "petname") {//昵称
                        var char_petname  = vaulestr.toCharArray()
                        for (i in char_petname.indices) {
                            // Petnames allow ASCII letters, digits and whatever isChinese accepts;
                            // inner spaces and underscores fail, so "小明 A" is rejected at the
                            // space.
                            if ( !isLetter(char_petname[i])  && !isNumber(char_petname[i]) && !isChinese(char_petname[i])) {  // 判断字符不是字母、数字或中文
                                binding.idtips.setText(idtipstext)
                                binding.idtips.textColor = Color.RED
                                ischectype = false
                                break;
                            }
                        }
                    }
                    // Passwords have no character rule, so only the upper length limit below
                    // applies to them.
                    if(edititem == "newpassword") {//密码
                    }
                }
                binding.delvalue.setVisibility(View.VISIBLE);
                // Shows the weighted length over the limit, e.g. "ab中" gives 4/20.
                binding.idvaluelength.setText(getChineseCount(binding.idcontent.text.toString().trim()).toString()+"/"+valuelength)
                //字符串长度校验
                ischeckstringlen(vaulestr);
            }
        })
        //多行模式
        // 给editText添加一个TextWatcher以监测输入的变化
        binding.idmuticontent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // 在编辑框的内容发生改变之前调用
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // 在编辑框的内容发生改变时调用
            }

            override fun afterTextChanged(editable: Editable) {
                var vaulestr = binding.idmuticontent.text.toString().trim()
                // The multi-line field has no character rules, so the flag is reset to true on
                // each edit and only the length check can clear it.
                ischectype = true
                binding.idvaluelength.setText(getChineseCount((binding.idmuticontent.text.toString().trim())).toString()+"/"+valuelength)
                ischeckstringlen(vaulestr);
            }
        })
    }

    fun initView(){
        // With no login nothing is filled in and viewloaded stays false, so onStart calls initView
        // again each time the screen becomes visible.
        if (GlobalUtil.member_islogin){
            when(edititem){
                "newpassword"->{
                    idnametext = "密码修改"
                    idtipstext = "长度6到20字符"
                    valuelength = 20
                    binding.toolbarTitle.setText("密码修改")
                    binding.idcontent.setText("")
                    binding.idcontent.setTag("")
                    fieldvar = "newpassword"
                    binding.idcontent.requestFocus()//设置编辑
                }
                "petname" -> {
                    idnametext = "名字"
                    idtipstext = "内容限中英文，长度20字符内"
                    valuelength = 20
                    binding.toolbarTitle.setText("修改名字")
                    binding.idcontent.setText(GlobalUtil.member_petname.trim())
                    fieldvar = "petname"
                }
                "username" ->{
                    idnametext = "用户名"
                    idtipstext = "首字符需字母开头,长度20内英文和数字"
                    binding.toolbarTitle.setText("修改用户名")
                    valuelength = 20
                    binding.idcontent.setText(GlobalUtil.member_username.trim())
                    fieldvar = "username"
                }
                "instr" ->{
                    idnametext = "简介"
                    idtipstext = "限200字符内"
                    valuelength = 200
                    binding.toolbarTitle.setText("修改简介")
                    binding.singlepanel.setVisibility(View.GONE);
                    // Instr uses the multi-line field instead of the single-line panel, and
                    // updateUserinfo reads that same field for it.
                    binding.idmuticontent.setText(GlobalUtil.member_instr.toString().trim())
                    binding.idmuticontent.setVisibility(View.VISIBLE);
                    fieldvar = "instr"
                }
                else -> {
                    // finish() does not return from initView, so the labels below are still set
                    // and viewloaded still becomes true.
                    finish();
                }
            }
            binding.idname.setText(idnametext)
            binding.idtips.setText(idtipstext)
            viewloaded = true
        }
        else {
            GlobalUtil.alert_login(this)
        }
    }
    // 字符数:中文字符按两个计算
    private fun getChineseCount(str: String): Int {
        // Each match in the range U+4E00–U+9FA5 adds one on top of the plain length, since
        // groupValues holds only the whole match when the pattern has no groups; "ab中文" counts 4 +
        // 2 = 6.
        val regex = "[\\u4e00-\\u9fa5]".toRegex() // 正则表达式匹配中文字符
        var count = 0
        var matcher = regex.findAll(str)// 查找匹配的中文字符
        for (result in matcher) {
           count += result.groupValues.size
        }
        count += str.length
        return count
    }

    private fun ischeckstringlen(vaulestr:String) {
        // A failed character rule takes precedence, so its tip text is not overwritten by the
        // length result.
        if(!ischectype){
            return;
        }
        // With limit 20, a 21-letter name or eleven Chinese characters (22 units) fail; a passing
        // value restores the field's default tip in grey and makes the save button fully opaque.
        if(getChineseCount(vaulestr)>valuelength){
            binding.idtips.setText("长度限制"+valuelength+"字符哦");
            binding.idtips.textColor = Color.RED
            ischectype = false;
        } else {
            ischectype = true;
            binding.infosave.setAlpha(1F)
            binding.idtips.setText(idtipstext)
            binding.idtips.textColor = Color.GRAY
        }
    }

    /**
     * Only ASCII letters count, so accented Latin letters are rejected.
     */
    private fun isLetter(c: Char): Boolean {
        return (c in 'A'..'Z') || (c in 'a'..'z')
    }
    private fun isNumber(c: Char): Boolean {
        return c in '0'..'9';
    }
    private fun isChinese(c: Char): Boolean {
        val ub: Character.UnicodeBlock = Character.UnicodeBlock.of(c)
        // HALFWIDTH_AND_FULLWIDTH_FORMS is in the accepted set, so fullwidth Latin letters and
        // fullwidth punctuation also pass as Chinese in petnames.
        return ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
    }

    private fun isPunctuation(c: Char): Boolean {
        val ub: Character.UnicodeBlock = Character.UnicodeBlock.of(c)
        return ub === Character.UnicodeBlock.GENERAL_PUNCTUATION
    }

    private fun updateUserinfo() {
        var updatevalue:String ="";
        //特殊处理
        updatevalue = if(edititem == "newpassword") {
            var newpassword = binding.idcontent.text.toString().trim()
            MessageDigestUtils.md5(newpassword)
        } else{
             when(edititem){
                 "petname" ->  binding.idcontent.text.toString().trim()
                 "username" ->  binding.idcontent.text.toString().trim()
                 "instr" ->  binding.idmuticontent.text.toString().trim()
                 else -> ""
             }
        }
        // Catches blank text fields and any unhandled edititem, whose value is empty.
        if(updatevalue.length == 0  ){
            var mstoast: Toast = Toast.makeText(this,"请输入内容",Toast.LENGTH_SHORT)
            mstoast.show()
            return;
        }
        var idlogin_url_api = BaseConfit().getBaseUrl() //请求地址
        //请求参数
        val params = HashMap<String, String>()
        // The request names the handler class and method through BaseConfit keys and authenticates
        // with the stored userid, token and password. It carries the new value under the field's
        // own name, e.g. "petname".
        params.put(BaseConfit().getBaseClass(),"member")//member
        params.put(BaseConfit().getBaseModul(),"memberedit")//后台的方法名称,对应不同业务
        params.put("userid",GlobalUtil.member_userid.toString())
        params.put("token",GlobalUtil.member_token.toString())
        params.put("password",GlobalUtil.member_password.toString())
        params.put(edititem,updatevalue)
        // Every callback moves this same dialog to a success or failure state, so the user always
        // sees an outcome.
        val loading = LoadingDialog(this)
        loading.setLoadingText("提交数据中")
            .setFailedText("加载失败")
            .show();

        Log.e(TAG, "updateUserinfo: "+edititem )
        OkHttpHelper.post(idlogin_url_api, params, object : BaseCallback<Any>() {
            override fun onRequestBefore(request: Request) {
                super.onRequestBefore(request)
            }

            override fun onSuccess(response: Response, msg: Any) {
                try {
                    // The untyped reply is turned back into JSON and parsed as pagelist, whose
                    // infotype says whether the update took effect and whose msg holds the
                    // server's message otherwise.
                    var pagelistdata: pagelist =  Gson().fromJson(Gson().toJson(msg), pagelist::class.java)
                    if ( pagelistdata.infotype){//成功处理,退回前页
                        loading.setSuccessText("修改成功")
                            .loadSuccess();
                        // Updating the shared GlobalUtil value keeps other screens and any later
                        // initView in step with what was saved.
                        when(edititem){
                            "petname" -> GlobalUtil.member_petname = updatevalue
                            "username" ->GlobalUtil.member_username = updatevalue
                            "instr" ->GlobalUtil.member_instr = updatevalue
                            "newpassword" ->GlobalUtil.member_password = updatevalue
                        }
                        // The two-second delay lets the loading dialog show its success state
                        // before the activity closes.
                        mHandle.sendEmptyMessageDelayed(MSG_LOAD_FINISH, 2000)//延迟关闭页面
                    }
                    else{
                        loading.setFailedText(pagelistdata.msg)
                            .loadFailed();
                      return;
                    }
                } catch (e:Exception){
                    e.printStackTrace()
                    loading.setFailedText("修改失败:"+e)
                        .loadFailed();
                }
            }

            // Network failures and error responses also leave GlobalUtil untouched and keep the
            // screen open for another try.
            override fun onFailure(request: Request, e: IOException) {
                super.onFailure(request, e)
                loading.setFailedText("修改失败:"+e)
                    .loadFailed();
            }

            override fun onError(response: Response, code: Int, e: Exception) {
                super.onError(response, code, e)
                loading.setFailedText("修改失败:"+e)
                    .loadFailed();
            }
        })
    }
    val MSG_LOAD_FINISH = 1

    /**
     * Bound to the looper of the thread that constructs the activity, which is the main thread, so
     * finish runs there after the delay; the !! requires that thread to have a looper.
     */
    private val mHandle = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_LOAD_FINISH -> {
                    try {
                        this@MemberEditInfoActivity.finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
    override fun onStart() {
        super.onStart()
        if (!viewloaded) initView();//重新加载数据
    }
}
