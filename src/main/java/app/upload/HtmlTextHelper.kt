package app.upload

import android.text.Html
import android.widget.TextView

/**
 * HTML texts shown in notices, and setting HTML into a TextView.
 */
object HtmlTextHelper {

    /** 新单榜规则 */
    @JvmField
    val newBillboardRule = "<p>新单榜展示最新发布的任务，按发布时间排列。</p><p>在“我的新单”中可刷新自己的任务排位。</p>"

    /** 预览提示 */
    @JvmField
    val previewTip = "当前为预览模式，不能领取与提交任务。"

    /** 编辑任务提交确认 */
    @JvmField
    val editConfirmText = "确定提交对任务的修改吗？"

    /** 发布任务确认; characters 4 to 24 are the highlighted part. */
    @JvmField
    val publishConfirmText = "发布后，将冻结任务总金额与服务费，审核通过后扣除，确定发布吗？"

    /** 下架任务确认 */
    @JvmField
    val upTip = "下架后任务将不在大厅展示，确定下架该任务吗？"

    /** 下架任务确认 (发布管理详情) */
    @JvmField
    val REMOVE_TASK_TIP = "下架后任务将不在大厅展示，剩余金额将退回，确定下架该任务吗？"

    /** 清空草稿确认 */
    @JvmField
    val clearDraftText = "确定清空已填写的任务内容吗？"

    /** A null text clears the view. */
    @JvmStatic
    fun setHtmlText(textView: TextView, html: String?) {
        textView.text = Html.fromHtml(html ?: "")
    }

    /** Wraps an HTML fragment in a page that fits the device width and cannot be zoomed. */
    @JvmStatic
    fun formatHtml(html: String?): String =
        "<html><header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'></header><body>" +
            (html ?: "") + "</body></html>"
}
