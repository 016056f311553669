/*
 * Shows a category screen: five fixed dance-music entries plus a row of tags fetched from the
 * server. Each entry opens FragmentActivity with the extras "sortname", "sortsel" and "sorttype"
 * set to "djtag". loaddjtag runs when the view is created, turns the response into TextViews, and
 * places them left to right, wrapping to a new row when the screen width would be passed. A tag's
 * click handler finds its data through the view id, which is 1000 plus its position in
 * listdjtagvalue.
 */
package com.selletec.music.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selletec.music.activities.FragmentActivity
import com.selletec.music.databinding.CategoryFragLayoutBinding
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.songtaginfo
import com.selletec.music.net.entity.songtaglist
import com.selletec.music.util.GlobalUtil
import com.selletec.music.view.WidgetController
import com.google.gson.Gson
import okhttp3.Request
import okhttp3.Response
import java.util.ArrayList

class CategoryFrag : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; the binding getter throws whenever this is
     * null.
     */
    private var _binding: CategoryFragLayoutBinding? = null

    private val binding get() = _binding!!

    /**
     * Filled in the same order as the tag TextViews, so position i here matches the view with id
     * 1000+i.
     */
    val listdjtagvalue = mutableListOf<songtaginfo>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CategoryFragLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the request first; the fixed entries below are wired right away without waiting
        // for the reply.
        loaddjtag()

        // The five fixed entries differ only in display name and "sortsel" key.
        binding.djtext1.setOnClickListener {
            val intent=Intent(context,FragmentActivity::class.java)
            intent.putExtra("sortname","劲爆串烧")
            intent.putExtra("sortsel","kushiyaki")
            intent.putExtra("sorttype","djtag")
            context?.startActivity(intent)
        }
        binding.djtext2.setOnClickListener {
            val intent=Intent(context,FragmentActivity::class.java)
            intent.putExtra("sortname","中文舞曲")
            intent.putExtra("sortsel","chinese")
            intent.putExtra("sorttype","djtag")
            context?.startActivity(intent)
        }
        binding.djtext3.setOnClickListener {
            val intent=Intent(context,FragmentActivity::class.java)
            intent.putExtra("sortname","外文舞曲")
            intent.putExtra("sortsel","foreign")
            intent.putExtra("sorttype","djtag")
            context?.startActivity(intent)
        }
        binding.djtext4.setOnClickListener {
            val intent=Intent(context,FragmentActivity::class.java)
            intent.putExtra("sortname","推荐舞曲")
            intent.putExtra("sortsel","recommend")
            intent.putExtra("sorttype","djtag")
            context?.startActivity(intent)
        }
        binding.djtext5.setOnClickListener {
            val intent=Intent(context,FragmentActivity::class.java)
            intent.putExtra("sortname","免费舞曲")
            intent.putExtra("sortsel","free")
            intent.putExtra("sorttype","djtag")
            context?.startActivity(intent)
        }
    }

    fun loaddjtag(){

        val params = mutableMapOf<String,String>()
        params[BaseConfit().getBaseClass()] = "songtag"
        params[BaseConfit().getBaseModul()] = "list"

        params["limit"] = "30"

        // Builds the query string by hand with appshow=1 and limit=50, using the class and module
        // keys from BaseConfit.
        var url = BaseConfit().getBaseUrl()+"&${BaseConfit().getBaseClass()}=songtag"
        url = url+"&${BaseConfit().getBaseModul()}=list"+"&appshow=1&limit=50"
        OkHttpHelper.get<Any>(url, object : BaseCallback<Any>() {
            override fun onRequestBefore(request: Request) {
                super.onRequestBefore(request)
            }
            override fun onSuccess(response: Response, t: Any) {
                try {
                    // Writes the untyped result back to JSON and reads it again as songtaglist,
                    // which turns it into the typed entity.
                    val json = Gson().toJson(t)
                    val songtaglist = Gson().fromJson(json, songtaglist::class.java)

                    val listtext=ArrayList<TextView>()
                    val distance=GlobalUtil.dip2px(mContext, 8)
                    // Tags are only built when code is "0" and data has items; otherwise nothing
                    // is added.
                    if (songtaglist.code == "0") {
                        if(songtaglist.data?.isNotEmpty() == true){
                            if(songtaglist.data!!.size>0){

                                for(dj in songtaglist.data!!){
                                    val text1=TextView(mContext)
                                    // A null tagshowkey throws here, which ends the whole load in
                                    // the catch below.
                                    text1.text=dj.tagshowkey!!.trim()
                                    listdjtagvalue.add(dj)
                                    listtext.add(text1)
                                }
                                // Adding and placing views must happen on the main thread.
                                requireActivity().runOnUiThread{
                                    val sh=binding.sortdjtag
                                    // Right edge for wrapping: screen width in pixels less 32.
                                    val mx=this@CategoryFrag.mContext.resources.displayMetrics.widthPixels-32
                                    var last:View? =null
                                    var l_width=0//第一个控件左距离
                                    // First row starts one 8dp gap below the container's current
                                    // height.
                                    var t_height=0+binding.sortdjtag.height+GlobalUtil.dip2px(mContext, 8)


                                    for((index,value) in listtext.withIndex()){
                                        // value 对应集合中的每一个元素
                                        // index 集合中对应的下标
                                        listtext[index].setOnClickListener {
                                            val intent=Intent(context,FragmentActivity::class.java)
                                            // Turns the clicked view's id back into an index, so
                                            // id 1003 reads listdjtagvalue[3].
                                            intent.putExtra("sortname",listdjtagvalue[it.id-1000].tagshowkey.toString().trim())
                                            intent.putExtra("sortsel","taglist"+listdjtagvalue[it.id-1000].id.trim())
                                            intent.putExtra("sorttype","djtag")
                                            context?.startActivity(intent)
                                        }
                                        // The id must be set before any click, since the handler
                                        // depends on it.
                                        listtext[index].id=1000+index
                                        // The first tag is placed at an 8dp left inset on the
                                        // starting row.
                                        if(null==last){
                                            l_width=GlobalUtil.dip2px(mContext, 8)
                                            binding.sortdjtag.addView(listtext[index])
                                            WidgetController.setLayout(listtext[index],l_width,t_height)
                                        }else{
                                            // Left edge is the previous left, plus the previous
                                            // tag's width from WidgetController, plus one gap.
                                            // Example: left 24, width 300, gap 24 gives 348; if
                                            // this tag is 700 wide, 348+700+24=1072 exceeds an
                                            // edge of 1048, so it wraps.
                                            l_width=+l_width+WidgetController.getWidth(listtext[index-1])+distance
                                            //超出屏幕宽度时换行
                                            if(l_width+WidgetController.getWidth(listtext[index])+distance>mx){
                                                l_width=GlobalUtil.dip2px(mContext, 8)
                                                // A wrapped tag goes back to the 8dp inset and moves
                                                // 32dp down.
                                                t_height+=GlobalUtil.dip2px(mContext, 32)
                                                binding.sortdjtag.addView(listtext[index])
                                                WidgetController.setLayout(listtext[index],l_width,t_height)
                                            }else{
                                                binding.sortdjtag.addView(listtext[index])
                                                WidgetController.setLayout(listtext[index],l_width,t_height)
                                            }
                                        }
                                        // Kept so later passes know a tag has already been placed.
                                        last=listtext[index]


                                    }
                                }
                            }
                        }
                    }

                }catch (e:Exception){
                    // Any parse or layout error is only printed; the screen keeps the fixed
                    // entries.
                    e.printStackTrace()
                }
            }
        })

    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops the view binding so it is not held past this point.
        _binding = null
    }

    companion object {
        private const val TAG = "CategoryFrag"

        fun newInstance(): CategoryFrag {
            return CategoryFrag()
        }
    }
}
