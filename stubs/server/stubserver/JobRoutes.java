package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The job module's paths (api.ApiService: /goodSelect/*, /user/logOffIndex, getUserSingleAccountInfo,
 * /config/getZiZhi; /user/getCode, login, bindPhone and isBindPay are the task app's). Tables: "job" (postings), "jobApply", "jobCollect",
 * "jobVita", "jobBaseInfo", "jobCompany"; server config in settings (jobBanners, jobMenus,
 * jobTags, jobCity, ziZhi, showPacket). A posting's status: 0 under review, 1 approved, -1 refused; a
 * company's the same. Applications: 1 applied, 2 hired, 3 on duty, 4 ended.
 */
final class JobRoutes implements Routes {
    private Store store;

    @Override
    public void register(Router router, Store store) {
        this.store = store;
        router.on("/goodSelect/getBanner", this::banner)
                .on("/goodSelect/jzIndex", this::index)
                .on("/goodSelect/getTags", this::tags)
                .on("/goodSelect/getJobs", this::jobs)
                .on("/goodSelect/jobDetail", this::detail)
                .on("/goodSelect/applyJob", this::apply)
                .on("/goodSelect/cancelApply", this::cancelApply)
                .on("/goodSelect/myApply", this::myApply)
                .on("/goodSelect/addCollect", this::collect)
                .on("/goodSelect/collectList", this::collectList)
                .on("/goodSelect/getBaseInfo", this::baseInfo)
                .on("/goodSelect/saveUserBaseInfo", this::saveBaseInfo)
                .on("/goodSelect/getVita", this::vita)
                .on("/goodSelect/saveVita", this::saveVita)
                .on("/goodSelect/getValidInfo", this::validInfo)
                .on("/goodSelect/companyInto", this::companyInto)
                .on("/goodSelect/packetConfig", this::packetConfig)
                .on("/goodSelect/pubJob", this::pubJob)
                .on("/goodSelect/getMyPub", this::myPub)
                .on("/user/logOffIndex", this::logOff)
                .on("/user/getUserSingleAccountInfo", this::accountInfo)
                .on("/config/getZiZhi", this::ziZhi);
    }

    /** The home's city is the one the operator stores in settings "jobCity" {cityId, cityName}, none unless stored. */
    private Reply banner(Req req) {
        JSONObject city = store.settings.getJSONObject("jobCity");
        JSONObject data = new JSONObject(true);
        data.put("cityId", city == null ? req.str("cityId") : city.getString("cityId"));
        data.put("cityName", city == null ? "" : city.getString("cityName"));
        data.put("banners", list(store.settings.getJSONArray("jobBanners")));
        data.put("menus", list(store.settings.getJSONArray("jobMenus")));
        return Reply.ok(data);
    }

    /** Menus from the server config; the tag chips are the tags of the listed jobs. */
    private Reply index(Req req) {
        JSONArray tags = new JSONArray();
        for (String tag : jobTags()) {
            JSONObject chip = new JSONObject(true);
            chip.put("name", tag);
            chip.put("searchVal", tag);
            tags.add(chip);
        }
        JSONObject data = new JSONObject(true);
        data.put("menus", list(store.settings.getJSONArray("jobMenus")));
        data.put("tags", tags);
        return Reply.ok(data);
    }

    /** Tags an employer may pick: the configured ones, then those already in use. */
    private Reply tags(Req req) {
        Set<String> tags = new LinkedHashSet<>();
        JSONArray configured = store.settings.getJSONArray("jobTags");
        if (configured != null) {
            for (Object tag : configured) {
                tags.add(String.valueOf(tag));
            }
        }
        tags.addAll(jobTags());
        return Reply.ok(new ArrayList<>(tags));
    }

    /** Listed jobs (not refused) whose title, tags, company or content hold the key; paged. */
    private Reply jobs(Req req) {
        String key = req.str("key");
        List<JSONObject> rows = store.select("job", job -> job.getIntValue("status") != -1
                && (isEmpty(key) || contains(job, key)));
        return Reply.ok(page(rows, req, this::jobItem));
    }

    private Reply detail(Req req) {
        JSONObject job = job(req.intVal("id", -1));
        if (job == null) {
            return Reply.fail("职位不存在");
        }
        long userId = userId(req);
        JSONObject data = jobItem(job);
        data.put("tags", job.getJSONArray("tagList"));
        data.put("concat_url", job.getString("concat_url"));
        data.put("create_date", job.getLongValue("create_date"));
        data.put("baoming_count", store.select("jobApply", row -> row.getIntValue("job_id") == job.getIntValue("id")).size());
        data.put("isCollect", !store.select("jobCollect", row -> row.getLongValue("user_id") == userId
                && row.getIntValue("job_id") == job.getIntValue("id")).isEmpty());
        data.put("hasJl", !store.select("jobVita", row -> row.getLongValue("userKey") == userId).isEmpty());
        return Reply.ok(data);
    }

