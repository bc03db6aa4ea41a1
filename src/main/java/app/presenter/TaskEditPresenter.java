/*
 * Backs the task-editing screen. It fetches the publish service fee for a chosen type and the
 * detail of an existing task. It converts a locally stored task draft into a request body and
 * posts it, and it opens a popup whose entries each start WebRuleActivity. Results reach the
 * screen through the view field inherited from BasePresenter. loadTaskDetail, saveTask and
 * showOperationPop read view.getContext() before doing anything, so they need an attached view,
 * while loadPubSerFee takes its context as an argument. buildSaveTaskHttpBeen is the step between
 * the draft and the request, and saveTask calls it itself.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.pelverex.libcommon.been.BaseModel;
import com.telsano.xian_job.activity.web.WebRuleActivity;
import com.telsano.xian_job.model.TaskDetailBeen;
import com.telsano.xian_job.model.been.PubSerFeeBeen;
import com.telsano.xian_job.model.been.SaveTaskBeen;
import com.telsano.xian_job.model.been.SaveTaskHttpBeen;
import com.telsano.xian_job.model.been.SaveTaskStepBeen;
import com.telsano.xian_job.model.been.SaveTaskStepHttpBeen;
import com.telsano.xian_job.model.json.SaveTaskJsonBeen;
import com.telsano.xian_job.widget.pop.TaskDetailOperationPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.permission.BasePresenter;
import app.http.ApiCallback;
import app.http.HttpCallback;
import app.http.HttpClient;
import io.realm.RealmList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.lxj.xpopup.XPopup;
import app.helper.RequestParams;
import app.helper.SessionUtils;
import view.TaskEditView;

public class TaskEditPresenter extends BasePresenter<TaskEditView> {

    /**
     * 加载发布服务费
     *
     * @param typeId 服务类型
     */
    public void loadPubSerFee(Context context, String typeId) {
        // An empty or null typeId sends no request and makes no view call.
        if (TextUtils.isEmpty(typeId)) {
            return;
        }
        Map<String, String> paramMap = new HashMap<>();
        // The map holds only this one key, so for typeId "5" the JSON built below is
        // {"typeId":"5"}.
        paramMap.put("typeId", typeId);
        // 根据参数表构建请求参数
        String json = new JSONObject(paramMap).toString();
        HttpClient.getInstance().get(context, "/task/getPubSerFee", json, new HttpCallback(context) {

            @Override
            public void onSuccess(String s) {
                // No code field is checked here: the body parsed in onSuccess goes straight to the
                // view as fee and tip in one onSelectChanged call.
                PubSerFeeBeen pubSerFeeBeen = JSON.parseObject(s, PubSerFeeBeen.class);
                view.onSelectChanged(pubSerFeeBeen.getPublishTaskServiceFee(),
                        pubSerFeeBeen.getTip());
            }

            @Override
            public void onError(Response<String> response) {
                // Only the default HttpCallback error handling runs, and the view gets no callback
                // for a failed fee request.
                super.onError(response);
            }

            // Left empty because the fee is handled in onSuccess.
            @Override
            public void onResponse(String jsonData) {
            }
        });
    }

    /**
     * 加载任务详情
     */
    public void loadTaskDetail(String taskId) {
        // The query is built from taskId alone.
        String json = RequestParams.buildTaskParams(taskId);
        HttpClient.getInstance().get(view.getContext(), "/task/taskDetail", json, new HttpCallback(view.getContext()) {

            @Override
            public void onSuccess(String jsonData) {
            }

            // All handling is in onResponse, since onSuccess is empty. Code 1 passes the parsed
            // detail to the view, and any other code shows the server msg as a toast.
            @Override
            public void onResponse(String jsonData) {
                TaskDetailBeen detailBeen = JSON.parseObject(jsonData, TaskDetailBeen.class);
                if (detailBeen.getCode() == 1) {
                    if (view != null) {
                        view.onTaskDetailLoaded(detailBeen);
                    }
                } else {
                    view.showToast2(detailBeen.getMsg());
                }
            }
        });
    }

    /**
     * 保存任务
     */
    public void saveTask(SaveTaskBeen saveTaskBeen, String taskId) {
        // The draft is converted first. An empty taskId gives a body without an id, and a
        // non-empty one carries it.
        SaveTaskHttpBeen httpBeen = buildSaveTaskHttpBeen(saveTaskBeen, taskId);
        // The body is the fastjson string of the converted object, and results are handled in
        // onResponse, not onSuccess.
        HttpClient.getInstance().post(view.getContext(), "/task/saveTask", JSON.toJSONString(httpBeen), new ApiCallback(view.getContext()) {

            @Override
            public void onSuccess(String jsonData) {
            }

            @Override
            public void onResponse(String data) {
                // An empty body is ignored: no result, no toast and no error callback reach the
                // view.
                if (!TextUtils.isEmpty(data)) {
                    BaseModel jsonBeen = JSON.parseObject(data, SaveTaskJsonBeen.class);
                    // The stored drafts are cleared only after the server answers with code 1 and
                    // the view has been told of success.
                    if (jsonBeen.getCode() == 1) {
                        view.onPublishResult(true);
                        SessionUtils.clearSaveTasks();
                    } else {
                        // Code -4 also flags insufficient balance. The msg toast follows for -4
                        // and for every other non-1 code, so -4 triggers both
                        // onBalanceInsufficient(true) and showToast2.
                        if (jsonBeen.getCode() == -4) {
                            view.onBalanceInsufficient(true);
                        }
                        view.showToast2(jsonBeen.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The default error handling runs first, then the view receives the raw response.
                super.onError(response);
                view.onRequestError(response);
            }
        });

    }

    /**
     * 展示 操作 Pop
     */
    public void showOperationPop(TextView target) {
        // The popup is anchored to target, destroyed on dismiss and does not take focus.
        // TaskDetailOperationPop receives 3 and reports the picked entry through the Function2
        // callback.
        new XPopup.Builder(view.getContext())
                .atView(target)
                .isDestroyOnDismiss(true)
                .isRequestFocus(false)
                .asCustom(new TaskDetailOperationPop(view.getContext(),
                        3, new Function2<Integer, String, Unit>() {
                    @Override
                    public Unit invoke(Integer id, String s) {
                        // Every entry opens WebRuleActivity with PageType 3 and WebType "1". Only
                        // WebContentType differs, and it equals the id, so id 2 yields
                        // WebContentType 2. An id other than 0, 1 or 2 starts nothing.
                        Intent intent = new Intent(view.getContext(),
                                WebRuleActivity.class);
                        intent.putExtra("PageType", 3);
                        intent.putExtra("WebType", "1");
                        switch (id) {
                            case 0:
                                intent.putExtra("WebContentType", 0);
                                view.getContext().startActivity(intent);
                                break;
                            case 1:
                                intent.putExtra("WebContentType", 1);
                                view.getContext().startActivity(intent);
                                break;
                            case 2:
                                intent.putExtra("WebContentType", 2);
                                view.getContext().startActivity(intent);
                                break;
                        }
                        // Returning null satisfies the Unit return type required by Function2.
                        return null;
                    }
                })).show();
    }

    /**
     * 构建与服务端交互的 任务对象。
     */
    public SaveTaskHttpBeen buildSaveTaskHttpBeen(SaveTaskBeen saveTaskBeen, String taskId) {
        // A new object is filled, so the draft is only read and never changed here.
        SaveTaskHttpBeen httpBeen = new SaveTaskHttpBeen();
        // An empty taskId leaves id unset, and a non-empty one is copied so the server gets the
        // id.
        if (!TextUtils.isEmpty(taskId)) {
            httpBeen.setId(taskId);
        }
        // Scalar fields are copied one to one, with no checks or defaults applied.
        httpBeen.setTypeId(saveTaskBeen.getTypeId());
        httpBeen.setOsType(saveTaskBeen.getOsType());
        httpBeen.setProjectName(saveTaskBeen.getProjectName());
        httpBeen.setTitle(saveTaskBeen.getTitle());
        httpBeen.setRemarks(saveTaskBeen.getRemarks());
        httpBeen.setExamineTime(saveTaskBeen.getExamineTime());
        httpBeen.setSiglePrice(saveTaskBeen.getSiglePrice());
        httpBeen.setTaskingLimit(saveTaskBeen.getTaskingLimit());
        httpBeen.setOpenSameRec(saveTaskBeen.getOpenSameRec());
        httpBeen.setTaskingTime(saveTaskBeen.getTaskingTime());
        httpBeen.setTotalCount(saveTaskBeen.getTotalCount());
        httpBeen.setUpTimingDate(saveTaskBeen.getUpTimingDate());
        httpBeen.setExamineDesc(saveTaskBeen.getExamineDesc());

        // Steps keep the RealmList order and null entries are skipped. For example, three stored
        // steps with one null give a list of two. Sort values are copied as stored, not
        // renumbered.
        List<SaveTaskStepHttpBeen> list = new ArrayList<>();
        RealmList<SaveTaskStepBeen> steps = saveTaskBeen.getSteps();
        // getSteps() must not return null, since size() is called on it directly.
        for (int i = 0; i < steps.size(); i++) {
            SaveTaskStepBeen stepBeen = steps.get(i);
            if (stepBeen != null) {
                SaveTaskStepHttpBeen httpStepBeen = new SaveTaskStepHttpBeen();
                httpStepBeen.setSort(stepBeen.getSort());
                httpStepBeen.setExplain(stepBeen.getExplain());
                httpStepBeen.setCollectInfo(stepBeen.getCollectInfo());
                httpStepBeen.setImgUrl(stepBeen.getImgUrl());
                httpStepBeen.setImgUrlKeyUrl(stepBeen.getImgUrlKeyUrl());
                httpStepBeen.setUrl(stepBeen.getUrl());
                httpStepBeen.setVal(stepBeen.getVal());
                httpStepBeen.setType(stepBeen.getType());
                list.add(httpStepBeen);
            }
        }
        // An empty RealmList yields an empty, non-null steps list.
        httpBeen.setSteps(list);
        return httpBeen;
    }

    /**
     * Both lifecycle hooks are empty, so requests already sent are not cancelled here.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void onDetach() {

    }
}
