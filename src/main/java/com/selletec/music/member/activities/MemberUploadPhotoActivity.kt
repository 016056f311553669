/*
 * Lets a logged-in member pick a gallery image or camera shot, crop it when a crop screen can be
 * opened, and upload it as the new head picture. onActivityResult routes each result by request
 * code: a cropped image is copied to a temp jpg, while an uncropped one is copied and compressed,
 * and either path then goes to upload_member_photo. The upload callbacks never touch views; they
 * set MEMBER_UPIC or MSG_LOAD_PHOTOFAILSTR and then post a message to mHandle. mHandle then either
 * shows the new picture and a confirmation dialog, or shows a toast with the failure text.
 */
package com.selletec.music.member.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.Toast

import com.selletec.music.R
import com.selletec.music.activities.BaseActivity
import com.selletec.music.databinding.ActivityUploadimageBinding
import com.selletec.music.member.utils.MemberUtils
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.uploadlist
import com.selletec.music.util.Dialog_confirm
import com.selletec.music.util.FrescoUtil
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.MediastoreUtil
import com.google.gson.Gson

import java.io.File
import java.io.IOException

import okhttp3.Request
import okhttp3.Response

/**
 * 类描述 : 修改头像 页面
 */
class MemberUploadPhotoActivity : BaseActivity(), View.OnClickListener {
    val TAG = MemberUploadPhotoActivity::class.java.simpleName

