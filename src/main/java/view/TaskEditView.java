/*
 * Lists the callbacks the edit screen gets: a loaded task detail, a balance notice with a recharge
 * flag, a publish result, a failed request's raw string response, a selection change with its
 * minimum message, and a toast.
 */
package view;

import com.lzy.okgo.model.Response;
import com.telsano.xian_job.model.TaskDetailBeen;

import app.permission.BaseView;

/**
 * The task publish/edit screen as TaskEditPresenter reports to it.
 */
public interface TaskEditView extends BaseView {
    void onTaskDetailLoaded(TaskDetailBeen taskDetailBeen);

    void onBalanceInsufficient(boolean isNeedRecharge);

    void onPublishResult(boolean isSubmit);

    void onRequestError(Response<String> response);

    void onSelectChanged(int position, String minimumMsg);

    void showToast2(String msg);
}
