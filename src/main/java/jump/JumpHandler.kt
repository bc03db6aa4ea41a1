package jump

import android.content.Context
import android.content.Intent
import com.work.lib_preferred.ui.activity.WebJobXianActivity

/**
 * Opens a job-module banner. jumpType 1 (H5) loads url in WebJobXianActivity under title;
 * jumpType 0 (system function) names no page in this module, so nothing opens.
 */
interface JumpHandler {
    fun handleJump(
        context: Context,
        jumpType: Int,
        url: String,
        title: String,
        content: String,
        cityId: String,
        type: Int,
        isOut: Boolean
    ) {
        if (jumpType == 1 && url.isNotEmpty()) {
            val intent = Intent(context, WebJobXianActivity::class.java)
            intent.putExtra("LoadUrl", url)
            intent.putExtra("WebTitle", title)
            context.startActivity(intent)
        }
    }
}
