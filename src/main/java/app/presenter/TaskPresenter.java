/*
 * Loads task configuration, the user's published tasks, account info and editability for the
 * PublishedTaskListView, and submits task actions. Each request reads the view's context when it
 * is sent, so a view must be attached, and each callback checks the view again before updating it.
 * The doTask helpers fill a PublishTaskManageHttpBeen and funnel it into submitTask. On success,
 * submitTask then chooses the view update from the bean's doType string.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.pelverex.libcommon.been.BaseModel;
import com.telsano.xian_job.model.TaskPublishListModel;
import com.telsano.xian_job.model.been.UserSingleAccountInfoBeen;
import com.telsano.xian_job.model.http.DoTaskGetConfigHttpBeen;
import com.telsano.xian_job.model.http.PublishTaskManageHttpBeen;
import com.telsano.xian_job.model.json.CanUpdateTaskBeen;

import app.http.ApiCallback;
import app.helper.RequestParams;
import app.helper.ToastHelper;
import app.http.HttpCallback;
import app.http.HttpClient;
import app.mvp.view.PublishedTaskListView;
import task.TaskActionPresenter;

import java.util.List;

public class TaskPresenter extends TaskActionPresenter<PublishedTaskListView> {

    @Override
    public void initView() {

    }


    @Override
    public void initData() {

    }

    //获取任务类型接口
    public void loadDoTaskConfig(String taskId) {

        final String paramsStr = RequestParams.taskIdParams(taskId);
        // Only a response code of 1 reaches the view; any other code is dropped without a message.
        HttpClient.getInstance().query(view.getContext(), "/task/getDoTaskConfig", paramsStr, new ApiCallback(view.getContext()) {

            public void onResult(String data) {

                final DoTaskGetConfigHttpBeen loginBeen = JSON.parseObject(data, DoTaskGetConfigHttpBeen.class);
                if (loginBeen.code == 1) {
                    if (view != null) {
                        view.onConfigLoaded(loginBeen);
                        //获取到了任务接口
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onData(String data) {

            }
        });
    }


    //获取我发布的任务
    public void loadPublishTaskList(Context context, int status, int pageSize, int pageN) {

        // The builder receives page number, page size, then status, which is a different order
        // from this method's parameters.
        final String paramsStr = RequestParams.publishTaskListParams(pageN, pageSize, status);
        HttpClient.getInstance().request(view.getContext(), "/task/myPublishTask2", paramsStr, new HttpCallback(view.getContext()) {
            public void onResult(String data) {

                final TaskPublishListModel loginBeen = JSON.parseObject(data, TaskPublishListModel.class);
                if (loginBeen.getCode() == 1) {
                    // The total and the list are delivered separately, each only when its nested
                    // data exists, so a page with no list still updates the total.
                    if (view != null && loginBeen.getData() != null && loginBeen.getData().getPage() != null) {
                        view.setTotalCount(loginBeen.getData().getPage().getTotal());
                    }
                    if (loginBeen.getData() != null && loginBeen.getData().getPage() != null && loginBeen.getData().getPage().getList() != null) {
                        List<TaskPublishListModel.DataBean.PageBean.ListBean> taskList = loginBeen.getData().getPage().getList();
                        if (view != null) {
                            view.showList(taskList);
                        }
                    }
                } else {
                    if (view != null) {
                        // A non-1 server code is passed to onTabSelected.
                        view.onTabSelected(loginBeen.code);
                    }
                }
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                // On a transport failure, the HTTP status code goes to the same onTabSelected path
                // as a non-1 server code.
                int code = response.code();
                if (view != null) {
                    view.onTabSelected(code);
                }
            }

            @Override
            public void onData(String data) {

            }
        });
    }

    //获取用户账户信息
    public void loadUserAccountInfo() {

        // The account query always uses user type "2".
        String userType = "2";
        String paramsStr = RequestParams.userTypeParams(userType);
        HttpClient.getInstance().request(view.getContext(), "/user/getUserSingleAccountInfo", paramsStr, new HttpCallback(view.getContext()) {

            public void onResult(String data) {

                UserSingleAccountInfoBeen loginBeen = JSON.parseObject(data, UserSingleAccountInfoBeen.class);
                if (loginBeen.code == 1) {
                    if (view != null) {
                        view.onAccountLoaded(loginBeen);
                    }
                }
            }

            public void onData(String data) {

            }
        });
    }


    //编辑查看任务时判断是否可编辑此任务
    public void checkCanUpdateTask(String taskId) {

        String paramsStr = RequestParams.taskIdParams(taskId);

        // Unlike the other queries, this response is read in onData, and onResult does nothing.
        // The editable flag and the tip reach the view together.
        HttpClient.getInstance().query(view.getContext(), "/task/canUpdateTask", paramsStr, new ApiCallback(view.getContext()) {
            public void onResult(String data) {

            }

            @Override
            public void onData(String data) {

                final CanUpdateTaskBeen loginBeen = JSON.parseObject(data, CanUpdateTaskBeen.class);
                if (view != null) {
                    view.onEditResult(loginBeen.getCanUpdateTask(), loginBeen.getTip());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }


    //发布任务各种类型上传接口
    public final void submitTask(final PublishTaskManageHttpBeen bean) {

        // The whole bean is serialized with fastjson as the request body. Its doType later selects
        // the success handling.
        String paramsStr = JSON.toJSONString(bean);
        HttpClient.getInstance().submit(view.getContext(), "/task/doTask", paramsStr, new ApiCallback(view.getContext()) {

            public void onResult(String data) {

                final BaseModel loginBeen = JSON.parseObject(data, BaseModel.class);
                // On code 1, doType is checked against several groups in turn. A doType outside
                // all of them, such as "14", gets no view update.
                if (loginBeen.code == 1) {
                    if (view == null) return;

                    String doType = bean.getDoType();
                    // Both "6" and "7" close the recommend popup, but only "6" shows the
                    // pin-success toast.
                    if (doType.equals("6") || doType.equals("7")) { //置顶,取消
                        if (doType.equals("6")) { //置顶
                            ToastHelper.INSTANCE.showToastThrottled(view.getContext(), "任务置顶成功");
                        }
                        view.dismissRecommendPop(true);
                    }

                    // doType "4" only asks the view to refresh, with no toast.
                    if (doType.equals("4")) { //下架

                        view.onRefreshSuccess(true);
                    }

                    // "12" and "13" each show their own toast, then request a refresh.
                    if (doType.equals("12") || doType.equals("13")) { //上架下架

                        if (doType.equals("12")) { //推荐秒审上架
                            ToastHelper.INSTANCE.showToastThrottled(view.getContext(), "上架秒审成功");

                        } else {
                            ToastHelper.INSTANCE.showToastThrottled(view.getContext(), "下架秒审成功");
                        }

                        view.onRefreshRequested(true); //上下架秒审成功回调
                    }


                    // These eight types share one path: showTaskResult receives the type, the
                    // context and the bean's addType, and then the list is refreshed.
                    if (doType.equals("1") || doType.equals("2") || doType.equals("3") || doType.equals("8") || doType.equals("9") || doType.equals("11") || doType.equals("5") || doType.equals("10")) {


                        showTaskResult(doType, view.getContext(), bean.getAddType());
                        view.refreshList(true);
                    }
                } else {
                    // A non-1 code shows the server message only when it is non-empty.
                    if (!TextUtils.isEmpty(loginBeen.msg) && view != null) {
                        ToastHelper.INSTANCE.showToastThrottled(view.getContext(), loginBeen.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                // Transport errors show the response's HTTP message when it is non-empty.
                String message = response.message();
                if (!TextUtils.isEmpty(message) && view != null) {
                    ToastHelper.INSTANCE.showToastThrottled(view.getContext(), message);
                }
            }

            @Override
            public void onData(String data) {

            }
        });

    }

    /**
     * doType becomes its decimal string, so 4 becomes "4", which is the form submitTask compares
     * against.
     */
    public void doTask(String taskId, int doType) {
        final PublishTaskManageHttpBeen bean = new PublishTaskManageHttpBeen();
        bean.setTaskId(taskId);
        bean.setDoType(doType + "");
        submitTask(bean);
    }

    public void doTaskWithTopHour(String taskId, int doType, String topHour) {
        final PublishTaskManageHttpBeen bean = new PublishTaskManageHttpBeen();
        bean.setTaskId(taskId);
        bean.setDoType(doType + "");
        bean.setTopHour(topHour);
        submitTask(bean);
    }

    /**
     * fastType is set only when isAddFastType is true, while fastModel is always set.
     */
    public void doTaskFast(String taskId, int doType, String fastType, boolean isAddFastType, int fastModel) {
        final PublishTaskManageHttpBeen bean = new PublishTaskManageHttpBeen();
        bean.setTaskId(taskId);
        bean.setDoType(doType + "");
        if (isAddFastType) {
            bean.setFastType(fastType);
        }
        bean.setFastModel(fastModel);
        submitTask(bean);
    }

    public void doTaskRecommend(String taskId, int doType, String recommandHour) {
        final PublishTaskManageHttpBeen bean = new PublishTaskManageHttpBeen();
        bean.setTaskId(taskId);
        bean.setDoType(doType + "");
        bean.setRecommandHour(recommandHour);
        submitTask(bean);
    }

    /**
     * addType 1 sends addCount, and any other addType, such as 2, sends singlePrice instead.
     * addType itself is always set, so submitTask can pass it to showTaskResult.
     */
    public void doTaskAdd(String taskId, int doType, int addType, String addCount, String singlePrice) {
        final PublishTaskManageHttpBeen bean = new PublishTaskManageHttpBeen();
        bean.setTaskId(taskId);
        bean.setDoType(doType + "");
        bean.setAddType(addType);
        if (addType == 1) {
            bean.setAddCount(addCount);
        } else {
            bean.setSinglePrice(singlePrice);
        }
        submitTask(bean);
    }
}
