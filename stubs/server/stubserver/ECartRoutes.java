package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * e_life cart and goods paths the cart, specification popup and goods detail screens call
 * (api/CartApi, HomeShopApi.getProductInfo). Goods are what the merchant side stored; the cart is
 * the account's lines from ELifeRoutes.CART.
 */
final class ECartRoutes implements Routes {
    /** Goods as the merchant stored them: ShopDetailInfoBeen fields plus productId. */
    static final String GOODS = "elife_goods";
    /** Spec groups per goods: SpecificationData fields plus productId. */
    static final String GOODS_SPECS = "elife_goods_spec";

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
