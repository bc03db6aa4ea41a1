/*
 * Displays the promoter programme status: progress toward a required count, an action that depends
 * on the user's role, an optional WeChat contact and a countdown to expiry. initView requests the
 * index from DrPresenter; showPromotionTalentIndex fills the page, restarts the countdown and then
 * requests the rule HTML, which arrives in showPromotionTip. remainSeconds and handler are shared
 * by showPromotionTalentIndex, countdownTask and onDestroy: the task counts down once a second,
 * stops itself at zero or below, and is removed in onDestroy. Role 5 users are forwarded to
 * PromotionReachedActivity and this page closes.
 */
package com.telsano.xian_job.activity.invitation

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ActivityUtils
import app.helper.DateUtils
import app.helper.ToastHelper
import app.mvp.view.PromotionTalentView
import app.presenter.DrPresenter
import app.upload.HtmlTextHelper
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.web.WebRuleActivity
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.bus.SignIntentHallBus
import com.telsano.xian_job.model.json.ivitation.PromotionTalentIndexBeen
import com.telsano.xian_job.widget.PromotionTalentProgressBar
import org.greenrobot.eventbus.EventBus
import com.prinezo.xianjz.R.id as ViewIds

/**
 * 描述：暂无推广达人
 */
class PromotionTalentActivity : BaseBackActivity<PromotionTalentView, DrPresenter>(), PromotionTalentView {

    /**
     * Seconds left until expiry; recomputed on each index load and decremented by countdownTask.
     */
    private var remainSeconds = 0L //秒

