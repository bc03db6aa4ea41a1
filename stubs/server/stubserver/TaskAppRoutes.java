package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The task app's start chain (/config/getOaidCert, getSecConfigs, getStartPage) and account paths
 * (/user/getCode, registByPhone, login, findPwd, setPwd, logout, userCenter), and the version check the home
 * tab sends on each load (/version/checkVersion). The job module signs in through the same /user/getCode and /user/login.
 */
final class TaskAppRoutes implements Routes {
    /** getCode types the code sends: 4 = register, 5 = find password; others need no check. */
    private static final String TYPE_REGISTER = "4";
    private static final String TYPE_FIND_PWD = "5";
    /** LaunchPresenter's token login and LoginActivity's password login; other types log in by code. */
    private static final String LOGIN_TOKEN = "3";
    private static final String LOGIN_PASSWORD = "4";
    /** WXLoginActivity's WeChat login: the code is WeChat's auth code. */
    private static final String LOGIN_WX = "2";

    private Store store;

    @Override
    public void register(Router router, Store store) {
        this.store = store;
        router.on("/config/getOaidCert", this::oaidCert)
                .on("/config/getSecConfigs", this::secConfigs)
                .on("/config/getStartPage", this::startPage)
                .on("/version/checkVersion", this::checkVersion)
                .on("/user/getCode", this::getCode)
                .on("/user/registByPhone", this::registByPhone)
                .on("/user/login", this::login)
                .on("/user/findPwd", this::findPwd)
                .on("/user/setPwd", this::setPwd)
                .on("/user/logout", this::logout)
                .on("/user/userCenter", this::userCenter);
    }

    private Reply oaidCert(Req req) {
        JSONObject data = new JSONObject(true);
        String cert = store.settings.getString("oaidCert");
        data.put("certContent", cert == null ? "" : cert);
        return Reply.ok(data);
    }

    /** Keeps the device report the splash sends, answers the stored config encrypted. */
    private Reply secConfigs(Req req) throws Exception {
        if (!req.params.isEmpty()) {
            JSONObject report = new JSONObject(true);
            report.putAll(req.params);
            report.put("time", System.currentTimeMillis());
            store.insert("deviceReport", report);
        }
        String key = store.settings.getString("signKey");
        JSONObject data = new JSONObject(true);
        data.put("config", ConfigCrypto.encrypt(JSON.toJSONString(store.secConfig),
                key == null ? ConfigCrypto.PLACEHOLDER_KEY : key));
        return Reply.ok(data);
    }

    /** {startPage: {imgUrl, second, ...}} as stored; no start page stored gives {}. */
    private Reply startPage(Req req) {
        JSONObject data = new JSONObject(true);
        data.put("startPage", store.settings.getJSONObject("startPage"));
        return Reply.ok(data);
    }

    /**
     * The released version stored in settings "version" {sort (its version code), content, forceUpdate, androidDownUrl,
     * downLoadUrl}; the app compares sort with its own version code. None stored gives sort 0 (nothing newer).
     */
    private Reply checkVersion(Req req) {
        JSONObject data = new JSONObject(true);
        data.put("sort", 0);
        JSONObject version = store.settings.getJSONObject("version");
        if (version != null) {
            data.putAll(version);
        }
        return Reply.ok(data);
    }

    private Reply getCode(Req req) {
        String phone = req.first("phone", "mobile");
        if (phone == null) {
            return Reply.fail("请输入手机号码");
        }
        String type = req.str("type");
        boolean known = store.accountByPhone(phone) != null;
        if (TYPE_REGISTER.equals(type) && known) {
            return Reply.fail("该手机号已注册");
        }
        if (TYPE_FIND_PWD.equals(type) && !known) {
            return Reply.fail("该手机号未注册");
        }
        // Unlike a real SMS gateway, nothing reaches the phone here: Store only prints the code to
        // standard output, so a tester reads it there before calling registByPhone, findPwd or a
        // code login.
        store.issueCode(phone, type);
        return Reply.envelope(1, "验证码已发送", null);
    }

