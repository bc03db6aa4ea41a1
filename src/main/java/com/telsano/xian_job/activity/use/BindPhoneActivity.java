/*
 * Binds a phone number to an existing user. The user types a phone number, a password and an SMS
 * code, asks the presenter to send the code, then submits all three together with the user id
 * taken from the launching intent. Text watchers copy each field into a string field and then
 * re-check whether the submit button may be enabled. A handler runs a once-per-second countdown on
 * the get-code label after the presenter reports that the code was sent. When the screen is
 * launched for a withdrawal, a successful bind is also broadcast on the EventBus before the screen
 * closes.
 */
package com.telsano.xian_job.activity.use;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.base.BaseActivity;
import com.telsano.xian_job.model.MessageCodeModel;
import com.telsano.xian_job.model.been.WXLoginBeen;
import com.telsano.xian_job.model.bus.BindPhoneBus;
import com.telsano.xian_job.widget.ClearWriteEditText;

import org.greenrobot.eventbus.EventBus;

import app.helper.AppSettings;
import app.helper.SimpleTextWatcher;
import manager.AppActivityManager;
import app.mvp.view.BindPhoneView;
import app.presenter.BindPhonePresenter;

public class BindPhoneActivity extends BaseActivity<BindPhoneView, BindPhonePresenter> implements BindPhoneView, View.OnClickListener {
    /**
     * Set only from the "isWithdrawalBindPhone" extra. It picks the bind type sent to the
     * presenter ("2" instead of "1") and decides whether a successful bind is broadcast.
     */
    public boolean isWithdrawal = false;
    @BindView(R.id.ivBindPhoneClose)
    public ImageView ivBindPhoneClose;
    @BindView(R.id.btn_login)
    public Button btn_login;
    @BindView(R.id.login_userName)
    public ClearWriteEditText login_userName;
    @BindView(R.id.login_passWord)
    public ClearWriteEditText login_passWord;
    @BindView(R.id.tv_get_code)
    public TextView tv_get_code;
    @BindView(R.id.bind_phone_passWord)
    public ClearWriteEditText bind_phone_passWord;
    public String phone;
    public String password;
    public String code;
    public String userId;
    /**
     * Seconds left before another code may be requested. It is set to 60 on each valid get-code
     * tap and counted down by the handler.
     */
    public int countdown;
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (countdown > 0) {
                    countdown--;
                    Message thetext = new Message();
                    thetext.what = 1;
                    handler.sendMessageDelayed(thetext, 1000);
                    tv_get_code.setText("重新获取(" + countdown + "s)");
                    tv_get_code.setTextColor(getResources().getColor(R.color.color_hint));
                    tv_get_code.setEnabled(false);
                } else {
                    tv_get_code.setText("重新获取");
                    tv_get_code.setEnabled(true);
                    tv_get_code.setTextColor(getResources().getColor(R.color.colorAccent));
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone_task;
    }

    @Override
    public BindPhonePresenter createPresenter() {
        return new BindPhonePresenter();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void initData() {
        super.initData();
        ivBindPhoneClose.setOnClickListener(this);
        tv_get_code.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        login_userName.addTextChangedListener(new LoginPhoneWatcher());
        login_passWord.addTextChangedListener(new LoginPasswordWatcher());
        bind_phone_passWord.addTextChangedListener(new BindCodeWatcher());

    }


    @Override
    public void initView() {
        super.initView();
        setStatusBarColor(R.color.white);
        // Registers this screen with the activity manager so that a later finishAllActivities call
        // can close it too.
        AppActivityManager.Companion.getInstance().addActivity(this);
        Intent intent = getIntent();
        if (intent != null) {
            userId = intent.getStringExtra("UserId");
            if (intent.hasExtra("isWithdrawalBindPhone")) {
                isWithdrawal = intent.getBooleanExtra("isWithdrawalBindPhone", false);
            }
        }
    }

    @Override
    public void onMessageCodeResult(MessageCodeModel data) {
        // A code of 1 means the SMS was sent. Any other value shows the server message and starts
        // no countdown.
        if (data.getCode() == 1) {
            showToast("验证码已发送");
            Message obtain = Message.obtain();
            obtain.what = 1;
            // Dropping any pending tick first keeps two countdown chains from running at once,
            // which would make the seconds fall twice as fast.
            handler.removeMessages(1);
            handler.sendMessage(obtain);
        } else {
            showToast(data.getMsg());
        }
    }

    @Override
    public void onBindSuccess(WXLoginBeen data) {
        showToast("绑定成功");
        // Posts the bind result only for a withdrawal bind; the finish below closes the screen in
        // every case.
        notifyBindResult(true);
        this.finish();
    }

    @Override
    public void notifyBindResult(boolean flag) {
        if (flag) {
            if (isWithdrawal) {
                EventBus.getDefault().post(new BindPhoneBus(true));
                finish();
            }
        }
    }

    public final void updateLoginButton() {
        // The button is enabled only when phone, password and code are all non-empty after
        // trimming. This is why the submit handler needs no emptiness check for the code and
        // password.
        if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
            btn_login.setEnabled(true);
            btn_login.setTextColor(Color.parseColor("#ffffff"));
        } else {
            btn_login.setEnabled(false);
            btn_login.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBindPhoneClose:
                finish();
                break;
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                    return;
                }

                if (!AppSettings.isPhoneNumber(phone)) {
                    showToast("请输入正确手机号码");
                    return;
                }
                // Reset before the request so the countdown starts at 60 once onMessageCodeResult
                // confirms the send.
                countdown = 60;
                presenter.requestVerifyCode(this, phone);
                break;
            case R.id.btn_login:
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                    return;
                }

                if (!AppSettings.isPhoneNumber(phone)) {
                    showToast("请输入正确手机号码");
                    return;
                }
                // The bind type is "2" for a withdrawal flow and "1" otherwise.
                presenter.bindPhone(this, phone, code, userId, isWithdrawal ? "2" : "1", password);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Clearing queued ticks stops the countdown from updating the label after the screen
            // is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public class LoginPhoneWatcher extends SimpleTextWatcher {

        public LoginPhoneWatcher() {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString().trim();
            // Spaces are stripped, so a displayed "123 4567 8901" is stored as "12345678901" for
            // validation and for the request.
            phone = str.replaceAll(" ", "");
            updateLoginButton();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs while the text is changing, before afterTextChanged reads the result into
            // phone.
            AppSettings.formatPhoneNumber(login_userName, s, start, before);
        }
    }

    public class LoginPasswordWatcher extends SimpleTextWatcher {

        public LoginPasswordWatcher() {
        }

        @Override
        public void afterTextChanged(Editable s) {
            password = s.toString().trim();
            updateLoginButton();
        }

    }

    public class BindCodeWatcher extends SimpleTextWatcher {

        public BindCodeWatcher() {
        }

        @Override
        public void afterTextChanged(Editable s) {
            code = s.toString().trim();
            updateLoginButton();
        }

    }
}
