/*
 * Runs one multipart file upload over OkHttp and keeps its progress and status in an
 * UploadFileStore record, reporting each stage to UploadTaskListener objects. A task is built
 * through Builder, either fresh or from a stored UploadDBEntity via parse, and needs an
 * OkHttpClient from setHttpClient before run() is called. run() reloads the record, builds a form
 * body from the JSON in formvalue plus the file, wraps it in ExMultipartBody and enqueues the
 * call. ExMultipartBody counts bytes as OkHttp writes them, updating completedSize, uploadStatus
 * and the stored record, while the enqueue callback settles the final status. cancel() and pause()
 * set a status code and cancel the call.
 */
package com.selletec.music.uploadmusic

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.selletec.music.net.entity.pagelist
import com.selletec.music.provider.UploadFileStore
import com.google.gson.Gson
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

/**
 * The primary constructor runs the field initializers and the init block at the end of the class;
 * the Builder constructor then overwrites those defaults in init(builder).
 */
class UploadTask(context: Context) : Runnable {
    /* 用于android 与 web 信息交换	*/
    var formvalue: String? = null
        private set
    var uploadFilepath: String? =null   // 用于上传文件的地址

    lateinit var uploadFileStore: UploadFileStore
    /**
     * Persisted record for this task; run() reloads it by id, and when none exists the first body
     * write inserts a new one.
     */
    var dbEntity: UploadDBEntity? = null//上传文件记录等
    var totalSize: Long = 0        //文件总大小
    var url: String? = null
    var id: String? = null  // 任务的ID
    var fileName: String? = null
    private lateinit var mContext: Context
    /**
     * Bytes handed to the network so far; run() resets it to 0 and ExMultipartBody raises it on
     * each write.
     */
    var completedSize:Long=0
    /**
     * Long division truncates before the Float conversion: with totalSize 300 and completedSize
     * 100, 100*100/300 gives 33, so percent is 33.0; with totalSize 0 it returns 0 instead of
     * dividing by zero.
     */
    val percent get() = if (totalSize == 0L) 0f else (completedSize * 100 / totalSize).toFloat()

    private var listeners: MutableList<UploadTaskListener>? = null

    companion object {
        /**
         * Rebuilds a task from a stored record, taking status, url, id, path, form JSON and both
         * sizes from it; the task starts with the builder's empty listener list, so listeners must
         * be added again.
         */
        fun parse(entity: UploadDBEntity, context: Context): UploadTask {
            return Builder(context)
                .setDBEntity(entity)
                .build()
        }
    }

    /**
     * Copies every builder field over the init block's defaults; the listener list is the
     * builder's own list object, so later adds go into that same list.
     */
    private fun init(builder: Builder) {
        mContext = builder.context
        fileName = builder.fileName
        formvalue = builder.formvalue
        uploadFilepath = builder.uploadfilePath
        completedSize = builder.completedSize
        dbEntity = builder.dbEntity
        url = builder.url
        totalSize = builder.totalSize
        completedSize = builder.completedSize
        id = builder.id
        uploadStatus = builder.uploadStatus
        UPDATE_SIZE = builder.UPDATE_SIZE
        listeners = builder.listeners
    }

    constructor(
        context: Context,
        builder: Builder
    ) : this(context){
        init(builder)
    }


    private var UPDATE_SIZE = 1024 * 50
    // 0 准备, 1 开始, 2 上传中, 3 取消, 4 错误, 5 完成, 6 暂停
    var uploadStatus = -1
    var preparingDown = false
    var errinfo: String? = null
    fun setuploadFileStore(downFileStore: UploadFileStore) {
        this.uploadFileStore=downFileStore
    }
    private var client: OkHttpClient? = null
    private var call: Call? = null
    /**
     * run() calls newCall on this client, so it must be set before run().
     */
    fun setHttpClient(client: OkHttpClient?) {
        this.client = client
    }

    private var file: File?=null

