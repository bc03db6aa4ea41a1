/*
 * Binds a WeChat account by posting the authorization code with a device id. On success it stores
 * the returned user and notifies the view. It also starts the WeChat authorization request that
 * yields such a code. The bind result, whether success or failure message, goes to the view only
 * while a view is still attached.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.pelverex.libcommon.been.json.UserLoginModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.permission.BasePresenter;
import app.http.ApiCallback;
import app.http.HttpClient;
import io.realm.Realm;
import app.helper.RequestParams;
import app.helper.SessionUtils;
import app.mvp.view.WXAuthView;

/**
 * 微信登陆presenter
 */

public class WxBindPresenter extends BasePresenter<WXAuthView> {

    /**
     * 绑定微信账号
     */
    public void bindWxAccount(Context context, String code, String deviceId) {
        // With no view or no view context, no request is made.
        if (view == null) {
            return;
        }
        if (view.getContext() == null) {
            return;
        }
        String json = RequestParams.buildBindParams(code, deviceId);
        HttpClient.getInstance().post(view.getContext(), "/user/bindWx", json, new ApiCallback(view.getContext()) {

            @Override
            public void onSuccess(String jsonData) {

            }

            @Override
            public void onResponse(String jsonData) {
                // The body is parsed before the view check, so parsing happens even when the view
                // is gone.
                UserLoginModel loginModel = JSON.parseObject(jsonData, UserLoginModel.class);
                if (view != null) {
                    // On code 1 the user is saved through Realm.getDefaultInstance() before
                    // onLoginResult runs, so the stored session already exists when the view is
                    // called.
                    if (loginModel.getCode() == 1) {
                        saveLoginUser(loginModel, Realm.getDefaultInstance());
                        view.onLoginResult(loginModel);
                    } else {
                        // Any other code shows the server msg.
                        view.showAuthMessage(loginModel.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (view != null) {
                    // Transport errors use the same showAuthMessage callback as server refusals.
                    view.showAuthMessage(response.message());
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
     * 保存登陆用户用户
     */
    public final void saveLoginUser(UserLoginModel userLoginModel, Realm realm) {
        // Uses the same storage path as login: SessionUtils.saveUserInfoFromLogin with the given
        // Realm.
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
