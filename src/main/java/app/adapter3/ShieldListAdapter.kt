/*
 * Binds a row of the blocked-user list: block time, avatar and nickname.
 */
package app.adapter3

import android.text.TextUtils
import android.widget.ImageView
import app.helper.DateUtils
import app.helper.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.shield_list.ShieldListBeen

class ShieldListAdapter(layoutId:Int=R.layout.item_shield_list):BaseQuickAdapter<ShieldListBeen,BaseViewHolder>(layoutId,null){
    override fun convert(helper: BaseViewHolder, item: ShieldListBeen) {
        // A null date becomes 0, and 0 leaves the time label empty.
        val createDate:Long = item.getCreateDate()?:0
        if (createDate!=0L){
            // The label is a fixed prefix followed by the text from DateUtils.formatShieldDate.
            helper.setText(R.id.tvShieldTime,"屏蔽时间："+DateUtils.formatShieldDate(createDate))
        } else {
            helper.setText(R.id.tvShieldTime,"")
        }

        val ivImg = helper.getView<ImageView>(R.id.iv_header)
        val headImg = item.getHeadImg()
        // TextUtils.isEmpty is true for both null and empty values. Either case clears the image,
        // so a recycled row does not keep the previous user's picture.
        if (!TextUtils.isEmpty(headImg)){
            ImageLoader.load(context,headImg,ivImg)
        } else {
            ivImg.setImageDrawable(null)
        }
        helper.setText(R.id.tvShieldUserName,item.getNickName())

    }

}
