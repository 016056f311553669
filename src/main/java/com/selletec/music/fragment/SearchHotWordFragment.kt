/*
 * Shows up to ten hot search keywords fetched from the server and passes a tapped keyword on to a
 * listener. onCreateView puts a loading view into the frame and starts the request. On a success
 * response, the keywords are added to texts, and initData swaps the loading view for a layout of
 * ten TextViews placed in wrapped rows. A click maps each TextView id back to the same index in
 * texts. The SearchWords listener must be set through searchWords before any click or onSearch
 * call.
 */
package com.selletec.music.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.selletec.music.R
import com.selletec.music.databinding.LoadFramelayoutBinding
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.searchlist
import com.selletec.music.view.WidgetController
import com.google.gson.Gson
import okhttp3.Request
import okhttp3.Response

class SearchHotWordFragment : BaseFragment(), View.OnClickListener, SearchWords {
    /**
     * Keywords from the response, in order; index i is shown by views[i] and is searched when that
     * view is clicked.
     */
    private val texts: MutableList<String>
    /**
     * The ten TextViews of the hot-word layout, refilled by initData in id order text1 to text10.
     */
    private var views: ArrayList<TextView>
    private lateinit var frameLayout:FrameLayout
    private val TAG = "SearchHotWordFragment"
    private var _binding: LoadFramelayoutBinding? = null
    private lateinit var  loadView:View
    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    init {
        texts = ArrayList()
        views = ArrayList()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LoadFramelayoutBinding.inflate(inflater,container,false)
        frameLayout = binding.idLoadFrame;
        val  loadInfliter= LayoutInflater.from(getMContext())
        // The loading view stays in the frame until initData removes all children, so an empty or
        // non-zero-code response leaves it showing.
        loadView = loadInfliter.inflate(R.layout.loading,frameLayout,false)
        frameLayout.addView(loadView)
        loaddjHotWords()

        return binding.root
    }

    private fun initData() {
        try {
            val inflater = LayoutInflater.from(getMContext())
            val view = inflater.inflate(R.layout.fragment_search_hot_words, frameLayout, false)
            val text1 = view.findViewById<TextView>(R.id.text1)
            val text2 = view.findViewById<TextView>(R.id.text2)
            val text3 = view.findViewById<TextView>(R.id.text3)
            val text4 = view.findViewById<TextView>(R.id.text4)
            val text5 = view.findViewById<TextView>(R.id.text5)
            val text6 = view.findViewById<TextView>(R.id.text6)
            val text7 = view.findViewById<TextView>(R.id.text7)
            val text8 = view.findViewById<TextView>(R.id.text8)
            val text9 = view.findViewById<TextView>(R.id.text9)
            val text10 = view.findViewById<TextView>(R.id.text10)
            views.clear()
            views.add(text1)
            views.add(text2)
            views.add(text3)
            views.add(text4)
            views.add(text5)
            views.add(text6)
            views.add(text7)
            views.add(text8)
            views.add(text9)
            views.add(text10)
            // Replacing the frame contents also removes the loading view.
            frameLayout.removeAllViews()
            frameLayout.addView(view)
            val widthSreen = getMContext().resources.displayMetrics.widthPixels
            //间距16dp
            val padd = dip2px(getMContext(), 16F)
            var i = 0
            // An x of -1 marks the start of a row; otherwise x ends up as the left edge of
            // views[i].
            var x = -1
            var y = 0
            // Stops at ten views or at the number of keywords, whichever is smaller; views past
            // that get no keyword and no click listener.
            while (i < 10 && i < texts.size) {
                views[i].setOnClickListener(this)
                views[i].text = texts[i]
                if (x == -1) {
                    //每行第一个TextView位置
                    WidgetController.setLayout(views[i], 0, y)
                    i++
                    x = 0
                    continue
                }
                // The next left edge is the previous view's left edge plus its width plus the gap.
                x += WidgetController.getWidth(views[i - 1]) + padd
                // Wraps when the view plus a trailing gap would pass the screen width; i is not
                // advanced, so the same view is retried as the first on the next row, 120 px
                // lower. For example, with a screen of 1080, a gap of 32 and a previous view at x
                // 0 that is 300 wide, x = 332, and an 800 wide view needs 800 + 332 + 32 = 1164 >
                // 1080, so it moves down.
                if (WidgetController.getWidth(views[i]) + x + padd > widthSreen) {
                    y += 120
                    //换行，当前TextView在下一行行首重新放置
                    x = -1
                    continue
                }
                WidgetController.setLayout(views[i], x, y)
                i++
            }
        }catch (e:Exception){
            // Any exception during inflation or layout is only logged, and the frame stays in
            // whatever state it had reached.
            Log.e(TAG, "initData: $e", )
        }
    }

