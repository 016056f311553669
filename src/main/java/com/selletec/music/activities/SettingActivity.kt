/*
 * Settings screen that shows global flags, permissions and config values as switches, and routes
 * taps to other screens, dialogs or saved settings. onCreate inflates the layout once and
 * registers listeners. onStart re-reads the notification state and version label each time the
 * screen becomes visible, so changes made in system settings show up on return. Most rows share
 * the single onClick dispatcher, which picks an action by view id. The sleep timer saves its
 * chosen duration and deadline to config before sending the start action, and onActivityResult
 * resumes a pending update install after the unknown-sources permission screen.
 */
package com.selletec.music.activities

import android.Manifest.permission
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.selletec.music.R
import com.selletec.music.databinding.ActivitySettingBinding
import com.selletec.music.net.BaseConfit
import com.selletec.music.permission.PermissionManager
import com.selletec.music.player.activities.EqualizerActivity
import com.selletec.music.player.dialogs.SleepTimerCustomDialog
import com.selletec.music.player.extensions.config
import com.selletec.music.player.extensions.sendIntent
import com.selletec.music.util.Dialog_confirm
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.InstallUtil
import com.simplemobiletools.commons.dialogs.RadioGroupDialog
import com.simplemobiletools.commons.extensions.toast
import com.simplemobiletools.commons.models.RadioItem
import kotlin.system.exitProcess

class SettingActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivitySettingBinding
    /**
     * Notification permission state as last read by init, refreshed on every onStart.
     */
    var isEnabled = false
    /**
     * Action name given to sendIntent when a sleep timer is started.
     */
    val START_SLEEP_TIMER = "start_sleep_timer"
    val STOP_SLEEP_TIMER = "stop_sleep_timer"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.showQuickControl(false)
        initListener()
    }

    override fun onStart() {
        super.onStart()
        // Runs here rather than in onCreate so that returning from the system notification
        // settings refreshes the switch.
        init()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to the return from the unknown-sources permission screen. An empty save path
        // means no downloaded update is waiting, so nothing happens.
        if(requestCode == InstallUtil.UNKNOWN_CODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            if(GlobalUtil.app_update_savepath != ""){
                val b = this.packageManager.canRequestPackageInstalls()
                // If the permission is now granted, the saved file is installed. Otherwise a toast
                // asks the user to enable unknown sources.
                if(b){
                    InstallUtil(this, GlobalUtil.app_update_savepath).install()
                }else{
                    showToast("更新应用请按提示打开未知来源权限")
                }
            }
        }
    }
    /**
     * Registers this activity as the click handler for each row, so onClick can dispatch on the
     * view id. The three helpers at the end attach their own lambdas or set the initial switch
     * states.
     */
    fun initListener() {
        binding.settingToolbar.setOnClickListener(this)
        binding.myExitapp.setOnClickListener(this)
        binding.btnNotification.setOnClickListener(this)
        binding.myAboutus.setOnClickListener(this)
        binding.myGivegoodcommentBtn.setOnClickListener(this)
        binding.myWebviewYszc.setOnClickListener(this)
        binding.myWebviewXieyi.setOnClickListener(this)
        binding.mySugesstion.setOnClickListener(this)
        binding.settingsEqualizer.setOnClickListener(this)
        binding.myCheckupdate.setOnClickListener(this)
        binding.settingsAutoclose.setOnClickListener(this)
        binding.settingsAdChapingBtn.setOnClickListener(this)
        binding.settingsAdSplashBtn.setOnClickListener(this)
        binding.settingsAdFeedBtn.setOnClickListener(this)
        binding.myPayvip.setOnClickListener(this)
        binding.myShareappBtn.setOnClickListener(this)
        setupSwapPrevNext()
        setupStoragepromiss()
        adonoff()
    }

    /**
     * Copies the persisted global ad flags into the three switches. When appcontrol_ad_showsplash
     * is false, the ad rows, their section and the VIP row are all hidden, although the switches
     * still get their checked states.
     */
    private fun adonoff() {
        binding.settingsAdFeedBtn.isChecked = GlobalUtil.ad_onoff_feedad
        binding.settingsAdSplashBtn.isChecked = GlobalUtil.ad_onoff_splash
        binding.settingsAdChapingBtn.isChecked = GlobalUtil.ad_onoff_chaping
        if (!GlobalUtil.appcontrol_ad_showsplash){//开关广告
            binding.settingsAdChaping.visibility =  View.GONE
            binding.settingsAdSplash.visibility =  View.GONE
            binding.settingsAdFeed.visibility =  View.GONE
            binding.mySetad.visibility =  View.GONE
            binding.myPayvip.visibility =  View.GONE
        }
    }

    private fun setupStoragepromiss() {
        // Initial switch state comes from the current permission, not from any stored preference.
        var b = PermissionManager.checkPermission(this, permission.WRITE_EXTERNAL_STORAGE)
        binding.btnStorage.isChecked = b
        binding.btnStorage.setOnClickListener{
            // Flips the switch back so that its checked state follows the permission check below
            // rather than the tap.
            binding.btnStorage.toggle()
            val b1 = PermissionManager.checkPermission(this,permission.WRITE_EXTERNAL_STORAGE)
            // If the permission is missing, it is requested with request code 1. If it is granted,
            // the app cannot revoke it, so a toast points to the system settings and the switch is
            // forced back on.
            if(!b1){

                PermissionManager.requestPermission(this,getString(R.string.permission_request_storage), 1, permission.WRITE_EXTERNAL_STORAGE)

            }else{
                showToast("如需关闭存储权限,请在手机的设置--权限--中关闭")
                binding.btnStorage.isChecked = true
            }

        }
    }

    /**
     * The holder row, not the switch itself, takes the tap. It flips the inner switch and writes
     * the new value to config.swapPrevNext, keeping the UI and config in step.
     */
    private fun setupSwapPrevNext() {
        binding.settingsSwapPrevNext.isChecked = config.swapPrevNext
        binding.settingsSwapPrevNextHolder.setOnClickListener {
            binding.settingsSwapPrevNext.toggle()
            config.swapPrevNext = binding.settingsSwapPrevNext.isChecked
        }
    }

    fun init() {
        val compat = NotificationManagerCompat.from(this)
        isEnabled = compat.areNotificationsEnabled()
        binding.btnNotification.isChecked = isEnabled//权限
        var versionName = GlobalUtil.getVersionName(this)
        // The label embeds the current version name, for example version 1.2 gives "检测更新(当前v1.2)".
        binding.txtCheckupdate.text = "检测更新(当前v$versionName)"
    }

    /**
     * Builds a radio list whose ids are durations in seconds: 300, 600, 1200, 1800 and 3600. It
     * preselects the last-used duration and ends with a custom entry.
     */
    private fun showSleepTimer() {
        val minutes = getString(R.string.minutes_raw)
        val hour = resources.getQuantityString(R.plurals.hours, 1, 1)
        val items = arrayListOf(
            RadioItem(5 * 60, "5 $minutes"),//5min
            RadioItem(10 * 60, "10 $minutes"),//10min
            RadioItem(20 * 60, "20 $minutes"),//20min
            RadioItem(30 * 60, "30 $minutes"),//30min
            RadioItem(60 * 60, hour)//1hour
        )
         // add the lastly used custom time too, if not yet applied
        if (items.none { it.id == config.lastSleepTimerSeconds }) {
            // Integer division for the label, so 2700 s shows as 45 minutes, while 90 s shows as 1
            // minute but keeps id 90. A stored 0 adds a 0-minute entry that the callback below
            // ignores.
            val lastMinutes = config.lastSleepTimerSeconds / 60
            val text =
                resources.getQuantityString(R.plurals.minutes, lastMinutes, lastMinutes)
            items.add(RadioItem(config.lastSleepTimerSeconds, text))
        }

        // Sorting keeps the extra entry in ascending order. For example, 2700 lands between 1800
        // and 3600.
        if (items.size > 1) {
            items.sortBy { (it.value as Int).toLong() }
        }
        val custom = getString(R.string.custom)
        // Appended after sorting so that the custom entry always stays last. Its id -1 cannot
        // collide with a real duration.
        items.add(RadioItem(-1, custom))
        RadioGroupDialog(this, items, config.lastSleepTimerSeconds) {
            // A value of -1 opens the custom dialog, whose result goes through the same
            // pickedSleepTimer path. Only positive values start a timer.
            if (it as Int == -1) {
                SleepTimerCustomDialog(this) {
                    pickedSleepTimer(it)
                }
            } else if (it > 0) {
                pickedSleepTimer(it)
            }
        }

    }
    //定时关闭
    internal fun pickedSleepTimer(seconds: Int) {
        // Saved so that the dialog preselects it next time. The deadline is absolute wall-clock
        // time, for example 1800 s from now gives now + 1,800,000 ms.
        config.lastSleepTimerSeconds = seconds
        config.sleepInTS = System.currentTimeMillis() + seconds * 1000
        startSleepTimer()
    }
    private fun startSleepTimer() {
        toast("已开启定时关闭")
        sendIntent(START_SLEEP_TIMER)
    }
    /**
     * A null view or an id not listed here falls through and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.my_shareapp_btn -> {
                // Plain-text share through a system chooser, with the text taken from BaseConfit.
                val share = BaseConfit().share_App_Text
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_TEXT, share)
                intent.setType("text/plain") //纯文本
                startActivity(Intent.createChooser(intent, "share"))
            }
            R.id.settings_autoclose -> {
                showSleepTimer()
            }
            R.id.my_givegoodcomment_btn -> {
                // Opens this app's own store page through the market: scheme, built from the
                // runtime package name.
                var uri = Uri.parse("market://details?id=${this.packageName}")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            R.id.settings_equalizer->{
                val intent = Intent(this, EqualizerActivity::class.java)
                // Passes the is_customizing_colors flag as true to EqualizerActivity.
                intent.putExtra("is_customizing_colors", true)
                startActivity(intent)
            }
            R.id.my_aboutus -> {
                // About, privacy policy and user agreement each open WebViewActivity with a url
                // extra from BaseConfit and a fixed title.
                val intent = Intent(this@SettingActivity, WebViewActivity::class.java)
                intent.putExtra("url", BaseConfit().baseUrl_ABOUTUS)
                intent.putExtra("title", "关于我们")
                startActivity(intent)
            }
            // The three ad switches share one rule: at most one ad type can be off at a time.
            // Turning one off forces the other two on, in both GlobalUtil and the switches.
            // Turning one on changes only its own flag. For example, with splash off, turning feed
            // off flips splash back on.
            R.id.settings_ad_splash_btn -> {
                if(binding.settingsAdSplashBtn.isChecked){
                    GlobalUtil.ad_onoff_splash = true
                }else{
                    GlobalUtil.ad_onoff_splash = false
                    GlobalUtil.ad_onoff_feedad = true
                    GlobalUtil.ad_onoff_chaping = true
                    binding.settingsAdFeedBtn.isChecked = true
                    binding.settingsAdChapingBtn.isChecked = true
                }
                // Called after every change to the ad flags, and the toast notes that the setting
                // takes effect only after a restart.
                GlobalUtil.ad_onoff_prefs(true)
                toast("设置成功，重启后生效")
            }
            R.id.settings_ad_chaping_btn -> {
                if(binding.settingsAdChapingBtn.isChecked){
                    GlobalUtil.ad_onoff_chaping = true
                }else{
                    GlobalUtil.ad_onoff_splash = true
                    GlobalUtil.ad_onoff_feedad = true
                    GlobalUtil.ad_onoff_chaping = false
                    binding.settingsAdFeedBtn.isChecked = true
                    binding.settingsAdSplashBtn.isChecked = true
                }
                GlobalUtil.ad_onoff_prefs(true)
                toast("设置成功，重启后生效")
            }
            R.id.settings_ad_feed_btn -> {
                if(binding.settingsAdFeedBtn.isChecked){
                    GlobalUtil.ad_onoff_feedad = true
                }else{
                    GlobalUtil.ad_onoff_splash = true
                    GlobalUtil.ad_onoff_feedad = false
                    GlobalUtil.ad_onoff_chaping = true
                    binding.settingsAdChapingBtn.isChecked = true
                    binding.settingsAdSplashBtn.isChecked = true
                }
                GlobalUtil.ad_onoff_prefs(true)
                toast("设置成功，重启后生效")
            }
            R.id.btn_notification -> {
                // Confirm dialog with the center button hidden. The right button opens this app's
                // notification settings, and the new state is picked up by init when onStart runs
                // on return.
                var dialog = Dialog_confirm(this)
                dialog.title = "请在“通知”中打开或关闭通知权限"
                dialog.rightbtntext = "去设置"
                dialog.leftbtntext = "取消"
                dialog.hidden_centerbtn = true
                dialog.show()
                dialog.setClickListener(object :
                    Dialog_confirm.ClickInterface {
                    override fun doCofirm() {
                        dialog.dismiss()
                        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, this@SettingActivity.packageName)
                        intent.putExtra(Settings.EXTRA_CHANNEL_ID, this@SettingActivity.applicationInfo.uid)
                        startActivity(intent)
                    }
                    override fun doCancel() {
                        dialog.dismiss()
                    }
                    override fun doCenter() {}
                })
            }
            R.id.my_exitapp -> {
                var dialog = Dialog_confirm(this)
                dialog.title = "确定退出应用?"
                dialog.rightbtntext = "确定退出"
                dialog.leftbtntext = "取消"
                dialog.hidden_centerbtn = true
                dialog.show()
                dialog.setClickListener(object :
                    Dialog_confirm.ClickInterface {
                    override fun doCofirm() {
                        dialog.dismiss()
                        // Ends the whole process with status 0 straight after the dialog closes,
                        // without finishing the activity first.
                        exitProcess(0)
                    }
                    override fun doCancel() {
                        dialog.dismiss()
                    }
                    override fun doCenter() {}
                })
            }
            R.id.my_webview_yszc -> {
                val intent = Intent(this@SettingActivity, WebViewActivity::class.java)
                intent.putExtra("url", BaseConfit().baseUrl_YSZC)
                intent.putExtra("title", "隐私政策")
                startActivity(intent)
            }
            R.id.my_webview_xieyi -> {
                val intent = Intent(this@SettingActivity, WebViewActivity::class.java)
                intent.putExtra("url", BaseConfit().baseUrl_XIEYI)
                intent.putExtra("title", "用户使用协议")
                startActivity(intent)
            }
            R.id.my_sugesstion -> {
                startActivity(Intent(this@SettingActivity, SuggestionActivity::class.java))
            }

            R.id.my_payvip -> {
                startActivity(Intent(this@SettingActivity, PayActivity::class.java))
            }
            R.id.my_checkupdate -> {
               // An update check needs storage permission. Without it, only a toast appears. With
               // it, GlobalUtil.updateApp takes over, and the later install can come back through
               // onActivityResult with InstallUtil.UNKNOWN_CODE.
               if(!PermissionManager.checkPermission_storage(this)){
                   showToast(getString(R.string.download_nopermission) )
               }else{
                   GlobalUtil.updateApp(this,this,true,true)

               }
            }
            // Tapping the toolbar closes this screen.
            R.id.setting_toolbar -> {
                finish()
            }
        }
    }


}
