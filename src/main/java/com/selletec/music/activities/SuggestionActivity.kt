/*
 * Builds a two-tab suggestion screen: a toolbar whose navigation icon closes the activity, and a
 * TabLayout bound to a ViewPager. The pages are an add-suggestion fragment and a suggestion-list
 * fragment, and their titles come from string resources. onCreate must assign the binding before
 * initView and initListener run, because both read the lateinit binding.
 */
package com.selletec.music.activities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.selletec.music.R
import com.selletec.music.adapter.CommonFragmentPagerAdapter
import com.selletec.music.databinding.ActivitySuggestBinding
import com.selletec.music.fragment.suggest_add_frag
import com.selletec.music.fragment.suggestlist_frag
import com.google.android.material.tabs.TabLayout

class SuggestionActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivitySuggestBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuggestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showQuickControl(false)
        initView()
        initListener()
    }
    private fun initView() {

        //取消title
        setSupportActionBar(binding.downloadToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.downloadToolbar.setNavigationOnClickListener{finish()}

        binding.idSuggestTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })

        val idSuggestTab: TabLayout = binding.idSuggestTab
        // The TabLayout is linked to the pager before the adapter exists; the tabs are then built
        // from the adapter assigned below.
        idSuggestTab.setupWithViewPager(binding.downViewPager)
        //定义tab的标题内容
        var list: MutableList<String> = mutableListOf()
        list.add(getString(R.string.suggest_add))
        list.add(getString(R.string.suggest_list))
        //定义tab选择的具体内容，这里是fragment的列表
        val list1: MutableList<Fragment> = mutableListOf()
        list1.add(suggest_add_frag.newInstance())
        list1.add(suggestlist_frag.newInstance() )
        binding.downViewPager.adapter = CommonFragmentPagerAdapter(supportFragmentManager, list, list1)
        // ViewPager keeps this many pages alive on each side of the current one. With two pages, a
        // limit of 1 keeps both fragments created while switching tabs.
        binding.downViewPager.offscreenPageLimit = 1
    }

    private fun initListener() {
        // Taps on moreBtn go to onClick, which branches on the view id.
        binding.moreBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

}
