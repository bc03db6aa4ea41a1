/*
 * Loads the signed-in user's center data and customer service id, and logs the user out, reporting
 * each result to the MineView. Requests go through the shared HttpClient using the view's context.
 * The two user-center loads return early when SessionUtils reports no login. Reply bodies are
 * parsed with fastjson and routed by their code field, where 1 is treated as success.
 */
package app.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.pelverex.libcommon.been.BaseModel;
import com.telsano.xian_job.model.been.MeCenterBeen;
import com.telsano.xian_job.model.json.CustomerUserIdDataBeen;

import app.http.ApiCallback;
import app.helper.RequestParams;
import app.helper.SessionUtils;
import app.http.HttpCallback;
import app.http.HttpClient;
import app.mvp.view.MineView;
import app.permission.BasePresenter;

public class UserCenterPresenter extends BasePresenter<MineView> {

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * 加载用户服务号
     */
    public void loadCustomerId() {
        String params = RequestParams.buildCustomerIdParams(1);
        // view is dereferenced without a null check, so a view must be attached.
        HttpClient.getInstance().get(this.view.getContext(), "/user/getCustomerId", params, new HttpCallback(this.view.getContext()) {
            @Override
            public void onData(String json) {
                // The reply is parsed into CustomerUserIdDataBeen before the view is checked, and
                // it goes to the view unchanged.
                CustomerUserIdDataBeen responseBeen = JSON.parseObject(json, CustomerUserIdDataBeen.class);
                if (view != null) {
                    view.onCustomerUserId(responseBeen);
                }

            }
        });
    }

    /**
     * 用户中心数据加载
     */
    public void loadUserCenter() {
        // Without a login the method returns silently and the view is not told anything.
        if (!SessionUtils.isLoggedIn()) {
            return;
        }

        HttpClient.getInstance().get(this.view.getContext(), "/user/userCenter", "", new HttpCallback(this.view.getContext()) {
            @Override
            public void onData(String json) {
            }

            @Override
            public void onBody(String json) {
                // The full body is parsed in onBody rather than onData: code 1 delivers the data,
                // any other code shows the server message, and an empty message leads to no view
                // call.
                MeCenterBeen responseBeen = JSON.parseObject(json, MeCenterBeen.class);
                if (responseBeen.getCode() == 1) {
                    // The callbacks use view without checking it, so the view is assumed
                    // to be attached when the response arrives.
                    view.onMeCenterLoaded(responseBeen);
                } else if (!TextUtils.isEmpty(responseBeen.msg)) {
                    view.onError(responseBeen.msg);
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.onError(response.message());
            }
        });
    }

    /**
     * 用户中心数据加载
     */
    public void refreshUserCenter() {
        // Same as loadUserCenter, including the login check and the routing by code.
        if (!SessionUtils.isLoggedIn()) {
            return;
        }

        HttpClient.getInstance().get(this.view.getContext(), "/user/userCenter", "", new HttpCallback(this.view.getContext()) {
            @Override
            public void onData(String json) {
            }

            @Override
            public void onBody(String json) {
                MeCenterBeen responseBeen = JSON.parseObject(json, MeCenterBeen.class);
                if (responseBeen.getCode() == 1) {
                    view.onMeCenterLoaded(responseBeen);
                } else if (!TextUtils.isEmpty(responseBeen.msg)) {
                    view.onError(responseBeen.msg);
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.onError(response.message());
            }
        });
    }

    /**
     * 用户退出登录
     */
    public void logout() {
        // Unlike the loads, logout does not check the login state before posting.
        HttpClient.getInstance().post(this.view.getContext(), "/user/logout", "", new ApiCallback(this.view.getContext()) {
            @Override
            public void onData(String json) {
            }

            @Override
            public void onBody(String json) {
                BaseModel responseBeen = JSON.parseObject(json, BaseModel.class);
                // Only code 1 is reported; other codes lead to no view call, while transport
                // errors go to onError below.
                if (responseBeen.getCode() == 1) {
                    view.onLogoutResult(true);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.onError(response.message());
            }
        });
    }
}
