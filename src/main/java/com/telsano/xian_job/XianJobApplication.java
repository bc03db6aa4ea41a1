/*
 * Sets up process-wide libraries in onCreate and ties the instant-messaging connection to whether
 * the app is in the foreground. Lifecycle callbacks registered here read and write the static
 * flags isBackGround and isActive. A stop that leaves the process non-foreground tears IM down
 * through appOnForegroundFalse, and a later start or resume starts IMReceiverNotificationService
 * and LoginJgService again. The objectIM lock plus a recheck of the flag inside it keeps two
 * callbacks from both restarting IM. All lifecycle handling is skipped until SessionUtils reports
 * the login agreement as accepted.
 */
package com.telsano.xian_job;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.tencent.mmkv.MMKV;
import com.telsano.xian_job.model.bus.IMOffLineMessageBus;
import com.telsano.xian_job.service.IMHeartbeatService;
import com.telsano.xian_job.service.IMReceiverNotificationService;
import com.telsano.xian_job.service.LoginJgService;

import app.chat2.ImConfig;

import config.HeartbeatConfig;
import config.PathConfig;

import com.liulishuo.filedownloader.FileDownloader;

import app.helper.AppUtil;
import helper.AppVersionLaunch;
import helper.DbMigration;
import app.helper.SessionUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.List;

import manager.AppManager;
import client.MessageSender;

import org.greenrobot.eventbus.EventBus;

import app.storage.StoreBase;
import app.storage.StoreFactory;

import upload.UploadHelper;

public class XianJobApplication extends MultiDexApplication {

    public static final String TAG = "Tinker.SampleApplicationLike";


    /**
     * Application context, assigned first in onCreate so the initialisers that follow can read it.
     */
    public static Context mContext;

    //是否需要弹出更新提示框
    public static boolean isUpdateApp = false;

    //是否强制更新
    public static boolean isForceUpdate = false;

    //邀请有礼弹窗是否显示
    public static boolean isInvitationShow = false;

    //是否需要弹出权限提示框
    public static boolean isAndPermissionTipPop = false;

    //是否需要弹出登录协议
    public static boolean isLoginUserAgreementPop = false;

    //是否未登录登录进入app
    public static boolean isNoLoginIn = false;

    //是否在后台
    public static boolean isBackGround = false;

    public static boolean isShowIndexPopTask = true;


    //是否应用从后台回到前台
    public static boolean isActive = false;

    /**
     * Shared OkGo client configured by initNet during onCreate.
     */
    public static OkGo mOkGo;

    /**
     * Store built by StoreFactory as the last step of onCreate; it is null until then.
     */
    public static StoreBase paramDao;

    //数据库
    public static Realm realm;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        // Plain string concatenation under the app's private files directory; the trailing slash
        // lets callers append a file name directly.
        PathConfig.imagePath = mContext.getFilesDir().getPath() + "/LuBanPartJob/image/";
        initNet();
        // Realm.init has to come before initReal, which builds the default configuration and opens
        // the instance.
        Realm.init(this);
        MultiDex.install(this);
        initReal();
        MMKV.initialize(this);
        UploadHelper.init(this);
        AppManager.getInstance().init(this);
        com.alibaba.android.arouter.launcher.ARouter.init(this);

        // Clears the new-install flag on every process start.
        SessionUtils.setNewUserInstallApp(false);

        Utils.init(this);

        // Registered once per process; all foreground and background handling below depends on
        // these callbacks.
        initActivityLifecycleCallbacks();

