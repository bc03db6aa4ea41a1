/*
 * Drives the task-examine screen. Each method builds request parameters or a request bean, sends
 * it through the shared HttpClient or an upload helper, and forwards parsed replies from anonymous
 * callbacks to the ExamineView. No state is kept between calls beyond the view inherited from
 * BasePresenter. Most methods read the view's context to start the request, so they expect a view
 * to be attached when called. loadTaskHistory instead takes its Context from the caller.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.telsano.xian_job.model.http.CreateImMsgHttpBeen;
import com.telsano.xian_job.model.http.ExamineTaskOfPublishHttpBeen;
import com.telsano.xian_job.model.json.TaskUserRecData;
import com.telsano.xian_job.model.json.examine.NeedExaminesDataBeen;
import com.telsano.xian_job.model.json.im_msg_ingo.ImMsgDataBeen;

import app.http.ApiCallback;
import app.file.FileSelectCallback;
import app.helper.FileUploadUtil;
import app.helper.RequestParams;
import app.helper.UploadFileUtil;
import app.http.HttpCallback;
import app.http.HttpClient;
import app.mvp.view.ExamineView;
import app.permission.BasePresenter;
import app.upload.ImageUploadListener;
import kotlin.Unit;
import pay.PayStateHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.List;

/**
 * Presenter for the examine screen. The callbacks check view for null again because it
 * can be null by the time a response arrives.
 */
public class TaskExaminePresenter extends BasePresenter<ExamineView> {

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    public void createImMsg(CreateImMsgHttpBeen been) {
        if (this.view == null) {
            return;
        }

        if (this.view.getContext() == null) {
            return;
        }

        // The bean is serialized to JSON as the POST body, and a successful reply is parsed into
        // ImMsgDataBeen and passed on together with true.
        HttpClient.getInstance().post(this.view.getContext(), "/im/createImMsg", JSON.toJSONString(been), new ApiCallback(this.view.getContext()) {
            @Override
            public void onData(String json) {
                if (view != null) {
                    ImMsgDataBeen responseBeen = JSON.parseObject(json, ImMsgDataBeen.class);

                    view.onImMsgCreated(true, responseBeen);
                }
            }

            @Override
            public void onFailure(int result, String msg) {
                // A result of 1 is ignored here; any other failure code reports false with a null
                // bean and then shows the server message.
                if (result != 1) {
                    if (view != null) {
                        view.onImMsgCreated(false, null);

                        view.onMessage(msg);
                    }
                }
            }
        });

    }


    /**
     * 检审指定任务
     *
     * @param taskKey
     */
    public void examineTaskDoingList(String taskKey) {
        String params = RequestParams.buildExamineParams(taskKey);
        // This requires an attached view, because view is dereferenced here without a
        // null check.
        HttpClient.getInstance().get(this.view.getContext(), "/task/examineTaskDoingList", params, new HttpCallback(this.view.getContext()) {
            @Override
            public void onData(String json) {
                NeedExaminesDataBeen responseBeen = JSON.parseObject(json, NeedExaminesDataBeen.class);

                if (view != null) {
                    view.onExamineData(responseBeen);
                }
            }
        });
    }

    /**
     * 加载任务记录详情
     *
     * @param taskKey
     */
    public void loadTaskRecDetail(String taskKey) {
        // Returns the same reply type as examineTaskDoingList, but delivers it to onDoingDetail
        // and also reports failures.
        String params = RequestParams.buildTaskRecDetailParams(taskKey);
        HttpClient.getInstance().get(this.view.getContext(), "/task/taskRecDetail", params, new HttpCallback(this.view.getContext()) {
            @Override
            public void onData(String json) {
                NeedExaminesDataBeen responseBeen = JSON.parseObject(json, NeedExaminesDataBeen.class);

                if (view != null) {
                    view.onDoingDetail(responseBeen);
                }
            }

            //only handle result 0
            @Override
            public void onFailure(int result, String msg) {
                if (result == 0) {
                    if (view != null) {
                        view.onMessage(msg);
                    }
                }
            }
        });
    }

