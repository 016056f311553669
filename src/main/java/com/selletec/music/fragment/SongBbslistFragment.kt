/*
 * Shows one song's comments in a dialog anchored to the bottom of the screen. Top-level comments
 * load a page at a time and their replies load on demand; the user can reply, vote, and insert
 * emoji or stickers. One mutable list, items, holds ParentComment, ChildComment and LoadMoreBean
 * entries and is shared with a MultiTypeAdapter that picks a row binder by class. Row clicks set
 * the reply target in hid and repleytouser, and sendmsg reads it. mHandler turns MSG_LOAD_DATA
 * into a page request and MSG_LOAD_SUCCESS into a list refresh plus wiring of the comment input,
 * so the input only works after the first successful load.
 */
package com.selletec.music.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.fragment.app.DialogFragment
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

import java.util.regex.Matcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.drakeet.multitype.MultiTypeAdapter

import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * 歌曲评论
 */
class SongBbslistFragment : DialogFragment(), IEmoticonSelectedListener {

    /**
     * Set in onCreateView and cleared in onDestroy. The binding getter below throws
     * NullPointerException once this is null.
     */
    private var _binding: FragmentSongbbsListBinding? = null
    private val binding get() = _binding!!
    /**
     * Comes from the "songid" argument written by newInstance. It is reused by every page load and
     * every post.
     */
    private var songid = 0//歌曲id
    private var args: Long = 0
    val pagenum = 30//每页显示条数
    var datatotal = 0//总数
    /**
     * Pull-up adds one to this value and pull-down subtracts one, so pull-down goes back a page
     * instead of reloading the current one.
     */
    var currentPage = 1//当前请求的页数
    /**
     * Gates pull-up paging. When it is false, the user only sees a toast and no request is sent.
     */
    var haveMore = true//还有更多
    lateinit var mContext: Context
    val childpagenum = 10
    /**
     * The message MSG_FAIL shows as a toast. It must be set before that message is sent.
     */
    var failstr = ""

