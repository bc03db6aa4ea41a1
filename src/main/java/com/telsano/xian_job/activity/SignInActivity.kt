/*
 * Runs the daily sign-in screen: it shows the user's streak, balance and a horizontal row of
 * sign-in days, and lets them sign in or claim gift boxes. initView binds the views, then initData
 * attaches listeners, installs the adapter and asks the presenter for the signed state. The
 * presenter answers through showUserSigned, which fills the screen and records currentDay. The
 * sign button sends currentDay to userSigned, while the adapter callback can sign for a given day
 * and open the gift pop. Confirming that pop stores the matching row in position, which
 * onSignResult later uses to clear that row's gift.
 */
package com.telsano.xian_job.activity

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.SignInAdapter
import app.helper.PopupHelper
import app.mvp.view.SignView
import app.presenter.SignPresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseActivity
import com.telsano.xian_job.model.bus.SignIntentHallBus
import com.telsano.xian_job.model.json.UserSignedDataBeen
import com.telsano.xian_job.model.json.sign.SignDataBeen
import com.telsano.xian_job.widget.pop.GetGiftPop
import com.telsano.xian_job.widget.pop.GetGiftResultPop
import manager.AppActivityManager
import org.greenrobot.eventbus.EventBus
import com.lxj.xpopup.XPopup

@Route(path = "/PageSignIn/SignIn")
class SignInActivity : BaseActivity<SignView, SignPresenter>(), SignView, View.OnClickListener {

    override fun getLayoutId(): Int {
        super.setTransparentStatusBar()
        return R.layout.activity_sign_in
    }

    private var ivSignInClose: ImageView? = null

    /** tvSignDay */
    private var tvSignDay: TextView? = null

    /** butSubmitSign */
    private var butSubmitSign: Button? = null

    /** signAccount */
    private var signAccount: TextView? = null

    /** tvSignStatus */
    private var tvSignStatus: TextView? = null

    /** ivSignInBanner */
    private var ivSignInBanner: ImageView? = null

    /** rvSignDay */
    private var rvSignDay: RecyclerView? = null

    /** adapter */
    private var adapter: SignInAdapter? = null

