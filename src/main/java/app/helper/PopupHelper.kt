/*
 * Builds and shows the app's XPopup dialogs. Most methods share one pattern: an XPopup.Builder
 * with a centred scale-alpha animation, asCustom wrapping a custom popup, a cast back to that
 * type, the listeners and labels set, then show. Many @JvmStatic methods only forward to a core
 * builder with preset labels or a narrower argument list. Two builders also write the shared
 * AppConfig.htmlAnalysis flag, and showNewUserReward reads and changes SessionUtils and SPUtils
 * state. Any method given a null context throws at context!! before anything is shown.
 */
package app.helper

import android.content.Context
import config.AppConfig
import com.telsano.xian_job.widget.pop.BottomTaskTimeChoicePopup
import com.telsano.xian_job.widget.pop.FollowCancelDialog
import com.telsano.xian_job.widget.pop.FollowDialog
import com.telsano.xian_job.widget.pop.GuideNewUserTaskPop
import com.telsano.xian_job.widget.pop.NewUserPacketPop
import com.telsano.xian_job.widget.pop.PublishRealNameTipPop
import com.telsano.xian_job.widget.pop.TaskSubmitTipDialog
import com.telsano.xian_job.widget.pop.TipOneButDialog

/**
 * 弹窗工具类 (PopupHelper)
 *
 * 核心用途：
 * 统一创建并展示应用中的各类弹窗（单按钮提醒、双按钮确认、底部时间选择等）。
 */
object PopupHelper {

    /** The helper itself, for callers that reach it as PopupHelper.instance. */
    @JvmField
    val instance: PopupHelper = this

    /**
     * 普通单按钮带标题提醒框
     * 参数：
     *  - context: 上下文
     *  - title: 提醒标题
     *  - content: 提醒正文
     *  - listener: 单次点击确认事件回调
     * 返回：无
     */
    fun showTipWithTitle(context: Context?, title: String?, content: String?, listener: TipOneButDialog.ConfirmListener?) {
        // asCustom returns XPopup's base popup type, so the cast back to TipOneButDialog is needed
        // to reach its setters. The title goes to the three-argument constructor.
        val dialog = com.lxj.xpopup.XPopup.Builder(context)
            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(TipOneButDialog(context!!, content, title)) as TipOneButDialog
        dialog.setOnButSureOnClick(listener)
        dialog.show()
    }

    /**
     * Same as showTipWithTitle but uses the two-argument constructor, so no title is passed.
     */
    fun showTip(context: Context?, content: String?, listener: TipOneButDialog.ConfirmListener?) {
        val dialog = com.lxj.xpopup.XPopup.Builder(context)
            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(TipOneButDialog(context!!, content)) as TipOneButDialog
        dialog.setOnButSureOnClick(listener)
        dialog.show()
    }

    @JvmStatic
    fun showTaskSubmitTip(context: Context?, content: String?, listener: TaskSubmitTipDialog.ConfirmListener?) {
        val dialog = com.lxj.xpopup.XPopup.Builder(context)
            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(TaskSubmitTipDialog(context!!, content)) as TaskSubmitTipDialog
        dialog.setFollowOnClick(listener)
        dialog.show()
    }

    /**
     * HTML parsing is switched off for this dialog. The start and end button texts are resource
     * ids, not strings.
     */
    @JvmStatic
    fun showFollowDialogWithText(context: Context?, content: String?, startTextRes: Int, endTextRes: Int, listener: FollowDialog.ConfirmListener?) {
        val dialog = com.lxj.xpopup.XPopup.Builder(context)
            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(FollowDialog(context!!, content)) as FollowDialog
        dialog.setFollowOnClick(listener)
        dialog.setHtmlAnalysis(false)
        dialog.setEndText(endTextRes)
        dialog.setStartText(startTextRes)
        dialog.show()
    }

    fun showFollowDialogWithButtons(context: Context?, content: String?, sureText: String?, cancelText: String?, listener: FollowDialog.ConfirmListener?) {
        // dismissOnTouchOutside(false) keeps the dialog open on outside taps, so a button press is
        // the way to close it. showFollowDialog uses the same setting.
        val dialog = com.lxj.xpopup.XPopup.Builder(context)
            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnTouchOutside(false)
            .asCustom(FollowDialog(context!!, content)) as FollowDialog
        dialog.setFollowOnClick(listener)
        dialog.setCancelContent(cancelText)
        dialog.setSureContent(sureText)
        dialog.show()
    }

