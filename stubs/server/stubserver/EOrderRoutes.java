package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * e_life order screens (OrderApi list/detail/confirm/cancel/delete/order again, after-sales
 * request and progress, review, CustomerApi order count) over the
 * orders the app placed (ELifeRoutes.ORDERS, per account). Status as the screens read it:
 * 1 unpaid, 2 on the way, 3 done, 4 refund, 5 waiting for the shop, 6 cancelled.
 */
final class EOrderRoutes implements Routes {

    /** Minutes from an order to its earliest delivery. */
    static final int SEND_MINUTES = 30;

    /** Order reviews: {id, orderNo, shopId, accountId, content, time}. */
    static final String COMMENTS = "elife_order_comment";

    @Override
    public void register(Router router, Store store) {
        // The confirm page's delivery time picker (SendTimeTypeItem per day): the shop's half-hour
        // slots from now on, today and tomorrow; the time the app sends back (timeStamp) is checked.
        router.on("/order/orOrders/orderTimeList", req -> {
            int shopId = req.intVal("shopId", 0);
            List<JSONObject> shops = store.select(EBusinessRoutes.SHOPS, row -> row.getIntValue("id") == shopId);
            if (shops.isEmpty()) {
                return Reply.failStr("0", "店铺不存在");
            }
            String chosen = req.str("timeStamp");
            JSONArray days = sendTimes(shops.get(0), System.currentTimeMillis());
            for (int d = 0; d < days.size(); d++) {
                for (Object slot : days.getJSONObject(d).getJSONArray("sendTimes")) {
                    ((JSONObject) slot).put("checked", String.valueOf(((JSONObject) slot).getLongValue("timestamp")).equals(chosen));
                }
            }
            return Reply.okStr(days);
        });

        router.on("/order/orOrders/orOrdersListPage", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            int status = req.intVal("status", 0);
            String shopName = req.str("shopName");
            List<JSONObject> rows = store.select(ELifeRoutes.ORDERS, row -> row.getLongValue("accountId") == accountId
                    && (status == 0 || row.getIntValue("status") == status)
                    && (shopName == null || shopName.isEmpty() || String.valueOf(row.getString("shopName")).contains(shopName)));
            int page = Math.max(1, req.intVal("page", 1));
            int size = Math.max(1, req.intVal("rows", 20));
            List<Object> list = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
                list.add(view(store, rows.get(i)));
            }
            JSONObject out = new JSONObject(true);
            out.put("total", rows.size());
            out.put("list", new JSONArray(list));
            return Reply.okStr(out);
        });

        router.on("/order/orOrders/getOrOrders", req -> {
            JSONObject order = own(store, req);
            return order == null ? Reply.failStr("3001", "订单不存在") : Reply.okStr(view(store, order));
        });

        // Confirming receipt completes the order; cancelling marks it cancelled. Each is a step of the
        // order's progress (OrderProgressItem status 6 received, 7 cancelled).
        router.on("/order/orOrders/updateOrOrders", req -> setStatus(store, req, 3, 6));
        router.on("/customer/cuOrder/app/cancelOrder", req -> setStatus(store, req, 6, 7));

        // The order's progress (OrderProgressInfo): its status and the steps kept as they happened.
        router.on("/order/orOrders/orOrderProgressList", req -> {
            JSONObject order = own(store, req);
            if (order == null) {
                return Reply.failStr("3001", "订单不存在");
            }
            JSONObject out = new JSONObject(true);
            out.put("orderStatus", order.getIntValue("status"));
            out.put("progressList", order.containsKey("progress") ? order.getJSONArray("progress") : new JSONArray());
            return Reply.okStr(out);
        });

        router.on("/order/orOrders/delOrOrders", req -> {
            JSONObject order = own(store, req);
            if (order == null) {
                return Reply.failStr("3001", "订单不存在");
            }
            store.delete(ELifeRoutes.ORDERS, row -> row == order);
            return Reply.okStr(null);
        });

        // Ordering again puts the order's goods lines back in the account's cart (OrderApi.orderAgain
        // names the order "orderId"), in place of the same goods/spec lines there.
        router.on("/customer/cuOrder/app/orderAgain", req -> {
            JSONObject account = req.account();
            String orderNo = req.str("orderId");
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            List<JSONObject> orders = store.select(ELifeRoutes.ORDERS, row -> row.getLongValue("accountId") == accountId
                    && String.valueOf(orderNo).equals(row.getString("orderNo")));
            if (orders.isEmpty()) {
                return Reply.failStr("3001", "订单不存在");
            }
            JSONArray goods = orders.get(0).getJSONArray("goods");
            for (int i = 0; goods != null && i < goods.size(); i++) {
                JSONObject line = new JSONObject(true);
                line.putAll(goods.getJSONObject(i));
                store.delete(ELifeRoutes.CART, row -> row.getLongValue("accountId") == accountId
                        && row.getIntValue("storeId") == line.getIntValue("storeId")
                        && row.getIntValue("commodityId") == line.getIntValue("commodityId")
                        && String.valueOf(row.getString("specId")).equals(String.valueOf(line.getString("specId"))));
                line.put("cartId", store.nextId(ELifeRoutes.CART));
                store.insert(ELifeRoutes.CART, line);
            }
            return Reply.okStr(null);
        });

        // After-sales: the form reads the order's shop, goods and amount; the request (OrderApi.afterSales
        // body) is kept on the order, which turns to refund (4) with the refund under review (1); the
        // progress page reads the request back with its steps.
        router.on("/order/orOrders/afterSalesDetails", req -> {
            JSONObject order = own(store, req);
            if (order == null) {
                return Reply.failStr("3001", "订单不存在");
            }
            JSONObject shown = view(store, order);
            JSONArray goodsList = new JSONArray();
            JSONArray goods = order.getJSONArray("goods");
            for (int i = 0; goods != null && i < goods.size(); i++) {
                JSONObject item = new JSONObject(true);
                item.put("shopName", goods.getJSONObject(i).getString("goodsName"));
                item.put("shopImage", goods.getJSONObject(i).getString("goodsImage"));
                item.put("buyNum", goods.getJSONObject(i).getIntValue("count"));
                item.put("spec", goods.getJSONObject(i).getString("specName"));
                goodsList.add(item);
            }
            JSONObject out = new JSONObject(true);
            out.put("storeName", shown.getString("shopName"));
            out.put("totalAmount", order.getBigDecimal("payPrice"));
            out.put("goodsList", goodsList);
            return Reply.okStr(out);
        });

        router.on("/order/orOrders/afterSales", req -> {
            JSONObject order = own(store, req);
            if (order == null) {
                return Reply.failStr("3001", "订单不存在");
            }
            JSONObject refund = new JSONObject(true);
            refund.putAll(req.params);
            refund.put("refundStatus", 1);
            refund.put("time", System.currentTimeMillis());
            order.put("refund", refund);
            order.put("status", 4);
            return Reply.okStr(null);
        });

        router.on("/order/orOrders/order/refund/detail", req -> {
            JSONObject order = own(store, req);
            JSONObject refund = order == null ? null : order.getJSONObject("refund");
            if (refund == null) {
                return Reply.failStr("3001", "无售后申请");
            }
            JSONObject step = new JSONObject(true);
            step.put("name", "提交申请");
            step.put("time", refund.getLongValue("time"));
            JSONObject out = new JSONObject(true);
            out.put("orderNo", order.getString("orderNo"));
            out.put("refundStatus", refund.getIntValue("refundStatus"));
            out.put("orderAmount", order.getString("payPrice"));
            out.put("refundAmount", refund.getString("reimbursePayMoney"));
            out.put("discountAmount", "0");
            out.put("reason", refund.getString("refundReason"));
            out.put("images", refund.getString("refundVoucher"));
            out.put("description", refund.getString("refundCheck"));
            out.put("progress", new JSONArray(java.util.Collections.singletonList(step)));
            return Reply.okStr(out);
        });

        // Review: the form reads the order's shop and goods; the review as OrderEvaluatePresenter sends it
        // (its SearchFilterBean: keyword the text, sortOrder the order number) is kept, and the order
        // waiting for it (3) is done (7).
        router.on("/order/orOrdersComment/productDetails", req -> {
            JSONObject order = own(store, req);
            if (order == null) {
                return Reply.failStr("3001", "订单不存在");
            }
            JSONObject shown = view(store, order);
            JSONArray products = new JSONArray();
            JSONArray goods = order.getJSONArray("goods");
            for (int i = 0; goods != null && i < goods.size(); i++) {
                JSONObject product = new JSONObject(true);
                product.put("id", goods.getJSONObject(i).getIntValue("commodityId"));
                product.put("name", goods.getJSONObject(i).getString("goodsName"));
                product.put("imageUrl", goods.getJSONObject(i).getString("goodsImage"));
                products.add(product);
            }
            JSONObject out = new JSONObject(true);
            out.put("shopId", order.getString("shopId"));
            out.put("shopName", shown.getString("shopName"));
            out.put("products", products);
            return Reply.okStr(out);
        });

        router.on("/order/orOrdersComment/addOrOrdersComment", req -> {
            JSONObject account = req.account();
            String orderNo = req.str("sortOrder");
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            List<JSONObject> orders = store.select(ELifeRoutes.ORDERS, row -> row.getLongValue("accountId") == accountId
                    && String.valueOf(orderNo).equals(row.getString("orderNo")) && row.getIntValue("status") == 3);
            if (orders.isEmpty()) {
                return Reply.failStr("3001", "订单不存在");
            }
            JSONObject comment = new JSONObject(true);
            comment.put("id", store.nextId(COMMENTS));
            comment.put("orderNo", orderNo);
            comment.put("shopId", orders.get(0).getString("shopId"));
            comment.put("accountId", accountId);
            comment.put("content", req.str("keyword"));
            comment.put("time", System.currentTimeMillis());
            store.insert(COMMENTS, comment);
            orders.get(0).put("status", 7);
            return Reply.okStr(null);
        });

        router.on("/customer/cuOrder/app/getOrderCount", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            JSONObject counts = new JSONObject(true);
            for (JSONObject row : store.select(ELifeRoutes.ORDERS, row -> row.getLongValue("accountId") == accountId)) {
                String key = "status" + row.getIntValue("status");
                counts.put(key, counts.getIntValue(key) + 1);
            }
            return Reply.okStr(counts);
        });
    }

    /**
     * A shop's delivery slots (SendTimeItem) per day, today and tomorrow: every half hour within its
     * hours (openTime/closeTime "HH:mm", all day when not stored), today from half an hour after
     * now (the first of all as soon as possible); each with the shop's sending fee. Days without a slot are left out.
     */
    static JSONArray sendTimes(JSONObject shop, long now) {
        ZoneId zone = ZoneId.systemDefault();
        LocalTime open = LocalTime.parse(shop.getString("openTime") == null ? "00:00" : shop.getString("openTime"));
        LocalTime close = LocalTime.parse(shop.getString("closeTime") == null ? "23:59" : shop.getString("closeTime"));
        LocalDateTime clock = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(now), zone);
        LocalDateTime earliest = clock.plusMinutes(SEND_MINUTES);
        JSONArray days = new JSONArray();
        for (int d = 0; d < 2; d++) {
            LocalDate day = clock.toLocalDate().plusDays(d);
            JSONArray slots = new JSONArray();
            for (LocalDateTime t = day.atTime(open); !t.toLocalTime().isAfter(close) && t.toLocalDate().equals(day); t = t.plusMinutes(30)) {
                if (t.isBefore(earliest)) {
                    continue;
                }
                JSONObject slot = new JSONObject(true);
                slot.put("timestamp", t.atZone(zone).toInstant().toEpochMilli());
                slot.put("label", t.toLocalTime().toString());
                slot.put("fee", shop.getString("sendingFee"));
                slot.put("asap", days.isEmpty() && slots.isEmpty());
                slot.put("enabled", true);
                slots.add(slot);
            }
            if (!slots.isEmpty()) {
                JSONObject item = new JSONObject(true);
                item.put("text", (d == 0 ? "今天" : "明天") + "(" + day.toString().substring(5) + ")");
                item.put("sendTimes", slots);
                days.add(item);
            }
        }
        return days;
    }

    /**
     * The stored order as the list row (OrderItem) and the detail (OrderBean) read it: shop name from
     * EBusinessRoutes.SHOPS, the ordered goods (cart lines) as shopItems/products, count, total,
     * notes, delivery time and seconds left to pay, all derived from what was stored (the coupons it used and
     * their total, coupons and discount, as submitted).
     */
    static JSONObject view(Store store, JSONObject order) {
        JSONObject out = new JSONObject(true);
        out.putAll(order);
        int shopId = order.getIntValue("shopId");
        for (JSONObject shop : store.select(EBusinessRoutes.SHOPS, row -> row.getIntValue("id") == shopId)) {
            out.put("shopName", shop.getString("shopName"));
        }
        JSONArray shopItems = new JSONArray();
        JSONArray products = new JSONArray();
        int quantity = 0;
        JSONArray goods = order.getJSONArray("goods");
        for (int i = 0; goods != null && i < goods.size(); i++) {
            JSONObject line = goods.getJSONObject(i);
            JSONObject item = new JSONObject(true);
            item.put("productName", line.getString("goodsName"));
            item.put("imageUrl", line.getString("goodsImage"));
            item.put("specOne", line.getString("specName"));
            shopItems.add(item);
            JSONObject product = new JSONObject(true);
            product.put("name", line.getString("goodsName"));
            product.put("imageUrl", line.getString("goodsImage"));
            product.put("price", line.getString("salePrice"));
            product.put("quantity", line.getIntValue("count"));
            product.put("spec", line.getString("specName"));
            products.add(product);
            quantity += line.getIntValue("count");
        }
        out.put("shopItems", shopItems);
        out.put("products", products);
        out.put("quantity", quantity);
        out.put("totalPrice", order.getString("payPrice"));
        // The notes and the delivery time the confirm page sent (remark, sendTime in ms; none picked: as soon as possible).
        out.put("deliverExplain", order.getString("remark"));
        out.put("deliverTime", order.get("sendTime") == null ? "尽快送达" : LocalDateTime.ofInstant(
                java.time.Instant.ofEpochMilli(order.getLongValue("sendTime")), ZoneId.systemDefault()).toString().replace('T', ' '));
        // The end of the window to cancel an order on its way (Unix seconds); "0" when none is kept. The detail
        // reads it as expireTime, which for an unpaid order is the end of the time to pay.
        out.put("cancelDeadline", order.containsKey("cancelDeadline") ? order.getString("cancelDeadline") : "0");
        out.put("expireTime", order.getIntValue("status") == 1 ? order.getString("payDeadline") : out.getString("cancelDeadline"));
        if (order.getIntValue("status") == 1) {
            out.put("countdownSecond", Math.max(0, order.getLongValue("payDeadline") - System.currentTimeMillis() / 1000));
        }
        return out;
    }

    /** The caller's order named by orderNo, or null. */
    private static JSONObject own(Store store, Req req) {
        JSONObject account = req.account();
        String orderNo = req.str("orderNo");
        if (account == null || orderNo == null) {
            return null;
        }
        long accountId = account.getLongValue("id");
        List<JSONObject> rows = store.select(ELifeRoutes.ORDERS, row -> row.getLongValue("accountId") == accountId
                && orderNo.equals(row.getString("orderNo")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static Reply setStatus(Store store, Req req, int status, int step) {
        JSONObject order = own(store, req);
        if (order == null) {
            return Reply.failStr("3001", "订单不存在");
        }
        order.put("status", status);
        JSONObject item = new JSONObject(true);
        item.put("status", step);
        item.put("time", AccountRoutes.now());
        if (!order.containsKey("progress")) {
            order.put("progress", new JSONArray());
        }
        order.getJSONArray("progress").add(item);
        return Reply.okStr(order);
    }
}
