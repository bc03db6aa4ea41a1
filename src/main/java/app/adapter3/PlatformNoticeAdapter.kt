/*
 * Binds a platform notice row. It shows title and content, with null replaced by an empty string,
 * and the creation time formatted by DateUtils.
 */
package app.adapter3

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.platform_notice.PlatformNoticeDataListBeen
import app.helper.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter

class PlatformNoticeAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_platform_notice_msg) :
    BaseQuickAdapter<PlatformNoticeDataListBeen, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: PlatformNoticeDataListBeen) {
        helper.setText(R.id.tvPlatformMsgTitle, item.title ?: "")
        helper.setText(R.id.tvPlatformMsgContent, item.content ?: "")
        val time = helper.getView<TextView>(R.id.tvPlatformMsgTime)
        // A null or zero createDate clears the time view's text.
        if (item.createDate?:0L != 0L) {
            // This uses the same DateUtils.formatDateTime call as BillListAdapter uses for its
            // record time.
            time.text = DateUtils.formatDateTime(item.createDate?:0L)
        } else {
            time.text = ""
        }
    }
}
