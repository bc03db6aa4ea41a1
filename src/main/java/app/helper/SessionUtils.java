/*
 * Persists and reads the app's session state in two stores: SPUtils key-value preferences for the
 * token, role, switches and message ids, and a Realm database holding one config row, the user
 * record and one draft publish task. The three login save methods each insert a UserInfoModel when
 * none exists and otherwise update the first one, copying role, expiry and invite code into
 * preferences as well. saveToken installs the auth token as an OkGo common header and writes it to
 * preferences; logout removes it from both and deletes the Realm user rows. Role integers 2 to 5
 * drive the VIP checks, labels and icons. Most Realm access goes through getRealm, which prefers
 * the application's shared instance.
 */
package app.helper;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.pelverex.libcommon.been.json.CommonUseInfoBeen;
import com.pelverex.libcommon.been.json.UserLoginModel;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.XianJobApplication;
import com.telsano.xian_job.activity.use.WXLoginActivity;
import com.telsano.xian_job.model.UserInfoModel;
import com.telsano.xian_job.model.been.ConfigDataJsonBeen;
import com.telsano.xian_job.model.been.ConfigDataRealBeen;
import com.telsano.xian_job.model.been.SaveTaskBeen;
import com.telsano.xian_job.model.been.SaveTaskProjectNameInfoBeen;
import com.telsano.xian_job.model.been.SaveTaskStepBeen;
import com.telsano.xian_job.model.been.WXLoginBeen;
import com.telsano.xian_job.model.been.WXLoginInfoBeen;
import com.telsano.xian_job.model.bus.LoginOutCleanMessageCountBus;

import app.chat2.ImConfig;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import storage.SpHelper;

/**
 * describe: 缓存工具
 */
public class SessionUtils {
    /**
     * Log tag used by every Log call in this class.
     */
    public static final String TAG = "u0";