    @JvmStatic
    fun showFollowDialogWithRecharge(context: Context?, content: String?, listener: FollowDialog.ConfirmListener?) {
        // Forwards to showFollowDialogWithButtons with preset sure and cancel labels.
        // showGoDoTaskDialog does the same with its own labels.
        showFollowDialogWithButtons(context, content, "去充值", "再看看", listener)
    }

    fun showFollowDialogSimple(context: Context?, content: String?, listener: FollowDialog.ConfirmListener?) {
        // Sets only the click listener, so the button labels stay whatever FollowDialog uses by
        // default.
        val dialog = com.lxj.xpopup.XPopup.Builder(context)
            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(FollowDialog(context!!, content)) as FollowDialog
        dialog.setFollowOnClick(listener)
        dialog.show()
    }

    fun showGoDoTaskDialog(context: Context?, content: String?, listener: FollowDialog.ConfirmListener?) {
        showFollowDialogWithButtons(context, content, "去做任务", "再看看", listener)
    }

    fun showAuthorizeDialog(context: Context?, title: String?, content: String?, listener: FollowDialog.ConfirmListener?, dismissListener: FollowDialog.DismissListener?) {
        // Fixes the cancel and sure labels and adds a cancel callback. The title is set after the
        // labels, before show.
        val dialog = com.lxj.xpopup.XPopup.Builder(context)
            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(FollowDialog(context!!, content)) as FollowDialog
        dialog.setFollowOnClick(listener)
        dialog.setFollowOnClickCancel(dismissListener)
        dialog.setCancelContent("取消")
        dialog.setSureContent("去授权")
        dialog.setTitle(title)
        dialog.show()
    }

    fun showNewUserReward(context: Context?, totalAward: String, showGuide: Boolean, callback: () -> Unit) {
        // Voice play mode is switched on, and the VoicePlay preference written, before the login
        // check, so this happens even when the method then returns.
        if (!SessionUtils.isIMPlayMode()) {
            SessionUtils.setIMPlayMode(true)
            com.blankj.utilcode.util.SPUtils.getInstance().put("VoicePlay", true)
        }
        if (!SessionUtils.isLoggedIn()) {
            return
        }

        // When the red packet flag is set, only NewUserPacketPop is shown and callback is not run.
        // Otherwise callback runs first and the guide pop follows only when showGuide is true.
        if (SessionUtils.isShowNewUserRedPacket()) {
            // Both reward popups turn off back-press and outside-touch dismissal, so they close
            // only through their own controls.
            val packetPop = com.lxj.xpopup.XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(NewUserPacketPop(context!!)) as NewUserPacketPop
            packetPop.show()
        } else {
            callback()
            if (showGuide) {
                val guidePop = com.lxj.xpopup.XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(GuideNewUserTaskPop(context!!, totalAward)) as GuideNewUserTaskPop
                guidePop.show()
            }
        }
    }

    fun showFollowDialogFull(context: Context?, title: String?, content: String?, sureText: String?, cancelText: String?, listener: FollowDialog.ConfirmListener?, dismissListener: FollowDialog.DismissListener?) {
        // Writes false to the shared AppConfig.htmlAnalysis before building the dialog. The value
        // stays for every later reader, not just this dialog.
        AppConfig.htmlAnalysis = false
        val dialog = com.lxj.xpopup.XPopup.Builder(context)
            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(FollowDialog(context!!, content)) as FollowDialog
        dialog.setFollowOnClick(listener)
        dialog.setFollowOnClickCancel(dismissListener)
        dialog.setCancelContent(cancelText)
        dialog.setSureContent(sureText)
        dialog.setTitle(title)
        dialog.show()
    }

    fun showFollowDialogWithColor(context: Context?, title: String?, content: String?, sureText: String?, cancelText: String?, contentColor: Int, listener: FollowDialog.ConfirmListener?, dismissListener: FollowDialog.DismissListener?) {
        // Same setup as showFollowDialogFull plus a content text colour, but it leaves
        // AppConfig.htmlAnalysis untouched.
        val dialog = com.lxj.xpopup.XPopup.Builder(context)
            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(FollowDialog(context!!, content)) as FollowDialog
        dialog.setFollowOnClick(listener)
        dialog.setFollowOnClickCancel(dismissListener)
        dialog.setCancelContent(cancelText)
        dialog.setSureContent(sureText)
        dialog.setTitle(title)
        dialog.setContentColor(contentColor)
        dialog.show()
    }

