/*
 * Loads one page of the user's fans or follows and hands the parsed page to the FansFollowView.
 * The request uses the given page and a fixed second argument of 1.
 */
package app.presenter;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.telsano.xian_job.model.json.fans_attention.FansAttentionDataBeen;

import app.helper.RequestParams;
import app.http.HttpCallback;
import app.http.HttpClient;
import app.mvp.view.FansFollowView;
import app.permission.BasePresenter;

public class FansFollowPresenter extends BasePresenter<FansFollowView> {

    @Override
    public void initView() {

    }


    @Override
    public void initData() {

    }


    //获取粉丝
    public void loadFansFollowPage(int page) {

        // Precondition: a view must be attached when this is called, because its context is read
        // before any null check. onData checks the view again because the response arrives later.
        String paramsStr = RequestParams.fansFollowParams(page, 1);
        HttpClient.getInstance().request(view.getContext(), "/user/getMyFansFollow", paramsStr, new HttpCallback(view.getContext()) {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {

                String result = response.body();
                super.onSuccess(response);
            }

            @Override
            public void onData(String data) {
                if (view != null) view.showFollows(JSON.parseObject(data, FansAttentionDataBeen.class));
            }
        });
    }
}
