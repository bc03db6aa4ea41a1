/*
 * Routes taps on the Me tab's views to other screens. onClick drops the tap when there is no host
 * activity or when SessionUtils.requireLogin() returns true; otherwise it matches the view id and
 * starts an activity by class, by class name, or with extras. The host screen fills in the
 * customer-service id and head image through setCustomerInfo before taps arrive, and
 * openCustomerChat reads them. ids with no branch in the when do nothing.
 */
package app.home

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.chat2.ChatApi
import app.helper.PopupHelper
import app.helper.SessionUtils
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.RankingListActivity
import com.telsano.xian_job.activity.chat.ChatActivity
import com.telsano.xian_job.activity.personal.RealPersonAuthenticationActivity
import com.telsano.xian_job.activity.personal.ReceiptActivity
import com.telsano.xian_job.activity.use.MemberCenterActivity
import com.telsano.xian_job.activity.use.PersonalPageActivity
import com.telsano.xian_job.activity.use.ReportActivity
import com.telsano.xian_job.activity.use.RevenueStatisticsActivity
import com.telsano.xian_job.activity.use.withdrawal.BalanceWithdrawalTypeActivity
import com.telsano.xian_job.model.http.CreateImMsgHttpBeen
import io.realm.Realm

/**
 * Dispatches the Me tab's entries (MineFragment): each opens the screen its name gives, once the
 * user is signed in (else the login screen opens).
 */
class MineClickHandler(private val activity: Activity?, private val realm: Realm?) : View.OnClickListener {

    private var topTaskCount = 0
    /**
     * Stays null until setCustomerInfo gives it a value; while it is null or empty, the
     * contact-customer entry shows a tip instead of opening a chat.
     */
    private var customerUserId: String? = null
    private var customerHeadImg: String? = null

    fun setTopTaskCount(count: Int) {
        topTaskCount = count
    }

    /**
     * Overwrites both fields on each call, so passing null clears a value set earlier.
     */
    fun setCustomerInfo(customerUserId: String?, headImgUrl: String?) {
        this.customerUserId = customerUserId
        this.customerHeadImg = headImgUrl
    }

    override fun onClick(v: View) {
        // With no activity there is no Context to start anything from, so every tap becomes a
        // no-op.
        val context = activity ?: return
        // When requireLogin() returns true the tap ends here, before any branch below can start a
        // screen.
        if (SessionUtils.requireLogin()) return
        when (v.id) {
            R.id.iv_user_icon -> openByName("com.telsano.xian_job.activity.UserInfoActivity")
            // The signed-in user's id goes in as a string through the template, so an id of 42 is
            // sent as "42", together with isPersonal set to true.
            R.id.ivPersonalPage -> context.startActivity(
                Intent(context, PersonalPageActivity::class.java)
                    .putExtra("UserID", "${SessionUtils.getUserInfo2().id}")
                    .putExtra("isPersonal", true)
            )
            R.id.ll_publish_task -> openByName("com.telsano.xian_job.activity.task.PublishTaskActivity")
            R.id.llMyFollow -> openByName("com.telsano.xian_job.activity.FollowListActivity")
            R.id.llMeCharge -> openByName("com.telsano.xian_job.activity.RechargeActivity")
            R.id.llMyReceipt -> open(ReceiptActivity::class.java)
            R.id.llEvaluate -> openByName("com.telsano.xian_job.activity.task.EvaluatePageActivity")
            R.id.llCollection -> openByName("com.telsano.xian_job.activity.use.CollectionActivity")
            // Listing two ids in one branch makes both entries open the same screen; the same
            // pattern is used for the member and credit entries.
            R.id.llBackList, R.id.llShieldUserList -> openByName("com.telsano.xian_job.activity.use.ShieldActivity")
            R.id.llBill -> openByName("com.telsano.xian_job.activity.use.RechargeRecordActivity")
            R.id.llFeedback -> open(ReportActivity::class.java)
            R.id.llImMessageList -> openByName("com.telsano.xian_job.activity.chat.ConversationListActivity")
            R.id.llMemberVip, R.id.llMember -> open(MemberCenterActivity::class.java)
            R.id.llRankingList -> open(RankingListActivity::class.java)
            // Top slots on the home page are won by bidding: 0 home, 1 hall, 2 pop-up.
            R.id.ll_top_custom_order -> openBidding(0)
            R.id.llHallBidding -> openBidding(1)
            R.id.llPopNowEarn -> openBidding(2)
            R.id.llContactCustomer -> openCustomerChat()
            R.id.ll_buy_refresh_package -> openByName("com.telsano.xian_job.activity.task.BuyRefreshPackageActivity")
            R.id.llBond -> openByName("com.telsano.xian_job.activity.use.BondActivity")
            R.id.llRealPersonAuthentication -> open(RealPersonAuthenticationActivity::class.java)
            R.id.llMeAbout -> openByName("com.telsano.xian_job.activity.AboutActivity")
            R.id.llCreditRating, R.id.llCreditLevelDetail -> openByName("com.telsano.xian_job.activity.use.RatingRecordDetailActivity")
            // The two withdrawal buttons open the same screen and differ only in the
            // WithdrawalType extra: 1 here and 2 for butAccountWithdrawal.
            R.id.butTaskWithdrawal -> context.startActivity(
                Intent(context, BalanceWithdrawalTypeActivity::class.java).putExtra("WithdrawalType", 1)
            )
            R.id.butAccountWithdrawal -> context.startActivity(
                Intent(context, BalanceWithdrawalTypeActivity::class.java).putExtra("WithdrawalType", 2)
            )
            R.id.llMeInvitation -> openByName("com.telsano.xian_job.activity.invitation.InvitationActivity")
            R.id.llMeStatistics -> open(RevenueStatisticsActivity::class.java)
        }
    }

