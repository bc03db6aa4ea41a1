package stubserver;

import com.alibaba.fastjson.JSONObject;

/**
 * The chat screen's paths: whether two users may write to each other (from the block list the
 * account paths keep) and looking a user up by id.
 */
public final class ChatRoutes implements Routes {
    private Store store;

    @Override
    public void register(Router router, Store store) {
        this.store = store;
        router.on("/userBlackList/checkBlack", this::checkBlack)
                .on("/user/checkUserIdExist", this::checkUserIdExist);
    }

    private Reply checkBlack(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        long id = me.getLongValue("id");
        long other = parse(req.str("userId"));
        JSONObject data = new JSONObject(true);
        if (blocked(id, other)) {
            data.put("black", true);
            data.put("msg", "你已屏蔽对方，无法发送消息");
        } else if (blocked(other, id)) {
            data.put("black", true);
            data.put("msg", "对方已屏蔽你，无法发送消息");
        } else {
            data.put("black", false);
            data.put("msg", "");
        }
        return Reply.ok(data);
    }

    private Reply checkUserIdExist(Req req) {
        JSONObject user = store.accountById(parse(req.str("userId")));
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        JSONObject data = new JSONObject(true);
        data.put("userId", user.getString("id"));
        data.put("nickName", user.getString("nickName"));
        data.put("headImgUrl", user.getString("headImg"));
        return Reply.ok(data);
    }

    private boolean blocked(long from, long to) {
        return !store.select("black", row -> row.getLongValue("userId") == from
                && row.getLongValue("blackUserId") == to).isEmpty();
    }

    private static long parse(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
