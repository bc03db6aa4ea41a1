/*
 * Binds the same card as TopTaskAdapter on the same default layout, except that an item flagged
 * isEmptyTop shows the llEmptyTopTask placeholder instead of the task layout. For a real item it
 * fills title, type, project, price with 元, earned count, avatar and the two status labels, using
 * empty text or 0 for null fields, and hides the deposit block.
 */
package app.adapter3

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.HomeIndexTopTaskListBeen
import app.helper.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter

class TopTaskEmptyAdapter(layoutResId: Int = R.layout.item_bidding_price_3) :
    BaseQuickAdapter<HomeIndexTopTaskListBeen, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: HomeIndexTopTaskListBeen) {
        val llTopTask = helper.getView<LinearLayout>(R.id.llTopTask)
        val llEmptyTopTask = helper.getView<LinearLayout>(R.id.llEmptyTopTask)

        // A placeholder item shows only llEmptyTopTask and leaves the task fields unset, since
        // their layout is gone.
        if (item.isEmptyTop) {
            llTopTask.visibility = View.GONE
            llEmptyTopTask.visibility = View.VISIBLE
        } else {
            llTopTask.visibility = View.VISIBLE
            llEmptyTopTask.visibility = View.GONE
            //标题
            helper.setText(R.id.tv_title, item.title ?: "")

            //兼职类型
            helper.setText(R.id.tvType, item.typeName ?: "")

            //项目名称
            helper.setText(R.id.tvProjectName, item.projectName ?: "")

            //审核通过单价
            helper.setText(R.id.tvSinglePrice, (item.singlePrice ?: "") + "元")

            //已赚人数
            helper.setText(R.id.tvFinishCount, "${item.finishCount ?: 0}人已赚")

            val imageView = helper.getView<ImageView>(R.id.iv_header)
            //头像
            val headImg = item.headImg ?: ""
            // The head image is loaded only when non-empty. Otherwise the image view is cleared.
            if (!TextUtils.isEmpty(headImg)) {
                ImageLoader.loadImage(context, headImg, imageView)
            } else {
                imageView.setImageDrawable(null)
            }

            val tv_status1 = helper.getView<TextView>(R.id.tv_status1)
            val tv_status2 = helper.getView<TextView>(R.id.tv_status2)

            //推荐状态
            if ((item.recommandStatus ?: 1) == 1) {
                // A null recommandStatus or topStatus counts as 1, and 1 hides its label. For
                // example, recommandStatus 2 shows tv_status1, while a null topStatus keeps
                // tv_status2 hidden.
                tv_status1.visibility = View.GONE
            } else {
                tv_status1.visibility = View.VISIBLE
            }

            //置顶状态
            if ((item.topStatus ?: 1) == 1) {
                tv_status2.visibility = View.GONE
            } else {
                tv_status2.visibility = View.VISIBLE
            }

            // The deposit block is hidden in every row that is not a placeholder.
            helper.setGone(R.id.llDeposit, true)
        }
    }
}
