package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * e_life shop-side paths beyond the menu (HomeShopApi, CustomerApi): the goods search inside one shop
 * answers the goods the merchant side stored for that shop (ECartRoutes.GOODS) whose name holds the
 * words; a promotion's page and its rules answer what is stored under its id (ACTIVITIES,
 * ACTIVITY_RULES); the account's
 * followed shops (EBusinessRoutes.FOLLOWS) are listed as the follow list reads them; a service area's
 * streets are those stored under it (HOT_ADDRESSES); the Home and Business tab shop list answers the
 * stored shops (EBusinessRoutes.SHOPS) of the category, chosen sub-categories and trade area the form
 * names, in the chosen sort.
 */
final class EShopsRoutes implements Routes {
    /** Promotions: ActiveDetailBean fields plus activityId. */
    static final String ACTIVITIES = "elife_activity";
    /** Promotion use rules: ActiveRuleBean fields plus activityId. */
    static final String ACTIVITY_RULES = "elife_activity_rule";
    /** Streets of the hot service areas: {id, areaId, name, latitude, longitude}. */
    static final String HOT_ADDRESSES = "elife_hot_address";

    @Override
    public void register(Router router, Store store) {
        router.on("/customer/buProductInfo/appClient/lookBuProductInfoCustomerList", req -> {
            int shopId = req.intVal("shopId", 0);
            String name = req.str("name") == null ? "" : req.str("name").trim();
            return Reply.okStr(new JSONArray(castList(store.select(ECartRoutes.GOODS, row -> row.getIntValue("storeId") == shopId
                    && String.valueOf(row.getString("goodsName")).contains(name)))));
        });

        router.on("/customer/home/app/listByParam", req -> listByParam(req, store));

        // The sub-categories of a category, for the Business tab's classification filter.
        router.on("/customer/appClient/appShopCategoryById", req -> {
            int id = req.intVal("id", 0);
            return Reply.okStr(new JSONArray(castList(store.select(EAcctRoutes.SHOP_CATEGORIES, row -> row.getIntValue("parentId") == id))));
        });

        // The Home shortcut menu (HomeTypeBean): one entry per top category of the Business tab (cateType 1), type 1
        // (the tab opens that category's page).
        router.on("/customer/appClient/appKingKong", req -> {
            JSONArray out = new JSONArray();
            for (JSONObject category : store.select(EAcctRoutes.SHOP_CATEGORIES, row -> row.getIntValue("cateType") == 1
                    && row.getIntValue("parentId") == 0)) {
                out.add(new JSONObject(true).fluentPut("id", category.getIntValue("id")).fluentPut("type", 1)
                        .fluentPut("name", category.getString("name")).fluentPut("icon", category.getString("icon")));
            }
            return Reply.okStr(out);
        });

        router.on("/customer/cuActivity/appClient/app/sysActivityDetailVo", req -> {
            int activityId = req.intVal("activityId", 0);
            List<JSONObject> found = store.select(ACTIVITIES, row -> row.getIntValue("activityId") == activityId);
            return Reply.okStr(found.isEmpty() ? null : found.get(found.size() - 1));
        });

        router.on("/customer/cuActivity/appClient/app/sysActivityCouponDetailModel", req -> {
            int activityId = req.intVal("activityId", 0);
            List<JSONObject> found = store.select(ACTIVITY_RULES, row -> row.getIntValue("activityId") == activityId);
            return Reply.okStr(found.isEmpty() ? null : found.get(found.size() - 1));
        });

        router.on("/customer/appClient/cuHotAddress/cuHotAddressAppList", req -> {
            int areaId = req.intVal("areaId", 0);
            return Reply.okStr(new JSONArray(castList(store.select(HOT_ADDRESSES, row -> row.getIntValue("areaId") == areaId))));
        });

        // One page of followed shops as the list binds them (AddressInfo): type = shop id,
        // recipientName = logo, phone = shop name, province = star, city = per-person cost.
        router.on("/customer/cuFollowShop/cuFollowShopListPage", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            int page = Math.max(1, req.intVal("page", 1));
            int rows = Math.max(1, req.intVal("rows", 20));
            List<JSONObject> follows = store.select(EBusinessRoutes.FOLLOWS, row -> row.getLongValue("accountId") == account.getLongValue("id"));
            JSONArray list = new JSONArray();
            for (int i = (page - 1) * rows; i < Math.min(follows.size(), page * rows); i++) {
                int shopId = follows.get(i).getIntValue("shopId");
                for (JSONObject shop : store.select(EBusinessRoutes.SHOPS, row -> row.getIntValue("id") == shopId)) {
                    JSONObject item = new JSONObject(true);
                    item.put("type", shopId);
                    item.put("recipientName", shop.getString("shopPictures"));
                    item.put("phone", shop.getString("shopName"));
                    item.put("province", shop.getString("star"));
                    item.put("city", shop.getString("perCapita"));
                    list.add(item);
                }
            }
            JSONObject out = new JSONObject(true);
            out.put("total", follows.size());
            out.put("list", list);
            return Reply.okStr(out);
        });
    }

    /**
     * One page of shops as HomeShopAdapter binds them (BusinessItem), for the list form (bean.FormEvents):
     * classTypeId = a category or its group, categoryIds = comma list of categories, tradeId = trade
     * area, sortType 0..6 as ScreenSortChoiceDialog lists them (4, nearest, keeps the stored order).
     */
    private static Reply listByParam(Req req, Store store) {
        int classTypeId = req.intVal("classTypeId", 0);
        String categoryIds = req.str("categoryIds") == null ? "" : req.str("categoryIds");
        int tradeId = req.intVal("tradeId", 0);
        List<JSONObject> found = store.select(EBusinessRoutes.SHOPS, row -> {
            int category = row.getIntValue("categoryId");
            return (classTypeId <= 0 || category == classTypeId || !store.select(EAcctRoutes.SHOP_CATEGORIES,
                    c -> c.getIntValue("id") == category && c.getIntValue("parentId") == classTypeId).isEmpty())
                    && (categoryIds.isEmpty() || Arrays.asList(categoryIds.split(",")).contains(String.valueOf(category)))
                    && (tradeId <= 0 || row.getIntValue("tradeId") == tradeId);
        });
        String[] keys = {"star", "salesCount", "sendingFee", "deliveryFee", null, "perCapita", "perCapita"};
        int sort = req.intVal("sortType", 0);
        if (sort >= 0 && sort < keys.length && keys[sort] != null) {
            Comparator<JSONObject> order = Comparator.comparingDouble(row -> row.getDoubleValue(keys[sort]));
            found.sort(sort == 0 || sort == 1 || sort == 5 ? order.reversed() : order);
        }
        int page = Math.max(1, req.intVal("page", 1));
        int rows = Math.max(1, req.intVal("rows", 20));
        JSONArray items = new JSONArray();
        for (JSONObject shop : found.subList(Math.min((page - 1) * rows, found.size()), Math.min(page * rows, found.size()))) {
            JSONObject item = new JSONObject(true);
            EBusinessRoutes.shown(store, shop, req, item);
            item.put("shopId", shop.getString("id"));
            item.put("shopName", shop.getString("shopName"));
            item.put("shopImg", shop.getString("shopPictures"));
            item.put("score", shop.getFloatValue("star"));
            item.put("workStatus", shop.getIntValue("businessStatus"));
            item.put("deliveryMoney", shop.getString("deliveryFee"));
            item.put("perPersonCost", shop.getString("perCapita"));
            item.put("sales", shop.getString("salesCount"));
            items.add(item);
        }
        JSONObject out = new JSONObject(true);
        out.put("code", 1);
        out.put("total", found.size());
        out.put("loadStatus", found.size());
        out.put("items", items);
        return Reply.okStr(out);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> castList(List<JSONObject> rows) {
        return (List<Object>) (List<?>) rows;
    }
}
