/*
 * Shows the about screen. It displays the app version and two contact lines read from SPUtils
 * under fixed keys. It also has two tappable rows: one opens WebRuleActivity for the user
 * agreement and the other opens UseProtocolActivity for the privacy policy. All setup happens in
 * initView, and the activity keeps no state after that.
 */
package com.telsano.xian_job.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.use.UseProtocolActivity;
import com.telsano.xian_job.activity.web.WebRuleActivity;
import com.telsano.xian_job.base.BaseBackActivity;

import app.helper.AppSettings;
import app.pending.MyPendingPresenter;

/**
 * About screen: shows the app version, two contact lines read through SPUtils by key, and entries
 * that open the user agreement and the privacy policy.
 */
public class AboutActivity extends BaseBackActivity<Object, MyPendingPresenter> {

    public TextView versionName;
    public LinearLayout userProtocolLayout;
    public LinearLayout privacyPolicyLayout;
    public TextView invitationRuleStar;
    public TextView invitationRule;

    @Override
    public void initView() {
        super.initView();
        setStatusBarColor(R.color.white);
        versionName = findViewById(R.id.tvVersionName);
        userProtocolLayout = findViewById(R.id.llUserProtocol);
        TextView protocolContent = findViewById(R.id.tvProtocolContent);
        privacyPolicyLayout = findViewById(R.id.llPrivacyPolicy);
        invitationRuleStar = findViewById(R.id.tvInvitationRuleStar);
        invitationRule = findViewById(R.id.tvInvitationRule);
        setTitleText("关于我们");
        // The version name from AppSettings gets the prefix "当前版本v", so a version of "1.2.0" is
        // shown as "当前版本v1.2.0".
        String version = AppSettings.getVersionName(this);
        versionName.setText("当前版本v" + version);
        // Both contact lines are read from the default SPUtils store under the keys
        // "BusinessAffairsWX" and "ReportEmail", and each is shown after its Chinese label.
        invitationRuleStar.setText("微信："+ SPUtils.getInstance().getString("BusinessAffairsWX"));
        invitationRule.setText("举报邮箱："+ SPUtils.getInstance().getString("ReportEmail"));

        userProtocolLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutActivity.this,WebRuleActivity.class);
                // WebRuleActivity receives three extras: the page type, the web type and the title
                // to show.
                intent.putExtra("PageType",4);
                intent.putExtra("WebType", "1");
                intent.putExtra("WebTitle","用户协议");
                startActivity(intent);
            }
        });

        privacyPolicyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutActivity.this,UseProtocolActivity.class); //隐私协议也是用这个页面显示
                // The target screen reads the extra "UserProtocol" set to "-1" when it opens.
                intent.putExtra("UserProtocol", "-1");
                startActivity(intent);
            }
        });
    }

    @Override
    public MyPendingPresenter createPresenter() {
        return new MyPendingPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }
}