    @JvmStatic
    fun showFollowDialog(context: Context?, content: String?, sureText: String?, cancelText: String?, htmlAnalysis: Boolean = false, listener: FollowDialog.ConfirmListener?): FollowDialog {
        val dialog = com.lxj.xpopup.XPopup.Builder(context)
            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnTouchOutside(false)
            .asCustom(FollowDialog(context!!, content)) as FollowDialog
        dialog.setFollowOnClick(listener)
        dialog.setCancelContent(cancelText)
        dialog.setSureContent(sureText)
        dialog.setHtmlAnalysis(htmlAnalysis)
        dialog.show()
        // Returns the shown dialog so callers can keep a reference to it, as showConfirmPopup
        // does.
        return dialog
    }

    @JvmStatic
    fun showBottomTaskTimeChoice(context: Context?, index: Int, flag: Boolean, label: String?, listener: BottomTaskTimeChoicePopup.OnTimeChoiceListener?) {
        // No popupAnimation is set, so XPopup's own default animation applies to this bottom
        // popup.
        val dialog = com.lxj.xpopup.XPopup.Builder(context)
            .asCustom(BottomTaskTimeChoicePopup(context!!)) as BottomTaskTimeChoicePopup
        // The index is applied before the choice state and the listener. The Simple variant below
        // skips setChoiceState.
        dialog.setAdapterRefreshData(index)
        dialog.setChoiceState(flag, label)
        dialog.setOnPicChoiceClick(listener)
        dialog.show()
    }

    fun showBottomTaskTimeChoiceSimple(context: Context?, index: Int, listener: BottomTaskTimeChoicePopup.OnTimeChoiceListener?) {
        val dialog = com.lxj.xpopup.XPopup.Builder(context)
            .asCustom(BottomTaskTimeChoicePopup(context!!)) as BottomTaskTimeChoicePopup
        dialog.setAdapterRefreshData(index)
        dialog.setOnPicChoiceClick(listener)
        dialog.show()
    }

    fun showFollowDialogWithCancel(context: Context?, content: String?, listener: FollowDialog.ConfirmListener?, dismissListener: FollowDialog.DismissListener?) {
        val dialog = com.lxj.xpopup.XPopup.Builder(context)
            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(FollowDialog(context!!, content)) as FollowDialog
        dialog.setFollowOnClick(listener)
        dialog.setFollowOnClickCancel(dismissListener)
        dialog.show()
    }

    fun showHtmlFollowDialog(context: Context?, title: String?, content: String?, sureText: String?, cancelText: String?, listener: FollowDialog.ConfirmListener?, dismissListener: FollowDialog.DismissListener?) {
        // Writes false to the global AppConfig.htmlAnalysis, then turns HTML parsing on for this
        // one dialog through setHtmlAnalysis(true).
        AppConfig.htmlAnalysis = false
        val dialog = com.lxj.xpopup.XPopup.Builder(context)
            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(FollowDialog(context!!, content)) as FollowDialog
        dialog.setFollowOnClick(listener)
        dialog.setFollowOnClickCancel(dismissListener)
        dialog.setCancelContent(cancelText)
        dialog.setSureContent(sureText)
        dialog.setTitle(title)
        dialog.setHtmlAnalysis(true)
        dialog.show()
    }

    @JvmStatic
    fun showFollowCancel(context: Context?, content: String?, sureText: String?, cancelText: String?, listener: FollowCancelDialog.CancelListener?) {
        // Uses FollowCancelDialog with its own CancelListener type, so FollowDialog listeners
        // cannot be passed here.
        val dialog = com.lxj.xpopup.XPopup.Builder(context)
            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(FollowCancelDialog(context!!, content)) as FollowCancelDialog
        dialog.setFollowOnClick(listener)
        dialog.setCancelContent(cancelText)
        dialog.setSureContent(sureText)
        dialog.show()
    }