    /**
     * Splits the server config across three places: a few values into preferences, the IM address
     * into the static ImConfig fields, and the full set into a single ConfigDataRealBeen row.
     */
    public static void saveConfigData(ConfigDataJsonBeen configDataJsonBeen) {
        SPUtils.getInstance().put("BusinessAffairsWX", configDataJsonBeen.getSwWx());
        SPUtils.getInstance().put("ReportEmail", configDataJsonBeen.getJubao_email());
        SPUtils.getInstance().put("CusConnectTime", configDataJsonBeen.getCusConnectTime());
        // The IM address and port go into ImConfig in memory, so IM code sees the new values at
        // once; the next two puts also persist them to preferences.
        ImConfig.imUrl = configDataJsonBeen.getImUrl();
        ImConfig.imPort = configDataJsonBeen.getImPort();
        SPUtils.getInstance().put("IMUrlValue", configDataJsonBeen.getImUrl());
        SPUtils.getInstance().put("IMPortValue", configDataJsonBeen.getImPort());
        SPUtils.getInstance().put("APiUrlValue", configDataJsonBeen.getApiUrl());

        // The goodSelect switch is stored under the "CouponPage" key, which isCouponPageOn and
        // isOC read back.
        setCouponPageOn(configDataJsonBeen.isGoodSelect());
        SpHelper.Companion.getSp().put("goodSelectCusChatUrl", configDataJsonBeen.getGoodSelectCusChatUrl());
        // Every existing config row is deleted in its own committed transaction before the new
        // values are written, so at most one row is kept.
        Realm realm = getRealm();
        realm.beginTransaction();
        realm.delete(ConfigDataRealBeen.class);
        realm.commitTransaction();

        // Inserts a fresh row when the table is empty; otherwise the first row is updated in place
        // inside executeTransaction.
        if (realm.where(ConfigDataRealBeen.class).findFirst() == null) {
            realm.beginTransaction();
            ConfigDataRealBeen configDataRealBeen = new ConfigDataRealBeen();
            configDataRealBeen.setPhoneRegix(configDataJsonBeen.getPhoneRegix());
            configDataRealBeen.setXlGameId(configDataJsonBeen.getXlGameId());
            configDataRealBeen.setXlGameKey(configDataJsonBeen.getXlGameKey());
            configDataRealBeen.setWjsId(configDataJsonBeen.getWjsId());
            configDataRealBeen.setJgSec(configDataJsonBeen.getJgSec());
            configDataRealBeen.setJgKey(configDataJsonBeen.getJgKey());
            configDataRealBeen.setCusQQ(configDataJsonBeen.getCusQQ());
            configDataRealBeen.setApiUrl(configDataJsonBeen.getApiUrl());
            configDataRealBeen.setImUrl(configDataJsonBeen.getImUrl());
            configDataRealBeen.setImPort(configDataJsonBeen.getImPort());
            configDataRealBeen.setDyMediaId(configDataJsonBeen.getDyMediaId());
            configDataRealBeen.setDySecret(configDataJsonBeen.getDySecret());
            configDataRealBeen.setXianwanAppId(configDataJsonBeen.getXianwanAppId());
            configDataRealBeen.setXianwanAppSecret(configDataJsonBeen.getXianwanAppSecret());
            // copyToRealm copies the unmanaged bean into the database and must run between the
            // beginTransaction and commitTransaction around it.
            realm.copyToRealm(configDataRealBeen);
            realm.commitTransaction();
        } else {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    ConfigDataRealBeen configDataReal = realm.where(ConfigDataRealBeen.class)
                            .findFirst();
                    // The row is queried again inside the transaction, and nothing is written if
                    // it has gone.
                    if (configDataReal == null) {
                        return;
                    }
                    configDataReal.setPhoneRegix(configDataJsonBeen.getPhoneRegix());
                    configDataReal.setXlGameId(configDataJsonBeen.getXlGameId());
                    configDataReal.setXlGameKey(configDataJsonBeen.getXlGameKey());
                    configDataReal.setWjsId(configDataJsonBeen.getWjsId());
                    configDataReal.setJgSec(configDataJsonBeen.getJgSec());
                    configDataReal.setJgKey(configDataJsonBeen.getJgKey());
                    configDataReal.setCusQQ(configDataJsonBeen.getCusQQ());
                    configDataReal.setApiUrl(configDataJsonBeen.getApiUrl());
                    configDataReal.setImUrl(configDataJsonBeen.getImUrl());
                    configDataReal.setImPort(configDataJsonBeen.getImPort());
                    configDataReal.setDyMediaId(configDataJsonBeen.getDyMediaId());
                    configDataReal.setDySecret(configDataJsonBeen.getDySecret());
                    configDataReal.setXianwanAppId(configDataJsonBeen.getXianwanAppId());
                    configDataReal.setXianwanAppSecret(configDataJsonBeen.getXianwanAppSecret());
                }
            });
        }
    }

    /**
     * Returns the first stored config row, or null when saveConfigData has never stored one; the
     * managed object belongs to the Realm instance getRealm returned.
     */
    public static ConfigDataRealBeen getConfigDataReal() {
        ConfigDataRealBeen configDataReal = getRealm()
                .where(ConfigDataRealBeen.class)
                .findFirst();

        return configDataReal;
    }

    /**
     * Defaults to true, so the switch reads as on until saveConfigData stores the server's value.
     */
    public static boolean isCouponPageOn() {
        return SPUtils.getInstance().getBoolean("CouponPage", true);
    }

    public static void setCouponPageOn(boolean on) {
        SPUtils.getInstance().put("CouponPage", on);
    }

    /**
     * The server's goodSelect switch (saved by saveConfigData): on, the app opens the job module
     * instead of the task app.
     */
    public static boolean isOC() {
        return isCouponPageOn();
    }

    /**
     * A job-module account exists once its login has stored a token.
     */
    public static boolean isHasAccount() {
        return isLoggedIn();
    }

    /**
     * Stored under the same key that isIMPlayMode reads, with false as the default there.
     */
    public static void setIMPlayMode(boolean on) {
        SPUtils.getInstance().put("isUserInstallAppSetIMPlayMode", on);
    }

    /**
     * Adding the token as an OkGo common header attaches it to every later OkGo request; the
     * lowercase "token" preference is what isLoggedIn checks, and logout clears both.
     */
    public static void saveToken(String token) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        OkGo.getInstance().addCommonHeaders(headers);
        SPUtils.getInstance().put("token", token);
    }

    /**
     * Requires that saveConfigData has stored a config row, because getConfigDataReal returns null
     * otherwise.
     */
    public static String getCusQQ2() {
        return getConfigDataReal().getCusQQ();
    }

    public static void setNewUserInstallApp(boolean on) {
        SPUtils.getInstance().put("isNewUserInstallApp", on);
    }

    /**
     * Counts as expired when either stored time is missing (the -1 default) or when their sum is
     * earlier than the current clock in milliseconds.
     */
    public static boolean isCusConnectExpired() {
        long cusRequestCommonQuestionTime = SPUtils.getInstance().getLong("CusRequestCommonQuestionTime", -1L);
        if (cusRequestCommonQuestionTime == -1) {
            return true;
        }
        long cusConnectTime = SPUtils.getInstance().getLong("CusConnectTime", -1L);
        if (cusConnectTime == -1) {
            return true;
        }
        // Example: a stored request time of 1,000,000 ms and a connect time of 60,000 ms expire
        // once the clock passes 1,060,000 ms; at exactly 1,060,000 the check is not yet true.
        if (cusConnectTime + cusRequestCommonQuestionTime < System.currentTimeMillis()) {
            return true;
        }
        return false;
    }

    /**
     * When both the stored "SystemMsgId" and msgId are non-empty, returns true only if msgId
     * parses to a larger number, and the stored id is left unchanged; both must then be decimal
     * digits, or Long.parseLong throws NumberFormatException.
     */
    public static boolean updateSystemMsgId(String msgId) {
        String systemMsgId = SPUtils.getInstance().getString("SystemMsgId", "");
        if (!TextUtils.isEmpty(systemMsgId) && !TextUtils.isEmpty(msgId)) {
            if (TextUtils.isEmpty(systemMsgId) && !TextUtils.isEmpty(msgId)) {
                return false;
            } else if (Long.parseLong(msgId) > Long.parseLong(systemMsgId)) {
                if (systemMsgId.equals(msgId)) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        } else {
            // Reached when either id is empty: msgId, empty or not, becomes the stored baseline
            // and the method returns false, so a first call with "15" only records "15".
            SPUtils.getInstance().put("SystemMsgId", msgId);
        }
        return false;
    }

    public static void setShowNewUserRedPacket(boolean on) {
        SPUtils.getInstance().put("showNewUserRedPacket", on);
    }

    public static boolean isShowNewUserRedPacket() {
        return SPUtils.getInstance().getBoolean("showNewUserRedPacket", false);
    }

    public static boolean isDoTaskExplainShown() {
        return SPUtils.getInstance().getBoolean("DoTaskExplain", false);
    }

    public static boolean isDoTaskExplainVideoShown() {
        return SPUtils.getInstance().getBoolean("DoTaskExplainVideo", false);
    }

    public static String getSystemMsgNewId() {
        return SPUtils.getInstance().getString("SystemMsgNewId", "");
    }

    /**
     * Compares the stored "SystemMsgNewId" with the "SystemMsgId" baseline through
     * updateSystemMsgId; on the first run it seeds the baseline and reports no new message.
     */
    public static boolean hasNewSystemMsg() {
        String systemMsgNewId = SessionUtils.getSystemMsgNewId();
        return updateSystemMsgId(systemMsgNewId);
    }

    public static boolean isJgMsgResult() {
        return SPUtils.getInstance().getBoolean("JGMsgResult", false);
    }

    /**
     * Any stored role outside 2 to 5, including an unset one, gives the -1 from getVipMarkIcon.
     */
    public static int getCurrentVipMarkIcon() {
        int role = SPUtils.getInstance().getInt("Role");
        return getVipMarkIcon(role);
    }

    /**
     * Roles 2, 3, 4 and 5 map to month, quarter, half-year and year membership labels; every other
     * role gives an empty string.
     */
    public static String getVipLevelName() {
        int role = SPUtils.getInstance().getInt("Role");
        switch (role) {
            case 2:
                return "月会员";
            case 3:
                return "季会员";
            case 4:
                return "半年会员";
            case 5:
                return "年会员";
        }
        return "";
    }

    /**
     * Accepts the same role set as isVipRole, but reads the role from preferences instead of
     * taking it as an argument.
     */
    public static boolean isVip() {
        int role = SPUtils.getInstance().getInt("Role");
        return role == 2
                || role == 3
                || role == 4
                || role == 5;
    }

    /**
     * Returns -1 for any role outside 2 to 5, so callers must check for -1 before using the result
     * as a drawable resource id.
     */
    public static int getVipMarkIcon(int role) {
        int vipIcon = -1;
        switch (role) {
            case 2:
                vipIcon = R.drawable.icon_vip_mark_month;
                break;
            case 3:
                vipIcon = R.drawable.icon_vip_mark_three_month;
                break;
            case 4:
                vipIcon = R.drawable.icon_vip_mark_six_month;
                break;
            case 5:
                vipIcon = R.drawable.icon_vip_mark_year;
                break;
        }
        return vipIcon;
    }

    public static boolean isVoicePlayOn() {
        return SPUtils.getInstance().getBoolean("VoicePlay", false);
    }

    public static boolean isShockPlayOn() {
        return SPUtils.getInstance().getBoolean("ShockPlay", false);
    }

    /**
     * Pure check on the given role, matching the set used by isVip, getVipLevelName and
     * getVipMarkIcon.
     */
    public static boolean isVipRole(int role) {
        switch (role) {
            case 2:
            case 3:
            case 4:
            case 5:
                return true;
        }
        return false;
    }

    /**
     * False until setIMPlayMode has stored a value.
     */
    public static boolean isIMPlayMode() {
        return SPUtils.getInstance().getBoolean("isUserInstallAppSetIMPlayMode", false);
    }

    /**
     * Starts WXLoginActivity through the utilcode ActivityUtils helper, so no Context has to be
     * passed in.
     */
    public static void openLoginActivity() {
        com.blankj.utilcode.util.ActivityUtils.startActivity(WXLoginActivity.class);
    }

    /**
     * Logged in means a non-empty lowercase "token" preference; the capitalised "Token" key used
     * below holds the user id instead.
     */
    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(SPUtils.getInstance().getString("token", ""));
    }

    /**
     * Returns true when the caller has to stop: it shows a long toast asking the user to log in
     * and opens the login screen. It returns false when already logged in, the opposite sense of
     * isLoggedIn.
     */
    public static boolean requireLogin() {
        if (!isLoggedIn()) {
            ToastUtils.showLong("请先登录");
            openLoginActivity();
            return true;
        }
        return false;
    }

    /**
     * Queries Realm.getDefaultInstance directly rather than getRealm, and gives the first stored
     * draft or null.
     */
    public static SaveTaskBeen getSaveTask() {
        return Realm.getDefaultInstance().where(SaveTaskBeen.class).findFirst();
    }

    /**
     * 添加发布任务
     */
    public static void saveOrUpdatePublishTask(final SaveTaskBeen saveTaskBeen, Realm realm) {
        // Keeps a single draft: the first save copies the whole bean into Realm, and later saves
        // overwrite the fields of the first stored draft.
        final SaveTaskBeen saveTask = realm.where(SaveTaskBeen.class).findFirst();
        if (saveTask == null) {//为null则表示第一次添加
            realm.beginTransaction();
            // copyToRealm returns the managed copy that is logged here, while the caller's
            // saveTaskBeen object stays unmanaged.
            SaveTaskBeen savedTask = realm.copyToRealm(saveTaskBeen);
            realm.commitTransaction();
            Log.e(TAG, "saveAndUpdatePublishTask: 新增发布任务" + savedTask);
        } else {//不为空，则表示从新发布
            Log.e(TAG, "saveAndUpdatePublishTask: 更新发布任务信息");
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The draft is queried again inside the transaction, and nothing is written if
                    // it has disappeared meanwhile.
                    SaveTaskBeen saveTaskBeenTarget = realm.where(SaveTaskBeen.class).findFirst();
                    if (saveTaskBeenTarget == null) {
                        return;
                    }
                    saveTaskBeenTarget.setProjectName(saveTaskBeen.getProjectName());
                    saveTaskBeenTarget.setTitle(saveTaskBeen.getTitle());
                    saveTaskBeenTarget.setOsType(saveTaskBeen.getOsType());
                    saveTaskBeenTarget.setRemarks(saveTaskBeen.getRemarks());
                    saveTaskBeenTarget.setTaskingTime(saveTaskBeen.getTaskingTime());
                    saveTaskBeenTarget.setUpTimingDate(saveTaskBeen.getUpTimingDate());
                    saveTaskBeenTarget.setTotalCount(saveTaskBeen.getTotalCount());
                    saveTaskBeenTarget.setTaskingLimit(saveTaskBeen.getTaskingLimit());
                    saveTaskBeenTarget.setExamineTime(saveTaskBeen.getExamineTime());
                    saveTaskBeenTarget.setSiglePrice(saveTaskBeen.getSiglePrice());
                    saveTaskBeenTarget.setTypeId(saveTaskBeen.getTypeId());
                    saveTaskBeenTarget.setAgreement(saveTaskBeen.isAgreement());
                    saveTaskBeenTarget.setLessAccount(saveTaskBeen.getLessAccount());
                    saveTaskBeenTarget.setLessPublishCount(saveTaskBeen.getLessPublishCount());
                    saveTaskBeenTarget.setExamineDesc(saveTaskBeen.getExamineDesc());

                    // A new project-name object is created only when the incoming draft has one,
                    // with id 0 and publish count 0; when it is null the stored link is left as it
                    // was.
                    if (saveTaskBeen.getProjectNameInfo() != null) {
                        SaveTaskProjectNameInfoBeen been = realm.createObject(SaveTaskProjectNameInfoBeen.class);
                        been.setId(0);
                        been.setType(saveTaskBeen.getProjectNameInfo().getType());
                        been.setName(saveTaskBeen.getProjectNameInfo().getName());
                        been.setTip(saveTaskBeen.getProjectNameInfo().getTip());
                        // Creation time is stored in whole seconds, so 12,345,678 ms becomes
                        // 12,345.
                        been.setCreateDate(System.currentTimeMillis() / 1000);
                        been.setPubCount(0);

                        saveTaskBeenTarget.setProjectNameInfo(been);
                    }

                    // Builds a fresh list of Realm-created step objects and then replaces the
                    // stored list, so the result holds the incoming steps in their incoming order.
                    RealmList<SaveTaskStepBeen> newSteps = new RealmList<>();
                    RealmList<SaveTaskStepBeen> steps = saveTaskBeen.getSteps();
                    if (steps != null && steps.size() > 0) {
                        for (int i = 0; i < steps.size(); i++) {
                            // createObject makes a managed object inside this transaction, and
                            // each field is copied from the incoming step, which may itself be
                            // unmanaged.
                            SaveTaskStepBeen stepBeen = realm.createObject(SaveTaskStepBeen.class);
                            SaveTaskStepBeen step = steps.get(i);
                            // Only non-null incoming steps are added to the new list.
                            if (step != null) {
                                stepBeen.setImgUrlKeyUrl(step.getImgUrlKeyUrl());
                                stepBeen.setImgUrl(step.getImgUrl());
                                stepBeen.setVal(step.getVal());
                                stepBeen.setSort(step.getSort());
                                stepBeen.setCollectInfo(step.getCollectInfo());
                                stepBeen.setUrl(step.getUrl());
                                stepBeen.setExplain(step.getExplain());
                                stepBeen.setType(step.getType());
                                Log.e("RealmListUpDate", "steps = " + stepBeen);
                                newSteps.add(stepBeen);
                            }
                        }
                    }
                    // Replaces the whole step list; a null or empty incoming list leaves the draft
                    // with no steps.
                    saveTaskBeenTarget.setSteps(newSteps);
                }
            });
        }
    }


    /**
     * Saves the profile from a common user-info response into the passed Realm and mirrors key
     * fields into preferences. It inserts a model when the table is empty and otherwise updates
     * the first row.
     */
    public static void saveUserInfoFromCommon(CommonUseInfoBeen commonUseInfoBeen, Realm realm) {
        RealmResults<UserInfoModel> users = realm.where(UserInfoModel.class).findAll();
        UserInfoModel userInfoModel = null;
        /**
         * 保存用户
         */
        if (users.size() <= 0) {
            // A null user-info object means nothing is written, neither to Realm nor to
            // preferences.
            CommonUseInfoBeen.UserInfoBean userData = commonUseInfoBeen.getUserInfo();
            if (userData != null) {
                userInfoModel = new UserInfoModel();

                userInfoModel.setId(userData.getId());
                // "Token" holds the numeric user id and "UserID" holds the same id as a string;
                // neither is the lowercase auth "token" that saveToken writes.
                SPUtils.getInstance().put("Token", userData.getId());
                SPUtils.getInstance().put("UserID", userData.getId() + "");
                SPUtils.getInstance().put("Role", userData.getRole());
                SPUtils.getInstance().put("ManagerRole", userData.getManagerRole());
                SPUtils.getInstance().put("MemberExpireDate", userData.getMemberExpireDate());
                SPUtils.getInstance().put("InviteCode", userData.getInviteCode());
                SPUtils.getInstance().put("IsSetPassword", userData.getPwd());

                userInfoModel.setNickName(userData.getNickName());
                userInfoModel.setBirthday(userData.getBirthday());
                userInfoModel.setSex(userData.getSex());
                userInfoModel.setJobType(userData.getJobType());
                userInfoModel.setPhone(userData.getPhone());
                userInfoModel.setHeadImgUrl(userData.getHeadImgUrl());
                // The key field gets the head-image URL as well.
                userInfoModel.setKey(userData.getHeadImgUrl());
                userInfoModel.setHeadImg(userData.getHeadImg());
                // The auth token comes from the outer response object, not from the nested user
                // info.
                userInfoModel.setToken(commonUseInfoBeen.getToken());
                userInfoModel.setManagerRole(userData.getManagerRole());
                userInfoModel.setNewReg(userData.isNewReg());
                userInfoModel.setRole(userData.getRole());
                userInfoModel.setMemberExpireDate(userData.getMemberExpireDate());
                // The insert commits on the Realm passed by the caller, so the caller decides
                // which instance and thread are used.
                realm.beginTransaction();
                realm.copyToRealm(userInfoModel);
                realm.commitTransaction();
                Log.e(TAG, "updateUserInfo: 新增用户");
            }
        } else {
            Log.e(TAG, "updateUserInfo: 更新用户信息");
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The update branch edits the first stored user; Role, ManagerRole and
                    // MemberExpireDate are written to preferences in both branches, just in a
                    // different order.
                    UserInfoModel userInfoModel = realm.where(UserInfoModel.class).findFirst();
                    CommonUseInfoBeen.UserInfoBean userData = commonUseInfoBeen.getUserInfo();
                    if (userData != null) {
                        userInfoModel.setId(userData.getId());
                        SPUtils.getInstance().put("Token", userData.getId());
                        SPUtils.getInstance().put("UserID", userData.getId() + "");
                        SPUtils.getInstance().put("InviteCode", userData.getInviteCode());
                        SPUtils.getInstance().put("IsSetPassword", userData.getPwd());
                        userInfoModel.setNickName(userData.getNickName());
                        userInfoModel.setBirthday(userData.getBirthday());
                        userInfoModel.setSex(userData.getSex());
                        userInfoModel.setJobType(userData.getJobType());
                        userInfoModel.setPhone(userData.getPhone());
                        userInfoModel.setHeadImgUrl(userData.getHeadImgUrl());
                        userInfoModel.setKey(userData.getHeadImgUrl());
                        userInfoModel.setHeadImg(userData.getHeadImg());
                        userInfoModel.setToken(commonUseInfoBeen.getToken());
                        userInfoModel.setManagerRole(userData.getManagerRole());
                        userInfoModel.setNewReg(userData.isNewReg());
                        userInfoModel.setRole(userData.getRole());
                        userInfoModel.setMemberExpireDate(userData.getMemberExpireDate());
                        SPUtils.getInstance().put("Role", userData.getRole());
                        SPUtils.getInstance().put("ManagerRole", userData.getManagerRole());
                        SPUtils.getInstance().put("MemberExpireDate", userData.getMemberExpireDate());
                    }
                }
            });
        }
        // Logged after either branch, including when the user info was null.
        Log.i(TAG, "updateUserInfo: 121212");
    }

    /**
     * Overwrites the role that isVip, getVipLevelName and getCurrentVipMarkIcon read.
     */
    public static void setRole(int role) {
        SPUtils.getInstance().put("Role", role);
    }

    /**
     * Same insert-or-update flow as saveUserInfoFromCommon, but the user info and token sit under
     * getData(), which must therefore be non-null.
     */
    public static void saveUserInfoFromLogin(UserLoginModel userLoginModel, Realm realm) {
        RealmResults<UserInfoModel> users = realm.where(UserInfoModel.class).findAll();
        UserInfoModel userInfoModel = null;
        /**
         * 保存用户
         */
        if (users.size() <= 0) {
            UserLoginModel.DataBean.UserInfoBean userData = userLoginModel.getData().getUserInfo();
            if (userData != null) {
                userInfoModel = new UserInfoModel();

                userInfoModel.setId(userData.getId());
                SPUtils.getInstance().put("Token", userData.getId());
                SPUtils.getInstance().put("UserID", userData.getId() + "");
                SPUtils.getInstance().put("Role", userData.getRole());
                SPUtils.getInstance().put("ManagerRole", userData.getManagerRole());
                SPUtils.getInstance().put("MemberExpireDate", userData.getMemberExpireDate());
                SPUtils.getInstance().put("InviteCode", userData.getInviteCode());
                SPUtils.getInstance().put("IsSetPassword", userData.getPwd());

                userInfoModel.setNickName(userData.getNickName());
                userInfoModel.setBirthday(userData.getBirthday());
                userInfoModel.setSex(userData.getSex());
                userInfoModel.setJobType(userData.getJobType());
                userInfoModel.setPhone(userData.getPhone());
                userInfoModel.setHeadImgUrl(userData.getHeadImgUrl());
                userInfoModel.setKey(userData.getHeadImgUrl());
                userInfoModel.setHeadImg(userData.getHeadImg());
                userInfoModel.setToken(userLoginModel.getData().getToken());
                userInfoModel.setManagerRole(userData.getManagerRole());
                userInfoModel.setNewReg(userData.isNewReg());
                userInfoModel.setRole(userData.getRole());
                userInfoModel.setMemberExpireDate(userData.getMemberExpireDate());
                realm.beginTransaction();
                realm.copyToRealm(userInfoModel);
                realm.commitTransaction();
                Log.e(TAG, "updateUserInfo: 新增用户");
            }
        } else {
            Log.e(TAG, "updateUserInfo: 更新用户信息");
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    UserInfoModel userInfoModel = realm.where(UserInfoModel.class).findFirst();
                    // The user info is read again inside the transaction from the same response
                    // object that the insert branch used.
                    UserLoginModel.DataBean.UserInfoBean userData = userLoginModel.getData().getUserInfo();
                    if (userData != null) {
                        userInfoModel.setId(userData.getId());
                        SPUtils.getInstance().put("Token", userData.getId());
                        SPUtils.getInstance().put("UserID", userData.getId() + "");
                        SPUtils.getInstance().put("InviteCode", userData.getInviteCode());
                        SPUtils.getInstance().put("IsSetPassword", userData.getPwd());
                        userInfoModel.setNickName(userData.getNickName());
                        userInfoModel.setBirthday(userData.getBirthday());
                        userInfoModel.setSex(userData.getSex());
                        userInfoModel.setJobType(userData.getJobType());
                        userInfoModel.setPhone(userData.getPhone());
                        userInfoModel.setHeadImgUrl(userData.getHeadImgUrl());
                        userInfoModel.setKey(userData.getHeadImgUrl());
                        userInfoModel.setHeadImg(userData.getHeadImg());
                        userInfoModel.setToken(userLoginModel.getData().getToken());
                        userInfoModel.setManagerRole(userData.getManagerRole());
                        userInfoModel.setNewReg(userData.isNewReg());
                        userInfoModel.setRole(userData.getRole());
                        userInfoModel.setMemberExpireDate(userData.getMemberExpireDate());
                        SPUtils.getInstance().put("Role", userData.getRole());
                        SPUtils.getInstance().put("ManagerRole", userData.getManagerRole());
                        SPUtils.getInstance().put("MemberExpireDate", userData.getMemberExpireDate());

                    }
                }
            });
        }
        Log.i(TAG, "updateUserInfo: 121212");
    }

    /**
     * Same insert-or-update flow for the WX login response, but it works on getRealm instead of a
     * passed instance and writes no "UserID" preference in either branch.
     */
    public static void saveUserInfoFromWxLogin(WXLoginBeen wxLoginBeen) {
        RealmResults<UserInfoModel> users = getRealm().where(UserInfoModel.class).findAll();
        UserInfoModel model;
        if (users.size() <= 0) {
            WXLoginInfoBeen userInfo = wxLoginBeen.getData().getUserInfo();
            if (userInfo != null) {
                model = new UserInfoModel();

                model.setId(userInfo.getId());
                // The expiry value is turned into a string with + "" before it is stored, both in
                // the model and in preferences.
                model.setMemberExpireDate(userInfo.getMemberExpireDate() + "");

                SPUtils.getInstance().put("Token", userInfo.getId());
                SPUtils.getInstance().put("Role", userInfo.getRole());
                SPUtils.getInstance().put("IsSetPassword", userInfo.getPwd());
                SPUtils.getInstance().put("ManagerRole", userInfo.getManagerRole());
                SPUtils.getInstance().put("MemberExpireDate", userInfo.getMemberExpireDate() + "");
                SPUtils.getInstance().put("InviteCode", userInfo.getInviteCode());
                model.setNickName(userInfo.getNickName());
                model.setBirthday(userInfo.getBirthday());
                model.setSex(userInfo.getSex());
                model.setJobType(userInfo.getJobType());
                model.setPhone(userInfo.getPhone());
                model.setHeadImgUrl(userInfo.getHeadImgUrl());
                model.setKey(userInfo.getHeadImgUrl());
                model.setHeadImg(userInfo.getHeadImg());
                model.setToken(wxLoginBeen.getData().getToken());
                model.setManagerRole(userInfo.getManagerRole());
                model.setNewReg(userInfo.isNewReg());
                model.setRole(userInfo.getRole());

                // Each getRealm() call returns XianJobApplication.realm when it is set, so begin,
                // copy and commit all act on the same instance.
                getRealm().beginTransaction();
                getRealm().copyToRealm(model);
                getRealm().commitTransaction();
                Log.e(TAG, "updateUserInfo: 新增用户");
            }
        } else {
            Log.e(TAG, "updateUserInfo: 更新用户信息");
            getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    UserInfoModel userInfoModel = realm.where(UserInfoModel.class).findFirst();
                    WXLoginInfoBeen userData = wxLoginBeen.getData().getUserInfo();
                    if (userData != null) {
                        userInfoModel.setId(userData.getId());
                        SPUtils.getInstance().put("Token", userData.getId());
                        SPUtils.getInstance().put("InviteCode", userData.getInviteCode());
                        SPUtils.getInstance().put("IsSetPassword", userData.getPwd());
                        userInfoModel.setNickName(userData.getNickName());
                        userInfoModel.setBirthday(userData.getBirthday());
                        userInfoModel.setSex(userData.getSex());
                        userInfoModel.setJobType(userData.getJobType());
                        userInfoModel.setPhone(userData.getPhone());
                        // In this branch the expiry is written to the model before the head-image
                        // fields; the value is the same string conversion as in the insert branch.
                        userInfoModel.setMemberExpireDate(userData.getMemberExpireDate() + "");
                        userInfoModel.setHeadImgUrl(userData.getHeadImgUrl());
                        userInfoModel.setKey(userData.getHeadImgUrl());
                        userInfoModel.setHeadImg(userData.getHeadImg());
                        userInfoModel.setToken(wxLoginBeen.getData().getToken());
                        userInfoModel.setManagerRole(userData.getManagerRole());
                        userInfoModel.setNewReg(userData.isNewReg());
                        userInfoModel.setRole(userData.getRole());
                        SPUtils.getInstance().put("Role", userData.getRole());
                        SPUtils.getInstance().put("ManagerRole", userData.getManagerRole());
                        SPUtils.getInstance().put("MemberExpireDate", userData.getMemberExpireDate() + "");
                    }
                }
            });
        }
        Log.i(TAG, "updateUserInfo: ");
    }

    /**
     * Clears the whole login state: user rows in Realm, the auth token in preferences and OkGo
     * headers, the role-related keys, and then posts an event on the default EventBus.
     */
    public static void logout() {
        // "IsOffLineState" is true while the clearing runs and set back to false at the end.
        SPUtils.getInstance().put("IsOffLineState", true);
        Realm realm = getRealm();
        // The query runs before the transaction, and its live results are then deleted inside it.
        RealmResults<UserInfoModel> results = realm.where(UserInfoModel.class)
                .findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
        // The capitalised "Token" id key is reset to 0L and the lowercase auth "token" to an empty
        // string, which makes isLoggedIn return false.
        SPUtils.getInstance().put("Token", 0L);
        SPUtils.getInstance().put("token", "");
        // Drops the header that saveToken added, only when OkGo has a common-headers object.
        if (OkGo.getInstance().getCommonHeaders() != null) {
            OkGo.getInstance().getCommonHeaders().remove("token");
        }
        SPUtils.getInstance().remove("Role");
        SPUtils.getInstance().remove("ManagerRole");
        SPUtils.getInstance().remove("UserID");
        SPUtils.getInstance().remove("MemberExpireDate");
        // PopInvitation is set back to false rather than removed.
        SPUtils.getInstance().put("PopInvitation", false);
        SPUtils.getInstance().put("IsOffLineState", false);
        org.greenrobot.eventbus.EventBus.getDefault().post(new LoginOutCleanMessageCountBus());
    }

    /**
     * Copies the text captured at bind time on long press; an empty or null text copies nothing
     * and shows no toast.
     */
    public static void bindLongClickCopy(Context context, View view, String text) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(text)) {
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Uses the android.content.ClipboardManager setText form, which puts plain
                    // text on the clipboard.
                    cmb.setText(text);
                    // The success toast goes through ToastHelper's throttled method, so repeated
                    // long presses may not each show a toast.
                    ToastHelper.INSTANCE.showToastThrottled(context, "复制成功");
                }
                // Returning false leaves the long click unconsumed, so the view's other long-press
                // handling can still run.
                return false;
            }
        });
    }

    /**
     * Same copy and throttled toast as bindLongClickCopy, but run at once without a view; empty or
     * null text is ignored.
     */
    public static void copyToClipboard(Context context, String text) {
        if (!TextUtils.isEmpty(text)) {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(text);
            ToastHelper.INSTANCE.showToastThrottled(context, "复制成功");
        }
    }

    /**
     * Deletes every saved draft task, using its own default Realm instance that the finally block
     * closes even when the transaction throws.
     */
    public static void clearSaveTasks() {
        Realm realm = Realm.getDefaultInstance();
        // The results are queried on the same instance the transaction runs on, which Realm needs
        // before deleteAllFromRealm can be called.
        final RealmResults<SaveTaskBeen> results = realm.where(SaveTaskBeen.class).findAll();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    results.deleteAllFromRealm();
                }
            });
        } finally {
            realm.close();
        }
    }

    /**
     * Returns the first stored user from the default instance, or null after logout or before any
     * login has saved one.
     */
    public static UserInfoModel getUserInfo2() {
        return Realm.getDefaultInstance().where(UserInfoModel.class).findFirst();
    }

    /**
     * True when the signing should send a fresh random id instead of the device id.
     */
    public static boolean useRandomDeviceId() {
        // False until a value has been stored under "useRandomDeviceId".
        return SPUtils.getInstance().getBoolean("useRandomDeviceId", false);
    }

    /**
     * Defaults to false, while isLoginAgreementConsented below defaults to true; the two read
     * different keys.
     */
    public static boolean isLoginAgreementAccepted() {
        return SPUtils.getInstance().getBoolean("loginAgreement", false);
    }

    public static boolean isLoginAgreementConsented() {
        return SPUtils.getInstance().getBoolean("LoginAgreementOfConsent", true);
    }

    /**
     * Prefers the application-wide Realm instance when it has been set, otherwise the default
     * instance for the calling thread.
     */
    public static Realm getRealm() {
        return XianJobApplication.realm != null ? XianJobApplication.realm : Realm.getDefaultInstance();
    }
}
