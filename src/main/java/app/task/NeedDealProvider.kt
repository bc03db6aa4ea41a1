/*
 * Defines a default method that any implementing class can call to fetch pending items and, when
 * enabled, raise a notice dialog. Control passes from the login check to an HTTP post, then into
 * the callback's onSuccess or onFailure. No state is kept between calls.
 */
package app.task

import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.telsano.xian_job.model.json.GetNeedDealBeen
import com.telsano.xian_job.widget.pop.FollowDialog
import config.AppConfig
import app.helper.PopupHelper
import app.helper.SessionUtils
import app.helper.ToastHelper
import app.http.HttpCallback
import app.http.HttpClient

/**
 * Loads the account's pending items from `/task/getNeedDeal` (logged-in
 * users only) and hands them to the callback. When the response carries a
 * forceNotice and [AppConfig.forceNoticeEnabled] is set, the notice is shown
 * in a dialog whose confirm button copies the server-supplied value.
 */
interface NeedDealProvider {
    fun fetchNeedDeal(context: Context,
                      dealCallback: (GetNeedDealBeen) -> Unit) {
        // Without a login nothing is posted, and dealCallback is never invoked.
        if (!SessionUtils.isLoggedIn()) return
        HttpClient.getInstance().post(context, "/task/getNeedDeal", "",
            object : HttpCallback(context) {
                override fun onSuccess(info: String) {
                    val getNeedDealBeen = JSON.parseObject(info, GetNeedDealBeen::class.java)
                    // The callback runs before the notice check, so callers get the data even when
                    // a dialog follows.
                    dealCallback.invoke(getNeedDealBeen)
                    // Both a non-empty forceNotice and the config switch are required; if either
                    // is missing, only the callback runs.
                    if (!TextUtils.isEmpty(getNeedDealBeen.forceNotice) && AppConfig.forceNoticeEnabled) {
                        PopupHelper.showFollowDialogFull(
                            context,
                            " 当前账号通知",
                            getNeedDealBeen.forceNotice,
                            getNeedDealBeen.buttonTitle,
                            "取消",
                            object : FollowDialog.ConfirmListener {
                                // onConfirm is empty; the copy is done only in copyToClipboard.
                                override fun onConfirm() {}

                                override fun copyToClipboard() {
                                    val s = getNeedDealBeen.copyVal
                                    val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    // Whatever copyVal holds replaces the current clipboard text,
                                    // and a throttled toast confirms it.
                                    cm.text = s
                                    ToastHelper.showToastThrottled(
                                        context, "复制成功"
                                    )
                                }
                            },
                            object : FollowDialog.FollowDialogCallback {
                                override fun onCancel() {}
                            })
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    // Code 1 raises no toast; other failures show the server message, or an empty
                    // toast when msg is null.
                    if (code != 1) ToastUtils.showShort(msg ?: "")
                }
            })
    }
}
