package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.List;

/**
 * e_life account paths (CustomerApi): the SMS code and the SMS login, which opens an account for a
 * new phone and answers a session token; the wallet, whose balance follows from its money records
 * (recharges in, withdrawals out).
 */
final class EAcctRoutes implements Routes {
    /** Money records: {accountId, seq, recordType, money (signed text), typeExplain, createTime}. */
    static final String MONEY = "elife_money";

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
