/*
 * Shows a dialog, anchored to the bottom of the screen, that lets the user choose between a
 * high-quality MP3 stream and a standard M4A stream for one song. newInstance puts the song id
 * into the arguments, and onCreate reads it back. Once the activity is created, loadsonginfo
 * fetches the song's details over HTTP and stores them in mSong. Only after that does initview
 * fill in the sizes and attach the click handlers. The chosen quality is kept app-wide in
 * GlobalUtil.songplay_bitrate_select (1 high, 0 standard), and each change posts a
 * SongBitrateUpdated event on the default EventBus.
 */
package com.selletec.music.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import androidx.recyclerview.widget.RecyclerView

import com.selletec.music.R
import com.selletec.music.activities.PayActivity
import com.selletec.music.adapter.ListTrackAdapter
import com.selletec.music.databinding.FragmentSongbitrateSelectBinding
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.songlist
import com.selletec.music.player.models.Events
import com.selletec.music.services.MusicService
import com.selletec.music.util.GlobalUtil
import com.google.gson.Gson
import com.simplemobiletools.commons.helpers.isOreoPlus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Request
import okhttp3.Response

import org.greenrobot.eventbus.EventBus

class SelectSongBiterateFragment : DialogFragment() {
    private var _binding: FragmentSongbitrateSelectBinding? = null

    /**
     * Only valid between onCreateView and onDestroy; reading it outside that window throws,
     * because _binding is null then.
     */
    private val binding get() = _binding!!

