/*
 * Checks login input, then posts credentials and device identifiers to the login endpoint and
 * hands the outcome to the attached LoginView. It also requests verification codes and loads an
 * encrypted remote config into the session. Each public method returns early when the view or its
 * context is missing, and each network callback checks the view again before using it, since the
 * reply arrives later. The device token is read first, and when it is empty the flow stops and
 * asks the view for permissions instead of sending anything.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.telsano.xian_job.model.been.ConfigDataJsonBeen;
import com.telsano.xian_job.model.json.ConfigDataBeen;

import app.http.ApiCallback;
import app.upload.DeviceInfoUtil;
import app.helper.AppSettings;
import app.helper.ConfigCipher;
import app.helper.RequestParams;
import app.helper.SessionUtils;
import app.helper.SignUtils;
import app.http.HttpCallback;
import app.http.HttpClient;
import app.mvp.view.LoginView;
import app.permission.BasePresenter;
import app.util.AppInfoUtil;

import java.util.UUID;

public class LoginPresenter extends BasePresenter<LoginView> {
    /**
     * Log tag, read through getTag() by the error callback of sendVerifyCode.
     */
    public static final String TAG = "n0";

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * 用户登陆
     *
     * @param context
     * @param phone
     * @param code
     * @param loginType
     * @param channelFrom
     * @param registrationId
     */
    public void login(final Context context, String phone, String code,
                      String loginType, String channelFrom, String registrationId) {
        // Checks run in a fixed order (view, context, phone present, phone format, then the code),
        // so only the first rule that fails produces a toast.
        if (this.view == null) {
            return;
        }
        if (this.view.getContext() == null) {
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            this.view.showToast("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801");
            return;
        }
        if (!AppSettings.isPhoneNumber(phone)) {
            this.view.showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u624b\u673a\u53f7\u7801");
            return;
        }
        // loginType must be non-null. Type "4" treats code as a password of 6 to 12 characters, so
        // a length of 5 is rejected and 12 passes; any other type only needs a non-empty code.
        if (loginType.equals("4")) {//密码登陆
            if (code.length() < 6 || code.length() > 12) {
                this.view.showToast("\u8bf7\u8f93\u51656-12\u4f4d\u5bc6\u7801");
                return;
            }
        } else {
            if (TextUtils.isEmpty(code)) {
                this.view.showToast("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
                return;
            }
        }

        // No request goes out without the device token; when it is empty the view is told that
        // permissions are needed instead.
        String tuLingToken = DeviceInfoUtil.getToken(context);
        if (TextUtils.isEmpty(tuLingToken)) {
            if (view != null) {
                view.onPermissionRequired();
            }
            return;
        }

        //自定义uuid
        String uuid = "";
        // uuid starts empty, so this branch runs on every call: each login makes a new random
        // UUID, stores it through DeviceInfoUtil and then sends it.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            DeviceInfoUtil.saveUuid(uuid, context);
        }

        // The push SDK's own registration id is sent alongside the registrationId the caller
        // passed in, and both go into the params.
        String jgRegistrationId = JPushInterface.getRegistrationID(context);
        String serial = AppInfoUtil.getSerial(this.view.getContext());

        // The arguments are positional and mostly plain Strings, so their order must follow
        // buildLoginParams exactly or values land in the wrong fields.
        String loginParams = RequestParams.buildLoginParams(
                loginType, tuLingToken, phone, code, DeviceInfoUtil.getDeviceId(context),
                uuid, jgRegistrationId, registrationId, serial, channelFrom);

        // onData is left empty. The outcome goes to the view through onResponse and onError, each
        // checking view and context first.
        HttpClient.getInstance().post(context, "/user/login", loginParams, new ApiCallback(this.view.getContext()) {
            @Override
            public void onData(String json) {
            }

            @Override
            public void onResponse(String json) {
                if (view == null) {
                    return;
                }
                if (view.getContext() == null) {
                    return;
                }
                view.onLoginSuccess(json);
            }

            @Override
            public void onError(Response<String> response) {
                // super.onError runs first, so the base callback's handling happens even when the
                // view is gone; only after that is the failure message shown.
                super.onError(response);
                if (view == null) {
                    return;
                }
                if (view.getContext() == null) {
                    return;
                }
                view.showLoginFailed(response.message());
            }
        });
    }

    /**
     * 获取验证码
     *
     * @param context
     * @param phone
     */
    public void sendVerifyCode(final Context context, String phone) {
        // view is not null-checked before this, so a view must be attached.
        if (this.view.getContext() == null) {
            return;
        }
        String tuLingToken = DeviceInfoUtil.getToken(context);
        if (TextUtils.isEmpty(tuLingToken)) {
            if (view != null) {
                view.onPermissionRequired();
            }
            return;
        }

        // Unlike login, the phone number is not checked for emptiness or format before this
        // request.
        String params = RequestParams.buildGetCodeParams(phone, "1", tuLingToken);
        HttpClient.getInstance().send(context, "/user/getCode", params, new ApiCallback(this.view.getContext()) {
            @Override
            public void onData(String json) {

            }

            @Override
            public void onResponse(String json) {
                if (view == null) {
                    return;
                }
                if (view.getContext() == null) {
                    return;
                }
                view.onSendCodeResult(json);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.i(getTag(), "onError: ");
                if (view == null) {
                    return;
                }
                if (view.getContext() == null) {
                    return;
                }
                // The failure reaches the view as the HTTP status code, whereas login shows
                // response.message().
                view.onNetworkError(response.code());
            }
        });
    }

    /**
     * 加载系统配置
     */
    public void fetchSecConfigs() {
        // On success nothing is reported to the view; the decrypted config is only stored in the
        // session.
        if (this.view == null) {
            return;
        }
        if (this.view.getContext() == null) {
            return;
        }

        HttpClient.getInstance().get(this.view.getContext(), "/config/getSecConfigs", "", new HttpCallback(this.view.getContext()) {
            @Override
            public void onData(String json) {
                // The reply is parsed before the view check, so a detached view skips only the
                // decrypt and save, not the parsing.
                ConfigDataBeen responseBeen = JSON.parseObject(json, ConfigDataBeen.class);

                if (view == null) {
                    return;
                }
                if (view.getContext() == null) {
                    return;
                }

                if (!TextUtils.isEmpty(responseBeen.getConfig())) {
                    String configStr = null;
                    try {
                        // The key is built from the view's context; if decryption throws, the
                        // trace is printed, configStr stays null and the check below skips saving.
                        configStr = ConfigCipher.decrypt(responseBeen.getConfig(), SignUtils.buildSignKey(view.getContext()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(configStr)) {
                        // saveConfigData is called only when decryption produced a non-empty
                        // string, so an empty or failed decrypt saves nothing.
                        ConfigDataJsonBeen configDataBeen = JSON.parseObject(configStr, ConfigDataJsonBeen.class);
                        SessionUtils.saveConfigData(configDataBeen);
                    }
                }
            }
        });
    }

    /**
     * Static accessor used by the anonymous callback in sendVerifyCode for its log call.
     */
    public static String getTag() {
        return TAG;
    }
}
