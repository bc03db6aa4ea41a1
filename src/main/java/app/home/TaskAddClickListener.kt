package app.home

import android.content.Context
import android.content.Intent
import android.view.View
import com.telsano.xian_job.activity.EditTaskActivity

/**
 * 发布管理's add button: opens the task editor once the user is logged in, as the home add button does.
 */
class TaskAddClickListener(private val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        showLoginPromptWithCallback(context, 1) {
            context.startActivity(Intent(context, EditTaskActivity::class.java))
        }
    }
}
