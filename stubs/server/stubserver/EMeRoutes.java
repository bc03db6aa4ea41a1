package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * e_life "me" side paths (CustomerApi): the profile and the Me tab's header, phone binding with an SMS code,
 * and the browse history, per signed-in account.
 */
final class EMeRoutes implements Routes {
    /** Browsed shops: {accountId, id (the shop id), seq}. */
    static final String HISTORY = "elife_history";

    @Override
    public void register(Router router, Store store) {
        router.on("/customer/cuCustomer/getVerifyCode", req -> {
            String phone = req.str("phone");
            if (phone == null || phone.isEmpty()) {
                return Reply.failStr("0", "请输入手机号");
            }
            store.issueCode(phone, "bindPhone");
            return Reply.okStr(null);
        });

        Router.Handler bind = req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            String phone = req.str("phone");
            if (!store.useCode(phone, req.str("code"))) {
                return Reply.failStr("0", "验证码错误");
            }
            JSONObject other = store.accountByPhone(phone);
            if (other != null && other.getLongValue("id") != account.getLongValue("id")) {
                return Reply.failStr("0", "该手机号已被绑定");
            }
            store.changePhone(account, phone);
            return Reply.okStr(null);
        };
        router.on("/customer/cuCustomer/bindPhoneCustomer", bind);
        router.on("/customer/cuCustomer/updateBindPhoneCustomer", bind);

        // The profile as PersonalInfoBean reads it, and its update: only the fields sent change.
        router.on("/customer/cuCustomer/getCuCustomer", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            JSONObject data = new JSONObject(true);
            // No avatar yet is an empty one.
            data.put("avatar", account.getString("avatar") == null ? "" : account.getString("avatar"));
            data.put("nickName", account.getString("nickName"));
            data.put("sex", account.getIntValue("sex"));
            data.put("address", account.getString("address"));
            return Reply.okStr(data);
        });

        // The Me tab's header (UserInfoBean): the profile, the unused coupons, the shops followed, the balance and
        // the member state (memberEndTime in epoch seconds, set by a paid membership).
        router.on("/customer/cuCustomer/getCuCustomerDetail", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            JSONObject data = new JSONObject(true);
            data.put("nickName", account.getString("nickName"));
            data.put("avatar", account.getString("avatar") == null ? "" : account.getString("avatar"));
            data.put("cardNum", EAcctRoutes.coupons(store, accountId, 1).size());
            data.put("followNum", store.select(EBusinessRoutes.FOLLOWS, row -> row.getLongValue("accountId") == accountId).size());
            data.put("balanceNum", EAcctRoutes.balance(store, accountId).toPlainString());
            data.put("memberStatus", account.getIntValue("memberStatus"));
            data.put("memberEndTime", account.getString("memberEndTime"));
            return Reply.okStr(data);
        });

        router.on("/customer/cuCustomer/updateCuCustomer", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            for (String field : new String[]{"nickName", "sex", "address", "avatar"}) {
                if (req.params.containsKey(field)) {
                    account.put(field, req.params.get(field));
                }
            }
            return Reply.okStr(null);
        });

        router.on("/customer/cuHistoryShop/addCuHistoryShop", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            int shopId = req.intVal("shopId", 0);
            // A shop browsed again moves to the front: one row per shop.
            store.delete(HISTORY, row -> row.getLongValue("accountId") == accountId && row.getIntValue("id") == shopId);
            JSONObject row = new JSONObject(true);
            row.put("accountId", accountId);
            row.put("id", shopId);
            row.put("seq", store.nextId(HISTORY));
            store.insert(HISTORY, row);
            return Reply.okStr(null);
        });

        router.on("/customer/cuHistoryShop/cuHistoryShopList", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            int page = Math.max(1, req.intVal("page", 1));
            int rows = Math.max(1, req.intVal("rows", 20));
            List<JSONObject> all = store.select(HISTORY, row -> row.getLongValue("accountId") == accountId);
            all.sort((a, b) -> Long.compare(b.getLongValue("seq"), a.getLongValue("seq")));
            JSONArray out = new JSONArray();
            for (int i = (page - 1) * rows; i < Math.min(all.size(), page * rows); i++) {
                // The row as the history list binds it (BrowseHistoryShopBean), from the stored shop.
                int shopId = all.get(i).getIntValue("id");
                JSONObject item = new JSONObject(true);
                item.put("id", shopId);
                for (JSONObject shop : store.select(EBusinessRoutes.SHOPS, row -> row.getIntValue("id") == shopId)) {
                    item.put("shopName", shop.getString("shopName"));
                    item.put("star", shop.getString("star"));
                    item.put("logoUrl", shop.getString("shopPictures"));
                    item.put("perPersonCost", shop.getString("perCapita"));
                }
                out.add(item);
            }
            return Reply.okStr(out);
        });
    }
}
