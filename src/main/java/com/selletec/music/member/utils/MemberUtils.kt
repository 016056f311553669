/*
 * Lets an activity get an avatar image. A bottom popup offers the album or the camera, and each
 * choice first checks runtime permissions through a confirm dialog before launching the system
 * picker or camera for a result. The object keeps shared mutable state: the popup, the camera
 * output path and Uri, and the crop output path and Uri. getPhotoFromCamera or startBigPhotoZoom
 * must run before code reads those fields back after the result. Other helpers route returned
 * request codes to toasts, crop through an external crop activity, shrink a JPEG on disk by
 * repeated halving, and copy a content Uri into the cache directory.
 */
package com.selletec.music.member.utils

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.selletec.music.R
import com.selletec.music.util.DateUtil
import com.selletec.music.util.Dialog_confirm
import com.selletec.music.util.GlobalUtil

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object MemberUtils {
    /**
     * These codes are passed to ActivityCompat.requestPermissions. getPhotoFromActivity matches
     * them in the same when as the activity-result codes 101, 102 and 151, so all six values must
     * stay distinct.
     */
    private const val requestCode_Storage = 200
    private const val requestCode_Camera = 201
    private const val requestCode_Microphone = 202

    /**
     * This authority is passed to FileProvider.getUriForFile, which fails for an authority with no
     * registered provider.
     */
    const val fileprivider = "com.selletec.music.provider"

    //从相册选择头像
    const val REQUEST_IMAGE_GET = 101

    //从相机选择头像
    const val REQUEST_IMAGE_CAMERA_GET = 102

    //头像大图裁剪
    const val REQUEST_BIG_IMAGE_CUTTING = 151

    /**
     * Reassigned on every click of the select button, replacing the previous popup; both option
     * listeners read it back to dismiss it.
     */
    private lateinit var mPhotoPopupWindow: PhotoPopupWindow
    const val person_photo_maxsize = 300L

    /**
     * Assigned only by startBigPhotoZoom. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cuttingImageUri:Uri
    var cuttingImagepath:String=""

    /**
     * Set by getPhotoFromCamera just before the camera launches. cameraImagePath holds the file
     * path of the same photo so the result handler can find it.
     */
    lateinit var camearImageUri:Uri//相机拍照的Url地址
    var cameraImagePath:String=""//相机拍照获取到头像的地址
    var TAG = "MemberUtils"
    /*
     * 描述：弹出照片选择框和处理照片选择
     */
    fun pop_photo_select(selbtn: View, mcontext: Activity, rootview: View) {
        // The popup is rebuilt on each click. The first listener handles the album and the second
        // handles the camera.
        selbtn.setOnClickListener {
            mPhotoPopupWindow = PhotoPopupWindow(mcontext, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // When storage is not granted, the check shows its explanation dialog and
                    // returns false. The popup then stays open, and the user taps again after
                    // granting.
                    if (checkPermission_Storage(mcontext, true, GlobalUtil.getString(R.string.Permission_Storge_Get_By_Head_Picture))) {
                        mPhotoPopupWindow.dismiss()
                        getPhotoFromAlbum(mcontext)
                    }
                }
            }, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Because && short-circuits, a missing camera permission shows only the camera
                    // dialog; storage is checked on a later tap.
                    if (checkPermission_Camera(mcontext, true, GlobalUtil.getString(R.string.Permission_Camera_Get_By_Head_Picture)) &&
                        checkPermission_Storage(mcontext, true, GlobalUtil.getString(R.string.Permission_Storge_Get_By_Camera))) {
                        mPhotoPopupWindow.dismiss()
                        getPhotoFromCamera(mcontext)
                    }
                }
            })
            // The popup is shown at the bottom of rootview's window, centred horizontally with no
            // offset.
            mPhotoPopupWindow.showAtLocation(rootview, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        }
    }

    /**
     * 打开相册
     */
    fun getPhotoFromAlbum(mcontext: Activity) {
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT
        intent.type = "image/*"
        // resolveActivity returns null when no app handles GET_CONTENT for images. Starting the
        // intent then would throw ActivityNotFoundException, so a toast is shown instead.
        if (intent.resolveActivity(mcontext.packageManager) != null) {
            mcontext.startActivityForResult(intent, REQUEST_IMAGE_GET)
        } else {
            Toast.makeText(mcontext, "未找到图片查看器", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 描述：处理文件授权
     *  @param mcontext
     *  @param isget
     *  @param detail
     *  @return
     */
    fun checkPermission_Storage(mcontext: Activity, isget: Boolean, detail: String): Boolean {
        // Returns true only if WRITE_EXTERNAL_STORAGE is granted right now. The request started
        // from the dialog is asynchronous, so this call still returns false.
        if (ContextCompat.checkSelfPermission(
                mcontext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // With isget false the check stays silent; getPhotoFromActivity relies on this to
            // re-test after a request.
            if (isget) {
                val loginalert = Dialog_confirm(mcontext)
                loginalert.title = detail
                loginalert.rightbtntext = GlobalUtil.getString(R.string.Permission_confirm)
                loginalert.hidden_centerbtn = true
                loginalert.show()
                loginalert.setClickListener(object : Dialog_confirm.ClickInterface {
                    override fun doCancel() {
                        loginalert.dismiss()
                    }

                    // Only confirm opens the system permission prompt; cancel just closes the
                    // dialog.
                    override fun doCofirm() {
                        //存储权限授权
                        ActivityCompat.requestPermissions(
                            mcontext,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            requestCode_Storage
                        )
                        loginalert.dismiss()
                    }

                    // The centre button is hidden via hidden_centerbtn, so this callback has
                    // nothing to do.
                    override fun doCenter() {

                    }
                })
            }
            return false
        } else {
            return true
        }
    }
    /**
     * 检测是否获取拍照权限
     */
    fun checkPermission_Camera(mcontext: Activity, isget: Boolean, detail: String): Boolean {

        // Follows the same dialog-then-request flow as the storage check, but for CAMERA and
        // requestCode_Camera.
        val tagr = ContextCompat.checkSelfPermission(mcontext, Manifest.permission.CAMERA)
        val tagr1 = PackageManager.PERMISSION_GRANTED
        Log.e(TAG, "checkPermission_Camera: " + (tagr == tagr1))
        if (tagr != tagr1) {
            if (isget) {
                val loginalert = Dialog_confirm(mcontext)
                loginalert.title = detail
                loginalert.rightbtntext = GlobalUtil.getString(R.string.Permission_confirm)
                loginalert.hidden_centerbtn = true
                loginalert.show()
                loginalert.setClickListener(object : Dialog_confirm.ClickInterface {
                    override fun doCancel() {
                        loginalert.dismiss()
                    }

                    override fun doCofirm() {
                        //相机权限获取
                        ActivityCompat.requestPermissions(
                            mcontext,
                            arrayOf(Manifest.permission.CAMERA),
                            requestCode_Camera
                        )
                        loginalert.dismiss()
                    }

                    override fun doCenter() {

                    }
                })
            }
            return false
        } else {
            return true
        }
    }


    /**
     * 打开相机
     */
    fun getPhotoFromCamera(mcontext: Activity) {
        try {
            //创建隐式Intent,用来打开系统的照相机
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The file name comes from DateUtil's timestamp of the current date-time. The file
            // goes in the app-specific external images directory.
            val picName = "JPEG_" + DateUtil.transToTimeStamp   (DateUtil.getNowDateTime()) //照片命名
            val out = File(mcontext.getExternalFilesDir("images"), "$picName.jpg")
            val outputUri:Uri
            // The path is stored before launch because the camera writes to EXTRA_OUTPUT and puts
            // no image in the result Intent.
            cameraImagePath = out.path
            Log.e(TAG, "cameraImagePath: " + cameraImagePath )
            // Android 7.0及以上（包括7.0）使用FileProvider
            if (Build.VERSION.SDK_INT >= 24) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                outputUri = FileProvider.getUriForFile(mcontext, fileprivider, out)
            } else {
                outputUri = Uri.fromFile(out)
            }
            camearImageUri = outputUri
            Log.e(TAG, "uri: " + outputUri )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
            mcontext.startActivityForResult(intent, REQUEST_IMAGE_CAMERA_GET)
        } catch (e: Exception){
            Log.e(TAG, "getPhotoFromCamera: " + e )
            Toast.makeText(mcontext, "拍照时出错:$e", Toast.LENGTH_SHORT).show()
        }

    }


    /**
     * 描述：显示文件获取，摄像头获取授权反馈信息
     * @param requestCode
     * @param resultCode
     * @param data
     * @param mcontext
     */
    fun getPhotoFromActivity(requestCode: Int, resultCode: Int, data: Intent?, mcontext: Activity) {
        /*data 用来获取从拍照界面返回的数据，可能为空 */
        Log.e(TAG, "getPhotoFromActivity: " + requestCode + ""  )
        Log.e(TAG, "getPhotoFromActivity: " + resultCode)
        Log.e(TAG, "getPhotoFromActivity: " + data)
        // One handler serves both activity results (101, 102, 151) and permission results (200 to
        // 202), keyed only by requestCode.
        when(requestCode){
            REQUEST_IMAGE_GET ->{
                try {
                   Log.e(TAG, "getPhotoFromActivity: " + data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            REQUEST_IMAGE_CAMERA_GET->{
                Log.e(TAG, "getPhotoFromActivity: " + data)
                // An empty path means getPhotoFromCamera has not set one since the object was
                // loaded.
                if(cameraImagePath.length>0){
                    File(cameraImagePath).exists()
                }
            }
            // Re-checks with isget false so no dialog reappears. The toast reports the current
            // grant state, not the result code.
            requestCode_Storage ->{//存储授权结果信息
                if(checkPermission_Storage(mcontext, false, "")){
                    Toast.makeText(mcontext, "存储权限授权成功", Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(mcontext, "存储权限授权失败", Toast.LENGTH_SHORT).show()
                }
            }
            requestCode_Microphone ->{//麦克风授权结果信息
                if(checkPermission_Camera(mcontext, false, "") ){
                    Toast.makeText(mcontext, "麦克风授权成功", Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(mcontext, "麦克风授权失败", Toast.LENGTH_SHORT).show()
                }
            }
            requestCode_Camera ->{
                if(checkPermission_Camera(mcontext, false, "") ){
                    Toast.makeText(mcontext, "相机授权成功", Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(mcontext, "相机未获授权", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * describe：压缩图片数据到所需要的大小，每次将宽高减半直至满足大小
     * @param file 压缩的源文件文件
     * @param targetSize 需要压缩后的目标文件大小
     */
    open fun compressBmpFileToTargetSize(file: File, targetSize: Long) {
        Log.d(TAG, String.format("compressBmpFileToTargetSize start file.length():%d", file.length()))
        // targetSize is compared with file.length(), so it is in bytes; files already at or under
        // it are left unchanged.
        if (file.length() > targetSize) {
            val options = BitmapFactory.Options()
            var bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
            // The first pass halves both sides, for example 4000x3000 becomes 2000x1500, and each
            // loop pass halves again to 1000x750, 500x375, and so on.
            var width = options.outWidth / 2
            var height = options.outHeight / 2
            val baos = ByteArrayOutputStream()
            bitmap = generateScaledBmp(bitmap, width, height, baos, 100)
            var i = 0
            // The loop stops once the encoded bytes fit, or after at most 11 extra passes (i from
            // 0 to 10), so there are at most 12 encodings.
            while (baos.size() > targetSize && i <= 10) {
                width /= 2
                height /= 2
                baos.reset()
                bitmap = generateScaledBmp(bitmap, width, height, baos, 100)
                i++
            }
            // Overwrites the source file with the bytes of the last encoding only.
            try {
                val fos = FileOutputStream(file)
                fos.write(baos.toByteArray())
                fos.flush()
                fos.close()
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }
        Log.d(TAG, String.format("compressBmpFileToTargetSize end file.length():%d", file.length()))
    }

    /*
   * describe：适量伸缩bitmap的文件大小
   * @param srcBmp 源数据
   * @param targetWidth 目标伸缩宽度
   * @param targetHeight 目标伸缩
   * @param baos
   * @param quality
   */private fun generateScaledBmp(srcBmp: Bitmap, targetWidth: Int, targetHeight: Int, baos: ByteArrayOutputStream, quality: Int): Bitmap {
       // Draws srcBmp scaled into a new bitmap of the target size, then recycles srcBmp. Callers
       // must drop the old reference, as the compress loop does by reassigning bitmap.
       val bitmap = Bitmap.createBitmap(
           targetWidth,
           targetHeight,
           Bitmap.Config.ARGB_8888
       )
       val canvas = Canvas(bitmap)
       val desRect = Rect(0, 0, bitmap.width, bitmap.height)
       // A null paint means the bitmap is drawn with no filtering flag.
       val paint: Paint? = null
       canvas.drawBitmap(srcBmp, null, desRect, paint)
       if (!srcBmp.isRecycled) {
           srcBmp.recycle()
       }
       // JPEG bytes are appended to baos, so the caller resets it between passes to measure one
       // encoding at a time.
       bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
       return bitmap
   }

    /**
     * Prepares a crop output target, then launches the system crop action on uri. Returns true
     * only if an activity was started.
     */
    fun startBigPhotoZoom(mcontext: Activity, uri: Uri): Boolean {
            //判断SD卡是否存在
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val out = File(mcontext.getExternalFilesDir("images"), "${System.currentTimeMillis()}.jpg")
            cuttingImagepath = out.path
            //存储好data和path相关，才能拿出来给系统相机用于裁减存储
            if (Build.VERSION.SDK_INT < 29){
                cuttingImageUri =  FileProvider.getUriForFile(mcontext, MemberUtils.fileprivider, out)
            } else{
                val values = ContentValues()
                values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "")
                values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "")
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
                val external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val insertUri = mcontext.contentResolver.insert(external, values)
                cuttingImageUri = insertUri!!
            }
        }
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        // Assigning flags replaces any earlier flags. Read and write grants are set, and the
        // output uri is carried in the clip data so that the grants cover it too.
        intent.flags = (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.clipData = ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, cuttingImageUri)
        // These are the crop action's usual extras: a 1:1 aspect ratio and a 300x300 output.
        // return-data false sends the image to EXTRA_OUTPUT rather than into the result Intent.
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", 300)
        intent.putExtra("outputY", 300)
        intent.putExtra("scale", true)
        intent.putExtra("return-data", false)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cuttingImageUri)
        intent.putExtra("outputFormat",  Bitmap.CompressFormat.JPEG.toString())
        //开始裁减
        if (intent.resolveActivity(mcontext.packageManager) != null) {
            mcontext.startActivityForResult(intent, REQUEST_BIG_IMAGE_CUTTING)
            return true
        } else {
            Toast.makeText(mcontext, "设备不支持裁剪", Toast.LENGTH_SHORT).show()
            return false
        }

    }
 /*
  * 描述：复制手机选择文件选择图片的Uri读取转换的图片至缓存目录/(newDirName)/当前时间毫秒数.jpg中
  * @param context
  * @param newDirName 文件夹名、是否保存到文件夹、为空则直接到缓存目录中
  * @param uri 文件路径
  * @return
  */
    fun copyjpgfrompublic(context: Context, newDirName: String, uri: Uri): String {
        // Builds cacheDir/newDirName/<millis>.jpg, or cacheDir/<millis>.jpg when newDirName is
        // empty. The millisecond name gives each call a new file.
        var pw: File? = null
        if(newDirName!="") {
            val fileDir = File(context.cacheDir.toString() + "/" + newDirName)
            if (!fileDir.exists()) {
                // mkdir creates only one level, so newDirName must not contain missing parent
                // folders.
                fileDir.mkdir()
            }
            // The unary plus before System.currentTimeMillis() leaves the Long unchanged.
            pw = File(context.cacheDir.toString() + "/" + newDirName + "/" + +System.currentTimeMillis() + ".jpg")
        }else{
            pw = File(context.cacheDir.toString() + "/" + System.currentTimeMillis() + ".jpg")
        }
        try {
            var ist = context.contentResolver?.openInputStream(uri)
            val stream = FileOutputStream(pw)
            val buffer = ByteArray(1024)
            var read: Int
            // Copies in 1 KB chunks until read returns -1.
            while (ist!!.read(buffer).also { read = it } != -1) {
                stream.write(buffer, 0, read)
            }
            ist.close()
            stream.close();
        } catch (e: java.lang.Exception) {
            Log.e("Exception", e.message!!)
        }
        // The path is returned whether or not the copy succeeded.
        return pw!!.getPath()
    }


}