    private Reply apply(Req req) {
        JSONObject account = req.account();
        if (account == null) {
            return Reply.fail("请先登录");
        }
        JSONObject job = job(req.intVal("jobId", -1));
        if (job == null) {
            return Reply.fail("职位不存在");
        }
        long userId = account.getLongValue("id");
        if (!store.select("jobApply", row -> row.getLongValue("user_id") == userId
                && row.getIntValue("job_id") == job.getIntValue("id")).isEmpty()) {
            return Reply.fail("您已报名该职位");
        }
        JSONObject row = new JSONObject(true);
        row.put("id", store.nextId("jobApply"));
        row.put("user_id", String.valueOf(userId));
        row.put("job_id", job.getIntValue("id"));
        row.put("status", 1);
        row.put("create_date", System.currentTimeMillis());
        store.insert("jobApply", row);
        return Reply.ok();
    }

    /** Only an application not yet taken further (status 1) can be withdrawn. */
    private Reply cancelApply(Req req) {
        long userId = userId(req);
        int jobId = req.intVal("jobId", -1);
        boolean removed = store.delete("jobApply", row -> row.getLongValue("user_id") == userId
                && row.getIntValue("job_id") == jobId && row.getIntValue("status") == 1);
        return removed ? Reply.ok() : Reply.fail("该报名无法取消");
    }

