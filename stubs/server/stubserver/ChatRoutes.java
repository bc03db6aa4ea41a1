package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

/**
 * The chat screen's paths: whether two users may write to each other (from the block list the
 * account paths keep), looking a user up by id, a task's examination records (from the receipts the
 * publish paths keep), and the shop chat's picture upload: a form-upload policy pointing back at
 * this server, the form post itself (table "upload", whose file GET answers again) and the saved file url (table "userFile"); the
 * task groups of appeals and complaints (table "imGroup": the order taker, the task owner and
 * customer service), which the complainant may revoke and customer service audits.
 */
public final class ChatRoutes implements Routes {
    private Store store;

    @Override
    public void register(Router router, Store store) {
        this.store = store;
        router.on("/userBlackList/checkBlack", this::checkBlack)
                .on("/user/checkUserIdExist", this::checkUserIdExist)
                .on("/task/getExamineTaskList", this::examineRecords)
                .on("/customer/appClient/appPolicy", this::uploadPolicy)
                .on("/customer/file/ossUpload", this::formUpload)
                .on("/customer/file/ossUpload/", this::uploaded)
                .on("/customer/file/saveFile", this::saveFile)
                .on("/index/getSysNotice", this::sysNotices)
                .on("/userNotice/getNotices", this::userNotices)
                .on("/userNotice/readNotice", this::readNotices)
                .on("/im/createImMsg", this::createGroup)
                .on("/im/getTaskGroupInfo", this::groupInfo)
                .on("/im/checkGroupStatus", this::groupStatus)
                .on("/im/endMsg", this::endGroup)
                .on("/im/revokeMsg", this::revokeGroup)
                .on("/im/auditMsg", this::auditGroup)
                .on("/user/saveBreakRule", this::saveBreakRule)
                .on("/user/breakRuleList", this::breakRules)
                .on("/user/closeUser", this::closeUser);
    }

    /** Opens the task group imGroupId (a new id when none is given) or finds it; the reply holds its id and info. */
    private Reply createGroup(Req req) {
        if (req.account() == null) {
            return Reply.fail("请先登录");
        }
        String id = req.str("imGroupId");
        if (id == null || id.isEmpty() || "null".equals(id)) {
            id = String.valueOf(store.nextId("imGroup"));
        }
        String groupId = id;
        List<JSONObject> found = store.select("imGroup", g -> g.getString("id").equals(groupId));
        JSONObject group = found.isEmpty() ? new JSONObject(true) : found.get(0);
        if (found.isEmpty()) {
            group.put("id", groupId);
            for (String key : new String[]{"taskId", "recId", "userId", "taskUserId", "cusUserId", "type", "groupName"}) {
                group.put(key, req.str(key));
            }
            group.put("createDate", System.currentTimeMillis());
            group.put("status", 1);
            store.insert("imGroup", group);
            for (String key : new String[]{"userId", "taskUserId", "cusUserId"}) {
                long user = parse(group.getString(key));
                if (user > 0) {
                    JSONObject member = new JSONObject(true);
                    member.put("group", parse(groupId));
                    member.put("user", user);
                    store.insert("imGroupMember", member);
                }
            }
        }
        return Reply.ok(groupReply(group));
    }

    /** The group's info with each member's name and picture; no info for an unknown group. */
    private Reply groupInfo(Req req) {
        String groupId = req.first("groupId", "id");
        List<JSONObject> found = store.select("imGroup", g -> g.getString("id").equals(groupId));
        return Reply.ok(found.isEmpty() ? new JSONObject(true) : groupReply(found.get(0)));
    }

    /** A group's status: 1 open, 2 ended. */
    private Reply groupStatus(Req req) {
        String groupId = req.str("groupId");
        List<JSONObject> found = store.select("imGroup", g -> g.getString("id").equals(groupId));
        if (found.isEmpty()) {
            return Reply.fail("群不存在");
        }
        JSONObject data = new JSONObject(true);
        data.put("status", found.get(0).getIntValue("status"));
        return Reply.ok(data);
    }

    /** Ends the group (status 2) with the given result. */
    private Reply endGroup(Req req) {
        if (req.account() == null) {
            return Reply.fail("请先登录");
        }
        String id = req.str("id");
        List<JSONObject> found = store.select("imGroup", g -> g.getString("id").equals(id));
        if (found.isEmpty()) {
            return Reply.fail("群不存在");
        }
        found.get(0).put("status", 2);
        found.get(0).put("dealResult", req.str("dealResult"));
        found.get(0).put("endType", req.str("type"));
        return Reply.ok(null);
    }