    companion object {
        private const val TAG = "SongBbslistFragment"
        private const val MSG_LOAD_DATA = 0
        private const val MSG_LOAD_SUCCESS = 1
        private const val MSG_SUC = 3
        private const val MSG_FAIL = 4
        private const val MSG_LOADCHILD_SUCCESS = 5
        private const val MSG_LOADCHILD__DATA = 6
        /**
         * Puts songid under the "songid" key, which is the key onCreate reads back.
         */
        fun newInstance(songid: Int): SongBbslistFragment {
            val fragment = SongBbslistFragment()
            val bundle = Bundle()
            bundle.putInt("songid", songid)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomDatePickerDialog)
        // Without arguments the dialog dismisses itself at once. If arguments exist but have no
        // "songid" key, getInt returns 0.
        if (arguments == null) {
            dismiss()
        } else {
            songid = arguments?.getInt("songid")!!
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // loadbbslist launches on Dispatchers.Main, so its body is queued and runs after this
        // method returns. By then initRecyclerView below has already created items and
        // listAdapter.
        loadbbslist(songid)
        initRecyclerView()
        binding.refreshView.setOnRefreshListener(object : PullToRefreshLayout.OnRefreshListener {
            override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
                if (haveMore) {
                    currentPage++
                    // 请求数据
                    // 加载数据
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA)
                } else {
                    Toast.makeText(XimalayaKotlin.context, "没有更多内容啦！", Toast.LENGTH_SHORT).show()
                }
                // 模拟延迟操作
                val handler = RefreshHandler(pullToRefreshLayout, Looper.getMainLooper())
                handler.sendEmptyMessageDelayed(0, 1000)
            }

            override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
                // Pull-down steps back one page. For example, if currentPage is 3 it becomes 2 and
                // that page is requested. At page 1 only a toast appears.
                if (currentPage > 1) {
                    currentPage--
                    // 加载数据
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA)
                } else {
                    Toast.makeText(XimalayaKotlin.context, "已经到首页啦！", Toast.LENGTH_SHORT).show()
                }
                // 模拟延迟操作
                val handler = LoadMoreHandler(pullToRefreshLayout, Looper.getMainLooper())
                handler.sendEmptyMessageDelayed(0, 1000)
            }
        })
    }
    @SuppressLint("HandlerLeak")
    var mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                when (msg.what) {
                    MSG_LOAD_DATA -> {
//                获取数据
                        binding.loadpanel.visibility = View.VISIBLE
                        binding.loadingtext.setText(R.string.isloading_nextpage)
                        loadbbslist(songid)
                    }
                    MSG_LOAD_SUCCESS -> {
                        listAdapter.notifyDataSetChanged()
                        // datatotal is filled by the list request before this message arrives.
                        // Input setup runs again on every successful load.
                        binding.bbsnum.text = "共有$datatotal" + "条评论"
                        sendmsg_init()
                    }
                    MSG_FAIL -> {
                        Toast.makeText(requireActivity(), failstr, Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bundle = arguments
        if (bundle != null) {
            args = bundle.getLong("id")
        }
        // 请求无标题
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val lp = dialog?.window?.attributes
        // Anchors the dialog to the bottom center of the screen. The height is set later, in
        // onStart.
        lp?.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.attributes = lp
        _binding = FragmentSongbbsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


    override fun onStart() {
        super.onStart()
        // Caps the height at 1400 px and otherwise leaves a 50 px gap. For example, a 2340 px
        // screen gives 1400, and a 1280 px screen gives 1230.
        val wh = mContext.resources.displayMetrics.heightPixels
        val maxHeight = 1400
        val height = if (wh > maxHeight) {
            maxHeight
        } else {
            wh - 50
        }
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
        dialog?.setCanceledOnTouchOutside(true)
    }


    var repleytouser = ""//被回复人信息
    private val loadMoreAdapter = LoadMoreAdapter()
    private val parentCommentAdapter = ParentCommentAdapter()
    private val childCommentAdapter = ChildCommentAdapter()
    /**
     * Created in initRecyclerView. Accessing it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: MutableList<Any>
    lateinit var listAdapter: MultiTypeAdapter
    private fun initRecyclerView() {
        items = ArrayList()
        listAdapter = MultiTypeAdapter()
        listAdapter.register(LoadMoreBean::class.java, loadMoreAdapter)
        listAdapter.register(ParentComment::class.java, parentCommentAdapter)
        listAdapter.register(ChildComment::class.java, childCommentAdapter)
        // The adapter gets this same list reference, so later edits to items show up after the
        // matching notify call.
        listAdapter.items = items
        binding.pagelistRecycler.adapter = listAdapter
        val linearLayoutManager = XLinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.pagelistRecycler.layoutManager = linearLayoutManager
        binding.pagelistRecycler.isNestedScrollingEnabled = false
        binding.pagelistRecycler.addItemDecoration(CommentItemDecoration())
        parentCommentAdapter.setOnKotlinItemClickListener(object : ParentCommentAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(data: songbbs, position: Int) {
                // Replying to a top-level comment uses that comment's own id. Clearing
                // repleytouser makes sendmsg leave the repleytouser field out.
                hid = data.id
                repleytouser = ""
                binding.etContent.hint = "回复 @" + if (data.petname.isEmpty()) {
                    data.username.trim { it <= ' ' }
                } else {
                    data.petname.trim { it <= ' ' } + ":"
                }
                openKeyBoardAndGetFocus()
            }

            override fun good(data: songbbs, position: Int) {
                // The counter rises locally before the server call. Nothing shown here reverts it
                // if the request fails.
                data.good++
                items[position] = ParentComment(data)
                listAdapter.notifyItemChanged(position)
                good(data.id)
            }

            override fun bad(data: songbbs, position: Int) {
                data.bad++
                items[position] = ParentComment(data)
                listAdapter.notifyItemChanged(position)
                bad(data.id)
            }

            override fun recomment(data: songbbs, position: Int) {
                hid = data.id
                repleytouser = ""
                binding.etContent.hint = "回复 @" + if (data.petname.isEmpty()) {
                    data.username.trim { it <= ' ' }
                } else {
                    data.petname.trim { it <= ' ' } + ":"
                }
                openKeyBoardAndGetFocus()
            }
        })

        //子评论回复事件
        childCommentAdapter.setOnKotlinItemClickListener(object : ChildCommentAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(data: songbbs, position: Int) {
                // A reply to a child comment is attached to its parent thread through data.hid.
                // repleytouser names the author being answered, using petname when present and
                // username otherwise.
                hid = data!!.hid!!
                repleytouser = if (data.petname.isEmpty()) {
                    data.username
                } else {
                    data.petname
                }.trim { it <= ' ' }
                binding.etContent.hint = "回复 @" + repleytouser + ":"
                openKeyBoardAndGetFocus()
            }

            override fun good(data: songbbs, position: Int) {
                data.good++
                items[position] = ChildComment(data)
                listAdapter.notifyItemChanged(position)
                good(data.id)
            }

            override fun bad(data: songbbs, position: Int) {
                data.bad++
                items[position] = ChildComment(data)
                listAdapter.notifyItemChanged(position)
                bad(data.id)
            }

            override fun recomment(data: songbbs, position: Int, repleytouser_data: String) {
                hid = data!!.hid!!
                repleytouser = if (data.petname.isEmpty()) {
                    data.username
                } else {
                    data.petname
                }.trim { it <= ' ' }
                // A non-empty name passed by the row takes priority over the comment author's
                // name.
                repleytouser = if (repleytouser_data.isNotEmpty()) repleytouser_data else repleytouser
                binding.etContent.hint = "回复 @" + repleytouser + ":"
                openKeyBoardAndGetFocus()
            }
        })

        loadMoreAdapter.setonLoadMoreInterface(object : LoadMoreAdapter.onLoadMore {
            override fun onLoadMore(position: Int, loadmore: commnet_child_pageinfo) {
                try {
                    Log.e(TAG, "onLoadMore: $loadmore")
                    // Requests the next reply page only while pages remain. For example, with
                    // currentpage 2 and totalpage 3, page 3 is loaded.
                    if (loadmore.currentpage < loadmore.totalpage) {
                        loadbbschildlist(loadmore.id, loadmore.currentpage + 1, position, loadmore)
                    }
                } catch (e: Exception) {
                    Log.d(TAG, "onLoadMore: $e")
                }
            }

            override fun onsplidclose(position: Int, loadmore: commnet_child_pageinfo) {
                try {
                    Log.e(TAG, "onsplidclose: $position")
                    Log.e(TAG, "onsplidclose: $loadmore")
                    // Collapses a thread by removing the haveshowrecord reply rows directly above
                    // the load-more row at position. Requiring position minus haveshowrecord to be
                    // greater than 0 keeps index 0 out of the removal range.
                    if (loadmore.haveshowrecord < items.size && position - loadmore.haveshowrecord > 0) {
                        var haveshowrecord = loadmore.haveshowrecord
                        //删除回复
                        loadmore.currentpage = 0
                        loadmore.haveshowrecord = 0
                        // The load-more row is replaced while it is still at its original index.
                        // Each removal below it then shifts it up by one.
                        items[position] = LoadMoreBean(loadmore)
                        // Removes indices from the closest upward, so lower indices never shift.
                        // For example, with position 12 and haveshowrecord 4, rows 11, 10, 9 and 8
                        // go, and the load-more row ends at 8.
                        for (i in 1..haveshowrecord) {
                            items.removeAt(position - i)
                        }
                        listAdapter.setItems(items)
                        listAdapter.notifyItemRangeRemoved(position - haveshowrecord, haveshowrecord)
                        listAdapter.notifyItemChanged(position - haveshowrecord)
                    }
                } catch (e: Exception) {
                    Log.d(TAG, "onsplidclose: $e")
                }
            }
        })
    }

    //发送消息
    fun sendmsg(songid: Int, hid: Int, content: String) {
        // Users who are not logged in get the login prompt and nothing is sent.
        if (!GlobalUtil.member_islogin) {
            GlobalUtil.alert_login(mContext)
            return
        }
        //请求地址
        var url = BaseConfit().baseUrl + "&songid=" + songid
        url += "&hid=" + hid
        //参数
        var map: MutableMap<String, String> = HashMap()
        map[BaseConfit().baseClass] = "songbbs"
        map[BaseConfit().baseModul] = "add"
        map["content"] = content
        map["userid"] = GlobalUtil.member_userid.toString()
        map["token"] = GlobalUtil.member_token.toString()
        map["password"] = GlobalUtil.member_password.toString()
        //判断 repleytouser 参数
        if (repleytouser.isBlank() || repleytouser.isEmpty()) {
            repleytouser = ""
        } else {
            map["repleytouser"] = repleytouser
        }
        val loading = LoadingDialog(mContext)
        loading.setLoadingText("正在提交").setFailedText("发布失败").show()
        //发送请求
        OkHttpHelper.post(url, map, SendmsgCallback(loading, this, hid, content, songid))
    }


    //点赞
    private fun good(hid: Int) {
        // The coroutine runs in GlobalScope on the IO dispatcher, so the dialog closing does not
        // cancel it.
        GlobalScope.launch(Dispatchers.IO) { goodRequest(hid, this@SongBbslistFragment) }
    }


    //踩
    private fun bad(hid: Int) {
        GlobalScope.launch(Dispatchers.IO) { badRequest(hid, this@SongBbslistFragment) }
    }


    //获取歌曲评论列表
    fun loadbbslist(songid: Int) {
        // Dispatchers.Main queues the request body instead of running it inline. The caller
        // returns before any network work starts.
        GlobalScope.launch(Dispatchers.Main) { loadbbslistRequest(songid, this@SongBbslistFragment) }
    }

    //查询子评论
    fun loadbbschildlist(hid: Int, curpage: Int, adapteritempos: Int, loadmore: commnet_child_pageinfo) {
        var url = BaseConfit().baseUrl
        //参数
        var map: MutableMap<String, String> = HashMap()
        map[BaseConfit().baseClass] = "songbbs"
        map[BaseConfit().baseModul] = "bbshflist"   //获取子评论
        map["hid"] = hid.toString()
        map[BaseConfit().page] = curpage.toString()
        Log.e(TAG, "loadbbschildlist: $map ")
        val loading = LoadingDialog(mContext)
        loading.setLoadingText("读取数据中").setFailedText("加载失败").show()
        //发送请求
        OkHttpHelper.post(url, map, object : BaseCallback<Any>() {
            override fun onRequestBefore(request: Request) {
                super.onRequestBefore(request)
            }

            override fun onSuccess(response: Response, t: Any) {
                try {
                    val strdata = Gson().toJson(t)
                    val dataEntity = Gson().fromJson(strdata, songbbslist::class.java)
                    if (dataEntity.data != null && dataEntity.data.isNotEmpty() && dataEntity.data.size > 0) {
                        // Inserting from the last element to the first at the same index keeps
                        // server order. For example, with [a, b, c] at index 5, the rows end as a,
                        // b, c at 5, 6 and 7.
                        for (i in 1..dataEntity.data.size) {
                            //子评论添加
                            items.add(adapteritempos, ChildComment(dataEntity.data[dataEntity.data.size - i]))
                        }
                        //加载更多控制
                        var loadmore_pageinfo: commnet_child_pageinfo = commnet_child_pageinfo(
                            loadmore.id,
                            dataEntity.allpage,
                            dataEntity.count,
                            curpage,
                            dataEntity.data.size + loadmore.haveshowrecord
                        )
                        // After the insertions the old load-more row sits at adapteritempos plus
                        // the page size. It is replaced there with the updated page info.
                        items[adapteritempos + dataEntity.data.size] = LoadMoreBean(loadmore_pageinfo)
                        listAdapter.items = items
                        listAdapter.notifyItemRangeInserted(adapteritempos, dataEntity.data.size)
                        listAdapter.notifyItemChanged(adapteritempos + dataEntity.data.size)
                    }
                    loading.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(request: Request, e: IOException) {
                super.onFailure(request, e)
                loading.close()
                Toast.makeText(mContext, "获取信息失败", Toast.LENGTH_SHORT).show()
            }

            override fun onError(response: Response, code: Int, e: Exception) {
                super.onError(response, code, e)
                loading.close()
                Toast.makeText(mContext, "获取信息失败", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * 初始化评论输入
     */
    private fun sendmsg_init() {
        // Called after every successful page load. It wires the emoji picker, the emotion keyboard
        // and the input listeners, then hides the keyboard and the bottom panel.
        Log.e(TAG, "sendmsg_init: ")
        initEmotionPickerView()
        initEmotionKeyboard()
        initListener()
        closeKeyBoardAndLoseFocus()
    }

    /**
     * The id sent with a new post. It is set by row clicks and reset to 0 when the mask is tapped.
     */
    var hid = 0//回复id

    private var mEmotionKeyboard: EmotionKeyboard? = null

    /**
     * 打开键盘
     */
    private fun openKeyBoardAndGetFocus() {
        // Focus is requested first so that the keyboard opens for etContent.
        binding.etContent.requestFocus()
        KeyBoardUtils.openKeybord(binding.etContent, mContext)
    }

    /**
     * 监听各种事件
     */
    private fun initListener() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Log.e(TAG, "onTextChanged: ")
            }

            // The send button is visible only while the input holds text.
            override fun afterTextChanged(s: Editable) {
                Log.e(TAG, "afterTextChanged: ")
                if (TextUtils.isEmpty(binding.etContent.text.toString())) {
                    //如果内容为空，发送隐藏
                    binding.btnSend.visibility = View.GONE
                } else {
                    //反之
                    binding.btnSend.visibility = View.VISIBLE
                }
            }
        })


        binding.etContent.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            Log.e(TAG, "initListener: ")
            // The mask covers the list while the input has focus. Tapping it cancels the reply.
            if (hasFocus) {
                binding.mask.visibility = View.VISIBLE
            } else {
                binding.mask.visibility = View.GONE
            }
        }

        // Clears the text, the hint and hid, then hides the keyboard and the bottom panel.
        binding.mask.setOnClickListener({ view ->
            binding.mask.visibility = View.GONE
            binding.etContent.setText("")
            binding.etContent.hint = ""
            hid = 0
            closeKeyBoardAndLoseFocus()
        })

        binding.btnSend.setOnClickListener { view ->
            val content = binding.etContent.text.toString()
            // Empty input shows a toast and no request is sent.
            if (content.isEmpty()) {
                Toast.makeText(requireActivity(), "请输入内容哦！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            sendmsg(songid, hid, content)
        }
    }

    /**
     * 关闭键盘
     */
    fun closeKeyBoardAndLoseFocus() {
        binding.etContent.clearFocus()
        KeyBoardUtils.closeKeybord(binding.etContent, mContext)
        // Also hides flBottom, the panel that hosts the emoji picker.
        binding.flBottom.visibility = View.GONE
    }


    /**
     * 初始化emoji
     */
    private fun initEmotionPickerView() {
        // Passing this fragment to show() routes sticker picks to onStickerSelected below.
        binding.epv.setWithSticker(true)
        binding.epv.show(this)
        binding.epv.attachEditText(binding.etContent)
    }


    /**
     * 输入框适配emoji
     *
     * @param context 当前资源
     * @param editable 输入框内容
     * @param start   开始位置
     * @param count   数量
     */
    fun replaceEmoticons(context: Context?, editable: Editable, start: Int, count: Int) {
        //表情符号的正则表达式
        if (count > 0 && editable.length >= start + count) {
            val str = editable.subSequence(start, start + count)
            val emojiPatternMatcher: Matcher = EmojiManager.getPattern().matcher(str)
            while (emojiPatternMatcher.find()) {
                val matchStart = emojiPatternMatcher.start() + start
                val matchEnd = emojiPatternMatcher.end() + start
                val drawable = EmojiManager.getDrawable(context, editable.subSequence(matchStart, matchEnd).toString())
                // Each match is replaced on screen by its drawable through an ImageSpan. The
                // underlying text is kept.
                editable.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), matchStart, matchEnd, Editable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * 初始化表情键盘
     */
    private fun initEmotionKeyboard() {
        // flBottom serves both as the content view and as the emotion view, and ivEmo toggles it.
        mEmotionKeyboard = EmotionKeyboard.with(activity)
        mEmotionKeyboard?.bindToEditText(binding.etContent) // 绑定输入端
        mEmotionKeyboard?.bindToContent(binding.flBottom) //绑定内容
        mEmotionKeyboard?.setEmotionView(binding.flBottom) // 设置表情视图
        mEmotionKeyboard?.bindToEmotionButton(binding.ivEmo) //绑定表情按钮
        // Returning true consumes the click. Returning false lets EmotionKeyboard apply its own
        // toggle. When the panel is open, ivAdd hides the picker and ivEmo shows it. When the
        // panel is closed, only ivEmo shows the picker.
        mEmotionKeyboard?.setOnEmotionButtonOnClickListener { v ->
            Log.e(TAG, "initEmotionKeyboard: ")
            binding.etContent.requestFocus()
            if (binding.flBottom.visibility == View.VISIBLE) {
                if (binding.epv.visibility == View.VISIBLE && v.id == R.id.ivAdd) {
                    binding.epv.visibility = View.GONE
                    return@setOnEmotionButtonOnClickListener true
                } else if (v.id == R.id.ivEmo) {
                    binding.epv.visibility = View.VISIBLE
                    return@setOnEmotionButtonOnClickListener true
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
     * Only logs the key. No text is inserted here.
     */
    override fun onEmojiSelected(key: String?) {
        Log.d(TAG, "onEmojiSelected: $key")
    }

    override fun onStickerSelected(categoryName: String?, stickerName: String?) {
        val sticker = StickerAttachment(categoryName, stickerName)
        Log.d(TAG, "onStickerSelected: $sticker")
        if (binding.etContent == null) {
            return
        }
        val editable = binding.etContent.text
        Log.d(TAG, "onEmojiSelected: $editable")
        val emoticon: CharSequence = stickerName ?: ""
        // The "/DEL" name acts as a backspace by dispatching a delete key event to the input.
        if (emoticon == ("/DEL")) {
            // 若为最后一个图标,则直接删除
            binding.etContent.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        } else {
            var start = binding.etContent.selectionStart
            var end = binding.etContent.selectionEnd
            // selectionStart can be -1 when there is no cursor. In that case the text is inserted
            // at index 0.
            if (start < 0) {
                start = 0
            }
            editable.replace(start, if (start < 0) 0 else end, emoticon.toString())
            end = binding.etContent.selectionEnd
            // Rescans the whole text, so every emoji pattern gets its ImageSpan again after the
            // insertion.
            replaceEmoticons(mContext, editable, 0, editable.toString().length)
            // The cursor is put back at the selection end read after the replace, which is just
            // past the inserted text.
            binding.etContent.setSelection(end)
        }
    }

}