    private var args: Long = 0
    private lateinit var mContext: Context
    private var recyclerView: RecyclerView? = null
    private var listTrackAdapter: ListTrackAdapter? = null
    private var mSongid = 0
    /**
     * Assigned only when loadsonginfo succeeds, so initview must not run before that or it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSong:songlist

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomDatePickerDialog)
        if (requireArguments() == null) {
            dismiss()
        } else {
            // getInt returns 0 when the "songid" key is absent.
            mSongid = requireArguments().getInt("songid")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for onStart, the login prompt, the toasts and the service intents.
        mContext = context
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Loading starts here, after onCreateView, because a successful response calls initview,
        // which writes into binding.
        loadsonginfo(mSongid)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // A transparent window background lets the layout's own background show; the BOTTOM
        // gravity set below pins the dialog to the bottom edge.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        var wlp = dialog?.window?.attributes
        wlp?.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.attributes = wlp
        _binding = FragmentSongbitrateSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Caps the dialog height at 300dp, or uses 50px less than the full screen on shorter
        // screens; e.g. at density 3, 300dp is 900px, so a 2000px screen gets 900 and an 800px
        // screen gets 750.
        val d=mContext.getResources().getDisplayMetrics()
        var  height=d.heightPixels
        if(height>GlobalUtil.dip2px(mContext,300)){
            height=GlobalUtil.dip2px(mContext,300)
        }else{
            height=height-50
        }
        // Sized in onStart, when the dialog window exists, rather than in onCreateView.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,height)
        dialog?.setCanceledOnTouchOutside(true)
    }

    private fun updateui(){
        // A logged-in member with group id above 1 counts as paying, so the pay panel is hidden;
        // nothing here shows it again.
        if(GlobalUtil.member_islogin&&GlobalUtil.member_groupid>1){
            binding.panelPay.visibility= View.GONE
        }
        // isright1 marks high and isright0 marks standard; the needvip1 badge appears only while
        // standard is selected.
        if(GlobalUtil.songplay_bitrate_select==1){
            binding.isright1.visibility=View.VISIBLE
            binding.isright0.visibility=View.GONE
            binding.needvip1.visibility=View.GONE
        }else{
            binding.isright1.visibility=View.GONE
            binding.isright0.visibility=View.VISIBLE
            binding.needvip1.visibility=View.VISIBLE
        }
    }

    fun initview(){
        // The M4A size is estimated as a quarter of the MP3 size; e.g. 8,000,000 bytes gives
        // 2,000,000 for M4a.
        binding.songsizeHigh.text = "" + GlobalUtil.convertFileSize(mSong.songsize.toLong()) + "/Mp3"
        binding.songsizeLow.text = "" + GlobalUtil.convertFileSize(mSong.songsize.toLong() / 4) + "/M4a"
        updateui()
        binding.panelClose.setOnClickListener {
            dismiss()
        }
        binding.panelPay.setOnClickListener {
            if(!GlobalUtil.member_islogin){
                GlobalUtil.alert_login(mContext)
                return@setOnClickListener
            }
            startActivity(Intent(mContext, PayActivity::class.java))
        }
        binding.panelHigh.setOnClickListener {
            if(!GlobalUtil.member_islogin){
                GlobalUtil.alert_login(mContext)
                return@setOnClickListener
            }
            // Only members with group id above 1 may switch to high; everyone else gets a toast
            // and the selection is left unchanged.
            if(GlobalUtil.member_groupid>1){
                GlobalUtil.songplay_bitrate_select=1
                EventBus.getDefault().post(Events.SongBitrateUpdated())
                updateui()
                if(MusicService.mPlayer?.isPlaying==true){
                    Log.e("TAG", "initview: $mSongid", )
                    val intent = Intent(mContext, MusicService::class.java)
                    // The song id is sent negated as a Long, e.g. 42 becomes -42, with the
                    // INIT_CHANGEBITRATE action.
                    intent.putExtra("track_id", -mSongid.toLong())
                    intent.action = "com.selletec.music.player.action.INIT_CHANGEBITRATE"
                    // If starting the service throws, the error is only printed; the new selection
                    // stays and the toast still shows.
                    try {
                        if (isOreoPlus()) {
                            mContext.startForegroundService(intent)
                        } else {
                            mContext.startService(intent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                Toast.makeText(requireActivity(), "已切换至超高清音质", Toast.LENGTH_SHORT).show()
            }else{
                Toast.makeText(requireActivity(), "VIP才能试听超高清音质哦", Toast.LENGTH_SHORT).show()
            }
        }
        binding.panelLow.setOnClickListener {
            if(!GlobalUtil.member_islogin){
                GlobalUtil.alert_login(mContext)
                return@setOnClickListener
            }
            // Standard quality needs only a login and does not restart the service, unlike the
            // high option.
            GlobalUtil.songplay_bitrate_select=0
            Toast.makeText(requireActivity(), "已切换至标准音质", Toast.LENGTH_SHORT).show()
            updateui()
            EventBus.getDefault().post(Events.SongBitrateUpdated())
        }
    }

    fun loadsonginfo(songid: Int){
        // The callback work runs on the Main dispatcher, but GlobalScope is not tied to this
        // fragment, so responses can arrive after it is dismissed.
        GlobalScope.launch(Dispatchers.Main){//启动主线程协程

            // The query is built by appending class, module and songid parameters to the base URL.
            var url = BaseConfit().baseUrl
            url+="&"+ BaseConfit().baseClass+"=songlist"
            url+="&"+ BaseConfit().baseModul+"=info"
            url+="&songid="+songid
            //connect

            OkHttpHelper.get(url,object:BaseCallback<Any>() {
                override fun onRequestBefore(request: Request) {
                    super.onRequestBefore(request)
                }

                override fun onSuccess(response: Response, t: Any) {
                    try {
                        // Serialising the parsed result back to JSON and reading it again turns
                        // the generic object into a songlist.
                        val njs=Gson().toJson(t)
                        val songlist= Gson().fromJson(njs, songlist::class.java)
                        if(songlist.songid.toString()!=""){
                            // On success, mSong is stored before initview, which reads it.
                            mSong=songlist
                            initview()
                        }else{
                            Toast.makeText(requireActivity(), "获取信息失败", Toast.LENGTH_SHORT).show()
                        }
                    }catch (e: Exception){
                        // A parse failure is only printed, so the dialog stays open without sizes
                        // or click handlers.
                        e.printStackTrace()
                    }
                }

                override fun onError(
                    response: Response,
                    code: Int,
                    e: Exception
                ) {
                    super.onError(response, code, e)
                    // Skips the toast when the fragment is no longer added, since requireActivity
                    // would throw then.
                    if (!isAdded) return
                    Toast.makeText(
                        requireActivity(),
                        "获取信息失败",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            })
        }
    }

    companion object {
         private const val TAG = "SelectSongBiterateFragment"
        /**
         * Stores songid under the same key that onCreate reads.
         */
        fun newInstance(songid: Int): SelectSongBiterateFragment{
            val args = Bundle()
            args.putInt("songid", songid)
            val fragment = SelectSongBiterateFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