    /**
     * Runs on the caller's thread only up to enqueue; the response callbacks and the body writes
     * happen later on OkHttp's dispatcher threads, so listeners can be called from those threads.
     */
    override fun run() {
        uploadStatus = 0
        onPrepare()
        try {
            completedSize=0
            // A task without an id starts with no record and gets one on its first body write.
            dbEntity=if (null==id){
                null
            }else{
                uploadFileStore.getUploadedList(id!!)
            }
            file = File(uploadFilepath)
            val fileLen = file!!.length()
            totalSize = fileLen
            if (completedSize != 0L && completedSize == fileLen) {
                uploadStatus = 5
                completedSize=fileLen
                dbEntity!!.uploadStatus=uploadStatus
                uploadFileStore.update(dbEntity!!)
                Log.e(TAG,"file is upload completed , file length = " + totalSize + "  file totalsize = " + totalSize)
                Toast.makeText(mContext, this.fileName+"已经上传完成", Toast.LENGTH_SHORT).show()
                onCompleted()
                return
            } else {
                // Stores the file length on the record, marks status 1 (start), persists it and
                // tells listeners onStart before the request is built.
                dbEntity?.setToolSize(totalSize)
                uploadStatus = 1
                dbEntity?.let { uploadFileStore.update(it) }
                // let on a nullable value still runs, so these logs print null when there is no
                // record.
                dbEntity?.uploadStatus.let { Log.e(TAG, "onStart $it") }
                dbEntity?.uploadId.let { Log.e(TAG, "onStart $it") }
                dbEntity?.completedSize.let { Log.e(TAG, "onStart $it") }
                dbEntity?.fileName.let { Log.e(TAG, "onStart $it") }
                dbEntity?.formvalue.let { Log.e(TAG, "onStart $it") }
                dbEntity?.totalSize.let { Log.e(TAG, "onStart $it") }
                Log.e(TAG, "onStart")
                onStart()
            }
            val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            // A null or empty string skips the extra form fields. Otherwise formvalue must be a
            // JSON object.
            if (!formvalue.isNullOrEmpty()) {
                // Each entry of the parsed JSON object becomes its own form field ahead of the
                // file part; for example {"a":"1"} adds field a with value 1.
                val formvaluemap: Map<*, *> = Gson().fromJson(formvalue, HashMap<String, String>().javaClass)
                if (!formvaluemap.isEmpty()) {
                    for ((key, value) in formvaluemap.entries) {
                        requestBody.addFormDataPart(key as String, value as String)
                        Log.e(TAG, "addform  $key : $value")
                    }
                }
            }
            // The file goes in as the part named file, with its own name as filename; its bytes
            // are read only when OkHttp writes the body.
            requestBody.addFormDataPart("file", file!!.name, file!!.asRequestBody())
            // Wrapping the body is what makes progress visible, since ExMultipartBody sees every
            // chunk as it is written.
            val requestBodyDisEx = ExMultipartBody(requestBody.build())
            val request = Request.Builder().url(url.toString()).post(requestBodyDisEx).build()
            call = client?.newCall(request)
            // enqueue returns at once, so the finally block below runs before any callback. It
            // sees only the bytes written so far, usually 0, and not the final outcome; a later
            // cancel() or pause() cancels the call and is reported from onFailure.
            call!!.enqueue(object : Callback {
                // Reached on transport errors and also when cancel() or pause() cancel the call;
                // the status they set decides which callback listeners get, and any other status
                // becomes error -2.
                override fun onFailure(call: Call, e: IOException) {
                    when (uploadStatus) {
                        6 -> onPause()
                        3 -> onCancel()
                        else -> {
                            uploadStatus = 4
                            onError(-2)
                        }
                    }
                }

                // Success needs both an HTTP 2xx code and a reply whose infotype is true; a false
                // infotype, a parse failure or a non-2xx code all become status 4 with error -3,
                // the reason kept in the record's errinfo.
                override fun onResponse(call: Call, response: Response) {
                    Log.e(TAG,"response $response call $call")
                    if (response.isSuccessful) {
                        try {
                            // string() reads the whole body and closes it, so the body can be read
                            // only once.
                            var obj=Gson().fromJson(response.body?.string(), pagelist::class.java)
                            Log.e(TAG,"obj $obj ")
                            if(obj.infotype){
                                Log.e(TAG,"上传成功 " + dbEntity?.uploadStatus)
                                uploadStatus = 5
                                dbEntity?.uploadStatus = uploadStatus
                                dbEntity?.completedSize= dbEntity?.totalSize
                                Log.e(TAG,"上传成功2 " + dbEntity?.uploadStatus)
                                Log.e(TAG,"上传成功2 " + dbEntity?.uploadId)
                                Log.e(TAG,"上传成功2 " + dbEntity?.completedSize)
                                Log.e(TAG,"上传成功2 " + dbEntity?.fileName)
                                Log.e(TAG,"上传成功2 " + dbEntity?.formvalue)
                                Log.e(TAG,"上传成功2 " + dbEntity?.totalSize)
                                // dbEntity must exist here; it is created on the first body write
                                // if run() found none.
                                uploadFileStore.update(dbEntity!!)
                                Log.e(TAG,"上传成功2 onCompleted")
                                onCompleted()
                            }else{
                                uploadStatus = 4
                                Log.e(TAG,"uploadStatus2 $uploadStatus ")
                                dbEntity!!.uploadStatus = uploadStatus  // 错误状态
                                dbEntity!!.errinfo = obj.msg
                                onError(-3)
                            }
                        }catch (e:Exception){
                            uploadStatus = 4
                            dbEntity?.uploadStatus = uploadStatus  // 错误状态
                            dbEntity?.errinfo =e.toString()
                            Log.e(TAG,"run error $e ")
                            onError(-3)
                        }
                    } else {
                        uploadStatus = 4
                        dbEntity?.uploadStatus = uploadStatus //错误状态
                        dbEntity?.errinfo = "网络错误"
                        Log.e(TAG,"run err 网络错误 ")
                        onError(-3)
                    }
                }

            })
        } catch (e: FileNotFoundException) {
            // Error codes: -1 here for a missing file, -2 for other I/O failures, -3 for a
            // rejected or unreadable reply.
            uploadStatus = 4
            onError(-1)
            Log.e(TAG,"run FileNotFoundException $e ")

        } catch (e: IOException) {
            uploadStatus = 4
            Log.e(TAG,"run IOException $e ")
            onError(-2)
        } finally {
            Log.e(TAG,"run finally ${dbEntity?.uploadStatus} ")
            Log.e(TAG,"run finally $completedSize ")
            // Compares against the bytes written so far, so it matches only when the whole body
            // was already written before this block runs.
            if (totalSize == completedSize && completedSize != 0L) {
                uploadStatus = 5
                Log.e(TAG,"run totalSize == completedSize  $uploadStatus ")
                dbEntity?.uploadStatus = uploadStatus
                uploadFileStore.update(dbEntity!!)
            }
            // Acts on a status set before this point: 6 and 3 come from pause() or cancel(), and a
            // cancel also deletes the stored record by its uploadId.
            when (uploadStatus) {
                6 -> onPause()
                3 -> {
                    dbEntity?.uploadId?.let {
                        uploadFileStore.deleteTask(it)
                    }
                    onCancel()
                }
                5 -> onCompleted()
            }
        }
    }

