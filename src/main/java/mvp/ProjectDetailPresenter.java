package mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.helper.PopupHelper;
import app.http.HttpCallback;
import app.http.HttpClient;
import app.permission.BasePresenter;
import app.upload.FileUploader;
import contract.ProjectDetailView;
import kotlin.Unit;

/**
 * The task publish pages: the task types (the whole reply goes to the type page), a step picture's
 * upload and a step link.
 */
public class ProjectDetailPresenter extends BasePresenter<ProjectDetailView> {

    public void getTaskTypes(Context context, String taskId) {
        Map<String, String> params = new HashMap<>();
        params.put("taskId", taskId == null ? "" : taskId);
        HttpClient.getInstance().get(context, "/task/getAllTaskTypes", JSON.toJSONString(params), new HttpCallback(context) {
            @Override
            public void onResponse(String body) {
                if (view != null) {
                    view.onTypesResponse(body);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (view != null) {
                    view.onRequestError(response);
                }
            }
        });
    }

    /** Uploads the picked picture; the page gets its key and address, or the failure. */
    public void uploadPic(Context context, String path, Activity activity) {
        if (TextUtils.isEmpty(path) || activity == null) {
            return;
        }
        FileUploader.INSTANCE.uploadFile(activity, new File(path), "1", (url, key) -> {
            if (view != null) {
                view.onUploadSuccess(key, url);
                view.onFinish();
            }
            return Unit.INSTANCE;
        }, msg -> {
            if (view != null) {
                view.onTaskFailed(msg);
                view.onFinish();
            }
            return Unit.INSTANCE;
        }, () -> {
            if (view != null) {
                view.onTaskFailed("上传失败");
                view.onFinish();
            }
            return Unit.INSTANCE;
        });
    }

    /** Opens a step's link in the browser. */
    public void openLink(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The open count (the first entry) lets one worker take the task again and again; the notice says so. */
    public void handleFirstCountClick(Context context) {
        PopupHelper.showNoticeDialog(context, "不限次数：同一人可重复接单", null);
    }
}
