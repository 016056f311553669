/*
 * Shows a bottom-anchored dialog that offers four ways to share one song. newInstance packs the
 * song id and name into the arguments, and onCreate reads them back. onViewCreated then builds a
 * single link and caption from them and GlobalUtil state, and each button passes these to
 * Wechatapi or Qqapi. onStart sizes the window once the dialog exists.
 */
package com.selletec.music.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.selletec.music.R
import com.selletec.music.databinding.ShareinfoFragmentBinding
import com.selletec.music.qqapi.Qqapi
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.XimalayaKotlin
import com.selletec.music.wxapi.Wechatapi

class ShareinfoFragment : DialogFragment() {
        private var _binding: ShareinfoFragmentBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private var args: Long = 0
    private var wxapi: Wechatapi =Wechatapi
    private lateinit var  songid:String
    private lateinit var songname:String
    private val mContext = XimalayaKotlin.context
    companion object {
        private const val TAG = "ShareinfoFragment"
        fun newInstance(songid:String,songname:String) =
         ShareinfoFragment().apply {
          arguments = Bundle().apply {
            putString("songid", songid)
              putString("songname", songname)
          }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is created, or the style is not applied.
        setStyle(STYLE_NO_FRAME, R.style.CustomDatePickerDialog)
        if (arguments == null) {
            dismiss()
        } else {
            // A missing key yields the text "null" here, because toString works on a null
            // receiver.
            songid = this.arguments?.getString("songid").toString()
            songname= this.arguments?.getString("songname").toString()
        }
        Qqapi.baseset()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val wl = dialog?.window?.attributes
        // Anchors the dialog to the bottom edge, centred horizontally.
        wl?.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        dialog?.getWindow()?.requestFeature(Window.FEATURE_NO_TITLE);
        dialog?.getWindow()?.setAttributes(wl);
        arguments?.let {
            // newInstance stores no "id" key, so getLong returns its default 0.
            args = it.getLong("id")
        }
        _binding =ShareinfoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The link carries the song id and device brand, and the username is added only for
        // logged-in members.
        var shareweburl="http://api.songlink.example/share/index.html?playsrc=share&id=$songid&deviceModel=${GlobalUtil.deviceBrand}"
        if(GlobalUtil.member_islogin){
            shareweburl+="&u=${GlobalUtil.member_username}"
        }
       var sharecontent="一首爆好听的DJ舞曲，$songname"


        binding.wx.setOnClickListener {

            // The two Wechatapi buttons differ only by the "friend" or "friendcircle" target
            // string.
            wxapi.shareWeb(context,"friend",shareweburl,songname,sharecontent,null)
        }
        binding.wxfriend.setOnClickListener {
            wxapi.shareWeb(context,"friendcircle",shareweburl,songname,sharecontent,null)
        }
        binding.QQ.setOnClickListener {
            // The Qqapi calls need an Activity, so a click is ignored once the fragment is
            // detached.
            getActivity()?.let { it1 -> Qqapi.qqShare(it1, songname,sharecontent, shareweburl, "") }
        }
        binding.qzone.setOnClickListener {
            getActivity()?.let { it1 -> Qqapi.qqQzoneShare(it1, songname,sharecontent,shareweburl, arrayListOf<String>()) }
        }

    }

    override fun onStart() {
        super.onStart()

        // Uses full width and a height of 700 pixels, since setLayout takes raw pixels.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            700
        )   //宽度，高度
        // A tap outside the dialog dismisses it.
        dialog?.setCanceledOnTouchOutside(true)

    }

}