    public void uploadTaskImages(String taskKey) {
        // An empty task key ends the call before a listener is made or an upload starts.
        if (TextUtils.isEmpty(taskKey)) {
            return;
        }

        // The listener clears the view's group at start, passes the uploaded file string to
        // onImGroupIdReceived on success and shows the message on error.
        ImageUploadListener listener = new ImageUploadListener() {

            @Override
            public void onStart() {
                if (view != null) {
                    view.onClearGroup();
                }
            }

            @Override
            public void onSuccess(String uploadedFile) {
                if (view != null) {
                    view.onImGroupIdReceived(uploadedFile);
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (view != null) {
                    view.onMessage(errorMsg);
                }
            }
        };

        String filePath = "";
        // The listener starts its own upload with the view's context, so a view must be attached;
        // "3" is passed as a fixed third argument.
        listener.startUpload(this.view.getContext(), taskKey, "3", filePath);
    }

    public void showStatus(Context context, String taskKey) {
        // Both parameters are unused; the method only calls onCustomerChosen(2) when a view is
        // attached.
        if (view != null) {
            view.onCustomerChosen(2);
        }
    }

    public void loadTaskHistory(Context context, String taskKey, String taskId) {
        String params = RequestParams.buildTaskRecHisParams(taskKey, taskId);
        // The caller's Context is used for both the request and the callback, so the call can
        // start with no view attached; results still need one.
        HttpClient.getInstance().get(context, "/task/taskRecHis", params, new HttpCallback(context) {

            @Override
            public void onData(String json) {
                TaskUserRecData recData = JSON.parseObject(json, TaskUserRecData.class);

                if (view != null) {
                    view.onTaskRecList(recData.getRecsListHis());
                }
            }

            @Override
            public void onFailure(int result, String msg) {
                // Failure codes other than 1 tell the view that the record user could not be
                // loaded; no message is shown.
                if (result != 1) {
                    if (view != null) {
                        view.onRecUserLoaded(false);
                    }
                }
            }
        });
    }

    public void verifyAccount() {
        // An anonymous PayStateHandler is created and onPayStarted is called on it at once; only a
        // true loading flag reaches the view, as onChatClick.
        new PayStateHandler() {
            @Override
            public void setPayLoading(boolean loading) {
                if (loading) {
                    if (view != null) {
                        view.onChatClick();
                    }
                }
            }
        }.onPayStarted();
    }

    public void selectFile(final Context context, String taskKey, Activity activity) {
        // The picked file comes back through FileSelectCallback and goes to uploadFile with the
        // callback's context and the activity captured from this call.
        FileUploadUtil.pickFile(context, taskKey, new FileSelectCallback() {
            @Override
            public void onFileSelected(Context context, File mFile) {
                uploadFile(context, mFile, activity);
            }
        });
    }

    /**
     * 任务发布者对接单者的审核
     *
     * @param recId
     * @param status
     * @param reason
     * @param imgsKey
     */
    public void examineTaskOfPublish(String recId, final String status, String reason, List<String> imgsKey) {
        ExamineTaskOfPublishHttpBeen postBeen = new ExamineTaskOfPublishHttpBeen();
        postBeen.setRecId(recId);
        postBeen.setStatus(status);
        // Status "-1" is sent as examineType, with status replaced by "6" and no reason; any other
        // status keeps its value and sends the reason.
        if (status.equals("-1")) {
            postBeen.setExamineType(status);
            postBeen.setStatus("6");

        } else {
            postBeen.setReason(reason);
        }

        // For status "3" the image keys are joined with a trailing comma, so ["a","b"] becomes
        // "a,b,"; imgsKey must then be non-null, and an empty list gives an empty string.
        if (status.equals("3")) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < imgsKey.size(); i++) {
                sb.append(imgsKey.get(i));
                sb.append(",");
            }
            postBeen.setImgsKeys(sb.toString());
        }
        // The view's context is read without a null check, so a view must be attached when this is
        // called.
        HttpClient.getInstance().post(this.view.getContext(), "/task/examineTaskOfPublish", JSON.toJSONString(postBeen), new ApiCallback(this.view.getContext()) {
            @Override
            public void onData(String json) {

            }

            //only handle result 0
            @Override
            public void onFailure(int result, String msg) {
                if (result == 0) {
                    if (view != null) {
                        view.onMessage(msg);
                    }
                }
            }

            // Success is reported with the status the caller passed, so a "-1" request reports
            // "-1" even though "6" was sent.
            @Override
            public void onResult(String result) {
                if (view != null) {
                    view.onSendResult(status, true);
                }
            }
        });
    }

    public void uploadFile(Context context, File mFile, Activity activity) {
        // The first function receives the original name and full URL and shows them as reply info,
        // the second shows an error message, and the third does nothing.
        UploadFileUtil.INSTANCE.uploadMultiFile(activity, mFile, "1", new Function2<String, String, Unit>() {
            @Override
            public Unit invoke(String originalName, String fullUrl) {
                if (view != null) {
                    view.showReplyInfo(originalName, fullUrl);
                }
                return null;
            }
        }, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String errorMsg) {
                if (view != null) {
                    view.onMessage(errorMsg);
                }
                return null;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        });
    }


}
