package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * e_life's paths (app/api CustomerApi, HomeShopApi, OrderApi, api/CartApi); replies ResponseBeen via
 * Reply.okStr / failStr. Areas, shops, goods and promotions are what the merchant side stored
 * (tables below); carts and orders are what the app sent, per account.
 */
final class ELifeRoutes implements Routes {
    /** Hot service areas: {id, name, latitude, longitude}. */
    static final String AREAS = "elife_hot_area";
    /** Home promotion popups: {activityId, activityType, picUrl, shopInfoList}. */
    static final String POPUPS = "elife_home_popup";
    /** Published app versions: {versionCode, versionName, isForce, url}. */
    static final String VERSIONS = "elife_version";
    /** Cart lines: the app's CartItemRequest plus accountId and cartId. */
    static final String CART = "elife_cart";
    /** Orders: {orderNo, accountId, status, payDeadline, ...}; status 1 = unpaid. */
    static final String ORDERS = "elife_order";
    /** Advertisement slots: {adsType, id, type, jumpType, url, imageUrl}; 1 = splash. */
    static final String ADS = "elife_ad";

    @Override
    public void register(Router router, Store store) {
        router.on("/customer/appClient/cuHotArea/cuHotAreaList",
                req -> Reply.okStr(new JSONArray(castList(store.select(AREAS, row -> true)))));

        router.on("/customer/appClient/appAdvPosition", req -> {
            int adsType = req.intVal("adsType", 0);
            return Reply.okStr(new JSONArray(castList(store.select(ADS, row -> row.getIntValue("adsType") == adsType))));
        });

        router.on("/customer/home/app/selectHomeActivityPopUp", req -> {
            List<JSONObject> popups = store.select(POPUPS, row -> true);
            return Reply.okStr(popups.isEmpty() ? null : popups.get(popups.size() - 1));
        });

        router.on("/customer/home/home/getCurrentVersion", req -> {
            List<JSONObject> versions = store.select(VERSIONS, row -> true);
            return Reply.okStr(versions.isEmpty() ? null : versions.get(versions.size() - 1));
        });

        router.on("/order/orOrders/homePendingOrders", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            long now = System.currentTimeMillis() / 1000;
            List<JSONObject> unpaid = store.select(ORDERS, row -> row.getLongValue("accountId") == accountId
                    && row.getIntValue("status") == 1 && row.getLongValue("payDeadline") > now);
            if (unpaid.isEmpty()) {
                return Reply.okStr(null);
            }
            JSONObject latest = unpaid.get(unpaid.size() - 1);
            JSONObject out = new JSONObject(true);
            out.put("orderNo", latest.getString("orderNo"));
            out.put("unpaidCount", unpaid.size());
            out.put("payDeadline", latest.getLongValue("payDeadline"));
            return Reply.okStr(out);
        });

        // The app uploads its whole cart as {shoppingCarList: [CartItemRequest]}; a single line
        // may also come as the body itself. Each line takes the goods' name and prices from GOODS.
        router.on("/customer/cuShoppingCar/addCuShoppingCar", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            JSONArray lines = req.params.getJSONArray("shoppingCarList");
            if (lines == null) {
                lines = new JSONArray();
                lines.add(req.params);
            }
            JSONArray stored = new JSONArray();
            for (int i = 0; i < lines.size(); i++) {
                JSONObject line = saveCartLine(store, accountId, lines.getJSONObject(i));
                if (line != null) {
                    stored.add(line);
                }
            }
            return Reply.okStr(stored);
        });

        router.on("/customer/cuShoppingCar/getShopShoppingCarList", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            int shopId = req.intVal("shopId", 0);
            return Reply.okStr(new JSONArray(castList(store.select(CART,
                    row -> row.getLongValue("accountId") == accountId && row.getIntValue("storeId") == shopId))));
        });

        router.on("/customer/cuShoppingCar/delCuShoppingCar", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            String ids = "," + String.valueOf(req.str("ids")).replace(" ", "") + ",";
            store.delete(CART, row -> row.getLongValue("accountId") == accountId
                    && ids.contains("," + row.getLongValue("cartId") + ","));
            return Reply.okStr(null);
        });

        router.on("/customer/cuShoppingCar/delShopCuShoppingCar", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            int shopId = req.intVal("shopId", 0);
            store.delete(CART, row -> row.getLongValue("accountId") == accountId && row.getIntValue("storeId") == shopId);
            return Reply.okStr(null);
        });
    }

    /** Puts one cart line in place of the same goods/spec line; a count of 0 only removes it. */
    private static JSONObject saveCartLine(Store store, long accountId, JSONObject sent) {
        int storeId = sent.getIntValue("storeId");
        int commodityId = sent.getIntValue("commodityId");
        String specId = String.valueOf(sent.getString("specId"));
        store.delete(CART, row -> row.getLongValue("accountId") == accountId
                && row.getIntValue("storeId") == storeId && row.getIntValue("commodityId") == commodityId
                && specId.equals(String.valueOf(row.getString("specId"))));
        if (sent.getIntValue("count") <= 0) {
            return null;
        }
        JSONObject line = new JSONObject(true);
        for (JSONObject goods : store.select(ECartRoutes.GOODS, row -> row.getIntValue("commodityId") == commodityId)) {
            for (String key : new String[]{"goodsName", "goodsImage", "salePrice", "originalPrice", "price", "boxFee", "categoryId"}) {
                if (goods.containsKey(key)) {
                    line.put(key, goods.get(key));
                }
            }
        }
        // A line of one of the goods' specs (ECartRoutes.GOODS_SPECS) costs that spec's price.
        for (JSONObject specs : store.select(ECartRoutes.GOODS_SPECS, row -> row.getIntValue("productId") == commodityId)) {
            JSONArray list = specs.getJSONArray("specList");
            for (int i = 0; list != null && i < list.size(); i++) {
                if (specId.equals(list.getJSONObject(i).getString("id"))) {
                    line.put("salePrice", list.getJSONObject(i).getString("price"));
                    line.put("specName", list.getJSONObject(i).getString("name"));
                }
            }
        }
        line.putAll(sent);
        line.put("accountId", accountId);
        line.put("cartId", store.nextId(CART));
        store.insert(CART, line);
        return line;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> castList(List<JSONObject> rows) {
        return (List<Object>) (List<?>) rows;
    }
}
