/*
 * Shows a paged message board for one user id, with top-level posts as parent rows, replies as
 * child rows, and load-more rows that fetch further replies into place. A single mutable list,
 * items, backs the MultiTypeAdapter. Network callbacks insert, replace or remove entries in it,
 * then notify the adapter by matching position. Page loads go through the main handler:
 * MSG_LOAD_DATA calls loadbbslist, and MSG_LOAD_SUCCESS redraws the list and then sets up the
 * input bar, emoji picker and keyboard. Tapping a row sets hid and repleytouser for sendmsg; a
 * successful post clears them and reloads page 1.
 */
package com.selletec.music.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selletec.music.R
import com.selletec.music.common.adater.ChildCommentAdapter
import com.selletec.music.common.adater.LoadMoreAdapter
import com.selletec.music.common.adater.ParentCommentAdapter
import com.selletec.music.common.model.ChildComment
import com.selletec.music.common.model.LoadMoreBean
import com.selletec.music.common.model.ParentComment
import com.selletec.music.databinding.FragmentSongbbsListBinding
import com.selletec.music.mydialog.loadingdialog.view.LoadingDialog
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.SuccessInfo
import com.selletec.music.net.entity.commnet_child_pageinfo
import com.selletec.music.net.entity.songbbs
import com.selletec.music.net.entity.songbbslist
import com.selletec.music.nimsdk.custom.StickerAttachment
import com.selletec.music.pushrefresh.PullToRefreshLayout
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.KeyBoardUtils
import com.selletec.music.util.XLinearLayoutManager
import com.selletec.music.util.XimalayaKotlin
import com.google.gson.Gson
import com.lqr.emoji.EmojiManager
import com.lqr.emoji.EmotionKeyboard
import com.lqr.emoji.IEmoticonSelectedListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.drakeet.multitype.MultiTypeAdapter
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class DjBbslistFragment : BaseFragment(), IEmoticonSelectedListener {
    /**
     * Holds LoadMoreBean, ParentComment and ChildComment entries; a row's position here is the
     * same position passed to the adapter's notify calls, so every insert or removal must be
     * followed by a matching notify.
     */
    lateinit var items: MutableList<Any>
    lateinit var listAdapter: MultiTypeAdapter

    private val loadMoreAdapter = LoadMoreAdapter()
    private val parentCommentAdapter = ParentCommentAdapter()
    private val childCommentAdapter = ChildCommentAdapter()

    /**
     * Target post id for the next message, sent as the hid query value; set from a parent row's id
     * or a child row's hid, and reset to 0 after a successful send or when the mask is tapped.
     */
    private var hid = 0
    /**
     * Name of the user being answered; sendmsg adds it as the repleytouser parameter only when it
     * is not blank.
     */
    private var repleytouser = ""

    /**
     * Set in onCreateView and nulled in onDestroy; reading binding while this is null throws,
     * which is why mainHandlerMessage checks it first.
     */
    private var _binding: FragmentSongbbsListBinding? = null
    private val binding get() = _binding!!
    private var mEmotionKeyboard: EmotionKeyboard? = null

    /**
     * Read from the "userid" argument; passed to loadbbslist and to sendmsg, where it becomes the
     * bbsuserid query value.
     */
    private var mdjuserid = 0
    /**
     * isloaded turns true only in onCreateView, so initLoadData does nothing until the views
     * exist; isFirstLoad only records whether the first load has run.
     */
    private var isFirstLoad = true
    private var isloaded = false
    private var args: Long = 0
    var datatotal = 0
    val pagenum = 30

    /**
     * Page of the top-level list; pull-up adds one while haveMore is true, and pull-down subtracts
     * one but never goes below 1.
     */
    var currentPage = 1
    var haveMore = true

    val childpagenum = 10

    /**
     * Message shown by the MSG_FAIL toast.
     */
    var failstr = ""


    companion object {
        @JvmStatic
        private val TAG = "DjBbslistFragment"

        /**
         * Of these codes, mainHandlerMessage acts only on MSG_LOAD_DATA, MSG_LOAD_SUCCESS and
         * MSG_FAIL.
         */
        private const val MSG_LOAD_DATA = 0
        private const val MSG_LOAD_SUCCESS = 1
        private const val MSG_SUC = 3
        private const val MSG_FAIL = 4
        private const val MSG_LOADCHILD_SUCCESS = 5
        private const val MSG_LOADCHILD__DATA = 6

        /**
         * Stores userid in the arguments bundle, which onCreate reads back into mdjuserid.
         */
        fun newInstance(userid: Int): DjBbslistFragment {
            val fragment = DjBbslistFragment()
            val args = Bundle()
            args.putInt("userid", userid)
            fragment.arguments = args
            return fragment
        }
    }

    override fun mainHandlerMessage(baseFragment: BaseFragment?, msg: Message) {
        super.mainHandlerMessage(baseFragment, msg)
        // an answer that arrives after the fragment is destroyed has no views left to show it
        if (_binding == null) return
        when (msg.what) {
            // Shows the loading panel before starting the fetch for currentPage.
            MSG_LOAD_DATA -> {
                binding.loadingtext.setText(R.string.isloading_nextpage)
                binding.loadpanel.visibility = View.VISIBLE
                loadbbslist(mdjuserid)
            }
            MSG_LOAD_SUCCESS -> {
                // A non-empty list is redrawn in full; an empty one shows the empty panel instead.
                // Either way sendmsg_init runs afterwards.
                if (items.size > 0 ) {
                    listAdapter.notifyDataSetChanged()
                    binding.infopanel.visibility = View.GONE
                }
                else
                {
                    binding.nulltext.setText("暂无留言")
                    binding.nullpanel.visibility = View.VISIBLE
                }
                sendmsg_init()
            }
            MSG_FAIL -> {
                val toast = Toast.makeText(
                    requireActivity(),
                    failstr,
                    Toast.LENGTH_SHORT
                )
                toast.show()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mdjuserid = requireArguments().getInt("userid")
            Log.e(TAG, "onCreate: " + mdjuserid)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    /**
     * Builds the list first, so items and listAdapter exist before any handler message or pull
     * gesture uses them; then wires the pull-to-refresh callbacks.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initRecyclerView()
        binding.refreshView.setOnRefreshListener(object : PullToRefreshLayout.OnRefreshListener {
            override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout?) {
                // Pull-up moves forward one page and reloads through the handler; when haveMore is
                // false it only shows a toast.
                if (haveMore) {
                    currentPage++
                    mainHandler.sendEmptyMessage(MSG_LOAD_DATA)
                } else {
                    Toast.makeText(XimalayaKotlin.context, "没有更多内容啦！", Toast.LENGTH_SHORT)
                        .show()
                }
                // Each gesture closes its spinner with a one-off main-looper handler after 1000
                // ms, no matter how the load ends.
                val myHandler = object : Handler(Looper.getMainLooper()) {
                    override fun handleMessage(msg: Message) {
                        pullToRefreshLayout?.loadmoreFinish(PullToRefreshLayout.SUCCEED)
                    }
                }
                myHandler.sendEmptyMessageDelayed(0, 1000)
            }

            override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout?) {
                // Pull-down steps back one page instead of reloading the first one; for example,
                // page 3 becomes page 2 and reloads, while page 1 only shows a toast.
                if (currentPage > 1) {
                    currentPage--
                    mainHandler.sendEmptyMessage(MSG_LOAD_DATA)
                } else {
                    Toast.makeText(XimalayaKotlin.context, "已经到首页啦！", Toast.LENGTH_SHORT)
                        .show()
                }
                val myHandler = object : Handler(Looper.getMainLooper()) {
                    override fun handleMessage(msg: Message) {
                        pullToRefreshLayout?.refreshFinish(PullToRefreshLayout.SUCCEED)
                    }
                }
                myHandler.sendEmptyMessageDelayed(0, 1000)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Marks the view as created so the initLoadData call in onStart may load.
        isloaded = true
        _binding = FragmentSongbbsListBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Runs initLoadData on every start, so returning to the fragment fetches the list again.
     */
    override fun onStart() {
        super.onStart()
        Log.e(TAG, "onStart: ")
        initLoadData()
    }

    /**
     * Both branches load the same list; the first also clears isFirstLoad. Any exception is
     * printed and otherwise ignored.
     */
    fun initLoadData() {
        try {
            Log.e(TAG, "initLoadData:" + mdjuserid + " ")
            if (isFirstLoad && isloaded) {
                Log.e(TAG, "initLoadData: 2")
                loadbbslist(mdjuserid)
                isFirstLoad = false
            } else if (isloaded) {
                Log.e(TAG, "initLoadData: 3")
                loadbbslist(mdjuserid)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initRecyclerView() {
        Log.e(TAG, "initRecyclerView: " + mdjuserid)
        items = mutableListOf()
        listAdapter = MultiTypeAdapter()
        // Each entry class maps to its own row adapter, so the class of an entry in items decides
        // how that row is drawn.
        listAdapter.register(LoadMoreBean::class.java, loadMoreAdapter)
        listAdapter.register(ParentComment::class.java, parentCommentAdapter)
        listAdapter.register(ChildComment::class.java, childCommentAdapter)
        listAdapter.items = items

        binding.pagelistRecycler.adapter = listAdapter

        val layoutManager = XLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

        binding.pagelistRecycler.layoutManager = layoutManager
        binding.pagelistRecycler.isNestedScrollingEnabled = false
        // The decoration gives every row zero offsets.
        binding.pagelistRecycler.addItemDecoration(BbsItemDecoration())

        parentCommentAdapter.setOnKotlinItemClickListener(object :
            ParentCommentAdapter.IKotlinItemClickListener {


            // A parent tap replies to the parent itself: hid takes the parent's id and
            // repleytouser is cleared, so no repleytouser parameter is sent.
            override fun onItemClickListener(data: songbbs, position: Int) {
                hid = data.id
                repleytouser = ""
                binding.etContent.setHint("回复 @" + if (data.petname.isEmpty()) data.username.trim() else data.petname.trim()+":")
                openKeyBoardAndGetFocus()
            }

            override fun recomment(data: songbbs, position: Int) {
                hid = data.id
                repleytouser = ""
                binding.etContent.setHint("回复 @" + if (data.petname.isEmpty()) data.username.trim() else data.petname.trim()+":")
                openKeyBoardAndGetFocus()
            }

            // Updates the row first: it bumps the local count, wraps the same data in a new
            // ParentComment at that position and redraws it, then calls good(id) in the
            // background.
            override fun good(data: songbbs, position: Int) {
                data.good = data.good + 1
                items.set(position, ParentComment(data))
                listAdapter.notifyItemChanged(position)
                good(data.id)

            }

            override fun bad(data: songbbs, position: Int) {
                data.bad = data.bad + 1
                items.set(position, ParentComment(data))
                listAdapter.notifyItemChanged(position)
                bad(data.id)
            }
        })

        childCommentAdapter.setOnKotlinItemClickListener(object :
            ChildCommentAdapter.IKotlinItemClickListener {
            // Does the same for a child row, with a new ChildComment at that position.
            override fun good(data: songbbs, position: Int) {
                data.good = data.good + 1
                items[position] = ChildComment(data)
                listAdapter.notifyItemChanged(position)
                good(data.id)
            }

            override fun bad(data: songbbs, position: Int) {
                data.bad = data.bad + 1
                items[position] = ChildComment(data)
                listAdapter.notifyItemChanged(position)
                bad(data.id)
            }

            // Unlike the parent handlers, this uses the child's hid field rather than its id. The
            // reply name comes from the adapter's repleytouser_data when it is non-empty,
            // otherwise from the child author's petname or, if that is empty, username.
            override fun recomment(data: songbbs, position: Int, repleytouser_data: String) {
                hid = data.hid
                val touser = (if (data.petname.isEmpty()) data.username
                else data.petname).trim()
                repleytouser = if (repleytouser_data.length > 0) repleytouser_data
                else touser
                binding.etContent.setHint("回复 @" + repleytouser + ":")
                openKeyBoardAndGetFocus()
            }

            override fun onItemClickListener(data: songbbs, position: Int) {

                // A tap on a child row always answers that child's author, with the name trimmed.
                hid = data.hid
                val touser = if (data.petname.isEmpty()) data.username
                else data.petname
                repleytouser = touser.trim()
                binding.etContent.setHint("回复 @" + touser.trim() + ":")
                openKeyBoardAndGetFocus()
            }
        })



        loadMoreAdapter.setonLoadMoreInterface(object : LoadMoreAdapter.onLoadMore {
            override fun onLoadMore(position: Int, loadmore: commnet_child_pageinfo) {
                try {
                    Log.e(TAG, "onLoadMore: " + loadmore)
                    // Fetches only while pages remain; for example, currentpage 1 of totalpage 3
                    // requests page 2, and 3 of 3 does nothing.
                    if (loadmore.currentpage < loadmore.totalpage) {
                        loadbbschildlist(loadmore.id, loadmore.currentpage + 1, position, loadmore)
                    }
                } catch (e: Exception) {
                    Log.d(TAG, "onLoadMore: " + e)
                }
            }

            // Collapses replies that were fetched: it removes the haveshowrecord rows directly
            // above the load-more row and resets that row's counters to 0.
            override fun onsplidclose(position: Int, loadmore: commnet_child_pageinfo) {
                try {
                    Log.e(TAG, "onsplidclose: " + position)
                    Log.e(TAG, "onsplidclose: " + loadmore)
                    if (loadmore.haveshowrecord < items.size) {
                        // The remaining rows above must be more than the rows to remove, so at
                        // least one row above the removed block (such as its parent post) stays.
                        if ((position - loadmore.haveshowrecord) > 0) {
                            val removenum = loadmore.haveshowrecord;
                            loadmore.currentpage = 0;
                            loadmore.haveshowrecord = 0;
                            // The reset row is written first, while position still points at it.
                            items[position] = LoadMoreBean(loadmore)
                            // Removing from the highest index down keeps the lower indices valid.
                            // For example, position 12 with haveshowrecord 4 removes 11, 10, 9 and
                            // 8, so the load-more row ends at 8, and the notifies cover range (8,
                            // 4) and then row 8.
                            for (ii in 1..removenum) {
                                items.removeAt(position - ii)
                            }
                            listAdapter.items = items
                            listAdapter.notifyItemRangeRemoved(
                                (position - removenum),
                                removenum
                            )
                            listAdapter.notifyItemChanged((position - removenum))
                        }
                    }
                } catch (e: Exception) {
                    Log.d(TAG, "onsplidclose: " + e)
                }
            }
        })


    }

    /**
     * Posting needs a logged-in member; otherwise it shows the login prompt and returns. bbsuserid
     * and hid go in the URL, while content, credentials and the memberbbs/add route go in the form
     * body.
     */
    fun sendmsg(songid: Int, hid: Int, content: String) {
        if (!GlobalUtil.member_islogin) {
            GlobalUtil.alert_login(mContext)
            return
        }
        var geturl: String = BaseConfit().baseUrl
        geturl = "$geturl&bbsuserid=$songid"
        geturl = "$geturl&hid=$hid"
        val getparams: MutableMap<String, String> = HashMap()
        getparams[BaseConfit().baseClass] = "memberbbs"
        getparams[BaseConfit().baseModul] = "add"
        getparams["bbscontent"] = content
        getparams["userid"] = GlobalUtil.member_userid.toString()
        getparams["token"] = GlobalUtil.member_token.toString()
        getparams["password"] = GlobalUtil.member_password.toString()
        // A blank name is never sent and is normalised to the empty string.
        if (repleytouser.isNotBlank() && repleytouser.length > 0) {
            getparams["repleytouser"] = repleytouser
        } else
            repleytouser = ""
        val loadingDialog: LoadingDialog? = LoadingDialog(mContext)
        loadingDialog?.setLoadingText("正在提交")?.setFailedText("发布失败")
            ?.show()
        OkHttpHelper.post(geturl, getparams, object : BaseCallback<Any>() {
            override fun onRequestBefore(request: Request) {
                super.onRequestBefore(request)
            }


            override fun onSuccess(response: Response, t: Any) {
                try {
                    // Re-serialising the callback's untyped result to JSON and parsing it again
                    // turns it into a SuccessInfo.
                    val res = Gson().toJson(t)
                    val result: SuccessInfo = Gson().fromJson(res, SuccessInfo::class.java)
                    if (result.isSuccess) {
                        loadingDialog?.loadSuccess()
                        val toast = Toast.makeText(
                            requireActivity(),
                            "发送成功",
                            Toast.LENGTH_SHORT
                        )
                        toast.show()
                        // On success the reply state and input UI are reset, and the list reloads
                        // from page 1 so the new message appears.
                        repleytouser = ""
                        binding.etContent.setText("")
                        binding.etContent.setHint("")
                        binding.mask.visibility = View.GONE
                        binding.epv.visibility = View.GONE
                        binding.btnSend.visibility = View.GONE
                        // Qualified because the parameter hid of sendmsg hides the field here.
                        this@DjBbslistFragment.hid = 0
                        currentPage = 1
                        mainHandler.sendEmptyMessage(MSG_LOAD_DATA)

                    } else {
                        loadingDialog?.loadFailed()
                        val toast = Toast.makeText(
                            requireActivity(),
                            "发送失败",
                            Toast.LENGTH_SHORT
                        )
                        toast.show()
                    }
                } catch (e: Exception) {
                    loadingDialog?.loadFailed()
                    e.printStackTrace()
                }
            }

            override fun onFailure(request: Request, e: IOException) {
                super.onFailure(request, e)
                loadingDialog?.loadFailed()
                Toast.makeText(mContext, "发送失败", Toast.LENGTH_SHORT).show()
            }

            override fun onError(response: Response, code: Int, e: Exception) {
                super.onError(response, code, e)
                e.printStackTrace()
                loadingDialog?.loadFailed()
                val toast = Toast.makeText(
                    mContext,
                    "发送失败",
                    Toast.LENGTH_SHORT
                )
                toast.show()

            }
        })
    }

    /**
     * Runs on the IO dispatcher; the row was already updated locally, and nothing here waits for
     * the result.
     */
    private fun good(hid: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            goodTask(hid, this@DjBbslistFragment)

        }
    }

    private fun bad(hid: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            badTask(hid, this@DjBbslistFragment)
        }
    }

    /**
     * Starts loadbbslistTask on the main dispatcher with this fragment.
     */
    fun loadbbslist(songid: Int) {
        Log.e(TAG, "loadbbslist: ")
        GlobalScope.launch(Dispatchers.Main) {
            loadbbslistTask(songid, this@DjBbslistFragment)

        }
    }


    /**
     * Fetches page curpage of replies for post hid and inserts them just above the load-more row
     * at adapteritempos, which moves down by the number of rows inserted.
     */
    fun loadbbschildlist(hid: Int, curpage: Int, adapteritempos: Int, loadmore: commnet_child_pageinfo) {
        var geturl: String = BaseConfit().baseUrl
        val getparams: MutableMap<String, String> = HashMap()
        getparams[BaseConfit().baseClass] = "memberbbs"
        getparams[BaseConfit().baseModul] = "bbshflist"
        getparams["hid"] = hid.toString()
        getparams[BaseConfit().page] = curpage.toString()
        Log.e(TAG, "loadbbschildlist: " + getparams + " ")
        val loadingDialog: LoadingDialog? = LoadingDialog(mContext)
        loadingDialog?.setLoadingText("读取数据中")?.setFailedText("加载失败")
            ?.show()
        OkHttpHelper.post(geturl, getparams, object : BaseCallback<Any>() {
            override fun onRequestBefore(request: Request) {
                super.onRequestBefore(request)
            }


            override fun onSuccess(response: Response, t: Any) {
                try {
                    val result: songbbslist = Gson().fromJson(Gson().toJson(t),songbbslist::class.java)
                    // An empty or null page changes nothing, but the dialog is still closed.
                    if (null != result.data && result.data.isNotEmpty() && result.data.size > 0) {
                        val size = result.data.size
                        // Inserting from last to first at the same index keeps server order. For
                        // example, [a,b,c] at 5 gives a,b,c at 5..7, and the load-more row moves
                        // to 8.
                        for (i in 1..size) {
                            items.add(adapteritempos,
                                ChildComment(result.data[result.data.size - i])
                            )
                        }
                        // Rebuilt with the page count and total from the response, curpage as the
                        // current page, and the shown count increased by this page's size, for
                        // example 4 + 3 = 7.
                        val newloadmore = commnet_child_pageinfo(loadmore.id,
                            result.allpage,
                            result.count,
                            curpage,
                            loadmore.haveshowrecord + (result.data.size))
                        // adapteritempos + size is where the load-more row now sits, so it is
                        // replaced there and then redrawn.
                        items.set((adapteritempos + result.data.size), LoadMoreBean(newloadmore))
                        listAdapter.items = items
                        listAdapter.notifyItemRangeInserted(adapteritempos, result.data.size)
                        listAdapter.notifyItemChanged(adapteritempos + (result.data.size))
                    }
                    loadingDialog?.close();
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(request: Request, e: IOException) {
                super.onFailure(request, e)
                // On network failure or error the dialog is closed and a toast shown; items is
                // left unchanged.
                loadingDialog?.close()
                Toast.makeText(mContext, "获取信息失败", Toast.LENGTH_SHORT).show()
            }

            override fun onError(response: Response, code: Int, e: Exception) {
                super.onError(response, code, e)
                loadingDialog?.close()
                val toast = Toast.makeText(
                    mContext,
                    "获取信息失败",
                    Toast.LENGTH_SHORT
                )
                toast.show()
            }

        })
    }

    private class BbsItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            outRect.set(0, 0, 0, 0)
        }
    }

    /**
     * Attaches the picker, binds the emotion keyboard and input listeners, then closes the
     * keyboard and hides flBottom so the input starts collapsed.
     */
    private fun sendmsg_init() {
        Log.e(TAG, "sendmsg_init: ")
        initEmotionPickerView()
        initEmotionKeyboard()
        initListener()
        closeKeyBoardAndLoseFocus()
    }


    private fun openKeyBoardAndGetFocus() {
        // Taking focus fires the focus listener, which shows the mask over the list.
        binding.etContent.requestFocus()
        KeyBoardUtils.openKeybord(binding.etContent, mContext)
    }

    private fun initListener() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int,
                count: Int
            ) {
                Log.e(TAG, "onTextChanged: ")
            }

            // The send button is visible only while the input holds text.
            override fun afterTextChanged(s: Editable) {
                Log.e(TAG, "afterTextChanged: ")
                if (TextUtils.isEmpty(binding.etContent.text.toString())) {
                    binding.btnSend.visibility = View.GONE
                } else {
                    binding.btnSend.visibility = View.VISIBLE
                }
            }
        })

        binding.etContent.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                Log.e(TAG, "initListener: ")

                // The mask is shown only while the input has focus.
                if (hasFocus) {
                    binding.mask.visibility = View.VISIBLE
                } else {
                    binding.mask.visibility = View.GONE

                }
            }

        // Tapping the mask abandons the reply: it clears the text, hint and target hid, then drops
        // the keyboard.
        binding.mask.setOnClickListener {
            binding.mask.visibility = View.GONE
            binding.etContent.setText("")
            binding.etContent.setHint("")
            hid = 0
            closeKeyBoardAndLoseFocus()
        }


        binding.btnSend.setOnClickListener {
            val content: String = binding.etContent.text.toString()
            // Empty input only shows a toast; anything else is sent with the current hid.
            if (content.length == 0) {
                val toast = Toast.makeText(
                    requireActivity(),
                    "请输入内容哦！",
                    Toast.LENGTH_SHORT
                )
                toast.show()
                return@setOnClickListener
            }
            sendmsg(mdjuserid, hid, content)
        }
    }

    fun closeKeyBoardAndLoseFocus() {
        binding.etContent.clearFocus()
        KeyBoardUtils.closeKeybord(binding.etContent, mContext)
        // Also hides flBottom, the container bound as the emotion panel.
        binding.flBottom.visibility = View.GONE // 隐藏底层
    }


    private fun initEmotionPickerView() {
        binding.epv.setWithSticker(true)
        // Passing this as listener routes picks to onEmojiSelected and onStickerSelected.
        binding.epv.show(this)
        binding.epv.attachEditText(binding.etContent)
    }


    /**
     * Puts an ImageSpan over each emoticon match in editable[start, start + count). It does
     * nothing when count is 0 or the range runs past the end.
     */
    fun replaceEmoticons(
        context: Context?,
        editable: Editable,
        start: Int,
        count: Int
    ) {
        if (count > 0) {
            val end = start + count
            if (editable.length >= end) {
                val contents = editable.subSequence(start, end)
                val m = EmojiManager.getPattern().matcher(contents)
                while (m.find()) {
                    // Match offsets are relative to the subsequence, so start is added back; start
                    // 10 with a match at 2..6 gives a span at 12..16.
                    val s = m.start() + start
                    val e = m.end() + start
                    val str = editable.subSequence(s, e).toString()
                    val drawable = EmojiManager.getDrawable(context, str)
                    editable.setSpan(ImageSpan(drawable!!), s, e, Editable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    /**
     * Binds the input, the flBottom container and the ivEmo button to the emotion keyboard, which
     * the click listener below then adjusts.
     */
    private fun initEmotionKeyboard() {
        mEmotionKeyboard = EmotionKeyboard.with(activity)
        mEmotionKeyboard?.bindToEditText(binding.etContent)
        mEmotionKeyboard?.bindToContent(binding.flBottom)
        mEmotionKeyboard?.setEmotionView(binding.flBottom)
        mEmotionKeyboard?.bindToEmotionButton(binding.ivEmo)
        // The boolean goes back to EmotionKeyboard. When the panel is open, true means the click
        // toggled the picker here. When it is closed, the picker's visibility is set from the
        // button clicked, and the result is always false.
        mEmotionKeyboard?.setOnEmotionButtonOnClickListener { v ->
            Log.e(TAG, "initEmotionKeyboard: ")
            binding.etContent.requestFocus()
            if (binding.flBottom.visibility == View.VISIBLE) {
                return@setOnEmotionButtonOnClickListener if (binding.epv.visibility == View.VISIBLE && v.id == R.id.ivAdd) {
                    binding.epv.visibility = View.GONE
                    true
                } else if (v.id == R.id.ivEmo) {
                    binding.epv.visibility = View.VISIBLE
                    true
                } else {
                    false
                }
            } else {
                Log.d(TAG, "initEmotionKeyboard: " + v.id)
                if (v.id == R.id.ivEmo) {
                    binding.epv.visibility = View.VISIBLE
                } else {
                    binding.epv.visibility = View.GONE
                }
            }
            false
        }
    }

    /**
     * Only logs the pick.
     */
    override fun onEmojiSelected(catalog: String?) {
        Log.d(TAG, "onEmojiSelected: " + catalog)
    }



    /**
     * "/DEL" sends a delete key press; any other value replaces the current selection with the
     * chartlet text, re-scans the whole text for emoticons and restores the cursor.
     */
    override fun onStickerSelected(catalog: String?, chartlet: String?) {
        Log.d(TAG, "onStickerSelected: " + StickerAttachment(catalog, chartlet))
        if (binding.etContent == null) {
            return
        }
        val text: Editable = binding.etContent.text
        Log.d(TAG, "onEmojiSelected: $text")
        //删除
        val contents: CharSequence = chartlet ?: ""
        if ("/DEL" == contents) {
            binding.etContent.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        } else {
            var index = binding.etContent.selectionStart // 获取光标所在位置
            val end = binding.etContent.selectionEnd //结束位置
            // A selection start of -1 is clamped to 0 before the replace.
            if (index < 0) {
                index = 0
            }
            if (index < 0) {
                text.replace(index, 0, contents.toString())
            } else {
                text.replace(index, end, contents.toString())
            }
            // The cursor is read after the replace and set again after the span pass.
            val newPosition = binding.etContent.selectionEnd
            // The whole text is scanned again, so every emoticon string gets an image span, not
            // just the new one.
            replaceEmoticons(mContext, text, 0, text.toString().length)
            binding.etContent.setSelection(newPosition) // 将光标设置到新增完表情的右侧
        }
    }


}
