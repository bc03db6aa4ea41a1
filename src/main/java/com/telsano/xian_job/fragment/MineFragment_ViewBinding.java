/*
 * Connects MineFragment's view fields to the views found in a given source view, and later drops
 * them. The constructor assigns each field by looking up its id in source and checking its class,
 * so the fragment ends up fully bound, or the constructor throws part-way and leaves the earlier
 * fields set. unbind copies target to a local, clears the stored target, then sets every field the
 * constructor assigned back to null. The constructor must run before unbind, and the field list in
 * the constructor and in unbind must be kept in step when views are added or removed.
 */
package com.telsano.xian_job.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinezo.xianjz.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the 55 @BindView fields of MineFragment (its fragment_mine views) and clears them on unbind.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses its null value as the marker that
     * clearing has already happened.
     */
    public MineFragment target;

    /**
     * source is the tree searched for every id, so all bound views must lie within it. The results
     * are written straight into target's fields.
     */
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        // Throws if an id is missing from the layout or has a different view type.
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", CircleImageView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
        target.nicName = Utils.findRequiredViewAsType(source, R.id.nicName, "field 'nicName'", TextView.class);
        target.llPopNowEarn = Utils.findRequiredViewAsType(source, R.id.llPopNowEarn, "field 'llPopNowEarn'", LinearLayout.class);
        target.ivVipMark = Utils.findRequiredViewAsType(source, R.id.ivVipMark, "field 'ivVipMark'", ImageView.class);
        target.tvMemberTime = Utils.findRequiredViewAsType(source, R.id.tvMemberTime, "field 'tvMemberTime'", TextView.class);
        target.tvMemberExclusive = Utils.findRequiredViewAsType(source, R.id.tvMemberExclusive, "field 'tvMemberExclusive'", TextView.class);
        target.ivVipMarkImage = Utils.findRequiredViewAsType(source, R.id.ivVipMarkImage, "field 'ivVipMarkImage'", ImageView.class);
        // findRequiredView skips the class check and returns a plain View, so linePopNowEarn may
        // be any View subclass in the layout.
        target.linePopNowEarn = Utils.findRequiredView(source, R.id.linePopNowEarn, "field 'linePopNowEarn'");
        target.llHallBidding = Utils.findRequiredViewAsType(source, R.id.llHallBidding, "field 'llHallBidding'", LinearLayout.class);
        // Like linePopNowEarn, lineHallBidding is bound as a plain View with no class check.
        target.lineHallBidding = Utils.findRequiredView(source, R.id.lineHallBidding, "field 'lineHallBidding'");
        target.taskAccount = Utils.findRequiredViewAsType(source, R.id.taskAccount, "field 'taskAccount'", TextView.class);
        target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
        target.cashAccount = Utils.findRequiredViewAsType(source, R.id.cashAccount, "field 'cashAccount'", TextView.class);
        target.todayAccount = Utils.findRequiredViewAsType(source, R.id.todayAccount, "field 'todayAccount'", TextView.class);
        target.monthAccount = Utils.findRequiredViewAsType(source, R.id.monthAccount, "field 'monthAccount'", TextView.class);
        target.depositMoney = Utils.findRequiredViewAsType(source, R.id.depositMoney, "field 'depositMoney'", TextView.class);
        target.tvPredictAccount = Utils.findRequiredViewAsType(source, R.id.tvPredictAccount, "field 'tvPredictAccount'", TextView.class);
        // ivPersonalPage is checked as a LinearLayout. The class passed here, not the field's
        // name, decides what the layout's view must be.
        target.ivPersonalPage = Utils.findRequiredViewAsType(source, R.id.ivPersonalPage, "field 'ivPersonalPage'", LinearLayout.class);
        target.llMyFollow = Utils.findRequiredViewAsType(source, R.id.llMyFollow, "field 'llMyFollow'", LinearLayout.class);
        target.tvMyFollow = Utils.findRequiredViewAsType(source, R.id.tvMyFollow, "field 'tvMyFollow'", TextView.class);
        target.llMyReceipt = Utils.findRequiredViewAsType(source, R.id.llMyReceipt, "field 'llMyReceipt'", LinearLayout.class);
        target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.llEvaluate, "field 'llEvaluate'", LinearLayout.class);
        target.llCollection = Utils.findRequiredViewAsType(source, R.id.llCollection, "field 'llCollection'", LinearLayout.class);
        target.llBackList = Utils.findRequiredViewAsType(source, R.id.llBackList, "field 'llBackList'", LinearLayout.class);
        target.llMeSet = Utils.findRequiredViewAsType(source, R.id.llMeSet, "field 'llMeSet'", LinearLayout.class);
        // Checked as Button, so any Button subclass under btn_login passes.
        target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
        target.llFeedback = Utils.findRequiredViewAsType(source, R.id.llFeedback, "field 'llFeedback'", LinearLayout.class);
        // ivMessageRedBot is checked as an AppCompatTextView, so the view under this id must be
        // that class or a subclass of it.
        target.ivMessageRedBot = Utils.findRequiredViewAsType(source, R.id.ivMessageRedBot, "field 'ivMessageRedBot'", AppCompatTextView.class);
        target.ivMessageRedBotAllow = Utils.findRequiredViewAsType(source, R.id.ivMessageRedBotAllow, "field 'ivMessageRedBotAllow'", ImageView.class);
        target.llImMessageList = Utils.findRequiredViewAsType(source, R.id.llImMessageList, "field 'llImMessageList'", LinearLayout.class);
        target.llMemberVip = Utils.findRequiredViewAsType(source, R.id.llMemberVip, "field 'llMemberVip'", LinearLayout.class);
        target.llMember = Utils.findRequiredViewAsType(source, R.id.llMember, "field 'llMember'", LinearLayout.class);
        target.llRankingList = Utils.findRequiredViewAsType(source, R.id.llRankingList, "field 'llRankingList'", LinearLayout.class);
        target.ll_top_custom_order = Utils.findRequiredViewAsType(source, R.id.ll_top_custom_order, "field 'll_top_custom_order'", LinearLayout.class);
        target.llContactCustomer = Utils.findRequiredViewAsType(source, R.id.llContactCustomer, "field 'llContactCustomer'", LinearLayout.class);
        target.ll_buy_refresh_package = Utils.findRequiredViewAsType(source, R.id.ll_buy_refresh_package, "field 'll_buy_refresh_package'", LinearLayout.class);
        target.llShieldUserList = Utils.findRequiredViewAsType(source, R.id.llShieldUserList, "field 'llShieldUserList'", LinearLayout.class);
        target.llBond = Utils.findRequiredViewAsType(source, R.id.llBond, "field 'llBond'", LinearLayout.class);
        target.llRealPersonAuthentication = Utils.findRequiredViewAsType(source, R.id.llRealPersonAuthentication, "field 'llRealPersonAuthentication'", LinearLayout.class);
        target.llMeAbout = Utils.findRequiredViewAsType(source, R.id.llMeAbout, "field 'llMeAbout'", LinearLayout.class);
        target.llBill = Utils.findRequiredViewAsType(source, R.id.llBill, "field 'llBill'", LinearLayout.class);
        // Both withdrawal buttons are checked as AppCompatButton, which is stricter than the
        // Button check used for btn_login.
        target.butAccountWithdrawal = Utils.findRequiredViewAsType(source, R.id.butAccountWithdrawal, "field 'butAccountWithdrawal'", AppCompatButton.class);
        target.butTaskWithdrawal = Utils.findRequiredViewAsType(source, R.id.butTaskWithdrawal, "field 'butTaskWithdrawal'", AppCompatButton.class);
        target.llMeInvitation = Utils.findRequiredViewAsType(source, R.id.llMeInvitation, "field 'llMeInvitation'", LinearLayout.class);
        // Field and id names differ here: the field is llPublishTask while the layout id is
        // ll_publish_task. The description string names the field, so an error message shows
        // llPublishTask.
        target.llPublishTask = Utils.findRequiredViewAsType(source, R.id.ll_publish_task, "field 'llPublishTask'", LinearLayout.class);
        target.llMeCharge = Utils.findRequiredViewAsType(source, R.id.llMeCharge, "field 'llMeCharge'", LinearLayout.class);
        target.llMeStatistics = Utils.findRequiredViewAsType(source, R.id.llMeStatistics, "field 'llMeStatistics'", LinearLayout.class);
        target.llCreditRating = Utils.findRequiredViewAsType(source, R.id.llCreditRating, "field 'llCreditRating'", LinearLayout.class);
        target.tvMineCreditScore = Utils.findRequiredViewAsType(source, R.id.tvMineCreditScore, "field 'tvMineCreditScore'", TextView.class);
        // Checked as ProgressBar, so the layout may use ProgressBar or any subclass under
        // progressCreditScore.
        target.progressCreditScore = Utils.findRequiredViewAsType(source, R.id.progressCreditScore, "field 'progressCreditScore'", ProgressBar.class);
        target.tvCreditScoreBiLi = Utils.findRequiredViewAsType(source, R.id.tvCreditScoreBiLi, "field 'tvCreditScoreBiLi'", TextView.class);
        target.llCreditLevelDetail = Utils.findRequiredViewAsType(source, R.id.llCreditLevelDetail, "field 'llCreditLevelDetail'", LinearLayout.class);
        target.tvCreditLevel = Utils.findRequiredViewAsType(source, R.id.tvCreditLevel, "field 'tvCreditLevel'", TextView.class);
        // llCreditLevelCrown uses LinearLayoutCompat, which does not extend LinearLayout, so the
        // layout must use the compat class or a subclass of it.
        target.llCreditLevelCrown = Utils.findRequiredViewAsType(source, R.id.llCreditLevelCrown, "field 'llCreditLevelCrown'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        // Copied to a local first because this.target is cleared before the view fields, and those
        // assignments still need the fragment.
        MineFragment target = this.target;
        // unbind may run only once. A repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // From here on, this binding holds no fragment reference, so the guard above throws on any
        // later call.
        this.target = null;

        // Each field set in the constructor is set back to null, so the fragment stops referencing
        // the views of source. Any MineFragment code that reads these fields after unbind gets
        // null.
        target.ivUserIcon = null;
        target.tvId = null;
        target.nicName = null;
        target.llPopNowEarn = null;
        target.ivVipMark = null;
        target.tvMemberTime = null;
        target.tvMemberExclusive = null;
        target.ivVipMarkImage = null;
        target.linePopNowEarn = null;
        target.llHallBidding = null;
        target.lineHallBidding = null;
        target.taskAccount = null;
        target.account = null;
        target.cashAccount = null;
        target.todayAccount = null;
        target.monthAccount = null;
        target.depositMoney = null;
        target.tvPredictAccount = null;
        target.ivPersonalPage = null;
        target.llMyFollow = null;
        target.tvMyFollow = null;
        target.llMyReceipt = null;
        target.llEvaluate = null;
        target.llCollection = null;
        target.llBackList = null;
        target.llMeSet = null;
        target.btn_login = null;
        target.llFeedback = null;
        target.ivMessageRedBot = null;
        target.ivMessageRedBotAllow = null;
        target.llImMessageList = null;
        target.llMemberVip = null;
        target.llMember = null;
        target.llRankingList = null;
        target.ll_top_custom_order = null;
        target.llContactCustomer = null;
        target.ll_buy_refresh_package = null;
        target.llShieldUserList = null;
        target.llBond = null;
        target.llRealPersonAuthentication = null;
        target.llMeAbout = null;
        target.llBill = null;
        target.butAccountWithdrawal = null;
        target.butTaskWithdrawal = null;
        target.llMeInvitation = null;
        target.llPublishTask = null;
        target.llMeCharge = null;
        target.llMeStatistics = null;
        target.llCreditRating = null;
        target.tvMineCreditScore = null;
        target.progressCreditScore = null;
        target.tvCreditScoreBiLi = null;
        target.llCreditLevelDetail = null;
        target.tvCreditLevel = null;
        target.llCreditLevelCrown = null;
    }
}
