/*
 * Binds a report feedback row: avatar, message, nickname and date. It also looks up a reason label
 * in the fixed reportReasons list and shows an optional three-column picture grid, fed by a new
 * PicAdapter on each bind.
 */
package app.adapter3

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.give_up.GiveUpDataList
import com.telsano.xian_job.utils.ext.highlightRange
import de.hdodenhof.circleimageview.CircleImageView
import app.helper.DateUtils
import app.helper.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter

class GiveUpReasonAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_give_up_reason) :
    BaseQuickAdapter<GiveUpDataList, BaseViewHolder>(layoutResId) {
    /**
     * Entries are indexed by reasonType minus one, so reasonType 1 maps to the first entry and 7
     * to the last.
     */
    val reportReasons = arrayListOf(
        "任务不合理、无法达到要求",//1
        "任务描述与实际操作过程不符，导致消耗太多时间",//2
        "任务分类不正确或有其它违规行为",//3
        "联系任务主没有任何回应",//4
        "任务要求私下交易",//5
        "任务关键词与实际不符",//6
        "其它"//7
    )

    override fun convert(helper: BaseViewHolder, item: GiveUpDataList) {
        val loadImage = helper.getView<CircleImageView>(R.id.iv_user_icon)
        if (!TextUtils.isEmpty(item.headImgUrl)) ImageLoader.loadImage(context, item.headImgUrl, loadImage) else loadImage.setImageDrawable(null)
        helper.setText(R.id.tvContentMsg, item.reason)
        helper.setText(R.id.tvReasonName, item.nickName)
        // A null date is passed to the formatter as 0.
        helper.setText(R.id.tvSubmitTime, "反馈时间：${DateUtils.formatDate(item.date?:0L)}")

        // The index is clamped into the list. reasonType 9 gives 8, which is cut to 6, the last
        // entry. reasonType 0 gives -1, which is raised to 0.
        var type = item.reasonType-1
        if (type>=reportReasons.size)type=reportReasons.size-1
        if (type<0)type=0
        val reasonTypeStr = reportReasons[type]
        if (!TextUtils.isEmpty(reasonTypeStr)) {
            val typeResult = "举报原因：$reasonTypeStr"
            // Start index 5 is the length of the "举报原因：" prefix, so only the reason text after it
            // is highlighted.
            helper.getView<TextView>(R.id.tvReasonType).highlightRange(typeResult, 5, typeResult.length)
        }

        val recyclerView = helper.getView<RecyclerView>(R.id.rvPicList)
        // Null or empty imgUrls hides the grid. Otherwise a new adapter and GridLayoutManager are
        // attached on every bind before the URLs are set.
        if (!item.imgUrls.isNullOrEmpty()) {
            recyclerView.visibility = View.VISIBLE
            val adapter = PicAdapter(context, 0)
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            recyclerView.adapter = adapter
            adapter.setNewInstance(item.imgUrls)
        } else {
            recyclerView.visibility = View.GONE
        }
    }
}
