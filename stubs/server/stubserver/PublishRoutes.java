package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The task app's publishing side and the receipts of both sides: task types and fees, saving a task,
 * the publisher's lists by status and the actions on a task (pause, shelve, refresh, add count or
 * price, top, recommend, withdraw, delete, fast review), reviewing submitted receipts, the worker's
 * receipt list, common replies, auto refreshes, the to-do counts and yesterday's bids.
 *
 * <p>Tables: "task" and "taskRec" as HomeRoutes documents them. Task status here: 1 on the hall,
 * 2 paused, 3 waiting (an up-time still ahead), 4 taken down, 5 withdrawn. A receipt keeps "failHis"
 * [{msg, imgUrls, createDate, dealUserId}] (refusals and the worker's replies). "taskType" {id, title,
 * lessAccount, lessPublishCount, serviceFee (per cent)}; "commonReply" {id, userId, taskId, content};
 * "autoRefresh" {id, taskId, userId, name, startDate, endDate, timeLimit, everyDayRepeat, refreshCount,
 * lastRefreshDate, status}. The account balance (/user/getUserSingleAccountInfo) is JobRoutes'. Settings: "topFee", "recommandFee" (per hour), "refreshTip",
 * "refreshPackages" (the refresh packages on sale, bought into the account's "refreshCount").
 * Money: the ledger {userId, kind, amount, time}; publishing spends from "task" (then "cash") money,
 * a passed receipt pays the worker the unit price as "task" money.
 */
final class PublishRoutes implements Routes {
    private static final int ON_HALL = 1, PAUSED = 2, WAITING = 3, DOWN = 4, WITHDRAWN = 5;
    private static final int REC_DOING = 0, REC_SUBMITTED = 1, REC_PASSED = 2, REC_REFUSED = 3, REC_GIVEN_UP = 4;
    private static final long HOUR_MS = 3600_000L;

    private Store store;

    @Override
    public void register(Router router, Store store) {
        this.store = store;
        router.on("/task/getAllTaskTypes", this::types)
                .on("/task/getPubSerFee", this::pubSerFee)
                .on("/task/saveTask", this::saveTask)
                .on("/task/myPublishTask2", this::myTasks)
                .on("/task/getDoTaskConfig", this::doTaskConfig)
                .on("/task/canUpdateTask", this::canUpdate)
                .on("/task/doTask", this::doTask)
                .on("/task/publishTaskDetail2", this::publishDetail)
                .on("/task/cacuPrice", this::cacuPrice)
                .on("/task/examineTaskDoingList", this::examineList)
                .on("/task/taskRecDetail", this::recDetail)
                .on("/task/taskRecHis", this::recHis)
                .on("/task/examineTaskOfPublish", this::examine)
                .on("/task/getMyRecTasks", this::myReceipts)
                .on("/task/againDoTask", this::againDo)
                .on("/task/delTaskRec", this::delRec)
                .on("/task/replyExamine", this::reply)
                .on("/task/appealRec", this::appeal)
                .on("/task/getNeedDeal", this::needDeal)
                .on("/task/getEmployUserList", this::employUsers)
                .on("/task/getTaskSuggestionOfRecUser", this::giveUpReasons)
                .on("/task/getCommonReplay", this::commonReplies)
                .on("/task/saveOrUpdateCommonReplay", this::saveCommonReply)
                .on("/task/delCommonReplay", this::delCommonReply)
                .on("/taskAutoRefresh/getAutoRefreshs", this::autoRefreshes)
                .on("/taskAutoRefresh/saveOrUpdateAutoRefresh", this::saveAutoRefresh)
                .on("/taskAutoRefresh/updateAutoRefreshStatus", this::autoRefreshStatus)
                .on("/taskAutoRefresh/delAutoRefresh", this::delAutoRefresh)
                .on("/user/getRefreshCount", this::refreshCount)
                .on("/config/getRefreshConfig", this::refreshPackages)
                .on("/task/buyRefreshPacket", this::buyRefreshPacket)
                .on("/taskCompetition/yearsCompetitions", this::yesterdayBids)
                .on("/hallTaskCompetition/yearsCompetitions", this::yesterdayBids)
                .on("/taskPopCompetition/yearsCompetitions", this::yesterdayBids)
                .on("/project/searchProject", this::searchProject)
                .on("/project/checkExist", this::projectExists);
    }

    // ----- helpers -----

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static double num(String text) {
        try {
            return text == null || text.trim().isEmpty() ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private JSONObject row(String table, String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        List<JSONObject> rows = store.select(table, r -> id.equals(r.getString("id")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The caller's own task, or null. */
    private JSONObject myTask(Req req, String taskId) {
        JSONObject me = req.account();
        JSONObject task = row("task", taskId);
        return me == null || task == null || task.getLongValue("userId") != me.getLongValue("id") ? null : task;
    }

    private List<JSONObject> recs(long taskId, int... statuses) {
        return store.select("taskRec", r -> {
            if (r.getLongValue("taskId") != taskId) {
                return false;
            }
            for (int s : statuses) {
                if (r.getIntValue("status") == s) {
                    return true;
                }
            }
            return false;
        });
    }

    private int remain(JSONObject task) {
        return task.getIntValue("totalCount") - recs(task.getLongValue("id"), REC_DOING, REC_SUBMITTED, REC_PASSED, REC_REFUSED).size();
    }

    private double feeRate(JSONObject task) {
        JSONObject type = row("taskType", task.getString("typeId"));
        return type == null ? 0 : type.getDoubleValue("serviceFee") / 100;
    }

    private double balance(long userId) {
        double sum = 0;
        for (JSONObject r : store.select("ledger", r -> r.getLongValue("userId") == userId
                && ("task".equals(r.getString("kind")) || "cash".equals(r.getString("kind"))))) {
            sum += r.getDoubleValue("amount");
        }
        return sum;
    }

    private void ledger(long userId, String kind, double amount, String source) {
        JSONObject r = new JSONObject(true);
        r.put("userId", userId);
        r.put("kind", kind);
        r.put("amount", amount);
        r.put("source", source);
        r.put("time", System.currentTimeMillis());
        store.insert("ledger", r);
    }

    /** Spends from the publisher's money; false (nothing spent) when it is short. */
    private boolean spend(long userId, double amount, String source) {
        if (amount <= 0) {
            return true;
        }
        if (balance(userId) + 1e-9 < amount) {
            return false;
        }
        ledger(userId, "task", -amount, source);
        return true;
    }

    private static JSONObject page(List<JSONObject> rows, Req req, int limit) {
        return page(rows, req.intVal("page", 1), Math.max(1, req.intVal("limit", limit)));
    }

    private static JSONObject page(List<JSONObject> rows, int pageNo, int size) {
        int page = Math.max(1, pageNo);
        int from = (page - 1) * size;
        JSONObject out = new JSONObject(true);
        out.put("list", from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + size)));
        out.put("total", rows.size());
        return out;
    }

    // ----- types, fees, saving -----

    private Reply types(Req req) {
        List<JSONObject> types = store.select("taskType", t -> true);
        JSONObject data = new JSONObject(true);
        data.put("types", types);
        data.put("upTaskTiming", store.settings.containsKey("upTaskTiming") ? store.settings.getIntValue("upTaskTiming") : 3);
        return Reply.ok(data);
    }

    private Reply pubSerFee(Req req) {
        JSONObject type = row("taskType", req.str("typeId"));
        if (type == null) {
            return Reply.fail("任务类型不存在");
        }
        JSONObject data = new JSONObject(true);
        data.put("publishTaskServiceFee", money(type.getDoubleValue("serviceFee")));
        data.put("tip", "发布服务费" + money(type.getDoubleValue("serviceFee")) + "%");
        return Reply.ok(data);
    }

    /** New ({no id}) or edited ({id}) task: checked, paid for (count x price + fee) and kept. */
    private Reply saveTask(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        JSONObject p = req.params;
        JSONObject type = row("taskType", p.getString("typeId"));
        double price = num(p.getString("siglePrice"));
        int count = (int) num(p.getString("totalCount"));
        JSONArray steps = p.getJSONArray("steps");
        if (type == null) {
            return Reply.fail("请选择项目类型");
        }
        if (isEmpty(p.getString("title")) || isEmpty(p.getString("projectName"))) {
            return Reply.fail("请填写项目名称和标题");
        }
        if (price <= 0 || price < type.getDoubleValue("lessAccount")) {
            return Reply.fail("任务单价不能小于" + money(Math.max(0.01, type.getDoubleValue("lessAccount"))));
        }
        if (count <= 0 || count < type.getIntValue("lessPublishCount")) {
            return Reply.fail("任务数量不能小于" + Math.max(1, type.getIntValue("lessPublishCount")) + "单");
        }
        if (steps == null || steps.isEmpty()) {
            return Reply.fail("请添加任务步骤");
        }
        for (int i = 0; i < steps.size(); i++) {
            JSONObject step = steps.getJSONObject(i);
            step.put("imgUrlFinal", step.getString("imgUrlKeyUrl"));
        }
        long userId = me.getLongValue("id");
        double rate = type.getDoubleValue("serviceFee") / 100;
        synchronized (store) {
            JSONObject task = isEmpty(p.getString("id")) ? null : myTask(req, p.getString("id"));
            if (!isEmpty(p.getString("id")) && task == null) {
                return Reply.fail("任务不存在");
            }
            double paid = task == null ? 0 : task.getDoubleValue("paid");
            double cost = count * price * (1 + rate);
            if (!spend(userId, cost - paid, "publish")) {
                return Reply.envelope(-4, "任务余额不足，请先充值", null);
            }
            long now = System.currentTimeMillis();
            if (task == null) {
                task = new JSONObject(true);
                task.put("id", store.nextId("task"));
                task.put("userId", userId);
                task.put("createTime", now);
                task.put("topStatus", 0);
                task.put("recommandTopStatus", 0);
                task.put("fastExamine", 0);
                store.insert("task", task);
            }
            for (String f : new String[]{"typeId", "osType", "projectName", "title", "remarks", "examineTime",
                    "taskingLimit", "openSameRec", "taskingTime", "examineDesc", "upTimingDate"}) {
                task.put(f, p.get(f));
            }
            task.put("typeName", type.getString("title"));
            task.put("nickName", me.getString("nickName"));
            task.put("headImg", me.getString("headImg"));
            task.put("siglePrice", money(price));
            task.put("totalCount", count);
            task.put("steps", steps);
            task.put("paid", Math.max(paid, cost));
            // A paused task edited (修改, not 重新发布: againPublish false) stays paused.
            if (task.getIntValue("status") != PAUSED || p.getBooleanValue("againPublish")) {
                task.put("status", p.getLongValue("upTimingDate") > now ? WAITING : ON_HALL);
            }
            JSONObject data = new JSONObject(true);
            data.put("taskId", task.getLongValue("id"));
            return Reply.ok(data);
        }
    }

    // ----- the publisher's lists and actions -----

    /** Tab 1 on the hall, 2 paused, 3 waiting or withdrawn, 4 taken down. */
    private Reply myTasks(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        int tab = req.intVal("status", 1);
        List<JSONObject> tasks = store.select("task", t -> t.getLongValue("userId") == me.getLongValue("id")
                && (t.getIntValue("status") == tab || tab == 3 && t.getIntValue("status") == WITHDRAWN));
        tasks.sort(Comparator.comparingLong((JSONObject t) -> t.getLongValue("id")).reversed());
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject t : tasks) {
            items.add(listItem(t));
        }
        JSONObject data = new JSONObject(true);
        data.put("page", page(items, req, 10));
        return Reply.ok(data);
    }

    /** TaskPublishListModel's ListBean: status and itemType as the publish list's layouts read them. */
    private JSONObject listItem(JSONObject t) {
        long id = t.getLongValue("id");
        int s = t.getIntValue("status");
        int shown = s == ON_HALL ? 2 : s == PAUSED ? 4 : s == WAITING ? 8 : s == DOWN ? 3 : 7;
        JSONObject item = new JSONObject(true);
        item.put("id", String.valueOf(id));
        item.put("taskNum", id);
        item.put("status", shown);
        item.put("itemType", shown);
        item.put("title", t.getString("title"));
        item.put("projectName", t.getString("projectName"));
        item.put("singlePrice", t.getString("siglePrice"));
        item.put("totalCount", t.getIntValue("totalCount"));
        item.put("remainCount", remain(t));
        item.put("finishCount", recs(id, REC_PASSED).size());
        item.put("needExamineCount", recs(id, REC_SUBMITTED).size());
        item.put("doingTaskCount", recs(id, REC_DOING).size());
        item.put("fastExamine", t.getIntValue("fastExamine"));
        item.put("examineStatus", 1);
        item.put("topStatus", t.getIntValue("topStatus") == 1 ? 2 : 1);
        item.put("topExpireDate", t.getLongValue("topExpireDate"));
        item.put("recommandStatus", t.getIntValue("recommandTopStatus") == 1 ? 2 : 1);
        item.put("recommandExpireDate", t.getLongValue("recommandExpireDate"));
        item.put("showRecommand", true);
        item.put("autoRefresh", !store.select("autoRefresh", a -> a.getLongValue("taskId") == id && a.getIntValue("status") == 1).isEmpty());
        return item;
    }

    private Reply doTaskConfig(Req req) {
        JSONObject task = myTask(req, req.str("taskId"));
        if (task == null) {
            return Reply.fail("任务不存在");
        }
        JSONObject me = req.account();
        JSONObject data = new JSONObject(true);
        data.put("refreshTip", store.settings.containsKey("refreshTip") ? store.settings.getString("refreshTip")
                : "刷新后任务将排到大厅前列，剩余刷新次数" + me.getIntValue("refreshCount") + "次");
        data.put("remainRefreshCount", me.getIntValue("refreshCount"));
        data.put("count", remain(task));
        data.put("taskServiceFee", feeRate(task) * 100);
        data.put("recommandTaskServiceFee", money(store.settings.getDoubleValue("recommandFee")));
        data.put("topTaskServiceFee", money(store.settings.getDoubleValue("topFee")));
        JSONObject out = new JSONObject(true);
        out.put("code", 1);
        out.put("msg", "success");
        out.put("data", data);
        return Reply.json(out);
    }

    /** A task can be edited while no receipt of it is open (taken or waiting for review). */
    private Reply canUpdate(Req req) {
        JSONObject task = myTask(req, req.str("taskId"));
        if (task == null) {
            return Reply.fail("任务不存在");
        }
        boolean open = !recs(task.getLongValue("id"), REC_DOING, REC_SUBMITTED).isEmpty();
        JSONObject data = new JSONObject(true);
        data.put("canUpdateTask", !open);
        data.put("tip", open ? "任务有进行中或待审核的接单，暂不能编辑" : "");
        return Reply.ok(data);
    }

    private Reply doTask(Req req) {
        JSONObject task = myTask(req, req.str("taskId"));
        if (task == null) {
            return Reply.fail("任务不存在");
        }
        long userId = task.getLongValue("userId");
        int status = task.getIntValue("status");
        long now = System.currentTimeMillis();
        synchronized (store) {
            switch (req.intVal("doType", 0)) {
                case 1:
                    if (status != ON_HALL) {
                        return Reply.fail("只有上架中的任务可以暂停");
                    }
                    task.put("status", PAUSED);
                    break;
                case 2:
                case 10:
                    if (status == ON_HALL) {
                        return Reply.fail("任务已上架");
                    }
                    task.put("status", ON_HALL);
                    task.put("upTimingDate", 0);
                    break;
                case 3:
                    task.put("status", DOWN);
                    break;
                case 4: {
                    JSONObject me = req.account();
                    if (status != ON_HALL) {
                        return Reply.fail("只有上架中的任务可以刷新");
                    }
                    if (me.getIntValue("refreshCount") <= 0) {
                        return Reply.fail("刷新次数不足");
                    }
                    me.put("refreshCount", me.getIntValue("refreshCount") - 1);
                    task.put("refreshTime", now);
                    break;
                }
                case 5:
                    return add(req, task);
                case 6:
                case 7: {
                    boolean top = req.intVal("doType", 0) == 6;
                    int hours = req.intVal(top ? "topHour" : "recommandHour", 0);
                    if (hours <= 0) {
                        return Reply.fail("请选择时长");
                    }
                    double fee = hours * store.settings.getDoubleValue(top ? "topFee" : "recommandFee");
                    if (!spend(userId, fee, top ? "top" : "recommand")) {
                        return Reply.envelope(-4, "任务余额不足，请先充值", null);
                    }
                    task.put(top ? "topStatus" : "recommandTopStatus", 1);
                    task.put(top ? "topExpireDate" : "recommandExpireDate", now + hours * HOUR_MS);
                    break;
                }
                case 8: {
                    if (status == ON_HALL || !recs(task.getLongValue("id"), REC_DOING, REC_SUBMITTED).isEmpty()) {
                        return Reply.fail("请先下架任务并处理完进行中的接单");
                    }
                    int used = recs(task.getLongValue("id"), REC_PASSED).size();
                    double refund = (task.getIntValue("totalCount") - used) * task.getDoubleValue("siglePrice") * (1 + feeRate(task));
                    if (refund > 0) {
                        ledger(userId, "task", refund, "refund");
                    }
                    store.delete("task", t -> t == task);
                    break;
                }
                case 9:
                    if (status != WAITING) {
                        return Reply.fail("只有待上架的任务可以撤回");
                    }
                    task.put("status", WITHDRAWN);
                    break;
                case 11:
                    if (status != WITHDRAWN) {
                        return Reply.fail("任务已发布");
                    }
                    task.put("status", task.getLongValue("upTimingDate") > now ? WAITING : ON_HALL);
                    break;
                case 12:
                    task.put("fastExamine", Math.max(1, req.intVal("fastType", 1)));
                    break;
                case 13:
                    task.put("fastExamine", 0);
                    break;
                default:
                    return Reply.fail("不支持的操作");
            }
        }
        return Reply.ok();
    }

    /** addType 1 adds addCount tasks at the unit price; otherwise the unit price rises to singlePrice for what remains. */
    private Reply add(Req req, JSONObject task) {
        long userId = task.getLongValue("userId");
        double price = task.getDoubleValue("siglePrice");
        double rate = feeRate(task);
        if (req.intVal("addType", 1) == 1) {
            int more = req.intVal("addCount", 0);
            if (more <= 0) {
                return Reply.fail("请输入追加数量");
            }
            double cost = more * price * (1 + rate);
            if (!spend(userId, cost, "addCount")) {
                return Reply.envelope(-4, "任务余额不足，请先充值", null);
            }
            task.put("totalCount", task.getIntValue("totalCount") + more);
            task.put("paid", task.getDoubleValue("paid") + cost);
        } else {
            double newPrice = num(req.str("singlePrice"));
            if (newPrice <= price) {
                return Reply.fail("加价后单价须高于原单价" + money(price));
            }
            double cost = (newPrice - price) * remain(task) * (1 + rate);
            if (!spend(userId, cost, "addPrice")) {
                return Reply.envelope(-4, "任务余额不足，请先充值", null);
            }
            task.put("siglePrice", money(newPrice));
            task.put("paid", task.getDoubleValue("paid") + cost);
        }
        return Reply.ok();
    }

    private Reply cacuPrice(Req req) {
        JSONObject task = myTask(req, req.str("taskId"));
        if (task == null) {
            return Reply.fail("任务不存在");
        }
        double rate = feeRate(task);
        double price = task.getDoubleValue("siglePrice");
        double spent = req.intVal("addType", 1) == 1
                ? req.intVal("addCount", 0) * price * (1 + rate)
                : Math.max(0, num(req.str("singlePrice")) - price) * remain(task) * (1 + rate);
        JSONObject data = new JSONObject(true);
        data.put("spentAccount", money(spent));
        return Reply.ok(data);
    }

    private Reply publishDetail(Req req) {
        JSONObject task = myTask(req, req.str("taskId"));
        if (task == null) {
            return Reply.fail("任务不存在");
        }
        long id = task.getLongValue("id");
        JSONObject data = listItem(task);
        data.put("taskNum", id);
        data.put("reamainCount", remain(task));
        // 待释放: the receipts still holding a place (doing or in review), as 待释放接单 lists them.
        data.put("employCount", recs(id, REC_DOING, REC_SUBMITTED).size());
        data.put("bhCount", recs(id, REC_REFUSED).size());
        data.put("complainCount", 0);
        data.put("appealCount", 0);
        data.put("typeName", task.getString("typeName"));
        data.put("createTime", task.getLongValue("createTime"));
        return Reply.ok(data);
    }

    // ----- reviewing receipts -----

    /** A receipt as the review and reason screens read it (NeedExaminesJsonBeen). */
    private JSONObject recView(JSONObject rec, JSONObject task) {
        JSONObject worker = store.accountById(rec.getLongValue("userId"));
        JSONObject owner = store.accountById(task.getLongValue("userId"));
        JSONObject v = new JSONObject(true);
        v.put("recId", rec.getString("id"));
        v.put("taskId", String.valueOf(task.getLongValue("id")));
        v.put("recUserId", rec.getString("userId"));
        v.put("nickName", worker == null ? "" : worker.getString("nickName"));
        v.put("recUserHeadImg", worker == null ? "" : worker.getString("headImg"));
        v.put("taskUserId", String.valueOf(task.getLongValue("userId")));
        v.put("taskUserHeadImg", owner == null ? "" : owner.getString("headImg"));
        v.put("taskTitle", task.getString("title"));
        v.put("projectName", task.getString("projectName"));
        v.put("recDate", rec.getLongValue("createTime"));
        v.put("subDate", rec.getLongValue("submitTime"));
        v.put("status", rec.getIntValue("status"));
        JSONArray doings = new JSONArray();
        JSONArray steps = task.getJSONArray("steps");
        JSONArray arr = rec.getJSONArray("doingArr");
        for (int i = 0; arr != null && i < arr.size(); i++) {
            JSONObject done = arr.getJSONObject(i);
            JSONObject step = null;
            for (int k = 0; steps != null && k < steps.size(); k++) {
                if (steps.getJSONObject(k).getIntValue("sort") == done.getIntValue("sort")) {
                    step = steps.getJSONObject(k);
                }
            }
            JSONObject d = new JSONObject(true);
            d.put("stepType", step == null ? 0 : step.getIntValue("type"));
            d.put("explain", step == null ? "" : step.getString("explain"));
            d.put("val", done.getString("val"));
            doings.add(d);
        }
        v.put("userDoings", doings);
        JSONArray his = rec.getJSONArray("failHis");
        v.put("failHis", his == null ? new JSONArray() : his);
        return v;
    }

    /** The first submitted receipt of the task (the app sends the task id as recId), with all their ids. */
    private Reply examineList(Req req) {
        JSONObject task = myTask(req, req.first("taskId", "recId"));
        if (task == null) {
            return Reply.fail("任务不存在");
        }
        List<JSONObject> waiting = recs(task.getLongValue("id"), REC_SUBMITTED);
        JSONObject data = new JSONObject(true);
        if (!waiting.isEmpty()) {
            JSONObject need = recView(waiting.get(0), task);
            JSONArray ids = new JSONArray();
            for (JSONObject r : waiting) {
                ids.add(r.getString("id"));
            }
            need.put("recIds", ids);
            need.put("count", waiting.size());
            data.put("needExamines", need);
        }
        return Reply.ok(data);
    }

    /** A receipt seen by its task's publisher or by its worker. */
    private Object[] recAndTask(Req req) {
        JSONObject me = req.account();
        JSONObject rec = row("taskRec", req.str("recId"));
        JSONObject task = rec == null ? null : row("task", rec.getString("taskId"));
        if (me == null || task == null || me.getLongValue("id") != rec.getLongValue("userId")
                && me.getLongValue("id") != task.getLongValue("userId")) {
            return null;
        }
        return new Object[]{rec, task};
    }

    private Reply recDetail(Req req) {
        Object[] rt = recAndTask(req);
        if (rt == null) {
            return Reply.fail("接单记录不存在");
        }
        JSONObject data = new JSONObject(true);
        data.put("doingDetail", recView((JSONObject) rt[0], (JSONObject) rt[1]));
        data.put("detail", data.get("doingDetail"));
        return Reply.ok(data);
    }

    private Reply recHis(Req req) {
        String taskId = req.str("taskId");
        String userId = req.str("userId");
        JSONArray list = new JSONArray();
        for (JSONObject r : store.select("taskRec", r -> r.getString("taskId").equals(taskId) && r.getString("userId").equals(userId))) {
            JSONObject worker = store.accountById(r.getLongValue("userId"));
            JSONObject item = new JSONObject(true);
            item.put("recDate", r.getLongValue("createTime"));
            item.put("nickName", worker == null ? "" : worker.getString("nickName"));
            item.put("headImg", worker == null ? "" : worker.getString("headImg"));
            item.put("status", r.getIntValue("status"));
            list.add(item);
        }
        JSONObject data = new JSONObject(true);
        data.put("recsListHis", list);
        return Reply.ok(data);
    }

    /** status "6" passes (examineType "-1": every submitted receipt of the task), "3" refuses with a reason. */
    private Reply examine(Req req) {
        JSONObject rec = row("taskRec", req.str("recId"));
        JSONObject task = rec == null ? null : myTask(req, rec.getString("taskId"));
        if (task == null || rec.getIntValue("status") != REC_SUBMITTED) {
            return Reply.fail("接单记录不存在或已审核");
        }
        String status = req.str("status");
        synchronized (store) {
            if ("3".equals(status)) {
                if (isEmpty(req.str("reason"))) {
                    return Reply.fail("请输入驳回原因");
                }
                rec.put("status", REC_REFUSED);
                addHis(rec, req.str("reason"), req.str("imgsKeys"), task.getLongValue("userId"));
            } else if ("6".equals(status)) {
                List<JSONObject> passing = "-1".equals(req.str("examineType"))
                        ? recs(task.getLongValue("id"), REC_SUBMITTED) : List.of(rec);
                for (JSONObject r : passing) {
                    r.put("status", REC_PASSED);
                    r.put("examineTime", System.currentTimeMillis());
                    ledger(r.getLongValue("userId"), "task", task.getDoubleValue("siglePrice"), "task:" + task.getLongValue("id"));
                }
            } else {
                return Reply.fail("审核状态不正确");
            }
        }
        return Reply.ok();
    }

    private static void addHis(JSONObject rec, String msg, String imgs, long dealUserId) {
        JSONArray his = rec.getJSONArray("failHis");
        if (his == null) {
            his = new JSONArray();
            rec.put("failHis", his);
        }
        JSONObject h = new JSONObject(true);
        h.put("msg", msg);
        h.put("imgUrls", imgs == null ? "" : imgs);
        h.put("createDate", System.currentTimeMillis());
        h.put("dealUserId", String.valueOf(dealUserId));
        his.add(h);
    }

    // ----- the worker's receipts -----

    /** Receipt status as the worker's list shows it: 1 doing, 2 in review, 3 refused, 4 given up, 5 expired, 6 passed. */
    private static int shownRec(JSONObject rec, long due) {
        switch (rec.getIntValue("status")) {
            case REC_DOING:
                return due < System.currentTimeMillis() ? 5 : 1;
            case REC_SUBMITTED:
                return 2;
            case REC_PASSED:
                return 6;
            case REC_REFUSED:
                return 3;
            default:
                return 4;
        }
    }

    /** Tab status 1 doing, 2 in review, 3 passed, 4 refused; any other value: every receipt. */
    private Reply myReceipts(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        int tab = req.intVal("status", -1);
        int want = tab == 1 ? 1 : tab == 2 ? 2 : tab == 3 ? 6 : tab == 4 ? 3 : 0;
        List<JSONObject> items = new ArrayList<>();
        List<JSONObject> mine = store.select("taskRec", r -> r.getLongValue("userId") == me.getLongValue("id"));
        mine.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("createTime")).reversed());
        for (JSONObject r : mine) {
            JSONObject task = row("task", r.getString("taskId"));
            if (task == null) {
                continue;
            }
            long due = r.getLongValue("createTime") + Math.max(1, task.getIntValue("taskingTime")) * HOUR_MS;
            int shown = shownRec(r, due);
            if (want != 0 && shown != want) {
                continue;
            }
            JSONObject owner = store.accountById(task.getLongValue("userId"));
            JSONObject item = new JSONObject(true);
            item.put("id", r.getString("id"));
            item.put("taskId", String.valueOf(task.getLongValue("id")));
            item.put("taskUserId", String.valueOf(task.getLongValue("userId")));
            item.put("headImgUrl", owner == null ? "" : owner.getString("headImg"));
            item.put("title", task.getString("title"));
            item.put("projectName", task.getString("projectName"));
            item.put("singlePrice", task.getString("siglePrice"));
            item.put("taskNum", String.valueOf(task.getLongValue("id")));
            item.put("status", shown);
            item.put("recDate", r.getLongValue("createTime"));
            item.put("expireDate", due);
            item.put("evaluate", false);
            JSONArray his = r.getJSONArray("failHis");
            item.put("latestExamineStr", his == null || his.isEmpty() ? "" : his.getJSONObject(his.size() - 1).getString("msg"));
            items.add(item);
        }
        JSONObject data = new JSONObject(true);
        data.put("page", page(items, req, 10));
        return Reply.ok(data);
    }

    private JSONObject myRec(Req req) {
        JSONObject me = req.account();
        JSONObject rec = row("taskRec", req.str("recId"));
        return me == null || rec == null || rec.getLongValue("userId") != me.getLongValue("id") ? null : rec;
    }

    /** A refused receipt goes back to doing, so it can be submitted again. */
    private Reply againDo(Req req) {
        JSONObject rec = myRec(req);
        if (rec == null || rec.getIntValue("status") != REC_REFUSED) {
            return Reply.fail("只有未通过的接单可以重新提交");
        }
        synchronized (store) {
            rec.put("status", REC_DOING);
        }
        return Reply.ok();
    }

    private Reply delRec(Req req) {
        JSONObject rec = myRec(req);
        if (rec == null || rec.getIntValue("status") != REC_GIVEN_UP) {
            return Reply.fail("只能删除已放弃的记录");
        }
        store.delete("taskRec", r -> r == rec);
        return Reply.ok();
    }

    /** The worker appeals a refusal: kept in "appeal" against the task's publisher, once a receipt. */
    private Reply appeal(Req req) {
        JSONObject rec = myRec(req);
        if (rec == null || rec.getIntValue("status") != REC_REFUSED) {
            return Reply.fail("接单记录不存在");
        }
        JSONObject task = row("task", rec.getString("taskId"));
        synchronized (store) {
            if (!store.select("appeal", a -> rec.getString("id").equals(a.getString("recId"))).isEmpty()) {
                return Reply.fail("已申诉，请等待处理");
            }
            JSONObject a = new JSONObject(true);
            a.put("recId", rec.getString("id"));
            a.put("userId", rec.getLongValue("userId"));
            a.put("targetUserId", task == null ? 0 : task.getLongValue("userId"));
            a.put("time", System.currentTimeMillis());
            store.insert("appeal", a);
        }
        return Reply.envelope(1, "申诉成功", null);
    }

    /** The worker's answer to a refusal, kept with the refusals. */
    private Reply reply(Req req) {
        JSONObject rec = myRec(req);
        if (rec == null || rec.getIntValue("status") != REC_REFUSED) {
            return Reply.fail("接单记录不存在");
        }
        if (isEmpty(req.str("content")) && isEmpty(req.str("imgsKeys"))) {
            return Reply.fail("请输入回复内容");
        }
        synchronized (store) {
            addHis(rec, req.str("content"), req.str("imgsKeys"), rec.getLongValue("userId"));
        }
        return Reply.ok();
    }

    private Reply needDeal(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        long id = me.getLongValue("id");
        int toReview = 0;
        for (JSONObject t : store.select("task", t -> t.getLongValue("userId") == id)) {
            toReview += recs(t.getLongValue("id"), REC_SUBMITTED).size();
        }
        JSONObject data = new JSONObject(true);
        data.put("needSubCount", store.select("taskRec", r -> r.getLongValue("userId") == id && r.getIntValue("status") == REC_DOING).size());
        data.put("needExamineCount", toReview);
        data.put("forceNotice", "");
        data.put("buttonTitle", "");
        data.put("copyVal", "");
        return Reply.ok(data);
    }

    /** Workers holding the task: doing or submitted (auditFlag 0), the submitted only (auditFlag 1). */
    private Reply employUsers(Req req) {
        JSONObject task = myTask(req, req.str("taskId"));
        if (task == null) {
            return Reply.fail("任务不存在");
        }
        int flag = req.intVal("auditFlag", 0);
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject r : flag == 1 ? recs(task.getLongValue("id"), REC_SUBMITTED) : recs(task.getLongValue("id"), REC_DOING, REC_SUBMITTED)) {
            JSONObject worker = store.accountById(r.getLongValue("userId"));
            JSONObject item = new JSONObject(true);
            item.put("userId", r.getString("userId"));
            item.put("nickName", worker == null ? "" : worker.getString("nickName"));
            item.put("headImg", worker == null ? "" : worker.getString("headImg"));
            item.put("releaseDate", r.getLongValue("createTime") + Math.max(1, task.getIntValue("taskingTime")) * HOUR_MS);
            item.put("hasAppeal", false);
            items.add(item);
        }
        JSONObject data = new JSONObject(true);
        data.put("page", page(items, req, 10));
        return Reply.ok(data);
    }

    /** What workers wrote when they gave the task up (reports/suggestions kept with this task id). */
    private Reply giveUpReasons(Req req) {
        JSONObject task = myTask(req, req.str("taskId"));
        if (task == null) {
            return Reply.fail("任务不存在");
        }
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject s : store.select("suggestion", s -> String.valueOf(task.getLongValue("id")).equals(s.getString("taskId")))) {
            JSONObject worker = store.accountById(s.getLongValue("userId"));
            JSONObject item = new JSONObject(true);
            item.put("nickName", worker == null ? "" : worker.getString("nickName"));
            item.put("headImgUrl", worker == null ? "" : worker.getString("headImg"));
            item.put("reason", s.getString("content") != null ? s.getString("content") : s.getString("reason"));
            item.put("reasonType", s.getIntValue("reasonType"));
            item.put("date", s.getLongValue("createDate"));
            String imgs = s.getString("imgKeys");
            item.put("imgUrls", imgs == null || imgs.isEmpty() ? new JSONArray() : JSON.toJSON(imgs.split(",")));
            items.add(item);
        }
        // GiveUpReasonActivity sends its page counter as "sort": newest first, that page of 10.
        items.sort(Comparator.comparingLong((JSONObject i) -> i.getLongValue("date")).reversed());
        JSONObject data = new JSONObject(true);
        data.put("page", page(items, req.intVal("sort", 1), 10));
        return Reply.ok(data);
    }

    // ----- project names (the publish form's search) -----

    /** The project names of published tasks containing {name}, each with its highest unit price. */
    private Reply searchProject(Req req) {
        String name = req.str("name") == null ? "" : req.str("name");
        Map<String, BigDecimal> max = new LinkedHashMap<>();
        for (JSONObject t : store.select("task", t -> t.getString("projectName") != null && t.getString("projectName").contains(name))) {
            BigDecimal price = t.getBigDecimal("siglePrice") == null ? BigDecimal.ZERO : t.getBigDecimal("siglePrice");
            max.merge(t.getString("projectName"), price, BigDecimal::max);
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, BigDecimal> e : max.entrySet()) {
            JSONObject item = new JSONObject(true);
            item.put("name", e.getKey());
            item.put("maxPrice", e.getValue().intValue());
            out.add(item);
        }
        return Reply.ok(out);
    }

    /** {exist}: whether a published task already carries the project name. */
    private Reply projectExists(Req req) {
        String name = req.str("name");
        JSONObject data = new JSONObject(true);
        data.put("exist", !store.select("task", t -> name != null && name.equals(t.getString("projectName"))).isEmpty());
        return Reply.ok(data);
    }

    // ----- common replies -----

    private Reply commonReplies(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        return Reply.ok(store.select("commonReply", r -> r.getLongValue("userId") == me.getLongValue("id")));
    }

    private Reply saveCommonReply(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        if (isEmpty(req.str("content"))) {
            return Reply.fail("请输入常用语");
        }
        synchronized (store) {
            JSONObject r = row("commonReply", req.str("id"));
            if (r == null) {
                r = new JSONObject(true);
                r.put("id", store.nextId("commonReply"));
                r.put("userId", me.getLongValue("id"));
                store.insert("commonReply", r);
            } else if (r.getLongValue("userId") != me.getLongValue("id")) {
                return Reply.fail("常用语不存在");
            }
            r.put("taskId", req.str("taskId"));
            r.put("content", req.str("content"));
        }
        return Reply.ok();
    }

    private Reply delCommonReply(Req req) {
        JSONObject me = req.account();
        String id = req.str("id");
        if (me == null || !store.delete("commonReply", r -> r.getString("id").equals(id) && r.getLongValue("userId") == me.getLongValue("id"))) {
            return Reply.fail("常用语不存在");
        }
        return Reply.ok();
    }

    // ----- auto refresh -----

    private Reply autoRefreshes(Req req) {
        JSONObject task = myTask(req, req.str("taskId"));
        if (task == null) {
            return Reply.fail("任务不存在");
        }
        JSONObject data = new JSONObject(true);
        data.put("tars", store.select("autoRefresh", a -> a.getLongValue("taskId") == task.getLongValue("id")));
        return Reply.ok(data);
    }

    private Reply saveAutoRefresh(Req req) {
        JSONObject task = myTask(req, req.str("taskId"));
        if (task == null) {
            return Reply.fail("任务不存在");
        }
        if (req.intVal("timeLimit", 0) <= 0) {
            return Reply.fail("请选择刷新间隔");
        }
        synchronized (store) {
            JSONObject a = row("autoRefresh", req.str("id"));
            if (a == null) {
                a = new JSONObject(true);
                a.put("id", store.nextId("autoRefresh"));
                a.put("status", 1);
                store.insert("autoRefresh", a);
            }
            for (String f : new String[]{"name", "startDate", "endDate", "timeLimit", "everyDayRepeat", "refreshCount"}) {
                a.put(f, req.params.get(f));
            }
            a.put("taskId", String.valueOf(task.getLongValue("id")));
            a.put("userId", task.getLongValue("userId"));
        }
        return Reply.ok();
    }

    private JSONObject myAutoRefresh(Req req) {
        JSONObject me = req.account();
        JSONObject a = row("autoRefresh", req.str("id"));
        return me == null || a == null || a.getLongValue("userId") != me.getLongValue("id") ? null : a;
    }

    private Reply autoRefreshStatus(Req req) {
        JSONObject a = myAutoRefresh(req);
        if (a == null) {
            return Reply.fail("自动刷新不存在");
        }
        a.put("status", req.intVal("status", 0));
        return Reply.ok();
    }

    private Reply delAutoRefresh(Req req) {
        JSONObject a = myAutoRefresh(req);
        if (a == null) {
            return Reply.fail("自动刷新不存在");
        }
        store.delete("autoRefresh", r -> r == a);
        return Reply.ok();
    }

    private Reply refreshCount(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        JSONObject data = new JSONObject(true);
        data.put("remainCount", me.getIntValue("refreshCount"));
        return Reply.ok(data);
    }

    /** The refresh packages on sale: settings "refreshPackages" [{refreshCount, price, singlePrice}]. */
    private Reply refreshPackages(Req req) {
        JSONArray packages = store.settings.getJSONArray("refreshPackages");
        JSONObject data = new JSONObject(true);
        data.put("list", packages == null ? new JSONArray() : packages);
        return Reply.ok(data);
    }

    /** {count, price}: the package on sale with that count and price, paid from the balance, adds its refreshes. */
    private Reply buyRefreshPacket(Req req) {
        JSONObject me = req.account();
        if (me == null) {
            return Reply.fail("请先登录");
        }
        JSONArray packages = store.settings.getJSONArray("refreshPackages");
        for (int i = 0; packages != null && i < packages.size(); i++) {
            JSONObject pack = packages.getJSONObject(i);
            if (pack.getString("refreshCount").equals(req.str("count")) && num(pack.getString("price")) == num(req.str("price"))) {
                synchronized (store) {
                    if (!spend(me.getLongValue("id"), num(pack.getString("price")), "refreshPacket")) {
                        return Reply.fail("余额不足，请先充值");
                    }
                    me.put("refreshCount", me.getIntValue("refreshCount") + pack.getIntValue("refreshCount"));
                }
                return Reply.ok();
            }
        }
        return Reply.fail("刷新包不存在");
    }

    // ----- bidding results -----

    /**
     * Yesterday's bids for the home top slot, the hall or the pop-up (tables "taskCompetition",
     * "hallTaskCompetition", "taskPopCompetition": {taskId, userId, account, comTime}), highest first,
     * each with its task and bidder as UserCompetitionBeen reads them.
     */
    private Reply yesterdayBids(Req req) {
        String table = req.path.substring(1, req.path.indexOf('/', 1));
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long end = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_MONTH, -1);
        long start = day.getTimeInMillis();
        List<JSONObject> bids = store.select(table, b -> b.getLongValue("comTime") >= start && b.getLongValue("comTime") < end);
        bids.sort(Comparator.comparingInt((JSONObject b) -> b.getIntValue("account")).reversed());
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject b : bids) {
            JSONObject task = row("task", b.getString("taskId"));
            JSONObject bidder = store.accountById(b.getLongValue("userId"));
            JSONObject item = new JSONObject(true);
            item.put("taskId", b.getString("taskId"));
            item.put("account", b.getIntValue("account"));
            item.put("comTime", b.getLongValue("comTime"));
            item.put("taskTitle", task == null ? "" : task.getString("title"));
            item.put("projectName", task == null ? "" : task.getString("projectName"));
            item.put("typeName", task == null ? "" : task.getString("typeName"));
            item.put("headImg", bidder == null ? "" : bidder.getString("headImg"));
            items.add(item);
        }
        JSONObject data = new JSONObject(true);
        data.put("competions", items);
        return Reply.ok(data);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
