/*
 * Shows a web page whose title and URL arrive as the intent extras "title" and "url". A loading
 * panel is shown first and is hidden once the WebChromeClient reports progress of 100. Tapping the
 * toolbar finishes the activity.
 */
package com.selletec.music.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.selletec.music.databinding.ActivityWebviewXieyiBinding

private fun WebView.webChromeClient(webChromeClient: WebChromeClient) {
}

class WebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebviewXieyiBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewXieyiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //标题传递  url
        val mtitle = "${intent.getStringExtra("title")}"
        val url = "${intent.getStringExtra("url")}"

        binding.toolbarTitle.setText(mtitle)
        //加载
        binding.loadpanel.visibility = View.VISIBLE
        binding.webview.loadUrl(url)
        binding.webview.webChromeClient = object: WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                val progressi = newProgress
                Log.d(TAG, "onProgressChanged: $progressi")
                // Only a complete load hides the panel: a progress of 70 leaves it showing, and
                // 100 hides it.
                if (progressi >= 100) {
                    binding.loadpanel.visibility = View.GONE
                }
            }
        }
        // The listener is set on the whole toolbar view, not just a navigation icon.
        binding.recentHistoryToolbar.setOnClickListener{finish()}
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        /**
         * Tag used by the progress logging in onProgressChanged.
         */
        private const val TAG = "WebViewActivity"
    }
}
