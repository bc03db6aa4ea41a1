/*
 * Starts WeChat authorization for a user and completes the login. A tap on the WeChat row checks
 * that the app is installed, marks that a login was requested and asks the presenter to launch
 * authorization through the IWXAPI created in initView. The resulting WeiXin event carries a code,
 * which is sent to bindWxAccount together with the intent's user id. The presenter's login result
 * is handled only if the request flag is set: the token is saved, LoginJgService is started and
 * all tracked activities are closed.
 */
package com.telsano.xian_job.activity.use;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.pelverex.libcommon.been.bus.LoginResultBus;
import com.pelverex.libcommon.been.json.UserLoginModel;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.base.BaseActivity;
import com.telsano.xian_job.model.bus.WeiXin;
import com.telsano.xian_job.service.LoginJgService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.helper.PermissionChecker;
import app.helper.SessionUtils;
import manager.AppActivityManager;
import app.mvp.view.WXAuthView;
import app.presenter.WxBindPresenter;

public class WXAuthActivity extends BaseActivity<WXAuthView, WxBindPresenter> implements WXAuthView, View.OnClickListener {
    @BindView(R.id.ivClose)
    public ImageView ivClose;
    @BindView(R.id.llWxLogin)
    public LinearLayout llWxLogin;
    public IWXAPI wxApi;
    public String userId;
    /**
     * Set just before authorization is launched and cleared when the returned code is empty.
     * onLoginResult ignores results while this flag is false.
     */
    public boolean loginRequested = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_auth;
    }

    @Override
    public WxBindPresenter createPresenter() {
        return new WxBindPresenter();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent != null) {
            userId = intent.getStringExtra("UserId");
        }
        llWxLogin.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        setStatusBarColor(R.color.white);
        // Tracking this screen lets finishAllActivities close it after login.
        AppActivityManager.Companion.getInstance().addActivity(this);
        // The API object is registered with the app id here, before the click handler uses it to
        // launch authorization.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                finish();
                break;
            case R.id.llWxLogin:
                if (!PermissionChecker.INSTANCE.isWeChatInstalled(this)) {
                    showToast("请先安装微信APP");
                    return;
                }

                // Without an API object or a presenter the tap does nothing, and the flag stays
                // unchanged.
                if (wxApi != null) {
                    if (presenter != null) {
                        // 标记已发起微信登录，此后才处理登录结果
                        loginRequested = true;
                        presenter.launchWxAuth(this, wxApi);
                    }
                }
                break;
        }
    }

    public final void onLoginSucceeded(String userId, String txUserId) {
        EventBus.getDefault().post(new LoginResultBus(true));
        AppActivityManager.Companion.getInstance().finishAllActivities();
    }

    @Subscribe
    public void onEventMainThread(WeiXin weiXin) {
        Log.i("WXAuth", "收到eventbus请求 type:" + weiXin.getType());
        // Only events of type 1 are handled; other types are logged and ignored.
        if (weiXin.getType() == 1) {

            String code = weiXin.getCode();
            if (!TextUtils.isEmpty(code)) {
                if (presenter != null) {
                    presenter.bindWxAccount(this, code, userId);
                }
            } else {
                // code 为空则重置登录标志
                loginRequested = false;
            }
        }
    }

    @Override
    public void showAuthMessage(String message) {
        showToast(message);
    }

    @Override
    public void onLoginResult(UserLoginModel data) {
        // 仅在用户主动发起微信登录后再处理响应，避免误触发。
        if (!loginRequested) {
            return;
        }
        Log.e("debug --------------->", "doLoginSuccess");
        // The token is saved before the service starts and before any activities close.
        SessionUtils.saveToken(data.getData().getToken());

        long userId = data.getData().getUserInfo().getId();
        boolean newReg = data.getData().getUserInfo().isNewReg();
        showToast("登录成功");
        Intent intent = new Intent(context, LoginJgService.class);
        // The numeric id is passed as a string, so 42 becomes "42".
        intent.putExtra("UserId", userId + "");
        startService(intent);

        // Both branches post LoginResultBus(true) and finish all tracked activities.
        if (newReg) {
            EventBus.getDefault().post(new LoginResultBus(true));
            AppActivityManager.Companion.getInstance().finishAllActivities();
        } else {
            onLoginSucceeded(userId + "", userId + "");
        }
    }
}
