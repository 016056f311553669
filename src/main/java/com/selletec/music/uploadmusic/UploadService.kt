/*
 * Runs queued file uploads one at a time inside an Android service, and reports progress through
 * app-scoped broadcasts and a foreground notification. Commands arrive as intent actions in
 * onStartCommand. They add ids to the shared prepareTasks queue, or they pause, resume, cancel or
 * start tasks whose rows are kept in UploadFileStore. startTask takes the head id, rebuilds an
 * UploadTask from its stored row, submits it to a single-thread executor and records it as
 * currentTask. The pause, cancel, completion and error callbacks clear currentTask and call
 * startTask again, so the queue drains in order until startTask finds it empty and shows the
 * completion notice.
 */
package com.selletec.music.uploadmusic

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.widget.RemoteViews
import android.widget.Toast

import androidx.core.app.NotificationCompat

import com.selletec.music.R
import com.selletec.music.activities.UploadActivity
import com.selletec.music.net.HttpUtil
import com.selletec.music.provider.UploadFileStore
import com.selletec.music.util.GlobalUtil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class UploadService : Service() {

    private var mContext: Context? = null
    /**
     * Holds the task last submitted to the executor. While it is non-null, startTask and both
     * adduploadTask overloads start nothing new, which keeps uploads strictly one at a time.
     */
    private var currentTask: UploadTask? = null

    /**
     * Total shown in the notification's "uploaded/total" title. Adds and resume raise it; pause
     * and queued cancels lower it. getNotification refills it from the queue size when it is 0.
     */
    private var uploadTaskCount = 0 // 上传任务总数量
    private var executorService: ExecutorService? = null // 线程池
    private val enabled = true
    /**
     * Completed uploads shown in the notification. The value -1 means not yet shown:
     * getNotification turns it into 0, onCompleted raises it, and cancleNotification sets it back
     * to -1. For example, after two of three queued uploads finish, the title reads 2/3.
     */
    private var uploadTaskuploaded = -1
    /**
     * Lets upDateNotification call startForeground only once, and afterwards just re-post under
     * the same id.
     */
    private var isForeground = false // 是否为前台服务

    //通知栏相关变量
    private var mNotificationManager: NotificationManager? = null
    private var remoteViews: RemoteViews? = null
    /**
     * One id serves startForeground, later notify calls and the final completion notice, so each
     * notification replaces the previous one instead of stacking.
     */
    private val notificationid = 11

    /**
     * Receives events from the running UploadTask. The progress events are only forwarded as
     * broadcasts, while the end events are what advance the queue.
     */
    private val listener = object : UploadTaskListener{
        override fun onStart(uploadTask: UploadTask) {
            val intent = Intent(TASK_STARTUPLOAD)
            if (uploadTask != null) {
                intent.putExtra("completesize", uploadTask.completedSize)
                intent.putExtra("totalsize", uploadTask.totalSize)
            }
            // Setting the package limits delivery to receivers inside this app.
            intent.`package` = GlobalUtil.appPackage
            sendBroadcast(intent)
        }

        override fun onuploading(uploadTask: UploadTask) {
            val intent = Intent(UPDATE_DOWNSTAUS)
            if (uploadTask != null) {
                intent.putExtra("completesize", uploadTask.completedSize)
                intent.putExtra("totalsize", uploadTask.totalSize)
            }
            intent.`package` = GlobalUtil.appPackage
            sendBroadcast(intent)
        }

        override fun onPrepare(uploadTask: UploadTask) {
        }

        // Removes the id of currentTask, not necessarily that of uploadTask, then moves to the
        // next head of the queue.
        override fun onPause(uploadTask: UploadTask) {
            Log.d(TAG, "UploadService task onPause")
            sendIntent(TASKS_UPLOADCHANGED)
            if (prepareTasks.size > 0 && currentTask != null) {
                prepareTasks.remove(currentTask!!.id)
            }
            currentTask = null
            // Returns at once because currentTask was just cleared. startTask refreshes or ends
            // the notification instead.
            upDateNotification()
            startTask()
        }

        override fun onCancel(uploadTask: UploadTask) {
            Log.d(TAG, "UploadService task onCancel")
            sendIntent(TASKS_UPLOADCHANGED)
            if (prepareTasks.size > 0 && currentTask != null) {
                prepareTasks.remove(currentTask!!.id)
            }
            currentTask = null
            upDateNotification()
            startTask()
        }

        // Unlike pause and cancel, completion raises the uploaded count that the next notification
        // shows.
        override fun onCompleted(uploadTask: UploadTask) {
            sendIntent(TASKS_UPLOADCHANGED)
            Log.d(TAG, "UploadService task Completed")
            if (prepareTasks.size > 0 && currentTask != null) {
                prepareTasks.remove(currentTask!!.id)
            }
            currentTask = null
            uploadTaskuploaded++
            Log.d(TAG, "complete task and start")
            startTask()
        }

        // Like the other callbacks, onError dequeues the running id and clears currentTask, so
        // startTask can move on to the next queued id.
        override fun onError(uploadTask: UploadTask, errorCode: Int) {
            sendIntent(TASKS_UPLOADCHANGED)
            Log.d(TAG, "UploadService task onError $errorCode")
            currentTask?.let { prepareTasks.remove(it.id) }
            currentTask = null
            startTask()
        }
    }




    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "UploadService oncreate")
        mContext = this
        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // One worker thread runs submitted UploadTask instances in submission order.
        executorService = Executors.newSingleThreadExecutor()
        uploadFileStore = UploadFileStore.getInstance(mContext!!)
    }

    /**
     * Handles one command per intent action. Every path ends in super.onStartCommand, so the
     * return value does not depend on the action.
     */
    @SuppressLint("LongLogTag")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "UploadService onstartcommand")
        // The system passes a null intent when it restarts a sticky service, so any leftover
        // notification is removed.
        if (intent == null) {
            mNotificationManager!!.cancel(notificationid)
        }

        var intent_action: String? = null
        try {
            intent_action = intent?.action
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        // Without an action there is no command, and nothing is queued or started.
        if (intent_action == null) {
            return super.onStartCommand(intent, flags, startId)
        }
        when (intent_action) {
            ADD_UPLOADTASK -> {
                val formvalue = intent!!.getStringExtra("formvalue")
                val uploadpath = intent.getStringExtra("uploadpath")
                val url = intent.getStringExtra("url")
                val uploadname = intent.getStringExtra("uploadname")
                Log.d(TAG, "url:$url uploadpath:$uploadpath formvalue $formvalue")
                adduploadTask(formvalue, uploadpath, url,uploadname)
            }

            PAUSE_UPLOADALLTASK -> {
                // With two or more queued ids, everything except the running id is dropped, so the
                // pause below empties the queue. For example, [a, b, c] with a running becomes
                // [a], and then pause removes a.
                if (prepareTasks.size > 1) {
                    prepareTasks.clear()
                    if (currentTask != null) {
                        prepareTasks.add(currentTask!!.id)
                    }
                }
                if (currentTask != null) {
                    pause(currentTask!!.id)
                }
            }
            PAUSE_UPLOADTASK -> {
                val id = intent!!.getStringExtra("uploadid")
                Log.d(TAG, "pause task = $id")
                pause(id)
            }
            ADD_MULTI_UPLOADTASK -> {
                adduploadTask(intent!!.getStringArrayListExtra("formvalues"),intent.getStringArrayListExtra("uploadpaths"),intent.getStringArrayListExtra("urls"),intent.getStringArrayListExtra("uploadnames"))
            }
            RESUME_START_UPLOADTASK -> {
                val resumeid = intent!!.getStringExtra("uploadid")
                Log.d(TAG, "resume task = $resumeid")
                resume(resumeid)
            }
            CANCLE_UPLOADTASK -> {
                val cancleid = intent!!.getStringExtra("uploadid")
                Log.d(TAG, "cancle task = $cancleid")
                cancel(cancleid)
            }
            CANCLE_ALL_UPLOADTASK -> {
                // Trims the queue the same way as pause-all, but cancel also deletes the running
                // task's row.
                if (prepareTasks.size > 1) {
                    prepareTasks.clear()
                    if (currentTask != null) {
                        prepareTasks.add(currentTask!!.id)
                    }
                }
                if (currentTask != null) {
                    cancel(currentTask!!.id)
                }
                // Stored rows for unfinished uploads are removed too, and then listeners are told
                // that the list changed.
                uploadFileStore!!.deleteUploadingTasks()
                sendIntent(TASKS_UPLOADCHANGED)
            }
            START_ALL_UPLOADTASK -> {
                // Ids already queued are skipped, so repeated start-all commands do not queue a
                // task twice. startTask does nothing if an upload is already running.
                val taskids = uploadFileStore!!.getUploadListAllUpingIds()
                for (i in taskids.indices) {
                    if (!prepareTasks.contains(taskids[i])) {
                        prepareTasks.add(taskids[i])
                    }
                }
                startTask()
            }

        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        mNotificationManager!!.cancel(notificationid)
    }


    /**
     * Entry i of each list describes one upload. The url list sets the count, so the other lists
     * must be at least as long. A null url or formvalue list throws.
     */
    private fun adduploadTask(formvalue: ArrayList<String>?,uploadpath: ArrayList<String>?,urlarr: ArrayList<String>?,names: ArrayList<String>?) {
        val post_call_count = urlarr!!.size
        if (post_call_count > 0) {
            for (i in 0 until post_call_count) {
                val path = uploadpath?.get(i).toString()
                // The id is the path's hashCode as a decimal string, and a null path gives "0".
                // The same path therefore always maps to the same id.
                val enti = UploadDBEntity((uploadpath?.get(i)?.hashCode() ?: 0).toString() + "", 0, 0, urlarr[i], uploadpath?.get(i), names?.get(i).toString(), formvalue!![i], -1, "")
                uploadFileStore!!.insert(enti)
                prepareTasks.add(enti.uploadId)
                uploadTaskCount++
            }
        }
        // The toast and notification refresh happen even when the url list is empty.
        Toast.makeText(mContext, "已加入到上传", Toast.LENGTH_SHORT).show()
        upDateNotification()
        // Rows are stored and queued first. If an upload is running, the new ids wait until a
        // listener callback calls startTask.
        if (currentTask != null) {
            Log.d(TAG, "add task wrong, current task is not null")
            return
        }
        startTask()
    }

    /**
     * Single-upload form of the list overload, with the same id rule and queueing.
     */
    private fun adduploadTask(formvalue:String?,uploadpath: String?,url:String?,name:String?) {
        Log.d(TAG, "add task formvalue = $formvalue  taskid = "+ (uploadpath?.hashCode() ?: 0) + "  task uploadpath = $uploadpath" )

        val enti = UploadDBEntity((uploadpath?.hashCode() ?: 0).toString() + "",0,0,url,uploadpath,name,formvalue,-1, "")
        uploadFileStore!!.insert(enti)
        prepareTasks.add(enti.uploadId)
        uploadTaskCount++
        upDateNotification()
        Toast.makeText(mContext, "已加入到上传", Toast.LENGTH_SHORT).show()
        if (currentTask != null) {
            Log.d(TAG, " adduploadTask add task wrong, current task is not nul l")
            return
        }
        startTask()
    }

    /**
     * Shows nothing while no task runs. The first call after a task starts promotes the service to
     * the foreground; later calls only replace the notification.
     */
    private fun upDateNotification() {
        if (currentTask == null) {
            return
        }
        if (!isForeground) {
            startForeground(notificationid, getNotification(false))
            isForeground = true
        } else {
            mNotificationManager!!.notify(notificationid, getNotification(false))
        }
    }

    /**
     * Reached from startTask when the queue is empty. It leaves the foreground, removing that
     * notification, and then posts the completion notice under the same id. Finally it resets both
     * counters for the next batch.
     */
    private fun cancleNotification() {
        Log.d(TAG, " canclenotification")
        stopForeground(true)
        isForeground = false
        // getNotification reads the counters before the reset below, so the notice shows the final
        // totals.
        mNotificationManager!!.notify(notificationid, getNotification(true))
        uploadTaskCount = 0
        uploadTaskuploaded = -1
    }

    /**
     * Starts the head of the queue unless an upload is running. If the head id has no stored row,
     * or its row cannot be parsed, the method returns without removing it, so later calls meet the
     * same id again. Tasks with status 5 are removed and the next id is tried recursively. An
     * empty queue ends the batch through cancleNotification.
     */
    @SuppressLint("LongLogTag")
    fun startTask() {
        Log.d(TAG, "UploadService startTask start task task size = " + prepareTasks.size)
        if (currentTask != null) {
            Log.d(TAG, "start task wrong, current task is running")
            return
        }

        if (prepareTasks.size > 0) {
            Log.d(TAG, prepareTasks[0]!!)
            val entity = prepareTasks[0]?.let { uploadFileStore!!.getUploadedList(it) }
            var task:UploadTask? = null
            if (entity != null) {
                Log.d(TAG, "entity id = " + entity.uploadId)
                if (mContext != null)
                    task = UploadTask.parse(entity, mContext!!)
            }
            if (task == null) {
                Log.d(TAG, "can't create uploadtask")
                return
            }
            Log.d(TAG, "start task ,task name = " + task.fileName + "  taskid = " + task.id)
            // 5：已上传成功的任务不再启动
            if (task.uploadStatus == 5) {
                prepareTasks.removeAt(0)
                startTask()
                return
            }
            try {
                Log.d(TAG, "uploadStatus0")
                // The status, store, shared OkHttp client and listener are all set before
                // submission, so the task has them by the time it runs on the executor.
                task.uploadStatus = 0
                task.setuploadFileStore(uploadFileStore!!)
                task.setHttpClient(HttpUtil.mOkHttpClient)
                task.adduploadListener(listener)
                executorService?.submit(task)
                // currentTask is set only after submit returns. If submit throws, the catch leaves
                // it null and the head id stays queued.
                currentTask = task
                upDateNotification()
                sendIntent(TASKS_UPLOADCHANGED)
            } catch (e: Exception) {
                Log.d(TAG, "startTask$e")
            }

        } else {
            Log.d(TAG, " no task")
            cancleNotification()
        }
    }

    /**
     * Appends the id without checking for it, so resuming an id that is already queued queues it
     * twice. It starts at once only when nothing is running; otherwise it waits at the end of the
     * queue.
     */
    fun resume(taskId: String?) {
        uploadTaskCount++
        prepareTasks.add(taskId)
        upDateNotification()
        sendIntent(TASKS_UPLOADCHANGED)
        if (currentTask == null) {
            startTask()
        }
        Log.d(TAG, "resume task = $taskId")
    }

    /**
     * Cancels the running upload if the id matches and drops the id from the queue. The stored row
     * is deleted whether or not the id was queued.
     */
    fun cancel(taskId: String?) {
        if (currentTask != null && taskId == currentTask!!.id) {
            currentTask!!.cancel()
            currentTask!!.uploadStatus = 3
        }
        if (prepareTasks.contains(taskId)) {
            uploadTaskCount--
            prepareTasks.remove(taskId)
        }
        // currentTask is cleared here only when the queue ends up empty. Otherwise it is left for
        // a listener callback to clear.
        if (prepareTasks.size == 0) {
            currentTask = null
        }
        if (taskId != null)
            uploadFileStore!!.deleteTask(taskId)
        upDateNotification()
        sendIntent(TASKS_UPLOADCHANGED)
        Log.d(TAG, "cancle task = $taskId")
    }

    /**
     * Lowers the total unconditionally and pauses the task if it is the running one.
     * ArrayList.remove(Object) then drops only the first occurrence of the id. Unlike cancel, this
     * keeps the stored row.
     */
    fun pause(taskid: String?) {
        uploadTaskCount--
        if (currentTask != null && taskid == currentTask!!.id) {
            currentTask!!.pause()
        }
        prepareTasks.remove(taskid)
        if (prepareTasks.size == 0) {
            currentTask = null
        }
        upDateNotification()
        sendIntent(TASKS_UPLOADCHANGED)
    }

    /**
     * On Android O and later this registers channel "12" and returns its id. Below O it returns
     * null, which the caller turns into the string "null"; NotificationCompat ignores channel ids
     * on those versions.
     */
    private fun createNotificationChannel(context: Context?): String? {
        val channelId = "12"
        val channelName = "下载进度"
        if (context != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel = NotificationChannel(channelId, channelName, importance)
                channel.description = "下载进度信息提示"
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
                return channelId
            }
        }
        return null
    }


    /**
     * Builds the notification from a fresh RemoteViews each time, and tapping it opens
     * UploadActivity. The in-progress variant reads currentTask's fileName, which works because
     * upDateNotification calls this only while a task is set.
     */
    private fun getNotification(complete: Boolean): Notification {
        // A total of 0 is replaced by the queue length. For example, with three ids queued the
        // title becomes x/3.
        if (uploadTaskCount == 0) {
            uploadTaskCount = prepareTasks.size
        }
        Log.d(TAG, "notification uploadTaskCount = $uploadTaskCount")
        if (uploadTaskuploaded == -1) {
            uploadTaskuploaded = 0
        }

        remoteViews = RemoteViews(GlobalUtil.appPackage, R.layout.down_notification)

        val pendingIntent = PendingIntent.getActivity(applicationContext, 0,
                Intent(applicationContext, UploadActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT)
        val notificationIntent = Intent()
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        notificationIntent.component = ComponentName(GlobalUtil.appPackage, "com.selletec.music.activities.UploadActivity")
        // Request code 0 with FLAG_UPDATE_CURRENT makes every rebuild reuse the same PendingIntent
        // instead of creating another.
        val intent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        if (complete) {
            remoteViews!!.setTextViewText(R.id.title, "已上传/总上传：" + uploadTaskuploaded + "/" + uploadTaskCount)
            remoteViews!!.setTextViewText(R.id.text, "上传完成，点击查看")
            remoteViews!!.setTextViewText(R.id.time, showDate())
        } else {
            Log.d(TAG, "notification 上传进度：" + uploadTaskuploaded + "/" + uploadTaskCount)
            remoteViews!!.setTextViewText(R.id.title, "已上传/总上传：" + uploadTaskuploaded + "/" + uploadTaskCount)
            remoteViews!!.setTextViewText(R.id.text, "正在上传：" + currentTask!!.fileName)
            remoteViews!!.setTextViewText(R.id.time, showDate())
        }
        val builder = NotificationCompat.Builder(applicationContext, createNotificationChannel(applicationContext).toString())
                .setContent(remoteViews)
                .setSmallIcon(R.drawable.notification_default) // 设置通知小ICON
                .setContentIntent(intent)
        // The layout already shows its own time from showDate, so the system timestamp is hidden.
        if (Build.VERSION.SDK_INT >= 18) {
            builder.setShowWhen(false)
        }
        val notification: Notification = builder.build()
        return notification
    }

    /**
     * Sends a broadcast that carries only the action, with no extras, and is limited to this app's
     * package.
     */
    private fun sendIntent(action: String) {
        Log.d(TAG, "sendIntent $action")
        val intent = Intent()
        intent.action = action
        intent.`package` = GlobalUtil.appPackage
        sendBroadcast(intent)
    }


    companion object {

        private const val TAG = "UploadService"
        /**
         * Lives in the companion object and is assigned in onCreate, so every instance shares one
         * store.
         */
        private var uploadFileStore: UploadFileStore? = null
        const val ADD_UPLOADTASK = "com.selletec.music.uploadtaskadd"
        const val ADD_MULTI_UPLOADTASK = "com.selletec.music.multiuploadtaskadd"
        const val PAUSE_UPLOADTASK = "com.selletec.music.pauseuploadtask"
        const val PAUSE_UPLOADALLTASK = "com.selletec.music.pausealluploadtask"
        const val CANCLE_UPLOADTASK = "com.selletec.music.cacleuploadtask"
        const val CANCLE_ALL_UPLOADTASK = "com.selletec.music.caclealluploadtask"
        const val RESUME_START_UPLOADTASK = "com.selletec.music.resumestartuploadtask"
        const val UPDATE_DOWNSTAUS = "com.selletec.music.updateupload"
        const val TASK_STARTUPLOAD = "com.selletec.music.uploadtaskstart"
        const val START_ALL_UPLOADTASK = "com.selletec.music.startalluploadtask"
        const val TASKS_UPLOADCHANGED = "com.selletec.music.uploadtaskchanges"
        /**
         * Ordered queue of upload ids shared through the companion object. Index 0 is the next or
         * running task. Most adds do not check for existing ids, so duplicates can occur.
         */
        var prepareTasks = arrayListOf<String?>()

        const val APP_Notification_CHANEL_NAME = "上传任务进度"
        const val APP_Notification_CHANEL_DESCRIPTION = "上传进度信息提示"
        const val APP_Notification_channelid = "13"

        /**
         * Formats the current time in the default locale as the AM/PM marker followed by 12-hour
         * hours and minutes, for example "PM 03:07".
         */
        fun showDate(): String {
            val sDateFormat =  SimpleDateFormat("a hh:mm")
            return sDateFormat.format(Date())
        }
    }
}
