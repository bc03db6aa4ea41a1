package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.List;

/**
 * e_life account paths (CustomerApi): the SMS code and the SMS login, which opens an account for a
 * new phone and answers a session token; the wallet, whose balance follows from its money records
 * (recharges in, withdrawals out); coupons: the centre lists the shops' coupon activities, a claimed
 * one becomes the account's own with status 1 (unused); membership: the plans the admin side stored,
 * and the account's member state, which only a paid membership order sets.
 */
final class EAcctRoutes implements Routes {
    /** Money records: {accountId, seq, recordType, money (signed text), typeExplain, createTime}. */
    static final String MONEY = "elife_money";
    /** Claimed coupons: the shop coupon's fields plus {accountId, status}; 1 = unused, 3 = overdue. */
    static final String MY_COUPONS = "elife_my_coupon";
    /** Membership plans (MemberBeen): {memberId, cardNum, cardMoney, explain, payPrice, validDays}. */
    static final String MEMBER_RULES = "elife_member_rule";

    @Override
    public void register(Router router, Store store) {
        router.on("/auth/cuAuth/getVerifyCode", req -> {
            String phone = req.str("phone");
            if (phone == null || phone.isEmpty()) {
                return Reply.failStr("0", "请输入手机号");
            }
            store.issueCode(phone, "login");
            return Reply.okStr(null);
        });

        router.on("/auth/cuAuth/login", req -> {
            String phone = req.str("phone");
            if (!store.useCode(phone, req.str("code"))) {
                return Reply.failStr("0", "验证码错误");
            }
            JSONObject account = store.accountByPhone(phone);
            if (account == null) {
                account = new JSONObject(true);
                account.put("id", store.nextId("user"));
                account.put("phone", phone);
                account.put("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
                store.addAccount(account);
            }
            JSONObject data = new JSONObject(true);
            data.put("token", store.newToken(account.getLongValue("id")));
            data.put("nickName", account.getString("nickName"));
            data.put("mobile", phone);
            data.put("avatar", account.getString("avatar"));
            return Reply.okStr(data);
        });

        // Asked right after a login: the account's orders still waiting for payment (status 1).
        router.on("/customer/cuOrder/app/getUnreadMessageCount", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            JSONObject data = new JSONObject(true);
            data.put("orderCount", store.select(ELifeRoutes.ORDERS, row ->
                    row.getLongValue("accountId") == accountId && row.getIntValue("status") == 1).size());
            return Reply.okStr(data);
        });

        router.on("/customer/cuMoneyRecord/getCuCustomerMoney", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            JSONObject data = new JSONObject(true);
            data.put("customerId", account.getLongValue("id"));
            data.put("balance", balance(store, account.getLongValue("id")).toPlainString());
            return Reply.okStr(data);
        });

        router.on("/customer/cuMoneyRecord/addCuMoneyRecord", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            BigDecimal money = amount(req.str("money"));
            if (money == null) {
                return Reply.failStr("0", "请输入正确的金额");
            }
            addRecord(store, account.getLongValue("id"), req.intVal("recordType", 1), money, "充值");
            return Reply.okStr(null);
        });

        router.on("/customer/cuMoneyRecord/cuMoneyRecordListPage", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            int page = Math.max(1, req.intVal("page", 1));
            int rows = Math.max(1, req.intVal("rows", 10));
            List<JSONObject> all = store.select(MONEY, row -> row.getLongValue("accountId") == accountId);
            all.sort((a, b) -> Long.compare(b.getLongValue("seq"), a.getLongValue("seq")));
            JSONArray records = new JSONArray();
            for (int i = (page - 1) * rows; i < Math.min(all.size(), page * rows); i++) {
                records.add(all.get(i));
            }
            JSONObject data = new JSONObject(true);
            data.put("records", records);
            data.put("total", all.size());
            return Reply.okStr(data);
        });

        router.on("/customer/cuCustomerActivity/getCustomerActivityList", req -> {
            JSONObject account = req.account();
            long accountId = account == null ? -1 : account.getLongValue("id");
            JSONArray out = new JSONArray();
            for (JSONObject coupon : store.select(EBusinessRoutes.SHOP_COUPONS, row -> true)) {
                JSONObject item = new JSONObject(true);
                item.putAll(coupon);
                // 2: can be claimed; 1: this account has claimed it.
                item.put("status", claimed(store, accountId, coupon) ? 1 : 2);
                out.add(item);
            }
            return Reply.okStr(out);
        });

        router.on("/customer/cuCustomerActivity/receiveCuCustomerActivity", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            int activityId = req.intVal("activityId", 0);
            int minusId = req.intVal("minusId", 0);
            List<JSONObject> found = store.select(EBusinessRoutes.SHOP_COUPONS, row ->
                    row.getIntValue("activityId") == activityId && row.getIntValue("minusId") == minusId);
            if (found.isEmpty()) {
                return Reply.failStr("0", "优惠券不存在");
            }
            long accountId = account.getLongValue("id");
            if (claimed(store, accountId, found.get(0))) {
                return Reply.failStr("0", "已领取");
            }
            JSONObject mine = new JSONObject(true);
            mine.putAll(found.get(0));
            mine.put("accountId", accountId);
            mine.put("status", 1);
            store.insert(MY_COUPONS, mine);
            return Reply.okStr(null);
        });

        router.on("/customer/cuCustomerActivity/cuCustomerActivityList", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            int status = req.intVal("status", 1);
            return Reply.okStr(new JSONArray(new java.util.ArrayList<Object>(store.select(MY_COUPONS, row ->
                    row.getLongValue("accountId") == accountId && row.getIntValue("status") == status))));
        });

        // status 1: not a member, the plans are offered; 3: a member (memberEndTime set by a paid order).
        Router.Handler plans = req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            JSONObject data = new JSONObject(true);
            data.put("status", account.getIntValue("memberStatus") == 1 ? 3 : 1);
            data.put("reviews", new JSONArray(new java.util.ArrayList<Object>(store.select(MEMBER_RULES, row -> true))));
            return Reply.okStr(data);
        };
        router.on("/customer/cuMemberRule/cuMemberRuleAppList", plans);
        router.on("/customer/cuMemberRule/cuMemberRuleAppContinuousList", plans);
    }

    static boolean claimed(Store store, long accountId, JSONObject coupon) {
        return !store.select(MY_COUPONS, row -> row.getLongValue("accountId") == accountId
                && row.getIntValue("activityId") == coupon.getIntValue("activityId")
                && row.getIntValue("minusId") == coupon.getIntValue("minusId")).isEmpty();
    }

    /** A positive amount with at most two decimals, or null. */
    static BigDecimal amount(String text) {
        try {
            BigDecimal money = new BigDecimal(text == null ? "" : text.trim());
            return money.signum() > 0 && money.scale() <= 2 ? money.setScale(2) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static BigDecimal balance(Store store, long accountId) {
        BigDecimal sum = new BigDecimal("0.00");
        for (JSONObject row : store.select(MONEY, r -> r.getLongValue("accountId") == accountId)) {
            sum = sum.add(new BigDecimal(row.getString("money")));
        }
        return sum;
    }

    static void addRecord(Store store, long accountId, int recordType, BigDecimal money, String explain) {
        JSONObject row = new JSONObject(true);
        row.put("accountId", accountId);
        row.put("seq", store.nextId(MONEY));
        row.put("recordType", recordType);
        row.put("money", money.toPlainString());
        row.put("typeExplain", explain);
        row.put("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        store.insert(MONEY, row);
    }
}
