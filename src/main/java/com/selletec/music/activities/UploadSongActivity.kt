/*
 * Lets a logged-in user choose a category, a style, a coin cost, whether the song is original and
 * an MP3 file, then hands the upload to a background service. onCreate inflates the layout, checks
 * the login state and routes every tappable view to onClick. Each option tap first resets its
 * whole group to the plain background with a base* helper, then highlights the tapped view and
 * stores its code in a field. Picking a file goes through the system chooser, and the result comes
 * back in onActivityResult, which resolves a path, rejects files already known to UploadFileStore
 * and proposes a song name. The upload button checks every field, packs them into JSON with the
 * user's credentials and starts the upload service.
 */
package com.selletec.music.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.selletec.music.R
import com.selletec.music.databinding.ActivityUploadsongBinding
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.UriTofilePath
import com.selletec.music.provider.UploadFileStore
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.MediastoreUtil
import com.google.gson.Gson
import com.simplemobiletools.commons.helpers.isOreoPlus

class UploadSongActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityUploadsongBinding
    private var seli = 0

    //各种分类的参数变量
    private var songtype: Int = 0
    /**
     * Like songtype above, 0 means no style chosen yet, and songfg1 to songfg4 set 1 to 4; the
     * upload button rejects 0.
     */
    private var songfg: Int = 0
    /**
     * Starts at -1 because 0 is a real choice (songgetk0), so the upload check tests for a
     * negative value rather than for 0.
     */
    private var songgetk: Int = -1
    /**
     * Starts at -1 for unset; djcheck1 stores 1 and djcheck2 stores 0, so 0 here is a valid
     * answer, not a missing one.
     */
    private var djcheck: Int = -1
    private var string_songname = ""
    private var string_uploadfilepath = ""
    /**
     * Request code passed to startActivityForResult; onActivityResult only handles results
     * carrying this same code.
     */
    private val FILE_SELECT_CODEB = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadsongBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The login check in initView runs before any listener is attached, so a logged-out user
        // already sees the prompt when the form becomes usable.
        initView()
        initListener()
    }

    private fun initView() {
        setSupportActionBar(binding.downloadToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.downloadToolbar.setNavigationOnClickListener { v: View? -> finish() }
        try {
            // If the login flag is null, the !! makes this throw; the empty catch swallows it, so
            // the screen then stays open with no prompt.
            if (!GlobalUtil.member_islogin!!) {
                //弹出对话框 让用户登录
                GlobalUtil.alert_login(this)
                // Closes the screen 5000 ms later through the button's message queue, which leaves
                // the login alert visible for a while first.
                binding.btnUpload.postDelayed({ finish() }, 5000)
            }
        } catch (ee: java.lang.Exception) {
        }
    }

    private fun initListener() {
        //初始化各种分类文本项侦听
        binding.djtext1.setOnClickListener(this)
        binding.djtext2.setOnClickListener(this)
        binding.djtext3.setOnClickListener(this)
        binding.songfg1.setOnClickListener(this)
        binding.songfg2.setOnClickListener(this)
        binding.songfg3.setOnClickListener(this)
        binding.songfg4.setOnClickListener(this)
        binding.songgetk0.setOnClickListener(this)
        binding.songgetk1.setOnClickListener(this)
        binding.songgetk2.setOnClickListener(this)
        binding.songgetk3.setOnClickListener(this)
        binding.songgetk4.setOnClickListener(this)
        binding.songgetk5.setOnClickListener(this)
        binding.songgetk6.setOnClickListener(this)
        binding.songgetk7.setOnClickListener(this)
        binding.songgetk8.setOnClickListener(this)
        binding.songgetk9.setOnClickListener(this)
        binding.songgetk10.setOnClickListener(this)
        binding.djcheck1.setOnClickListener(this)    //是否原创--原创
        binding.djcheck2.setOnClickListener(this)    //是否原创--非原创
        binding.songnameTxt.setOnClickListener(this)
        binding.uploadfilepath.setOnClickListener(this)
        binding.btnUpload.setOnClickListener(this)
    }

    /**
     * Clears all three category chips; onClick calls it before highlighting the tapped chip, so at
     * most one chip looks selected.
     */
    fun basesongtype() {
        binding.djtext1.background = ContextCompat.getDrawable(this, R.drawable.hot_words_background)
        binding.djtext2.background = ContextCompat.getDrawable(this, R.drawable.hot_words_background)
        binding.djtext3.background = ContextCompat.getDrawable(this, R.drawable.hot_words_background)
    }

    fun basedjcheck() {
        binding.djcheck1.background = ContextCompat.getDrawable(this, R.drawable.hot_words_background)
        binding.djcheck2.background = ContextCompat.getDrawable(this, R.drawable.hot_words_background)
    }

    fun basesongfg() {
        binding.songfg1.background = ContextCompat.getDrawable(this, R.drawable.hot_words_background)
        binding.songfg2.background = ContextCompat.getDrawable(this, R.drawable.hot_words_background)
        binding.songfg3.background = ContextCompat.getDrawable(this, R.drawable.hot_words_background)
        binding.songfg4.background = ContextCompat.getDrawable(this, R.drawable.hot_words_background)
    }

    /**
     * Clears all eleven coin-cost chips, from songgetk0 to songgetk10.
     */
    fun basesonggetk() {
        binding.songgetk0.background = ContextCompat.getDrawable(this, R.drawable.hot_words_background)
        binding.songgetk1.background = ContextCompat.getDrawable(this, R.drawable.hot_words_background)
        binding.songgetk2.background = ContextCompat.getDrawable(this, R.drawable.hot_words_background)
        binding.songgetk3.background = ContextCompat.getDrawable(this, R.drawable.hot_words_background)
        binding.songgetk4.background = ContextCompat.getDrawable(this, R.drawable.hot_words_background)
        binding.songgetk5.background = ContextCompat.getDrawable(this, R.drawable.hot_words_background)
        binding.songgetk6.background = ContextCompat.getDrawable(this, R.drawable.hot_words_background)
        binding.songgetk7.background = ContextCompat.getDrawable(this, R.drawable.hot_words_background)
        binding.songgetk8.background = ContextCompat.getDrawable(this, R.drawable.hot_words_background)
        binding.songgetk9.background = ContextCompat.getDrawable(this, R.drawable.hot_words_background)
        binding.songgetk10.background = ContextCompat.getDrawable(this, R.drawable.hot_words_background)
        // Also scrolls the page to the bottom, so every coin choice moves the view toward the
        // fields below it.
        binding.pagescroll.fullScroll(ScrollView.FOCUS_DOWN)
    }

    //点击侦听
    override fun onClick(v: View?) {
        // Dispatches on the view id; a null view or an unlisted id, such as songnameTxt, matches
        // no branch and does nothing.
        when (v?.id) {
            R.id.djtext1 -> {
                basesongtype()
                binding.djtext1.background = ContextCompat.getDrawable(this, R.drawable.hot_words_selected_background)
                this.songtype = 1
            }

            R.id.djtext2 -> {
                basesongtype()
                binding.djtext2.background = ContextCompat.getDrawable(this, R.drawable.hot_words_selected_background)
                this.songtype = 2
            }

            R.id.djtext3 -> {
                basesongtype()
                binding.djtext3.background = ContextCompat.getDrawable(this, R.drawable.hot_words_selected_background)
                this.songtype = 3
            }

            R.id.songfg1 -> {
                basesongfg()
                binding.songfg1.background = ContextCompat.getDrawable(this, R.drawable.hot_words_selected_background)
                this.songfg = 1
            }

            R.id.songfg2 -> {
                basesongfg()
                binding.songfg2.background = ContextCompat.getDrawable(this, R.drawable.hot_words_selected_background)
                this.songfg = 2
            }

            R.id.songfg3 -> {
                basesongfg()
                binding.songfg3.background = ContextCompat.getDrawable(this, R.drawable.hot_words_selected_background)
                this.songfg = 3
            }

            R.id.songfg4 -> {
                basesongfg()
                binding.songfg4.background = ContextCompat.getDrawable(this, R.drawable.hot_words_selected_background)
                this.songfg = 4
            }

            R.id.songgetk0 -> {
                basesonggetk()
                binding.songgetk0.background = ContextCompat.getDrawable(this, R.drawable.hot_words_selected_background)
                this.songgetk = 0
            }

            R.id.songgetk1 -> {
                basesonggetk()
                binding.songgetk1.background = ContextCompat.getDrawable(this, R.drawable.hot_words_selected_background)
                this.songgetk = 1
            }

            R.id.songgetk2 -> {
                basesonggetk()
                binding.songgetk2.background = ContextCompat.getDrawable(this, R.drawable.hot_words_selected_background)
                this.songgetk = 2
            }

            R.id.songgetk3 -> {
                basesonggetk()
                binding.songgetk3.background = ContextCompat.getDrawable(this, R.drawable.hot_words_selected_background)
                this.songgetk = 3
            }

            R.id.songgetk4 -> {
                basesonggetk()
                binding.songgetk4.background = ContextCompat.getDrawable(this, R.drawable.hot_words_selected_background)
                this.songgetk = 4
            }

            R.id.songgetk5 -> {
                basesonggetk()
                binding.songgetk5.background = ContextCompat.getDrawable(this, R.drawable.hot_words_selected_background)
                this.songgetk = 5
            }

            R.id.songgetk6 -> {
                basesonggetk()
                binding.songgetk6.background = ContextCompat.getDrawable(this, R.drawable.hot_words_selected_background)
                this.songgetk = 6
            }

            R.id.songgetk7 -> {
                basesonggetk()
                binding.songgetk7.background = ContextCompat.getDrawable(this, R.drawable.hot_words_selected_background)
                this.songgetk = 7
            }

            R.id.songgetk8 -> {
                basesonggetk()
                binding.songgetk8.background = ContextCompat.getDrawable(this, R.drawable.hot_words_selected_background)
                this.songgetk = 8
            }

            R.id.songgetk9 -> {
                basesonggetk()
                binding.songgetk9.background = ContextCompat.getDrawable(this, R.drawable.hot_words_selected_background)
                this.songgetk = 9
            }

            R.id.songgetk10 -> {
                basesonggetk()
                binding.songgetk10.background = ContextCompat.getDrawable(this, R.drawable.hot_words_selected_background)
                this.songgetk = 10
            }

            R.id.djcheck1 -> {
                basedjcheck()
                binding.djcheck1.background = ContextCompat.getDrawable(this, R.drawable.hot_words_selected_background)
                this.djcheck = 1
            }

            R.id.djcheck2 -> {
                basedjcheck()
                binding.djcheck2.background = ContextCompat.getDrawable(this, R.drawable.hot_words_selected_background)
                // Not original is stored as 0, which the upload check accepts because it only
                // rejects values below 0.
                this.djcheck = 0
            }

            //选择文件路径
            R.id.uploadfilepath -> {
                // Asks for MP3 content only, and the chooser lets the user pick which app supplies
                // it; the answer arrives in onActivityResult under FILE_SELECT_CODEB.
                var intent = Intent("android.intent.action.GET_CONTENT")
                intent.type = "audio/mpeg"
                try {
                    startActivityForResult(Intent.createChooser(intent, "选择文件"), FILE_SELECT_CODEB)
                } catch (e: ActivityNotFoundException) {
                    // Shown only when no app on the device can handle the request, so nothing was
                    // picked.
                    Toast.makeText(this, "未选择上传的文件", Toast.LENGTH_SHORT).show()
                }
            }

            R.id.btn_upload -> {
                // Checks run in a fixed order and the first failure shows its message and returns,
                // so each tap reports only one missing field.
                if (this.songtype == 0) {
                    Toast.makeText(this, "请选择舞曲分类", Toast.LENGTH_SHORT).show()
                    return
                }
                if (this.songfg == 0) {
                    Toast.makeText(this, "请选择舞曲曲风", Toast.LENGTH_SHORT).show()
                    return
                }
                if (this.songgetk < 0) {
                    Toast.makeText(this, "请选择下载所需虚拟币", Toast.LENGTH_SHORT).show()
                    return
                }
                if (this.djcheck < 0) {
                    Toast.makeText(this, "请选择舞曲是否原创", Toast.LENGTH_SHORT).show()
                    return
                }
                if (binding.uploadfilepath!!.text == "") {
                    Toast.makeText(this, "请选择待上传舞曲文件", Toast.LENGTH_SHORT).show()
                    return
                }
                if (binding.songname!!.text.toString() == "") {
                    Toast.makeText(this, "请输入舞曲名", Toast.LENGTH_SHORT).show()
                    return
                }
                // Accepts lengths from 15 to 100 inclusive, counted in UTF-16 chars of the
                // untrimmed text: a 14-char name is rejected, 15 and 100 pass, 101 is rejected.
                if (binding.songname!!.text.toString().length > 100 || binding.songname!!.text.toString().length < 15) {
                    Toast.makeText(this, "舞曲名限制15字符到100字符", Toast.LENGTH_SHORT).show()
                    binding.songname!!.findFocus()
                    return
                }

                //创建表单组数据
                var parames: MutableMap<String, Any?> = HashMap();
                // The server receives the stored credentials together with the four selection
                // codes, each turned into a decimal string, for example songgetk 0 becomes "0".
                parames["userid"] = GlobalUtil.member_userid.toString()
                parames["password"] = GlobalUtil.member_password
                parames["token"] = GlobalUtil.member_token
                parames["songname"] = binding.songname.text.toString()
                parames["sortid"] = songtype.toString()
                parames["songfg"] = songfg.toString()
                parames["songgetk"] = songgetk.toString()
                parames["djcheck"] = djcheck.toString()
                parames["action"] = "newsong"  //属于新建歌曲上传

                // Uses the configured upload address when it is not empty, otherwise the base URL
                // from BaseConfit.
                var url = GlobalUtil.uploadsong_url.toString();
                if (url == "") {
                    url = BaseConfit().baseUrl;
                } else {
                    url = GlobalUtil.uploadsong_url.toString();
                }
                // The suffix starts with &, so it joins the route as further query parameters
                // after whatever the chosen base already holds.
                url = url + "&c=songlist&a=appaddsong";
                // The service gets the form as one JSON string plus the file path, the full URL
                // and a trimmed name. The JSON name is untrimmed, so surrounding spaces reach the
                // server but not the uploadname extra.
                val intents = Intent()
                intents.setAction("com.selletec.music.uploadtaskadd")
                intents.putExtra("formvalue", Gson().toJson(parames).toString())
                intents.putExtra("uploadpath", binding.uploadfilepath.text.toString())
                intents.putExtra("url", url)
                intents.putExtra("uploadname", binding.songname.text.toString().trim())
                // With the package set, the intent is delivered only to a component inside that
                // package.
                intents.setPackage(GlobalUtil.appPackage) //指定包，其它应用不能通过此INTENT启动服务
                try {
                    // From Android 8 a service started while the app may be in the background must
                    // go through startForegroundService; older versions use startService.
                    if (isOreoPlus()) {
                        this.startForegroundService(intents)
                    } else {
                        this.startService(intents)
                    }
                } catch (ee: Exception) {
                }
                // Shown even when starting the service threw, because the catch above is empty.
                Toast.makeText(this, "已加入上传队列", Toast.LENGTH_SHORT).show()
                // Closes the screen after 1000 ms, so the toast appears before the activity goes
                // away.
                binding.btnUpload.postDelayed({ finish() }, 1000)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, datas: Intent?) {
        super.onActivityResult(requestCode, resultCode, datas)
        // Ignores cancelled picks and results for any other request code.
        if (resultCode == RESULT_OK && requestCode == FILE_SELECT_CODEB) {
            if (datas == null) {
                return
            }
            try {
                var uri = datas.data
                Log.e("TAG", "onActivityResult: " + uri)
                // From API 29 the picked content is copied into internal storage under the name
                // uploadsong_temp, and the path of that copy is used instead of the source.
                if (Build.VERSION.SDK_INT >= 29) {
                    val filepath = MediastoreUtil(this).copyFileToInternalStorage(uri!!, "uploadsong_temp")
                    // The duplicate key is the path string's hashCode written as decimal text; any
                    // stored record means the file was uploaded or queued before, and the form is
                    // left unchanged.
                    var uploadfileinfo = UploadFileStore(this).getUploadedList(filepath.hashCode().toString())
                    if (uploadfileinfo != null) {
                        Toast.makeText(this, "此文件已经上传过或在上传队列中", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    binding.uploadfilepath.text = filepath.toString();
                    //处理文件名--传值进来，处理后再传出来
                    if (filepath.length > 0) {
                        // Takes the text between the last slash and the last dot, so "/a/b/My
                        // Song.mp3" gives "My Song", which rep_songname then processes. A path
                        // with no dot makes strend -1 and substring throws; the catch below only
                        // prints it, and the path field keeps its new value.
                        var strbegin: Int = filepath.lastIndexOf("/") + 1;
                        var strend: Int = filepath.lastIndexOf(".");
                        var temfilename = filepath.substring(strbegin, strend);
                        binding.songname!!.setText(GlobalUtil.rep_songname(temfilename));
                    }
                } else {
                    val filePathByUri = UriTofilePath.getFilePathByUri(this, uri!!)
                    // Duplicate detection and naming follow the same rules as the API 29 branch,
                    // but they use the resolved original path instead of a copy.
                    if (filePathByUri != "") {
                        val uploadpath = filePathByUri.toString()
                        var uploadfileinfo = UploadFileStore(this).getUploadedList(uploadpath.hashCode().toString())
                        if (uploadfileinfo != null) {
                            Toast.makeText(this, "此文件已经上传过或在上传队列中", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        binding.uploadfilepath.text = uploadpath
                        //处理文件名
                        var strbegin: Int = uploadpath.lastIndexOf("/") + 1;
                        var strend: Int = uploadpath.lastIndexOf(".");
                        var temfilename = uploadpath.substring(strbegin, strend);
                        binding.songname!!.setText(GlobalUtil.rep_songname(temfilename));
                    } else {
                        // When no path can be resolved, the raw URI text fills the field with no
                        // duplicate check and no suggested name.
                        binding.uploadfilepath.text = uri.toString()
                    }
                }
            } catch (e: Exception) {
                // Any failure during resolving or naming is only printed, and fields already set
                // before the failure keep their values.
                e.printStackTrace()
            }
        }
    }
}
