/*
 * Sets up an auto-refresh entry for a task. initView reads the "TaskId" and "autoRefreshId" extras
 * and wires the save button. The button passes the form's values to
 * AutoRefreshSetPresenter.saveAutoRefresh. The presenter answers with setAutoRefreshEnabled, which
 * tells the list to reload and closes the screen, or with a message shown as a toast.
 */
package com.telsano.xian_job.activity.task

import android.widget.CheckBox
import android.widget.EditText
import app.mvp.view.AutoRefreshView
import app.presenter.AutoRefreshSetPresenter
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.bus.AutoRefreshListBus
import com.telsano.xian_job.model.json.auto_refresh.AutoRefreshDetailDataBeen
import org.greenrobot.eventbus.EventBus

//设置自动刷新: new for "TaskId", or the entry "autoRefreshId" edited
class AutoRefreshSetActivity : BaseBackActivity<AutoRefreshView, AutoRefreshSetPresenter>(), AutoRefreshView {

    private var taskId = ""
    private var autoRefreshId = ""

    override fun createPresenter(): AutoRefreshSetPresenter = AutoRefreshSetPresenter()

    override fun getLayoutId(): Int = R.layout.activity_auto_refresh_set

    override fun initView() {
        super.initView()
        taskId = intent.getStringExtra("TaskId") ?: ""
        // An empty autoRefreshId, the case when the extra is absent, is passed to the presenter as
        // it stands.
        autoRefreshId = intent.getStringExtra("autoRefreshId") ?: ""
        setTitleText("设置自动刷新")
        findViewById<android.view.View>(R.id.btnAutoRefreshSave).setOnClickListener {
            // The text fields are trimmed but not checked here. The every-day box becomes "1" or
            // "0", and the parameter order must match saveAutoRefresh's signature.
            presenter.saveAutoRefresh(
                this, autoRefreshId,
                findViewById<EditText>(R.id.editAutoRefreshName).text.toString().trim(),
                if (findViewById<CheckBox>(R.id.cbAutoRefreshEveryDay).isChecked) "1" else "0",
                findViewById<EditText>(R.id.editAutoRefreshStart).text.toString().trim(),
                findViewById<EditText>(R.id.editAutoRefreshEnd).text.toString().trim(),
                findViewById<EditText>(R.id.editAutoRefreshLimit).text.toString().trim(),
                taskId
            )
        }
    }

    /**
     * Whatever the value of enabled, AutoRefreshListBus is posted so the list reloads, and then
     * this screen closes.
     */
    override fun setAutoRefreshEnabled(enabled: Boolean) {
        EventBus.getDefault().post(AutoRefreshListBus())
        finish()
    }

    override fun showAutoRefreshMessage(message: String) {
        showToast(message)
    }

    override fun showAutoRefreshDetail(detail: AutoRefreshDetailDataBeen) {
    }
}
