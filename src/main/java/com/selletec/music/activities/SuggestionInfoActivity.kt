/*
 * Loads one suggestion record, picked by the "id" intent extra, and shows its description and
 * answer. onCreate inflates the binding, wires the toolbar to finish, stores the context and reads
 * the id, then calls loadinfo. loadinfo posts a form through OkHttpHelper. The form holds a
 * class/module pair from BaseConfit and the member credentials from GlobalUtil. The callback shows
 * a LoadingDialog before the request. It converts the reply into sugestinfo and then either shows
 * a failure message or fills the two text views.
 */
package com.selletec.music.activities

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import com.selletec.music.databinding.ActivitySuggestInfoBinding
import com.selletec.music.mydialog.loadingdialog.view.LoadingDialog
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.sugestinfo
import com.selletec.music.util.GlobalUtil
import com.google.gson.Gson
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class SuggestionInfoActivity:BaseActivityTwo(), View.OnClickListener  {
    lateinit var binding:ActivitySuggestInfoBinding
    private lateinit var contenxt: Context
    private var webrequest: OkHttpHelper = OkHttpHelper
    /**
     * Starts empty, so loadinfo can tell when no id has been set.
     */
    private  var id = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuggestInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.downloadToolbar.setNavigationOnClickListener{finish()}
        contenxt = this
        // The string template always yields a non-null String, whatever getStringExtra returns.
        id = "${intent.getStringExtra("id")}"
        loadinfo()
    }
    private  fun loadinfo(){
        // A new dialog is made on each call, with its loading and failure texts preset.
        val loading = LoadingDialog(contenxt)
        loading.setLoadingText("加载中")
            .setFailedText("加载失败")
        // An empty id shows the failure state and returns, so no request is sent.
        if (id == ""){
            loading.setFailedText("参数错误").loadFailed()
            return
        }
        // The map carries both routing fields (class "site_suggest", module "info") and the
        // member's auth fields.
        val params: MutableMap<String, String> = HashMap()
        params[BaseConfit().baseClass] = "site_suggest"
        params[BaseConfit().baseModul] = "info"
        params["userid"] = GlobalUtil.member_userid.toString()
        params["token"] = GlobalUtil.member_token
        params["password"] = GlobalUtil.member_password
        params["id"] = id.toString()
        webrequest.post(BaseConfit().baseUrl, params, object : BaseCallback<Any>(){
            override fun onRequestBefore(request: Request) {
                super.onRequestBefore(request)
                loading.show()
            }
            override fun onSuccess(response: Response, t: Any) {
                try {
                    // The callback gives the body as Any. Writing it back to JSON and parsing that
                    // into sugestinfo gives typed fields.
                    val infoval =  Gson().fromJson(Gson().toJson(t), sugestinfo::class.java)
                    Log.e("TAG", "onSuccess: "+infoval )
                    // When infotype is false, the server's msg becomes the failure text. The
                    // return skips close(), so the dialog stays in its failed state.
                    if(infoval.infotype == false){
                        loading.setFailedText(infoval.msg).loadFailed()
                        return
                    }else{
                        binding.idJieshao.setText(infoval.jieshao.toString())
                        // A null or empty answer shows the placeholder "待回复" instead of a blank
                        // view.
                        if( infoval.answer.isNullOrEmpty()){
                            binding.idAnswer.setText("待回复")
                        }else{
                            binding.idAnswer.setText(infoval.answer)
                        }

                    }

                }catch (e:Exception){
                    // Parse or view errors are only printed; control then reaches close() below.
                    e.printStackTrace()
                }
                // Reached after the views are filled or an exception is caught, but not after the
                // infotype failure return.
                loading.close()
            }

            override fun onFailure(request: Request, e: IOException) {
                super.onFailure(request, e)
                // A transport failure just closes the dialog.
                loading.close()
            }

            override fun onError(response: Response, code: Int, e: Exception) {
                super.onError(response, code, e)
                // An error response switches the dialog to failed with the preset text "加载失败".
                loading.loadFailed()
            }
        })
    }
    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

}
