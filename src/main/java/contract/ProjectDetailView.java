package contract;

import com.lzy.okgo.model.Response;

import app.permission.BaseView;

/**
 * The task publish pages as ProjectDetailPresenter reports to them: the type page takes the task
 * types, the step page the picture uploads. Each page overrides what it takes.
 */
public interface ProjectDetailView extends BaseView {
    default void onTypesResponse(String response) {
    }

    default void onRequestError(Response<String> response) {
    }

    default void onMessage(String tag, String message) {
    }

    default void showToast(String text) {
    }

    default void onUploadSuccess(String imgKey, String picUrl) {
    }

    default void onTaskFailed(String msg) {
    }

    default void onFinish() {
    }

    default void onResponse(Response<String> response) {
    }

    default void installApk(String url) {
    }
}
