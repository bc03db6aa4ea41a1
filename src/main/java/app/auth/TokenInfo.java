package app.auth;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import utils.AppContextHolder;
import utils.StringUtil;

/**
 * 授权信息，包括access token、open id、过期时间点等
 * <ul>
 * <li> AccessToken 获取到的access token </li>
 * <li> OpenId 获取到的open id </li>
 * <li> ExpireTime access token过期的时间点, 单位为毫秒 </li>
 * </ul>
 * <br>
 * TokenInfo 保存获取到的认证数据，供调用者查询，并且对access token的有效性进行检测。
 */
public class TokenInfo {
    
	/**
	 * Created lazily on first use and shared by all instances.
	 */
	public static SharedPreferences prefs;
    public String accessToken;
    public String openId;
    /**
     * -1 means no token is set yet, and isValid stays false because the current time is always
     * greater than -1.
     */
    public long expireTime = -1;
    public String appId;

    public TokenInfo(String appId) {
        super();
        this.appId = appId;
    }

    /**
     * 获取SharedPreferences对象.
     *
     * @return the prefs
     */
    @TargetApi(11)
    public static synchronized SharedPreferences getPrefs() {
        if (prefs == null) {
        	prefs = AppContextHolder.getContext().getSharedPreferences("token_info_file",
        			Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * 获取access token
     * 
     * @return access token，未设置时为 null
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * 获取APP id
     * 
     * @return appId
     */
    public String getAppId() {
        return appId;
    }

    /**
     * 获取open id
     * 
     * @return openId
     */
    public String getOpenId() {
        return openId;
    }

    /**
     * 检验Token的有效性
     * 
     * @return 有效返回true，无效返回false
     */
    public boolean isValid() {
        // Both conditions are needed: a token without a future expiry counts as invalid.
        return accessToken != null && System.currentTimeMillis() < expireTime;
    }

    /**
     * Removes the entry from shared storage.
     * 
     * @param key
     *            the key
     */
    public void removeEntry(String key) {

        // Entries are keyed by the Base64 of the key's bytes. NO_WRAP keeps line breaks out of the
        // key.
        String k = Base64.encodeToString(StringUtil.getBytes(key), Base64.NO_WRAP);

        // commit() writes synchronously on the calling thread.
        getPrefs().edit().remove(k).commit();
    }

    /**
     * 设置授权的 access token 及其过期时间点
     * 
     * @param accessToken
     *            授权的 access token
     * @param expiresIn
     *            有效时长，单位为秒
     */
    public void setAccessToken(String accessToken, String expiresIn)
            throws NumberFormatException {
        this.accessToken = accessToken;
        // With a null expiresIn, expiry stays 0 and the token is invalid at once.
        expireTime = 0;
        if (expiresIn != null) {
            // For expiresIn "7200", expiry is now + 7,200,000 ms. A non-numeric value throws after
            // the token is already assigned, leaving expiry at 0.
            expireTime = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
        }
    }

    /**
     * 设置授权用户的 open id
     * 
     * @param openId
     *            授权用户的 open id
     */
    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
