/*
 * Shows a bottom-anchored dialog about one song and lets a logged-in member download or cache it.
 * newInstance stores the song id in the arguments, onCreate reads it back, and onStart sizes the
 * window and calls loadsonginfo. loadsonginfo converts the HTTP response into a songlist kept in
 * mTrackList, then calls initview to fill the labels and wire the buttons. The download button
 * calls song_download, which posts the member's credentials and the chosen mode. If the server
 * grants the request, the result is announced by local broadcast; if it refuses, the user is
 * either offered a recharge dialog or shown the server's message.
 */
package com.selletec.music.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.selletec.music.R
import com.selletec.music.activities.PayActivity
import com.selletec.music.adapter.ListTrackAdapter
import com.selletec.music.databinding.DownloadinfoFragmentBinding
import com.selletec.music.mydialog.loadingdialog.view.LoadingDialog
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.downloadsong
import com.selletec.music.net.entity.songlist
import com.selletec.music.util.Dialog_confirm
import com.selletec.music.util.GlobalUtil
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.Response

class DownloadInfoFragment : DialogFragment() {
    /**
     * Holds the id read from the arguments in onCreate and passed to loadsonginfo in onStart; it
     * stays 0 until then.
     */
    private var songid = 0
    private var listTrackAdapter: ListTrackAdapter? = null
    private var args: Long = 0
    private var recyclerView: RecyclerView? = null

    /**
     * Set only when loadsonginfo succeeds, and initview and the download handler read it
     * everywhere, so they must not run before that point.
     */
    lateinit var mTrackList: songlist
    private var _binding: DownloadinfoFragmentBinding? = null

    // This property is only valid between onCreateView and
    // onDestroy.
    private val binding get() = _binding!!
    /**
     * Set in onAttach and used afterwards for the window metrics, the toasts, the dialogs,
     * starting PayActivity and broadcasting.
     */
    lateinit var mContext: Context
    private val TAG = "DownloadInfoFragment"

    companion object {
        /**
         * Stores the id under "songid", the same key onCreate reads.
         */
        fun newInstance(songid: Int): DownloadInfoFragment {
            val bundle = Bundle()
            bundle.putInt("songid", songid)
            val fragment = DownloadInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the default frame so the dialog takes its look from the given theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomDatePickerDialog)
        val bundle = this.arguments;
        if (bundle == null) {
            dismiss();//如果没有传递进来的数据就用dismiss调用销毁自身。
        } else {
            songid = arguments?.getInt("songid")!!
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * 初始化控件
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let { args = it.getLong("id") }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val wlp = dialog?.window?.attributes
        // Anchors the dialog to the bottom of the screen, centred horizontally.
        wlp?.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.attributes = wlp

        // The binding lives from here until onDestroy clears it, and the binding accessor throws
        // outside that span.
        _binding = DownloadinfoFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The height is capped at 1400 px. For example, a 2340 px tall screen gives 1400, while a
        // 1280 px screen gives 1280 - 50 = 1230.
        val windowManager = mContext.resources.displayMetrics
        val height: Int
        val screenHeight = windowManager.heightPixels
        height = if (screenHeight > 1400) {
            1400
        } else {
            screenHeight - 50
        }
        //窗口宽度铺满，高度取上面算出的值
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height)
        //设置点击空白处窗口消失
        dialog?.setCanceledOnTouchOutside(true)
        // Runs on every onStart, so bringing the dialog back to the foreground fetches the song
        // again and rebinds the views.
        loadsonginfo(songid)
    }

