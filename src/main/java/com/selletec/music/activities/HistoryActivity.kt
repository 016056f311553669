/*
 * Shows the listening history as tabs over a ViewPager, built by initView from the login flag in
 * GlobalUtil. Logged-out users get a single history page with the tab strip hidden; logged-in
 * users also get a favourites page. The clear-all button opens a confirmation dialog. On confirm,
 * all history rows are deleted on a background thread, and initView runs again on the UI thread to
 * rebuild the pages. Selecting a tab shows or hides the clear button depending on that tab's
 * title.
 */
package com.selletec.music.activities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.selletec.music.R
import com.selletec.music.adapter.HistoryFragmentPagerAdapter
import com.selletec.music.databinding.ActivityHistoryBinding
import com.selletec.music.db.HistoryDatabase
import com.selletec.music.fragment.FavFragment
import com.selletec.music.fragment.HistoryCategoryFrag
import com.selletec.music.util.Dialog_confirm
import com.selletec.music.util.GlobalUtil
import com.google.android.material.tabs.TabLayout

class HistoryActivity : BaseActivity(), View.OnClickListener {
    companion object {
        private const val TAG = "HistoryActivity"
    }
    private lateinit var binding:ActivityHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every view reference below goes through this binding, so it must be inflated and set as
        // content before initView runs.
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initListener()
    }
    fun initView(){
        //toolbar设置返回按钮
        setSupportActionBar(binding.recentHistoryToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.recentHistoryToolbar.setNavigationOnClickListener {
            finish()
        }

        // initView runs again after a successful wipe, so old listeners are removed first to keep
        // them from stacking; setupWithViewPager below re-adds the one it needs.
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
               // Only a tab whose text equals this exact literal hides the clear button, and any
               // other tab shows it again; INVISIBLE keeps the button's space in the layout.
               if(tab.text=="我的收藏"){
                   binding.clearAllBtn.visibility=View.INVISIBLE
               }else{
                   binding.clearAllBtn.visibility=View.VISIBLE
               }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })
        // Linking before the adapter exists works because the tab strip follows the adapter
        // assigned later and labels each tab from its page title.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        if(!GlobalUtil.member_islogin){
            //未登录状态
            var mTitles = mutableListOf<String>()
            mTitles.add(getString(R.string.my_footmark))
            // 默认的Fragment集合
            var mFragments  = mutableListOf<Fragment>()
            var recentHisListFragment= HistoryCategoryFrag.newInstance("dj","sttimeday")
            mFragments.add(recentHisListFragment)
            // 初始化FragmentPagerAdapter
            val adapter= HistoryFragmentPagerAdapter(supportFragmentManager,mTitles, mFragments)
            // The adapter pairs titles and fragments by index, so both lists must keep the same
            // order and length.
            binding.viewPager.adapter=adapter
            // With at most two pages, a limit of 1 keeps the neighbouring page alive while
            // swiping.
            binding.viewPager.offscreenPageLimit=1
            // A single page needs no tab strip.
            binding.tabLayout.visibility=View.GONE
        }else{
            //登录状态
            var mTitles = mutableListOf<String>()
            mTitles.add(getString(R.string.my_footmark))
            mTitles.add(getString(R.string.my_like))

            // 默认的Fragment集合
            var mFragments  = mutableListOf<Fragment>()
            var recentHisListFragment= HistoryCategoryFrag.newInstance("dj","sttimeday")
            var myfavFrag= FavFragment.newInstance("dj")
            mFragments.add(recentHisListFragment)
            mFragments.add(myfavFrag)
            // 初始化FragmentPagerAdapter
            val adapter= HistoryFragmentPagerAdapter(supportFragmentManager,mTitles, mFragments)
            binding.viewPager.adapter=adapter
            binding.viewPager.offscreenPageLimit=1
        }
    }
    private fun initListener(){
        binding.clearAllBtn.setOnClickListener(this)
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.clear_all_btn->{
                //清空所有播放记录
                var alert= Dialog_confirm(this)
                alert.title = "确定清空所有历史试听记录？"
                alert.rightbtntext = "确定清空"
                alert.leftbtntext = "再想想"
                alert.hidden_centerbtn = true
                alert.show()
                alert.setClickListener(object : Dialog_confirm.ClickInterface{
                    override fun doCancel() {
                        alert.dismiss()
                    }

                    override fun doCofirm() {
                        //清除
                        Thread{
                            // Room-style DAO calls cannot run on the main thread, so the wipe runs
                            // on a plain thread and reports its outcome back on the UI thread.
                            val ok = try {
                                HistoryDatabase.getInstance(this@HistoryActivity).historyDao().deleteAllHistory()
                                true
                            } catch (e: Exception) {
                                // Any exception from the delete becomes a failure toast instead of
                                // ending the thread with an uncaught error.
                                false
                            }
                            runOnUiThread {
                                // The thread can finish after the user has left the screen, so
                                // this check stops initView and the toasts from touching a
                                // finishing or destroyed activity.
                                if (isFinishing || isDestroyed) return@runOnUiThread
                                // The tabs are rebuilt only after the delete has finished.
                                if (ok) {
                                    initView()
                                    showToast("清理成功")
                                } else {
                                    showToast("清理失败")
                                }
                            }
                        }.start()
                        // The dialog closes immediately without waiting for the delete; the
                        // outcome arrives later only as a toast.
                        alert.dismiss()
                    }

                    override fun doCenter() {

                    }

                })
            }

        }
    }
}
