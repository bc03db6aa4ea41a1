/*
 * Plain holder for the values that go with one signed request, filled through setters and read
 * back through getters with no checks.
 */
package com.telsano.xian_job.model.been;

/**
 * A signed request's device data (SignUtils.buildSignBeen / buildSignedBeen): time, version,
 * device id, platform, the user-device text and the sign.
 */
public class SignBeen {

    /**
     * A long, so it reads 0 until set, while the other fields read null until set.
     */
    private long currentTimeLong;
    private String currentVersionName;
    private String deviceIMEI;
    private String platform;
    private String userAgent;
    /**
     * Kept apart from the values it goes with. Nothing here recomputes it, so changing any other
     * field after setting it leaves the stored sign as it was.
     */
    private String sign;

    public long getCurrentTimeLong() {
        return currentTimeLong;
    }

    public void setCurrentTimeLong(long currentTimeLong) {
        this.currentTimeLong = currentTimeLong;
    }

    public String getCurrentVersionName() {
        return currentVersionName;
    }

    public void setCurrentVersionName(String currentVersionName) {
        this.currentVersionName = currentVersionName;
    }

    public String getDeviceIMEI() {
        return deviceIMEI;
    }

    public void setDeviceIMEI(String deviceIMEI) {
        this.deviceIMEI = deviceIMEI;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
