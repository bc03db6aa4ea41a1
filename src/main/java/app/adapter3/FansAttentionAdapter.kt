/*
 * Binds one fan or followed-user row: nickname, a follow button whose text and background show the
 * follow state, and a circular avatar. No click handling is attached here.
 */
package app.adapter3

import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView
import app.helper.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.fans_attention.FansAttentionListBeen

class FansAttentionAdapter(layoutResId:Int = R.layout.item_fans_attention) : BaseQuickAdapter<FansAttentionListBeen, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: FansAttentionListBeen) {
        helper.setText(R.id.tvFansName, item.nickName)
        val butFans = helper.getView<Button>(R.id.butFans)
        // A null isFollow counts as not followed, so the button reads 关注 on the red shape. Only
        // true gives 已关注 on the deep gray shape.
        if (item.isFollow ?: false){
            butFans.text = "已关注"
            butFans.setBackgroundResource(R.drawable.shape_gray_5_deep)
        }else{
            butFans.text = "关注"
            butFans.setBackgroundResource(R.drawable.shape_text_red_5)

        }
        val ivFans = helper.getView<ImageView>(R.id.iv_header)
        // TextUtils.isEmpty treats null as empty. With no URL, no load happens and the previous
        // image is cleared.
        val headImgUrl = item.headImgUrl//验证头像
        if (!TextUtils.isEmpty(headImgUrl)){
            ImageLoader.loadCircleImage(context,headImgUrl, ivFans)
        } else {
            ivFans.setImageDrawable(null)
        }
    }
}