    private Reply registByPhone(Req req) {
        String phone = req.first("phone", "mobile");
        String pwd = req.first("pwd", "password");
        if (phone == null || pwd == null) {
            return Reply.fail("请输入手机号码和密码");
        }
        if (store.accountByPhone(phone) != null) {
            return Reply.fail("该手机号已注册");
        }
        if (!store.useCode(phone, req.str("code"))) {
            return Reply.fail("验证码错误");
        }
        long id = store.nextId("user");
        JSONObject account = new JSONObject(true);
        account.put("id", id);
        account.put("phone", phone);
        account.put("pwd", pwd);
        account.put("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        account.put("inviteCode", Long.toString(id, 36).toUpperCase());
        account.put("registDate", now());
        account.put("isNewReg", true);
        account.put("registImei", req.first("imei", "uuid", "deviceId"));
        account.put("channel", req.str("channel"));
        String inviteCode = req.str("inviteCode");
        JSONObject master = isEmpty(inviteCode) ? null
                : store.findAccount(other -> inviteCode.equalsIgnoreCase(other.getString("inviteCode")));
        if (master != null) {
            account.put("masterId", master.getLongValue("id"));
        }
        account.put("creditScore", 100);
        account.put("managerRole", "");
        store.addAccount(account);
        JSONObject data = new JSONObject(true);
        data.put("loginStatus", mustBindWx(account) ? -1 : 0);
        data.put("userId", String.valueOf(id));
        return Reply.ok(data);
    }

    private Reply login(Req req) {
        String loginType = req.str("loginType");
        JSONObject account;
        String token;
        if (LOGIN_TOKEN.equals(loginType)) {
            token = req.token();
            account = store.accountByToken(token);
            if (account == null) {
                return Reply.fail("登录已失效，请重新登录");
            }
        } else if (LOGIN_WX.equals(loginType)) {
            String openId = AccountRoutes.openId(req.str("code"));
            if (openId == null) {
                return Reply.fail("微信授权失败");
            }
            account = store.findAccount(row -> openId.equals(row.getString("openid")));
            if (account == null) {
                // -2 sends the user to bind a phone; userId carries the openid BindPhoneActivity sends back.
                JSONObject data = new JSONObject(true);
                data.put("loginStatus", -2);
                data.put("userId", openId);
                return Reply.ok(data);
            }
            token = store.newToken(account.getLongValue("id"));
        } else {
            String phone = req.first("phone", "mobile");
            account = store.accountByPhone(phone);
            if (account == null) {
                return Reply.fail(phone == null ? "请输入手机号码" : "该手机号未注册");
            }
            if (LOGIN_PASSWORD.equals(loginType)) {
                // LoginPresenter passes the password in the code slot.
                String pwd = req.first("pwd", "password", "code");
                if (pwd == null || !pwd.equals(account.getString("pwd"))) {
                    return Reply.fail("账号或密码错误");
                }
            } else if (!store.useCode(phone, req.str("code"))) {
                return Reply.fail("验证码错误");
            }
            if (mustBindWx(account)) {
                // -1: WeChat not bound; WXAuthActivity binds it with the userId and then signs in.
                JSONObject data = new JSONObject(true);
                data.put("loginStatus", -1);
                data.put("userId", account.getString("id"));
                return Reply.ok(data);
            }
            token = store.newToken(account.getLongValue("id"));
        }
        account.put("lastLoginDate", now());
        JSONObject data = new JSONObject(true);
        data.put("showNewUserRedPacket", account.getBooleanValue("showNewUserRedPacket"));
        // -3 sends the user to set a password first.
        data.put("loginStatus", isEmpty(account.getString("pwd")) ? -3 : 0);
        data.put("userId", account.getString("id"));
        data.put("token", token);
        data.put("userInfo", userInfo(account, token));
        account.put("isNewReg", false);
        return Reply.ok(data);
    }

    /**
     * Setting "bindWxRequired": an account without WeChat signs in only after binding it (the
     * login and register replies' loginStatus -1); the account may then bind by its id once.
     */
    private boolean mustBindWx(JSONObject account) {
        boolean must = store.settings.getBooleanValue("bindWxRequired") && isEmpty(account.getString("openid"));
        if (must) {
            account.put("wxBindPending", true);
        }
        return must;
    }

    private Reply findPwd(Req req) {
        String phone = req.first("phone", "mobile");
        JSONObject account = store.accountByPhone(phone);
        if (account == null) {
            return Reply.fail("该手机号未注册");
        }
        if (!store.useCode(phone, req.str("code"))) {
            return Reply.fail("验证码错误");
        }
        return savePwd(account, req.first("pwd", "password"));
    }

    private Reply setPwd(Req req) {
        JSONObject account = req.account();
        if (account == null) {
            return Reply.fail("请先登录");
        }
        return savePwd(account, req.first("pwd", "password"));
    }

    private Reply savePwd(JSONObject account, String pwd) {
        if (pwd == null || pwd.length() < 6 || pwd.length() > 12) {
            return Reply.fail("请输入6-12位密码");
        }
        account.put("pwd", pwd);
        return Reply.ok();
    }

    private Reply logout(Req req) {
        store.dropToken(req.token());
        return Reply.ok();
    }

    /** Balances and counts from the ledger and the other parts' tables. */
    private Reply userCenter(Req req) {
        JSONObject account = req.account();
        if (account == null) {
            return Reply.fail("请先登录");
        }
        long id = account.getLongValue("id");
        double task = balance(id, "task");
        double cash = balance(id, "cash");
        int score = account.getIntValue("creditScore");
        int level = 1 + score / 100;
        JSONObject data = new JSONObject(true);
        data.put("todayAccount", money(income(id, Calendar.DAY_OF_MONTH)));
        data.put("monthAccount", money(income(id, Calendar.MONTH)));
        data.put("deposit", money(balance(id, "deposit")));
        data.put("taskAccount", money(task));
        data.put("cashAccount", money(cash));
        data.put("account", money(task + cash));
        data.put("indexTopTaskCount", store.select("indexTopTask", row -> row.getLongValue("userId") == id).size());
        data.put("creditScore", String.valueOf(score));
        data.put("creditLevel", String.valueOf(level));
        data.put("currentRealCreditScore", score);
        data.put("maxRealCreditScore", level * 100);
        data.put("isPopCompetitionShow", !store.select("taskPopCompetition", row -> true).isEmpty());
        data.put("isHallTaskCompetitionShow", !store.select("hallTaskCompetition", row -> true).isEmpty());
        return Reply.ok(data);
    }

    /** UserLoginModel.DataBean.UserInfoBean; pwd is "1" when a password is set (the app's IsSetPassword flag). */
    private JSONObject userInfo(JSONObject account, String token) {
        long id = account.getLongValue("id");
        JSONObject info = new JSONObject(true);
        for (String field : new String[]{"id", "phone", "nickName", "headImg", "headImgUrl", "inviteCode",
                "registDate", "closeDate", "lastLoginDate", "isNewReg", "sex", "birthday", "role", "managerRole",
                "status", "jobType", "openid", "memberExpireDate", "registImei"}) {
            if (account.containsKey(field)) {
                info.put(field, account.get(field));
            }
        }
        info.put("pwd", isEmpty(account.getString("pwd")) ? "" : "1");
        info.put("token", token);
        info.put("account", money(balance(id, "task") + balance(id, "cash")));
        info.put("cashAccount", money(balance(id, "cash")));
        info.put("fhAccount", money(balance(id, "fh")));
        info.put("freezeAccount", money(balance(id, "freeze")));
        return info;
    }

    /** Sum of the user's "ledger" rows {userId, kind, amount, time} of one kind. */
    private double balance(long userId, String kind) {
        double sum = 0;
        for (JSONObject row : store.select("ledger",
                row -> row.getLongValue("userId") == userId && kind.equals(row.getString("kind")))) {
            sum += row.getDoubleValue("amount");
        }
        return sum;
    }

    /** Task and cash income since the start of today (DAY_OF_MONTH) or of this month (MONTH). */
    private double income(long userId, int period) {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        if (period == Calendar.MONTH) {
            start.set(Calendar.DAY_OF_MONTH, 1);
        }
        long from = start.getTimeInMillis();
        double sum = 0;
        List<JSONObject> rows = store.select("ledger", row -> row.getLongValue("userId") == userId
                && row.getLongValue("time") >= from && row.getDoubleValue("amount") > 0
                && ("task".equals(row.getString("kind")) || "cash".equals(row.getString("kind"))));
        for (JSONObject row : rows) {
            sum += row.getDoubleValue("amount");
        }
        return sum;
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
