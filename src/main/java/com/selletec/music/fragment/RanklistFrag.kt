/*
 * Builds a five-tab ranking page: a TabLayout bound to a ViewPager whose pages are
 * DjCommonCategoryFrag instances. initView creates them once the activity exists and hands them to
 * CommonFragmentPagerAdapter on the child fragment manager. The binding lives from onCreateView to
 * onDestroyView.
 */
package com.selletec.music.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selletec.music.adapter.CommonFragmentPagerAdapter
import com.selletec.music.databinding.BoutiqueFragLayoutBinding
import com.google.android.material.tabs.TabLayout

/**
 * A simple [Fragment] subclass.
 */
class RanklistFrag : BaseFragment() {
    private var _binding: BoutiqueFragLayoutBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BoutiqueFragLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initView()
    }

    private fun initView() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

        })
        // Linking before the adapter is assigned works because the TabLayout watches the ViewPager
        // for adapter changes and builds its tabs when the adapter is set below.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Titles and pages pair by index, so both lists must keep the same length and order; every
        // page shares the third argument RankData and differs in the first two.
        val list1 = mutableListOf("今日试听", "原创榜", "下载榜", "收藏榜", "新曲榜")
        val list2 = mutableListOf<Fragment>(
            DjCommonCategoryFrag.newInstance("all", "sttimeday", "RankData"),
            DjCommonCategoryFrag.newInstance("remix", "sttimeweek", "RankData"),
            DjCommonCategoryFrag.newInstance("download", "songdownkwl", "RankData"),
            DjCommonCategoryFrag.newInstance("songfav", "keep", "RankData"),
            DjCommonCategoryFrag.newInstance("newsong", "songid", "RankData")
        )

        // Uses childFragmentManager so the pages are nested in this fragment and follow its
        // lifecycle.
        val adapter = CommonFragmentPagerAdapter(childFragmentManager, list1, list2)
        binding.viewPager.adapter = adapter
        // Keeps one neighbouring page on each side of the current one created; pages further away
        // may have their views torn down.
        binding.viewPager.offscreenPageLimit = 1
    }

    /**
     * Cleared because the view is gone; binding would throw if used after this.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val TAG = "RanklistFrag"

        fun newInstance(): RanklistFrag {
            val fragment = RanklistFrag()
            return fragment
        }
    }
}
