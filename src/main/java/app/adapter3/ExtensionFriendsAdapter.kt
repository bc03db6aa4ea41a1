/*
 * Binds one invited friend's row: avatar, nickname, the earnings they have contributed, their
 * registration date and a withdrawal marker. The registration line is written only for a positive
 * timestamp, and the marker follows isCash.
 */
package app.adapter3

import app.helper.DateUtils
import app.helper.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.ivitation.ApprenticeListBeen
import de.hdodenhof.circleimageview.CircleImageView

class ExtensionFriendsAdapter : BaseQuickAdapter<ApprenticeListBeen, BaseViewHolder>(R.layout.item_extension_data_friends) {
    override fun convert(helper: BaseViewHolder, item: ApprenticeListBeen){
        val ivIconUrl = helper.getView<CircleImageView>(R.id.ivIconUrl)
        ImageLoader.loadCircleImage(context,item.headImgUrl,ivIconUrl)
        helper.setText(R.id.tvExtensionUserName,"${item.nickName}")
        helper.setText(R.id.tvExtensionAccount,"已贡献收益:" +"${item.giveMasterAccount}")
        // A null date is read as 0, so the row only gets a registration line when the timestamp is
        // above zero.
        val registDate = item.registDate?:0L
        if (registDate > 0L){
            helper.setText(R.id.tvExtensionRegisterTime,"注册时间："+ DateUtils.formatDate(registDate))
        }
        // setGone(false) makes the view visible, so the withdrawal marker shows only for friends
        // who have cashed out.
        if (item.isCash){//已提现
            helper.setGone(R.id.tvExtensionWithdrawal,false)
        }else{
            helper.setGone(R.id.tvExtensionWithdrawal,true)
        }
    }
}