    /**
     * Builds a dialog with only its right button visible. Confirming sets
     * GlobalUtil.appcontrol_showcommont_clicknum to 1000 and closes the activity. It is shown only
     * from the success branch of mHandle.
     */
    private fun alert_suc(){
        val dialog: Dialog_confirm = Dialog_confirm(this)
        dialog.title = GlobalUtil.getString(R.string.activity_vip_waitcheck)
        dialog.rightbtntext = "确定"
        dialog.title_align = "left"
        dialog.hidden_centerbtn = true
        dialog.hidden_leftbtn = true
        dialog.show()
        dialog.setClickListener(object : Dialog_confirm.ClickInterface {
            override fun doCancel() {
                dialog.dismiss()
            }

            override fun doCenter() {
                dialog.dismiss()
            }

            override fun doCofirm() {
                try {
                    GlobalUtil.appcontrol_showcommont_clicknum=1000
                    finish()
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private lateinit var binding: ActivityUploadimageBinding
    /**
     * These codes are the only values of msg.what that mHandle acts on; any other code is ignored.
     */
    val MSG_LOAD_PHOTOSUC: Int = 1
    val MSG_LOAD_PHOTOFAIL: Int = 2
    /**
     * The failure text is written just before MSG_LOAD_PHOTOFAIL is sent and read when the toast
     * is built, so every sender must set it before sending.
     */
    var MSG_LOAD_PHOTOFAILSTR: String = ""
    /**
     * Holds the picture URL returned by the server; while it is empty, the success branch skips
     * reloading the image view.
     */
    var MEMBER_UPIC: String = ""

    @SuppressLint("HandlerLeak")
    private val mHandle = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val msgTag = msg.what
            if (msgTag == MSG_LOAD_PHOTOSUC) {
                try {
                    if (MEMBER_UPIC.length > 0) FrescoUtil.showBasicPic(MEMBER_UPIC, binding.myUpic)
                    alert_suc()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (msgTag == MSG_LOAD_PHOTOFAIL) {
                Toast.makeText(this@MemberUploadPhotoActivity, MSG_LOAD_PHOTOFAILSTR, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onClick(v: View?) {


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityUploadimageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.showQuickControl(false)

        initView()
        initListener()

        setSupportActionBar(binding.settingToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.settingToolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * 控件初始化
     */
    private fun initView() {
        // initView is called from both onCreate and onStart, so the login check runs again when
        // the user comes back from another screen.
        if (!GlobalUtil.member_islogin) GlobalUtil.alert_login(this)
    }

    /**
     * 监听事件初始化
     */
    private fun initListener() {

        binding.btnSelphoto.setOnClickListener() {
            // The album is opened only when checkPermission_Storage returns true; otherwise this
            // click does nothing more.
            if (MemberUtils.checkPermission_Storage(this@MemberUploadPhotoActivity,true, GlobalUtil.getString(R.string.Permission_Storge_Get_By_Head_Picture))){
                MemberUtils.getPhotoFromAlbum(this@MemberUploadPhotoActivity)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e(MemberUtils.TAG, "getPhotoFromActivity: $requestCode")
        when (requestCode) {
            MemberUtils.REQUEST_BIG_IMAGE_CUTTING -> {
                if (data != null) {
                    //上传裁剪后图片
                    val uploadpath = MemberUtils.copyjpgfrompublic(baseContext, "temp", MemberUtils.cuttingImageUri)
                    upload_member_photo(uploadpath)
                }
            }
            MemberUtils.REQUEST_IMAGE_CAMERA_GET -> {
                // Both checks must pass, a non-empty path and an existing file; otherwise this
                // branch uploads nothing.
                if (MemberUtils.cameraImagePath.length > 0 && File(MemberUtils.cameraImagePath).exists()) {
                    //尝试进入裁剪，未进入则直接上传
                    if (!MemberUtils.startBigPhotoZoom(this, MemberUtils.camearImageUri)) {
                        val info_uri = MemberUtils.copyjpgfrompublic(baseContext, "temp", MemberUtils.camearImageUri)
                        // The copy is compressed toward 15 * 1024 = 15360 bytes before it is
                        // uploaded.
                        MemberUtils.compressBmpFileToTargetSize(File(info_uri), 15 * 1024L)
                        //上传头像
                        upload_member_photo(info_uri)
                    }
                }
            }
            MemberUtils.REQUEST_IMAGE_GET -> {
                if (data != null) {
                    //尝试进入裁剪，未进入则直接上传
                    if (!MemberUtils.startBigPhotoZoom(this, data.data)) {
                        // If the picked content URI no longer resolves, a failure is shown and the
                        // method returns, so getPhotoFromActivity below is not reached.
                        if (!MediastoreUtil(baseContext).isContentUriExists(data.data)) {
                            MSG_LOAD_PHOTOFAILSTR = "更新图像失败"
                            mHandle.sendEmptyMessage(MSG_LOAD_PHOTOFAIL)
                            return
                        } else {
                            val info_uri = MemberUtils.copyjpgfrompublic(baseContext, "temp", data.data!!)
                            MemberUtils.compressBmpFileToTargetSize(File(info_uri), 15 * 1024L)
                            //上传头像
                            upload_member_photo(info_uri)
                        }
                    }
                }
            }
        }

        // This runs for every request code once the branches above finish, except after the early
        // return.
        MemberUtils.getPhotoFromActivity(requestCode, resultCode, data, this)
    }

    override fun onStart() {
        super.onStart()
        initView()
    }
    /**
     * 上传头像
     * @param uploadpath 图片路径
     */
    fun upload_member_photo(uploadpath: String) {
        // A missing file posts a failure with empty text, so the toast shows no message.
        if (!File(uploadpath).exists()) {
            MSG_LOAD_PHOTOFAILSTR = ""
            mHandle.sendEmptyMessage(MSG_LOAD_PHOTOFAIL)
        }

        // The request carries BaseConfit's class and module keys, the stored member credentials,
        // and the local image path under "file".
        val baseConfit = BaseConfit()
        val params = HashMap<String, Any>()
        params[baseConfit.BaseClass] = "upload"
        params[baseConfit.BaseModul] = "uploads"
        params["userid"] = GlobalUtil.member_userid.toString()
        params["password"] = GlobalUtil.member_password
        params["token"] = GlobalUtil.member_token
        params["action"] = "givecommont"
        params["file"] = uploadpath

        val url = baseConfit.baseUrl
        OkHttpHelper.upLoadFile(url, params, object : BaseCallback<Any>() {
            override fun onSuccess(response: Response, t: Any) {
                try {
                    val gson = Gson()
                    // The callback delivers an untyped object, so it is serialized back to JSON
                    // and then parsed as uploadlist to reach infotype, msg and data.
                    val res = gson.fromJson(gson.toJson(t), uploadlist::class.java)
                    if (res.infotype) {
                        if (res.data != null) {
                            MEMBER_UPIC = res.data.src
                            // The returned src is also stored in GlobalUtil.member_upic, which is
                            // shared beyond this screen.
                            GlobalUtil.member_upic= res.data.src
                        }
                        mHandle.sendEmptyMessage(MSG_LOAD_PHOTOSUC)
                    } else {
                        MSG_LOAD_PHOTOFAILSTR = res.msg
                        mHandle.sendEmptyMessage(MSG_LOAD_PHOTOFAIL)
                    }
                } catch (e: Exception) {
                    // If parsing throws, the upload is reported with the same generic failure text
                    // used for network errors.
                    MSG_LOAD_PHOTOFAILSTR = "上传截图失败"
                    mHandle.sendEmptyMessage(MSG_LOAD_PHOTOFAIL)
                }
            }

            // Transport failures and error responses both end in the same generic failure toast.
            override fun onFailure(request: Request, e: IOException) {
                super.onFailure(request, e)
                MSG_LOAD_PHOTOFAILSTR = "上传截图失败"
                mHandle.sendEmptyMessage(MSG_LOAD_PHOTOFAIL)
            }

            override fun onError(response: Response, code: Int, e: java.lang.Exception) {
                super.onError(response, code, e)
                MSG_LOAD_PHOTOFAILSTR = "上传截图失败"
                mHandle.sendEmptyMessage(MSG_LOAD_PHOTOFAIL)
            }
        })
    }


}
