/*
 * Binds system message rows with a formatted creation time, a title and link-aware content. The
 * tvSysMsgNew marker is shown only on the row at adapter position 0.
 */
package app.adapter3

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.helper.DateUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.sys_msg.SysMsgListBeen
import com.telsano.xian_job.utils.ext.setLinkText
import com.chad.library.adapter.base.BaseQuickAdapter

class SystemMsgAdapter(layoutResId: Int = R.layout.item_system_msg) : BaseQuickAdapter<SysMsgListBeen, BaseViewHolder>(layoutResId){

    @SuppressLint("SetTextI18n", "InflateParams")
    override fun convert(helper: BaseViewHolder, item: SysMsgListBeen) {

        val tvSysMsgTime = helper.getView<TextView>(R.id.tvSysMsgTime)
        val tvSysMsgTitle = helper.getView<TextView>(R.id.tvSysMsgTitle)
        val tvSysMsgContent = helper.getView<TextView>(R.id.tvSysMsgContent)
        val tvSysMsgNew = helper.getView<TextView>(R.id.tvSysMsgNew)

        // A null createDate becomes 0. In that case the time view is cleared.
        var createDate = 0L
        createDate = item.createDate ?: 0L
        if (createDate != 0L) {
            tvSysMsgTime.text = DateUtils.formatMsgTime(createDate)
        } else {
            tvSysMsgTime.text = ""
        }

        // The marker depends only on position, not on the message. Both branches set visibility so
        // a recycled row resets it.
        if (helper.adapterPosition == 0){
            tvSysMsgNew.visibility = View.VISIBLE
        }else{
            tvSysMsgNew.visibility = View.GONE
        }

        // Null title and content become empty strings. The lambda given to setLinkText receives a
        // URL string and starts an activity for it from the adapter's context.
        tvSysMsgTitle.text = item.title?:""
        tvSysMsgContent.setLinkText(item.content?:""){ url ->
            val intent = Intent()
            // This string equals Intent.ACTION_VIEW, so the system chooses an app able to view the
            // parsed URI.
            intent.action = "android.intent.action.VIEW"
            val content_url = Uri.parse(url)
            intent.data = content_url
            context.startActivity(intent)
        }
    }
}