    /**
     * 初始化视图
     */
    fun initview() {
        binding.toolbarTitle.setText(mTrackList.songname)
        binding.songkbps.setText("下载音质:" + mTrackList.songkbps + "K")
        // songtime and songsize are strings converted to numbers here. A non-numeric value throws,
        // and because initview runs inside the try in loadsonginfo, that exception is only
        // printed.
        binding.songtime.setText("时长:" + GlobalUtil.playtimetostr(mTrackList.songtime.toInt()) + "")
        binding.songsize.setText("大小：" + GlobalUtil.convertFileSize(mTrackList.songsize.toLong()) + "")
        binding.songgetk.setText("需K币：" + mTrackList.songgetk + "")
        // The points cost is the coin cost times 100; for example, songgetk "3" shows 300.
        binding.songgetjf.setText("需积分：" + mTrackList.songgetk.toInt()*100 + "")
        binding.playyz.setText("试听音质:64K");
        // Preselects a mode: a member group above 0 picks VIP, otherwise a positive account
        // balance picks coins, otherwise caching. When not logged in, nothing is checked.
        if(GlobalUtil.member_islogin){
            if (GlobalUtil.member_groupid > 0)
                binding.downloadByvip.setChecked(true)
            else if (GlobalUtil.member_account > 0 )
                binding.downloadBykb.setChecked(true)
            else
                binding.downloadBycache.setChecked(true)
        }

        binding.close.setOnClickListener(View.OnClickListener {
            dismiss()
        })
        binding.btnDownload.setOnClickListener(View.OnClickListener {
            if(!GlobalUtil.member_islogin){
                Toast.makeText(context,"请登录后下载", Toast.LENGTH_SHORT).show()
                GlobalUtil.alert_login(mContext)
            }else {
                GlobalUtil.appcheck();
                // The radio states are checked in this order, and each one maps to the mode string
                // the server expects.
                if (binding.downloadBykb.isChecked)
                    song_download(mTrackList.songid.toInt(), "down_bycoin")
                else if (binding.downloadByvip.isChecked)
                    song_download(mTrackList.songid.toInt(), "down_byvip")
                else if (binding.downloadBycache.isChecked)
                    // song_download compares against this exact string to decide whether the
                    // broadcast announces caching or downloading.
                    song_download(mTrackList.songid.toInt(), "downcache_byvip")
                else
                    Toast.makeText(mContext, "请选择下载方式", Toast.LENGTH_SHORT).show()
            }
        })

    }


