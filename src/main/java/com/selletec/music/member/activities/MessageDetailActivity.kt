/*
 * Shows one conversation thread and lets the member reply to it. onCreate turns the
 * messagetype_list extra into the conversation fields with Gson. initView then builds the toolbar,
 * the RecyclerView over Dj_datalist and the pull-to-refresh listener, plus the input bar with
 * emoji panels unless issys is 1, and finally calls loadmsglist. Loading, refreshing and send
 * results travel over the default EventBus as Updatelistdata, Loadlistsucess, postmsgsucess,
 * postmsgerror and postmsgretry events, and each handler acts only when the event's pagestr equals
 * this screen's tag. The activity is subscribed only between onStart and onStop, so events posted
 * while it is stopped are not handled here.
 */
package com.selletec.music.member.activities

import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ScrollView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.selletec.music.R
import com.selletec.music.activities.BaseActivityTwo
import com.selletec.music.adapter.MessageDetailListAdapter
import com.selletec.music.databinding.ActivityMessageDetailBinding
import com.selletec.music.fragment.LoadMoreHandler
import com.selletec.music.fragment.RefreshHandler
import com.selletec.music.mydialog.loadingdialog.view.LoadingDialog
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.messageinfo
import com.selletec.music.net.entity.messagetype_list
import com.selletec.music.player.models.Events
import com.selletec.music.pushrefresh.PullToRefreshLayout
import com.selletec.music.util.DateUtil
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.KeyBoardUtils
import com.selletec.music.util.XimalayaKotlin
import com.google.gson.Gson
import com.lqr.emoji.EmotionKeyboard
import com.lqr.emoji.IEmoticonSelectedListener
import com.simplemobiletools.commons.extensions.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The onClick, onEmojiSelected and onStickerSelected overrides have empty bodies; the send and
 * emoji buttons get their own listeners in initListener and initEmotionKeyboard.
 */
class MessageDetailActivity: BaseActivityTwo(),View.OnClickListener,IEmoticonSelectedListener  {
    private lateinit var binding: ActivityMessageDetailBinding
    /**
     * Set in onStart. The bus!! calls in the refresh listener and sendMsg depend on onStart having
     * run first.
     */
    var bus: EventBus? = null
    /**
     * Copied from the deserialized extra in onCreate. They stay 0 or "" only when the extra is
     * missing, and then initView never runs.
     */
    private var mid = 0
    private var msenduserid = 0
    private var musername = ""
    private var mpetname = ""
    /**
     * When 1, the input bar is hidden and the thread is read-only.
     */
    private var missys = 0
    private var mEmotionKeyboard: EmotionKeyboard? = null
    /**
     * Tag carried by every event this screen posts. Each subscriber ignores events with a
     * different pagestr, so other screens on the same bus cannot trigger work here.
     */
    val pagestr = "MessageDetailActivity"
    /**
     * The adapter is given this same list object, so changes made here appear after a notify call.
     */
    var Dj_datalist: MutableList<messageinfo> = ArrayList()//储存消息列表的集合
    /**
     * 1-based page number sent as the page parameter. onRefresh increments it and onLoadMore
     * resets it to 1.
     */
    var currentPage = 1// 默认显示第1页
    var webrequest=OkHttpHelper
    /**
     * Page size sent with every request.
     */
    var pagenum = 10//每页显示的数量

    var haveMore = true//是否有更多
    /**
     * Lets the global layout listener schedule the scroll to the bottom only on the first layout
     * pass.
     */
    private var isfristscroll = true
    private lateinit var mlistAdapter: MessageDetailListAdapter
    private lateinit var messagetypeinfo: messagetype_list
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(XimalayaKotlin.context)
        layoutManager.setStackFromEnd(true)
        binding.pagelistRecycler.setLayoutManager(layoutManager)
        binding.pagelistRecycler.setNestedScrollingEnabled(false)

        // Local value that shadows the lateinit field. It is rebuilt from the copied fields, the
        // logged-in member id from GlobalUtil, and blanks or zeros in the remaining slots.
        val messagetypeinfo = messagetype_list(mid,"","",msenduserid,GlobalUtil.member_userid,
            0,"",mpetname,musername,missys)

