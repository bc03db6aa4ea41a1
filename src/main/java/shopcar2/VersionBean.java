/*
 * Describes an available update: version code and name, download link, update notes and a force
 * flag. Five methods read that one force flag.
 */
package shopcar2;

public class VersionBean {
    private int versionCode;
    private String versionName;
    private String downloadUrl;
    private String updateContent;
    private boolean forceUpdate;

    public int getVersionCode() { return versionCode; }
    public void setVersionCode(int versionCode) { this.versionCode = versionCode; }
    public String getVersionName() { return versionName; }
    public void setVersionName(String versionName) { this.versionName = versionName; }
    public String getDownloadUrl() { return downloadUrl; }
    public void setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; }
    public String getUpdateContent() { return updateContent; }
    public void setUpdateContent(String updateContent) { this.updateContent = updateContent; }
    /**
     * getForceUpdate, isForceUpdate, isMustUpdate and isForce all return the same field, so
     * setting forceUpdate changes all four.
     */
    public boolean getForceUpdate() { return forceUpdate; }
    public void setForceUpdate(boolean forceUpdate) { this.forceUpdate = forceUpdate; }

    public boolean isForceUpdate() { return forceUpdate; }
    public boolean isMustUpdate() { return forceUpdate; }
    public boolean isForce() { return forceUpdate; }
}
