package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * A reply body. The task app and the job module read {code:1, msg, data}; e_life reads
 * ResponseBeen {code:"1", msg, data, page, url, success, total}. Failures travel as HTTP 200 with
 * another code, as the callers check the code and show msg.
 */
public final class Reply {
    public final int status;
    public final String contentType;
    public final byte[] body;

    public Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply json(Object value) {
        String text = value instanceof String ? (String) value : JSON.toJSONString(value);
        return new Reply(200, "application/json;charset=utf-8",
                text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** {code:1, msg:"success", data}. */
    public static Reply ok(Object data) {
        return envelope(1, "success", data);
    }

    public static Reply ok() {
        return ok(null);
    }

    /** {code:0, msg}: a refusal the caller shows as msg. */
    public static Reply fail(String msg) {
        return envelope(0, msg, null);
    }

    public static Reply envelope(Object code, String msg, Object data) {
        JSONObject out = new JSONObject(true);
        out.put("code", code);
        out.put("msg", msg);
        out.put("data", data);
        return json(out);
    }

    /** e_life ResponseBeen success: code "1". */
    public static Reply okStr(Object data) {
        JSONObject out = new JSONObject(true);
        out.put("code", "1");
        out.put("msg", "success");
        out.put("success", true);
        out.put("data", data);
        return json(out);
    }

    /** e_life ResponseBeen failure; "2001"/"2011" are its session-expired codes. */
    public static Reply failStr(String code, String msg) {
        JSONObject out = new JSONObject(true);
        out.put("code", code);
        out.put("msg", msg);
        out.put("success", false);
        return json(out);
    }
}
