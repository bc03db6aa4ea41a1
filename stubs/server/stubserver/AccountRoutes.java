package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The task app's profile and account paths beyond sign-in: bind info and profile fields, WeChat
 * binding (the auth code WeChat hands back names the WeChat account), phone binding,
 * Alipay and real name, follows, blocks, reports and suggestions, inviter, help, statistics,
 * credit records, violations and cancelling the account. Everything is read back from the Store,
 * so a change shows on the next visit and on the personal page (/user/userIndex).
 */
final class AccountRoutes implements Routes {
    /** Task rows other parts publish: table "task", {id, userId, ...}. */
    private static final String TASKS = "task";
    /** How many real-name submissions an account gets. */
    private static final int REAL_NAME_TRIES = 3;

    private Store store;

    @Override
    public void register(Router router, Store store) {
        this.store = store;
        router.on("/user/getBindInfo2", this::bindInfo)
                .on("/user/uploadUserInfo", this::uploadUserInfo)
                .on("/user/uploadUserInfo2", this::uploadUserInfo)
                .on("/user/uploadUserPwd", this::uploadUserPwd)
                .on("/user/bindWx", this::bindWx)
                .on("/user/changeBindWx2", this::changeBindWx)
                .on("/user/bindPhone", this::bindPhone)
                .on("/user/bindZfb", this::bindZfb)
                .on("/user/isBindPay", this::isBindPay)
                .on("/user/getUserRealName", this::realName)
                .on("/user/userHasRealName", this::hasRealName)
                .on("/user/validRealName", this::validRealName)
                .on("/user/changeRealName2", this::validRealName)
                .on("/user/getCustomerId", this::customerId)
                .on("/user/userIndex", this::userIndex)
                .on("/user/fansFollow", this::fansFollow)
                .on("/user/getMyFansFollow", this::myFansFollow)
                .on("/userBlackList/addBlack", this::addBlack)
                .on("/userBlackList/delBlack", this::delBlack)
                .on("/userBlackList/getBlackList", this::blackList)
                .on("/task/addTaskSuggestion", this::addSuggestion)
                .on("/userFriend/myMaster", this::myMaster)
                .on("/userFriend/toApprentice", this::toApprentice)
                .on("/config/getHelpQuestion", this::helpQuestions)
                .on("/config/getHelpAnwser", this::helpAnswer)
                .on("/user/accountTj", this::accountTj)
                .on("/userCredit/userCreditDetail", this::creditDetail)
                .on("/user/userLogOff", this::logOff);
    }

    /** The login reply TaskAppRoutes gives, for the bind paths that sign in. */
    private JSONObject signIn(JSONObject account) {
        String token = store.newToken(account.getLongValue("id"));
        JSONObject data = new JSONObject(true);
        data.put("loginStatus", isEmpty(account.getString("pwd")) ? -3 : 0);
        data.put("userId", account.getString("id"));
        data.put("token", token);
        data.put("showNewUserRedPacket", false);
        JSONObject info = new JSONObject(true);
        for (String field : new String[]{"id", "phone", "nickName", "headImg", "inviteCode", "registDate",
                "isNewReg", "sex", "birthday", "role", "status", "jobType", "openid"}) {
            info.put(field, account.get(field));
        }
        info.put("pwd", isEmpty(account.getString("pwd")) ? "" : "1");
        info.put("token", token);
        data.put("userInfo", info);
        account.put("isNewReg", false);
        return data;
    }

    private Reply bindInfo(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        JSONObject data = new JSONObject(true);
        data.put("bindWx", !isEmpty(me.getString("openid")));
        data.put("bindZfb", !isEmpty(me.getString("zfbAccount")));
        data.put("bindPhone", me.getString("phone"));
        data.put("headImg", me.getString("headImg"));
        data.put("nickName", me.getString("nickName"));
        data.put("registTime", me.getString("registDate"));
        data.put("sex", me.get("sex"));
        data.put("birthday", me.getString("birthday"));
        data.put("jobType", me.get("jobType"));
        JSONObject master = me.containsKey("masterId") ? store.accountById(me.getLongValue("masterId")) : null;
        data.put("masterUserId", master == null ? null : master.getString("id"));
        data.put("masterUserNickName", master == null ? null : master.getString("nickName"));
        data.put("masterUserHeadImg", master == null ? null : master.getString("headImg"));
        data.put("masterInviteCode", master == null ? null : master.getString("inviteCode"));
        data.put("realName", me.getString("realName"));
        data.put("canUpdateWx", !isEmpty(me.getString("openid")));
        data.put("canUpdateZfb", !isEmpty(me.getString("zfbAccount")));
        data.put("canUpdateRealName", !isEmpty(me.getString("realName")));
        data.put("showNewRedFont", isEmpty(me.getString("openid")) ? 1 : 0);
        data.put("chanBindWxStr", "更换后原微信将解除绑定");
        data.put("chanBindZfbStr", "更换后原支付宝将解除绑定");
        data.put("updateRealNameStr", "更换实名需重新认证");
        return Reply.ok(data);
    }

