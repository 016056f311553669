/*
 * Loads one news item by id from the server and shows its date, title and HTML body. onCreate
 * stores the context and the id extra, then loadinfo builds a LoadingDialog and posts the request
 * through OkHttpHelper. The callback then drives the dialog: it is shown before sending, closed on
 * success or on transport failure, and switched to a failed state when the item is rejected or the
 * response is an error.
 */
package com.selletec.music.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import com.selletec.music.databinding.ActivityHelpInfoBinding
import com.selletec.music.mydialog.loadingdialog.view.LoadingDialog
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.newsinfo
import com.google.gson.Gson
import java.io.IOException
import okhttp3.Request
import okhttp3.Response

class HelpInfoActivity : BaseActivityTwo(), View.OnClickListener {
    lateinit var binding: ActivityHelpInfoBinding
    private lateinit var contenxt: Context
    private val webrequest = OkHttpHelper
    private var id:String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayShowTitleEnabled(false)


        binding.downloadToolbar.setNavigationOnClickListener {
            finish()
        }
        // This must be set before loadinfo runs, because loadinfo builds its LoadingDialog from
        // this lateinit field.
        contenxt=this
        // A missing extra becomes the text "null", not an empty string.
        id = intent.getStringExtra("id").toString()
        loadinfo()

    }
    private fun loadinfo() {
        val loading = LoadingDialog(contenxt)
        loading.setLoadingText("加载中").setFailedText("加载失败")
        // An empty id switches the dialog to its failed state with a parameter-error text and
        // sends no request.
        if(this.id=="")
        {
            loading.setFailedText("参数错误").loadFailed()
            return
        }
        val params: HashMap<String, String> = HashMap()
        params[BaseConfit().baseClass] = "newslist"
        params[BaseConfit().baseModul] = "info"
        params["newsid"] = this.id
        webrequest.post<Any>(BaseConfit().baseUrl, params, object : BaseCallback<Any>() {

            override fun onRequestBefore(request: Request) {
                super.onRequestBefore(request)
                loading.show()

            }

            override fun onSuccess(response: Response, t: Any) {

                // The body arrives typed as Any, so it is written back to JSON and parsed again to
                // get a typed newsinfo.
                val jinfo = Gson().toJson(t)
                var checktoke: newsinfo = Gson().fromJson(jinfo, newsinfo::class.java)
                // The fields are shown only when infotype is true; otherwise msg from the same
                // response becomes the dialog's failure text.
                if (checktoke.infotype) {
                    binding.idAddtime.setText(checktoke.addtime)
                    binding.idNewstitle.setText(checktoke.newstitle)
                    binding.idNewscontent.loadDataWithBaseURL(null,checktoke.newscontent,"text/html","UTF-8",null);
                    loading.close()
                } else
                    loading.setFailedText(checktoke.msg).loadFailed()

            }

            override fun onFailure(request: Request, e: IOException) {
                super.onFailure(request, e)
                loading.close()
            }

            override fun onError(response: Response, code: Int, e: Exception) {
                super.onError(response, code, e)
                loading.loadFailed()
            }
        })
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            else -> {

            }
        }

    }
}
