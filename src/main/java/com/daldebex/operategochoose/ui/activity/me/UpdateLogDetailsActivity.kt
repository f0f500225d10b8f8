/*
 * Shows one update-log entry whose id, title and content are passed as intent extras under the
 * keys declared below. initData sets the title, wraps non-empty content in an HTML page with
 * getHtmlData and loads it into the WebView. It then posts a VersionIsReadApi request with the id,
 * whether or not there was content. The result is ignored.
 */
package com.daldebex.operategochoose.ui.activity.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.hjq.http.EasyHttp
import com.daldebex.operategochoose.R
import com.daldebex.operategochoose.app.AppActivity
import com.daldebex.operategochoose.databinding.ActivityUpdateLogDetailsBinding
import com.daldebex.operategochoose.http.callback.DialogCallback
import com.daldebex.operategochoose.http.model.HttpData
import com.daldebex.operategochoose.http.request.VersionIsReadApi
import java.util.Objects

class UpdateLogDetailsActivity : AppActivity<ActivityUpdateLogDetailsBinding>() {

    companion object {

        private const val INTENT_KEY_ID = "id"
        private const val INTENT_KEY_TITLE = "title"
        private const val INTENT_KEY_CONTENT = "content"

        fun start(context: Context, id: String?, title: String?, content: String?) {
            val intent = Intent(context, UpdateLogDetailsActivity::class.java)
            intent.putExtra(INTENT_KEY_ID, id)
            intent.putExtra(INTENT_KEY_TITLE, title)
            intent.putExtra(INTENT_KEY_CONTENT, content)
            // Android refuses to start an activity from a non-Activity context, such as an
            // application or service, unless FLAG_ACTIVITY_NEW_TASK is set.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }

    lateinit var binding: ActivityUpdateLogDetailsBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_update_log_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        // initData reads binding, so this assignment must run before initData.
        binding = mBinding
    }

    override fun initData() {
        // The title, content and id are read back under the same keys that start wrote them with.
        binding.tvLogTitle.text = getString(INTENT_KEY_TITLE)
        val context: String = getString(INTENT_KEY_CONTENT)
        // Null or empty content leaves the WebView unloaded, but the read request below is still
        // sent.
        if (!TextUtils.isEmpty(context)) {
            val htmlData: String = getHtmlData(context)
            // The encoding argument is null because the charset is already given in the MIME type
            // string.
            binding.webView.loadData(htmlData, "text/html; charset=UTF-8", null)
        }

        getVersionIsRead()
    }

    private fun getVersionIsRead() {
        EasyHttp.post(this)
            .api(
                VersionIsReadApi()
                    .setId(getString(INTENT_KEY_ID)))
            .request(object : DialogCallback<HttpData<Objects>>(this) {
                override fun onSucceed(result: HttpData<Objects>) {

                }

            })
    }

    fun getHtmlData(richText: String): String {

        // The rich text arrives entity-escaped, so markup is restored before embedding; for
        // example "&lt;p&gt;" becomes "<p>".
        var replace = richText.replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace("&nbsp;", " ")
            .replace("&nbsp;", " ")
            .replace("&quot;", "\"")
        // The decoded markup goes into a page whose style caps image width, so a 1200px-wide image
        // on a narrower screen shrinks to fit the body and keeps its aspect ratio.
        return "<html>" +
                "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" + //设置视口，不允许缩放
                " <style>" +
                "img{" +
                "max-width: 100%; " + //限制/img图片宽度不超过父容器
                "width:auto; " + //自适应
                "height:auto;" +
                "}" +
                "</style>" +
                "</head>" +
                "<body>" +
                replace +
                "</body></html>"
    }
}
