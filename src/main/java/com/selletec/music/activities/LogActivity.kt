/*
 * Shows two log lists, from PayLoglistFragment and JiFenLoglistFragment, as tabs over a ViewPager.
 * It opens on the page chosen by the seltype intent extra. onCreate reads the extra before
 * inflating the layout, then initView builds the toolbar, tabs and adapter and finally selects the
 * starting page.
 */
package com.selletec.music.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selletec.music.R
import com.selletec.music.adapter.CommonFragmentPagerAdapter
import com.selletec.music.databinding.ActivityPaylogBinding
import com.selletec.music.fragment.JiFenLoglistFragment
import com.selletec.music.fragment.PayLoglistFragment
import com.google.android.material.tabs.TabLayout

class LogActivity : BaseActivity() {
    private lateinit var binding:ActivityPaylogBinding
    /**
     * This default is always overwritten in onCreate.
     */
    private var seltype:String="jinbi"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the extra is missing, getStringExtra returns null, and toString turns it into the
        // text "null"; the when below treats that like any unknown value.
        seltype= intent.getStringExtra("seltype").toString()
        binding= ActivityPaylogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.showQuickControl(false)

        initView()

    }

    /**
     * 初始化数据
     */
    private fun initView(){
        //toolbar设置返回按钮
        setSupportActionBar(binding.downloadToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.downloadToolbar.setNavigationOnClickListener {
            finish()
        }

        binding.idDownTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })
        binding.idDownTab.setupWithViewPager(binding.downViewPager)

        var mTitles = mutableListOf<String>()
        mTitles.add(getString(R.string.log_jinbi))
        mTitles.add(getString(R.string.log_jifen))


        // 默认的Fragment集合
        var mFragments  = mutableListOf<Fragment>()
        var payloglist= PayLoglistFragment.newInstance()
        var jifenloglist= JiFenLoglistFragment.newInstance()
        mFragments.add(payloglist)
        mFragments.add(jifenloglist)


        // Titles and fragments are paired by index, so the first title labels the
        // PayLoglistFragment page.
        val adapter= CommonFragmentPagerAdapter(supportFragmentManager,mTitles, mFragments)
        binding.downViewPager.adapter=adapter
        // With two pages, a limit of 1 keeps both fragments alive while switching.
        binding.downViewPager.offscreenPageLimit=1

        var selindex=0
        // For example, "jifen" gives index 1, the second page, while "jinbi", "null" or any other
        // value gives index 0.
        when(seltype){
            "jifen"->{
                selindex=1
            }
            else->{
                //金币
                selindex=0
            }
        }
        binding.downViewPager.setCurrentItem(selindex)


    }

}
