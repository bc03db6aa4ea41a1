/*
 * Handles login, the download of an encrypted configuration, and the start of the WeChat
 * authorization request. login gathers device identifiers: the device id, a stored or newly
 * generated UUID, the JPush registration id, an app uid and the channel. It posts them, hands the
 * parsed result to the view, and persists the user through SessionUtils unless the returned login
 * status is -2. loadSecConfigs fetches an encrypted config, decrypts it with a key built from the
 * view context, and stores the parsed result in SessionUtils. Both methods return early when there
 * is no view or view context.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.pelverex.libcommon.been.json.UserLoginModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.telsano.xian_job.model.been.ConfigDataJsonBeen;
import com.telsano.xian_job.model.been.WXLoginBeen;
import com.telsano.xian_job.model.json.ConfigDataBeen;

import app.permission.BasePresenter;
import app.http.ApiCallback;
import app.upload.DeviceInfoUtil;
import app.http.HttpCallback;
import app.http.HttpClient;
import io.realm.Realm;
import app.helper.ConfigCipher;
import app.helper.RequestParams;
import app.helper.SessionUtils;
import app.helper.SignUtils;
import app.mvp.view.WXLoginView;

import java.util.UUID;

/**
 * 登录Presenter
 */
public class WXLoginPresenter extends BasePresenter<WXLoginView> {

    /**
     * 登录
     */
    public void login(Context context, String wxChatId, Realm realm, String verificationCode, String loginType) {
        // Without a view or its context, nothing is sent and no callback is made.
        if (view == null) {
            return;
        }
        if (view.getContext() == null) {
            return;
        }
        // osType is fixed at "2" for every login request.
        String osType = "2";
        String xAppKey = DeviceInfoUtil.getDeviceId(context);
        // Without a device id no request is sent, and the view is only told that the request is
        // complete.
        if (TextUtils.isEmpty(xAppKey)) {
            if (view != null) {
                view.onRequestComplete();
            }
            return;
        }
        // The UUID is created once and saved, so later logins on this device reuse the same xSig.
        String xSig = DeviceInfoUtil.getStoredUuid(context);
        if (TextUtils.isEmpty(xSig)) {
            xSig = UUID.randomUUID().toString();
            DeviceInfoUtil.saveUuid(xSig, context);
        }
        // The registration id and app uid are read on each call. The app uid uses the view
        // context, and the other values use the context argument.
        String xRegId = JPushInterface.getRegistrationID(context);
        String xAppUid = DeviceInfoUtil.getUuid(view.getContext());
        String appChannel = DeviceInfoUtil.getAppChannel(context);
        // The third argument is always an empty string here.
        String json = RequestParams.buildLoginParams(osType, xAppKey, "", wxChatId,
                appChannel, xSig, xRegId, loginType, xAppUid, verificationCode);
        HttpClient.getInstance().post(context, "/user/login", json, new ApiCallback(view.getContext()) {

            @Override
            public void onSuccess(String jsonData) {
            }

            @Override
            public void onResponse(String jsonData) {
                if (view != null) {
                    if (view.getContext() != null) {
                        // The same body is parsed twice: WXLoginBeen drives the branching and the
                        // view callback, and UserLoginModel is what gets saved.
                        UserLoginModel userLoginModel = JSON.parseObject(jsonData, UserLoginModel.class);
                        WXLoginBeen wxLoginBeen = JSON.parseObject(jsonData, WXLoginBeen.class);
                        int result = wxLoginBeen.code;
                        if (result == 1) {
                            // The view is told of success before the status check, so it also
                            // receives a status of -2, but for -2 nothing is saved.
                            view.onWxLoginResult(wxLoginBeen);
                            if (wxLoginBeen.getData().getLoginStatus() == -2) {
                                return;
                            }
                            saveLoginUser(userLoginModel, realm);
                        } else {
                            // A failed code with an empty msg produces no view callback at all.
                            if (!TextUtils.isEmpty(wxLoginBeen.msg)) {
                                view.showLoginError(wxLoginBeen.msg);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (view != null) {
                    if (view.getContext() != null) {
                        // Transport errors reach the view through the same showLoginError callback
                        // used for server-side failures.
                        view.showLoginError(response.message());
                    }
                }
            }
        });
    }

    /**
     * 加载安全配置数据
     */
    public void loadSecConfigs() {
        if (view == null) {
            return;
        }
        if (view.getContext() == null) {
            return;
        }
        HttpClient.getInstance().get(view.getContext(), "/config/getSecConfigs", "", new HttpCallback(view.getContext()) {

            @Override
            public void onSuccess(String s) {
                // The whole body is parsed, but only its encrypted config field is used.
                ConfigDataBeen dataBeen = JSON.parseObject(s, ConfigDataBeen.class);
                if (view != null) {
                    if (view.getContext() != null) {
                        String configEncryptStr = dataBeen.getConfig();
                        String configStr = null;
                        if (!TextUtils.isEmpty(configEncryptStr)) {
                            try {
                                // A decrypt exception is printed and leaves configStr null.
                                configStr = ConfigCipher.decrypt(configEncryptStr, SignUtils.buildSignKey(view.getContext()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // An empty or failed decrypt returns without calling saveConfigData,
                            // so whatever config was stored before stays.
                            if (TextUtils.isEmpty(configStr)) {
                                return;
                            }
                            ConfigDataJsonBeen configJsonBeen = JSON.parseObject(configStr, ConfigDataJsonBeen.class);
                            // Only a config that was decrypted and parsed overwrites the session
                            // copy.
                            SessionUtils.saveConfigData(configJsonBeen);
                        }
                    }
                }
            }
        });
    }

    /**
     * 开始微信授权登录
     */
    public void launchWxAuth(Activity activity, IWXAPI api) {
        // Asks for the snsapi_userinfo scope and sends the state string unchanged. When api is
        // null or the request is not sent, a toast is shown.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "bbbl_wx_login_test";
        if (api == null || !api.sendReq(req)) {
            Toast.makeText(activity, "微信认证走丢了，跳转至登陆界面，请尝试再次登陆", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 保存登录用户信息
     *
     * @param userLoginModel 用户登录实体信息
     * @param realm          数据库
     */
    public final void saveLoginUser(UserLoginModel userLoginModel, Realm realm) {
        // Storage goes through SessionUtils into the given Realm, and the method is final so
        // subclasses cannot change it.
        SessionUtils.saveUserInfoFromLogin(userLoginModel, realm);
    }

    /**
     * Both lifecycle hooks are empty.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void onDetach() {

    }
}
