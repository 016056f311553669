/*
 * Shows a DJ's profile screen from a DJ record passed in as a JSON string extra. The header shows
 * the avatar, a blurred background, the name, the intro and the counts, and two tabbed pages hold
 * the DJ's works and message board. onCreate must parse the record before initview runs, because
 * initview reads the lateinit djinfo everywhere. The follow toggle sends an add or del request
 * through OkHttpHelper and reports the outcome in a LoadingDialog. Selecting the first tab shows
 * the quick-control bar and bottom container, and any other tab hides them.
 */
package com.selletec.music.activities

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selletec.music.R
import com.selletec.music.adapter.CommonFragmentPagerAdapter
import com.selletec.music.databinding.ActivityAlbumBinding
import com.selletec.music.fragment.DjBbslistFragment
import com.selletec.music.fragment.DjsonglistFragment
import com.selletec.music.mydialog.loadingdialog.view.LoadingDialog
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.dj
import com.selletec.music.net.entity.pagelist
import com.selletec.music.player.models.Track
import com.selletec.music.util.FrescoUtil
import com.selletec.music.util.GlobalUtil
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import jp.wasabeef.glide.transformations.BlurTransformation
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class DjInfoActivity : BaseActivity(), View.OnClickListener {

    companion object {
        private const val TAG = "AlbumActivity"
        private const val PAGE_SIZE = "200"
        private const val MSG_LOAD_DATA = 0
    }

    private lateinit var binding: ActivityAlbumBinding
    private var isLoadSuccess = false
    private var tracksList: MutableList<Any> = ArrayList()
    private var addTracksList: List<Track>? = null

    private var currentAlbumId = ""
    private var albumInfoArray = arrayOf("", "", "", "", "", "")
    private var haveMore = true
    /**
     * Sent as the page parameter of the follow request; nothing in this class changes it, so it is
     * always sent as 1.
     */
    private var currentPage = 1

    /**
     * Assigned only once the extra is present and parses; otherwise onCreate leaves before
     * initview, so nothing reads it uninitialised.
     */
    private lateinit var djinfo:dj

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding = ActivityAlbumBinding.inflate(layoutInflater)
            setContentView(binding.root)

            val dj1 = intent.getStringExtra("dj")
            // Without the extra the screen keeps the inflated but empty layout, and since
            // initListener is skipped the return button does nothing.
            if (dj1 == null) {
                Toast.makeText(this,"获取DJ信息失败", Toast.LENGTH_SHORT).show()
                return
            }
            // Malformed JSON throws here, and the catch below only logs it, with the same
            // empty-screen result as a missing extra.
            djinfo = Gson().fromJson(dj1,dj::class.java)

            // Starts with the player controls hidden; the tab listener in initview switches them
            // afterwards.
            showQuickControl(false)

            binding.bottomContainer.visibility = View.GONE
            initview()
            initListener() //添加监听
        } catch (e: Exception) {
            Log.e(TAG, "onCreate: $e");
        }
    }

    private fun initview() {
        try {
            binding.mainTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Only the works page at position 0 shows the player controls and bottom
                    // container; the message board hides them.
                    if (tab.position == 0) {
                        showQuickControl(true)
                        binding.bottomContainer.visibility = View.VISIBLE
                    } else {
                        showQuickControl(false)
                        binding.bottomContainer.visibility = View.GONE
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    Log.e(TAG, "onTabSelected: $tab")
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    Log.e(TAG, "onTabSelected: $tab")
                }
            })
            // Tab labels come from the adapter's titles, so the title list and the fragment list
            // must stay in the same order.
            binding.mainTabLayout.setupWithViewPager(binding.mainViewPager)
            val title = mutableListOf("作品", "留言板")
            val fragmentList: MutableList<Fragment> = mutableListOf(
                DjsonglistFragment.newInstance("songid", djinfo.userid.toString()),
                DjBbslistFragment.newInstance(djinfo.userid)
            )
            binding.mainViewPager.adapter = CommonFragmentPagerAdapter(
                supportFragmentManager,
                title,
                fragmentList
            )
            // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
            binding.mainViewPager.offscreenPageLimit = 2

            // The same trimmed URL feeds both the circular avatar through Fresco and the
            // background through Glide, blurred with radius 90 and sampling 5.
            if (djinfo.upic.isNotEmpty()){
                val strPic = djinfo.upic.trim().toString()
                FrescoUtil.showCirclePic(strPic,binding.ivAlbumCover, 10f, Color.WHITE)
                try {
                    Glide.with(this)
                        .load(djinfo.upic.trim().toString())
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(90, 5)))
                        .into(binding.ivAlbumCoverBg)
                }catch (e:Exception){ e.printStackTrace() }
            }

            // Falls back to the username when the DJ has no petname.
            binding.tvAlbumAuthor.text = if (djinfo.petname.isEmpty()) djinfo.username else djinfo.petname
            binding.tvAlbumIntro.text = djinfo.instr.trim().toString()
            binding.tvfsnum.text = "粉丝：${djinfo.fsnum}"
            binding.tvsongnum.text = "作品：${djinfo.songnum}"

            binding.idGuanzhu.setOnClickListener {
                // isChecked is read after the click has toggled it, so checked means follow (add)
                // and unchecked means unfollow (del).
                attiondj(djinfo.userid, binding.idGuanzhu.isChecked)
            }
        } catch (e: Exception) {
            Log.e(TAG, "initview: $e");
        }
    }

    private fun initListener() {
        binding.returnBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.returnBtn -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    //关注DJ
    private fun attiondj(userid:Int, isgz:Boolean) {
        if (!GlobalUtil.member_islogin){
            // A guest cannot follow: the toggle is reset to unchecked, a login prompt opens and no
            // request is sent.
            binding.idGuanzhu.isChecked = false
            GlobalUtil.alert_login(this)
            return
        }
        val mapParams: MutableMap<String, String?> = HashMap()
        mapParams[BaseConfit().baseClass] = "friend"
        // Follow and unfollow name the DJ under different keys: adduserid for add, djid for del,
        // both carrying the DJ's userid.
        if (isgz){
            mapParams[BaseConfit().baseModul] = "add" //(add:表示关注，del:表示取关)
            mapParams["adduserid"] = userid.toString()
        }else{
            mapParams[BaseConfit().baseModul] = "del" //(add:表示关注，del:表示取关)
            mapParams["djid"] = userid.toString()
        }
        mapParams[BaseConfit().page] = currentPage.toString()
        // The member's userid, token and password from GlobalUtil go with every follow or unfollow
        // request.
        mapParams["userid"] = GlobalUtil.member_userid.toString()
        mapParams["token"] = GlobalUtil.member_token
        mapParams["password"] = GlobalUtil.member_password
        val strurl: String = BaseConfit().baseUrl
        val loadingDialog = LoadingDialog(this)
        loadingDialog.setLoadingText("请求数据中").setFailedText("操作失败")
        OkHttpHelper.post(strurl, mapParams, object : BaseCallback<Any>() {
            override fun onRequestBefore(request: Request) {
                super.onRequestBefore(request)
                // The dialog opens before the request is sent, and each callback below closes it
                // with loadSuccess or loadFailed.
                loadingDialog.show()
            }

            override fun onSuccess(response: Response, t: Any) {
                try {
                    // The callback hands back an untyped value, so it is serialised back to JSON
                    // and parsed as pagelist to read infotype and msg.
                    val jsonstr = Gson().toJson(t) //将返回值转成一个字段串
                    val pagelist1 = Gson().fromJson(
                        jsonstr,
                        pagelist::class.java
                    ) //将字段串json化对应到PageList中
                    if (pagelist1.infotype) {
                        if (isgz){
                            loadingDialog.setSuccessText("关注成功").loadSuccess()
                        }else
                        {
                            loadingDialog.setSuccessText("取关成功").loadSuccess()
                        }

                    }else{
                        // The server's own msg becomes the failure text, with a show time of 2000.
                        loadingDialog.setFailedText(pagelist1.msg).setShowTime(2000).loadFailed()
                    }
                }catch (e:Exception){
                    // A parse error is shown in the dialog together with the exception text.
                    loadingDialog.setFailedText("发生错误:${e}").loadFailed()
                }
            }

            override fun onFailure(request: Request, e: IOException) {
                super.onFailure(request, e)
                // Network failures and error responses fall back to the default failed text set
                // when the dialog was built.
                loadingDialog.loadFailed()
            }

            override fun onError(response: Response, code: Int, e: Exception) {
                super.onError(response, code, e)
                loadingDialog.loadFailed()
            }
        })
    }

}