    /** The user's applications with their job's fields, newest first; a status narrows them. */
    private Reply myApply(Req req) {
        long userId = userId(req);
        int status = req.intVal("status", 0);
        List<JSONObject> rows = store.select("jobApply", row -> row.getLongValue("user_id") == userId
                && (status == 0 || row.getIntValue("status") == status));
        List<JSONObject> out = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JSONObject item = new JSONObject(true);
            item.putAll(rows.get(i));
            JSONObject job = job(item.getIntValue("job_id"));
            if (job != null) {
                for (String field : new String[]{"title", "company_name", "concat_url", "concat_user_id", "concat_type"}) {
                    item.put(field, job.get(field));
                }
            }
            out.add(item);
        }
        return Reply.ok(slice(out, req));
    }

    /** doType -1 removes the favourite, anything else adds it. */
    private Reply collect(Req req) {
        long userId = userId(req);
        if (userId < 0) {
            return Reply.fail("请先登录");
        }
        int jobId = req.intVal("jobId", -1);
        store.delete("jobCollect", row -> row.getLongValue("user_id") == userId && row.getIntValue("job_id") == jobId);
        if (req.intVal("doType", 1) != -1) {
            if (job(jobId) == null) {
                return Reply.fail("职位不存在");
            }
            JSONObject row = new JSONObject(true);
            row.put("user_id", userId);
            row.put("job_id", jobId);
            store.insert("jobCollect", row);
        }
        return Reply.ok();
    }

    private Reply collectList(Req req) {
        long userId = userId(req);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : store.select("jobCollect", row -> row.getLongValue("user_id") == userId)) {
            JSONObject job = job(row.getIntValue("job_id"));
            if (job != null) {
                out.add(jobItem(job));
            }
        }
        return Reply.ok(out);
    }

    /** Saved base info with the account's phone and the application counts (tjInfo). */
    private Reply baseInfo(Req req) {
        JSONObject account = req.account();
        if (account == null) {
            return Reply.fail("请先登录");
        }
        long userId = account.getLongValue("id");
        JSONObject data = new JSONObject(true);
        data.put("user_id", String.valueOf(userId));
        data.put("phone", account.getString("phone"));
        data.put("name", account.getString("nickName"));
        data.putAll(one("jobBaseInfo", userId));
        data.remove("userKey");
        List<JSONObject> applies = store.select("jobApply", row -> row.getLongValue("user_id") == userId);
        JSONObject tj = new JSONObject(true);
        tj.put("all", String.valueOf(applies.size()));
        tj.put("yibaoming", String.valueOf(applies.stream().filter(row -> row.getIntValue("status") == 1).count()));
        tj.put("yiluqu", String.valueOf(applies.stream().filter(row -> row.getIntValue("status") == 2).count()));
        data.put("tjInfo", tj);
        return Reply.ok(data);
    }

    private Reply saveBaseInfo(Req req) {
        long userId = userId(req);
        if (userId < 0) {
            return Reply.fail("请先登录");
        }
        JSONObject info = one("jobBaseInfo", userId);
        for (String field : new String[]{"name", "sex", "birthday", "height", "edu_status", "max_edu", "email", "qq", "wx"}) {
            if (req.params.containsKey(field)) {
                info.put(field, req.params.get(field));
            }
        }
        if (!isEmpty(req.str("head_img"))) {
            info.put("head_img_key", req.str("head_img"));
            info.put("head_img", req.str("head_img"));
        }
        return Reply.ok();
    }

    private Reply vita(Req req) {
        long userId = userId(req);
        JSONObject data = new JSONObject(true);
        data.put("user_id", String.valueOf(userId));
        data.putAll(one("jobVita", userId));
        data.remove("userKey");
        return Reply.ok(data);
    }

    /** Each call saves the one section the resume screen edited. */
    private Reply saveVita(Req req) {
        long userId = userId(req);
        if (userId < 0) {
            return Reply.fail("请先登录");
        }
        JSONObject vita = one("jobVita", userId);
        vita.put("id", String.valueOf(userId));
        for (String field : new String[]{"edu_experience", "work_experience", "expect_experience", "skill_experience", "self_experience"}) {
            if (req.params.containsKey(field)) {
                vita.put(field, req.str(field));
            }
        }
        return Reply.ok();
    }

    private Reply validInfo(Req req) {
        JSONObject data = new JSONObject(true);
        data.put("validInfo", company(userId(req)));
        return Reply.ok(data);
    }

    /** A (re)submitted company goes back under review. */
    private Reply companyInto(Req req) {
        long userId = userId(req);
        if (userId < 0) {
            return Reply.fail("请先登录");
        }
        if (isEmpty(req.str("companyName"))) {
            return Reply.fail("请输入企业名称");
        }
        JSONObject company = company(userId);
        if (company == null) {
            company = new JSONObject(true);
            company.put("id", String.valueOf(store.nextId("jobCompany")));
            company.put("user_id", userId);
            store.insert("jobCompany", company);
        }
        for (String field : new String[]{"companyLogo", "logoKey", "logoUrl", "companyName", "concatPhone", "concatWx",
                "companyIndustray", "companyHuman", "yyzzKey", "yyzzUrl", "otherZsKey", "otherZsUrl", "introduce"}) {
            if (req.params.containsKey(field)) {
                company.put(field, req.str(field));
            }
        }
        company.put("status", 0);
        company.put("reason", "");
        return Reply.ok();
    }

    private Reply packetConfig(Req req) {
        JSONObject data = new JSONObject(true);
        data.put("showPacket", store.settings.getIntValue("showPacket"));
        return Reply.ok(data);
    }

    /**
     * PubJobPresenter sends a ShareContent: title, summary = tags, targetUrl = pay, imageUrl = unit,
     * extra = details, platform = contact name. Only an approved company may post.
     */
    private Reply pubJob(Req req) {
        long userId = userId(req);
        JSONObject company = company(userId);
        if (company == null || company.getIntValue("status") != 1) {
            return Reply.fail("请先完成企业认证");
        }
        if (isEmpty(req.str("title"))) {
            return Reply.fail("请输入标题");
        }
        JSONArray tagList = new JSONArray();
        for (String tag : String.valueOf(req.params.getOrDefault("summary", "")).split(",")) {
            if (!tag.trim().isEmpty()) {
                tagList.add(tag.trim());
            }
        }
        JSONObject job = new JSONObject(true);
        job.put("id", (int) store.nextId("job"));
        job.put("title", req.str("title"));
        job.put("tags", req.str("summary"));
        job.put("tagList", tagList);
        job.put("price", req.str("targetUrl"));
        job.put("unit", req.str("imageUrl"));
        job.put("work_content", req.str("extra"));
        job.put("concat_name", req.str("platform"));
        job.put("concat_type", 1);
        job.put("concat_url", "");
        job.put("concat_user_id", String.valueOf(userId));
        job.put("company_valid_id", company.getString("id"));
        job.put("company_name", company.getString("companyName"));
        job.put("companyLogo", company.getString("logoUrl"));
        job.put("number", 0);
        job.put("status", 0);
        job.put("create_date", System.currentTimeMillis());
        store.insert("job", job);
        return Reply.ok();
    }

    /** The user's postings; status "" lists them all. */
    private Reply myPub(Req req) {
        long userId = userId(req);
        String status = req.str("status");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject job : store.select("job", row -> String.valueOf(userId).equals(row.getString("concat_user_id"))
                && (isEmpty(status) || status.equals(row.getString("status"))))) {
            JSONObject item = new JSONObject(true);
            item.putAll(job);
            item.put("companyName", job.getString("company_name"));
            item.put("baoming_count", store.select("jobApply", row -> row.getIntValue("job_id") == job.getIntValue("id")).size());
            out.add(item);
        }
        return Reply.ok(out);
    }

    private Reply logOff(Req req) {
        JSONObject account = req.account();
        if (account == null) {
            return Reply.fail("请先登录");
        }
        store.removeAccount(account);
        return Reply.ok();
    }

    /**
     * The balance: the user's task ledger rows for type 2 (the task balance the deposit is paid from) and for the job
     * wallet's accountType 1 (the task balance its 提现 draws, WithdrawalType 1), else task and cash.
     */
    private Reply accountInfo(Req req) {
        long userId = userId(req);
        boolean taskOnly = "2".equals(req.str("type")) || "1".equals(req.str("accountType"));
        double sum = 0;
        for (JSONObject row : store.select("ledger", row -> row.getLongValue("userId") == userId
                && ("task".equals(row.getString("kind")) || !taskOnly && "cash".equals(row.getString("kind"))))) {
            sum += row.getDoubleValue("amount");
        }
        JSONObject data = new JSONObject(true);
        data.put("account", String.format(java.util.Locale.ROOT, "%.2f", sum));
        return Reply.ok(data);
    }

    private Reply ziZhi(Req req) {
        return Reply.ok(list(store.settings.getJSONArray("ziZhi")));
    }

    private JSONObject jobItem(JSONObject job) {
        JSONObject item = new JSONObject(true);
        for (String field : new String[]{"id", "title", "tags", "tagList", "price", "unit", "number", "concat_type",
                "concat_name", "concat_user_id", "company_name", "work_place", "work_content"}) {
            item.put(field, job.get(field));
        }
        return item;
    }

    private JSONObject job(int id) {
        List<JSONObject> rows = store.select("job", row -> row.getIntValue("id") == id);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private JSONObject company(long userId) {
        List<JSONObject> rows = store.select("jobCompany", row -> row.getLongValue("user_id") == userId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The user's one row in a table, made on first use. */
    private JSONObject one(String table, long userId) {
        List<JSONObject> rows = store.select(table, row -> row.getLongValue("userKey") == userId);
        if (!rows.isEmpty()) {
            return rows.get(0);
        }
        JSONObject row = new JSONObject(true);
        row.put("userKey", userId);
        return userId < 0 ? row : store.insert(table, row);
    }

    private long userId(Req req) {
        JSONObject account = req.account();
        return account == null ? -1 : account.getLongValue("id");
    }

    private Set<String> jobTags() {
        Set<String> tags = new LinkedHashSet<>();
        for (JSONObject job : store.select("job", row -> row.getIntValue("status") != -1)) {
            JSONArray list = job.getJSONArray("tagList");
            if (list != null) {
                for (Object tag : list) {
                    tags.add(String.valueOf(tag));
                }
            }
        }
        return tags;
    }

    private static boolean contains(JSONObject job, String key) {
        for (String field : new String[]{"title", "tags", "company_name", "work_content"}) {
            String value = job.getString(field);
            if (value != null && value.contains(key)) {
                return true;
            }
        }
        return false;
    }

    private interface Item {
        JSONObject of(JSONObject row);
    }

    /** JobListBeen: {page: {pageNum, pageSize, total, pages, size, list}}. */
    private static JSONObject page(List<JSONObject> rows, Req req, Item item) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject row : slice(rows, req)) {
            items.add(item.of(row));
        }
        int pageSize = Math.max(1, req.intVal("pageSize", 20));
        JSONObject page = new JSONObject(true);
        page.put("pageNum", req.intVal("pageNum", 1));
        page.put("pageSize", pageSize);
        page.put("total", rows.size());
        page.put("pages", (rows.size() + pageSize - 1) / pageSize);
        page.put("size", items.size());
        page.put("list", items);
        JSONObject data = new JSONObject(true);
        data.put("page", page);
        return data;
    }

    private static List<JSONObject> slice(List<JSONObject> rows, Req req) {
        int pageSize = Math.max(1, req.intVal("pageSize", 20));
        int from = Math.max(0, (req.intVal("pageNum", 1) - 1) * pageSize);
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + pageSize));
    }

    private static List<Object> list(JSONArray array) {
        return array == null ? new ArrayList<>() : array;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