    /**
     * Bound to the looper of the thread that creates the activity, so countdownTask runs there and
     * can update views.
     */
    private val handler = Handler()

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_no_promotion_talent
    }

    override fun initView() {
        super.initView()
        setTitleText("寻找推广达人")
        presenter.loadDrIndex()
        findViewById<AppCompatTextView>(ViewIds.tvPromotionTalentRule).setOnClickListener {
            onRuleClicked(it)
        }
    }

    override fun showPromotionTalentIndex(talentIndexBeen: PromotionTalentIndexBeen) {

        findViewById<TextView>(ViewIds.tvTalentTitle).text = talentIndexBeen.title
        findViewById<TextView>(ViewIds.tvTalentContent).text = talentIndexBeen.content

        findViewById<TextView>(ViewIds.tvMaxCashCount).text = "${talentIndexBeen.requireMaxCashCount}人"
        // The bar's maximum is the required count and its progress is cashCount: with 3 of 10 it
        // shows 3/10.
        findViewById<PromotionTalentProgressBar>(ViewIds.progressTalent)
            .max = talentIndexBeen.requireMaxCashCount
        findViewById<PromotionTalentProgressBar>(ViewIds.progressTalent)
            .progress = talentIndexBeen.cashCount

        //默认
        findViewById<AppCompatButton>(ViewIds.butApplyTalent).visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.tvWXCode).visibility = View.GONE
        findViewById<AppCompatButton>(ViewIds.butCopyWx).visibility = View.GONE

        // A role not listed here keeps the defaults and whatever text the layout gives the button.
        when (talentIndexBeen.roleType) {
            1 -> {
                findViewById<AppCompatButton>(ViewIds.butApplyTalent).text = "立即申请"
            }
            2 -> {
                findViewById<AppCompatButton>(ViewIds.butApplyTalent).text = "立即邀请好友"
            }
            3 -> {
                findViewById<AppCompatButton>(ViewIds.butApplyTalent).text = "过期重新申请"
            }
            4 -> {
                findViewById<AppCompatButton>(ViewIds.butApplyTalent).visibility = View.GONE

                findViewById<TextView>(ViewIds.tvWXCode).visibility = View.VISIBLE
                findViewById<AppCompatButton>(ViewIds.butCopyWx).visibility = View.VISIBLE
            }
            5 -> {
                // Role 5 users already qualify, so they are sent to the reached page and this
                // screen closes.
                ActivityUtils.startActivity(PromotionReachedActivity::class.java)
                finish()
            }
        }

        // Milliseconds are converted to whole seconds: an expiry 90,500 ms from now gives 90.
        remainSeconds = (talentIndexBeen.expireDate - System.currentTimeMillis()) / 1000 //秒

        // An expireDate of 0 means there is no expiry, so the line is hidden. remainSeconds is
        // then negative, and the task stops on its first run.
        if (talentIndexBeen.expireDate == 0L) {
            findViewById<AppCompatTextView>(ViewIds.tvExpireDate).visibility = View.GONE
        } else {
            findViewById<AppCompatTextView>(ViewIds.tvExpireDate).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(ViewIds.tvExpireDate).text =
                "倒计时 " + DateUtils.formatCountdown(remainSeconds)
        }

        // Removing the task before posting keeps a reload from starting a second chain that would
        // count down twice a second.
        handler.removeCallbacks(countdownTask)
        handler.post(countdownTask)

        findViewById<TextView>(ViewIds.tvWXCode).text = "微信：${talentIndexBeen.wx}"

        //申请
        findViewById<AppCompatButton>(ViewIds.butApplyTalent).setOnClickListener {
            onApplyClicked(talentIndexBeen, it)
        }

        //复制微信号
        findViewById<AppCompatButton>(ViewIds.butCopyWx).setOnClickListener {
            onCopyWxClicked(talentIndexBeen, it)
        }

        // The rule HTML is requested only after the index has been shown.
        presenter?.loadDrRules() //推广达人规则
    }

    override fun showPromotionFailure(msg: String) {
        showToast(msg)
    }

    override fun showPromotionTip(htmlUtl: String) {
        findViewById<WebView>(ViewIds.tvTalentRule).loadData(
            HtmlTextHelper.formatHtml(htmlUtl),
            "text/html", "utf-8"
        )
    }

    override fun createPresenter(): DrPresenter {
        return DrPresenter()
    }

    private val countdownTask = object : Runnable {
        override fun run() {
            // The count drops before it is shown, and the first run is immediate, so 90 seconds is
            // shown as 89 right away.
            remainSeconds--
            if (remainSeconds > 0) {
                val time = DateUtils.formatCountdown(remainSeconds)
                findViewById<AppCompatTextView>(
                    ViewIds.tvExpireDate
                ).text = "倒计时 $time"
                handler.postDelayed(this, 1000)
            } else {
                //倒计时结束
                if (remainSeconds == 0L) {
                    findViewById<AppCompatTextView>(ViewIds.tvExpireDate).text =
                        "倒计时 " + DateUtils.formatCountdown(0L)
                }
                val msg = Message()
                msg.what = 1
                // Not reposting ends the chain; it restarts only when showPromotionTalentIndex
                // posts the task again.
                handler.removeCallbacks(this)
            }
        }
    }

    private fun onRuleClicked(view: View) {
        val intent = Intent(this, WebRuleActivity::class.java)
        intent.putExtra("PageType", 9)
        intent.putExtra("WebType", "1")
        intent.putExtra("WebTitle", "奖励细则")
        startActivity(intent)
    }

    private fun onApplyClicked(talentIndexBeen: PromotionTalentIndexBeen, view: View) {
        //立即申请
        when (talentIndexBeen.roleType) {
            // Roles 1 and 3 both apply; role 2 posts SignIntentHallBus(2) on the default EventBus
            // for its subscribers and leaves this page unchanged.
            1, 3 -> {
                presenter.applyDr()
            }
            2 -> {
                EventBus.getDefault().post(SignIntentHallBus(2))
            }
            else -> {

            }

        }
    }

    private fun onCopyWxClicked(talentIndexBeen: PromotionTalentIndexBeen, view: View) {
        // An empty WeChat id leaves the clipboard untouched and shows no toast.
        if (TextUtils.isEmpty(talentIndexBeen.wx)) return
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.text = talentIndexBeen.wx
        ToastHelper.showToastThrottled(context, "复制成功")
    }

    override fun onDestroy() {
        if (handler != null) {
            handler?.removeCallbacksAndMessages(-1)
            // Removes the self-reposting countdown so it stops running once the activity is
            // destroyed.
            handler.removeCallbacks(countdownTask)
        }
        super.onDestroy()
    }
}