    /**
     * 通过songid获取歌曲的信息
     */
    fun loadsonginfo(songid: Int) {
        GlobalScope.launch(Dispatchers.Main) {
            //拼装字符串
            var ret_url = BaseConfit().getBaseUrl()
            // The request asks the songlist class for its info module with the given songid.
            ret_url += "&" + BaseConfit().getBaseClass() + "=songlist"
            ret_url += "&" + BaseConfit().getBaseModul() + "=info"
            ret_url += "&songid=" + songid
            Log.e(TAG, "loadsonginfo: " + ret_url)
            //请求数据
            OkHttpHelper.get(ret_url, object : BaseCallback<Any>() {
                override fun onRequestBefore(request: Request) {
                    super.onRequestBefore(request)
                }

                override fun onSuccess(response: Response, t: Any) {
                    try {
                        // The callback hands back an untyped object, so it is written back to JSON
                        // and parsed again to get a typed songlist.
                        val obj = Gson().fromJson(Gson().toJson(t), songlist::class.java)
                        if (obj.songid.toString() != "") {
                            // Stores the song before initview runs, because initview reads it.
                            mTrackList = obj
                            //更新界面
                            initview()
                        } else {
                            Toast.makeText(
                                requireActivity(), "获取信息失败",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        // Any parsing or view-binding error ends here with only a stack trace, so
                        // the dialog stays unfilled.
                        e.printStackTrace()
                    }
                }

                override fun onError(response: Response, errorCode: Int, e: Exception) {
                    super.onError(response, errorCode, e)
                    // Skips the toast once the fragment is no longer attached, since
                    // requireActivity would throw then.
                    if (!isAdded) return
                    Toast.makeText(
                        requireActivity(), "获取信息失败",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        }
    }

    //下载方法
    fun song_download(songid: Int, downtype: String) {
        // Form fields for the POST: the class and module parameters select the download type, and
        // the member's credentials identify who pays.
        val map = HashMap<String, String>()
        map[BaseConfit().getBaseClass()] = "songlist"
        map[BaseConfit().getBaseModul()] = downtype
        map["userid"] = GlobalUtil.member_userid.toString()
        map["token"] = GlobalUtil.member_token.toString()
        map["password"] = GlobalUtil.member_password.toString()
        map["songid"] = songid.toString()
        var ret_url = BaseConfit().getBaseUrl()
        // Shown before the request starts; the success, refusal and error branches below either
        // close it or switch it to its failed state.
        val loading = LoadingDialog(mContext)
        loading.setLoadingText("请求数据中")
            .setFailedText("加载失败")
            .show()
        OkHttpHelper.post(ret_url, map, object : BaseCallback<Any>() {
            override fun onSuccess(response: Response, t: Any) {
                try {
                    val downloadsong =
                        Gson().fromJson(Gson().toJson(t), downloadsong::class.java)
                    // infotype true means the server granted the download or cache.
                    if (downloadsong.infotype) {
                        val localbroadcastname = BaseConfit().getLocalbroadcastname()
                        val intent = Intent(localbroadcastname)
                        // The act extra tells the receiver whether to cache or download, based on
                        // the mode string sent in the request.
                        if (downtype == "downcache_byvip") {
                            //通知缓存
                            intent.putExtra("act", BaseConfit().getBroadcast_cachesong())
                        } else {
                            //通知下载
                            intent.putExtra("act", BaseConfit().getBroadcast_downloadsong())
                        }
                        // Passes the whole server response as JSON so the receiver can read the
                        // download details from it.
                        intent.putExtra("value", Gson().toJson(t).toString())
                        LocalBroadcastManager.getInstance(
                            mContext
                        ).sendBroadcast(intent)
                        loading.close()
                    } else {
                        // A refusal whose message mentions expiry or a shortage leads to a
                        // recharge prompt instead of an error text.
                        if(downloadsong.msg.indexOf("过期")>0 || downloadsong.msg.indexOf("不足")>0)
                        {
                            loading.close();
                            val alert = Dialog_confirm(mContext)
                            // The prompt title is built from the err field, while the test above
                            // reads msg.
                            alert.title = downloadsong.err+",是否现在充值续费?"
                            alert.rightbtntext = "立刻充值"
                            alert.leftbtntext = "再想想"
                            alert.hidden_centerbtn = true
                            alert.show();
                            alert.setClickListener(object :Dialog_confirm.ClickInterface{
                                override fun doCofirm() {
                                    // Confirming opens PayActivity and then closes the prompt;
                                    // cancelling only closes it.
                                    val intent = Intent(mContext, PayActivity::class.java)
                                    mContext.startActivity(intent)
                                    alert.dismiss();
                                }
                                override fun doCancel() {
                                    alert.dismiss();
                                }

                                override fun doCenter() {
                                }
                            })
                        }
                        else {
                            // Any other refusal shows the server's message in the loading dialog
                            // for 2000 ms.
                            loading.setFailedText(downloadsong.msg)
                                .setShowTime(2000)
                            loading.loadFailed()
                        }

                    }
                } catch (e: Exception) {
                    Log.e(TAG, "onSuccess: ${e}")
                    // Reports parsing or broadcast errors to the user along with the exception
                    // text.
                    Toast.makeText(requireActivity(), "发生错误:$e", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError(response: Response, errorCode: Int, e: Exception) {
                super.onError(response, errorCode, e)
                // An HTTP error shows the generic failed text set when the loading dialog was
                // created.
                loading.loadFailed()
            }

            override fun onFailure(request: Request, e: IOException) {
                super.onFailure(request, e)
                // A network failure, reported as an IOException, ends the same way as an HTTP
                // error.
                loading.loadFailed()
            }
        })
    }
}
