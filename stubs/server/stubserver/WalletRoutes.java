package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The task app's wallet, payment, membership, invitation and ranking paths. Money is the "ledger"
 * table {userId, kind, amount, time} that /user/userCenter sums (kinds task, cash, deposit, ...);
 * orders are the "payOrder" table and stay unpaid (nothing here marks them paid: there is no
 * payment provider); invitees are the accounts whose "masterId" is the inviter. Texts and rates the
 * operator sets live in store.settings: "share" {title, content, url}, "invite" (the invitation
 * tab's fixed texts and rates), "memberConfigs" (the VIP plans), "payType" (enabled pay types),
 * "drConfig" {title, content, requireMaxCashCount, wx, drflHtml} and "drAwards" [{title, need, redPacketVal}]
 * (the promotion talent: an applicant with enough invitees becomes one; each month's invitees earn the awards).
 */
final class WalletRoutes implements Routes {
    private Store store;

    @Override
    public void register(Router router, Store store) {
        this.store = store;
        router.on("/userFriend/inviteIndex", this::inviteIndex)
                .on("/config/getShare", this::share)
                .on("/userFriend/invitePoster", this::invitePoster)
                .on("/userFriend/apprenticeWeekSort", this::apprenticeSort)
                .on("/userFriend/apprenticeList", this::apprenticeList)
                .on("/userFriend/getSpreadData", this::spreadData)
                .on("/config/getPayType", this::payType)
                .on("/order/inVestOrder", req -> order(req, "recharge"))
                .on("/order/memberOrder", req -> order(req, "member"))
                .on("/pay/prePay", this::prePay)
                .on("/user/memberCenter", this::memberCenter)
                .on("/user/drawAccountVersion2", this::withdraw)
                .on("/user/getDrawInfo", this::drawInfo)
                .on("/config/getRule", this::rule)
                .on("/userFriend/apprenticeOrderList", this::apprenticeOrders)
                .on("/userFriend/apprenticeOrders", this::apprenticeOrders)
                .on("/userFriend/apprenticeDetail", req -> Reply.ok(new JSONObject()))
                .on("/order/myOrders", this::myOrders)
                .on("/order/friendOrderHis", req -> ledgerBill(req, "invite"))
                .on("/user/unionProfitList", req -> ledgerBill(req, "fh"))
                .on("/bonus/pointsList", this::pointsList)
                .on("/config/getDrRules", req -> richText(store.settings.getString("drRules")))
                .on("/user/getDeposit", this::deposit)
                .on("/user/addDeposit", this::addDeposit)
                .on("/user/backDeposit", this::backDeposit)
                .on("/user/depositList", this::depositList)
                .on("/userFriend/drIndex", this::drIndex)
                .on("/userFriend/applyDr", this::applyDr)
                .on("/userFriend/flData", this::flData)
                .on("/userFriend/getFlAward", this::flAward);
    }

    private Reply inviteIndex(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        JSONObject data = new JSONObject(true);
        JSONObject fixed = store.settings.getJSONObject("invite");
        if (fixed != null) {
            data.putAll(fixed);
        }
        List<JSONObject> invitees = invitees(me.getLongValue("id"));
        JSONArray list = new JSONArray();
        for (JSONObject invitee : invitees) {
            JSONObject row = new JSONObject(true);
            row.put("nickName", invitee.getString("nickName"));
            row.put("headImg", invitee.getString("headImg"));
            row.put("award", money(contributed(me.getLongValue("id"), invitee.getLongValue("id"))));
            list.add(row);
        }
        data.put("inviteCode", me.getString("inviteCode"));
        data.put("inviteList", list);
        data.put("redPacketCount", invitees.size());
        data.put("isDr", isDr(me));
        return Reply.ok(data);
    }

    /** A talent applied and has brought in the invitees the operator requires. */
    private boolean isDr(JSONObject me) {
        JSONObject config = store.settings.getJSONObject("drConfig");
        int need = config == null ? 0 : config.getIntValue("requireMaxCashCount");
        return me.getBooleanValue("drApplied") && invitees(me.getLongValue("id")).size() >= need;
    }

    /** roleType 1 may apply, 2 applied and still inviting, 5 a talent. */
    private Reply drIndex(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        JSONObject data = new JSONObject(true);
        JSONObject config = store.settings.getJSONObject("drConfig");
        if (config != null) {
            data.putAll(config);
        }
        data.put("cashCount", invitees(me.getLongValue("id")).size());
        data.put("roleType", isDr(me) ? 5 : me.getBooleanValue("drApplied") ? 2 : 1);
        data.put("expireDate", 0);
        return Reply.ok(data);
    }

    private Reply applyDr(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        if (me.getBooleanValue("drApplied")) {
            return Reply.fail("已申请");
        }
        me.put("drApplied", true);
        return Reply.ok();
    }

    /** "yyyy-MM" of this month (monthType 1) or the last (2). */
    private static String month(int monthType) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.add(java.util.Calendar.MONTH, monthType == 2 ? -1 : 0);
        return new java.text.SimpleDateFormat("yyyy-MM", Locale.CHINA).format(calendar.getTime());
    }

    /**
     * The talent's awards for the month's invitees ({page} = monthType), in the statuses PromotionReachedAdapter
     * reads: 0 taken, 1 to take (this month's, reached or still open), -1 last month's, not reached.
     */
    private Reply flData(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        int monthType = req.intVal("page", 1);
        JSONObject data = new JSONObject(true);
        data.put("monthType", monthType);
        data.put("flData", flRows(me.getLongValue("id"), month(monthType)));
        return Reply.ok(data);
    }

    private JSONArray flRows(long id, String month) {
        long invited = invitees(id).stream().filter(a -> String.valueOf(a.getString("registDate")).startsWith(month)).count();
        JSONArray awards = store.settings.getJSONArray("drAwards");
        JSONArray rows = new JSONArray();
        for (int i = 0; awards != null && i < awards.size(); i++) {
            JSONObject award = awards.getJSONObject(i);
            int index = i + 1;
            boolean taken = !store.select("flAward", f -> f.getLongValue("userId") == id && f.getIntValue("id") == index
                    && month.equals(f.getString("month"))).isEmpty();
            JSONObject row = new JSONObject(true);
            row.put("title", award.getString("title"));
            row.put("titleVal", "(" + Math.min(invited, award.getIntValue("need")) + "/" + award.getIntValue("need") + ")");
            row.put("redPacketVal", award.getString("redPacketVal"));
            row.put("status", taken ? 0 : invited >= award.getIntValue("need") || month.equals(month(1)) ? 1 : -1);
            row.put("reached", invited >= award.getIntValue("need"));
            rows.add(row);
        }
        return rows;
    }

    /** Takes award {id} (1-based) of month {incomeType}; the money goes to the invite balance. */
    private Reply flAward(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        String month = month(req.intVal("incomeType", 1));
        int index = req.intVal("id", 0);
        synchronized (store) {
            JSONArray rows = flRows(me.getLongValue("id"), month);
            if (index < 1 || index > rows.size() || rows.getJSONObject(index - 1).getIntValue("status") != 1
                    || !rows.getJSONObject(index - 1).getBooleanValue("reached")) {
                return Reply.fail("未达到领取条件");
            }
            JSONObject taken = new JSONObject(true);
            taken.put("userId", me.getLongValue("id"));
            taken.put("id", index);
            taken.put("month", month);
            store.insert("flAward", taken);
            JSONObject row = new JSONObject(true);
            row.put("userId", me.getLongValue("id"));
            row.put("kind", "invite");
            row.put("title", "达人福利");
            row.put("amount", rows.getJSONObject(index - 1).getDoubleValue("redPacketVal"));
            row.put("time", System.currentTimeMillis());
            store.insert("ledger", row);
        }
        return Reply.ok();
    }

    /**
     * The operator's share texts; the link carries the user's invite code. A task's share (type 3, the detail's) links
     * that task and is titled with its project name.
     */
    private Reply share(Req req) {
        JSONObject data = new JSONObject(true);
        JSONObject share = store.settings.getJSONObject("share");
        if (share != null) {
            data.putAll(share);
        }
        JSONObject me = req.account();
        String url = data.getString("url");
        if (me != null && url != null) {
            url = url + (url.contains("?") ? "&" : "?") + "inviteCode=" + me.getString("inviteCode");
        }
        String taskId = req.str("taskId");
        List<JSONObject> task = req.intVal("type", 0) == 3 && taskId != null
                ? store.select("task", t -> taskId.equals(t.getString("id"))) : List.of();
        if (!task.isEmpty() && url != null) {
            url = url + (url.contains("?") ? "&" : "?") + "taskId=" + taskId;
            data.put("title", task.get(0).getString("projectName"));
        }
        data.put("url", url);
        return Reply.ok(data);
    }

    /** The poster images the operator sets (settings "invitePosters"). */
    private Reply invitePoster(Req req) {
        JSONObject data = new JSONObject(true);
        JSONArray posters = store.settings.getJSONArray("invitePosters");
        data.put("posterList", posters == null ? new JSONArray() : posters);
        return Reply.ok(data);
    }

    /** Inviters ranked by how many accounts they brought in during the month {sortType} names (1 this, 2 the last), most first (邀请榜, 推广奖励). */
    private Reply apprenticeSort(Req req) {
        Map<Long, Integer> counts = new TreeMap<>();
        String month = month(req.intVal("sortType", 1));
        for (JSONObject account : store.accounts(a -> a.containsKey("masterId") && String.valueOf(a.getString("registDate")).startsWith(month))) {
            counts.merge(account.getLongValue("masterId"), 1, Integer::sum);
        }
        List<Map.Entry<Long, Integer>> ranked = new ArrayList<>(counts.entrySet());
        ranked.sort(Map.Entry.<Long, Integer>comparingByValue(Comparator.reverseOrder()));
        JSONArray list = new JSONArray();
        JSONObject me = req.account();
        int myRank = 0;
        for (Map.Entry<Long, Integer> entry : ranked) {
            JSONObject inviter = store.accountById(entry.getKey());
            JSONObject row = new JSONObject(true);
            row.put("rank", list.size() + 1);
            row.put("userId", entry.getKey());
            row.put("nickName", inviter == null ? null : inviter.getString("nickName"));
            row.put("headImgUrl", inviter == null ? null : inviter.getString("headImg"));
            row.put("recFriendNum", entry.getValue());
            row.put("friendCashCount", String.valueOf(entry.getValue())); // the count 推广奖励's rows read
            row.put("reward", money(balance(entry.getKey(), "invite")));
            list.add(row);
            if (me != null && entry.getKey() == me.getLongValue("id")) {
                myRank = list.size();
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("awards", list);
        data.put("myNum", String.valueOf(myRank));
        data.put("myCount", me == null ? 0 : counts.getOrDefault(me.getLongValue("id"), 0));
        // 推广奖励 (PromotionAwardFragment) reads the period (yyyyMMdd), the caller's own count, whether the caller is
        // listed, and what the caller still lacks to be (one invitee in the period).
        java.time.YearMonth period = java.time.YearMonth.parse(month);
        data.put("activeStartDate", Long.parseLong(period.atDay(1).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE)));
        data.put("activeEndDate", Long.parseLong(period.atEndOfMonth().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE)));
        data.put("currentCashCount", data.get("myCount"));
        data.put("isList", myRank > 0);
        data.put("needCashCount", myRank > 0 ? 0 : 1);
        return Reply.ok(data);
    }

    /**
     * The caller's invitees (type 2: their invitees' invitees), a page at a time ({pageNum, pageSize}); key filters
     * by name or phone; sortType 1 (最新收益) puts who brought the caller most first, 2 (注册时间) the newest registered.
     */
    private Reply apprenticeList(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        String key = req.str("key");
        List<JSONObject> level = invitees(me.getLongValue("id"));
        if ("2".equals(req.str("type"))) {
            List<JSONObject> second = new ArrayList<>();
            level.forEach(invitee -> second.addAll(invitees(invitee.getLongValue("id"))));
            level = second;
        }
        List<JSONObject> invitees = new ArrayList<>();
        for (JSONObject invitee : level) {
            if (key == null || key.isEmpty() || String.valueOf(invitee.getString("nickName")).contains(key)
                    || String.valueOf(invitee.getString("phone")).contains(key)) {
                invitees.add(invitee);
            }
        }
        invitees.sort(req.intVal("sortType", 2) == 1
                ? Comparator.comparingDouble((JSONObject i) -> contributed(me.getLongValue("id"), i.getLongValue("id"))).reversed()
                : Comparator.comparingLong(WalletRoutes::registTime).reversed());
        int size = Math.max(1, req.intVal("pageSize", 20));
        int from = (Math.max(1, req.intVal("pageNum", 1)) - 1) * size;
        JSONArray list = new JSONArray();
        for (JSONObject invitee : invitees.subList(Math.min(from, invitees.size()), Math.min(from + size, invitees.size()))) {
            JSONObject row = new JSONObject(true);
            row.put("userId", invitee.getString("id"));
            row.put("nickName", invitee.getString("nickName"));
            row.put("headImgUrl", invitee.getString("headImg"));
            row.put("registDate", registTime(invitee));
            row.put("giveMasterAccount", money(contributed(me.getLongValue("id"), invitee.getLongValue("id"))));
            row.put("isCash", !store.select("ledger", r -> r.getLongValue("userId") == invitee.getLongValue("id")
                    && "cash".equals(r.getString("kind")) && r.getDoubleValue("amount") < 0).isEmpty());
            list.add(row);
        }
        JSONObject page = new JSONObject(true);
        page.put("total", invitees.size());
        page.put("list", list);
        JSONObject data = new JSONObject(true);
        data.put("page", page);
        return Reply.ok(data);
    }

    private Reply spreadData(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        long id = me.getLongValue("id");
        List<JSONObject> first = invitees(id);
        int second = 0;
        int todayFirst = 0;
        int todaySecond = 0;
        for (JSONObject invitee : first) {
            todayFirst += registeredToday(invitee) ? 1 : 0;
            for (JSONObject next : invitees(invitee.getLongValue("id"))) {
                second++;
                todaySecond += registeredToday(next) ? 1 : 0;
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("todayFirstCount", todayFirst);
        data.put("todaySecondCount", todaySecond);
        data.put("todayTotalCount", todayFirst + todaySecond);
        data.put("totalFirstCount", first.size());
        data.put("totalSecondCount", second);
        data.put("totalCount", first.size() + second);
        data.put("totalSpreadAccount", money(balance(id, "invite")));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new java.util.Date());
        double todayIncome = 0;
        for (JSONObject row : store.select("ledger", r -> r.getLongValue("userId") == id && "invite".equals(r.getString("kind")))) {
            todayIncome += today.equals(new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new java.util.Date(row.getLongValue("time"))))
                    ? row.getDoubleValue("amount") : 0;
        }
        data.put("todaySpreadAccount", money(todayIncome));
        return Reply.ok(data);
    }

    private Reply payType(Req req) {
        JSONObject data = new JSONObject(true);
        JSONObject types = store.settings.getJSONObject("payType");
        if (types != null) {
            data.putAll(types);
        }
        return Reply.ok(data);
    }

    /** A new unpaid order: recharge {money, channel} or membership {memberType, memberPeriod}. */
    private Reply order(Req req, String kind) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        if ("recharge".equals(kind) && amount(req.str("money")) == null) {
            return Reply.fail("请输入正确的金额");
        }
        JSONObject order = new JSONObject(true);
        order.putAll(req.params);
        order.put("orderId", "XJ" + store.nextId("payOrder"));
        order.put("userId", me.getLongValue("id"));
        order.put("kind", kind);
        order.put("status", "unpaid");
        order.put("time", System.currentTimeMillis());
        store.insert("payOrder", order);
        JSONObject data = new JSONObject(true);
        data.put("orderId", order.getString("orderId"));
        return Reply.ok(data);
    }

    /**
     * The pay request for an order: an Alipay order string and the WeChat PayReq fields, both
     * naming the order. No payment provider stands behind them, so the order stays unpaid.
     */
    private Reply prePay(Req req) {
        JSONObject me = req.account();
        String orderId = req.str("orderId");
        List<JSONObject> orders = store.select("payOrder", o -> o.getString("orderId").equals(orderId)
                && me != null && o.getLongValue("userId") == me.getLongValue("id"));
        if (orders.isEmpty()) {
            return Reply.fail("订单不存在");
        }
        JSONObject data = new JSONObject(true);
        data.put("orderStr", "out_trade_no=" + orderId);
        // WeChat's app pay needs the merchant's partnerid, a prepayid that WeChat's own order API
        // returns, and a sign computed over these fields with the merchant key. This stub leaves
        // partnerid and sign empty and uses the local order id as prepayid, so WeChat cannot
        // accept the pay request built from this reply.
        data.put("partnerid", "");
        data.put("prepayid", orderId);
        data.put("package", "Sign=WXPay");
        data.put("noncestr", Long.toHexString(store.nextId("nonce")));
        data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        data.put("sign", "");
        return Reply.ok(data);
    }

    private Reply memberCenter(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        long expire = me.getLongValue("memberExpireTime");
        boolean member = expire > System.currentTimeMillis();
        JSONObject data = new JSONObject(true);
        data.put("isMember", member);
        data.put("role", member ? me.getIntValue("role") : 1);
        data.put("expireDate", member ? expire : 0);
        data.put("memberConfigs", store.settings.getJSONArray("memberConfigs"));
        return Reply.ok(data);
    }

    /**
     * Takes money out of the balance {cashType} names (1 the task balance, else the cash balance); more than that
     * balance is refused. {type} without an amount is a newbie reward claim.
     */
    private Reply withdraw(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        if (req.str("type") != null && req.first("money", "cashMoney", "account") == null) {
            return newbieAward(me.getLongValue("id"), req.intVal("type", -1));
        }
        BigDecimal money = amount(req.first("money", "cashMoney", "account"));
        if (money == null || money.signum() <= 0) {
            return Reply.fail("请输入提现金额");
        }
        long id = me.getLongValue("id");
        String kind = drawKind(req);
        if (money.doubleValue() > balance(id, kind) + 1e-9) {
            return Reply.fail("余额不足");
        }
        JSONObject row = new JSONObject(true);
        row.put("userId", id);
        row.put("kind", kind);
        row.put("amount", money.negate().doubleValue());
        row.put("time", System.currentTimeMillis());
        row.put("payee", req.first("name", "accName", "aliPayName"));
        row.put("payeeAccount", req.first("payAccount", "aliPayAccount"));
        store.insert("ledger", row);
        JSONObject data = new JSONObject(true);
        data.put("cashAccount", money(balance(id, "cash")));
        return Reply.ok(data);
    }

    /** The ledger a withdrawal draws on: cashType 1 (the Me tab's task-balance withdrawal) the task money, else cash. */
    private static String drawKind(Req req) {
        return "1".equals(req.str("cashType")) ? "task" : "cash";
    }

    /**
     * A newbie step's reward claimed ({type} = the step, HomeRoutes' "newbieTask" stepType): the step's
     * done, unclaimed "newbieDone" row is marked claimed and the step's reward goes to the cash balance.
     */
    private Reply newbieAward(long userId, int step) {
        synchronized (store) {
            List<JSONObject> done = store.select("newbieDone", d -> d.getLongValue("userId") == userId && d.getIntValue("taskId") == step);
            if (done.isEmpty()) {
                return Reply.fail("任务未完成");
            }
            done.removeIf(d -> d.getBooleanValue("claimed"));
            if (done.isEmpty()) {
                return Reply.fail("奖励已领取");
            }
            double award = 0;
            for (JSONObject task : store.select("newbieTask", t -> t.getIntValue("stepType") == step)) {
                award += task.getDoubleValue("reward");
            }
            for (JSONObject row : done) {
                row.put("claimed", true);
            }
            JSONObject row = new JSONObject(true);
            row.put("userId", userId);
            row.put("kind", "cash");
            row.put("title", "新人奖励");
            row.put("amount", award);
            row.put("time", System.currentTimeMillis());
            store.insert("ledger", row);
            JSONObject data = new JSONObject(true);
            data.put("money", money(award));
            return Reply.ok(data);
        }
    }

    /** The withdrawal screen: payee details kept on the account, the balance {cashType} names, the operator's fee rate (0 when none is set). */
    private Reply drawInfo(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        JSONObject data = new JSONObject(true);
        data.put("wxNickName", me.getString("openid") == null ? null : me.getString("nickName"));
        data.put("realName", me.getString("realName"));
        data.put("headImg", me.getString("headImg"));
        data.put("aliPayNum", me.getString("zfbAccount"));
        data.put("account", money(balance(me.getLongValue("id"), drawKind(req))));
        data.put("bindPhone", me.getString("phone") != null && !me.getString("phone").isEmpty());
        String fee = store.settings.getString("accountCashServiceFee");
        data.put("accountCashServiceFee", fee == null ? "0" : fee);
        return Reply.ok(data);
    }

    /** The caller's "invite" ledger rows (what invitees brought), newest first; userId narrows to one invitee. */
    private Reply apprenticeOrders(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        String from = req.str("userId");
        List<JSONObject> rows = store.select("ledger", r -> r.getLongValue("userId") == me.getLongValue("id")
                && "invite".equals(r.getString("kind")) && (from == null || from.equals(r.getString("fromUserId"))));
        rows.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("time")).reversed());
        JSONArray list = new JSONArray();
        for (JSONObject row : rows) {
            JSONObject item = new JSONObject(true);
            item.put("orderName", row.getString("title"));
            item.put("createDate", row.getLongValue("time"));
            item.put("account", money(row.getDoubleValue("amount")));
            list.add(item);
        }
        JSONObject data = new JSONObject(true);
        data.put("list", list);
        return Reply.ok(data);
    }

    /**
     * The caller's bill for one month ("yyyy-MM"), newest first, a page at a time ({page, limit}):
     * ledger rows are settled (status 1, plus or minus by the amount's sign), orders not yet paid
     * stay applied (status 0).
     */
    private Reply myOrders(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        long id = me.getLongValue("id");
        String month = req.str("month");
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM", Locale.CHINA);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : store.select("ledger", r -> r.getLongValue("userId") == id)) {
            double amount = row.getDoubleValue("amount");
            rows.add(billRow(row.getString("title") == null ? row.getString("kind") : row.getString("title"),
                    row.getLongValue("time"), Math.abs(amount), 1, amount < 0 ? -1 : 1));
        }
        for (JSONObject order : store.select("payOrder", o -> o.getLongValue("userId") == id)) {
            double amount = order.getDoubleValue("money");
            rows.add(billRow("recharge".equals(order.getString("kind")) ? "充值" : "会员", order.getLongValue("time"),
                    amount, "unpaid".equals(order.getString("status")) ? 0 : 1, 1));
        }
        rows.removeIf(r -> month != null && !month.isEmpty() && !month.equals(format.format(new java.util.Date(r.getLongValue("createDate")))));
        rows.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("createDate")).reversed());
        return Reply.ok(pageOf(rows, req));
    }

    /** One page ({page, limit}) of rows as {page: {total, list}}. */
    private static JSONObject pageOf(List<JSONObject> rows, Req req) {
        int size = Math.max(1, req.intVal("limit", 20));
        int from = (Math.max(1, req.intVal("page", 1)) - 1) * size;
        JSONObject page = new JSONObject(true);
        page.put("total", rows.size());
        page.put("list", new JSONArray(new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())))));
        JSONObject data = new JSONObject(true);
        data.put("page", page);
        return data;
    }

    /**
     * The caller's ledger rows of one kind as bill rows, newest first, a page at a time: 好友分成 the "invite"
     * money invitees brought, 佣金明细 the "fh" (commission) money.
     */
    private Reply ledgerBill(Req req, String kind) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : store.select("ledger", r -> r.getLongValue("userId") == me.getLongValue("id") && kind.equals(r.getString("kind")))) {
            double amount = row.getDoubleValue("amount");
            rows.add(billRow(row.getString("title"), row.getLongValue("time"), Math.abs(amount), 1, amount < 0 ? -1 : 1));
        }
        rows.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("createDate")).reversed());
        return Reply.ok(pageOf(rows, req));
    }

    /** 积分详细: the caller's "points" rows {userId, desc, points, time}, newest first, a page at a time. */
    private Reply pointsList(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : store.select("points", r -> r.getLongValue("userId") == me.getLongValue("id"))) {
            JSONObject item = new JSONObject(true);
            item.put("desc", row.getString("desc"));
            item.put("points", row.getString("points"));
            item.put("createDate", row.getLongValue("time"));
            rows.add(item);
        }
        rows.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("createDate")).reversed());
        return Reply.ok(pageOf(rows, req));
    }

    private static JSONObject billRow(String name, long time, double amount, int status, int addOrSub) {
        JSONObject row = new JSONObject(true);
        row.put("orderName", name);
        row.put("createDate", time);
        row.put("account", money(amount));
        row.put("orderType", 1);
        row.put("status", status);
        row.put("addOrSub", addOrSub);
        return row;
    }

    private Reply deposit(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        JSONObject data = new JSONObject(true);
        data.put("deposit", money(balance(me.getLongValue("id"), "deposit")));
        return Reply.ok(data);
    }

    /** Pays {money} into the deposit out of the task balance; more than that balance is refused. */
    private Reply addDeposit(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        BigDecimal money = amount(req.str("money"));
        if (money == null || money.signum() <= 0) {
            return Reply.fail("请输入保证金金额");
        }
        long id = me.getLongValue("id");
        if (money.doubleValue() > balance(id, "task") + 1e-9) {
            return Reply.fail("任务余额不足");
        }
        long now = System.currentTimeMillis();
        for (String kind : new String[]{"task", "deposit"}) {
            JSONObject row = new JSONObject(true);
            row.put("userId", id);
            row.put("kind", kind);
            row.put("title", "缴纳保证金");
            row.put("amount", "task".equals(kind) ? money.negate().doubleValue() : money.doubleValue());
            row.put("time", now);
            store.insert("ledger", row);
        }
        return Reply.envelope(1, "缴纳成功", null);
    }

    /** Asks for the whole deposit back: a "depositBack" row {userId, money, status 0 = applied, time}. */
    private Reply backDeposit(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        long id = me.getLongValue("id");
        double deposit = balance(id, "deposit");
        if (deposit <= 0) {
            return Reply.fail("暂无可退还的保证金");
        }
        if (!store.select("depositBack", r -> r.getLongValue("userId") == id && r.getIntValue("status") == 0).isEmpty()) {
            return Reply.fail("退还申请审核中");
        }
        JSONObject row = new JSONObject(true);
        row.put("userId", id);
        row.put("money", deposit);
        row.put("status", 0);
        row.put("time", System.currentTimeMillis());
        store.insert("depositBack", row);
        return Reply.envelope(1, "申请成功", null);
    }

    /** The caller's deposit refund applications, newest first, a page at a time ({page, limit}). */
    private Reply depositList(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        List<JSONObject> rows = store.select("depositBack", r -> r.getLongValue("userId") == me.getLongValue("id"));
        rows.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("time")).reversed());
        int size = Math.max(1, req.intVal("limit", 20));
        int from = (Math.max(1, req.intVal("page", 1)) - 1) * size;
        JSONArray list = new JSONArray();
        for (JSONObject row : rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))) {
            JSONObject item = billRow("退还保证金", row.getLongValue("time"), row.getDoubleValue("money"),
                    row.getIntValue("status"), 1);
            item.put("reason", row.getString("reason"));
            list.add(item);
        }
        JSONObject data = new JSONObject(true);
        data.put("orderList", list);
        return Reply.ok(data);
    }

    /** A rule page the operator keeps in settings "rules" under "type" or "type-contentType". */
    private Reply rule(Req req) {
        String key = req.str("type") + (req.str("contentType") == null ? "" : "-" + req.str("contentType"));
        JSONObject rules = store.settings.getJSONObject("rules");
        return richText(rules == null ? null : rules.getString(key));
    }

    private static Reply richText(String html) {
        JSONObject inner = new JSONObject(true);
        inner.put("html", html == null ? "" : html);
        JSONObject data = new JSONObject(true);
        data.put("html", inner);
        return Reply.ok(data);
    }

    private static long registTime(JSONObject account) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(account.getString("registDate")).getTime();
        } catch (java.text.ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** Accounts keep their registration time as "yyyy-MM-dd HH:mm:ss". */
    private static boolean registeredToday(JSONObject account) {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new java.util.Date());
        return String.valueOf(account.getString("registDate")).startsWith(today);
    }

    private List<JSONObject> invitees(long masterId) {
        return store.accounts(a -> a.containsKey("masterId") && a.getLongValue("masterId") == masterId);
    }

    /** What the invitee brought the inviter: the inviter's "invite" ledger rows naming the invitee. */
    private double contributed(long masterId, long inviteeId) {
        double sum = 0;
        for (JSONObject row : store.select("ledger", r -> r.getLongValue("userId") == masterId
                && "invite".equals(r.getString("kind")) && r.getLongValue("fromUserId") == inviteeId)) {
            sum += row.getDoubleValue("amount");
        }
        return sum;
    }

    private double balance(long userId, String kind) {
        double sum = 0;
        for (JSONObject row : store.select("ledger",
                r -> r.getLongValue("userId") == userId && kind.equals(r.getString("kind")))) {
            sum += row.getDoubleValue("amount");
        }
        return sum;
    }

    private static BigDecimal amount(String text) {
        try {
            return text == null ? null : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
