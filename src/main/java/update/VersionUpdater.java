/*
 * Asks the server whether a newer build exists and walks the user through downloading and
 * installing it. checkVersion posts the current version parts. If the reply's sort number exceeds
 * the local version code, promptUpdate sets the application's update flags and shows a popup the
 * user cannot dismiss. Tapping update calls downloadApk, which clears old files and fetches the
 * package through downloadFile. Its callbacks drive the popup's progress bar and then hand the
 * file to installApk. The shared isUpdateApp flag blocks a second prompt until a download fails or
 * installation begins.
 */
package update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.yanzhenjie.permission.FileProvider;
import com.telsano.xian_job.XianJobApplication;
import com.telsano.xian_job.model.http.GetVersionBeen;
import com.telsano.xian_job.model.json.GetVersionJsonBeen;
import com.telsano.xian_job.widget.pop.CheckVersionPop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.helper.AppSettings;

import app.http.HttpCallback;
import app.http.HttpClient;

import storage.FileHelper;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.enums.PopupAnimation;

import java.io.File;

public class VersionUpdater implements UpdateChecker {
    /**
     * Assigned by showUpdateDialog and used by the download callbacks, so a download on this
     * instance needs a dialog shown first.
     */
    public CheckVersionPop versionPopup;

    @Override
    public void checkVersion(Context context) {
        GetVersionBeen getVersionBeen = new GetVersionBeen();

        String versionName = AppSettings.getVersionName(context);
        if (!TextUtils.isEmpty(versionName)) {
            // For example "2.5.1" gives setV1("2"), setV2("5"), setV3("1"); parts beyond the third
            // are ignored, and missing ones stay unset.
            String[] split = versionName.split("\\.");
            for (int i = 0, length = split.length; i < length; i++) {
                if (i == 0)
                    getVersionBeen.setV1(split[0]);
                if (i == 1)
                    getVersionBeen.setV2(split[1]);
                if (i == 2)
                    getVersionBeen.setV3(split[2]);
            }
        }

        HttpClient.getInstance().post(context, "/version/checkVersion", JSON.toJSONString(getVersionBeen), new HttpCallback(context) {
            @Override
            public void onSuccess(String data) {
                GetVersionJsonBeen getVersionJsonBeen = JSON.parseObject(data, GetVersionJsonBeen.class);
                // Compares the integer version code, not the name parts sent; an equal or higher
                // local code produces no prompt.
                if (AppSettings.getVersionCode(context) < getVersionJsonBeen.getSort()) {
                    promptUpdate(context, getVersionJsonBeen);
                }
            }
        });
    }

    /**
     * 显示是否确认更新弹窗
     */
    public final void showUpdateDialog(Context context, String msg, boolean forceUpdate,
                                  String androidDownUrl, String downLoadUrl) {
        // Back presses and outside touches cannot dismiss it, so the user must act through the
        // popup's own controls.
        versionPopup = (CheckVersionPop) new XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new CheckVersionPop(context));

        versionPopup.setContentMsgTip(msg);
        versionPopup.setForceUpdateVersion(forceUpdate);
        versionPopup.setDownApkUrl(downLoadUrl);
        versionPopup.setUpdateVersionOnclick(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (forceUpdate) {
                    downloadApk(context, androidDownUrl, forceUpdate);
                } else {
                    downloadApk(context, androidDownUrl, false);
                }
                return null;
            }
        });
        versionPopup.show();
    }

    /**
     * 判断是否要跟新
     */
    public final void promptUpdate(Context context, GetVersionJsonBeen getVersionJsonBeen) {
        synchronized (Boolean.valueOf(XianJobApplication.isUpdateApp)) {
            // Blocks a second popup while an earlier prompt or download is still active; only a
            // failed download or installApk clears the flag.
            if (XianJobApplication.isUpdateApp) return;
            XianJobApplication.isForceUpdate = getVersionJsonBeen.isForceUpdate();
            XianJobApplication.isUpdateApp = true;
            showUpdateDialog(context, getVersionJsonBeen.getContent(),
                    getVersionJsonBeen.isForceUpdate(), getVersionJsonBeen.getAndroidDownUrl(),
                    getVersionJsonBeen.getDownLoadUrl());
        }
    }


    public final void downloadApk(Context context, String androidDownUrl, boolean forceUpdate) {
        // With no URL nothing downloads, and the update flag stays set.
        if (TextUtils.isEmpty(androidDownUrl)) return;
        // The name embeds the installed version name, so each version writes to its own file.
        String name = "part_job_money_patch_" + AppUtils.getAppVersionName() + ".apk";
        String path = context.getFilesDir().getAbsolutePath() + "/apk";
        // API 25 and below store the package on shared external storage instead of in app-private
        // files.
        if (Build.VERSION.SDK_INT <= 25) {
            path = Environment.getExternalStorageDirectory() + "/part_job_money/";
        }

        // Removes any finished or partial file from an earlier attempt so the download starts
        // fresh.
        new File(path + name).delete();
        new File(FileHelper.getTempPath(path + name)).delete();
        // No TextView is passed; progress goes to the popup instead.
        downloadFile(context, null, androidDownUrl, path, name);
    }


    public final void downloadFile(Context context, TextView textView, String downUrl, String path, String name) {
        OkGo.<File>get(downUrl)
                .execute(new FileCallback(path, name) {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        installApk(context, path + "/" + name);
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // fraction runs from 0 to 1, so 0.437 becomes 43 after truncation.
                        int percent = (int) (progress.fraction * 100);
                        versionPopup.setProgressBarNum(percent);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        // On failure the popup closes and the flag clears, so a later check can
                        // prompt again.
                        versionPopup.dismiss();
                        XianJobApplication.isUpdateApp = false;
                    }


                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // OkGo calls this after success or error, so the popup closes either way.
                        versionPopup.dismiss();
                    }
                });
    }

    public final void installApk(Context context, String tmpApkPath) {
        if (TextUtils.isEmpty(tmpApkPath))
            return;
        // Clearing the flag here lets future checks prompt again once installation is handed off.
        XianJobApplication.isUpdateApp = false;

        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // From API 24, file URIs cannot be shared with other apps, so a FileProvider
                // content URI with temporary read permission is used; older versions pass the file
                // URI directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The new-task flag is required because the context may not be an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    File file = new File(tmpApkPath);
                    Uri apkUri = FileProvider.getUriForFile(context, "com.prinezo.xianjz.task_provider.fileProvide", file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    context.startActivity(intent);
                } else {
                    File file = new File(tmpApkPath);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(file),
                            "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }


            }
        });


    }
}
