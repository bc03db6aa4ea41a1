package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * e_life delivery addresses (CustomerApi cuAddress/*), per signed-in account. The editor sends its
 * form under the names of its bean (url name, cover phone, title area name, label detail, discount
 * latitude, price longitude, level sex, rating 1 default / 2 not, count the address id); the list
 * answers them under AddressListBeen's names. One address of an account is the default.
 */
final class EAddressRoutes implements Routes {
    static final String ADDRESS = "elife_address";

    @Override
    public void register(Router router, Store store) {
        router.on("/customer/cuAddress/cuAddressList", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            List<JSONObject> rows = store.select(ADDRESS, row -> row.getLongValue("accountId") == accountId);
            return Reply.okStr(rows.isEmpty() ? null : new JSONArray(List.copyOf(rows)));
        });

        Router.Handler save = req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            JSONObject row;
            if (req.path.endsWith("/addCuAddress")) {
                row = new JSONObject(true);
                row.put("addressId", (int) store.nextId(ADDRESS));
                row.put("accountId", accountId);
                row.put("type", 1);
                store.insert(ADDRESS, row);
            } else {
                int id = req.intVal("count", -1);
                List<JSONObject> found = store.select(ADDRESS,
                        r -> r.getLongValue("accountId") == accountId && r.getIntValue("addressId") == id);
                if (found.isEmpty()) {
                    return Reply.failStr("0", "地址不存在");
                }
                row = found.get(0);
            }
            row.put("name", req.str("url"));
            row.put("phone", req.str("cover"));
            row.put("province", req.str("title"));
            row.put("city", req.str("label") == null ? "" : req.str("label"));
            row.put("district", req.str("discount"));
            row.put("detailAddress", req.str("price"));
            row.put("level", req.intVal("level", 0));
            row.put("rank", req.intVal("rating", 2));
            if (row.getIntValue("rank") == 1) {
                for (JSONObject other : store.select(ADDRESS, r -> r.getLongValue("accountId") == accountId && r != row)) {
                    other.put("rank", 2);
                }
            }
            return Reply.okStr(null);
        };
        router.on("/customer/cuAddress/addCuAddress", save);
        router.on("/customer/cuAddress/updateCuAddress", save);

        // The id is the path's last segment.
        router.on("/customer/cuAddress/delCuAddress/", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            String id = req.path.substring(req.path.lastIndexOf('/') + 1);
            if (!store.delete(ADDRESS, r -> r.getLongValue("accountId") == accountId
                    && String.valueOf(r.getIntValue("addressId")).equals(id))) {
                return Reply.failStr("0", "地址不存在");
            }
            return Reply.okStr(null);
        });
    }
}
