/*
 * A search screen that first shows a hot-word list and then a results pager for the entered query.
 * Typing keeps the latest non-empty text in queryString. Submitting from the keyboard, pressing
 * the search button, or picking a hot word (onSearch) all reach search(). The first search builds
 * a one-page ViewPager for the query and hides the hot-word frame. Each later search only sends a
 * local broadcast with the new query, counted through sonum.
 */
package com.selletec.music.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selletec.music.R
import com.selletec.music.adapter.CommonFragmentPagerAdapter
import com.selletec.music.databinding.ActivitySearchBinding
import com.selletec.music.fragment.DjCommonCategoryFrag
import com.selletec.music.fragment.SearchHotWordFragment
import com.selletec.music.fragment.SearchWords
import com.selletec.music.net.BaseConfit
import com.google.android.material.tabs.TabLayout

class SearchActivity : BaseActivity(), View.OnTouchListener,SearchWords{
    private var mImm: InputMethodManager? = null
    private var queryString: String? = null
    /**
     * Counts calls to search(); any value above 1 means the results pager already exists.
     */
    private var sonum: Int = 0
    private lateinit var binding: ActivitySearchBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding=ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.searchToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.searchToolbar.setNavigationOnClickListener { finish()  }
        binding.idSearchView.queryHint = getString(R.string.search_hint)
        binding.idSearchView.isIconified = false//设置searchView处于展开状态
        binding.idSearchView.requestFocus()//请求焦点
// 找到输入框并设置透明背景色
        val searchEditFrame = binding.idSearchView.findViewById(R.id.search_plate) as? View
        // The as? cast gives null if search_plate is not a View, and the ?. call then skips it.
        searchEditFrame?.setBackgroundColor(Color.TRANSPARENT)
        binding.idSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                println("$newText")
                // Cleared text is ignored, so queryString keeps the last non-empty query for the
                // search button.
                if(newText!=""){
                    queryString=newText
                }
                return true
            }
            override fun onQueryTextSubmit(query: String?): Boolean {
                hideInputManager()
                // A null submission only hides the keyboard.
                if(query!=null){
                    queryString=query
                    search()
                }
                return true
            }
        })

        val searchHotWordFragment=SearchHotWordFragment()
        // Registers this activity as the SearchWords callback, so a chosen hot word comes back
        // through onSearch.
        searchHotWordFragment.searchWords(this)
        val transaction=supportFragmentManager.beginTransaction()
        transaction.add(R.id.search_frame,searchHotWordFragment)
        transaction.commit()
        mImm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //搜索框按钮
        binding.searchBtn.setOnClickListener {
            // This checks the text shown in the view, but search() uses queryString, which the
            // text-change listener has kept in step.
            val querybtn: String = binding!!.idSearchView.query.toString()
            if(querybtn.isNotEmpty()){
                Log.d(TAG, "开始搜索")
                hideInputManager()
                search()
            }
        }
    }

    override fun onSearch(t: String) {
        // Passing submit=true fires onQueryTextSubmit, so a hot word goes through the same path as
        // a typed query.
        binding.idSearchView.setQuery(t,true)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        hideInputManager()
        // Returning false leaves the touch unconsumed for other handlers.
        return  false
    }

    private fun hideInputManager() {
        if (mImm != null) {
            mImm!!.hideSoftInputFromWindow(binding.idSearchView.windowToken, 0)
        }
        binding.idSearchView.clearFocus()
    }
    fun search(){
        // For example, the first call makes sonum 1 and builds the pager; the second makes it 2
        // and only broadcasts.
        sonum += 1
        // 已显示结果页时，通过广播通知其刷新搜索
        if (sonum > 1) {
            val localbroadcastname: String = BaseConfit().getLocalbroadcastname()
            // The action comes from BaseConfit, and the extras carry the search action code under
            // "act" and the query under "value".
            val bintent = Intent(localbroadcastname)
            bintent.putExtra("act", BaseConfit().getBroadcast_searchsong().toString())
            bintent.putExtra("value", queryString.toString())
            LocalBroadcastManager.getInstance(this).sendBroadcast(bintent)
            return
        }
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        binding.tabs.setupWithViewPager(binding.viewpager)
        val titles: MutableList<String> = ArrayList()
        titles.add(getString(R.string.DJ))
        val fragments: MutableList<Fragment> = ArrayList()
        // The results fragment gets the query only when it is created, which is why later queries
        // are sent by broadcast.
        fragments.add(DjCommonCategoryFrag.newInstance("", "sttimeweek",queryString.toString()))
        val adapter: CommonFragmentPagerAdapter = CommonFragmentPagerAdapter(getSupportFragmentManager(), titles, fragments)
        binding!!.viewpager.setAdapter(adapter)
        binding!!.viewpager.setOffscreenPageLimit(1)
        // Only one page exists, so the tab strip is hidden even though it was linked to the pager.
        binding!!.tabs.visibility = View.GONE
        binding!!.viewpager.visibility = View.VISIBLE
        // Hides the hot-word container so the results take its place.
        binding!!.searchFrame.visibility = View.GONE
        adapter.notifyDataSetChanged()
    }
    companion object {
        private const val TAG = "SearchActivity"
    }
}
