/*
 * Builds a two-tab upload screen: a toolbar whose navigation icon closes the activity, and a
 * TabLayout bound to a ViewPager. The pages show the member's songs and the uploads in progress.
 * onCreate assigns the binding first, because initView and initListener both read it.
 */
package com.selletec.music.activities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.selletec.music.R
import com.selletec.music.adapter.CommonFragmentPagerAdapter
import com.selletec.music.databinding.ActivityUploadBinding
import com.selletec.music.fragment.MysongFragment
import com.selletec.music.fragment.UploadingFragment
import com.google.android.material.tabs.TabLayout

class UploadActivity : BaseActivity(), View.OnClickListener  {
    private lateinit var binding: ActivityUploadBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initListener()
    }
    private fun initView() {

        //取消title
        setSupportActionBar(binding.downloadToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.downloadToolbar.setNavigationOnClickListener{finish()}

        binding.idDownTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })

        val idDownTab: TabLayout = binding.idDownTab
        // Binding the tabs before the adapter is set lets them be filled from the adapter assigned
        // below.
        idDownTab.setupWithViewPager(binding.downViewPager)
        //定义tab的标题内容
        var list: MutableList<String> = mutableListOf()
        list.add(getString(R.string.my_song))
        list.add(getString(R.string.my_uploading))
        //定义tab选择的具体内容，这里是fragment的列表
        val list1: MutableList<Fragment> = mutableListOf()
        list1.add(MysongFragment.newInstance())
        list1.add(UploadingFragment.newInstance())
        binding.downViewPager.adapter = CommonFragmentPagerAdapter(supportFragmentManager, list, list1)
        // With two pages, a limit of 1 keeps both fragments alive on either tab.
        binding.downViewPager.offscreenPageLimit = 1
    }

    private fun initListener() {
        // moreBtn clicks go to onClick, which branches on the view id.
        binding.moreBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }
}
