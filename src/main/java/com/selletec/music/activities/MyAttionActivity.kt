/*
 * Shows two lists as swipeable tabs, with pages from myattionFragment and myfensiFragment and
 * titles from string resources. onCreate inflates the binding, then initView wires the toolbar,
 * tab strip and pager adapter. initListener then sends the more button's clicks to onClick.
 */
package com.selletec.music.activities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.selletec.music.R
import com.selletec.music.adapter.CommonFragmentPagerAdapter
import com.selletec.music.databinding.ActivityAttionBinding
import com.selletec.music.fragment.myattionFragment
import com.selletec.music.fragment.myfensiFragment
import com.google.android.material.tabs.TabLayout

class MyAttionActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding:ActivityAttionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityAttionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initListener()
    }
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
        // The tab strip follows the pager, and each tab is labelled from the title the adapter
        // returns for its page.
        binding.idDownTab.setupWithViewPager(binding.downViewPager)
        var mTitles = mutableListOf<String>()
        mTitles.add(getString(R.string.my_guanzhu_tab))
        mTitles.add(getString(R.string.my_fensi_tab))
        var mFragments  = mutableListOf<Fragment>()
        var myguanzhufrag=myattionFragment.newInstance()
        var myfensifrag=myfensiFragment.newInstance()

        mFragments.add(myguanzhufrag)
        mFragments.add(myfensifrag)
        // Titles and fragments are matched by index, so both lists must keep the same order and
        // length.
        val adapter= CommonFragmentPagerAdapter(supportFragmentManager,mTitles, mFragments)
        binding.downViewPager.adapter=adapter
        // With two pages, a limit of 1 keeps both fragments alive while switching tabs.
        binding.downViewPager.offscreenPageLimit=1
    }

    private fun initListener(){
        binding.moreBtn.setOnClickListener(this)
    }
    override fun onClick(v: View?) {
        // Clicks are dispatched by view id, and moreBtn is the only view registered with this
        // listener.
        when(v?.id){

        }
    }
}
