/*
 * Shows a download screen: a toolbar with a back arrow and a tab strip over a ViewPager that pages
 * between a DownloadingFragment and a DjCommonCategoryFrag built from fixed string arguments.
 * onCreate inflates the view binding first, then initView sets up the toolbar, tabs and pager,
 * then initListener attaches the click handler to moreBtn; both later steps read binding, so they
 * must run after inflation.
 */
package com.selletec.music.activities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.selletec.music.adapter.CommonFragmentPagerAdapter
import com.selletec.music.databinding.ActivityDownloadBinding
import com.selletec.music.fragment.DjCommonCategoryFrag
import com.selletec.music.fragment.DownloadingFragment
import com.google.android.material.tabs.TabLayout

class DownloadActivity :BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityDownloadBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDownloadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initListener()
    }

    private fun initView() {
        // The toolbar becomes the action bar so its navigation icon can close the screen, and the
        // built-in title is hidden so it does not show there.
        setSupportActionBar(binding.downloadToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.downloadToolbar.setNavigationOnClickListener {
            finish()
        }

        binding.idDownTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // Linking before any adapter exists still works, because TabLayout rebuilds its tabs when
        // the pager's adapter is set later.
        binding.idDownTab.setupWithViewPager(binding.downViewPager)
        val tabTitles: MutableList<String> = mutableListOf("正在下载", "历史下载")
        val fragmentList: MutableList<Fragment> = mutableListOf(
            DownloadingFragment.newInstance(),
            DjCommonCategoryFrag.newInstance(
                "myhistorydownload",
                "sttimeday",
                ""
            )
        )

        binding.downViewPager.adapter = CommonFragmentPagerAdapter(
            supportFragmentManager, tabTitles, fragmentList
        )
        // Keeps one page on each side of the current one, which with two pages keeps both
        // fragments alive.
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
