/*
 * Builds and shows six fixed message-type rows. loadMsgTypes pairs titles, iconRes and
 * msgTypeIndexes by index. It takes badge counts for rows 0 and 1 from GetNeedDealBeen and for
 * rows 2 to 5 from ChatApi, using the stored UserID. It then passes a position-based lambda to n0
 * and the built list to i0, and redraws. convert binds each MsgTypeBeen: the icon via Glide, the
 * title, the explanation and the badge number.
 */
package app.adapter3

import android.annotation.SuppressLint
import android.content.Intent
import app.chat2.ChatApi
import com.bumptech.glide.Glide
import app.permission.PermissionHandler
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.chat.ConversationGroupListActivity
import com.telsano.xian_job.activity.chat.ConversationListActivity
import com.telsano.xian_job.activity.personal.ReceiptActivity
import com.telsano.xian_job.activity.task.PublishTaskActivity
import com.telsano.xian_job.model.been.MsgTypeBeen
import com.telsano.xian_job.model.json.GetNeedDealBeen
import de.hdodenhof.circleimageview.CircleImageView
import com.chad.library.adapter.base.BaseQuickAdapter

class MyPendingAdapter(layoutResId: Int = R.layout.item_my_pending_list) :
    BaseQuickAdapter<MsgTypeBeen, BaseViewHolder>(layoutResId), PermissionHandler {

    /**
     * iconRes, titles and msgTypeIndexes are parallel lists read with the same index. The loop
     * walks titles, so a shorter iconRes or msgTypeIndexes would throw IndexOutOfBoundsException,
     * and reordering one list without the others mismatches rows.
     */
    private var iconRes:ArrayList<Int> = arrayListOf(R.drawable.icon_my_pending_rec,R.drawable.icon_my_pending_examine,R.drawable.icon_my_pending_task_con,R.drawable.icon_my_pending_report,R.drawable.icon_my_pending_reported,R.drawable.icon_my_pending_customer_service)

    private var titles: ArrayList<String> = arrayListOf("我的接单","我的审核","任务咨询","申诉消息","投诉消息","联系客服")

    /**
     * Each row's msgTypeIndex is its position plus one, giving 1 to 6.
     */
    private var msgTypeIndexes: ArrayList<Int> = arrayListOf(1,2,3,4,5,6)

    private var items: MutableList<MsgTypeBeen> = mutableListOf()

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    fun loadMsgTypes(needDealBeen: GetNeedDealBeen) {

        // Cleared first so that calling loadMsgTypes again rebuilds six rows instead of appending
        // six more.
        items.clear()

        val save = SPUtils.getInstance()
        // A missing UserID falls back to the empty string, and the elvis also covers a null
        // return. The same userId goes to each of the four ChatApi count calls.
        val userId = save.getString("UserID", "") ?: ""

        // Each index branch sets the badge the same way. A count above 0 turns msgIsShowRed on and
        // caps msgNum at 99, so 150 is stored as 99 and 42 stays 42. A count of 0 or less leaves
        // msgNum unset here and only picks the no-pending explanation.
        titles.forEachIndexed { index, _ ->
            val msgTypeBeen = MsgTypeBeen()
            msgTypeBeen.title = titles[index]
            msgTypeBeen.iconMsgType = iconRes[index]
            msgTypeBeen.msgTypeIndex = msgTypeIndexes[index]

            if (index == 0){
                if (needDealBeen.needSubCount > 0) {
                    msgTypeBeen.msgIsShowRed = true
                    if (needDealBeen.needSubCount > 99){
                        msgTypeBeen.msgNum = 99
                    }else{
                        msgTypeBeen.msgNum = needDealBeen.needSubCount
                    }
                    msgTypeBeen.explainMsgType = "你有待处理的接单任务"
                }else{
                    msgTypeBeen.explainMsgType = "你没有待处理的接单任务"
                    msgTypeBeen.msgIsShowRed = false
                }
            }

            if (index == 1){
                if (needDealBeen.needExamineCount > 0) {
                    msgTypeBeen.msgIsShowRed = true
                    if (needDealBeen.needExamineCount > 99){
                        msgTypeBeen.msgNum = 99
                    }else{
                        msgTypeBeen.msgNum = needDealBeen.needExamineCount
                    }

                    msgTypeBeen.explainMsgType = "你有待处理的审核任务"
                }else{
                    msgTypeBeen.msgIsShowRed = false
                    msgTypeBeen.explainMsgType = "你没有待处理的审核任务"
                }
            }

            if (index == 2){
                // The loop waits for each ChatApi result in turn, so building the list costs four
                // count lookups.
                var taskCount = ChatApi.getPendingConsultCount(userId)
                if (taskCount > 0) {
                    msgTypeBeen.msgIsShowRed = true
                    if (taskCount > 99){
                        msgTypeBeen.msgNum = 99
                    }else{
                        msgTypeBeen.msgNum = taskCount
                    }
                    msgTypeBeen.explainMsgType = "你有待处理的任务咨询"
                }else{
                    msgTypeBeen.msgIsShowRed = false
                    msgTypeBeen.explainMsgType = "你没有待处理的任务咨询"
                }
            }

            if (index == 3){
                var space = ChatApi.getPendingAppealCount(userId)
                if (space > 0) {
                    msgTypeBeen.msgIsShowRed = true
                    if (space > 99){
                        msgTypeBeen.msgNum = 99
                    }else{
                        msgTypeBeen.msgNum = space
                    }
                    msgTypeBeen.explainMsgType = "你有待处理的申诉消息"
                }else{
                    msgTypeBeen.msgIsShowRed = false
                    msgTypeBeen.explainMsgType = "你没有待处理的申诉消息"
                }
            }

            if (index == 4){
                var report = ChatApi.getPendingComplaintCount(userId)
                if (report > 0) {
                    msgTypeBeen.msgIsShowRed = true
                    if (report > 99){
                        msgTypeBeen.msgNum = 99
                    }else{
                        msgTypeBeen.msgNum = report
                    }
                    msgTypeBeen.explainMsgType = "你有待处理的投诉消息"
                }else{
                    msgTypeBeen.msgIsShowRed = false
                    msgTypeBeen.explainMsgType = "你没有待处理的投诉消息"
                }
            }

            if (index == 5){
                var sevice = ChatApi.getPendingServiceCount(userId)
                if (sevice > 0) {
                    msgTypeBeen.msgIsShowRed = true
                    if (sevice > 99){
                        msgTypeBeen.msgNum = 99
                    }else{
                        msgTypeBeen.msgNum = sevice
                    }
                    msgTypeBeen.explainMsgType = "你有待处理的客服消息"
                }else{
                    msgTypeBeen.msgIsShowRed = false
                    msgTypeBeen.explainMsgType = "你没有待处理的客服消息"
                }
            }

            items.add(msgTypeBeen)
        }

        // The lambda handed to n0 maps a row position to a destination. Position 0 opens
        // ReceiptActivity, 1 goes through onAttachWithCallback, and 2 to 5 start conversation
        // screens with a TypeIndex extra. Positions outside 0 to 5 match no branch and do nothing.
        n0 { adapter, view, position ->
            when(position){
                0->{
                    ActivityUtils.startActivity(ReceiptActivity::class.java)
                }
                1->{
                    // PublishTaskActivity is started only from inside the callback given to
                    // onAttachWithCallback with code 1, so whether it opens depends on that
                    // PermissionHandler call.
                    onAttachWithCallback(context, 1) {
                        ActivityUtils.startActivity(PublishTaskActivity::class.java)
                    }
                }
                2->{
                    val intent = Intent(context, ConversationListActivity::class.java)
                    // The TypeIndex extra does not always equal the row's msgTypeIndex. Row 2
                    // sends 1 while its msgTypeIndex is 3. Rows 3 and 4 send 3 and 4 to the group
                    // list, and row 5 sends 5.
                    intent.putExtra("TypeIndex", 1)
                    context.startActivity(intent)
                }
                3->{
                    val intent = Intent(context, ConversationGroupListActivity::class.java)
                    intent.putExtra("TypeIndex", 3)
                    context.startActivity(intent)
                }
                4->{
                    val intent = Intent(context, ConversationGroupListActivity::class.java)
                    intent.putExtra("TypeIndex", 4)
                    context.startActivity(intent)
                }

                5->{
                    val intent = Intent(context, ConversationListActivity::class.java)
                    intent.putExtra("TypeIndex", 5)
                    context.startActivity(intent)
                }
            }
        }
        i0(items)
        // Redraws every row after the list has been rebuilt.
        notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder, item: MsgTypeBeen) {
        val headIcon = helper.getView<CircleImageView>(R.id.headIcon)
        Glide.with(context).load(item.iconMsgType).into(headIcon)
        helper.setText(R.id.tvTitle, item.title)
        helper.setText(R.id.tvContentExplain, item.explainMsgType)
        helper.setText(R.id.tvMsgNum, item.msgNum.toString())

        // The badge is hidden when msgNum is 0 or negative. msgIsShowRed is not read in this
        // method.
        helper.setGone(R.id.tvMsgNum,item.msgNum<=0)

    }
}