    private fun open(target: Class<out Activity>) {
        activity?.let { it.startActivity(Intent(it, target)) }
    }

    /** Screens not in the build yet, opened by their class name. */
    private fun openByName(className: String) {
        // setClassName(Context, String) builds an explicit Intent for that class inside this app's
        // package, so the target is found by name only when the entry is tapped.
        activity?.let { it.startActivity(Intent().setClassName(it, className)) }
    }

    private fun openBidding(type: Int) {
        activity?.let {
            // One result screen serves all three slots; the BiddingPrice extra carries the type
            // from onClick (0, 1 or 2).
            it.startActivity(Intent().setClassName(it, "com.telsano.xian_job.activity.personal.YesterdayBiddingPriceResultActivity").putExtra("BiddingPrice", type))
        }
    }

    /** The customer-service chat, as the home page opens it; no id yet shows the busy tip. */
    private fun openCustomerChat() {
        val context = activity ?: return
        val cusId = customerUserId
        // TextUtils.isEmpty is true for both null and "", so either value from setCustomerInfo
        // leads to the tip.
        if (TextUtils.isEmpty(cusId)) {
            // The tip's callback is empty, so dismissing it does nothing further.
            PopupHelper.showPlainTip(context, "客服繁忙，请稍后重试！") {}
            return
        }
        val userId = "${SessionUtils.getUserInfo2().id}"
        // This bean is not sent from here; ChatActivity receives it under the CreateMsg extra.
        val been = CreateImMsgHttpBeen()
        been.chatType = 1
        been.cusUserId = cusId
        been.type = 4
        been.userId = userId
        // The same chatId goes into the Intent and into saveConversation, so the open chat and the
        // saved record refer to one conversation.
        val chatId = ChatApi.buildChatId(cusId, userId)
        context.startActivity(
            Intent(context, ChatActivity::class.java)
                .putExtra("TargetId", cusId)
                .putExtra("CustomerService", true)
                .putExtra("isSingle", true)
                .putExtra("ChatID", chatId)
                .putExtra("CreateMsg", been)
        )
        // The record takes the head image from setCustomerInfo, which may still be null at this
        // point.
        ChatApi.saveConversation(chatId, userId, false, cusId, "客服", customerHeadImg, "", -1, 1)
    }
}
