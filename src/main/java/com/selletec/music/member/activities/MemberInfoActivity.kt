/*
 * Shows the logged-in member's profile from the GlobalUtil fields, asks the server for a fresh
 * member record, and lets the user replace the avatar. Tapping a profile row opens
 * MemberEditInfoActivity with an "edititem" extra naming the field to edit, and onStart re-reads
 * GlobalUtil when the user comes back. Gallery, camera and crop results arrive in
 * onActivityResult: an image that is not sent to cropping is copied to a "temp" file, compressed
 * and uploaded, and a cropped image is uploaded once the crop returns. Upload callbacks set
 * MEMBER_UPIC or MSG_LOAD_PHOTOFAILSTR first and then post a message code to mHandle, which swaps
 * in the new avatar or shows a toast.
 */
package com.selletec.music.member.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.Toast
import com.selletec.music.activities.BaseActivity
import com.selletec.music.databinding.ActivityMemberinfoBinding
import com.selletec.music.member.utils.MemberUtils
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.member
import com.selletec.music.net.entity.uploadlist
import com.selletec.music.util.FrescoUtil
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.MediastoreUtil
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import okhttp3.Request
import okhttp3.Response

//会员信息
class MemberInfoActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before initView and initListener read it, so no view access may come
     * earlier.
     */
    private lateinit var binding: ActivityMemberinfoBinding
    val TAG="MemberInfoActivity"

    /**
     * Message codes that mHandle compares against msg.what.
     */
    val MSG_LOAD_PHOTOSUC = 1
    val MSG_LOAD_PHOTOFAIL = 2
    /**
     * Toast text for MSG_LOAD_PHOTOFAIL; each sender assigns it before posting, because the
     * handler reads it only when the message runs.
     */
    var MSG_LOAD_PHOTOFAILSTR=""
    /**
     * Avatar src from the last successful upload; while it is empty, mHandle leaves both avatar
     * views as they are.
     */
    var MEMBER_UPIC: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMemberinfoBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        super.showQuickControl(false)
        // The request is asynchronous, so initView still shows the cached GlobalUtil values; a
        // successful result updates only the globals, and the screen shows them at the next
        // initView call.
        loaduserinfo()
        initView()
        initListener()
        //region 菜单
        setSupportActionBar(binding.settingToolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        binding.settingToolbar.setNavigationOnClickListener {
            finish()
        }

        //endregion

    }

    private fun initView() {
        // A logged-out member gets the login alert, and the fields keep their layout defaults.
        if (GlobalUtil.member_islogin) {
            FrescoUtil.showCirclePic(GlobalUtil.member_upic.trim(), binding.myUpic, 10f, Color.WHITE)
            Log.e(TAG, "initView: "+GlobalUtil.member_username.trim() )
            binding.idPetname.text = GlobalUtil.member_petname.trim()
            binding.idUsername.text = "${GlobalUtil.member_username}".trim()

            binding.idInstr.text = "${GlobalUtil.member_instr}".trim()

        } else {
            GlobalUtil.alert_login(this)
        }
    }

    private fun initListener() {

        binding.myPetname.setOnClickListener {
            val intent = Intent(this, MemberEditInfoActivity::class.java)
            intent.putExtra("edititem", "petname")
            startActivity(intent)
        }

        binding.myUsername.setOnClickListener {
            val intent = Intent(this, MemberEditInfoActivity::class.java)
            intent.putExtra("edititem", "username")
            startActivity(intent)
        }
        binding.myInstr.setOnClickListener {
            val intent = Intent(this, MemberEditInfoActivity::class.java)
            intent.putExtra("edititem", "instr")
            startActivity(intent)
        }
        // Both avatar views open the photo picker, because after an upload myUpic is hidden and
        // myNewupic takes its place.
        MemberUtils.pop_photo_select(binding.myUpic, this, binding.root)
        MemberUtils.pop_photo_select(binding.myNewupic, this, binding.root)


    }

    /**
     * resultCode is never checked in the branches below, so a cancelled pick still enters them and
     * relies on the null and existence checks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e(MemberUtils.TAG, "getPhotoFromActivity: ${requestCode}")
        when (requestCode) {
            // picked from the gallery
            MemberUtils.REQUEST_IMAGE_GET -> if (data != null) {
                // startBigPhotoZoom reports whether a crop was started; if true, the upload waits
                // for REQUEST_BIG_IMAGE_CUTTING.
                val photocut = MemberUtils.startBigPhotoZoom(this, data.data)
                Log.e(TAG, "onActivityResult: photocut ${photocut}")
                if (!photocut) {
                    // A content URI that no longer resolves stops the flow with a toast instead of
                    // copying it.
                    if (!MediastoreUtil(baseContext).isContentUriExists(data.data)) {
                        MSG_LOAD_PHOTOFAILSTR = "更新图像失败"
                        mHandle.sendEmptyMessage(MSG_LOAD_PHOTOFAIL)
                        return
                    }
                    var filepath = MemberUtils.copyjpgfrompublic(
                            baseContext, "temp", data.data!!
                    )
                    // 15 * 1024 = 15360, so the copied file is compressed toward about 15 KB
                    // before it is uploaded.
                    MemberUtils.compressBmpFileToTargetSize(File(filepath), (15 * 1024).toLong())
                    upload_member_photo(filepath)
                }
            }
            // taken with the camera
            MemberUtils.REQUEST_IMAGE_CAMERA_GET -> {

                // An empty or missing camera file means no photo was taken, and nothing is
                // reported.
                if (MemberUtils.cameraImagePath.length > 0 && File(MemberUtils.cameraImagePath).exists()) {
                    val photocut = MemberUtils.startBigPhotoZoom(
                            this,
                            MemberUtils.camearImageUri
                    )
                    if (!photocut) {
                        var filepath = MemberUtils.copyjpgfrompublic(
                                baseContext, "temp", MemberUtils.camearImageUri
                        )
                        MemberUtils.compressBmpFileToTargetSize(File(filepath), (15 * 1024).toLong())
                        upload_member_photo(filepath)
                    }
                }

            }

            // returned from cropping
            MemberUtils.REQUEST_BIG_IMAGE_CUTTING -> {
                Log.e(
                        TAG,
                        "onActivityResult:REQUEST_BIG_IMAGE_CUTTING ${MemberUtils.cuttingImageUri}"
                )
                // The cropped copy comes from MemberUtils.cuttingImageUri, not from data, and it
                // is uploaded without the 15 KB compression.
                if (data != null) {
                    upload_member_photo(
                        MemberUtils.copyjpgfrompublic(baseContext, "temp", MemberUtils.cuttingImageUri)
                    )
                }
            }

        }
        // Runs after the when for every request code, so MemberUtils also sees each result,
        // including those handled above.
        MemberUtils.getPhotoFromActivity(requestCode, resultCode, data, this)
    }

    /**
     * Refreshes the fields after MemberEditInfoActivity returns, since edits are read back only
     * through the GlobalUtil values.
     */
    override fun onStart() {
        super.onStart()
        initView()
    }

    fun upload_member_photo(uploadpath: String) {

        // The empty message here makes mHandle show a toast with no text.
        if (!File(uploadpath).exists()) {
            MSG_LOAD_PHOTOFAILSTR = ""
            mHandle.sendEmptyMessage(MSG_LOAD_PHOTOFAIL)
            return
        }
        val params = HashMap<String, String>()
        // The baseClass and baseModul keys from BaseConfit pick the server handler: "upload" with
        // "uploads" here, and "member" with "info" in loaduserinfo.
        params[BaseConfit().baseClass] = "upload"//传递方法
        params[BaseConfit().baseModul] = "uploads"//传递方法
        params["userid"] = GlobalUtil.member_userid.toString()
        params["password"] = GlobalUtil.member_password
        params["token"] = GlobalUtil.member_token
        params["action"] = "upic"
        // The local path goes in as an ordinary parameter named "file" for OkHttpHelper.upLoadFile
        // to read.
        params["file"] = uploadpath
        // Password and token are filtered out of the logged map.
        Log.e(TAG, "upload_member_photo: ${params.filterKeys { it != "password" && it != "token" }}")

        val postUrl: String
        // An empty uploadphoto_url falls back to the base URL.
        if (GlobalUtil.uploadphoto_url.toString().length == 0)
            postUrl = BaseConfit().baseUrl
        else
            postUrl = GlobalUtil.uploadphoto_url.toString()

        Log.e(TAG, "upload_member_photo: posturl ${postUrl}")
        OkHttpHelper.upLoadFile(postUrl, params, object : BaseCallback<Any>() {
            override fun onSuccess(response: Response, t: Any) {
                try {
                    Log.e(TAG, "onSuccess: ${t}")
                    // The untyped callback result is serialised back to JSON and parsed as
                    // uploadlist to get typed fields.
                    val uploadlist1: uploadlist =
                            Gson().fromJson(Gson().toJson(t), uploadlist::class.java)
                    if (uploadlist1!!.infotype) {

                        // A success with null data still posts MSG_LOAD_PHOTOSUC; the avatar
                        // changes only if an earlier upload filled MEMBER_UPIC.
                        if (uploadlist1.data != null) {
                            MEMBER_UPIC = uploadlist1.data!!.src
                            GlobalUtil.member_upic = uploadlist1.data!!.src
                        }
                        mHandle.sendEmptyMessage(MSG_LOAD_PHOTOSUC)
                    } else {
                        MSG_LOAD_PHOTOFAILSTR = uploadlist1.msg
                        mHandle.sendEmptyMessage(MSG_LOAD_PHOTOFAIL)
                    }
                } catch (e: Exception) {
                    // Any parse or field error is reported with the same generic failure text as a
                    // network failure.
                    MSG_LOAD_PHOTOFAILSTR = "更新图像失败"
                    mHandle.sendEmptyMessage(MSG_LOAD_PHOTOFAIL)
                }
            }

            // Transport failures and error responses both end in the same failure message.
            override fun onFailure(request: Request, e: IOException) {
                super.onFailure(request, e)
                MSG_LOAD_PHOTOFAILSTR = "更新图像失败"
                mHandle.sendEmptyMessage(MSG_LOAD_PHOTOFAIL)
            }

            override fun onError(response: Response, code: Int, e: java.lang.Exception) {
                super.onError(response, code, e)
                MSG_LOAD_PHOTOFAILSTR = "更新图像失败"
                mHandle.sendEmptyMessage(MSG_LOAD_PHOTOFAIL)
            }
        })

    }

    //获取用户的最新信息
    fun loaduserinfo() {
        // Fetches the member record with the stored credentials plus from=app; on success
        // GlobalUtil.member_login_set stores it, otherwise the server msg is shown.
        val params = HashMap<String, String>()
        params[BaseConfit().baseClass] = "member"//传递方法
        params[BaseConfit().baseModul] = "info"//传递方法
        params["userid"] = GlobalUtil.member_userid.toString()
        params["password"] = GlobalUtil.member_password
        params["token"] = GlobalUtil.member_token
        params["from"] = "app"
        val posturl = BaseConfit().baseUrl
        OkHttpHelper.post(posturl, params, object : BaseCallback<Any>() {
            override fun onRequestBefore(request: Request) {
                super.onRequestBefore(request)
            }

            override fun onSuccess(response: Response, t: Any) {
                try {
                    // Uses the same JSON round trip as the upload callback, here into member.
                    val member1: member =
                            Gson().fromJson(Gson().toJson(t), member::class.java)
                    Log.e(TAG, "onSuccess: ${member1}")
                    if (member1.infotype)
                    {
                        GlobalUtil.member_login_set(member1)
                    }
                    else {
                        Toast.makeText(this@MemberInfoActivity, member1.msg, Toast.LENGTH_SHORT).show()
                    }

                } catch (e: Exception) {
                    // The toast shows the exception text itself.
                    Toast.makeText(this@MemberInfoActivity, "发生错误：${e}", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(request: Request, e: IOException) {
                super.onFailure(request, e)
                runOnUiThread {
                    Toast.makeText(this@MemberInfoActivity, "加载会员信息失败", Toast.LENGTH_SHORT).show()
                }

            }

            override fun onError(response: Response, code: Int, e: java.lang.Exception) {
                super.onError(response, code, e)
                Toast.makeText(this@MemberInfoActivity, "加载会员信息失败,发生错误", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onClick(v: View?) {

    }

    /**
     * Bound to Looper.myLooper() when the activity object is built; the !! throws if that thread
     * has no looper.
     */
    private val mHandle =
            @SuppressLint("HandlerLeak")

            object : Handler(Looper.myLooper()!!) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    if (msg.what == MSG_LOAD_PHOTOSUC) {
                        Log.e(TAG, "handleMessage: suc")
                        try {
                            // An upload that returned no src keeps the current avatar visible.
                            if (MEMBER_UPIC.length > 0) {
                                FrescoUtil.showCirclePic(
                                        MEMBER_UPIC,
                                        binding.myNewupic,
                                        10f,
                                        Color.WHITE
                                )
                                // The new picture goes into myNewupic, and myUpic is hidden rather
                                // than reloaded.
                                binding.myUpic.setVisibility(View.GONE)
                                binding.myNewupic.setVisibility(View.VISIBLE)
                            }
                        } catch (e: Exception) {

                            e.printStackTrace()
                        }
                    } else if (msg.what == MSG_LOAD_PHOTOFAIL) {
                        // Shows whatever text the last failure path stored, which is empty when
                        // the upload file was missing.
                        Toast.makeText(
                                this@MemberInfoActivity, "${MSG_LOAD_PHOTOFAILSTR}", Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }


}
