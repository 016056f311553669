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

/** The main screen: the tabs (分类, 排行, DJ, 我的), the search button, the sleep-timer row and the player bar. */
class MainActivity : BaseActivity() {
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val titles = mutableListOf("分类", "排行", "DJ", "我的")
        val fragments = mutableListOf<Fragment>(
            CategoryFrag.newInstance(), RanklistFrag.newInstance(), DjlistFragment.newInstance(), MineFragment.newInstance()
        )
        binding.mainViewPager.adapter = CommonFragmentPagerAdapter(supportFragmentManager, titles, fragments)
        binding.mainViewPager.offscreenPageLimit = fragments.size
        binding.mainTabLayout.setupWithViewPager(binding.mainViewPager)
        binding.searchBtn.setOnClickListener { startActivity(Intent(this, SearchActivity::class.java)) }
        binding.sleepTimerHolder.visibility = View.GONE
        showQuickControl(true)
    }
}