    fun loaddjHotWords() {
        val url: String = BaseConfit().getBaseUrl()
        // Query parameter names come from BaseConfit; limit=10 matches the ten TextView slots.
        val hotKyes = "$url&${BaseConfit().getBaseClass()}=search"
        val urlhotkeys = "$hotKyes&${BaseConfit().getBaseModul()}=list" + "&limit=10"
        OkHttpHelper.get(
            urlhotkeys,
            object : BaseCallback<Any>() {
                override fun onRequestBefore(request: Request) {
                    super.onRequestBefore(request)
                }

                override fun onSuccess(response: Response, t: Any) {
                    //            适配
                    val searchlists = Gson().fromJson(Gson().toJson(t), searchlist::class.java)
                    // Only code "0" is treated as success.
                    if (searchlists.code == "0") {
                        if (searchlists.data == null || searchlists.data.isEmpty() || searchlists.data.size <= 0) {
                            return;
                        }
                        for (i in searchlists.data) {
                            // Each keyword is stored trimmed, and texts is appended to rather than
                            // replaced.
                            val st = i.keyword.toString()
                            texts.add(st.trim())
                        }
                        initData()
                    }
                }


            },
        )
    }

    companion object {
        //        手机分辨率
        fun dip2px(context: Context, dpValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncation rounds to the nearest value for positive inputs.
            return (dpValue * scale + 0.5f).toInt()
        }


        fun px2dip(context: Context, pxValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Inverse of dip2px with the same rounding, e.g. 33 px at density 2.0 gives 16.5 + 0.5
            // = 17 dp.
            return (pxValue / scale + 0.5f).toInt()
        }
    }

    fun searchWords(searchWords: SearchWords) {
        this.searchWords = searchWords
    }

    /**
     * lateinit, so reading it before searchWords() is called throws, even through the ?. calls
     * below.
     */
    private lateinit var searchWords: SearchWords
    override fun onClick(v: View) {
        // Each id maps to the texts index of the view that shows it, since initData set
        // views[i].text = texts[i] and gave listeners only to views with a keyword.
        when (v.id) {
            R.id.text1 -> { searchWords?.onSearch(texts[0])
            }
            R.id.text2 -> {searchWords?.onSearch(texts[1])
            }
            R.id.text3 ->  {searchWords?.onSearch(texts[2])
            }
            R.id.text4 ->{  searchWords?.onSearch(texts[3])
            }
            R.id.text5 ->  {   searchWords?.onSearch(texts[4])
            }
            R.id.text6 ->  {  searchWords?.onSearch(texts[5])
            }
            R.id.text7 ->  {  searchWords?.onSearch(texts[6])
            }
            R.id.text8 -> {   searchWords?.onSearch(texts[7])
            }
            R.id.text9 ->  {   searchWords?.onSearch(texts[8])
            }
            R.id.text10 -> {   searchWords?.onSearch(texts[9])
            }
        }
    }

    override fun onSearch(t: String) {
        // Forwards to the registered listener, so it also requires searchWords() to have been
        // called.
        searchWords!!.onSearch(t)
    }


}
