package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The task app's home and finding/doing tasks: home feed, search, detail, accepting and submitting,
 * collections, sign-in, newbie tasks and the reward rankings.
 *
 * <p>Tables (shared with the publishing part, which inserts into "task"):
 * <ul>
 * <li>"task": {id, userId, nickName, headImg, typeId, typeName, osType, projectName, title, remarks,
 * siglePrice, totalCount, examineTime, taskingLimit, taskingTime, upTimingDate, steps: [{sort, type,
 * explain, collectInfo, imgUrl, imgUrlKeyUrl, url, val}], status (1 = on the hall), topStatus (1 = on
 * top), recommandTopStatus, fastExamine (0 none, 1 the 15-minute, 2 the 30-minute review), hasDeposit, newUser (1 = a newbie task), createTime, refreshTime}.
 * Counts shown (recCount, remainCount) follow from "taskRec".</li>
 * <li>"taskRec": a receipt {id, taskId, userId, status (0 doing, 1 submitted, 2 passed, 3 refused, 4 given
 * up), doingArr (what was submitted), createTime, expireDate}.</li>
 * <li>"taskCollect" {taskId, userId}; "taskEva" {taskId, userId, nickName, content, star, createTime}.</li>
 * <li>"banner" {bannerImgKey, url, jumpType, type}, "menu" {name, icon, url, jumpType, type, desc, showNew}, "roll" {title, content, url, jumpType}.</li>
 * <li>"signIn" {userId, day (yyyyMMdd), index, money}; settings "signRewards": money per day index 1..7;
 * settings "signGifts" {day index: money} the days with a gift box, "signGift" the gifts taken.</li>
 * <li>settings "fastExamineHours": [from, to) the hours the fast-review zone is open (the app's rule: 6 to 1).</li>
 * <li>"question" {title, answsers, rightAnswer}; "newbieTask" {id, title, remark, reward, stepType (also its step:
 * 1 protocol, 2 quiz, 3 share, ...)}; "newbieDone" {userId, taskId (the step), claimed} (the reward is credited when claimed, WalletRoutes); "lbAward" {userId, awardType, month (yyyy-MM)} (invites: accounts whose masterId is the user, registered in the month); settings "fissionAwards": [{title, award, needCashCount, awardType}].</li>
 * </ul>
 * Money goes to TaskAppRoutes' "ledger" {userId, kind, amount, time}.
 */
final class HomeRoutes implements Routes {
    private static final int REC_DOING = 0;
    private static final int REC_SUBMITTED = 1;
    private static final int REC_REFUSED = 3;
    private static final int REC_GIVEN_UP = 4;
    private static final long DAY_MS = 24L * 3600 * 1000;
    private static final int HOME_TAB_FAST_REVIEW = 5;

    private Store store;

    @Override
    public void register(Router router, Store store) {
        this.store = store;
        router.on("/index/index", this::index)
                .on("/index/refreshTasks", this::index)
                .on("/task/indexTopTasks", this::topTasks)
                .on("/task/indexPopTasks", this::popTasks)
                .on("/user/getNewUserConfig", this::newUserConfig)
                .on("/task/search", this::search)
                .on("/task/getNewestTasks", this::newest)
                .on("/task/getFastExamineTasks", this::fastExamine)
                .on("/task/getNewUserTasks", this::newUserTasks)
                .on("/task/getMyNewTasks", this::myNewTasks)
                .on("/task/refreshNewTasks", this::refreshNewTask)
                .on("/task/getHotFirstTaskId", this::hotFirstTaskId)
                .on("/task/randomTask", this::randomTask)
                .on("/task/taskDetail", this::detail)
                .on("/task/taskRecAdd", this::accept)
                .on("/task/forgiveTask", this::giveUp)
                .on("/task/doingTask", this::submit)
                .on("/task/addTaskCollect", this::collect)
                .on("/task/delTaskCollect", this::uncollect)
                .on("/user/checkRecUser", this::checkRecUser)
                .on("/evaluate/getTaskEvas", this::evaluations)
                .on("/user/getUserSigned", this::userSigned)
                .on("/user/userSigned", this::signIn)
                .on("/user/getGift", this::gift)
                .on("/user/getQuestions", this::questions)
                .on("/user/isNewUser", this::isNewUser)
                .on("/user/doNewUserTask", this::doNewUserTask)
                .on("/task/getNewUserTaskConfig", this::noviceTitles)
                .on("/task/recWeekSort", this::recWeekSort)
                .on("/task/gameWeekSort", this::gameWeekSort)
                .on("/cashAwardHis/index", this::fissionAwards)
                .on("/cashAwardHis/getLbAward", this::lbAward)
                .on("/file/multiUpload", this::upload)
                .on("/file/show", this::showFile)
                .on("/file/delFile", this::delFile);
    }

    // ----- tasks as the lists and the detail read them -----

    private List<JSONObject> hallTasks() {
        long now = System.currentTimeMillis();
        // A timed task (status 3, waiting) goes on the hall once its upTimingDate has come.
        for (JSONObject t : store.select("task", t -> t.getIntValue("status") == 3 && t.getLongValue("upTimingDate") > 0
                && t.getLongValue("upTimingDate") <= now)) {
            t.put("status", 1);
        }
        List<JSONObject> tasks = store.select("task", t -> t.getIntValue("status") == 1 && remain(t) > 0);
        tasks.sort(Comparator.comparingLong((JSONObject t) -> t.getLongValue("refreshTime") > 0
                ? t.getLongValue("refreshTime") : t.getLongValue("createTime")).reversed());
        return tasks;
    }

    private List<JSONObject> recsOf(long taskId) {
        return store.select("taskRec", r -> r.getLongValue("taskId") == taskId && r.getIntValue("status") != REC_GIVEN_UP);
    }

    private int remain(JSONObject task) {
        return task.getIntValue("totalCount") - recsOf(task.getLongValue("id")).size();
    }

    /** One task in the field names the list beans read (home, search, top and pop tasks). */
    private JSONObject listItem(JSONObject task) {
        long id = task.getLongValue("id");
        JSONObject item = new JSONObject(true);
        item.put("id", id);
        item.put("taskId", id);
        item.put("userId", task.get("userId"));
        item.put("title", task.getString("title"));
        item.put("projectName", task.getString("projectName"));
        item.put("siglePrice", task.getString("siglePrice"));
        item.put("singlePrice", task.getString("siglePrice"));
        item.put("headImg", task.getString("headImg"));
        item.put("headImgUrl", task.getString("headImg"));
        item.put("typeName", task.getString("typeName"));
        item.put("taskTypeTitle", task.getString("typeName"));
        item.put("totalCount", task.getIntValue("totalCount"));
        item.put("taskNum", id);
        int done = store.select("taskRec", r -> r.getLongValue("taskId") == id && r.getIntValue("status") == 2).size();
        item.put("recCount", done);
        item.put("finishCount", done);
        item.put("doingTaskCount", store.select("taskRec",
                r -> r.getLongValue("taskId") == id && r.getIntValue("status") == REC_DOING).size());
        item.put("remainCount", remain(task));
        item.put("recAverageTime", "0");
        item.put("fastExamine", task.getIntValue("fastExamine"));
        // The list rows read one code for both marks: 1 neither, 2 recommended, 3 on top, 4 both.
        boolean recommended = task.getIntValue("recommandTopStatus") == 1, top = task.getIntValue("topStatus") == 1;
        item.put("recommandTopStatus", recommended && top ? 4 : recommended ? 2 : top ? 3 : 1);
        item.put("recommandStatus", task.getIntValue("recommandTopStatus"));
        item.put("topStatus", task.getIntValue("topStatus"));
        item.put("hasDeposit", task.getBooleanValue("hasDeposit"));
        item.put("role", task.getIntValue("role"));
        item.put("itemType", 0);
        return item;
    }

    private static List<JSONObject> page(List<JSONObject> rows, int page, int limit) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * limit);
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + limit));
    }

    /** {page: {list, total, pageNumber}} for the given rows. */
    private JSONObject pageData(List<JSONObject> tasks, Req req, int limit) {
        return pageData(tasks, req.intVal("page", 1), req.intVal("limit", limit));
    }

    private JSONObject pageData(List<JSONObject> tasks, int pageNumber, int limit) {
        JSONArray list = new JSONArray();
        for (JSONObject task : page(tasks, pageNumber, limit)) {
            list.add(listItem(task));
        }
        JSONObject page = new JSONObject(true);
        page.put("list", list);
        page.put("total", tasks.size());
        page.put("pageNumber", pageNumber);
        JSONObject data = new JSONObject(true);
        data.put("page", page);
        return data;
    }

    /**
     * The home list. Its "page" names the tab (HomeAdapter: 1 推荐, 5 快审: the hall's fast-review tasks); the refresh
     * sends the page of that list as "pageIndex" (from 0).
     */
    private Reply index(Req req) {
        List<JSONObject> tasks = new ArrayList<>();
        for (JSONObject t : hallTasks()) {
            if (req.intVal("page", 1) != HOME_TAB_FAST_REVIEW || t.getIntValue("fastExamine") > 0) {
                tasks.add(t);
            }
        }
        JSONObject data = pageData(tasks, req.intVal("pageIndex", 0) + 1, req.intVal("limit", 10));
        data.put("banners", store.select("banner", b -> true));
        data.put("menus", store.select("menu", m -> true));
        data.put("rolls", store.select("roll", r -> true));
        data.put("specialCity", store.settings.getBooleanValue("specialCity"));
        return Reply.ok(data);
    }

    private Reply topTasks(Req req) {
        JSONArray list = new JSONArray();
        for (JSONObject task : hallTasks()) {
            if (task.getIntValue("topStatus") == 1) {
                list.add(listItem(task));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("indexTopTasks", list);
        return Reply.ok(data);
    }

    /** "立赚": hall tasks the user hasn't taken yet, up to three, and their sum. */
    private Reply popTasks(Req req) {
        JSONObject account = req.account();
        long userId = account == null ? 0 : account.getLongValue("id");
        JSONArray list = new JSONArray();
        double total = 0;
        for (JSONObject task : hallTasks()) {
            long id = task.getLongValue("id");
            if (list.size() < 3 && task.getLongValue("userId") != userId
                    && store.select("taskRec", r -> r.getLongValue("taskId") == id && r.getLongValue("userId") == userId).isEmpty()) {
                list.add(listItem(task));
                total += task.getDoubleValue("siglePrice");
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("indexTopTasks", list);
        data.put("totalAccount", money(total));
        return Reply.ok(data);
    }

    private Reply newUserConfig(Req req) {
        JSONObject account = req.account();
        if (account == null) {
            return Reply.fail("请先登录");
        }
        double award = 0;
        for (JSONObject t : store.select("newbieTask", t -> true)) {
            award += t.getDoubleValue("reward");
        }
        long userId = account.getLongValue("id");
        JSONObject data = new JSONObject(true);
        data.put("totalAward", money(award));
        data.put("redTanchuang", award > 0 && store.select("newbieDone", d -> d.getLongValue("userId") == userId).isEmpty());
        data.put("showLiZhuan", !hallTasks().isEmpty());
        return Reply.ok(data);
    }

    /** Tasks whose title, project name, type or remarks hold every word of the keyword. */
    private Reply search(Req req) {
        String keyword = req.str("keyword") == null ? "" : req.str("keyword").trim();
        if (keyword.isEmpty()) {
            return Reply.fail("请输入搜索内容");
        }
        String[] words = keyword.toLowerCase(Locale.ROOT).split("\\s+");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject task : hallTasks()) {
            String text = (task.getString("title") + " " + task.getString("projectName") + " "
                    + task.getString("typeName") + " " + task.getString("remarks") + " " + task.get("id"))
                    .toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) {
                all &= text.contains(w);
            }
            if (all) {
                found.add(task);
            }
        }
        return Reply.ok(pageData(found, req, 10));
    }

    private Reply newest(Req req) {
        return Reply.ok(pageData(hallTasks(), req, 20));
    }

    /** The fast-review zone of one type; fastExamineStatus 1 while the server's hour is in the window. */
    private Reply fastExamine(Req req) {
        List<JSONObject> tasks = new ArrayList<>();
        for (JSONObject t : hallTasks()) {
            if (t.getIntValue("fastExamine") > 0
                    && (req.intVal("fastType", 0) == 0 || t.getIntValue("fastExamine") == req.intVal("fastType", 0))) {
                tasks.add(t);
            }
        }
        JSONObject data = pageData(tasks, req, 10);
        data.put("fastExamineStatus", inFastExamineHours() ? 1 : 0);
        return Reply.ok(data);
    }

    /** Setting "fastExamineHours" [from, to) in hours of the day, to below from = into the next day; 6 to 1 unset. */
    private boolean inFastExamineHours() {
        JSONArray hours = store.settings.getJSONArray("fastExamineHours");
        int from = hours == null ? 6 : hours.getIntValue(0);
        int to = hours == null ? 1 : hours.getIntValue(1);
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return from <= to ? hour >= from && hour < to : hour >= from || hour < to;
    }

    /** Newbie tasks in the price band of the zone's tab priceIndex (settings "noviceTitles" [{name, minPrice, maxPrice}]). */
    private Reply newUserTasks(Req req) {
        JSONArray titles = store.settings.getJSONArray("noviceTitles");
        int tab = req.intVal("priceIndex", 0) - 1;
        JSONObject band = titles == null || tab < 0 || tab >= titles.size() ? new JSONObject() : titles.getJSONObject(tab);
        List<JSONObject> tasks = new ArrayList<>();
        for (JSONObject t : hallTasks()) {
            double price = t.getDoubleValue("siglePrice");
            if (t.getIntValue("newUser") == 1 && (!band.containsKey("minPrice") || price >= band.getDoubleValue("minPrice"))
                    && (!band.containsKey("maxPrice") || price < band.getDoubleValue("maxPrice"))) {
                tasks.add(t);
            }
        }
        return Reply.ok(pageData(tasks, req, 10));
    }

    /** The caller's own tasks on the hall, newest first ("我的新单"). */
    private Reply myNewTasks(Req req) {
        JSONObject account = req.account();
        if (account == null) {
            return Reply.fail("请先登录");
        }
        long userId = account.getLongValue("id");
        JSONArray list = new JSONArray();
        for (JSONObject t : hallTasks()) {
            if (t.getLongValue("userId") == userId) {
                list.add(listItem(t));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("tasks", list);
        data.put("refreshTip", "刷新后任务将排到新单榜首位");
        return Reply.ok(data);
    }

    private Reply refreshNewTask(Req req) {
        JSONObject account = req.account();
        JSONObject task = task(req.str("taskId"));
        if (account == null || task == null || task.getLongValue("userId") != account.getLongValue("id")) {
            return Reply.fail("任务不存在");
        }
        synchronized (store) {
            task.put("refreshTime", System.currentTimeMillis());
        }
        return Reply.ok();
    }

    private Reply hotFirstTaskId(Req req) {
        List<JSONObject> tasks = hallTasks();
        if (tasks.isEmpty()) {
            return Reply.fail("暂无任务");
        }
        JSONObject data = new JSONObject(true);
        data.put("taskId", tasks.get(0).getLongValue("id"));
        return Reply.ok(data);
    }

    /**
     * The next hall task the user hasn't taken (the detail's "next task"): not the one the user's detail shows
     * ("detailTaskId", kept on the account by the detail).
     */
    private Reply randomTask(Req req) {
        JSONObject account = req.account();
        long userId = account == null ? 0 : account.getLongValue("id");
        long shown = account == null ? 0 : account.getLongValue("detailTaskId");
        for (JSONObject t : hallTasks()) {
            long id = t.getLongValue("id");
            if (t.getLongValue("userId") != userId && id != shown && store.select("taskRec",
                    r -> r.getLongValue("taskId") == id && r.getLongValue("userId") == userId).isEmpty()) {
                return Reply.ok(listItem(t));
            }
        }
        return Reply.fail("暂无更多任务");
    }

    private JSONObject task(String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        List<JSONObject> rows = store.select("task", t -> id.equals(t.getString("id")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private Reply detail(Req req) {
        JSONObject task = task(req.str("taskId"));
        if (task == null) {
            return Reply.fail("任务不存在");
        }
        JSONObject account = req.account();
        long userId = account == null ? 0 : account.getLongValue("id");
        long taskId = task.getLongValue("id");
        JSONObject data = listItem(task);
        data.put("nickName", task.getString("nickName"));
        data.put("remarks", task.getString("remarks"));
        data.put("osType", task.getString("osType"));
        data.put("examineTime", task.getString("examineTime"));
        data.put("taskingLimit", task.getString("taskingLimit"));
        data.put("taskingTime", task.getString("taskingTime"));
        data.put("taskExamineAverageTime", "0");
        data.put("steps", task.getJSONArray("steps") == null ? new JSONArray() : task.getJSONArray("steps"));
        data.put("hasCollect", !store.select("taskCollect",
                c -> c.getLongValue("taskId") == taskId && c.getLongValue("userId") == userId).isEmpty());
        List<JSONObject> mine = store.select("taskRec", r -> r.getLongValue("taskId") == taskId
                && r.getLongValue("userId") == userId && r.getIntValue("status") != REC_GIVEN_UP);
        if (!mine.isEmpty()) {
            JSONObject rec = mine.get(mine.size() - 1);
            data.put("recId", rec.getString("id"));
            // The detail's own codes: 1 not taken (accept), -1 doing (submit), -2 in review, -3 passed, -8 refused (submit again).
            int status = rec.getIntValue("status");
            data.put("recStatus", status == REC_DOING ? "-1" : status == REC_SUBMITTED ? "-2" : status == 2 ? "-3" : "-8");
            JSONArray submitted = new JSONArray();
            JSONArray doing = rec.getJSONArray("doingArr");
            for (int i = 0; doing != null && i < doing.size(); i++) {
                JSONObject step = doing.getJSONObject(i);
                JSONObject item = new JSONObject(true);
                item.put("id", step.getString("id"));
                item.put("recId", rec.getString("id"));
                item.put("stepId", step.getIntValue("stepId"));
                item.put("stepType", step.getString("type"));
                item.put("val", step.getString("val"));
                submitted.add(item);
            }
            data.put("submitData", submitted);
            data.put("recExpireDate", rec.getLongValue("expireTime"));
        } else {
            data.put("recId", "");
            data.put("recStatus", "1");
        }
        // The publisher can be contacted once the task is taken (as the detail itself sets it on accepting).
        data.put("canConcat", !mine.isEmpty());
        if (account != null) {
            synchronized (store) {
                account.put("detailTaskId", taskId);
            }
        }
        // What the publisher's edit screen reads back (PublishRoutes keeps these on the task).
        for (String field : task.keySet()) {
            data.putIfAbsent(field, task.get(field));
        }
        data.put("taskTitle", task.getString("title"));
        data.put("canUpdateType", true);
        data.put("canUpdateProject", true);
        data.put("indexTopTasks", topTasksData());
        return Reply.ok(data);
    }

    private JSONArray topTasksData() {
        JSONArray list = new JSONArray();
        for (JSONObject t : hallTasks()) {
            if (t.getIntValue("topStatus") == 1) {
                list.add(listItem(t));
            }
        }
        return list;
    }

    /** Accepting a task records a receipt; the reply carries its id and when it runs out. */
    private Reply accept(Req req) {
        JSONObject account = req.account();
        if (account == null) {
            return Reply.fail("请先登录");
        }
        JSONObject task = task(req.str("taskId"));
        if (task == null || task.getIntValue("status") != 1) {
            return Reply.fail("任务不存在或已下架");
        }
        long userId = account.getLongValue("id");
        long taskId = task.getLongValue("id");
        if (task.getLongValue("userId") == userId) {
            return Reply.fail("不能领取自己发布的任务");
        }
        synchronized (store) {
            if (!store.select("taskRec", r -> r.getLongValue("taskId") == taskId && r.getLongValue("userId") == userId
                    && r.getIntValue("status") != REC_GIVEN_UP).isEmpty()) {
                return Reply.fail("您已领取过该任务");
            }
            if (remain(task) <= 0) {
                return Reply.fail("任务已被领完");
            }
            long now = System.currentTimeMillis();
            int hours = Math.max(1, task.getIntValue("taskingTime"));
            JSONObject rec = new JSONObject(true);
            rec.put("id", String.valueOf(store.nextId("taskRec")));
            rec.put("taskId", taskId);
            rec.put("userId", userId);
            rec.put("status", REC_DOING);
            rec.put("createTime", now);
            rec.put("expireDate", date(now + hours * 3600_000L));
            rec.put("expireTime", now + hours * 3600_000L);
            store.insert("taskRec", rec);
            JSONObject data = new JSONObject(true);
            data.put("recId", rec.getString("id"));
            data.put("recExpireDate", rec.getLongValue("expireTime"));
            return Reply.ok(data);
        }
    }

    private JSONObject myRec(Req req, String recId) {
        JSONObject account = req.account();
        if (account == null || recId == null) {
            return null;
        }
        List<JSONObject> rows = store.select("taskRec",
                r -> recId.equals(r.getString("id")) && r.getLongValue("userId") == account.getLongValue("id"));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private Reply giveUp(Req req) {
        JSONObject rec = myRec(req, req.str("recId"));
        if (rec == null || rec.getIntValue("status") != REC_DOING) {
            return Reply.fail("接单记录不存在");
        }
        synchronized (store) {
            rec.put("status", REC_GIVEN_UP);
        }
        return Reply.ok();
    }

    /** {doingArr: [{recId, ...step answers}]}: the receipt goes to review. */
    private Reply submit(Req req) {
        JSONArray arr = req.params.getJSONArray("doingArr");
        if (arr == null || arr.isEmpty()) {
            return Reply.fail("请完成任务步骤");
        }
        JSONObject rec = myRec(req, arr.getJSONObject(0).getString("recId"));
        // A refused receipt is submitted again from the detail ("-8"), with what was sent before filled in.
        if (rec == null || (rec.getIntValue("status") != REC_DOING && rec.getIntValue("status") != REC_REFUSED)) {
            return Reply.fail("接单记录不存在");
        }
        synchronized (store) {
            rec.put("doingArr", arr);
            rec.put("status", REC_SUBMITTED);
            rec.put("submitTime", System.currentTimeMillis());
        }
        return Reply.ok();
    }

    private Reply collect(Req req) {
        JSONObject account = req.account();
        JSONObject task = task(req.str("taskId"));
        if (account == null || task == null) {
            return Reply.fail("任务不存在");
        }
        long userId = account.getLongValue("id");
        store.delete("taskCollect", c -> c.getLongValue("taskId") == task.getLongValue("id") && c.getLongValue("userId") == userId);
        JSONObject row = new JSONObject(true);
        row.put("taskId", task.getLongValue("id"));
        row.put("userId", userId);
        store.insert("taskCollect", row);
        return Reply.ok();
    }

    /** Clean unless either user has shielded the other (AccountRoutes keeps "black"). */
    private Reply checkRecUser(Req req) {
        JSONObject account = req.account();
        long me = account == null ? 0 : account.getLongValue("id");
        String other = req.str("checkStr");
        boolean shielded = !store.select("black", b -> (b.getLongValue("userId") == me && String.valueOf(other).equals(b.getString("blackUserId")))
                || (String.valueOf(me).equals(b.getString("blackUserId")) && String.valueOf(other).equals(b.getString("userId")))).isEmpty();
        JSONObject data = new JSONObject(true);
        data.put("clean", !shielded);
        return Reply.ok(data);
    }

    private Reply uncollect(Req req) {
        JSONObject account = req.account();
        String taskId = req.str("taskId");
        if (account == null || taskId == null) {
            return Reply.fail("任务不存在");
        }
        store.delete("taskCollect", c -> taskId.equals(c.getString("taskId")) && c.getLongValue("userId") == account.getLongValue("id"));
        return Reply.ok();
    }

    private Reply evaluations(Req req) {
        String taskId = req.str("taskId");
        List<JSONObject> rows = store.select("taskEva", e -> taskId != null && taskId.equals(e.getString("taskId")));
        JSONObject page = new JSONObject(true);
        page.put("list", page(rows, req.intVal("page", 1), 10));
        page.put("total", rows.size());
        // TaskDetailPresenter reads data.page (TaskDetailEvPageBeen).
        JSONObject data = new JSONObject(true);
        data.put("page", page);
        return Reply.ok(data);
    }

    // ----- sign-in: a 7-day cycle, the money per day from settings "signRewards" -----

    private static String day(long time) {
        return new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date(time));
    }

    private int continueDays(long userId) {
        int days = 0;
        long t = System.currentTimeMillis();
        if (signedOn(userId, day(t)) == null) {
            t -= DAY_MS;
        }
        while (signedOn(userId, day(t)) != null) {
            days++;
            t -= DAY_MS;
        }
        return days;
    }

    private JSONObject signedOn(long userId, String day) {
        List<JSONObject> rows = store.select("signIn", s -> s.getLongValue("userId") == userId && day.equals(s.getString("day")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private String signReward(int index) {
        JSONArray rewards = store.settings.getJSONArray("signRewards");
        return rewards == null || index < 1 || index > rewards.size() ? "0.00" : rewards.getString(index - 1);
    }

    private Reply userSigned(Req req) {
        JSONObject account = req.account();
        if (account == null) {
            return Reply.fail("请先登录");
        }
        long userId = account.getLongValue("id");
        boolean today = signedOn(userId, day(System.currentTimeMillis())) != null;
        int days = continueDays(userId);
        int cycle = days % 7;
        int current = today ? (cycle == 0 ? 7 : cycle) : cycle + 1;
        JSONArray indexs = new JSONArray();
        for (int i = 1; i <= 7; i++) {
            JSONObject d = new JSONObject(true);
            d.put("index", i);
            d.put("isCurrentDay", i == current);
            d.put("hasSigned", i < current || (i == current && today));
            d.put("needSigned", i >= current);
            d.put("hasGift", signGift(i) != null && giftTaken(userId, i, current) == null);
            indexs.add(d);
        }
        double signInTotal = 0;
        for (JSONObject s : store.select("signIn", s -> s.getLongValue("userId") == userId)) {
            signInTotal += s.getDoubleValue("money");
        }
        JSONObject signed = new JSONObject(true);
        signed.put("continueDays", days);
        signed.put("todaySigned", today);
        signed.put("account", money(signInTotal));
        signed.put("indexs", indexs);
        JSONObject data = new JSONObject(true);
        data.put("userSigned", signed);
        return Reply.ok(data);
    }

    private Reply signIn(Req req) {
        JSONObject account = req.account();
        if (account == null) {
            return Reply.fail("请先登录");
        }
        long userId = account.getLongValue("id");
        long now = System.currentTimeMillis();
        JSONObject result = new JSONObject(true);
        synchronized (store) {
            if (signedOn(userId, day(now)) != null) {
                result.put("signCode", -1);
                result.put("msg", "今日已签到，去做任务吧");
            } else {
                int index = continueDays(userId) % 7 + 1;
                String money = signReward(index);
                JSONObject row = new JSONObject(true);
                row.put("userId", userId);
                row.put("day", day(now));
                row.put("index", index);
                row.put("money", money);
                store.insert("signIn", row);
                ledger(userId, Double.parseDouble(money));
                result.put("signCode", 1);
                result.put("msg", "签到成功");
                result.put("money", money);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("signResu", result);
        return Reply.ok(data);
    }

    /** Settings "signGifts" {day index: money}: the gift of that day of the cycle, or null. */
    private String signGift(int index) {
        JSONObject gifts = store.settings.getJSONObject("signGifts");
        return gifts == null ? null : gifts.getString(String.valueOf(index));
    }

    /** The user's "signGift" row {userId, index, cycle (the day the current cycle began)} of this cycle's day, or null. */
    private JSONObject giftTaken(long userId, int index, int current) {
        String cycle = day(System.currentTimeMillis() - (current - 1) * DAY_MS);
        List<JSONObject> rows = store.select("signGift", g -> g.getLongValue("userId") == userId
                && g.getIntValue("index") == index && cycle.equals(g.getString("cycle")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The gift of today's sign-in day ({buySigned}: the box tapped is today's), once a cycle, paid into the balance. */
    private Reply gift(Req req) {
        JSONObject account = req.account();
        if (account == null) {
            return Reply.fail("请先登录");
        }
        long userId = account.getLongValue("id");
        synchronized (store) {
            if (signedOn(userId, day(System.currentTimeMillis())) == null) {
                return Reply.fail("请先签到");
            }
            int cycle = continueDays(userId) % 7;
            int today = cycle == 0 ? 7 : cycle;
            String money = signGift(today);
            if (!req.params.getBooleanValue("buySigned") || money == null) {
                return Reply.fail("暂无可领取的礼包");
            }
            if (giftTaken(userId, today, today) != null) {
                return Reply.fail("礼包已领取");
            }
            JSONObject row = new JSONObject(true);
            row.put("userId", userId);
            row.put("index", today);
            row.put("cycle", day(System.currentTimeMillis() - (today - 1) * DAY_MS));
            store.insert("signGift", row);
            ledger(userId, Double.parseDouble(money));
            JSONObject data = new JSONObject(true);
            data.put("money", money);
            return Reply.ok(data);
        }
    }

    private void ledger(long userId, double amount) {
        if (amount == 0) {
            return;
        }
        JSONObject row = new JSONObject(true);
        row.put("userId", userId);
        row.put("kind", "cash");
        row.put("amount", amount);
        row.put("time", System.currentTimeMillis());
        store.insert("ledger", row);
    }

    // ----- newbie zone -----

    private Reply questions(Req req) {
        return Reply.ok(store.select("question", q -> true));
    }

    private Reply isNewUser(Req req) {
        JSONObject account = req.account();
        if (account == null) {
            return Reply.fail("请先登录");
        }
        long userId = account.getLongValue("id");
        JSONArray tasks = new JSONArray();
        double total = 0;
        for (JSONObject t : store.select("newbieTask", t -> true)) {
            JSONObject item = new JSONObject(true);
            item.putAll(t);
            long step = t.getLongValue("stepType");
            item.put("step", step);
            List<JSONObject> done = store.select("newbieDone", d -> d.getLongValue("userId") == userId && d.getLongValue("taskId") == step);
            item.put("status", done.isEmpty() ? 0 : done.get(0).getBooleanValue("claimed") ? 2 : 1);
            tasks.add(item);
            total += t.getDoubleValue("reward");
        }
        JSONObject data = new JSONObject(true);
        data.put("isNew", true);
        // The guide over the first task shows until the user has done a newbie step; a tap closes it (the screen
        // shows it again on each redraw of that row, so a forced one would stand over every popup).
        data.put("showLearn", store.select("newbieDone", d -> d.getLongValue("userId") == userId).isEmpty() ? "1" : "0");
        data.put("forceLearn", "0");
        data.put("totalAward", String.format(Locale.ROOT, "%.2f", total));
        data.put("tasks", tasks);
        return Reply.ok(data);
    }

    /** {id} (the protocol page sends {type}): the step done, which is the task's stepType (NewbieTask2Activity reports its quiz as 2). */
    private Reply doNewUserTask(Req req) {
        JSONObject account = req.account();
        int id = req.intVal("id", req.intVal("type", -1));
        List<JSONObject> task = store.select("newbieTask", t -> t.getIntValue("stepType") == id);
        if (account == null || task.isEmpty()) {
            return Reply.fail("任务不存在");
        }
        long userId = account.getLongValue("id");
        synchronized (store) {
            if (store.select("newbieDone", d -> d.getLongValue("userId") == userId && d.getIntValue("taskId") == id).isEmpty()) {
                JSONObject row = new JSONObject(true);
                row.put("userId", userId);
                row.put("taskId", id);
                store.insert("newbieDone", row);
            }
        }
        return Reply.ok();
    }

    private Reply noviceTitles(Req req) {
        JSONArray titles = store.settings.getJSONArray("noviceTitles");
        return Reply.ok(titles == null ? new JSONArray() : titles);
    }

    // ----- rankings: a week's passed receipts (赚钱奖励) or game earnings (游戏奖励) per user -----

    /** The week asked for ({area} or {sortType}: 1 this week, 2 the previous one) as [start, end) in ms. */
    private static long[] week(Req req) {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.DAY_OF_WEEK, start.getFirstDayOfWeek());
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        if (req.intVal("area", req.intVal("sortType", 1)) == 2) {
            start.add(Calendar.DAY_OF_MONTH, -7);
        }
        return new long[]{start.getTimeInMillis(), start.getTimeInMillis() + 7 * DAY_MS};
    }

    /**
     * The ranking of the users' counts, most first, with the caller's own place: activeStartDate/activeEndDate
     * (yyyyMMdd, the week's first and last day), myNum (the caller's place, 0 unranked), isList (the caller holds a
     * rewarded place) and needFinish (what the caller still lacks for the last rewarded place). The rewards per
     * place are settings rewardsKey (money, place 1 first).
     */
    private JSONObject weekSort(Req req, long[] week, java.util.Map<Long, Integer> counts, String rewardsKey) {
        JSONArray rewards = store.settings.getJSONArray(rewardsKey);
        int places = rewards == null ? 0 : rewards.size();
        List<java.util.Map.Entry<Long, Integer>> ranked = new ArrayList<>(counts.entrySet());
        ranked.sort((a, b) -> b.getValue() - a.getValue());
        JSONObject account = req.account();
        long me = account == null ? 0 : account.getLongValue("id");
        int mine = counts.getOrDefault(me, 0);
        int myNum = 0;
        JSONArray awards = new JSONArray();
        for (int i = 0; i < ranked.size(); i++) {
            java.util.Map.Entry<Long, Integer> e = ranked.get(i);
            JSONObject user = store.accountById(e.getKey());
            JSONObject row = new JSONObject(true);
            row.put("nickName", user == null ? "" : user.getString("nickName"));
            row.put("headImg", user == null ? "" : user.getString("headImg"));
            row.put("headImgUrl", user == null ? "" : user.getString("headImg"));
            row.put("recFriendNum", e.getValue());
            row.put("num", e.getValue());
            row.put("account", String.valueOf(e.getValue()));
            row.put("reward", i < places ? rewards.getString(i) : "0.00");
            awards.add(row);
            myNum = e.getKey() == me ? i + 1 : myNum;
        }
        boolean listed = myNum > 0 && myNum <= places;
        int last = places > 0 && ranked.size() >= places ? ranked.get(places - 1).getValue() : 0;
        JSONObject data = new JSONObject(true);
        data.put("activeStartDate", Long.parseLong(day(week[0])));
        data.put("activeEndDate", Long.parseLong(day(week[1] - DAY_MS)));
        data.put("isList", listed);
        data.put("myNum", myNum);
        data.put("needFinish", listed ? 0 : Math.max(1, last + 1 - mine));
        data.put("current", mine);
        data.put("awards", awards);
        return data;
    }

    /** 赚钱奖励: receipts passed in the week per user; rewards per place from settings "recWeekRewards". */
    private Reply recWeekSort(Req req) {
        long[] week = week(req);
        java.util.Map<Long, Integer> counts = new java.util.HashMap<>();
        for (JSONObject r : store.select("taskRec", r -> r.getIntValue("status") == 2)) {
            long passed = r.containsKey("examineTime") ? r.getLongValue("examineTime") : r.getLongValue("createTime");
            if (passed >= week[0] && passed < week[1]) {
                counts.merge(r.getLongValue("userId"), 1, Integer::sum);
            }
        }
        JSONObject data = weekSort(req, week, counts, "recWeekRewards");
        data.put("currentFinishTaskCount", data.remove("current"));
        data.put("needFinishCount", data.remove("needFinish"));
        return Reply.ok(data);
    }

    /** 游戏奖励: game earnings (ledger rows of source "game") in the week per user; rewards from settings "gameWeekRewards". */
    private Reply gameWeekSort(Req req) {
        long[] week = week(req);
        java.util.Map<Long, Double> sums = new java.util.HashMap<>();
        for (JSONObject r : store.select("ledger", r -> "game".equals(r.getString("source"))
                && r.getLongValue("time") >= week[0] && r.getLongValue("time") < week[1])) {
            sums.merge(r.getLongValue("userId"), r.getDoubleValue("amount"), Double::sum);
        }
        java.util.Map<Long, Integer> counts = new java.util.HashMap<>();
        sums.forEach((user, sum) -> counts.put(user, (int) Math.floor(sum)));
        JSONObject data = weekSort(req, week, counts, "gameWeekRewards");
        data.put("currentFinishGameAccount", data.remove("current"));
        data.put("needFinishAccount", data.remove("needFinish"));
        return Reply.ok(data);
    }

    /** The invitees (accounts whose masterId is the user) registered in the month, the 裂变奖励 period. */
    private int invitedIn(long userId, java.time.YearMonth month) {
        return store.accounts(a -> a.getLongValue("masterId") == userId && String.valueOf(a.getString("registDate")).startsWith(month.toString())).size();
    }

    private boolean awardTaken(long userId, int type, java.time.YearMonth month) {
        return !store.select("lbAward", l -> l.getLongValue("userId") == userId && l.getIntValue("awardType") == type
                && month.toString().equals(l.getString("month"))).isEmpty();
    }

    /**
     * 裂变奖励 runs a month: the awards (settings "fissionAwards") with the month's invitees against each, and the
     * header FissionAwardFragment reads: the period (yyyyMMdd), the invitees and the awards taken in it.
     */
    private Reply fissionAwards(Req req) {
        JSONObject account = req.account();
        if (account == null) {
            return Reply.fail("请先登录");
        }
        long userId = account.getLongValue("id");
        java.time.YearMonth month = java.time.YearMonth.now();
        int invited = invitedIn(userId, month);
        double got = 0;
        JSONArray datas = new JSONArray();
        JSONArray awards = store.settings.getJSONArray("fissionAwards");
        for (int i = 0; awards != null && i < awards.size(); i++) {
            JSONObject a = awards.getJSONObject(i);
            JSONObject row = new JSONObject(true);
            row.putAll(a);
            row.put("finishCount", invited);
            boolean taken = awardTaken(userId, a.getIntValue("awardType"), month);
            row.put("status", taken ? 2 : (invited >= a.getIntValue("needCashCount") ? 1 : 0));
            got += taken ? a.getDoubleValue("award") : 0;
            datas.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("startDate", Long.parseLong(month.atDay(1).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE)));
        data.put("endDate", Long.parseLong(month.atEndOfMonth().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE)));
        data.put("cashCountStr", "已邀请" + invited + "人");
        data.put("getAwardStr", "已获得" + money(got) + "元");
        data.put("excelTitle", "裂变奖励");
        data.put("datas", datas);
        return Reply.ok(data);
    }

    private Reply lbAward(Req req) {
        JSONObject account = req.account();
        if (account == null) {
            return Reply.fail("请先登录");
        }
        long userId = account.getLongValue("id");
        int type = req.intVal("awardType", -1);
        java.time.YearMonth month = java.time.YearMonth.now();
        int invited = invitedIn(userId, month);
        JSONArray awards = store.settings.getJSONArray("fissionAwards");
        for (int i = 0; awards != null && i < awards.size(); i++) {
            JSONObject a = awards.getJSONObject(i);
            if (a.getIntValue("awardType") != type) {
                continue;
            }
            synchronized (store) {
                if (awardTaken(userId, type, month)) {
                    return Reply.fail("奖励已领取");
                }
                if (invited < a.getIntValue("needCashCount")) {
                    return Reply.fail("未达到领取条件");
                }
                JSONObject row = new JSONObject(true);
                row.put("userId", userId);
                row.put("awardType", type);
                row.put("month", month.toString());
                store.insert("lbAward", row);
                ledger(userId, a.getDoubleValue("award"));
            }
            return Reply.ok();
        }
        return Reply.fail("奖励不存在");
    }

    private static String date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(time));
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** Keeps each uploaded part in "file" {key, userId, fileName, contentType, bytes}; answers their urls and keys. */
    private Reply upload(Req req) {
        JSONObject account = req.account();
        JSONArray urls = new JSONArray();
        JSONArray keys = new JSONArray();
        for (Req.Upload part : req.files.values()) {
            String key = "file" + store.nextId("file") + "_" + part.fileName;
            JSONObject row = new JSONObject(true);
            row.put("key", key);
            row.put("userId", account == null ? 0 : account.getLongValue("id"));
            row.put("fileName", part.fileName);
            row.put("contentType", part.contentType);
            row.put("bytes", part.bytes);
            store.insert("file", row);
            keys.add(key);
            urls.add(System.getProperty("app.server.url") + "/file/show?key=" + key);
        }
        if (keys.isEmpty()) {
            return Reply.fail("没有文件");
        }
        JSONObject data = new JSONObject(true);
        data.put("fileUrls", urls);
        data.put("keys", keys);
        return Reply.ok(data);
    }

    private Reply showFile(Req req) {
        String key = req.str("key");
        List<JSONObject> rows = store.select("file", r -> r.getString("key").equals(key));
        if (rows.isEmpty()) {
            return new Reply(404, "text/plain", new byte[0]);
        }
        JSONObject row = rows.get(0);
        return new Reply(200, row.getString("contentType"), (byte[]) row.get("bytes"));
    }

    private Reply delFile(Req req) {
        String key = req.str("key");
        return store.delete("file", r -> r.getString("key").equals(key)) ? Reply.ok() : Reply.fail("文件不存在");
    }
}
