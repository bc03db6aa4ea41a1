/*
 * Fills one blacklist row per BlackListJsonBeen: the name, id, reason and penalty as labelled
 * text, then the ban and unban times and the avatar. Both times go through
 * DateUtils.formatDateTime, and a status of -1 replaces the unban time with a fixed permanent
 * label.
 */
package app.adapter3

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.black_list.BlackListJsonBeen
import com.telsano.xian_job.utils.ext.highlightRange
import app.helper.DateUtils
import app.helper.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter

class BlackListAdapter(layoutResId: Int = R.layout.item_black_list) : BaseQuickAdapter<BlackListJsonBeen, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: BlackListJsonBeen) {
        helper.setText(R.id.tvBlackListName, item.nick_name)
        helper.setText(R.id.tvBlackListID, "ID：${item.id}")
        helper.setText(R.id.tvBlackListReason, "禁封原因：${item.close_reason}")
        helper.setText(R.id.tvBlackListContent, "禁封惩罚：${item.deal}")

        // A zero or null ban date clears the ban time text.
        val do_close_date = item.do_close_date ?: 0L
        if (do_close_date != 0L) {
            helper.setText(R.id.tvBlackListDoCloseTime, "禁封时间：${DateUtils.formatDateTime(do_close_date)}")
        } else {
            helper.setText(R.id.tvBlackListDoCloseTime, "")
        }

        val tvBlackListCloseTime = helper.getView<TextView>(R.id.tvBlackListCloseTime)

        // Status -1 always gets the permanent label; every other status, null included, shows
        // close_date when it is nonzero.
        when (item.status) {
            -1 -> {
                tvBlackListCloseTime?.setTextColor(Color.parseColor("#999999"))
                // Range 5 to 7 covers the last two characters of the 7-character text, the two
                // after the full-width colon.
                tvBlackListCloseTime.highlightRange("解封时间：永久", 5, 7)
            }
            else -> {

                // The same gray is set in both branches before the text is written.
                tvBlackListCloseTime?.setTextColor(Color.parseColor("#999999"))
                val close_date = item.close_date ?: 0L
                // With close_date 0 or null the unban text is cleared.
                if (close_date != 0L) {
                    tvBlackListCloseTime.text = "解封时间：${DateUtils.formatDateTime(close_date)}"
                } else {
                    tvBlackListCloseTime.text = ""
                }
            }
        }

        //头像
        val headImage = helper.getView<ImageView>(R.id.iv_header)

        val headUrl = item.head_img_url
        // The head image load is skipped for an empty or null URL, and the image is cleared.
        if (!TextUtils.isEmpty(headUrl)) {
            ImageLoader.load(context, headUrl, headImage)
        } else {
            headImage.setImageDrawable(null)
        }
    }
}
