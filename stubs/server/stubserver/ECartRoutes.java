package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * e_life cart and goods paths the cart, specification popup and goods detail screens call
 * (api/CartApi, HomeShopApi.getProductInfo) and the confirm page's submit. Goods are what the
 * merchant side stored; the cart is the account's lines from ELifeRoutes.CART, orders go to
 * ELifeRoutes.ORDERS unpaid.
 */
final class ECartRoutes implements Routes {
    /** Goods as the merchant stored them: ShopDetailInfoBeen fields plus productId. */
    static final String GOODS = "elife_goods";
    /** Spec groups per goods: SpecificationData fields plus productId. */
    static final String GOODS_SPECS = "elife_goods_spec";
    /** Time an unpaid order waits for payment. */
    static final int PAY_SECONDS = 15 * 60;

    @Override
    public void register(Router router, Store store) {
        // The account's cart, one ShopProduct per shop holding its lines; location is not checked,
        // so every shop is in range.
        router.on("/customer/cuShoppingCar/getOwnerShopShoppingCarList", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            Map<Integer, JSONObject> shops = new LinkedHashMap<>();
            for (JSONObject line : store.select(ELifeRoutes.CART, row -> row.getLongValue("accountId") == accountId)) {
                int storeId = line.getIntValue("storeId");
                JSONObject shop = shops.computeIfAbsent(storeId, id -> {
                    JSONObject s = new JSONObject(true);
                    s.put("shopId", id);
                    s.put("products", new JSONArray());
                    return s;
                });
                shop.getJSONArray("products").add(line);
            }
            JSONObject data = new JSONObject(true);
            data.put("inRangeShops", new JSONArray(new ArrayList<Object>(shops.values())));
            data.put("outOfRangeShops", new JSONArray());
            return Reply.okStr(data);
        });

        // Submitting the confirm page turns the account's cart lines into one unpaid order per
        // shop (ELifeRoutes.ORDERS, status 1, 15 minutes to pay) and empties those lines.
        router.on("/customer/cuOrder/app/submitOrder", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            List<JSONObject> lines = store.select(ELifeRoutes.CART, row -> row.getLongValue("accountId") == accountId);
            if (lines.isEmpty()) {
                return Reply.failStr("0", "购物车为空");
            }
            Map<Integer, List<JSONObject>> perShop = new LinkedHashMap<>();
            for (JSONObject line : lines) {
                perShop.computeIfAbsent(line.getIntValue("storeId"), id -> new ArrayList<>()).add(line);
            }
            long deadline = System.currentTimeMillis() / 1000 + PAY_SECONDS;
            JSONArray orderIds = new JSONArray();
            BigDecimal payPrice = BigDecimal.ZERO;
            for (Map.Entry<Integer, List<JSONObject>> shop : perShop.entrySet()) {
                BigDecimal amount = BigDecimal.ZERO;
                for (JSONObject line : shop.getValue()) {
                    String price = line.getString("salePrice");
                    amount = amount.add(new BigDecimal(price == null || price.isEmpty() ? "0" : price)
                            .multiply(BigDecimal.valueOf(line.getIntValue("count"))));
                }
                JSONObject order = new JSONObject(true);
                order.put("orderNo", String.valueOf(store.nextId(ELifeRoutes.ORDERS)));
                order.put("accountId", accountId);
                order.put("shopId", shop.getKey());
                order.put("status", 1);
                order.put("payDeadline", deadline);
                order.put("payPrice", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
                order.put("goods", new JSONArray(new ArrayList<Object>(shop.getValue())));
                store.insert(ELifeRoutes.ORDERS, order);
                orderIds.add(order.getString("orderNo"));
                payPrice = payPrice.add(amount);
            }
            store.delete(ELifeRoutes.CART, row -> row.getLongValue("accountId") == accountId);
            JSONObject data = new JSONObject(true);
            data.put("orderIdList", orderIds);
            data.put("payPrice", payPrice.setScale(2, RoundingMode.HALF_UP).toPlainString());
            data.put("retrainSeconds", PAY_SECONDS);
            return Reply.okStr(data);
        });

        // A shop's menu: its goods (GOODS rows with storeId and categoryName, BoxFeeItem fields)
        // grouped per category in the order they were stored.
        router.on("/customer/buProductInfo/appClient/buProductInfoCustomerList", req -> {
            int shopId = req.intVal("shopId", 0);
            Map<String, JSONObject> categories = new LinkedHashMap<>();
            for (JSONObject goods : store.select(GOODS, row -> row.getIntValue("storeId") == shopId)) {
                JSONObject category = categories.computeIfAbsent(String.valueOf(goods.getString("categoryName")), name -> {
                    JSONObject c = new JSONObject(true);
                    c.put("categoryName", name);
                    c.put("typeId", goods.getIntValue("categoryId"));
                    c.put("foods", new JSONArray());
                    return c;
                });
                category.getJSONArray("foods").add(goods);
            }
            return Reply.okStr(new JSONArray(new ArrayList<Object>(categories.values())));
        });

        router.on("/customer/buProductInfo/appClient/getSpecAttrMaterialList", req -> {
            int productId = req.intVal("productId", 0);
            List<JSONObject> specs = store.select(GOODS_SPECS, row -> row.getIntValue("productId") == productId);
            return Reply.okStr(specs.isEmpty() ? null : specs.get(specs.size() - 1));
        });

        router.on("/customer/buProductInfo/appClient/getBuProductInfoCustomer", req -> {
            int id = req.intVal("id", 0);
            List<JSONObject> goods = store.select(GOODS, row -> row.getIntValue("productId") == id);
            return Reply.okStr(goods.isEmpty() ? null : goods.get(goods.size() - 1));
        });
    }
}
