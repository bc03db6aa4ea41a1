package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

/**
 * e_life message centre (CustomerApi.listMessages): the signed-in account's notices, each
 * {accountId, type (1..4, the list's top entries), content, time (seconds)}, oldest first.
 */
final class EImRoutes implements Routes {
    static final String NOTICES = "elife_im_notice";

    @Override
    public void register(Router router, Store store) {
        router.on("/im/buMessage/getMessageCoustomerListPage", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            return Reply.okStr(new JSONArray(new ArrayList<Object>(store.select(NOTICES,
                    row -> row.getLongValue("accountId") == account.getLongValue("id")))));
        });
    }
}