    @JvmStatic
    fun showPlainTip(context: Context?, content: String?, listener: TipOneButDialog.ConfirmListener?) {
        val dialog = com.lxj.xpopup.XPopup.Builder(context)
            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(TipOneButDialog(context!!, content)) as TipOneButDialog
        dialog.setOnButSureOnClick(listener)
        // Like showTip but replaces the single button's label with a fixed text.
        dialog.setSureContent("知道了")
        dialog.show()
    }

    @JvmStatic
    fun showPlainTipWithTitle(context: Context?, title: String?, content: String?, listener: TipOneButDialog.ConfirmListener?) {
        val dialog = com.lxj.xpopup.XPopup.Builder(context)
            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(TipOneButDialog(context!!, content, title)) as TipOneButDialog
        dialog.setOnButSureOnClick(listener)
        dialog.setHtmlAnalysis(false)
        dialog.show()
    }

    @JvmStatic
    fun showPublishRealNameTip(context: Context?, tipCallback: PublishRealNameTipPop.RealNameCallback) {
        val dialog = com.lxj.xpopup.XPopup.Builder(context)
            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(PublishRealNameTipPop(context!!)) as PublishRealNameTipPop
        dialog.setPublishRealNameTipOnclick {
            tipCallback.onConfirm()
        }
        dialog.show()
    }

    @JvmStatic
    fun showPlainTipWithTitle(context: Context?, title: String?, content: String?, sureText: String?, cancelText: String?, listener: FollowDialog.ConfirmListener?, dismissListener: FollowDialog.DismissListener?) {
        showFollowDialogFull(context, title, content, sureText, cancelText, listener, dismissListener)
    }

    @JvmStatic
    fun showTipDialog(context: Context?, content: String?, listener: FollowDialog.ConfirmListener?) {
        showFollowDialogSimple(context, content, listener)
    }

    @JvmStatic
    fun showConfirmDialog(context: Context?, content: String?, sureText: String?, cancelText: String?, listener: FollowDialog.ConfirmListener?) {
        showFollowDialogWithButtons(context, content, sureText, cancelText, listener)
    }

    @JvmStatic
    fun showConfirmDialog(context: Context?, title: String?, content: String?, sureText: String?, cancelText: String?, listener: FollowDialog.ConfirmListener?, dismissListener: FollowDialog.DismissListener?) {
        showFollowDialogFull(context, title, content, sureText, cancelText, listener, dismissListener)
    }

    @JvmStatic
    fun showConfirmPopup(context: Context?, content: String?, sureText: String?, cancelText: String?, listener: FollowDialog.ConfirmListener?): FollowDialog {
        // Passes htmlAnalysis as false explicitly and hands back the dialog that showFollowDialog
        // returns.
        return showFollowDialog(context, content, sureText, cancelText, false, listener)
    }

    @JvmStatic
    fun showPermissionDialog(context: Context?, title: String?, content: String?, listener: FollowDialog.ConfirmListener?, dismissListener: FollowDialog.DismissListener?) {
        // Same preset labels as showAuthorizeDialog, but routed through showFollowDialogFull, so
        // AppConfig.htmlAnalysis is also reset to false.
        showFollowDialogFull(context, title, content, "去授权", "取消", listener, dismissListener)
    }

    @JvmStatic
    fun showFailDialog(context: Context?, content: String?, listener: FollowDialog.ConfirmListener?) {
        showFollowDialogSimple(context, content, listener)
    }

    @JvmStatic
    fun showNoticeDialog(context: Context?, content: String?, listener: TipOneButDialog.ConfirmListener?) {
        // Delegates to showPlainTip, so the button uses that fixed label instead of the default.
        showPlainTip(context, content, listener)
    }

    @JvmStatic
    fun showSubmitTipDialog(context: Context?, content: String?, listener: TaskSubmitTipDialog.ConfirmListener?) {
        showTaskSubmitTip(context, content, listener)
    }

    /** One-button notices with a title. */
    object ConfirmDialogs {
        @JvmStatic
        fun showConfirmDialog(context: Context?, title: String?, content: String?, listener: TipOneButDialog.ConfirmListener?) {
            // Shows the one-button TipOneButDialog with a title, unlike the outer
            // showConfirmDialog overloads, which show the two-button FollowDialog.
            showTipWithTitle(context, title, content, listener)
        }
    }
}
