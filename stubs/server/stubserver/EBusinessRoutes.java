package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * e_life shop screens (business tab, shop detail, shop search): shops and their promotions are what
 * the merchant side stored (tables below); follows are what the app sent, per account.
 */
final class EBusinessRoutes implements Routes {
    /** Shops: {id, shopName, logoUrl, address, phone, star, deliveryFee, sendingFee, ...}. */
    static final String SHOPS = "elife_shop";
    /** A shop's coupon activities (CouponItem): {shopId, activityId, minusId, couponName, couponType, ...}. */
    static final String SHOP_COUPONS = "elife_shop_coupon";
    /** A shop's activity rules (ActivityRule): {shopId, type, amount, ...}. */
    static final String SHOP_RULES = "elife_shop_rule";
    /** Followed shops: {accountId, shopId}. */
    static final String FOLLOWS = "elife_follow";

    @Override
    public void register(Router router, Store store) {
        router.on("/customer/home/app/getById", req -> {
            int id = req.intVal("id", 0);
            List<JSONObject> shops = store.select(SHOPS, row -> row.getIntValue("id") == id);
            if (shops.isEmpty()) {
                return Reply.failStr("0", "店铺不存在");
            }
            JSONObject shop = new JSONObject(true);
            shop.putAll(shops.get(0));
            JSONObject account = req.account();
            shop.put("isFollow", account != null && !store.select(FOLLOWS,
                    row -> row.getLongValue("accountId") == account.getLongValue("id") && row.getIntValue("shopId") == id).isEmpty());
            return Reply.okStr(shop);
        });

        router.on("/customer/cuFollowShop/addCuFollowShop", req -> follow(req, store, true));
        router.on("/customer/cuFollowShop/delCuFollowShop", req -> follow(req, store, false));

        router.on("/customer/cuCustomerActivity/cuShopInnerActivityList", req -> {
            int shopId = req.intVal("shopId", 0);
            return Reply.okStr(new JSONArray(new ArrayList<Object>(store.select(SHOP_COUPONS, row -> row.getIntValue("shopId") == shopId))));
        });

        router.on("/customer/cuCustomerActivity/cuShopActivityList", req -> {
            int shopId = req.intVal("shopId", 0);
            return Reply.okStr(new JSONArray(new ArrayList<Object>(store.select(SHOP_RULES, row -> row.getIntValue("shopId") == shopId))));
        });

        router.on("/customer/home/home/searchByParam", req -> {
            String name = req.str("shopName") == null ? "" : req.str("shopName");
            int page = Math.max(req.intVal("page", 1), 1);
            int rows = Math.max(req.intVal("rows", 20), 1);
            List<JSONObject> found = store.select(SHOPS, row -> String.valueOf(row.getString("shopName")).contains(name));
            int from = Math.min((page - 1) * rows, found.size());
            JSONObject out = new JSONObject(true);
            out.put("items", new JSONArray(new ArrayList<Object>(found.subList(from, Math.min(from + rows, found.size())))));
            return Reply.okStr(out);
        });
    }

    private static Reply follow(Req req, Store store, boolean add) {
        JSONObject account = req.account();
        if (account == null) {
            return Reply.failStr("2001", "请先登录");
        }
        long accountId = account.getLongValue("id");
        int shopId = req.intVal("shopId", 0);
        store.delete(FOLLOWS, row -> row.getLongValue("accountId") == accountId && row.getIntValue("shopId") == shopId);
        if (add) {
            JSONObject row = new JSONObject(true);
            row.put("accountId", accountId);
            row.put("shopId", shopId);
            store.insert(FOLLOWS, row);
        }
        return Reply.okStr(null);
    }
}
