/*
 * Shows two tabs over a ViewPager, each holding an instance of helplist_frag given a different
 * integer argument. onCreate inflates the binding, then initView sets up the toolbar, links the
 * TabLayout and installs the adapter, and initListener attaches the click handler to moreBtn.
 */
package com.selletec.music.activities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.selletec.music.adapter.CommonFragmentPagerAdapter
import com.selletec.music.databinding.ActivityHelplistBinding
import com.selletec.music.fragment.helplist_frag
import com.google.android.material.tabs.TabLayout

class HelplistActivity  : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityHelplistBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelplistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initListener()
    }

    private fun initView() {
        setSupportActionBar(binding.downloadToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.downloadToolbar.setNavigationOnClickListener {
            finish()
        }

        binding.idSuggestTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // Linking happens before the adapter is set, and TabLayout refreshes its tabs once the
        // adapter arrives.
        binding.idSuggestTab.setupWithViewPager(binding.downViewPager)
        val tabTitles: MutableList<String> = mutableListOf(
            "常见问题"
            ,"系统公告")
        // The fragments follow the same order as tabTitles, so the first tab's fragment gets 4 and
        // the second gets 6.
        val fragmentList: MutableList<Fragment> = mutableListOf(
            helplist_frag.newInstance(4),
            helplist_frag.newInstance(6))

        binding.downViewPager.adapter = CommonFragmentPagerAdapter(
            supportFragmentManager, tabTitles, fragmentList
        )
        // With two pages, keeping one offscreen page on either side keeps both fragments alive
        // while swiping.
        binding.downViewPager.offscreenPageLimit = 1
    }

    private fun initListener() {
        binding.moreBtn.setOnClickListener(this)

    }
    override fun onClick(v: View?) {
        when (v?.id) {
            else -> {
            }
        }

    }
}
