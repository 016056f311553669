/*
 * Shows a form for sending a suggestion: the user picks one of two message types, enters text and
 * taps submit, which posts the form with device details to the server behind a loading dialog. The
 * view binding is made in onCreateView and the listeners are wired in onActivityCreated once that
 * binding exists. The shared onClick routes every tap: the two type buttons act as a pair, tapping
 * the container hides the keyboard, and submit runs add. The network callback in add moves the
 * dialog from shown to success, failure or closed.
 */
package com.selletec.music.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.selletec.music.R
import com.selletec.music.databinding.FragmentSuggesAddBinding
import com.selletec.music.mydialog.loadingdialog.view.LoadingDialog
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.suggestlist
import com.selletec.music.util.DeviceUtil
import com.selletec.music.util.GlobalUtil
import com.google.gson.Gson
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class suggest_add_frag() : BaseFragment(), View.OnClickListener {
    private var webrequest = OkHttpHelper
    private var _binding: FragmentSuggesAddBinding? = null
    /**
     * Throws if read before onCreateView sets the backing field or after onDestroy clears it.
     */
    private val binding get() = _binding!!
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("suggest_add_frag", "onCreateView")
        _binding = FragmentSuggesAddBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Has to run after onCreateView, because it reads binding to attach the click listeners.
        Initlisterner()

    }



    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
    fun closekeyboard() {
        // The keyboard is hidden only when some view in the activity has focus and is attached to
        // a window, since hiding needs that window token.
        val view = requireActivity().getCurrentFocus()
        if (view != null && view.windowToken != null) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) {
                imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }
    fun Initlisterner() {
        binding.btnSubmit.setOnClickListener(this)
        binding.qttypeOne.setOnClickListener(this)
        binding.qttypeTwo.setOnClickListener(this)
        binding.idContainer.setOnClickListener(this)
    }
    companion object {
        private const val MSG_LOAD_CLICKTOPLAY = 2
        private const val MSG_LOAD_DATA = 0
        private const val MSG_LOAD_SUCCESS = 1
        private const val TAG = "suggest_add_frag"

        fun newInstance():suggest_add_frag = suggest_add_frag()
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so the tap is ignored.
        when (v?.id) {
            R.id.btn_submit -> add()

            // Both states are set by hand so that exactly one type stays checked, like a radio
            // pair.
            R.id.qttype_one -> {
                binding.qttypeOne.isChecked = true
                binding.qttypeTwo.isChecked = false
            }

            R.id.qttype_two -> {
                binding.qttypeOne.isChecked = false
                binding.qttypeTwo.isChecked = true
            }
            R.id.id_container ->
                closekeyboard()
        }
    }

    private fun add() {
        val edit_jieshao = binding.jieshao.text
        var qttype=""
        // The checks run in order: first a type must be chosen, then the text must not be blank.
        // Each failure shows a toast and returns before any request is made.
        if(!binding.qttypeOne.isChecked&&!binding.qttypeTwo.isChecked)
        {
            closekeyboard()
            Toast.makeText(
                requireActivity(),
                "请选择留言类型",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // The first type sends "1" and anything else sends "2". The check above guarantees that
        // one of the two is checked.
        if(binding.qttypeOne.isChecked)
            qttype ="1"
        else
            qttype = "2"

        // Because of trim, text made only of spaces counts as empty.
        if(edit_jieshao.toString().trim().equals(""))
        {
            Toast.makeText(
                requireActivity(),
                "请输入反馈内容",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // device details sent along with the suggestion
        var resonstr = ""
        // Every part begins with a comma, so the string itself starts with one, for example
        // ",version:1.0,brand:X,devicemodel:Y,ali_deviceid:Z".
        resonstr += ",version:" + GlobalUtil.getVersionName(mContext)
        resonstr += (",brand:" + GlobalUtil.getDeviceBrand())
        resonstr += (",devicemodel:" + GlobalUtil.getdeviceModel())
        resonstr += (",ali_deviceid:" + GlobalUtil.getApp_deviceid())
        val map: MutableMap<String, String> = HashMap()
        map.put(BaseConfit().baseClass, "site_suggest")
        map.put(BaseConfit().baseModul, "add")
        // A user who is not logged in is sent with userid "0".
        map.put("userid", (if (GlobalUtil.getMember_islogin()) GlobalUtil.getMember_userid() else 0).toString())
        map.put("appid", DeviceUtil.getUniqueId(mContext).toString())
        map.put("qttype",qttype.toString())
        map.put("jieshao",edit_jieshao.toString())
        map.put("re", resonstr)
        map.put("appid", GlobalUtil.getApp_deviceid())
        val baseUrl = BaseConfit().baseUrl
        // A new dialog is made for each submit. onRequestBefore shows it just before the post goes
        // out.
        val loading = LoadingDialog(mContext)
        loading.setLoadingText("正在提交")
            .setFailedText("发送失败");
        webrequest.post(baseUrl, map, object : BaseCallback<Any>() {
            override fun onRequestBefore(request: Request) {
                super.onRequestBefore(request)
                loading.show()
            }

            override fun onSuccess(response: Response, t: Any) {

                // The untyped result is serialized back to JSON and then parsed as suggestlist, so
                // that infotype and msg can be read.
                val strjson = Gson().toJson(t)
                val mapMsg = Gson().fromJson(strjson, suggestlist::class.java)
                if (mapMsg.infotype) {
                    loading.setSuccessText("提交成功")
                    loading.loadSuccess()
                } else {
                    // When infotype is false, the server's msg replaces the failure text that was
                    // set earlier.
                    loading.setFailedText(mapMsg.msg)
                    loading.loadFailed()
                }
            }

            override fun onFailure(request: Request, e: IOException) {
                super.onFailure(request, e)
                // On an IO failure the dialog is only closed, so no failure text is shown.
                loading.close()
            }

            override fun onError(response: Response, code: Int, e: java.lang.Exception) {
                super.onError(response, code, e)
                // On a response error the dialog shows the failure text set when it was created.
                loading.loadFailed()
            }
        })

    }
}
