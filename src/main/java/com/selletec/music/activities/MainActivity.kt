/*
 * Sets up the main screen from view binding: four tab fragments in a ViewPager tied to the tab
 * layout, a search button, and a sleep-timer row that starts hidden and follows EventBus events.
 * After setup it may show an alert whose presence and text come from
 * GlobalUtil.appcontrol_showalert, then it may start an update check. The EventBus registration
 * spans onCreate to onDestroy.
 */
package com.selletec.music.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.selletec.music.adapter.CommonFragmentPagerAdapter
import com.selletec.music.databinding.ActivityMainBinding
import com.selletec.music.fragment.CategoryFrag
import com.selletec.music.fragment.DjlistFragment
import com.selletec.music.fragment.MineFragment
import com.selletec.music.fragment.RanklistFrag
import com.selletec.music.player.extensions.sendIntent
import com.selletec.music.player.models.Events
import com.selletec.music.util.Dialog_confirm
import com.selletec.music.util.GlobalUtil
import com.simplemobiletools.commons.extensions.fadeOut
import com.simplemobiletools.commons.extensions.getFormattedDuration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The main screen: the tabs (分类, 排行, DJ, 我的), the search button, the sleep-timer row and the player bar. */
class MainActivity : BaseActivity() {
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // titles and fragments pair up by index; the adapter reads both by position, so they must
        // keep the same length and order.
        val titles = mutableListOf("分类", "排行", "DJ", "我的")
        val fragments = mutableListOf<Fragment>(
            CategoryFrag.newInstance(), RanklistFrag.newInstance(), DjlistFragment.newInstance(), MineFragment.newInstance()
        )
        binding.mainViewPager.adapter = CommonFragmentPagerAdapter(supportFragmentManager, titles, fragments)
        // A limit equal to the page count keeps all four tab fragments alive instead of destroying
        // far pages on a swipe.
        binding.mainViewPager.offscreenPageLimit = fragments.size
        binding.mainTabLayout.setupWithViewPager(binding.mainViewPager)
        binding.searchBtn.setOnClickListener { startActivity(Intent(this, SearchActivity::class.java)) }
        binding.sleepTimerHolder.visibility = View.GONE
        binding.sleepTimerStop.setOnClickListener {
            // Sends stop_sleep_timer and fades the row out at once, instead of waiting for a
            // zero-second event.
            sendIntent("stop_sleep_timer")
            binding.sleepTimerHolder.fadeOut()
        }
        // Registered after binding exists, since sleepTimerChanged writes to it.
        EventBus.getDefault().register(this)
        if (!GlobalUtil.appcontrol_showalert.isNullOrEmpty()) Dialog_confirm(this).apply {
            title = GlobalUtil.appcontrol_showalert
            hidden_leftbtn = true
            setClickListener(object : Dialog_confirm.ClickInterface {
                override fun doCenter() {}
                // Cancel and confirm both just dismiss; the centre action does nothing, and the
                // left button is hidden.
                override fun doCancel() = dismiss()
                override fun doCofirm() = dismiss()
            })
        }.show()
        if (GlobalUtil.appcontrol_autocheckupdate) GlobalUtil.updateApp(this, this, false, true)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** The sleep timer's countdown (MusicService); at zero the row goes. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sleepTimerChanged(event: Events.SleepTimerChanged) {
        // The text still updates at zero, but the row is then hidden.
        binding.sleepTimerValue.text = event.seconds.getFormattedDuration()
        binding.sleepTimerHolder.visibility = if (event.seconds > 0) View.VISIBLE else View.GONE
    }
}
