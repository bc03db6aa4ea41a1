package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * e_life order screens (OrderApi list/detail/confirm/cancel/delete, CustomerApi order count) over the
 * orders the app placed (ELifeRoutes.ORDERS, per account). Status as the screens read it:
 * 1 unpaid, 2 on the way, 3 done, 4 refund, 5 waiting for the shop, 6 cancelled.
 */
final class EOrderRoutes implements Routes {

    @Override
    public void register(Router router, Store store) {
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
                list.add(rows.get(i));
            }
            JSONObject out = new JSONObject(true);
            out.put("total", rows.size());
            out.put("list", new JSONArray(list));
            return Reply.okStr(out);
        });

        router.on("/order/orOrders/getOrOrders", req -> {
            JSONObject order = own(store, req);
            return order == null ? Reply.failStr("3001", "订单不存在") : Reply.okStr(order);
        });

        // Confirming receipt completes the order; cancelling marks it cancelled.
        router.on("/order/orOrders/updateOrOrders", req -> setStatus(store, req, 3));
        router.on("/customer/cuOrder/app/cancelOrder", req -> setStatus(store, req, 6));

        router.on("/order/orOrders/delOrOrders", req -> {
            JSONObject order = own(store, req);
            if (order == null) {
                return Reply.failStr("3001", "订单不存在");
            }
            store.delete(ELifeRoutes.ORDERS, row -> row == order);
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

    private static Reply setStatus(Store store, Req req, int status) {
        JSONObject order = own(store, req);
        if (order == null) {
            return Reply.failStr("3001", "订单不存在");
        }
        order.put("status", status);
        return Reply.okStr(order);
    }
}