    /*
      *文件上传求情的一个包装类，包装后可以实时监听文件的上传进度。
    *
    */
    inner class ExMultipartBody(multipartBody: MultipartBody) : RequestBody() {
        private var mMultipartBody: MultipartBody = multipartBody  // 最终要上传到服务器的数据
        internal var mCurrentLength: Long = 0 //总写入的数据长度，这样我们就可以知道上传的进度

        override fun contentType(): MediaType? {
            return mMultipartBody.contentType()
        }

        @Throws(IOException::class)
        override fun contentLength(): Long {
            return mMultipartBody.contentLength()
        }

        @Throws(IOException::class)
        override fun writeTo(sink: BufferedSink) {
            val forwardingSink: Sink = object : ForwardingSink(sink) { //监听上传情况
                val totalLength =
                    this@ExMultipartBody.contentLength()    //获取数据总长度

                @Throws(IOException::class)
                override fun write(source: Buffer, byteCount: Long) {    //累加长度
                    // Counts the whole multipart stream, boundaries and form fields included,
                    // while totalSize is the file length alone, so completedSize can end above
                    // totalSize. For example, three writes of 8,192 bytes make completedSize
                    // 24,576.
                    mCurrentLength += byteCount
                    completedSize = mCurrentLength
                    // A pending cancel or pause is kept so the failure callback can report it;
                    // otherwise the status becomes 2 (uploading).
                    if (uploadStatus != 3 && uploadStatus != 6) uploadStatus = 2
                    // On the first write of a task with no stored record, one is inserted with
                    // completedSize 0 and then updated below.
                    if(dbEntity==null){
                        dbEntity=UploadDBEntity(id,totalSize,0L,url,uploadFilepath,fileName,formvalue,uploadStatus,errinfo)
                        uploadFileStore.insert(dbEntity!!)
                    }
                    dbEntity!!.completedSize = completedSize
                    dbEntity!!.uploadStatus = uploadStatus
                    // The record is saved and listeners are notified on every write, before the
                    // bytes go on to the real sink.
                    uploadFileStore.update(dbEntity!!)
                    onuploading()
                    super.write(source, byteCount)
                }
            }
            val bufferedSink: BufferedSink = forwardingSink.buffer()    // 用Buffer流写入
            // The multipart data passes through the buffered wrapper into the forwarding sink, so
            // each chunk the buffer emits reaches write above.
            mMultipartBody.writeTo(bufferedSink)
            bufferedSink.flush()        //这句尤其重要！不写的话，上传的文件会缺失一部分
            //ensure that all buffered data is written out.
        }

    }
    /**
     * Sets the flag, acted on in run()'s finally block, and cancels a request already in flight,
     * whose onFailure then reports it.
     */
    fun cancel() {
        this.uploadStatus = 3
        call?.cancel()
    }
    /**
     * The same for a pause.
     */
    fun pause() {
        this.uploadStatus = 6
        call?.cancel()
    }

