/*
 * Turns a link's type and target into at most one navigation action in the given Context: an
 * in-app screen or bus event, a WebActivity page, an external view intent, or an ExplainInfoPop
 * popup. navigate is a default interface method, so any implementing class gets it without
 * overriding it. It keeps no state and returns nothing. Each branch either starts its action or
 * returns quietly. Routes that need a user are gated through SessionUtils before anything opens.
 */
package app.task

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.telsano.xian_job.activity.SignInActivity
import com.telsano.xian_job.activity.invitation.ApprenticeRankingActivity
import com.telsano.xian_job.activity.task.TaskNewBillboardActivity
import com.telsano.xian_job.activity.use.EveryDayClockInActivity
import com.telsano.xian_job.activity.use.EveryDayTaskActivity
import com.telsano.xian_job.activity.use.MemberCenterActivity
import com.telsano.xian_job.activity.use.NewbieTask2Activity
import com.telsano.xian_job.activity.use.NoviceZoneActivity
import com.telsano.xian_job.activity.use.PromotionAwardActivity
import com.telsano.xian_job.activity.use.SecondTrialZoneActivity
import com.telsano.xian_job.activity.web.WebActivity
import com.telsano.xian_job.model.bus.SignIntentHallBus
import com.telsano.xian_job.widget.pop.ExplainInfoPop
import app.helper.SessionUtils
import org.greenrobot.eventbus.EventBus

/**
 * Opens a link according to its type:
 *  - 1 -> in-app page chosen by the route string in url
 *  - 2 -> WebActivity with url, title and type (needs login)
 *  - 3 -> browser when isOut, otherwise an ExplainInfoPop with title and content
 *  - 其他 -> 静默忽略
 */
interface NavigationHandler {
    fun navigate(
        mContext: Context,
        urlType: Int,
        url: String,
        title: String,
        content: String,
        type: String,
        isOut: Boolean
    ) {
        when (urlType) {
            1 -> {
                // SecondTrialZone and the invitation route are checked before the login gate, so
                // they work for users who are not logged in.
                if (url == "/UserCenter/SecondTrialZoneActivity") {
                    mContext.startActivity(Intent(mContext, SecondTrialZoneActivity::class.java))
                } else if (url == "/HomePage/InvitationActivity") {
                    // The invitation route starts no activity; it posts SignIntentHallBus(2) for
                    // an EventBus subscriber to handle.
                    EventBus.getDefault().post(SignIntentHallBus(2))
                } else if (!SessionUtils.requireLogin()) {
                    if (url == "/HomePage/singleTaskRewardFragment") {
                        ARouter.getInstance().build("/HomePage/singleTaskRewardFragment").navigation()
                    } else if (url == "/UserCenter/PersonalCenter") {
                        val model = SessionUtils.getUserInfo2()
                        // The user's id is turned into a String by concatenation and passed as the
                        // UserID extra.
                        ARouter.getInstance().build("/UserCenter/PersonalCenter")
                            .withString("UserID", "" + model.id)
                            .navigation()
                    } else if (url == "/PageSignIn/SignIn") {
                        mContext.startActivity(Intent(mContext, SignInActivity::class.java))
                    }
                    // These checks are separate ifs rather than an else-if chain, but url can
                    // equal only one route string, so at most one screen starts; an unknown route
                    // opens nothing.
                    if (url == "/UserCenter/NewbieTaskActivity") {
                        mContext.startActivity(Intent(mContext, NewbieTask2Activity::class.java))
                    }
                    if (url == "/UserCenter/MemberCenterActivity") {
                        mContext.startActivity(Intent(mContext, MemberCenterActivity::class.java))
                    }
                    if (url == "/Invitation/ApprenticeRankingActivity") {
                        mContext.startActivity(Intent(mContext, ApprenticeRankingActivity::class.java))
                    }
                    // The route name and the target differ: "/Ranking/RankingListActivity" opens
                    // PromotionAwardActivity.
                    if (url == "/Ranking/RankingListActivity") {
                        mContext.startActivity(Intent(mContext, PromotionAwardActivity::class.java))
                    }
                    if (url == "/UserCenter/EveryDayTaskActivity") {
                        mContext.startActivity(Intent(mContext, EveryDayTaskActivity::class.java))
                    }
                    if (url == "/UserCenter/EveryDayClockInActivity") {
                        mContext.startActivity(Intent(mContext, EveryDayClockInActivity::class.java))
                    }
                    if (url == "/user/NoviceZoneActivity") {
                        mContext.startActivity(Intent(mContext, NoviceZoneActivity::class.java))
                    }
                    if (url == "/task/TaskNewBillboardActivity") {
                        mContext.startActivity(Intent(mContext, TaskNewBillboardActivity::class.java))
                    }
                }
            }
            2 -> {
                // This is the same login gate as the in-app routes; a blocked user gets no page.
                if (SessionUtils.requireLogin()) return
                // An empty url opens nothing rather than a blank page.
                if (TextUtils.isEmpty(url)) return
                val intent = Intent(mContext, WebActivity::class.java)
                intent.putExtra("LoadUrl", url)
                intent.putExtra("WebTitle", title)
                intent.putExtra("WebType", type)
                mContext.startActivity(intent)
            }
            3 -> {
                if (isOut) {
                    if (TextUtils.isEmpty(url)) return
                    val intent = Intent().apply {
                        // ACTION_VIEW with the parsed url lets the system choose an app to handle
                        // the link.
                        action = Intent.ACTION_VIEW
                        data = Uri.parse(url)
                    }
                    mContext.startActivity(intent)
                } else {
                    // An empty title skips the popup even when content is present.
                    if (TextUtils.isEmpty(title)) return
                    val popView: BasePopupView = XPopup.Builder(mContext)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(ExplainInfoPop(mContext))
                    // asCustom received the ExplainInfoPop, so the returned view is cast back to
                    // reach setInfo.
                    val pop = popView as ExplainInfoPop
                    // The info is set on the popup before show() is called on it.
                    pop.setInfo(title, content)
                    pop.show()
                }
            }
        }
    }
}
