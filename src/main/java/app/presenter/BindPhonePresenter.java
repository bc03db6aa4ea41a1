/*
 * Validates a password and sends a phone-binding request, and separately requests a verification
 * code for a mobile number, reporting results to the attached BindPhoneView. Both methods return
 * silently when no view or view context is attached. Binding responses are split by sortType: "1"
 * parses the result payload and passes it on when its code is 1, while "2" reports success through
 * onSucceed. Non-1 status codes from either request show the server message.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pelverex.libcommon.been.json.UserLoginModel;
import com.telsano.xian_job.model.MessageCodeModel;
import com.telsano.xian_job.model.been.WXLoginBeen;

import app.http.ApiCallback;
import app.helper.RequestParams;
import app.http.HttpClient;
import app.mvp.view.BindPhoneView;
import app.permission.BasePresenter;

public class BindPhonePresenter extends BasePresenter<BindPhoneView> {

    @Override
    public void initView() {
    }


    @Override
    public void initData() {

    }

    //绑定手机号
    public void bindPhone(Context context, String phone, String sortCheckPhone, String willCheckOpenId, final String sortType, String pwd) {

        // Precondition: a view must be attached, because its context builds the callback.
        if (view == null) {
            return;
        }

        if (this.view.getContext() == null) {
            return;
        }

        // Password length must be 6 to 12 inclusive: a 5-character password shows the range
        // message, and a 12-character one goes on to the request.
        if (TextUtils.isEmpty(pwd)) {
            view.showMessage("请输入密码");
            return;
        } else {
            if (pwd.length() < 6 || pwd.length() > 12) {
                view.showMessage("请输入6-12位密码");
                return;
            }
        }

        String paramsStr = RequestParams.bindPhoneParams(willCheckOpenId, phone, sortCheckPhone, sortType, pwd);
        HttpClient.getInstance().submit(context, "/user/bindPhone", paramsStr, new ApiCallback(this.view.getContext()) {

            @Override
            public void onData(String data) {

            }

            @Override
            public void onResult(String data) {

                // Only sortType "1" reads the result payload; sortType "2" is handled in
                // onSucceed.
                if (sortType.equals("1")) {
                    if (data == null) {
                        return;
                    }

                    // The payload is parsed twice: into UserLoginModel only as a non-null check,
                    // then into WXLoginBeen, whose code and msg decide success.
                    UserLoginModel bean = JSON.parseObject(data, UserLoginModel.class);
                    if (bean == null) {
                        return;
                    } else {
                        final WXLoginBeen loginBeen = JSON.parseObject(data, WXLoginBeen.class);
                        if (view != null) {
                            if (loginBeen.code == 1) {
                                view.onBindSuccess(loginBeen);
                            } else {
                                view.showMessage(loginBeen.msg);
                            }

                        }
                    }
                }
            }

            @Override
            public void onStatus(int code, String msg) {

                // Code 1 stays silent here; any other code shows the server's message.
                switch (code) {
                    case 1: {

                        break;
                    }
                    default: {
                        if (view != null) {
                            view.showMessage(msg);
                        }
                        break;
                    }
                }
            }

            @Override
            public void onSucceed(String data) {
                // For sortType "2", success is reported as a boolean plus a fixed message, without
                // parsing data.
                if (view != null && sortType.equals("2")) { //绑定成功
                    view.notifyBindResult(true);
                    view.showMessage("绑定成功");
                }
            }
        });

    }

    //获取验证码
    public void requestVerifyCode(Context context, String mobile) {
        if (view == null) {
            return;
        }

        if (this.view.getContext() == null) {
            return;
        }

        String paramsStr = RequestParams.verifyCodeParams(mobile, "2", "");
        HttpClient.getInstance().query(context, "/user/getCode", paramsStr, new ApiCallback(this.view.getContext()) {

            public void onResult(String data) {

                MessageCodeModel verifyCodeModel = JSON.parseObject(data, MessageCodeModel.class);

                // A null parse result stops here, so the view only ever receives a parsed model.
                if (verifyCodeModel == null) {
                    return;
                }
                if (view != null) {
                    view.onMessageCodeResult(verifyCodeModel); //验证码数据返回
                }
            }

            @Override
            public void onData(String data) {

            }

            public void onStatus(int code, String msg) {

                switch (code) {
                    case 1: {

                        break;
                    }
                    default: {
                        if (view != null) {
                            view.showMessage(msg);
                        }
                        break;
                    }
                }
            }

        });
    }
}