    /**
     * Profile fields: type 1 the head image, 2 the nickname (form, uploadUserInfo2); other types
     * come as a multipart "param" JSON text whose fields (sex, birthday, jobType ...) are kept.
     */
    private Reply uploadUserInfo(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        JSONObject fields = req.params;
        String param = req.str("param");
        if (param != null && param.trim().startsWith("{")) {
            fields = JSON.parseObject(param);
        }
        int type = fields.getIntValue("type");
        if (type == 1) {
            if (isEmpty(fields.getString("headImg"))) {
                return Reply.fail("请选择头像");
            }
            me.put("headImg", fields.getString("headImg"));
        } else if (type == 2) {
            String name = fields.getString("nickName");
            if (isEmpty(name)) {
                return Reply.fail("请输入昵称");
            }
            me.put("nickName", name);
        } else {
            for (String key : fields.keySet()) {
                if (!"type".equals(key) && !"token".equals(key)) {
                    me.put(key, fields.get(key));
                }
            }
        }
        return Reply.envelope(1, "修改成功", null);
    }

    /** ModifyPasswordActivity: with isSetPwd the old password must match. */
    private Reply uploadUserPwd(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        String pwd = req.str("pwd");
        if ("true".equals(req.str("isSetPwd")) && !String.valueOf(req.str("oldPwd")).equals(me.getString("pwd"))) {
            return Reply.fail("原密码错误");
        }
        if (pwd == null || pwd.length() < 6 || pwd.length() > 12) {
            return Reply.fail("请输入6-12位密码");
        }
        me.put("pwd", pwd);
        return Reply.envelope(1, "密码修改成功", null);
    }