        mlistAdapter = MessageDetailListAdapter(XimalayaKotlin.context, Dj_datalist, messagetypeinfo!!)
        binding.pagelistRecycler.setAdapter(mlistAdapter)
        binding.pagelistRecycler.addItemDecoration(MessageDetailItemDecoration())
        val manager = LinearLayoutManager(this)
        binding.pagelistRecycler.setLayoutManager(manager)
        // Global layout callbacks fire many times. The flag is cleared on the first one, so only
        // one scroll to the bottom is scheduled, delayed 1000 ms.
        binding.listscroll.viewTreeObserver.addOnGlobalLayoutListener {
            if (isfristscroll){
                binding.listscroll.postDelayed({
                    binding.listscroll.fullScroll(ScrollView.FOCUS_DOWN)
                }, 1000)
                isfristscroll = false
            }

        }
    }
    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop, so subscribers receive events only while the
        // screen is started.
        bus = EventBus.getDefault()
        bus!!.register(this)
    }
    override fun onStop() {
        super.onStop()
        bus?.unregister(this)
    }
    override fun onDestroy() {
        super.onDestroy()
        try {
            // Any exception thrown while unregistering or clearing is caught and printed, not
            // propagated out of onDestroy.
            bus?.unregister(this)
            Dj_datalist.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityMessageDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without the extra only a toast appears: initView never runs, so there is no adapter,
        // refresh listener or first load.
        intent.getStringExtra("messagetype_list")?.let {
            messagetypeinfo =
                Gson().fromJson(
                    it,
                    messagetype_list::class.java
                )
            mid = messagetypeinfo!!.id
            msenduserid = messagetypeinfo!!.senduserid
            musername = messagetypeinfo!!.username
            mpetname = messagetypeinfo!!.petname
            missys = messagetypeinfo!!.issys
            initView()
        }?:toast("获取信息失败")

    }

    /**
     * 局部刷新是信息列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Updatelistdata(event: Events.Updatelistdata) {
        // Reloads with whatever currentPage holds, so the same handler serves both the page-1
        // reload and the fetch of a later page.
        if (event.pagestr==pagestr){
          loadmsglist()
        }
    }


    /**
     * 信息列表读取完成后显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Loadlistsucess(event: Events.Loadlistsucess) {
        if (event.pagestr==pagestr){
            // With zero items the "暂无记录" panel is shown. Otherwise the whole list is re-bound.
            if(Dj_datalist.size<1){
                binding.nullpanel.visibility=View.VISIBLE
                binding.nulltext.text="暂无记录"
            }else{
                binding.nullpanel.visibility=View.GONE
                mlistAdapter.notifyDataSetChanged()
                // Only page 1 jumps to the newest message at the bottom. After a pull has set
                // currentPage to 2, the view keeps its position.
                if(currentPage<=1) {
                    binding.listscroll.fullScroll(ScrollView.FOCUS_DOWN)
                }
            }
        }

    }

    /**
     * 信息发送成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun postmsgsucess(event: Events.postmsgsucess) {
        if (event.pagestr==pagestr){
            // Matches with ==, which calls equals on messageinfo. The loop does not break, so
            // every equal entry is reset to issending 0 and iserror 0 and redrawn on its own.
            var size = Dj_datalist.size
            if(size>0) {
                for (i in 0 until size) {
                    if (Dj_datalist[i]==event.msg) {
                        Dj_datalist[i].issending = 0
                        Dj_datalist[i].iserror = 0
                        mlistAdapter.notifyItemChanged(i)
                    }
                }
            }
        }
    }
    /**
     * 信息发送失败
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun postmsgerror(event: Events.postmsgerror) {
        if (event.pagestr==pagestr){
            var size = Dj_datalist.size
            if(size>0) {
                for (i in 0 until size) {
                    if (Dj_datalist[i]==event.msg) {
                        // Failure sets both flags to 1, the opposite of postmsgsucess, and redraws
                        // only that row.
                        Dj_datalist[i].issending = 1
                        Dj_datalist[i].iserror = 1
                        mlistAdapter.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    /**
     * 信息重新发送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun postmsgretry(event: Events.postmsgretry) {
        if (event.pagestr==pagestr){
            // Resends the object already in Dj_datalist without adding it again. Later success or
            // error events that equal it update the existing row.
            PostMessmage(event.msg)
            toast("正在重新发送")
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // Returns true for every item, so all menu selections count as consumed.
            android.R.id.home->onBackPressed()
        }
        return true
    }
    private fun initView() {
        // An empty petname falls back to username.
        val title = if (mpetname=="") musername else mpetname
        setSupportActionBar(binding.toolbar)
        binding.toolbarTitle.text=title
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initRecyclerView()
        binding.refreshView.setOnRefreshListener(object : PullToRefreshLayout.OnRefreshListener {
        //监听上拉下拉的实现
         override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
            // With haveMore true, the next page is requested through a sticky Updatelistdata
            // event, which leads to loadmsglist. Otherwise only a toast is shown.
            if (haveMore){
                currentPage++
                bus!!.postSticky(Events.Updatelistdata(pagestr))
            }else{
                Toast.makeText(XimalayaKotlin.context, "没有更多内容啦！", Toast.LENGTH_SHORT).show()
            }
            //Handler实现下拉刷新的效果
            val mainloop = Looper.getMainLooper()
            // Sent in both branches, after the page request or the toast.
            LoadMoreHandler(pullToRefreshLayout,mainloop).sendEmptyMessage(0)
            }
            override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
                // Reset to page 1 before posting, so the following Loadlistsucess scrolls to the
                // bottom.
                currentPage = 1
                //重新加载第一页
                bus!!.post(Events.Updatelistdata(pagestr))
                //Handler 实现加载刷新结束
                val mainloop = Looper.getMainLooper()
                RefreshHandler(pullToRefreshLayout,mainloop).sendEmptyMessage(0)
            }
        })
        // System threads skip all input setup, so mEmotionKeyboard stays null for them.
        if (missys==1){
            binding.pagebottom.visibility = View.GONE
        }else{
            binding.pagebottom.visibility = View.VISIBLE
            initEmotionPickerView()
            initEmotionKeyboard()
            initListener()
            // Starts with the keyboard closed and the flBottom panel hidden.
            closeKeyBoardAndLoseFocus()
        }
        // First load on entry, using page 1.
        loadmsglist()
    }

    private fun loadmsglist() {
        // The dialog is handed to MessageDetailLoadCallback together with this activity. This
        // method returns before any data arrives.
        val dialog = LoadingDialog(this@MessageDetailActivity)
            .setLoadingText("读取数据中")
            .setShowTime(1000)
            .setSuccessText("正在渲染")
        var urlParameters: MutableMap<String, String> = HashMap()
        // BaseConfit supplies the parameter names. The values select membermsg/chatlist, the page
        // window, the member credentials from GlobalUtil, and senduserid for the other party of
        // the thread.
        urlParameters[BaseConfit().baseClass] ="membermsg"
        urlParameters[BaseConfit().baseModul] ="chatlist"
        urlParameters[BaseConfit().pageSize] =pagenum.toString()
        urlParameters[BaseConfit().page] =currentPage.toString()
        urlParameters["userid"] = GlobalUtil.member_userid.toString()
        urlParameters["token"] = GlobalUtil.member_token
        urlParameters["password"] = GlobalUtil.member_password
        urlParameters["senduserid"] = msenduserid.toString()
        val url = BaseConfit().baseUrl
        webrequest.post(url, urlParameters,MessageDetailLoadCallback(dialog,this))

    }
    /**
     * 发送消息
     */
    private fun sendMsg() {
        val editable = binding.etContent.getText()
        // Empty text also hides the send button in afterTextChanged, but this guard still
        // refocuses the field and returns if sendMsg is reached with no text.
        if (editable.length==0){
            toast("请输入消息内容")
            binding.etContent.requestFocus()
            return
        }
        val messageinfo = messageinfo(msenduserid,GlobalUtil.member_userid,"",
            binding.etContent.text.toString(),0,0,0,
            DateUtil.getNowDateTime().toString(),-1,0,0)
        // The message is appended locally and shown through the Loadlistsucess handler before the
        // network post, so the row appears at once. Its flags change later when postmsgsucess or
        // postmsgerror carries an equal object.
        Dj_datalist.add(messageinfo)
        bus!!.post(Events.Loadlistsucess(pagestr))
        PostMessmage(messageinfo)
        // Clearing the field fires afterTextChanged, which hides the send button again.
        binding.etContent.setText("")
        closeKeyBoardAndLoseFocus()
    }
    private fun PostMessmage(msg:messageinfo) {
        // Launched in GlobalScope on the Main dispatcher, so the job is not tied to this
        // activity's lifecycle. The async result is never awaited.
        GlobalScope.launch(Dispatchers.Main) {
            async {
                MessageDetailPostMessage(this@MessageDetailActivity, msg)
            }
        }
    }
    private fun DelAllMessage() {
    }
    override fun onClick(v: View?) {
    }
    override fun onEmojiSelected(key: String?) {
    }

    override fun onStickerSelected(categoryName: String?, stickerName: String?) {
    }
    private fun openKeyBoardAndGetFocus() {
        binding.etContent.requestFocus()
        KeyBoardUtils.openKeybord(binding.etContent, this)
    }
    private fun initListener() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The send button is visible only while the field holds at least one character.
                if (TextUtils.isEmpty(binding.etContent.text.toString())) {
                    binding.btnSend.visibility  = View.GONE
                } else {
                    binding.btnSend.setVisibility(View.VISIBLE)
                }
            }
        })
        binding.etContent.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
            }
        binding.btnSend.setOnClickListener(View.OnClickListener {
            sendMsg()
        })
    }
    private fun closeKeyBoardAndLoseFocus() {
        binding.etContent.clearFocus()
        KeyBoardUtils.closeKeybord(binding.etContent, this)
        // Also hides the container that holds the emoji picker and the function panel.
        binding.flBottom.visibility = View.GONE
    }
    private fun initEmotionPickerView() {
        binding.epv.setWithSticker(true)
        binding.epv.show(this)
        binding.epv.attachEditText(binding.etContent)

    }
    private fun initEmotionKeyboard() {
        mEmotionKeyboard = EmotionKeyboard.with(this)
        mEmotionKeyboard?.bindToEditText(binding.etContent)
        mEmotionKeyboard?.bindToContent(binding.msgpanel)
        mEmotionKeyboard?.setEmotionView(binding.flBottom)
        mEmotionKeyboard?.bindToEmotionButton(binding.ivEmo, binding.ivAdd)
        mEmotionKeyboard?.setOnEmotionButtonOnClickListener(object :
            EmotionKeyboard.OnEmotionButtonOnClickListener {
            override fun onEmotionButtonOnClickListener(v: View): Boolean {
                binding.etContent.requestFocus()
                // When the bottom panel is already open, tapping the other button swaps epv and
                // llButtomFunc and returns true. When it is closed, the panel matching the tapped
                // button is chosen: ivEmo shows epv, any other button shows llButtomFunc.
                if (binding.flBottom.visibility == View.VISIBLE) {
                    if (binding.epv.visibility == View.VISIBLE && v.id == R.id.ivAdd) {
                        binding.epv.visibility = View.GONE
                        binding.llButtomFunc.visibility = View.VISIBLE
                        return true
                    }
                    if (binding.llButtomFunc.visibility == View.VISIBLE && v.id == R.id.ivEmo) {
                        binding.epv.visibility = View.VISIBLE
                        binding.llButtomFunc.visibility = View.GONE
                        return true
                    }
                } else {
                    Log.d(TAG, "initEmotionKeyboard: " + v.id)
                    if (v.id == R.id.ivEmo) {
                        binding.epv.visibility = View.VISIBLE
                        binding.llButtomFunc.visibility = View.GONE
                    } else {
                        binding.epv.visibility = View.GONE
                        binding.llButtomFunc.visibility = View.VISIBLE
                    }
                }
                // Returned in every case except the two swaps above, including when the panel is
                // first opened.
                return false
            }
        })
    }

    companion object{
        private const val TAG = "MessageDetailActivity"
    }

}