    /** The complainant withdraws: only the group's userId may; the group ends (status 2) as revoked. */
    private Reply revokeGroup(Req req) {
        JSONObject group = groupById(req);
        if (group == null) {
            return Reply.fail(req.account() == null ? "请先登录" : "群不存在");
        }
        if (!req.account().getString("id").equals(group.getString("userId"))) {
            return Reply.fail("只有发起人可以撤销");
        }
        group.put("status", 2);
        group.put("endType", "revoke");
        return Reply.envelope(1, "撤销成功", null);
    }

    /** The imGroup req's "id" names, asked for by a signed-in user; null when not signed in or no such group. */
    private JSONObject groupById(Req req) {
        String id = req.str("id");
        List<JSONObject> found = req.account() == null ? List.of() : store.select("imGroup", g -> g.getString("id").equals(id));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Customer service decides an appeal: status "1" passed or "2" refused, with its content. */
    private Reply auditGroup(Req req) {
        JSONObject group = groupById(req);
        if (group == null) {
            return Reply.fail(req.account() == null ? "请先登录" : "群不存在");
        }
        if (!req.account().getString("id").equals(group.getString("cusUserId"))) {
            return Reply.fail("无权审核");
        }
        group.put("auditStatus", req.str("status"));
        group.put("auditContent", req.str("content"));
        return Reply.envelope(1, "审核成功", null);
    }

    /** A violation recorded against userId (table "breakRule"), by the signed-in user. */
    private Reply saveBreakRule(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        JSONObject row = new JSONObject(true);
        row.put("id", store.nextId("breakRule"));
        row.put("userId", req.str("userId"));
        row.put("reason", req.str("reason"));
        row.put("star", req.str("star"));
        row.put("groupId", req.str("groupId"));
        row.put("createUserId", me.getString("id"));
        row.put("createDate", System.currentTimeMillis());
        store.insert("breakRule", row);
        return Reply.ok(null);
    }

    /** A ban of userId (table "closeUser"): status "-1" for good, "0" until closeDate; by the signed-in user. */
    private Reply closeUser(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        JSONObject row = new JSONObject(true);
        for (String key : new String[]{"userId", "status", "reason", "closeDate"}) {
            row.put(key, req.str(key));
        }
        row.put("createUserId", me.getString("id"));
        store.insert("closeUser", row);
        return Reply.ok(null);
    }

    /** The violations recorded against userId, or the signed-in user's own; newest first, a page of them. */
    private Reply breakRules(Req req) {
        String userId = req.str("userId");
        if (userId == null || userId.isEmpty()) {
            JSONObject me = req.account();
            if (me == null) {
                return Reply.fail("请先登录");
            }
            userId = me.getString("id");
        }
        String who = userId;
        List<JSONObject> rows = store.select("breakRule", r -> who.equals(r.getString("userId")));
        rows.sort((a, b) -> Long.compare(b.getLongValue("createDate"), a.getLongValue("createDate")));
        int size = Math.max(1, req.intVal("pageSize", 20));
        int page = Math.max(1, req.intVal("pageNum", 1));
        JSONArray breaks = new JSONArray();
        for (JSONObject r : rows.subList(Math.min((page - 1) * size, rows.size()), Math.min(page * size, rows.size()))) {
            JSONObject item = new JSONObject(true);
            item.put("createDate", r.getLongValue("createDate"));
            item.put("reason", r.getString("reason"));
            item.put("star", r.getIntValue("star"));
            breaks.add(item);
        }
        JSONObject data = new JSONObject(true);
        data.put("breaks", breaks);
        JSONObject pageData = new JSONObject(true);
        pageData.put("total", rows.size());
        pageData.put("list", breaks);
        data.put("page", pageData);
        return Reply.ok(data);
    }

    private JSONObject groupReply(JSONObject group) {
        JSONObject info = new JSONObject(true);
        info.putAll(group);
        for (String role : new String[]{"user", "taskUser", "cusUser"}) {
            JSONObject member = store.accountById(parse(group.getString(role + "Id")));
            info.put(role + "NickName", member == null ? "" : member.getString("nickName"));
            info.put(role + "HeadImg", member == null ? "" : member.getString("headImg"));
        }
        JSONObject data = new JSONObject(true);
        data.put("id", group.getString("id"));
        data.put("info", info);
        return data;
    }

    /** System announcements (table "sysNotice": id, title, content, createDate), newest first, a page of them. */
    private Reply sysNotices(Req req) {
        return Reply.ok(noticePage(store.select("sysNotice", n -> true), req));
    }

    /** The signed-in user's platform notices (table "userNotice": userId, title, content, createDate, read). */
    private Reply userNotices(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        String id = me.getString("id");
        return Reply.ok(noticePage(store.select("userNotice", n -> id.equals(n.getString("userId"))), req));
    }

    private Reply readNotices(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        String id = me.getString("id");
        for (JSONObject n : store.select("userNotice", n -> id.equals(n.getString("userId")))) {
            n.put("read", true);
        }
        return Reply.ok(null);
    }

    /** {page: {total, list}} for page "page" (from 1) of "limit" rows, newest first. */
    private static JSONObject noticePage(List<JSONObject> rows, Req req) {
        rows.sort((a, b) -> Long.compare(b.getLongValue("createDate"), a.getLongValue("createDate")));
        int limit = Math.max(1, req.intVal("limit", 20));
        int from = Math.max(0, (req.intVal("page", 1) - 1) * limit);
        JSONObject page = new JSONObject(true);
        page.put("total", rows.size());
        page.put("list", new JSONArray(new java.util.ArrayList<Object>(rows.subList(Math.min(from, rows.size()), Math.min(from + limit, rows.size())))));
        JSONObject data = new JSONObject(true);
        data.put("page", page);
        return data;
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

    /** Receipt status (0 doing, 1 submitted, 2 passed, 3 refused, 4 given up) as the record list shows it. */
    private static final int[] RECORD_STATUS = {1, 2, 6, 3, 4};

    private Reply examineRecords(Req req) {
        String taskId = req.str("taskId");
        String recUserId = req.str("recUserId");
        List<JSONObject> tasks = store.select("task", t -> t.getString("id").equals(taskId));
        String price = tasks.isEmpty() ? "0" : tasks.get(0).getString("siglePrice");
        JSONArray list = new JSONArray();
        for (JSONObject r : store.select("taskRec", r -> r.getString("taskId").equals(taskId)
                && (recUserId == null || recUserId.isEmpty() || recUserId.equals(r.getString("userId"))))) {
            JSONObject worker = store.accountById(r.getLongValue("userId"));
            int status = r.getIntValue("status");
            JSONObject item = new JSONObject(true);
            item.put("headImgUrl", worker == null ? "" : worker.getString("headImg"));
            item.put("nickName", worker == null ? "" : worker.getString("nickName"));
            item.put("recDate", r.getLongValue("createTime"));
            item.put("examineDate", r.getLongValue("examineTime"));
            item.put("singlePrice", price);
            item.put("status", status >= 0 && status < RECORD_STATUS.length ? RECORD_STATUS[status] : status);
            list.add(item);
        }
        JSONObject data = new JSONObject(true);
        data.put("list", list);
        return Reply.ok(data);
    }

    private Reply uploadPolicy(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.failStr("2001", "请先登录");
        }
        String dir = "user" + me.getLongValue("id") + "/";
        String policy = Base64.getEncoder().encodeToString(("{\"dir\":\"" + dir + "\",\"expiration\":"
                + (System.currentTimeMillis() + 3600_000L) + "}").getBytes(StandardCharsets.UTF_8));
        JSONObject data = new JSONObject(true);
        data.put("accessId", me.getString("id"));
        data.put("policy", policy);
        data.put("signature", Integer.toHexString((policy + me.getString("id")).hashCode()));
        data.put("dir", dir);
        data.put("host", "http://" + req.header("Host") + "/customer/file/ossUpload");
        return Reply.okStr(data.toJSONString());
    }

    /** The form post the policy allows: the file is kept under its key when the signature matches. */
    private Reply formUpload(Req req) {
        String policy = req.str("policy");
        Req.Upload file = req.files.get("file");
        if (file == null || policy == null
                || !Integer.toHexString((policy + req.str("ossaccessKeyId")).hashCode()).equals(req.str("signature"))) {
            return new Reply(403, "text/plain", "denied".getBytes(StandardCharsets.UTF_8));
        }
        JSONObject row = new JSONObject(true);
        row.put("key", req.str("key"));
        row.put("fileName", file.fileName);
        row.put("size", file.bytes.length);
        row.put("contentType", file.contentType);
        row.put("bytes", file.bytes);
        store.insert("upload", row);
        return new Reply(204, "text/plain", new byte[0]);
    }

    /** An uploaded file again, by its URL (the host the policy names, then its key). */
    private Reply uploaded(Req req) {
        String key = req.path.substring("/customer/file/ossUpload/".length());
        List<JSONObject> rows = store.select("upload", row -> key.equals(row.getString("key")));
        if (rows.isEmpty()) {
            return new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
        JSONObject row = rows.get(rows.size() - 1);
        String type = row.getString("contentType");
        return new Reply(200, type == null ? "application/octet-stream" : type, (byte[]) row.get("bytes"));
    }

    private Reply saveFile(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.failStr("2001", "请先登录");
        }
        JSONObject row = new JSONObject(true);
        row.put("userId", me.getLongValue("id"));
        row.put("fileUrl", req.str("fileUrl"));
        store.insert("userFile", row);
        return Reply.okStr(row);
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
