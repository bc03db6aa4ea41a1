/*
 * Each public method packs its arguments into one JSON object string through toJson, keeping keys
 * in the order listed. Many methods produce the same shape under different names (taskId alone,
 * page with limit, type alone), so which one a caller picks changes only the method name, not the
 * text sent. int and boolean arguments become JSON numbers and booleans, while String arguments
 * become quoted strings. A digit string such as "20" therefore arrives quoted, and the server sees
 * a different JSON type than from an int overload.
 */
package app.helper;

import com.alibaba.fastjson.JSON;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The request params of the task app's HttpClient calls: each builder gives the JSON object text
 * that goes as the params of one request (HttpClient sends it as the query, the form or the JSON
 * body, per verb). Field names follow the callers' argument names; paging is page/limit.
 */
public class RequestParams {

    /** Key/value pairs in order into a JSON object text; null values are left out. */
    private static String toJson(Object... keyValues) {
        // LinkedHashMap keeps insertion order, so the JSON text lists keys exactly as the caller
        // passed them.
        Map<String, Object> map = new LinkedHashMap<>();
        // Arguments must alternate key and value. An odd count reads past the end and throws
        // ArrayIndexOutOfBoundsException, and a non-String key throws ClassCastException.
        for (int i = 0; i < keyValues.length; i += 2) {
            // A repeated key keeps its first position but takes the later value.
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        // For example, toJson("taskId", "7", "page", 2, "keyword", null) gives
        // {"taskId":"7","page":2}.
        return JSON.toJSONString(map);
    }

    public static String accountParams(String type) {
        // accountParams("1") gives {"type":"1"}, with the type quoted because it is a String.
        return toJson("type", type);
    }

    public static String appealComplainListParams(String taskId, int page, String type) {
        // page is a number here while taskId and type are strings: ("9", 2, "1") gives
        // {"taskId":"9","page":2,"type":"1"}.
        return toJson("taskId", taskId, "page", page, "type", type);
    }

    public static String applyTaskParams(String taskId) {
        return toJson("taskId", taskId);
    }

    public static String apprenticeDetailParams(String userId, int type) {
        // type is an int here, so it goes out unquoted, unlike the String type of accountParams.
        return toJson("userId", userId, "type", type);
    }

    public static String apprenticeOrdersParams(String userId, int page, int limit) {
        // All three keys are filled: userId quoted, page and limit numeric.
        return toJson("userId", userId, "page", page, "limit", limit);
    }

    public static String autoRefreshDetail(String id) {
        return toJson("id", id);
    }

    public static String autoRefreshIdParams(String id) {
        return toJson("id", id);
    }

    public static String autoRefreshStatusParams(String id, int status) {
        return toJson("id", id, "status", status);
    }

    public static String bindParams(String inviteCode) {
        return toJson("inviteCode", inviteCode);
    }

    public static String bindPhoneParams(String openId, String phone, String checkPhone, String sortType, String pwd) {
        // Five-string overload. Each field passed as null is omitted, so only the supplied ones
        // reach the server.
        return toJson("openId", openId, "phone", phone, "checkPhone", checkPhone, "sortType", sortType, "pwd", pwd);
    }

    public static String bindPhoneParams(String code, String phone) {
        // Two-argument overload: code then phone, as {"code":…,"phone":…}.
        return toJson("code", code, "phone", phone);
    }

    public static String blackList(int page, int limit, String userId) {
        // Keys come out in the order page, limit, userId; a null userId leaves just the paging
        // pair.
        return toJson("page", page, "limit", limit, "userId", userId);
    }

    public static String blackListParams(String userId) {
        return toJson("userId", userId);
    }

    public static String buildAccountParams(String type) {
        return toJson("type", type);
    }

    public static String buildBindParams(String code, String deviceId) {
        return toJson("code", code, "deviceId", deviceId);
    }

    public static String buildCustomerIdParams(int type) {
        // An int type gives {"type":1}, whereas buildAccountParams("1") gives {"type":"1"}.
        return toJson("type", type);
    }

    public static String buildDeleteParams(String key) {
        return toJson("key", key);
    }

    public static String buildExamineParams(String recId) {
        return toJson("recId", recId);
    }

    public static String buildGetCodeParams(String phone, String type, String tuLingToken) {
        // A null tuLingToken drops that key, leaving phone and type.
        return toJson("phone", phone, "type", type, "tuLingToken", tuLingToken);
    }

    public static String buildLoginParams(String loginType, String tuLingToken, String phone, String code, String deviceId, String uuid, String pushId, String registrationId, String serial, String channel) {
        // Ten string fields in this order. For example, with pushId and registrationId null, eight
        // keys remain.
        return toJson("loginType", loginType, "tuLingToken", tuLingToken, "phone", phone, "code", code, "deviceId", deviceId, "uuid", uuid, "pushId", pushId, "registrationId", registrationId, "serial", serial, "channel", channel);
    }

    public static String buildParams(String taskId) {
        return toJson("taskId", taskId);
    }

    public static String buildSetPwdParams(String pwd) {
        return toJson("pwd", pwd);
    }

    public static String buildSuggestionParams(String content, String imgKeys, String wechatNum, String qqNum) {
        // imgKeys is passed through as one string value; toJson doesn't split or wrap it in an
        // array.
        return toJson("content", content, "imgKeys", imgKeys, "wechatNum", wechatNum, "qqNum", qqNum);
    }

    public static String buildSysNoticeParams(int page, int limit) {
        return toJson("page", page, "limit", limit);
    }

    public static String buildTaskListParams(int limit, int page, int taskHighType, String types, int typeCon, int sortType) {
        // types is a string and the other five are ints. limit comes before page, the reverse of
        // pageParams, though key order doesn't change the values.
        return toJson("limit", limit, "page", page, "taskHighType", taskHighType, "types", types, "typeCon", typeCon, "sortType", sortType);
    }

    public static String buildTaskParams(String taskId) {
        return toJson("taskId", taskId);
    }

    public static String buildTaskRecDetailParams(String recId) {
        return toJson("recId", recId);
    }

    public static String buildTaskRecHisParams(String taskId, String userId) {
        return toJson("taskId", taskId, "userId", userId);
    }

    public static String buildUpdatePwdParams(boolean isSetPwd, String oldPwd, String pwd) {
        // isSetPwd goes out as true or false. With oldPwd null, only isSetPwd and pwd remain.
        return toJson("isSetPwd", isSetPwd, "oldPwd", oldPwd, "pwd", pwd);
    }

    public static String changeTaskParams(String id, String taskId) {
        // id and taskId are both strings.
        return toJson("id", id, "taskId", taskId);
    }

    public static String checkGroupStatus(String groupId) {
        return toJson("groupId", groupId);
    }

    public static String codeParams(String phone, String type, String imei) {
        // Produces the same keys as getCodeParams and verifyCodeParams; getCode swaps imei for
        // uuid.
        return toJson("phone", phone, "type", type, "imei", imei);
    }

    public static String competitionParams(String taskId, String account) {
        // joinCompetitionParams gives the same two keys plus a numeric accountType.
        return toJson("taskId", taskId, "account", account);
    }

    public static String customerIdParams(int type) {
        return toJson("type", type);
    }

    public static String delBlack(String userId) {
        return toJson("userId", userId);
    }

    public static String delFileParams(String key) {
        // delFileParams, deleteFileParams, buildDeleteParams and fileKeyParams all give {"key":…}.
        return toJson("key", key);
    }

    public static String deleteFileParams(String key) {
        return toJson("key", key);
    }

    public static String depositListParams(int page, int limit) {
        return toJson("page", page, "limit", limit);
    }

    public static String depositParams(String money) {
        // money is a string, so "10.50" arrives quoted with its trailing zero kept.
        return toJson("money", money);
    }

    public static String doingTaskUserParams(String taskId, int page, String keyword) {
        // A null keyword leaves only taskId and page.
        return toJson("taskId", taskId, "page", page, "keyword", keyword);
    }

    public static String drawParams(int type) {
        return toJson("type", type);
    }

    public static String employUserParams(String taskId, int auditFlag, String keyword, int page) {
        // auditFlag and page are numbers; a null keyword is dropped.
        return toJson("taskId", taskId, "auditFlag", auditFlag, "keyword", keyword, "page", page);
    }

    public static String endGroupParams(String id, String dealResult, String type) {
        // endMsg gives exactly the same text for the same arguments.
        return toJson("id", id, "dealResult", dealResult, "type", type);
    }

    public static String endMsg(String id, String dealResult, String type) {
        return toJson("id", id, "dealResult", dealResult, "type", type);
    }

    public static String examineTaskListByStatusParams(String taskId, int classification, String recUserId) {
        // The three examine… builders give the same output: taskId, a numeric classification, and
        // recUserId.
        return toJson("taskId", taskId, "classification", classification, "recUserId", recUserId);
    }

    public static String examineTaskListByTypeParams(String taskId, int classification, String recUserId) {
        return toJson("taskId", taskId, "classification", classification, "recUserId", recUserId);
    }

    public static String examineTaskListParams(String taskId, int classification, String recUserId) {
        return toJson("taskId", taskId, "classification", classification, "recUserId", recUserId);
    }

    public static String fansFollowParams(int page, int type) {
        // int overload: page and type, both numeric.
        return toJson("page", page, "type", type);
    }

    public static String fansFollowParams(String status, String userId) {
        // String overload with different keys, status and userId, both quoted.
        return toJson("status", status, "userId", userId);
    }

    public static String fastExamineParams(int fastType, int page, int limit) {
        // All three values are numeric.
        return toJson("fastType", fastType, "page", page, "limit", limit);
    }

    public static String fileKeyParams(String key) {
        return toJson("key", key);
    }

    public static String findPwdParams(String phone, String code, String pwd, String imei, String oaid, String sdkOaid, String shareTrace) {
        // Seven string fields; the null ones are left out.
        return toJson("phone", phone, "code", code, "pwd", pwd, "imei", imei, "oaid", oaid, "sdkOaid", sdkOaid, "shareTrace", shareTrace);
    }

    public static String flAwardParams(int id, int incomeType) {
        // Both are ints: (3, 1) gives {"id":3,"incomeType":1}.
        return toJson("id", id, "incomeType", incomeType);
    }

    public static String flDataParams(int page) {
        return toJson("page", page);
    }

    public static String forgiveTaskParams(String recId) {
        return toJson("recId", recId);
    }

    public static String getCode(String phone, String type, String uuid) {
        return toJson("phone", phone, "type", type, "uuid", uuid);
    }

    public static String getCodeParams(String phone, String type, String imei) {
        return toJson("phone", phone, "type", type, "imei", imei);
    }

    public static String gift(boolean buySigned) {
        // false still appears as "buySigned":false; only null values are dropped.
        return toJson("buySigned", buySigned);
    }

    public static String groupStatusParams(String groupId) {
        return toJson("groupId", groupId);
    }

    public static String hasRealNameParams(String type) {
        return toJson("type", type);
    }

    public static String indexParams(int page) {
        return toJson("page", page);
    }

    public static String joinCompetitionParams(String taskId, String account, int accountType) {
        return toJson("taskId", taskId, "account", account, "accountType", accountType);
    }

    public static String lbAward(int awardType) {
        return toJson("awardType", awardType);
    }

    public static String loginParams(String loginType, String token, String deviceId, String pushId) {
        // The key here is token, while buildLoginParams sends tuLingToken.
        return toJson("loginType", loginType, "token", token, "deviceId", deviceId, "pushId", pushId);
    }

    public static String memberOrderParams(String memberType, String memberPeriod) {
        return toJson("memberType", memberType, "memberPeriod", memberPeriod);
    }

    public static String myOrdersParams(int page, int limit, String month) {
        return toJson("page", page, "limit", limit, "month", month);
    }

    public static String newUserTaskParams(int limit, int page, int priceIndex) {
        // Three-int overload with limit first; the one-int overload below sends only type.
        return toJson("limit", limit, "page", page, "priceIndex", priceIndex);
    }

    public static String newUserTaskParams(int type) {
        return toJson("type", type);
    }

    public static String pageParams(int page, int limit) {
        // {"page":1,"limit":20} for (1, 20); the three-int overload adds a numeric type.
        return toJson("page", page, "limit", limit);
    }

    public static String pageParams(int page, int limit, int type) {
        return toJson("page", page, "limit", limit, "type", type);
    }

    public static String prePayParams(String orderId) {
        return toJson("orderId", orderId);
    }

    public static String publishTaskListParams(int page, int limit, int status) {
        return toJson("page", page, "limit", limit, "status", status);
    }

    public static String randomTaskParams(String highType, String typeIds) {
        return toJson("highType", highType, "typeIds", typeIds);
    }

    public static String realNameParams(String headKey, String sfz, String name, int uploadType) {
        // uploadType is numeric; headKey, sfz and name are quoted.
        return toJson("headKey", headKey, "sfz", sfz, "name", name, "uploadType", uploadType);
    }

    public static String recWeekSortParams(int area) {
        return toJson("area", area);
    }

    public static String refreshNewTasksParams(String taskId) {
        return toJson("taskId", taskId);
    }

    public static String refreshTasksParams(int limit, int pageIndex, int page) {
        // pageIndex and page go out as two separate numbers.
        return toJson("limit", limit, "pageIndex", pageIndex, "page", page);
    }

    public static String registByPhone(String phone, String code, String pwd, String uuid, String oaid, String channel, String shareTrace) {
        // Seven strings in this order; any null among them is omitted.
        return toJson("phone", phone, "code", code, "pwd", pwd, "uuid", uuid, "oaid", oaid, "channel", channel, "shareTrace", shareTrace);
    }

    public static String saveBreakRule(String userId, String reason, String star, String groupId) {
        // star is a string, so "5" arrives quoted.
        return toJson("userId", userId, "reason", reason, "star", star, "groupId", groupId);
    }

    public static String searchParams(int searchFlag, int page, String keyword) {
        // searchFlag and page are numeric, and keyword is quoted.
        return toJson("searchFlag", searchFlag, "page", page, "keyword", keyword);
    }

    public static String share(int type) {
        return toJson("type", type);
    }

    public static String shareParams(int type) {
        return toJson("type", type);
    }

    public static String shareParams(int type, String taskId) {
        // The one-int overload above sends type alone; this one adds taskId.
        return toJson("type", type, "taskId", taskId);
    }

    public static String suggestionParams(String taskId, int sort, String keyword) {
        return toJson("taskId", taskId, "sort", sort, "keyword", keyword);
    }

    public static String taskCollectParams(String taskId) {
        return toJson("taskId", taskId);
    }

    public static String taskDetailParams(String taskId, String recId) {
        // A null recId leaves {"taskId":…} alone.
        return toJson("taskId", taskId, "recId", recId);
    }

    public static String taskEvaluationParams(String taskId, int page, String keyword) {
        return toJson("taskId", taskId, "page", page, "keyword", keyword);
    }

    public static String taskIdParams(String taskId) {
        return toJson("taskId", taskId);
    }

    public static String taskParams(int id) {
        // id is an int here, unlike the String id of taskUpdateParams.
        return toJson("id", id);
    }

    public static String taskUpdateParams(String id, String taskNum) {
        return toJson("id", id, "taskNum", taskNum);
    }

    public static String unionPercentParams(String perc) {
        // perc is passed as text, so "0.5" arrives quoted.
        return toJson("perc", perc);
    }

    public static String userAccountParams(String type) {
        return toJson("type", type);
    }

    public static String userIndex(String userId, int page, String limit) {
        // limit is a String here, so "20" arrives as "limit":"20", unlike the numeric limit of
        // pageParams.
        return toJson("userId", userId, "page", page, "limit", limit);
    }

    public static String userIndexParams(String userId, int page, String sign) {
        // sign takes the third place that userIndex gives to limit.
        return toJson("userId", userId, "page", page, "sign", sign);
    }

    public static String userInfoParams(String headImg, String nickName, int type) {
        // type is numeric; a null headImg or nickName drops that key.
        return toJson("headImg", headImg, "nickName", nickName, "type", type);
    }

    public static String userSigned(boolean giftType, String signedIndex) {
        // giftType is a boolean and signedIndex a string.
        return toJson("giftType", giftType, "signedIndex", signedIndex);
    }

    public static String userTypeParams(String type) {
        return toJson("type", type);
    }

    public static String verifyCodeParams(String phone, String type, String imei) {
        return toJson("phone", phone, "type", type, "imei", imei);
    }

    public static String vestOrderParams(String money, String channel) {
        // Both are strings: money and channel.
        return toJson("money", money, "channel", channel);
    }

    public static String weekSort(int sortType) {
        return toJson("sortType", sortType);
    }

    public static String weekSortByNumParams(String num, int sortType) {
        // num is a string and sortType an int.
        return toJson("num", num, "sortType", sortType);
    }

    public static String weekSortParams(int sortType) {
        // Gives the same text as weekSort for the same sortType.
        return toJson("sortType", sortType);
    }
}
