/*
 * Opens a single DjCommonCategoryFrag inside a ViewPager, with the screen titled from intent
 * extras. onCreate reads the extras before initView runs, because initView passes sortsel to the
 * fragment, and sortname becomes the toolbar title.
 */
package com.selletec.music.activities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.selletec.music.adapter.CommonFragmentPagerAdapter
import com.selletec.music.databinding.ActivityFragmentBinding
import com.selletec.music.fragment.DjCommonCategoryFrag

class FragmentActivity  : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityFragmentBinding
    private var sortname="";
    private var sorttype=""
    private var sortsel=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Calling toString on a missing extra gives the text "null" rather than an empty string,
        // so each field always holds a non-null value.
        sortname = intent.getStringExtra("sortname").toString()
        sortsel = intent.getStringExtra("sortsel").toString()
        sorttype = intent.getStringExtra("sorttype").toString()

        binding.toolbarTitle.setText(sortname)
        initView()
        initListener()
    }

    private fun initView() {
        setSupportActionBar(binding.downloadToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.downloadToolbar.setNavigationOnClickListener {
            finish()
        }



        // One empty title goes with the one fragment, and no TabLayout is linked to this pager.
        val tabTitles: MutableList<String> = mutableListOf("")
        val fragmentList: MutableList<Fragment> = mutableListOf(

            DjCommonCategoryFrag.newInstance(
                this.sortsel,
                "sttimeday",
                ""
            )
        )

        binding.downViewPager.adapter = CommonFragmentPagerAdapter(
            supportFragmentManager, tabTitles, fragmentList
        )
        // With a single page there are no neighbouring pages, so nothing extra is kept.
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


    override fun onDestroy() {
        super.onDestroy()

    }
}
