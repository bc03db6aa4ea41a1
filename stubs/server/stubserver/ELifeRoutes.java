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

        router.on("/customer/cuShoppingCar/addCuShoppingCar", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            JSONObject line = new JSONObject(true);
            line.putAll(req.params);
            int storeId = req.intVal("storeId", 0);
            int commodityId = req.intVal("commodityId", 0);
            String specName = String.valueOf(req.str("specName"));
            // The same goods with the same spec in the same shop is one line: its count changes.
            store.delete(CART, row -> row.getLongValue("accountId") == accountId
                    && row.getIntValue("storeId") == storeId && row.getIntValue("commodityId") == commodityId
                    && specName.equals(String.valueOf(row.getString("specName"))));
            if (req.intVal("count", 0) > 0) {
                line.put("accountId", accountId);
                line.put("cartId", store.nextId(CART));
                store.insert(CART, line);
            }
            return Reply.okStr(line);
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

    @SuppressWarnings("unchecked")
    private static List<Object> castList(List<JSONObject> rows) {
        return (List<Object>) (List<?>) rows;
    }
}
