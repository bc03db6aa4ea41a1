package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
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
    /** Delivery addresses: AddressListBeen fields plus accountId. */
    static final String ADDRESSES = "elife_address";
    /** Per account and shop the coupons chosen on the confirm page and what they take off, until the order is submitted. */
    static final String COUPON_CHOICE = "elife_coupon_choice";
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
                    s.put("shopName", shopName(store, id));
                    s.put("businessStatus", 1);
                    s.put("salePrice", "0"); // what the shop takes off the chosen lines: no discounts here
                    s.put("products", new JSONArray());
                    return s;
                });
                // The line as the cart rows bind it (BoxFeeItem): price and box fee per piece, pieces.
                JSONObject item = new JSONObject(true);
                item.put("materialType", 1); // no packs unless the line has them, as the menu sends its goods
                item.putAll(line);
                item.put("id", line.get("cartId"));
                item.put("goodsId", line.get("commodityId"));
                item.put("price", line.getString("salePrice") == null ? "0" : line.getString("salePrice"));
                item.put("feePrice", line.getString("boxFee") == null ? "0" : line.getString("boxFee"));
                item.put("shopNum", line.getIntValue("count"));
                // What the box fee explanation sends back for a line (RangeEvents): its goods and spec.
                item.put("featuredAt", line.get("commodityId"));
                item.put("startedAt", line.get("specId"));
                shop.getJSONArray("products").add(item);
                // The shop's goods in stock (ShopProduct.stock: a shop with none can't be chosen).
                for (JSONObject goods : store.select(GOODS, row -> row.getIntValue("commodityId") == line.getIntValue("commodityId"))) {
                    shop.put("stock", shop.getIntValue("stock") + goods.getIntValue("stock"));
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("inRangeShops", new JSONArray(new ArrayList<Object>(shops.values())));
            data.put("outOfRangeShops", new JSONArray());
            return Reply.okStr(data);
        });

        // The chosen cart lines (records[]: goodsId) priced per shop, as the cart page shows them
        // (CalculationBean: shopId, amount = the chosen lines' total).
        router.on("/customer/cuShoppingCar/countShopCuShoppingCar", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            List<Integer> goodsIds = new ArrayList<>();
            JSONArray records = req.params.getJSONArray("records");
            for (int i = 0; records != null && i < records.size(); i++) {
                goodsIds.add(records.getJSONObject(i).getIntValue("goodsId"));
            }
            Map<Integer, List<JSONObject>> perShop = new LinkedHashMap<>();
            for (JSONObject line : store.select(ELifeRoutes.CART, row -> row.getLongValue("accountId") == accountId
                    && goodsIds.contains(row.getIntValue("commodityId")))) {
                perShop.computeIfAbsent(line.getIntValue("storeId"), id -> new ArrayList<>()).add(line);
            }
            JSONArray shops = new JSONArray();
            for (Map.Entry<Integer, List<JSONObject>> shop : perShop.entrySet()) {
                JSONObject calc = new JSONObject(true);
                calc.put("shopId", shop.getKey());
                calc.put("amount", linesTotal(shop.getValue()));
                calc.put("fee", 0);
                shops.add(calc);
            }
            return Reply.okStr(shops);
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
                // Less what the coupons last chosen for this shop on the confirm page take off (selectCoupon); the
                // order keeps them (coupons: name, amount, activityId, minusId) and their total (discount), which
                // makes them used (EAcctRoutes.coupons) while it is not cancelled.
                BigDecimal amount = linesTotal(shop.getValue()).add(boxFees(shop.getValue()));
                JSONObject order = new JSONObject(true);
                for (JSONObject choice : store.select(COUPON_CHOICE, row -> row.getLongValue("accountId") == accountId
                        && row.getIntValue("shopId") == shop.getKey())) {
                    amount = amount.subtract(choice.getBigDecimal("off")).max(BigDecimal.ZERO);
                    if (!choice.getJSONArray("coupons").isEmpty()) {
                        order.put("coupons", choice.getJSONArray("coupons"));
                        order.put("discount", choice.getBigDecimal("off").toPlainString());
                    }
                }
                order.put("orderNo", String.valueOf(store.nextId(ELifeRoutes.ORDERS)));
                order.put("accountId", accountId);
                order.put("shopId", shop.getKey());
                order.put("status", 1);
                order.put("payDeadline", deadline);
                order.put("expireTime", String.valueOf(deadline));
                order.put("payPrice", amount.toPlainString());
                order.put("goods", new JSONArray(new ArrayList<Object>(shop.getValue())));
                // The shop's name and the address the confirm page sent (PriorityNodeBean.galaxy); the
                // list row's goods, count and total follow from these (EOrderRoutes.view).
                order.put("addressId", req.params.get("galaxy"));
                // The detail's delivery block (OrderBean): the address's text and contact, as the address editor stored them.
                for (JSONObject address : store.select(ADDRESSES, row -> row.getLongValue("accountId") == accountId
                        && row.getIntValue("addressId") == req.params.getIntValue("galaxy"))) {
                    order.put("deliveryAddress", address.getString("province") + (address.getString("city") == null ? "" : address.getString("city")));
                    order.put("contactName", address.getString("name"));
                    order.put("contactPhone", address.getString("phone"));
                    order.put("gender", address.getString("level"));
                }
                if (boxFees(shop.getValue()).signum() > 0) {
                    order.put("boxFee", boxFees(shop.getValue()).toPlainString());
                }
                order.put("shopId", String.valueOf(shop.getKey()));
                order.put("shopName", shopName(store, shop.getKey()));
                order.put("createTime", AccountRoutes.now());
                // The shop's notes as typed on the confirm page (PriorityNodeBean.children[]: count = shop id, hint = notes,
                // title = the delivery time picked, galaxy = 1 delivery / 2 pick-up, rank = tableware count).
                JSONArray children = req.params.getJSONArray("children");
                for (int i = 0; children != null && i < children.size(); i++) {
                    if (children.getJSONObject(i).getIntValue("count") == shop.getKey()) {
                        order.put("remark", children.getJSONObject(i).getString("hint"));
                        order.put("sendTime", children.getJSONObject(i).getString("title")); // the picked time (ms), else null
                        order.put("deliveryType", children.getJSONObject(i).getIntValue("galaxy"));
                        order.put("tablewareCount", children.getJSONObject(i).getIntValue("rank"));
                    }
                }
                store.insert(ELifeRoutes.ORDERS, order);
                orderIds.add(order.getString("orderNo"));
                payPrice = payPrice.add(amount);
            }
            store.delete(ELifeRoutes.CART, row -> row.getLongValue("accountId") == accountId);
            store.delete(COUPON_CHOICE, row -> row.getLongValue("accountId") == accountId);
            JSONObject data = new JSONObject(true);
            data.put("orderIdList", orderIds);
            data.put("payPrice", payPrice.setScale(2, RoundingMode.HALF_UP).toPlainString());
            data.put("retrainSeconds", PAY_SECONDS);
            return Reply.okStr(data);
        });

        // The confirm page: per shop the app names (CategoryListBean.items[].sequence), the
        // account's stored cart lines as ConfirmOrderDetailsBeen (totalCount = shop id, orderId =
        // shop name, amount = the shop's total with its box fees); no self pick-up, nothing reduced.
        router.on("/customer/cuOrder/app/orderConfirm", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            JSONArray shops = req.params.getJSONArray("items");
            JSONArray details = new JSONArray();
            BigDecimal total = BigDecimal.ZERO;
            for (int i = 0; shops != null && i < shops.size(); i++) {
                int shopId = shops.getJSONObject(i).getIntValue("sequence");
                List<JSONObject> lines = store.select(ELifeRoutes.CART,
                        row -> row.getLongValue("accountId") == accountId && row.getIntValue("storeId") == shopId);
                if (lines.isEmpty()) {
                    continue;
                }
                JSONArray goods = new JSONArray();
                for (JSONObject line : lines) {
                    JSONObject item = new JSONObject(true);
                    item.put("name", line.getString("goodsName"));
                    item.put("shopName", line.getString("goodsName")); // the confirm row's goods name (ConfirmOrderAdapter)
                    item.put("shopImageUrl", line.getString("goodsImage"));
                    item.put("price", line.getString("salePrice"));
                    item.put("count", line.getIntValue("count"));
                    goods.add(item);
                }
                BigDecimal amount = linesTotal(lines).add(boxFees(lines));
                JSONObject detail = new JSONObject(true);
                detail.put("totalCount", shopId);
                detail.put("orderId", shopName(store, shopId));
                detail.put("goods", goods);
                detail.put("amount", amount.toPlainString());
                detail.put("remark", boxFees(lines).toPlainString()); // the shop's box fee line (ConfirmOrderShopAdapter)
                detail.put("coupons", coupons(store, accountId, shopId, null));
                // Booked orders (the shop's preOrder) pick a delivery time; the earliest is shown first.
                List<JSONObject> shop = store.select(EBusinessRoutes.SHOPS, row -> row.getIntValue("id") == shopId);
                JSONArray days = shop.isEmpty() ? new JSONArray() : EOrderRoutes.sendTimes(shop.get(0), System.currentTimeMillis());
                detail.put("freeShipping", !shop.isEmpty() && shop.get(0).getBooleanValue("preOrder"));
                if (!days.isEmpty()) {
                    detail.put("pickTime", days.getJSONObject(0).getJSONArray("sendTimes").getJSONObject(0).getString("timestamp"));
                }
                details.add(detail);
                total = total.add(amount);
            }
            if (details.isEmpty()) {
                return Reply.failStr("0", "购物车为空");
            }
            JSONObject data = new JSONObject(true);
            data.put("totalAmount", total.toPlainString());
            data.put("reducedAmount", "0");
            data.put("detailList", details);
            return Reply.okStr(data);
        });

        // The coupon choice page: the shop's coupons (GroupsBean index = shop id), those the groups
        // name selected, how many and what they take off (ConfirmOrderDetailsBeen).
        router.on("/customer/cuOrder/app/selectSingleCoupon", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            JSONArray coupons = coupons(store, account.getLongValue("id"), req.intVal("index", 0), req.params.getJSONArray("groups"));
            JSONObject data = new JSONObject(true);
            data.put("coupons", coupons);
            data.put("originalCount", coupons.stream().filter(c -> ((JSONObject) c).getBooleanValue("selected")).count());
            data.put("contactPhone", discount(coupons).toPlainString());
            return Reply.okStr(data);
        });

        // The confirm page's coupons chosen (SectionListBean: per shop its selected groups): each
        // shop's total less its coupons, what they take off, and its coupons (OrderPriceBeen).
        router.on("/customer/cuOrder/app/selectCoupon", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            JSONArray sections = req.params.getJSONArray("sections");
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal reduced = BigDecimal.ZERO;
            JSONArray couponList = new JSONArray();
            for (int i = 0; sections != null && i < sections.size(); i++) {
                int shopId = sections.getJSONObject(i).getIntValue("index");
                JSONArray coupons = coupons(store, accountId, shopId, sections.getJSONObject(i).getJSONArray("groups"));
                BigDecimal off = discount(coupons);
                store.delete(COUPON_CHOICE, row -> row.getLongValue("accountId") == accountId && row.getIntValue("shopId") == shopId);
                JSONObject choice = new JSONObject(true);
                choice.put("accountId", accountId);
                choice.put("shopId", shopId);
                choice.put("off", off);
                JSONArray chosen = new JSONArray();
                for (int c = 0; c < coupons.size(); c++) {
                    JSONObject coupon = coupons.getJSONObject(c);
                    if (coupon.getBooleanValue("selected")) {
                        JSONObject used = new JSONObject(true);
                        used.put("activityId", coupon.getIntValue("usedCount"));
                        used.put("minusId", coupon.getIntValue("couponId"));
                        used.put("name", coupon.getString("description"));
                        used.put("amount", BigDecimal.valueOf(coupon.getIntValue("discountValue")).setScale(2).toPlainString());
                        chosen.add(used);
                    }
                }
                choice.put("coupons", chosen);
                store.insert(COUPON_CHOICE, choice);
                List<JSONObject> lines = store.select(ELifeRoutes.CART, row -> row.getLongValue("accountId") == accountId
                        && row.getIntValue("storeId") == shopId);
                total = total.add(linesTotal(lines).add(boxFees(lines)).subtract(off).max(BigDecimal.ZERO));
                reduced = reduced.add(off);
                JSONObject shop = new JSONObject(true);
                shop.put("shopId", shopId);
                shop.put("contactPhone", off.toPlainString());
                shop.put("couponSelected", off.signum() > 0);
                shop.put("addressText", coupons.stream().filter(c -> ((JSONObject) c).getBooleanValue("selected"))
                        .map(c -> ((JSONObject) c).getString("description")).collect(java.util.stream.Collectors.joining(",")));
                shop.put("coupons", coupons);
                couponList.add(shop);
            }
            JSONObject data = new JSONObject(true);
            data.put("totalAmount", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
            data.put("reducedAmount", reduced.toPlainString());
            data.put("couponList", couponList);
            return Reply.okStr(data);
        });

        // Box fee explanation (StatResult): per goods with a box fee its name, count, fee each and
        // fee, and their total; for an order number its goods, else the account's cart lines the
        // entries name, or the whole cart (the confirm page and cart send no number).
        router.on("/order/orOrders/orOrderLunchBox", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            String orderNo = req.str("orderNo");
            List<JSONObject> lines = new ArrayList<>();
            JSONArray entries = req.params.getJSONArray("entries");
            if (orderNo == null || orderNo.isEmpty()) {
                lines = store.select(ELifeRoutes.CART, row -> row.getLongValue("accountId") == accountId);
                // The cart lines the app names (featuredAt = goods, startedAt = spec, as the cart list
                // gave them); the confirm page names none (its lines carry neither), so all count.
                List<JSONObject> named = new ArrayList<>();
                for (int i = 0; entries != null && i < entries.size(); i++) {
                    JSONObject entry = entries.getJSONObject(i);
                    for (JSONObject line : lines) {
                        if (entry.get("featuredAt") != null && entry.getIntValue("featuredAt") == line.getIntValue("commodityId")
                                && String.valueOf(entry.get("startedAt")).equals(String.valueOf(line.get("specId")))) {
                            named.add(line);
                        }
                    }
                }
                if (!named.isEmpty()) {
                    lines = named;
                }
            } else {
                for (JSONObject order : store.select(ELifeRoutes.ORDERS, row -> orderNo.equals(row.getString("orderNo")))) {
                    lines.addAll(order.getJSONArray("goods").toJavaList(JSONObject.class));
                }
            }
            JSONArray items = new JSONArray();
            for (JSONObject line : lines) {
                BigDecimal fee = boxFees(List.of(line));
                if (fee.signum() > 0) {
                    JSONObject item = new JSONObject(true);
                    item.put("title", line.getString("goodsName"));
                    item.put("count", line.getIntValue("count"));
                    item.put("unitPrice", line.getString("boxFee"));
                    item.put("price", fee.toPlainString());
                    items.add(item);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("total", boxFees(lines).toPlainString());
            data.put("items", items);
            return Reply.okStr(data);
        });

        // The addresses the checkout may deliver to: the account's own (ADDRESSES, AddressListBeen
        // fields plus accountId); no delivery radius is kept, so every one is in range.
        router.on("/customer/cuAddress/getCuAddressAndDTST", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            List<JSONObject> rows = store.select(ADDRESSES, row -> row.getLongValue("accountId") == accountId);
            return Reply.okStr(rows.isEmpty() ? null : new JSONArray(new ArrayList<Object>(rows)));
        });

        // An address chosen on the confirm page: the shops' totals with box fees again (no distance fee kept).
        router.on("/customer/cuOrder/app/selectAddress", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            String shopIds = "," + String.valueOf(req.str("shopIds")).replace(" ", "") + ",";
            JSONObject data = new JSONObject(true);
            List<JSONObject> lines = store.select(ELifeRoutes.CART, row -> row.getLongValue("accountId") == accountId
                    && shopIds.contains("," + row.getIntValue("storeId") + ","));
            data.put("totalAmount", linesTotal(lines).add(boxFees(lines)).toPlainString());
            data.put("reducedAmount", "0");
            data.put("shopList", new JSONArray());
            return Reply.okStr(data);
        });

        // The cashier's header (ShippingOption): the shops' names, the unpaid total and the
        // seconds left to pay.
        router.on("/customer/cuOrder/app/getPayInfoByOrder", req -> {
            List<JSONObject> orders = unpaid(store, req);
            if (orders == null) {
                return Reply.failStr("3001", "订单不存在");
            }
            long now = System.currentTimeMillis() / 1000;
            BigDecimal total = BigDecimal.ZERO;
            long left = PAY_SECONDS;
            StringBuilder title = new StringBuilder();
            for (JSONObject order : orders) {
                total = total.add(new BigDecimal(order.getString("payPrice")));
                left = Math.min(left, order.getLongValue("payDeadline") - now);
                title.append(title.length() == 0 ? "" : ",").append(order.getString("shopName"));
            }
            JSONObject data = new JSONObject(true);
            data.put("carrierCode", title.toString());
            data.put("carrierName", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
            data.put("fee", Math.max(0, left));
            return Reply.okStr(data);
        });

        // WeChat and Alipay: the request to pay is answered, the payment itself never reports
        // back here (the stand-ins answer unpaid), so the orders stay unpaid.
        router.on("/customer/app/wechat/getSignature", req -> {
            if (unpaid(store, req) == null) {
                return Reply.failStr("3001", "订单不存在");
            }
            JSONObject data = new JSONObject(true);
            data.put("prepayId", req.str("orderIds"));
            data.put("packageValue", "Sign=WXPay");
            data.put("nonceStr", Long.toHexString(System.nanoTime()));
            data.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            return Reply.okStr(data);
        });
        router.on("/customer/app/alipay/getSignature", req -> unpaid(store, req) == null
                ? Reply.failStr("3001", "订单不存在") : Reply.okStr("orderIds=" + req.str("orderIds")));

        // Balance payment: the pay password must match and the stored balance must cover the
        // whole total; then the money goes out and the orders wait for the shop (status 5).
        router.on("/customer/cuOrder/app/payOrder", req -> {
            List<JSONObject> orders = unpaid(store, req);
            if (orders == null) {
                return Reply.failStr("3001", "订单不存在");
            }
            JSONObject account = req.account();
            JSONObject result = new JSONObject(true);
            result.put("orderIds", new JSONArray(new ArrayList<Object>(Arrays.asList(req.str("orderIds").split(",")))));
            BigDecimal total = BigDecimal.ZERO;
            for (JSONObject order : orders) {
                total = total.add(new BigDecimal(order.getString("payPrice")));
            }
            result.put("payMoney", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
            if (!EAcctRoutes.payPasswordIs(account, req.str("password"))) {
                result.put("success", false);
                result.put("msg", "支付密码错误");
            } else if (EAcctRoutes.balance(store, account.getLongValue("id")).compareTo(total) < 0) {
                result.put("success", false);
                result.put("msg", "当前余额不足");
            } else {
                EAcctRoutes.addRecord(store, account.getLongValue("id"), 3, total.negate(), "订单支付");
                for (JSONObject order : orders) {
                    order.put("status", 5);
                }
                result.put("success", true);
            }
            return Reply.okStr(result);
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
                // Goods stored with no packs (materialType) show no pack count in the cart (materialType 1).
                JSONObject food = new JSONObject(true);
                food.put("materialType", 1);
                food.putAll(goods);
                category.getJSONArray("foods").add(food);
            }
            return Reply.okStr(new JSONArray(new ArrayList<Object>(categories.values())));
        });

        router.on("/customer/buProductInfo/appClient/getSpecAttrMaterialList", req -> {
            int productId = req.intVal("productId", 0);
            List<JSONObject> specs = store.select(GOODS_SPECS, row -> row.getIntValue("productId") == productId);
            return Reply.okStr(specs.isEmpty() ? null : specs.get(specs.size() - 1));
        });

        // The goods detail (ShopDetailInfoBeen, which the detail page's cart model reads): its name as shopName, its
        // price as longitude, its stock as salesCount, its specType as deliveryFee and, for one spec (1), that spec
        // (specId, title = price, stock, name = its specName, else the goods' own) as specList; its shop's delivery
        // fee as score (预估配送费), minimum order as deposit and delivery here as shopLevel 1, as the shop page reads them.
        router.on("/customer/buProductInfo/appClient/getBuProductInfoCustomer", req -> {
            int id = req.intVal("id", 0);
            List<JSONObject> goods = store.select(GOODS, row -> row.getIntValue("productId") == id);
            if (goods.isEmpty()) {
                return Reply.okStr(null);
            }
            JSONObject detail = new JSONObject(true);
            detail.putAll(goods.get(goods.size() - 1));
            detail.put("shopName", detail.getString("goodsName"));
            detail.put("longitude", detail.getDoubleValue("salePrice"));
            detail.put("salesCount", detail.getIntValue("stock"));
            detail.put("deliveryFee", detail.getIntValue("specType"));
            detail.put("minOrder", 1);
            for (JSONObject shop : store.select(EBusinessRoutes.SHOPS, row -> row.getIntValue("id") == detail.getIntValue("storeId"))) {
                detail.put("score", shop.getDoubleValue("deliveryFee"));
                detail.put("deposit", shop.getDoubleValue("sendingFee"));
                detail.put("shopLevel", shop.getBooleanValue("isInDeliveryArea") ? 1 : 0);
            }
            if (detail.getIntValue("specType") == 1) {
                JSONObject spec = new JSONObject(true);
                spec.put("specId", detail.get("specId"));
                spec.put("name", detail.getString("specName") == null ? detail.getString("goodsName") : detail.getString("specName"));
                spec.put("title", detail.getString("salePrice"));
                spec.put("stock", detail.getIntValue("stock"));
                detail.put("specList", new JSONArray(List.of(spec)));
            }
            return Reply.okStr(detail);
        });
    }

    /** Sale price times count over the lines. */
    /**
     * The account's unused claimed coupons for the shop (none an order used) as ConfirmOrderDetailsCouponBeen (couponId =
     * minusId, usedCount = activityId, discountValue = amount, limitAmount 6 = a shop coupon), each
     * selected where one of the groups sent (height = discountValue, width = usedCount, depth =
     * couponId when sent) names it.
     */
    private static JSONArray coupons(Store store, long accountId, int shopId, JSONArray groups) {
        JSONArray out = new JSONArray();
        for (JSONObject mine : EAcctRoutes.coupons(store, accountId, 1)) {
            if (mine.getIntValue("shopId") != shopId) {
                continue;
            }
            JSONObject coupon = new JSONObject(true);
            coupon.put("couponId", mine.getIntValue("minusId"));
            coupon.put("usedCount", mine.getIntValue("activityId"));
            coupon.put("discountValue", new BigDecimal(mine.getString("amount")).intValue());
            coupon.put("limitAmount", 6);
            coupon.put("title", mine.getString("amount"));
            coupon.put("description", mine.getString("couponName"));
            coupon.put("usable", true);
            boolean selected = false;
            for (int i = 0; groups != null && i < groups.size(); i++) {
                JSONObject group = groups.getJSONObject(i);
                selected |= group.getIntValue("width") == coupon.getIntValue("usedCount")
                        && group.getIntValue("height") == coupon.getIntValue("discountValue")
                        && (group.get("depth") == null || group.getIntValue("depth") == coupon.getIntValue("couponId"));
            }
            coupon.put("selected", selected);
            out.add(coupon);
        }
        return out;
    }

    /** What the selected coupons take off. */
    private static BigDecimal discount(JSONArray coupons) {
        BigDecimal off = BigDecimal.ZERO;
        for (int i = 0; i < coupons.size(); i++) {
            if (coupons.getJSONObject(i).getBooleanValue("selected")) {
                off = off.add(BigDecimal.valueOf(coupons.getJSONObject(i).getIntValue("discountValue")));
            }
        }
        return off.setScale(2, RoundingMode.HALF_UP);
    }

    /** The box fees of the lines: each goods' boxFee times its count. */
    private static BigDecimal boxFees(List<JSONObject> lines) {
        BigDecimal fees = BigDecimal.ZERO;
        for (JSONObject line : lines) {
            String fee = line.getString("boxFee");
            fees = fees.add(new BigDecimal(fee == null || fee.isEmpty() ? "0" : fee).multiply(BigDecimal.valueOf(line.getIntValue("count"))));
        }
        return fees.setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal linesTotal(List<JSONObject> lines) {
        BigDecimal amount = BigDecimal.ZERO;
        for (JSONObject line : lines) {
            String price = line.getString("salePrice");
            amount = amount.add(new BigDecimal(price == null || price.isEmpty() ? "0" : price)
                    .multiply(BigDecimal.valueOf(line.getIntValue("count"))));
        }
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    private static String shopName(Store store, int shopId) {
        List<JSONObject> shops = store.select(EBusinessRoutes.SHOPS, row -> row.getIntValue("id") == shopId);
        return shops.isEmpty() ? "" : shops.get(0).getString("shopName");
    }

    /** The caller's unpaid orders named in orderIds (comma-separated), or null if any is not. */
    private static List<JSONObject> unpaid(Store store, Req req) {
        JSONObject account = req.account();
        String ids = req.str("orderIds");
        if (account == null || ids == null || ids.isEmpty()) {
            return null;
        }
        long accountId = account.getLongValue("id");
        List<JSONObject> orders = new ArrayList<>();
        for (String id : ids.split(",")) {
            List<JSONObject> rows = store.select(ELifeRoutes.ORDERS, row -> row.getLongValue("accountId") == accountId
                    && id.trim().equals(row.getString("orderNo")) && row.getIntValue("status") == 1);
            if (rows.isEmpty()) {
                return null;
            }
            orders.add(rows.get(0));
        }
        return orders;
    }
}
