/*
 * Runs a membership purchase screen. On creation it checks login, posts a group-list request and
 * fills five plan cards from the returned groups. Eight selectable rows let the user pick an
 * amount for a WeChat payment. The selection index seli links the click handler to the pay button:
 * rows 1–5 map by index into paylist, which is filled only after a successful response, and rows
 * 6–8 map to fixed amounts. With an empty paylist, every pay tap is rejected with a toast.
 */
package com.selletec.music.activities

import android.os.Bundle
import android.view.View
import com.selletec.music.R
import com.selletec.music.databinding.ActivityPayBinding
import com.selletec.music.mydialog.loadingdialog.view.LoadingDialog
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.groupinfo
import com.selletec.music.net.entity.grouplist
import com.selletec.music.util.GlobalUtil
import com.selletec.music.wxapi.Wechatapi
import com.google.gson.Gson
import java.io.IOException
import okhttp3.Request
import okhttp3.Response
import org.jetbrains.anko.doAsync

class PayActivity : BaseActivityTwo(),View.OnClickListener {

    private lateinit var binding: ActivityPayBinding
    /**
     * Selected row from 1 to 8, where 0 means nothing chosen yet. For rows 1–5 it is also the
     * index into paylist.
     */
    private var seli=0;
    /**
     * Groups returned by the server. loadpaylist appends to this list and nothing here clears it.
     * indata and the pay button both read it by position.
     */
    val paylist : MutableList<groupinfo> = mutableListOf()
    private var wxapi=Wechatapi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView();
        initListener();
    }
    private fun initView(){
        setSupportActionBar(binding.downloadToolbar);
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.downloadToolbar.setNavigationOnClickListener {
            finish()
        }
        try {
            // A logged-out user gets the login prompt, and the screen closes itself 5000 ms later
            // through a runnable posted on pay1. loadpaylist still runs in the meantime.
            if (!GlobalUtil.member_islogin) {
                GlobalUtil.alert_login(this);
                binding.pay1.postDelayed(Runnable {
                    finish();
                }, 5000)
            }
            // Any exception from the login check or the request setup is swallowed, so the screen
            // stays open with unfilled cards.
            loadpaylist();
        }catch (_:Exception){
        }
    }
    private fun initListener(){
        binding.moreBtn.setOnClickListener(this)
        binding.pay1.setOnClickListener(this)
        binding.pay2.setOnClickListener(this)
        binding.pay3.setOnClickListener(this)
        binding.pay4.setOnClickListener(this)
        binding.pay5.setOnClickListener(this)
        binding.pay6.setOnClickListener(this)
        binding.pay7.setOnClickListener(this)
        binding.pay8.setOnClickListener(this)
        binding.payradio1.setOnClickListener(this)
        binding.payradio2.setOnClickListener(this)
        binding.payradio3.setOnClickListener(this)
        binding.payradio4.setOnClickListener(this)
        binding.payradio5.setOnClickListener(this)
        binding.payradio6.setOnClickListener(this)
        binding.payradio7.setOnClickListener(this)
        binding.payradio8.setOnClickListener(this)
        binding.btnPay.setOnClickListener(this)

    }
    /**
     * Fills card i from paylist[i] for i from 1 to 5. Entry 0 is never shown, and entries past
     * index 5 are ignored. For example, with four groups, indices 1, 2 and 3 fill cards 1–3, and
     * cards 4 and 5 keep their layout text. Card 5 adds one more privilege to its detail line. The
     * pay button is made visible only when the list has entries.
     */
    fun indata(){
        if (paylist.size > 0) {
            val paysize=paylist.size;
            for (i in 1 until paysize) {
                when(i){
                    1->{
                        binding.detail1.setText("特权:高品DJ免费下载${paylist[i].groupdownnum}首/日,高速试听,去广告");
                        binding.paynum1.setText(paylist[i].groupneedjb)
                        binding.groupname1.setText(paylist[i].groupname)
                    }
                    2->{
                        binding.detail2.setText("特权:高品DJ免费下载${paylist[i].groupdownnum}首/日,高速试听,去广告");
                        binding.paynum2.setText(paylist[i].groupneedjb)
                        binding.groupname2.setText(paylist[i].groupname)
                    }
                    3->{
                        binding.detail3.setText("特权:高品DJ免费下载${paylist[i].groupdownnum}首/日,高速试听,去广告");
                        binding.paynum3.setText(paylist[i].groupneedjb)
                        binding.groupname3.setText(paylist[i].groupname)
                    }
                    4->{
                        binding.detail4.setText("特权:高品DJ免费下载${paylist[i].groupdownnum}首/日,高速试听,去广告");
                        binding.paynum4.setText(paylist[i].groupneedjb)
                        binding.groupname4.setText(paylist[i].groupname)
                    }
                    5->{
                        binding.detail5.setText("特权:高品DJ免费下载${paylist[i].groupdownnum}首/日,高速试听,去广告,尊贵标识");
                        binding.paynum5.setText(paylist[i].groupneedjb)
                        binding.groupname5.setText(paylist[i].groupname)
                    }
                }
            }
            binding.btnPay.setVisibility(View.VISIBLE)
        }else{
            binding.btnPay.setVisibility(View.INVISIBLE)
        }
    }
    /**
     * Builds a form with the member class, the grouplist module, a page size of 100 and the stored
     * user id, password and token. It posts this to the base URL, and the callbacks drive a
     * loading dialog around the request.
     */
    fun loadpaylist(){
        val postbody = HashMap<String, String?>()
        postbody[BaseConfit().baseClass] = "member"
        postbody[BaseConfit().baseModul] = "grouplist"
        postbody[BaseConfit().pageSize] = "100"
        postbody["userid"] = GlobalUtil.member_userid.toString();
        postbody["password"] = GlobalUtil.member_password.toString();
        postbody["token"] = GlobalUtil.member_token.toString();
        val url = BaseConfit().getBaseUrl()
        val loading = LoadingDialog(this);
        loading.setLoadingText("加载中..").setFailedText("加载失败");
        OkHttpHelper.post(url, postbody, object : BaseCallback<Any>() {
            override fun onRequestBefore(request: Request) {
                super.onRequestBefore(request)
                loading.show()
            }
            override fun onSuccess(response: Response, t: Any) {
                // The callback hands over an untyped parsed body. Serializing it back to JSON and
                // parsing again converts it into a grouplist.
                val groupmodel: grouplist =Gson().fromJson(Gson().toJson(t),grouplist::class.java)
                // Only the code "0" is treated as success. Any other code, or null or empty data,
                // shows the failed state and leaves paylist unchanged.
                if (groupmodel.code == "0") {
                    val data = groupmodel.data;
                    if(data!=null&&data.isNotEmpty()){
                        if (data.size > 0) {
                            paylist.addAll(data);
                            indata();
                        }else{
                            loading.loadFailed();
                        }
                    }else{
                        loading.loadFailed();
                    }
                }else{
                    //异常状态
                    loading.loadFailed();
                }
                // Runs on every success path, including right after loadFailed.
                loading.close()
            }
            // A network failure only closes the dialog and shows no failed text.
            override fun onFailure(request: Request, e: IOException) {
                super.onFailure(request, e)
                loading.close()
            }
            // A server error switches the dialog to its failed text, and this handler does not
            // close it.
            override fun onError(response: Response, code: Int, e: Exception) {
                super.onError(response, code, e)
                loading.loadFailed()
            }
        })
    }
    /**
     * Starts a WeChat payment for the given amount only when the WeChat app is installed.
     * Otherwise it shows a toast and nothing is charged.
     */
    fun pay(paynum : Float){
        if(GlobalUtil.isWechatInstalled()){
            //已经安装微信
            wxapi.wxPay(this,paynum)
        }
        else{
            showToast("未安装微信")
        }
    }
    /**
     * The eight radios are separate views, so every click clears them all before the caller checks
     * one, keeping a single choice. It then scrolls the page to its bottom inside doAsync.
     */
    fun baseradion(){
        binding.payradio1.setChecked(false)
        binding.payradio2.setChecked(false)
        binding.payradio3.setChecked(false)
        binding.payradio4.setChecked(false)
        binding.payradio5.setChecked(false)
        binding.payradio6.setChecked(false)
        binding.payradio7.setChecked(false)
        binding.payradio8.setChecked(false)
        doAsync {
            binding.pagescroll.fullScroll(View.FOCUS_DOWN)
        }
    }
    /**
     * Tapping a row and tapping its radio have the same effect: both set seli to the same number
     * and check the same radio.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            // The more button is registered but does nothing.
            R.id.more_btn->{}
            R.id.pay1->{
                seli=1
                baseradion()
                binding.payradio1.setChecked(true)
            }
            R.id.pay2->{
                seli=2
                baseradion()
                binding.payradio2.setChecked(true)
            }
            R.id.pay3->{
                seli=3
                baseradion()
                binding.payradio3.setChecked(true)
            }
            R.id.pay4->{
                seli=4
                baseradion()
                binding.payradio4.setChecked(true)
            }
            R.id.pay5->{
                seli=5
                baseradion()
                binding.payradio5.setChecked(true)
            }
            R.id.pay6->{
                seli=6
                baseradion()
                binding.payradio6.setChecked(true)
            }
            R.id.pay7->{
                seli=7
                baseradion()
                binding.payradio7.setChecked(true)
            }
            R.id.pay8->{
                seli=8
                baseradion()
                binding.payradio8.setChecked(true)
            }
            R.id.payradio1->{
                seli=1
                baseradion()
                binding.payradio1.setChecked(true)
            }
            R.id.payradio2->{
                seli=2
                baseradion()
                binding.payradio2.setChecked(true)
            }
            R.id.payradio3->{
                seli=3
                baseradion()
                binding.payradio3.setChecked(true)
            }
            R.id.payradio4->{
                seli=4
                baseradion()
                binding.payradio4.setChecked(true)
            }
            R.id.payradio5->{
                seli=5
                baseradion()
                binding.payradio5.setChecked(true)
            }
            R.id.payradio6->{
                seli=6
                baseradion()
                binding.payradio6.setChecked(true)
            }
            R.id.payradio7->{
                seli=7
                baseradion()
                binding.payradio7.setChecked(true)
            }
            R.id.payradio8->{
                seli=8
                baseradion()
                binding.payradio8.setChecked(true)
            }
            R.id.btn_pay->{
                // An empty paylist blocks payment for every choice, including the fixed amounts of
                // rows 6–8.
                if(paylist.size>0){
                    if(seli==0){
                        showToast("请选择充值类型");
                    }else if(seli<=5){
                        // Rows 1–5 read paylist at the same index that indata used for the
                        // matching card. The bound check keeps a shorter list from being read out
                        // of range. For example, with three groups and seli=3, the test 3<3 fails
                        // and the toast is shown. A groupneedjb value that is not numeric makes
                        // toFloat throw.
                        if (seli < paylist.size) pay(paylist[seli].groupneedjb.toFloat()) else showToast("请选择充值类型")
                    }else if(seli==6){
                        // Rows 6, 7 and 8 pay the fixed amounts 20, 50 and 100 whatever the server
                        // returned.
                        pay(20f);
                    }else if(seli==7){
                        pay(50f);
                    }else if(seli==8){
                        pay(100f);
                    }
                }else{
                    showToast("参数错误");
                }
            }
        }
    }
}
