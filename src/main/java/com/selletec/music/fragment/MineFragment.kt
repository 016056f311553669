/*
 * Shows the member profile page and sends taps on to other screens. onCreateView inflates the
 * binding, and onActivityCreated wires the click handlers. refreshuserinfo fills the views from
 * GlobalUtil's member fields on every onStart and whenever the page becomes visible to the user.
 * The flag GlobalUtil.member_islogin drives both halves: refreshuserinfo uses it to show or hide
 * rows, and each gated handler reads it again at click time, sending a logged-out user to
 * GlobalUtil.alert_login instead of the target screen.
 */
package com.selletec.music.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selletec.music.R
import com.selletec.music.activities.DownloadActivity
import com.selletec.music.activities.HelplistActivity
import com.selletec.music.activities.HistoryActivity
import com.selletec.music.activities.LogActivity
import com.selletec.music.activities.MyAttionActivity
import com.selletec.music.activities.PayActivity
import com.selletec.music.activities.SettingActivity
import com.selletec.music.activities.UploadActivity
import com.selletec.music.databinding.FragmentMineLayoutBinding
import com.selletec.music.login.LoginActivity
import com.selletec.music.member.activities.MemberEditInfoActivity
import com.selletec.music.member.activities.MemberInfoActivity
import com.selletec.music.member.activities.MembersafeActivity
import com.selletec.music.member.activities.MessageActivity
import com.selletec.music.player.activities.LocalMusicActivity
import com.selletec.music.util.FrescoUtil
import com.selletec.music.util.GlobalUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MineFragment : BaseFragment(), View.OnClickListener {

    /**
     * Holds the inflated binding from onCreateView until onDestroy; binding below dereferences it
     * with !!, so any view access outside that window throws NullPointerException.
     */
    private var _binding: FragmentMineLayoutBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        _binding = FragmentMineLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every start, so each time the fragment becomes started again the profile is
     * repainted from GlobalUtil's current values.
     */
    override fun onStart() {
        super.onStart()
        refreshuserinfo()
    }

    //页面对用户可见时刷新用户信息
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Skipped until the view exists; refreshuserinfo reads binding, and onStart refreshes once
        // the view has been created.
        if (isVisibleToUser && _binding != null) {
            refreshuserinfo()
        }
    }

    /**
     * Listeners are attached here, after onCreateView has set the binding, because initListener
     * reads binding.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        initListener()
    }

    private fun initListener() {
        binding.recentListenBtn.setOnClickListener(this)
        binding.myDownloadBtn.setOnClickListener(this)
        binding.mySettingBtn.setOnClickListener(this)
        binding.myHelpBtn.setOnClickListener(this)
        binding.myEditinfoBtn.setOnClickListener(this)
        binding.myNologin.setOnClickListener(this)
        binding.uploadsongBtn.setOnClickListener(this)

        binding.activityBtn.setOnClickListener(this)
        binding.myLocalmusicBtn.setOnClickListener(this)

        // Each gated lambda checks the login flag when clicked, not when registered, so a user who
        // logs in later gets through without the listeners being set up again.
        binding.safeAccount.setOnClickListener {
            if (!GlobalUtil.member_islogin) {
                GlobalUtil.alert_login(mContext);
                return@setOnClickListener
            }
            startActivity(Intent(mContext, MembersafeActivity::class.java))
        }

        binding.messagePannel.setOnClickListener {
            if (!GlobalUtil.member_islogin) {
                GlobalUtil.alert_login(mContext)
                return@setOnClickListener
            }
            startActivity(Intent(mContext, MessageActivity::class.java))
        }

        binding.attionPannel.setOnClickListener {
            if (!GlobalUtil.member_islogin) {
                GlobalUtil.alert_login(mContext)
                return@setOnClickListener
            }
            startActivity(Intent(mContext, MyAttionActivity::class.java))
        }

        binding.myUpic.setOnClickListener {
            if (!GlobalUtil.member_islogin) {
                GlobalUtil.alert_login(mContext)
                return@setOnClickListener
            }
            startActivity(Intent(mContext, MemberInfoActivity::class.java))
        }

        binding.username.setOnClickListener {
            if (!GlobalUtil.member_islogin) {
                GlobalUtil.alert_login(mContext)
                return@setOnClickListener
            }
            val intent = Intent(mContext, MemberEditInfoActivity::class.java)
            // Passes the extra edititem=petname to the edit screen.
            intent.putExtra("edititem", "petname")
            startActivity(intent)
        }

        binding.payvip.setOnClickListener {
            if (!GlobalUtil.member_islogin) {
                GlobalUtil.alert_login(mContext)
                return@setOnClickListener
            }
            startActivity(Intent(mContext, PayActivity::class.java))
        }

        // Runs once each time listeners are set up, whether or not the member is logged in, and is
        // not tied to any click.
        GlobalUtil.alert_getvip(mContext)

        //跳转到金币日志
        binding.jinbinpannel.setOnClickListener {
            if (!GlobalUtil.member_islogin) {
                GlobalUtil.alert_login(mContext)
                return@setOnClickListener
            }
            // The coin panel and the points panel both open LogActivity; only the seltype extra,
            // jinbi here and jifen below, tells them apart.
            var intent = Intent(mContext, LogActivity::class.java)
            intent.putExtra("seltype", "jinbi")
            startActivity(intent)
        }

        //跳转到积分日志
        binding.jifenpannel.setOnClickListener {
            if (!GlobalUtil.member_islogin) {
                GlobalUtil.alert_login(mContext)
                return@setOnClickListener
            }
            var intent = Intent(mContext, LogActivity::class.java)
            intent.putExtra("seltype", "jifen")
            startActivity(intent)
        }
    }

    /**
     * Dispatches by view id for the views registered with this listener; the gated branches return
     * right after the alert, so no screen opens for a logged-out user.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.recent_listen_btn -> {
                startActivity(Intent(mContext, HistoryActivity::class.java))
            }
            R.id.my_download_btn -> {
                if (!GlobalUtil.member_islogin) {
                    GlobalUtil.alert_login(mContext)
                    return
                }
                startActivity(Intent(mContext, DownloadActivity::class.java))
            }
            R.id.my_setting_btn -> {
                startActivity(Intent(mContext, SettingActivity::class.java))
            }
            R.id.my_help_btn -> {
                startActivity(Intent(mContext, HelplistActivity::class.java))
            }
            // This row is visible only when logged out, per refreshuserinfo, but it still checks
            // the flag and opens the profile if a login happened since the last refresh.
            R.id.my_nologin -> {
                if (GlobalUtil.member_islogin) {
                    var intent = Intent(mContext, MemberInfoActivity::class.java)
                    startActivity(intent)
                } else {
                    var intent = Intent(mContext, LoginActivity::class.java)
                    startActivity(intent)
                }
            }
            R.id.uploadsong_btn -> {
                if (!GlobalUtil.member_islogin) {
                    GlobalUtil.alert_login(mContext)
                    return
                }
                startActivity(Intent(mContext, UploadActivity::class.java))
            }
            R.id.my_localmusic_btn -> {
                startActivity(Intent(mContext, LocalMusicActivity::class.java))
            }
        }

    }

    /**
     * Must run only while the binding exists; it reads GlobalUtil's member fields synchronously
     * and writes them straight into the views.
     */
    fun refreshuserinfo() {
        if (GlobalUtil.member_islogin) {
            var upic = GlobalUtil.member_upic.trim()
            FrescoUtil.showCirclePic(upic.toString(), binding.myUpic, 10F, Color.LTGRAY)
            // Uses the trimmed nickname; a blank or whitespace-only one, e.g. "  ", shows the
            // placeholder text instead.
            binding.username.text =
                if (GlobalUtil.member_petname.trim().isEmpty()) "未设置名字" else GlobalUtil.member_petname.trim()
                    .toString()

            // Example: 3 unread shows "3" in red; 0 or a negative count shows "0" in grey.
            if (GlobalUtil.member_messagenum > 0) {
                binding.messagenum.text = GlobalUtil.member_messagenum.toString()
                binding.messagenum.setTextColor(Color.RED)
            } else {
                binding.messagenum.text = "0"
                binding.messagenum.setTextColor(Color.GRAY)
            }

            binding.account.text = GlobalUtil.member_account.toString()
            binding.jifen.text = GlobalUtil.member_jifen.toString()
            binding.gznum.text = GlobalUtil.member_gznum.toString()

            // Compared as a string, so numeric and text group ids both match. 1 to 6 pick vip_0,
            // vip_1, vip_2, vip_3, vip_4 and vip_99, each with a label in tag. Any other value,
            // e.g. 0 or 7, falls back to the same image and label as 1.
            when (GlobalUtil.member_groupid.toString()) {
                "1" -> {
                    binding.groupimg.setImageResource(R.drawable.vip_0);
                    binding.groupimg.tag = "普通会员"
                }
                "2" -> {
                    binding.groupimg.setImageResource(R.drawable.vip_1);
                    binding.groupimg.tag = "包月会员"
                }
                "3" -> {
                    binding.groupimg.setImageResource(R.drawable.vip_2);
                    binding.groupimg.tag = "季度会员"
                }
                "4" -> {
                    binding.groupimg.setImageResource(R.drawable.vip_3);
                    binding.groupimg.tag = "半年会员"
                }
                "5" -> {
                    binding.groupimg.setImageResource(R.drawable.vip_4);
                    binding.groupimg.tag = "包年会员"
                }
                "6" -> {
                    binding.groupimg.setImageResource(R.drawable.vip_99);
                    binding.groupimg.tag = "终身VIP"
                }
                else -> {
                    binding.groupimg.setImageResource(R.drawable.vip_0);
                    binding.groupimg.tag = "普通会员"
                }
            }

            // When logged in, hides the login row and shows the member-only rows; the else branch
            // is the exact inverse, so these five views must be changed in both branches together.
            binding.myNologin.visibility = View.GONE
            binding.myEditinfoBtn.visibility = View.VISIBLE
            binding.myDownloadBtn.visibility = View.VISIBLE
            binding.uploadsongBtn.visibility = View.VISIBLE
            binding.safeAccount.visibility = View.VISIBLE
        } else {
            binding.myNologin.visibility = View.VISIBLE
            binding.myEditinfoBtn.visibility = View.GONE
            binding.myDownloadBtn.visibility = View.GONE
            binding.uploadsongBtn.visibility = View.GONE
            binding.safeAccount.visibility = View.GONE
        }

        // Starts a refresh on the IO dispatcher without waiting; the views above already show the
        // values read before it starts, and nothing in this method repaints them when it finishes.
        GlobalScope.launch(Dispatchers.IO) {
            async { GlobalUtil.member_refresh_info() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        private const val TAG = "MineFragment"

        /**
         * Takes no parameters, so the fragment is created without an arguments Bundle.
         */
        fun newInstance(): MineFragment {
            val fragment = MineFragment()
            return fragment
        }
    }
}