    /**
     * Each dispatcher returns when the list is null and calls listeners in the order they were
     * added.
     */
    private fun onPrepare() {
        listeners ?: return
        for (listener in listeners!!) {
            listener.onPrepare(this)
        }
    }

    private fun onStart() {
        listeners ?: return
        for (listener in listeners!!) {
            listener.onStart(this)
        }
    }

    internal fun onuploading() {
        listeners ?: return
        for (listener in listeners!!) {
            listener.onuploading(this)
        }
    }

    private fun onCompleted() {
        Log.i(TAG,"onCompleted")
        listeners ?: return
        Log.i(TAG,"onCompleted2")
        for (listener in listeners!!) {
            listener.onCompleted(this)
        }
    }

    private fun onPause() {
        listeners ?: return
        for (listener in listeners!!) {
            listener.onPause(this)
        }
    }

    private fun onCancel() {
        listeners ?: return
        for (listener in listeners!!) {
            listener.onCancel(this)
        }
    }

    private fun onError(errorCode: Int) {
        listeners ?: return
        for (listener in listeners!!) {
            listener.onError(this, errorCode)
        }
    }

    fun adduploadListener(listener: UploadTaskListener?) {
        Log.e(TAG,"adduploadListener" + (listeners==null).toString())
        // A null listener is ignored.
        listener?.let { listeners!!.add(it) }
    }

    fun removeuploadListener(listener: UploadTaskListener?) {
        // A null argument clears all listeners instead of removing one.
        if (listener == null) {
            listeners!!.clear()
            return
        }
        listeners!!.remove(listener)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadTask) return false
        // Two tasks match when url and uploadFilepath are both equal; a task with a null or empty
        // url or path matches only itself.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(uploadFilepath)) return false
        return url == other.url && uploadFilepath == other.uploadFilepath
    }

    private val TAG = "uploadTask"
    /**
     * Collects the fields for UploadTask; each setter returns the builder for chaining, and
     * build() hands it to the task, which copies every field.
     */
    class Builder {
        lateinit var context: Context
        var id: String? = null
        var totalSize: Long = 0
        var completedSize: Long = 0
        var dbEntity: UploadDBEntity? = null
        var UPDATE_SIZE = 1024 * 50
        var listeners: MutableList<UploadTaskListener> = ArrayList()
        var url:String?=null
        var uploadStatus = -1
        var errinfo: String? = null

        var uploadfilePath: String? =null // 用于上传文件的地址
        var fileName: String? = null
        var formvalue: String? = null// 用于request表单的键值


        /**
         * Stores the application context, not the context passed in.
         */
        constructor(context: Context){
            this.context=context.applicationContext
        }
        constructor(context: Context,url: String?){
            this.url=url
            this.context=context.applicationContext
        }
        fun setFileName_2(fileName: String?): Builder {
            this.fileName = fileName
            return this
        }

        fun setFormvalue_2(art: String?): Builder {
            formvalue = art
            return this
        }

        fun setUploadfilePath_2(uploadfilePath: String?): Builder {
            this.uploadfilePath = uploadfilePath
            return this
        }

        fun setId_2(id: String?): Builder {
            this.id = id
            return this
        }

        fun setCache(i: Int): Builder {
            UPDATE_SIZE = i
            return this
        }

        fun setCompletedSize_2(completedSize: Long): Builder {
            this.completedSize = completedSize
            return this
        }

        fun setTotalSize_2(totalSize: Long): Builder {
            this.totalSize = totalSize
            return this
        }

        /**
         * Copies the persisted fields into the builder; completedSize and totalSize are unwrapped
         * with !!, so the record must have both.
         */
        fun setDBEntity(dbEntity: UploadDBEntity): Builder {
            this.dbEntity=dbEntity
            uploadStatus=dbEntity.uploadStatus
            url=dbEntity.url
            id=dbEntity.uploadId
            fileName=dbEntity.fileName
            formvalue=dbEntity.formvalue
            uploadfilePath=dbEntity.uploadFilepath
            completedSize=dbEntity.completedSize!!
            totalSize=dbEntity.totalSize!!
            errinfo=dbEntity.errinfo
            return this
        }

        fun setListeners_2(listeners: MutableList<UploadTaskListener>): Builder {
            this.listeners = listeners
            return this
        }
        fun setuploadStatus(uploadStatus: Int): Builder {
            this.uploadStatus=uploadStatus
            return this
        }
        fun build(): UploadTask {
            return UploadTask(context, this)
        }
    }

    /**
     * Runs after the field initializers above it, so listeners becomes an empty list and the store
     * comes from UploadFileStore.getInstance, which must not return null.
     */
    init {
        mContext = context.applicationContext
        listeners = ArrayList()
        uploadFileStore = UploadFileStore.getInstance(context)!!
    }
}