    /**
     * Depends on initView having bound the views first: with the fields still null, the safe calls
     * skip attaching listeners without any error.
     */
    override fun initData() {
        super.initData()
        ivSignInClose?.setOnClickListener(this)
        butSubmitSign?.setOnClickListener(this)
        ivSignInBanner?.setOnClickListener(this)
        adapter = SignInAdapter()
        rvSignDay?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvSignDay?.adapter = adapter
        presenter?.loadUserSigned()
        // The adapter reports whether a gift box was tapped, whether a sign-in request should be
        // sent, the day index as a string, and whether the day still holds a gift; the two actions
        // are independent, so one tap can both sign and open the pop.
        adapter?.setSignAndGetGiftBox { isGift: Boolean, pullData: Boolean, pos: String, hasGift: Boolean ->
            if (pullData) {
                presenter?.userSigned(true, pos)
            }
            if (isGift) {
                val pop = XPopup.Builder(context).hasShadowBg(false).dismissOnBackPressed(true).asCustom(GetGiftPop(context!!)).show() as GetGiftPop
                pop.setOnGetGiftListener {
                    // Finds the row whose numeric index prints as pos, e.g. pos "3" matches the
                    // item with index 3; with no match it yields -1, and position keeps its
                    // earlier value.
                    val giftPos = adapter?.data?.indexOfFirst { it?.index?.toString() == pos } ?: -1
                    if (giftPos >= 0) position = giftPos
                    presenter?.getGift(hasGift)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        AppActivityManager.getInstance().addActivity(this)
        ivSignInClose = findViewById<ImageView>(R.id.ivPersonalClose)
        tvSignDay = findViewById<TextView>(R.id.tvSignDay)
        val llStepLayout = findViewById<LinearLayout>(R.id.llStepLayout)
        butSubmitSign = findViewById<Button>(R.id.butSubmitSign)
        signAccount = findViewById<TextView>(R.id.signAccount)
        tvSignStatus = findViewById<TextView>(R.id.tvSignStatus)
        ivSignInBanner = findViewById<ImageView>(R.id.ivSignInBanner)
        rvSignDay = findViewById<RecyclerView>(R.id.rvSignDay)
    }

    override fun showSignMessage(msg: String) {
        showToast(msg)
    }

    /**
     * Every branch here re-enables the click listener on butSubmitSign or removes it, so the
     * button's state always follows the server's todaySigned flag rather than earlier taps.
     */
    override fun showUserSigned(data: UserSignedDataBeen) {
        val userSigned = data.userSigned
        if (userSigned != null) {
            // A missing streak shows as 0, and a missing account below shows as "0.00".
            val continueDays = if (userSigned.continueDays != null) userSigned.continueDays else 0
            tvSignDay?.text = continueDays.toString()
            // Not yet signed today: the status text is cleared and the button is made active;
            // otherwise it is greyed, disabled and its listener removed.
            if (!userSigned.todaySigned) {
                tvSignStatus?.text = ""
                butSubmitSign?.setOnClickListener(this)
                butSubmitSign?.isEnabled = true
                butSubmitSign?.text = "立即签到"
                butSubmitSign?.setBackgroundResource(R.drawable.shape_sign_in_but)
            } else {
                tvSignStatus?.text = "已领取"
                butSubmitSign?.setOnClickListener(null)
                butSubmitSign?.isEnabled = false
                butSubmitSign?.text = "今日已签到"
                butSubmitSign?.setBackgroundResource(R.drawable.shape_text_gray_25)
            }
            val account = if (userSigned.account != null) userSigned.account else "0.00"
            signAccount?.text = account
            val indexs = userSigned.indexs
            if (indexs != null) {
                // Takes the first day flagged as the current day; a null index becomes 0, and if
                // no day is flagged currentDay keeps its previous value (1 at start).
                for (signDataIndexeBeen in indexs) {
                    if (signDataIndexeBeen != null && signDataIndexeBeen.isCurrentDay) {
                        currentDay = signDataIndexeBeen.index ?: 0
                        break
                    }
                }
            }
            if (indexs != null) {
                adapter?.data?.clear()
                adapter?.setNewInstance(indexs)
            }
            if (indexs != null && indexs.size > 0) {
                // Scrolls to the last day, e.g. 7 days scroll to position 6; the size check keeps
                // an empty list from scrolling to -1.
                rvSignDay?.scrollToPosition(indexs.size - 1)
            }
        } else {
            butSubmitSign?.setOnClickListener(this)
            butSubmitSign?.isEnabled = true
            butSubmitSign?.setBackgroundResource(R.drawable.shape_sign_in_but)
        }
    }

    override fun showSignData(data: SignDataBeen) {
        val signResu = data.signResu
        if (signResu != null) {
            // A null money value leaves an empty gap in the message instead of the text "null".
            val message = "恭喜您，成功获取" +
                    (if (signResu.money != null) signResu.money else "") +
                    "现金,已自动存入余额"
            PopupHelper.showFollowDialogWithText(context, message, 8, message.length - 10) { }
        }
    }

    override fun createPresenter(): SignPresenter? {
        return SignPresenter()
    }

    /**
     * The day sent with a manual sign-in; it stays 1 until showUserSigned finds a flagged day.
     */
    private var currentDay = 1

    /**
     * The dialog's callback closes this screen.
     */
    override fun showSignError(msg: String) {
        PopupHelper.showGoDoTaskDialog(context, msg) { finish() }
    }

    fun showGetGiftResultPop(msg: String) {
        val pop = XPopup.Builder(context).hasShadowBg(false).dismissOnBackPressed(true).asCustom(GetGiftResultPop(context!!)).show() as GetGiftResultPop
        pop.setGetGiftMsgTip(msg)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivPersonalClose -> finish()
            // A manual sign-in passes false, unlike the adapter path, which passes true with the
            // tapped day.
            R.id.butSubmitSign ->
                //签到
                presenter?.userSigned(false, currentDay.toString())

            // Posts SignIntentHallBus(2) to the event bus, then closes the activity that
            // AppActivityManager reports along with this one.
            R.id.ivSignInBanner -> {
                //去做任务
                EventBus.getDefault().post(SignIntentHallBus(2))
                AppActivityManager.getInstance().finishActivity()
                finish()
            }

            else -> {}
        }
    }

    /**
     * Row in the adapter's data whose gift was last claimed; 0 until a gift pop match sets it.
     */
    private var position = 0

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onSignResult(isSuccess: Boolean, money: String) {
        if (isSuccess) {
            val data = adapter?.data
            if (data != null) {
                // Expects position to index an existing row; the row's gift flag is cleared and
                // only that item is redrawn.
                data[position].hasGift = false
                adapter?.notifyItemChanged(position)
            }
            showGetGiftResultPop(money)
        }
    }
}
