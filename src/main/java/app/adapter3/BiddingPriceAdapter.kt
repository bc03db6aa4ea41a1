/*
 * Binds bidding-price list rows of four view types, so one list can mix task rows with end,
 * loading and wait rows. The multi-item base adapter picks each row's layout from its itemType,
 * using the pairs registered in init, and then calls convert. convert fills in fields only for
 * type 0, from taskBeen, and type 3, from startTimeStr. Types 1 and 2 show their layouts as
 * inflated.
 */
package app.adapter3

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.been.BiddingPrice2Been
import com.telsano.xian_job.utils.ext.highlight
import de.hdodenhof.circleimageview.CircleImageView
import app.helper.ImageLoader
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

class BiddingPriceAdapter(data: MutableList<BiddingPrice2Been>) : BaseMultiItemQuickAdapter<BiddingPrice2Been, BaseViewHolder>(data
) {
    init {
        addItemType(0, R.layout.item_bidding_price_2)
        addItemType(1, R.layout.item_bidding_price_end)
        addItemType(2, R.layout.item_bidding_price_loading)
        addItemType(3, R.layout.item_bidding_price_wait)

    }

    override fun convert(holder: BaseViewHolder, item: BiddingPrice2Been) {

        when (item.itemType) {
            0 -> {
                // A type-0 row whose taskBeen is null returns here, so none of its text or images
                // are set.
                val task = item.taskBeen ?: return
                holder.apply {
                    setText(R.id.tv_title, task.title)
                    setText(R.id.tvSinglePrice, "${task.singlePrice}元")
                    setText(R.id.tvType, task.typeName)
                    setText(R.id.tvProjectName, task.projectName)
                    val headImg = holder.getView<CircleImageView>(R.id.iv_header)

                    // A null headImg is treated as empty, and an empty URL clears the avatar
                    // instead of loading it.
                    val imgUrl = task.headImg ?: ""
                    if (!TextUtils.isEmpty(imgUrl)) {
                        ImageLoader.load(context, imgUrl, headImg)
                    } else {
                        headImg.setImageDrawable(null)
                    }

                    //推荐分享任务显示
                    when (task.recommandStatus) {
                        // Status 1 passes true to setGone for tv_status1 and status 2 passes
                        // false; any other value makes no call.
                        1 -> {
                            setGone(R.id.tv_status1, true)
                        }
                        2 -> {//不显示
                            setGone(R.id.tv_status1, false)
                        }
                    }

                    //置顶任务显示
                    when (task.topStatus) {
                        1 -> {
                            setGone(R.id.tv_status2, true)
                        }
                        else -> {//不显示
                            // When topStatus is not 1, tv_status2 gets setGone false only if
                            // recommandStatus is 2; otherwise it is not touched here.
                            when (task.recommandStatus) {
                                2 -> {
                                    setGone(R.id.tv_status2, false)
                                }
                            }
                        }
                    }

                    val tvFinishCount = holder.getView<TextView>(R.id.tvFinishCount)

                    val finishStr = "${task.finishCount}人已赚"
                    // The range stops three characters before the end, so it spans just the
                    // number: 12 gives "12人已赚", length 5, range 0 to 2.
                    tvFinishCount.highlight(finishStr, 0, finishStr.length - 3, Color.parseColor("#ff2424"))
                    //剩余数
                    val tvRemainCount = holder.getView<TextView>(R.id.tvRemainCount)
                    val remainCount = task.remainCount
                    if (remainCount == 0) {
                        // A zero count shows a dash, and range 4 to 7 spans the space, dash and
                        // trailing space of the 7-character text.
                        tvRemainCount.highlight("剩余数: - ", 4, 7, Color.parseColor("#ff2424"))
                    } else {
                        tvRemainCount.visibility = View.VISIBLE
                        val str = "剩余数: $remainCount"
                        // The range runs from index 4, the space after the colon, to the end: 25
                        // gives "剩余数: 25" and range 4 to 7.
                        tvRemainCount.highlight(str, 4, str.length, Color.parseColor("#ff2424"))
                    }

                }

            }

            // Wait rows set only the start time, with the start suffix appended.
            3 -> {
                //wait
                holder.setText(R.id.tvStartTimeBidingPrice, "${item.startTimeStr}开抢")
            }
        }


    }

}
