package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * e_life shop screens (business tab, shop detail, shop search): shops and their promotions are what
 * the merchant side stored (tables below); follows and the words searched are what the app sent, per account.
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
    /** Words searched for shops: {accountId, name}, latest last. */
    static final String SEARCH_WORDS = "elife_search_word";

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
            shown(store, shops.get(0), req, shop);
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
            JSONArray items = new JSONArray();
            for (JSONObject shop : found.subList(from, Math.min(from + rows, found.size()))) {
                JSONObject item = new JSONObject(true);
                item.putAll(shop);
                shown(store, shop, req, item);
                items.add(item);
            }
            JSONObject account = req.account();
            if (account != null && page == 1 && !name.trim().isEmpty()) {
                JSONObject word = new JSONObject(true);
                word.put("accountId", account.getLongValue("id"));
                word.put("name", name.trim());
                store.delete(SEARCH_WORDS, row -> row.getLongValue("accountId") == account.getLongValue("id")
                        && word.getString("name").equals(row.getString("name")));
                store.insert(SEARCH_WORDS, word);
            }
            JSONObject out = new JSONObject(true);
            out.put("items", items);
            return Reply.okStr(out);
        });

        // The account's search history (SearchItemBean: name), latest first.
        router.on("/customer/cuSearchRecord/cuSearchRecordList", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            List<JSONObject> words = store.select(SEARCH_WORDS, row -> row.getLongValue("accountId") == account.getLongValue("id"));
            java.util.Collections.reverse(words);
            return Reply.okStr(new JSONArray(new ArrayList<Object>(words)));
        });

        // Hot words: those searched by the most accounts, most first (plain strings).
        router.on("/customer/cuSearchRecord/getHotSearchWord", req -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JSONObject word : store.select(SEARCH_WORDS, row -> true)) {
                counts.merge(word.getString("name"), 1, Integer::sum);
            }
            List<String> hot = new ArrayList<>(counts.keySet());
            hot.sort(Comparator.comparing(counts::get).reversed());
            return Reply.okStr(new JSONArray(new ArrayList<Object>(hot)));
        });
    }

    /**
     * What the shop page (ShopCollectBean) and the shop rows (BusinessItem) show besides the stored fields: score =
     * star, logo, the month's sales (its orders of the last 30 days paid and not cancelled), the time to deliver
     * (the earliest delivery slot, EOrderRoutes.SEND_MINUTES) and the distance in km from the latitude/longitude the
     * request sends to the shop's, where both are known ("--" where not).
     */
    static void shown(Store store, JSONObject shop, Req req, JSONObject out) {
        out.put("score", shop.getFloatValue("star"));
        out.put("logoUrl", shop.getString("shopPictures"));
        String since = java.time.LocalDateTime.now().minusDays(30).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        int sales = store.select(ELifeRoutes.ORDERS, row -> row.getIntValue("shopId") == shop.getIntValue("id")
                && row.getIntValue("status") != 1 && row.getIntValue("status") != 6
                && String.valueOf(row.getString("createTime")).compareTo(since) >= 0).size();
        out.put("sales", String.valueOf(sales));
        out.put("monthlySales", String.valueOf(sales));
        out.put("deliveryTime", String.valueOf(EOrderRoutes.SEND_MINUTES));
        out.put("costTime", String.valueOf(EOrderRoutes.SEND_MINUTES));
        String lat = req.str("latitude");
        String lng = req.str("longitude");
        if (lat != null && !lat.isEmpty() && lng != null && !lng.isEmpty() && shop.get("latitude") != null && shop.get("longitude") != null) {
            double dLat = Math.toRadians(shop.getDoubleValue("latitude") - Double.parseDouble(lat));
            double dLng = Math.toRadians(shop.getDoubleValue("longitude") - Double.parseDouble(lng));
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(Double.parseDouble(lat)))
                    * Math.cos(Math.toRadians(shop.getDoubleValue("latitude"))) * Math.pow(Math.sin(dLng / 2), 2);
            out.put("distance", String.format(java.util.Locale.ROOT, "%.1f", 6371 * 2 * Math.asin(Math.sqrt(a))));
        } else {
            out.put("distance", "--"); // not known: the shop or the caller has no stored place
        }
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
