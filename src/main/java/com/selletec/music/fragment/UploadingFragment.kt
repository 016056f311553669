/*
 * Shows the song uploads waiting or running in a RecyclerView, and sends start-all, pause-all,
 * clear-all and per-item cancel requests to the upload service as explicit intents. reload reads
 * the upload list from UploadFileStore on an IO coroutine. Back on the main thread it shows or
 * hides the bulk buttons and passes the list, plus the service's prepared task ids, to
 * UploadAdapter. UploadStatusReceiver broadcasts either update the byte counts of the row being
 * uploaded or start a full reload. The receiver is registered in onStart and unregistered in
 * onStop, and onAttach sets mContext before any of these callbacks use it.
 */
package com.selletec.music.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.selletec.music.R
import com.selletec.music.activities.UploadSongActivity
import com.selletec.music.databinding.LayoutUploadingBinding
import com.selletec.music.provider.UploadFileStore
import com.selletec.music.uploadmusic.UploadDBEntity
import com.selletec.music.uploadmusic.UploadService
import com.selletec.music.util.Dialog_confirm
import com.selletec.music.util.GlobalUtil
import com.facebook.drawee.view.SimpleDraweeView
import com.simplemobiletools.commons.helpers.isOreoPlus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class UploadingFragment : BaseFragment() {
    private var _binding: LayoutUploadingBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so reload and update depend on the view
     * existing.
     */
    private val binding get() = _binding!!
    /**
     * Assigned inside reload on the IO dispatcher, each time the list is reloaded.
     */
    var downFileStore: UploadFileStore? = null

    private var recyclerView: RecyclerView? = null
    private var adapter: UploadAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Replaced as a whole by the store query in reload; the adapter gets the same list instance
     * through update.
     */
    private var mList = ArrayList<UploadDBEntity>()
    /**
     * Adapter position of the row whose uploadId is first in the prepared task list; set while
     * binding, and used by notifyItem to refresh only that row.
     */
    var downPosition = -1
    private var downStatus: UploadStatusReceiver? = null
    private var allStart: LinearLayout? = null
    private var allStop: LinearLayout? = null
    private var clear: LinearLayout? = null
    private var add: LinearLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.layout_uploading, container, false)
        _binding = LayoutUploadingBinding.inflate(inflater, container, false)
        // These four views must be assigned before setListener, which dereferences them.
        allStart = binding.downStartAll
        allStop = binding.downPauseAll
        clear = binding.downClearAll
        add = binding.btnAdd
        setListener()
        recyclerView = binding.recyclerview
        recyclerView!!.setHasFixedSize(true)
        val itemAnimator = recyclerView!!.itemAnimator
        layoutManager = LinearLayoutManager(mContext)
        recyclerView!!.layoutManager = layoutManager
        // Starts with null lists, which getItemCount reports as zero rows until reload calls
        // update.
        adapter = UploadAdapter(null, null)
        recyclerView!!.adapter = adapter
        (itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        reload()
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context

    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start, so uploads that changed while the fragment was stopped show up
        // again.
        this.reload()
        downStatus = UploadStatusReceiver()
        val filter = IntentFilter()
        filter.addAction("com.selletec.music.uploadtaskstart")
        filter.addAction("com.selletec.music.updateupload")
        filter.addAction("com.selletec.music.uploadtaskchanges")
        // Each action here matches a branch in UploadStatusReceiver; onStop unregisters this same
        // instance.
        mContext.registerReceiver(downStatus,
            IntentFilter(
                filter
            ))
    }

    override fun onStop() {
        super.onStop()
        mContext.unregisterReceiver(downStatus)
    }

    private fun reload() {
        // Runs on the main dispatcher so the view updates after await happen on the UI thread,
        // while the store query runs on IO.
        GlobalScope.launch(Dispatchers.Main) {
            val task = async(Dispatchers.IO) {
                downFileStore = UploadFileStore.getInstance(mContext)
                downFileStore!!.getUploadListAllUping()
            }
            mList = task.await()
            for (entity in mList) {
                if (entity is UploadDBEntity) continue
            }
            // The bulk start, pause and clear buttons appear only when at least one upload is
            // listed; INVISIBLE keeps their layout space when they are hidden.
            if (mList.size > 0) {
                allStart!!.visibility = LinearLayout.VISIBLE
                allStop!!.visibility = LinearLayout.VISIBLE
                clear!!.visibility = LinearLayout.VISIBLE
            } else {
                allStart!!.visibility = LinearLayout.INVISIBLE
                allStop!!.visibility = LinearLayout.INVISIBLE
                clear!!.visibility = LinearLayout.INVISIBLE
                // -0x10000 as an Int is 0xFFFF0000, which is opaque red in ARGB.
                binding.addtext.setTextColor(-0x10000)
            }
            // Null ids are dropped and the ids are copied into a new ArrayList, so later changes
            // to the service collection do not change the adapter's snapshot.
            if (adapter != null) adapter!!.update(mList, ArrayList(UploadService.prepareTasks.filterNotNull()))
        }
    }

    private fun setListener() {
        allStart!!.setOnClickListener {

            // The package is set so the action-only intent resolves to a service in this app; on
            // Oreo and later it is started as a foreground service, and any exception from the
            // start is caught and ignored.
            val intent = Intent("com.selletec.music.startalluploadtask")
            intent.`package` = GlobalUtil.getAppPackage()
            try {
                if (isOreoPlus()) {
                    mContext.startForegroundService(intent)
                } else {
                    mContext.startService(intent)
                }
            } catch (e: Exception) {
            }
        }
        if (allStop != null) allStop!!.setOnClickListener {
            val intent = Intent("com.selletec.music.pausealluploadtask")
            intent.`package` = GlobalUtil.getAppPackage()
            try {
                if (isOreoPlus()) {
                    mContext.startForegroundService(intent)
                } else {
                    mContext.startService(intent)
                }
            } catch (e: Exception) {
            }
        }
        if (clear != null) clear!!.setOnClickListener {
            // Same dispatch pattern as start-all; only the action string differs, so the service
            // decides what clearing means.
            val intent = Intent("com.selletec.music.caclealluploadtask")
            intent.`package` = GlobalUtil.getAppPackage()
            try {
                if (isOreoPlus()) {
                    mContext.startForegroundService(intent)
                } else {
                    mContext.startService(intent)
                }
            } catch (e: Exception) {
            }
        }
        if (add != null) add!!.setOnClickListener {
            startActivity(
                Intent(
                    mContext,
                    UploadSongActivity::class.java
                )
            )
        }
    }

    inner class UploadAdapter(
        private var mList: ArrayList<*>?,
        private var currentTaskList: ArrayList<String>?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Bytes sent for the current upload, set by notifyItem and reset to 0 by update.
         */
        private var completed: Long = 0
        /**
         * -1 means the total is not yet known; notifyItem keeps the previous total when a
         * broadcast carries -1.
         */
        private var totalsize: Long = -1
        fun update(list: ArrayList<*>?, currentTaskList: ArrayList<String>?) {
            this.mList = list
            this.currentTaskList = currentTaskList
            completed = 0
            //已完成的大小
            totalsize = -1
            notifyDataSetChanged()
            // The empty panel shows when the new list has no entries and is hidden otherwise.
            binding.nullpanel.setVisibility(if (mList!!.size <= 0) View.VISIBLE else View.GONE)
        }

        fun notifyItem(completed: Long, total: Long) {
            this.completed = completed
            //已完成的大小
            if (total != -1L) {
                totalsize = total
            }
            //总大小
            notifyItemChanged(downPosition)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.fragment_downing_item, parent, false
            )
            return ItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            try {
                // Row precedence: the current upload shows live progress, other prepared ids show
                // as paused, then status 4 shows the error, then full size or status 5 shows
                // success, and anything else shows as waiting.
                val uploadDBEntity = mList!![position] as UploadDBEntity
                val holder = holder as ItemViewHolder
                holder.title.text = uploadDBEntity.fileName
                var isCurrent = false
                var isprepare = false
                if (currentTaskList!!.size > 0) {
                    // The first prepared id is treated as the task being uploaded right now.
                    isCurrent = currentTaskList!![0] == uploadDBEntity.uploadId
                    if (isCurrent) downPosition = position
                    isprepare = currentTaskList!!.contains(uploadDBEntity.uploadId)
                }

                if (isCurrent) {
                    // Sizes are shown in MiB to one decimal: 1572864 bytes / 1048576 = 1.5, times
                    // 10 rounds to 15, divided by 10 gives "1.5M".
                    holder.count.text = "" + (Math.round(completed / (1024f * 1024f) * 10) / 10f) + "M" + "/" + (Math.round(
                        totalsize / (1024f * 1024f) * 10) / 10f) + "M"
                    if (holder.progressBar.visibility != View.VISIBLE) holder.progressBar.visibility =
                        View.VISIBLE
                    // Long division before toInt, so 1500000 of 3000000 bytes gives 50; the check
                    // on totalsize skips division while the total is unknown or zero.
                    if (totalsize > 0) holder.progressBar.progress =
                        (100 * completed / totalsize).toInt()
                    // Finishing re-queries the list through reload, which calls update and rebinds
                    // every row.
                    if (completed == totalsize || uploadDBEntity.uploadStatus == 5) {
                        holder.count.text = "上传成功"
                        holder.count.setTextColor(Color.GREEN)
                        reload()
                    }
                } else if (isprepare) {
                    holder.count.text = "已暂停，点击继续上传"
                    holder.progressBar.visibility = View.GONE
                } else {
                    if (uploadDBEntity.uploadStatus == 4) {
                        holder.progressBar.visibility = View.GONE
                        holder.count.text = "上传错误:" + uploadDBEntity.errinfo
                        holder.count.setTextColor(Color.RED)
                    } else {
                        if (uploadDBEntity.totalSize == uploadDBEntity.completedSize || uploadDBEntity.uploadStatus == 5) {
                            holder.progressBar.visibility = View.GONE
                            holder.count.text = "上传成功"
                            holder.count.setTextColor(Color.GREEN)
                        } else {
                            holder.progressBar.visibility = View.GONE
                            holder.count.text = "待上传"
                        }
                    }
                }
                // This replaces the empty listener set in the holder's init; confirming sends the
                // cancel action with this row's uploadId as the "uploadid" extra.
                holder.clear.setOnClickListener {
                    val alert = Dialog_confirm(mContext)
                    alert.title = "要清除上传任务吗?"
                    alert.rightbtntext = "确定清除"
                    alert.show()
                    alert.setClickListener(object : Dialog_confirm.ClickInterface {
                        override fun doCancel() {
                            alert.dismiss()
                        }

                        override fun doCofirm() {
                            val intent = Intent("com.selletec.music.cacleuploadtask")
                            intent.putExtra("uploadid", uploadDBEntity.uploadId)
                            intent.setPackage(GlobalUtil.getAppPackage())
                            try {
                                if (isOreoPlus()) {
                                    mContext.startForegroundService(intent)
                                } else {
                                    mContext.startService(intent)
                                }
                            } catch (e: Exception) {
                            }
                            alert.dismiss()
                        }

                        override fun doCenter() {}
                    })
                }

            } catch (e: Exception) {
                // Any failure while binding, such as a cast or null list, is only logged, and the
                // row keeps whatever the recycled view showed.
                Log.i(TAG, e.toString())
            }
        }

        override fun getItemCount(): Int {
            return if (mList == null) 0 else mList!!.size
        }

        inner class ItemViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var draweeView: SimpleDraweeView
            var title: TextView
            var count: TextView
            var clear: ImageView
            var artist: TextView
            var downloaded: ImageView
            var progressBar: ProgressBar

            init {
                draweeView = itemView.findViewById<View>(R.id.down_img) as SimpleDraweeView
                title = itemView.findViewById<View>(R.id.down_top_text) as TextView
                count = itemView.findViewById<View>(R.id.down_count) as TextView
                clear = itemView.findViewById<View>(R.id.down_single_clear) as ImageView
                artist = itemView.findViewById<View>(R.id.down_artist) as TextView
                downloaded = itemView.findViewById<View>(R.id.downloaded) as ImageView
                progressBar = itemView.findViewById<View>(R.id.down_progress) as ProgressBar
                // Max 100 matches the percentage computed in onBindViewHolder.
                progressBar.setMax(100)
                clear.setOnClickListener { v -> }
            }
        }
    }

    companion object {
        private const val TAG = "UploadingFragment"
        /**
         * Plain factory; the fragment takes no arguments.
         */
        fun newInstance(): UploadingFragment {
            return UploadingFragment()
        }
    }

    inner class UploadStatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Start and update broadcasts both carry completesize and totalsize in bytes, with
            // defaults of 0 and -1 when missing; task changes rebuild the whole list instead.
            when (intent.action) {
                "com.selletec.music.uploadtaskstart" -> {
                    adapter?.notifyItem(intent.getLongExtra("completesize", 0),
                        intent.getLongExtra("totalsize", -1))
                }
                "com.selletec.music.updateupload" -> {
                    adapter?.notifyItem(intent.getLongExtra("completesize", 0),
                        intent.getLongExtra("totalsize", -1))
                }
                "com.selletec.music.uploadtaskchanges" -> {
                    reload()
                }
                else -> {}
            }
        }
    }
}