    /** Signed in, or WXAuthActivity after loginStatus -1: not signed in, the account the login named comes as deviceId. */
    private Reply bindWx(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            me = accountOf(req.str("deviceId"));
            if (me == null || !me.getBooleanValue("wxBindPending")) {
                return Reply.fail("请先登录");
            }
        }
        String openId = openId(req.str("code"));
        if (openId == null) {
            return Reply.fail("微信授权失败");
        }
        JSONObject other = byField("openid", openId);
        if (other != null && other != me) {
            return Reply.fail("该微信已绑定其他账号");
        }
        me.put("openid", openId);
        me.remove("wxBindPending");
        return Reply.ok(signIn(me));
    }

    private Reply changeBindWx(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        String openId = openId(req.str("code"));
        if (openId == null) {
            return Reply.fail("微信授权失败");
        }
        if (byField("openid", openId) != null) {
            return Reply.fail("该微信已绑定其他账号");
        }
        me.put("openid", openId);
        return Reply.ok();
    }

    /**
     * Two forms: after WeChat sign-in {openId, phone, checkPhone (the SMS code), pwd} binds the
     * WeChat account to the phone's account (a new one when the phone is unknown);
     * signed in, {code, phone} (ModifyPhoneActivity) or sortType 2 {openId (the user id), phone,
     * checkPhone, pwd} (BindPhoneActivity from the withdrawal screen) changes the account's phone.
     */
    private Reply bindPhone(Req req) {
        String phone = req.str("phone");
        if (isEmpty(phone)) {
            return Reply.fail("请输入手机号码");
        }
        String openId = req.str("openId");
        if (isEmpty(openId) || "2".equals(req.str("sortType"))) {
            JSONObject me = req.account();
            if (me == null) {
                return Reply.fail("请先登录");
            }
            if (store.accountByPhone(phone) != null) {
                return Reply.fail("该手机号已绑定其他账号");
            }
            if (!store.useCode(phone, req.first("code", "checkPhone"))) {
                return Reply.fail("验证码错误");
            }
            if (!isEmpty(req.str("pwd"))) {
                me.put("pwd", req.str("pwd"));
            }
            store.changePhone(me, phone);
            return Reply.envelope(1, "绑定成功", null);
        }
        if (!store.useCode(phone, req.str("checkPhone"))) {
            return Reply.fail("验证码错误");
        }
        JSONObject account = store.accountByPhone(phone);
        if (account == null) {
            long id = store.nextId("user");
            account = new JSONObject(true);
            account.put("id", id);
            account.put("phone", phone);
            account.put("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            account.put("inviteCode", Long.toString(id, 36).toUpperCase());
            account.put("registDate", now());
            account.put("isNewReg", true);
            account.put("creditScore", 100);
            store.addAccount(account);
        }
        if (!isEmpty(req.str("pwd"))) {
            account.put("pwd", req.str("pwd"));
        }
        account.put("openid", openId);
        // BindPhoneActivity reads only the code; the user signs in with the next WeChat login.
        return Reply.envelope(1, "绑定成功", null);
    }

    /**
     * Alipay account for payouts; needs the real name to match the stored one when there is one. Without one,
     * the name and ID number sent are the real-name step (uploadType 1, as validRealName checks them).
     */
    private Reply bindZfb(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        String account = req.first("zfbNumber", "zfbAccount", "account", "zfb");
        String name = req.first("realName", "name");
        if (isEmpty(account) || isEmpty(name)) {
            return Reply.fail("请输入支付宝账号和真实姓名");
        }
        if (!isEmpty(me.getString("realName")) && !name.equals(me.getString("realName"))) {
            return Reply.fail("姓名与实名认证不一致");
        }
        if (!isEmpty(me.getString("sfz")) && !isEmpty(req.str("sfz")) && !req.str("sfz").equals(me.getString("sfz"))) {
            return Reply.fail("身份证号与实名认证不一致");
        }
        if (isEmpty(me.getString("realName"))) {
            req.params.put("uploadType", 1);
            Reply verified = validRealName(req);
            if (isEmpty(me.getString("realName"))) {
                return verified;
            }
        }
        me.put("zfbAccount", account);
        me.put("zfbName", name);
        me.put("zfbSfz", req.str("sfz"));
        return Reply.envelope(1, "绑定成功", null);
    }

    /** type 1 = Alipay, 2 = WeChat. */
    private Reply isBindPay(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        boolean bound = "2".equals(req.str("type")) ? !isEmpty(me.getString("openid"))
                : !isEmpty(me.getString("zfbAccount"));
        JSONObject data = new JSONObject(true);
        data.put("bind", bound);
        data.put("alipayNum", me.getString("zfbAccount"));
        data.put("realName", !isEmpty(me.getString("realName")));
        data.put("name", me.getString("realName"));
        data.put("sfz", me.getString("sfz"));
        data.put("remainCount", REAL_NAME_TRIES - me.getIntValue("realNameTries"));
        return Reply.ok(data);
    }

    private Reply realName(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        JSONObject data = new JSONObject(true);
        data.put("realName", me.getString("realName"));
        data.put("name", me.getString("realName"));
        data.put("sfz", me.getString("sfz"));
        data.put("headKey", me.getString("realHeadKey"));
        data.put("type", me.getIntValue("realNameType"));
        data.put("remainValidCount", REAL_NAME_TRIES - me.getIntValue("realNameTries"));
        return Reply.ok(data);
    }

    private Reply hasRealName(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        JSONObject data = new JSONObject(true);
        // HasRealNameBeen: realName is the yes/no flag.
        data.put("realName", !isEmpty(me.getString("realName")));
        return Reply.ok(data);
    }

    /**
     * ID number of 18 characters (last may be X) and a name; uploadType 2 (advanced) also needs the
     * head photo key. Each well-formed submission uses one of REAL_NAME_TRIES tries.
     */
    private Reply validRealName(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        String sfz = req.str("sfz");
        String name = req.str("name");
        if (isEmpty(name)) {
            return Reply.fail("请输入用户名");
        }
        if (me.getIntValue("realNameTries") >= REAL_NAME_TRIES) {
            return Reply.fail("认证次数已用完");
        }
        int type = req.intVal("uploadType", 2);
        if (sfz == null || !sfz.matches("\\d{17}[0-9Xx]")) {
            return Reply.fail("身份证号码格式不正确");
        }
        if (type == 2 && isEmpty(req.str("headKey"))) {
            return Reply.fail("请上传头像");
        }
        me.put("realNameTries", me.getIntValue("realNameTries") + 1);
        me.put("realNameType", type);
        me.put("realName", name);
        me.put("sfz", sfz);
        me.put("realHeadKey", req.str("headKey"));
        JSONObject data = new JSONObject(true);
        data.put("isPass", true);
        data.put("realName", name);
        return Reply.ok(data);
    }

    /** The customer-service account: settings "customerUserId" (the IM id the app chats with). */
    private Reply customerId(Req req) {
        JSONObject data = new JSONObject(true);
        data.put("customerUserId", store.settings.getString("customerUserId"));
        data.put("qq", store.settings.getString("customerQQ"));
        return Reply.ok(data);
    }

    /** A user's page: profile, follow state, fan count and the user's tasks on the hall (status 1). */
    private Reply userIndex(Req req) {
        JSONObject user = accountOf(req.str("userId"));
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        JSONObject me = req.account();
        long id = user.getLongValue("id");
        int page = Math.max(1, req.intVal("page", 1));
        int limit = Math.max(1, req.intVal("limit", 10));
        List<JSONObject> tasks = store.select(TASKS, row -> row.getLongValue("userId") == id && row.getIntValue("status") == 1);
        JSONObject data = new JSONObject(true);
        data.put("id", user.getString("id"));
        data.put("nickName", user.getString("nickName"));
        data.put("headImg", user.getString("headImg"));
        data.put("role", user.getIntValue("role"));
        data.put("status", user.containsKey("status") ? user.getIntValue("status") : 1);
        data.put("isRealName", !isEmpty(user.getString("realName")));
        data.put("fansCount", String.valueOf(fans(id)));
        data.put("recCount", String.valueOf(store.select("taskRec", row -> row.getLongValue("userId") == id).size()));
        data.put("beiShenSuCount", String.valueOf(store.select("appeal", row -> row.getLongValue("targetUserId") == id).size()));
        data.put("goodEvPerc", user.getString("goodEvPerc"));
        data.put("levelMap", new JSONObject());
        data.put("isHasFollowHim", me != null && follows(me.getLongValue("id"), id));
        data.put("isBlack", me != null && blocked(me.getLongValue("id"), id));
        JSONObject pageData = new JSONObject(true);
        pageData.put("total", tasks.size());
        JSONArray rows = new JSONArray();
        for (Object task : slice(tasks, page, limit)) {
            rows.add(taskRow((JSONObject) task, user));
        }
        pageData.put("list", rows);
        data.put("page", pageData);
        return Reply.ok(data);
    }

    /**
     * A published task as TaskListBeen reads it (the home list's names): price, takes done, places
     * left, and the average minutes from taking to submitting over the submitted takes.
     */
    private JSONObject taskRow(JSONObject task, JSONObject publisher) {
        long id = task.getLongValue("id");
        List<JSONObject> recs = store.select("taskRec", r -> r.getLongValue("taskId") == id);
        long minutes = 0;
        int submitted = 0;
        int taken = 0;
        for (JSONObject rec : recs) {
            taken += rec.getIntValue("status") == 4 ? 0 : 1;
            if (rec.containsKey("submitTime")) {
                submitted++;
                minutes += (rec.getLongValue("submitTime") - rec.getLongValue("createTime")) / 60_000;
            }
        }
        JSONObject row = new JSONObject(true);
        row.putAll(task);
        row.put("singlePrice", task.getString("siglePrice"));
        row.put("headImgUrl", publisher.getString("headImg"));
        row.put("recCount", recs.stream().filter(r -> r.getIntValue("status") == 2).count());
        row.put("remainCount", task.getIntValue("totalCount") - taken);
        row.put("recAverageTime", String.valueOf(submitted == 0 ? 0 : minutes / submitted));
        return row;
    }

    /** status "2" unfollows, any other value follows; answers the new fan count. */
    private Reply fansFollow(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        JSONObject target = accountOf(req.str("userId"));
        if (target == null) {
            return Reply.fail("用户不存在");
        }
        long from = me.getLongValue("id");
        long to = target.getLongValue("id");
        if (from == to) {
            return Reply.fail("不能关注自己");
        }
        store.delete("follow", row -> row.getLongValue("userId") == from && row.getLongValue("followId") == to);
        if (!"2".equals(req.str("status"))) {
            JSONObject row = new JSONObject(true);
            row.put("userId", from);
            row.put("followId", to);
            row.put("createDate", System.currentTimeMillis());
            store.insert("follow", row);
        }
        JSONObject data = new JSONObject(true);
        data.put("fansCount", fans(to));
        return Reply.ok(data);
    }

    /** type 1 = whom I follow, 2 = my fans; answered as FansAttentionDataBeen {page {total, list}, myFollowsCount, myFansCount}. */
    private Reply myFansFollow(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        long id = me.getLongValue("id");
        boolean fans = "2".equals(req.str("type"));
        List<JSONObject> rows = store.select("follow",
                row -> (fans ? row.getLongValue("followId") : row.getLongValue("userId")) == id);
        JSONArray list = new JSONArray();
        for (JSONObject row : rows) {
            JSONObject other = store.accountById(fans ? row.getLongValue("userId") : row.getLongValue("followId"));
            if (other != null) {
                JSONObject item = person(other, row.getLongValue("createDate"));
                // FansAttentionDataBeen's row: friend_id, headImgUrl, follow (whether I follow them).
                item.put("friend_id", other.getString("id"));
                item.put("headImgUrl", other.getString("headImg"));
                item.put("follow", follows(id, other.getLongValue("id")));
                list.add(item);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("page", page(list, req));
        data.put("myFollowsCount", store.select("follow", row -> row.getLongValue("userId") == id).size());
        data.put("myFansCount", fans(id));
        return Reply.ok(data);
    }

    private Reply addBlack(Req req) {
        JSONObject me = req.account();
        JSONObject target = accountOf(req.str("userId"));
        if (me == null) {
            return Reply.fail("请先登录");
        }
        if (target == null) {
            return Reply.fail("用户不存在");
        }
        long from = me.getLongValue("id");
        long to = target.getLongValue("id");
        if (!blocked(from, to)) {
            JSONObject row = new JSONObject(true);
            row.put("userId", from);
            row.put("blackUserId", to);
            row.put("createDate", System.currentTimeMillis());
            store.insert("black", row);
        }
        return Reply.envelope(1, "已屏蔽", null);
    }

    private Reply delBlack(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        long from = me.getLongValue("id");
        String to = req.str("userId");
        store.delete("black", row -> row.getLongValue("userId") == from && row.getString("blackUserId").equals(to));
        return Reply.envelope(1, "已取消屏蔽", null);
    }

    private Reply blackList(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        long id = me.getLongValue("id");
        JSONArray list = new JSONArray();
        for (JSONObject row : store.select("black", row -> row.getLongValue("userId") == id)) {
            JSONObject other = store.accountById(row.getLongValue("blackUserId"));
            if (other != null) {
                JSONObject item = person(other, row.getLongValue("createDate"));
                item.put("blackUserId", other.getString("id"));
                list.add(item);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("page", page(list, req));
        return Reply.ok(data);
    }

    /** ReportActivity's report or suggestion, with its image keys. */
    private Reply addSuggestion(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        if (isEmpty(req.first("content", "reason", "suggestion"))) {
            return Reply.fail("请输入内容");
        }
        JSONObject row = new JSONObject(true);
        row.putAll(req.params);
        row.put("id", store.nextId("suggestion"));
        row.put("userId", me.getLongValue("id"));
        row.put("createDate", System.currentTimeMillis());
        store.insert("suggestion", row);
        return Reply.envelope(1, "提交成功", null);
    }

    private Reply myMaster(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        JSONObject master = me.containsKey("masterId") ? store.accountById(me.getLongValue("masterId")) : null;
        JSONObject data = new JSONObject(true);
        data.put("isBind", master != null);
        data.put("hasMaster", master != null);
        data.put("headImgUrl", master == null ? null : master.getString("headImg"));
        data.put("userId", master == null ? null : master.getString("id"));
        data.put("nickName", master == null ? null : master.getString("nickName"));
        data.put("headImg", master == null ? null : master.getString("headImg"));
        data.put("inviteCode", master == null ? null : master.getString("inviteCode"));
        return Reply.ok(data);
    }

    /** Binds the inviter by invite code: once, not oneself. */
    private Reply toApprentice(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        String code = req.str("inviteCode");
        JSONObject master = isEmpty(code) ? null : byField("inviteCode", code.toUpperCase());
        if (master == null) {
            return Reply.fail("邀请码不存在");
        }
        if (master == me) {
            return Reply.fail("不能绑定自己");
        }
        if (me.containsKey("masterId")) {
            return Reply.fail("已绑定邀请人");
        }
        me.put("masterId", master.getLongValue("id"));
        return Reply.envelope(1, "绑定成功", null);
    }

    /** Help questions stored in table "helpQuestion" {id, group, question, answer}, listed by group. */
    private Reply helpQuestions(Req req) {
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        for (JSONObject row : store.select("helpQuestion", row -> true)) {
            JSONObject group = groups.computeIfAbsent(row.getString("group"), title -> {
                JSONObject item = new JSONObject(true);
                item.put("title", title);
                item.put("questions", new JSONArray());
                return item;
            });
            JSONObject question = new JSONObject(true);
            question.put("id", row.get("id"));
            question.put("question", row.getString("question"));
            group.getJSONArray("questions").add(question);
        }
        return Reply.ok(new JSONArray(new ArrayList<Object>(groups.values())));
    }

    private Reply helpAnswer(Req req) {
        String id = req.str("id");
        List<JSONObject> rows = store.select("helpQuestion", row -> String.valueOf(row.get("id")).equals(id));
        if (rows.isEmpty()) {
            return Reply.fail("问题不存在");
        }
        JSONObject data = new JSONObject(true);
        data.put("answer", rows.get(0).getString("answer"));
        return Reply.ok(data);
    }

    /** Income and spending totals from the ledger {userId, kind, amount, source}. */
    private Reply accountTj(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        long id = me.getLongValue("id");
        double invite = 0;
        double task = 0;
        double game = 0;
        double spent = 0;
        for (JSONObject row : store.select("ledger", row -> row.getLongValue("userId") == id)) {
            double amount = row.getDoubleValue("amount");
            if (amount < 0) {
                spent -= amount;
            } else if ("invite".equals(row.getString("source"))) {
                invite += amount;
            } else if ("game".equals(row.getString("source"))) {
                game += amount;
            } else {
                task += amount;
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("inviteShouyi", money(invite));
        data.put("taskShouyi", money(task));
        data.put("gameShouyi", money(game));
        data.put("totalShouyi", money(invite + task + game));
        data.put("totalXiaofei", money(spent));
        return Reply.ok(data);
    }

    /** Credit records in table "credit" {userId, score, desc, createDate}. */
    private Reply creditDetail(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        long id = me.getLongValue("id");
        JSONArray list = new JSONArray();
        list.addAll(store.select("credit", row -> row.getLongValue("userId") == id));
        JSONObject data = new JSONObject(true);
        data.put("page", page(list, req));
        return Reply.ok(data);
    }

    /** Cancels the account: its sessions end and it can no longer sign in by phone. */
    private Reply logOff(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        me.put("closeDate", now());
        store.dropToken(req.token());
        store.removeAccount(me);
        return Reply.envelope(1, "账号已注销", null);
    }

    private JSONObject person(JSONObject account, long createDate) {
        JSONObject item = new JSONObject(true);
        item.put("userId", account.getString("id"));
        item.put("id", account.getString("id"));
        item.put("nickName", account.getString("nickName"));
        item.put("headImg", account.getString("headImg"));
        item.put("createDate", createDate);
        return item;
    }

    private JSONObject page(JSONArray list, Req req) {
        int page = Math.max(1, req.intVal("page", 1));
        int limit = Math.max(1, req.intVal("limit", 20));
        JSONObject out = new JSONObject(true);
        out.put("total", list.size());
        out.put("list", slice(list, page, limit));
        return out;
    }

    private static JSONArray slice(List<?> rows, int page, int limit) {
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * limit; i < rows.size() && i < page * limit; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private int fans(long userId) {
        return store.select("follow", row -> row.getLongValue("followId") == userId).size();
    }

    private boolean follows(long from, long to) {
        return !store.select("follow", row -> row.getLongValue("userId") == from
                && row.getLongValue("followId") == to).isEmpty();
    }

    private boolean blocked(long from, long to) {
        return !store.select("black", row -> row.getLongValue("userId") == from
                && row.getLongValue("blackUserId") == to).isEmpty();
    }

    private JSONObject accountOf(String id) {
        try {
            return id == null ? null : store.accountById(Long.parseLong(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private JSONObject byField(String field, String value) {
        return store.findAccount(account -> value.equals(account.getString(field)));
    }

    /** The auth code WeChat hands back names the WeChat account (TaskAppRoutes' WeChat login reads it so too). */
    static String openId(String code) {
        // WeChat itself does not give out the openid this way. Its OAuth has the app's server
        // trade the one-time auth code, with the app id and secret, at WeChat's server for an
        // access token and the openid, and each code works only once. Here the same code always
        // gives the same openid, and WeChat is never asked.
        return isEmpty(code) ? null : "openid_" + code;
    }

    private static String money(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