        paramDao = new StoreFactory().createStore(this);

    }

    /**
     * Static helper that builds an AppVersionLaunch with the given callback and launches it with
     * the supplied context; it touches none of this class's fields.
     */
    public static void initMinSdk(Context context, AppVersionLaunch.Callback appVersionCallback) {
        AppVersionLaunch appVersionLaunch = new AppVersionLaunch(appVersionCallback);
        appVersionLaunch.launch(context);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only level 20 sets the background flag here; other levels leave it unchanged, and the
        // lifecycle callbacks are what clear it.
        if (20 == level){
            isBackGround=true;
        }
    }

    /**
     * FileDownloader gets 15000 ms connect and read timeouts. OkGo gets no caching, a cache time
     * of -1 and zero retries, so the client does not repeat a failed request.
     */
    private void initNet() {
        com.liulishuo.filedownloader.util.FileDownloadLog.NEED_LOG = true;
        FileDownloader.setupOnApplicationOnCreate(this).connectionCreator(
                new com.liulishuo.filedownloader.connection.FileDownloadUrlConnection.Creator(
                        new com.liulishuo.filedownloader.connection.FileDownloadUrlConnection.Configuration()
                                .connectTimeout(15000)
                                .readTimeout(15000)
                )
        ).commit();

        mOkGo = OkGo.getInstance().init(this);
        mOkGo.setCacheMode(CacheMode.NO_CACHE)//全局统一缓存模式
                .setCacheTime(-1L)//全局统一缓存时间
                .setRetryCount(0);//全局统一超时重连次数
    }

    private void initReal() {
        // With schema version 1 and deleteRealmIfMigrationNeeded, a schema mismatch deletes the
        // file instead of failing to open. UI-thread reads and writes are allowed, so the static
        // realm opened here on the main thread can be used there.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("xian_job_money.realm") //文件名
                .allowQueriesOnUiThread(true)
                .allowWritesOnUiThread(true)
                .deleteRealmIfMigrationNeeded()
                .schemaVersion(1L)//版本号
                .migration(new DbMigration())//更新数据库
                .build();

        Realm.setDefaultConfiguration(config);

        // If opening fails, removeDefaultConfiguration is called and realm stays null, so readers must handle null.
        try {
            realm = Realm.getDefaultInstance();
        } catch (Exception ex) {
            Realm.removeDefaultConfiguration();
        }

    }

    /**
     * Reads the IM host and port from SPUtils, defaulting to an empty string and 0, and copies
     * them into ImConfig before MessageSender connects, so the connection uses the stored values.
     */
    private void readIMConfig() {
        String imUrl = SPUtils.getInstance().getString("IMUrlValue", "");
        int imPort = SPUtils.getInstance().getInt("IMPortValue", 0);
        ImConfig.url = imUrl;
        ImConfig.port = imPort;
        MessageSender.getInstance().connect();
    }

    private void initActivityLifecycleCallbacks() {
     registerActivityLifecycleCallbacks(
        new ActivityLifecycleCallbacks() {
              @Override
              public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

              @Override
            public void onActivityStarted(Activity activity) {

              // Until the agreement is accepted, a start does no IM work and writes no
              // preferences.
              if (!SessionUtils.isLoginAgreementAccepted()){
                return;
              }

              // The restart path below runs only if the app was flagged as backgrounded and no
              // running service has this exact class name.
              boolean runService = isRunService(activity,"com.telsano.xian_job.service.IMHeartbeatService");

              AppUtil.INSTANCE.showToast(getApplicationContext(),activity.getClass().getName()+" 应用从后台回到前台 onActivityStarted "+" runService = "+runService + " isBackGround = " + isBackGround + "\n");

              // isBackGround is tested again inside the lock, so only the first caller to get
              // there clears it and restarts IM.
              if (isBackGround&&!runService){
                synchronized (objectIM){
                  if (isBackGround){
                    isBackGround=false;
                    isActive = true;
                    starHeartbeatService();
                    connectIM();
                  }
                }
              }else{
                // Otherwise the stored offline state is reset to false and the heartbeat counter
                // to 0.
                SPUtils.getInstance().put("IsOffLineState",false);
                SPUtils.getInstance().put("IMHeartbeat",0);
              }
            }

            @Override
            public void onActivityResumed(Activity activity) {

              if (!SessionUtils.isLoginAgreementAccepted()){
                return;
              }

                // Milliseconds since HeartbeatConfig.lastHeartbeatTime. For example, a last
                // heartbeat 2000 ms ago gives 2000 > 1500 and forces a restart, while 800 ms falls
                // through to the service check.
                long timeIMHeartbeat = System.currentTimeMillis() - HeartbeatConfig.lastHeartbeatTime;

                AppUtil.INSTANCE.showToast(getApplicationContext()," 应用从后台回到前台 onActivityResumed "+" timeIMHeartbeat = "+timeIMHeartbeat + "\n");

                if (timeIMHeartbeat>1500){
                    // The timestamp is refreshed first, so a resume within the next 1500 ms takes
                    // the else branch instead of restarting again.
                    HeartbeatConfig.lastHeartbeatTime = System.currentTimeMillis();
                    isActive = true;
                    isBackGround = false;
                    starHeartbeatService();
                    connectIM();
                }else{
                    boolean runService = isRunService(activity,"com.telsano.xian_job.service.IMHeartbeatService");
                    AppUtil.INSTANCE.showToast(getApplicationContext()," 应用从后台回到前台 onActivityResumed "+" runService = "+runService+" isActive = "+isActive + "\n");
                    // With no heartbeat service running, IM is restarted only if isActive is still
                    // false under objectIM. When the service is running, the offline state and
                    // counter are reset instead.
                    if (!runService){
                        synchronized (objectIM){
                            if (!isActive){
                                AppUtil.INSTANCE.showToast(getApplicationContext()," 应用从后台回到前台 onActivityResumed "+" 调用IM登录"+"\n");
                                isActive = true;
                                isBackGround = false;
                                starHeartbeatService();
                                connectIM();
                            }
                        }
                    }else{
                        SPUtils.getInstance().put("IsOffLineState",false);
                        SPUtils.getInstance().put("IMHeartbeat",0);
                    }
                }
            }

              @Override
              public void onActivityPaused(Activity activity) { }


              @Override
            public void onActivityStopped(Activity activity) {
              if (!SessionUtils.isLoginAgreementAccepted()){
                return;
              }
              // The foreground check is deferred to an IdleHandler on the main looper, so it runs
              // only once the queue has no pending messages. Returning false removes the handler
              // after that single run.
              MessageQueue myQueue = Looper.getMainLooper().getQueue();
              myQueue.addIdleHandler(new MessageQueue.IdleHandler() {

                @Override
                public boolean queueIdle() {
                  AppUtil.INSTANCE.showToast(getApplicationContext(),activity.getClass().getName()+" 应用从前台回到后台 onActivityStopped "+" isAppOnForeground() = "+ AppUtils.isAppForeground() + " isActive = "+isActive + "\n");
                  ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
                  List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
                  // Finds this package's entry among the running processes; any importance other
                  // than IMPORTANCE_FOREGROUND is treated as having gone to the background.
                  for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                    if (appProcess.processName.equals(activity.getPackageName())) {
                      if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        appOnForegroundFalse();
                      }
                    }
                  }
                  return false;
                }
              });
            }


              @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }


              @Override
              public void onActivityDestroyed(Activity activity) {
              }

          }
        );
    }

    /**
     * Lock shared by onActivityStarted and onActivityResumed around the flag recheck and the IM
     * restart.
     */
    private final Object objectIM = new Object();


    /**
     * Returns true as soon as a running service's class name equals serviceName exactly, and false
     * after scanning them all. The mContext parameter shadows the static field of the same name.
     */
    public boolean isRunService(Context mContext,String serviceName){
        ActivityManager myManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(Integer.MAX_VALUE);
        for (int i = 0; i < runningService.size(); i++) {
            if (serviceName.equals(runningService.get(i).service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    //应用从前台回到后台
    private void appOnForegroundFalse(){
        // The flags are set before posting, so EventBus subscribers that read them during delivery
        // see isBackGround true and isActive false.
        isBackGround = true;
        isActive = false;
        //1.关闭IM
        EventBus.getDefault().post(new IMOffLineMessageBus(true));
        // Stops both services that the foreground path relies on; stopService on a service that is
        // not running has no effect.
        Intent intent = new Intent(getApplicationContext(), IMHeartbeatService.class);
        getApplicationContext().stopService(intent);

        Intent intent2 = new Intent(getApplicationContext(), IMReceiverNotificationService.class);
        getApplicationContext().stopService(intent2);
    }


    //IM从新连接
    private void connectIM() {
        //开启IM长连接
        String mUid = SPUtils.getInstance().getString("UserID", "");
        // Passes the stored UserID, or an empty string when none is saved, as the UserId extra.
        Intent jun33gIntent = new Intent(getApplicationContext(), LoginJgService.class);
        jun33gIntent.putExtra("UserId", "" + mUid);
        getApplicationContext().startService(jun33gIntent);
    }


    /**
     * Resets the heartbeat counter and offline flag, then starts IMReceiverNotificationService,
     * not IMHeartbeatService, which is the class isRunService checks.
     */
    private void starHeartbeatService() {
        SPUtils.getInstance().put("IMHeartbeat", 0);
        SPUtils.getInstance().put("IsOffLineState",false);
        //2.开启IM
        Intent heartbeatService = new Intent(getApplicationContext(), IMReceiverNotificationService.class);
        getApplicationContext().startService(heartbeatService);
    }

}
