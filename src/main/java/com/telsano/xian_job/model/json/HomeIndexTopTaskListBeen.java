/*
 * A flat holder of strings, ints and booleans with one-line accessors that neither check nor
 * derive anything. It implements Serializable and declares no serialVersionUID, so the JVM
 * computes one from the class shape. Adding, removing or retyping a field therefore changes that
 * value, and serialized instances written before the change cannot be read back.
 */
package com.telsano.xian_job.model.json;

/** One top task; isEmptyTop marks the filler slots the app adds. */
public class HomeIndexTopTaskListBeen implements java.io.Serializable {
    /**
     * id and taskId are separate strings, and nothing here requires them to match or both be set.
     */
    private String id;
    private String taskId;
    private String title;
    private String projectName;
    private String typeName;
    /**
     * singlePrice is a String, so no numeric parsing or rounding happens here.
     */
    private String singlePrice;
    private String headImg;
    /**
     * finishCount, recCount and remainCount are independent ints that read 0 when unset. Nothing
     * keeps them consistent, so for example finishCount plus remainCount need not equal any total.
     */
    private int finishCount;
    private int recCount;
    private int remainCount;
    private String recAverageTime;
    /**
     * fastExamine and the three status fields are bare ints with no named values defined in this
     * class, and each reads 0 when unset.
     */
    private int fastExamine;
    private int recommandTopStatus;
    private int recommandStatus;
    private int topStatus;
    /**
     * Both booleans are primitives, so they read false when never set.
     */
    private boolean hasDeposit;
    /**
     * The accessors are isEmptyTop and setEmptyTop, following the JavaBeans boolean form.
     * Property-based tools therefore see the name emptyTop, while tools that work from fields see
     * isEmptyTop.
     */
    private boolean isEmptyTop;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTaskId() { return taskId; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getProjectName() { return projectName; }
    public void setProjectName(String projectName) { this.projectName = projectName; }
    public String getTypeName() { return typeName; }
    public void setTypeName(String typeName) { this.typeName = typeName; }
    public String getSinglePrice() { return singlePrice; }
    public void setSinglePrice(String singlePrice) { this.singlePrice = singlePrice; }
    public String getHeadImg() { return headImg; }
    public void setHeadImg(String headImg) { this.headImg = headImg; }
    public int getFinishCount() { return finishCount; }
    public void setFinishCount(int finishCount) { this.finishCount = finishCount; }
    public int getRecCount() { return recCount; }
    public void setRecCount(int recCount) { this.recCount = recCount; }
    public int getRemainCount() { return remainCount; }
    public void setRemainCount(int remainCount) { this.remainCount = remainCount; }
    public String getRecAverageTime() { return recAverageTime; }
    public void setRecAverageTime(String recAverageTime) { this.recAverageTime = recAverageTime; }
    public int getFastExamine() { return fastExamine; }
    public void setFastExamine(int fastExamine) { this.fastExamine = fastExamine; }
    public int getRecommandTopStatus() { return recommandTopStatus; }
    public void setRecommandTopStatus(int recommandTopStatus) { this.recommandTopStatus = recommandTopStatus; }
    public int getRecommandStatus() { return recommandStatus; }
    public void setRecommandStatus(int recommandStatus) { this.recommandStatus = recommandStatus; }
    public int getTopStatus() { return topStatus; }
    public void setTopStatus(int topStatus) { this.topStatus = topStatus; }
    public boolean isHasDeposit() { return hasDeposit; }
    public void setHasDeposit(boolean hasDeposit) { this.hasDeposit = hasDeposit; }
    public boolean isEmptyTop() { return isEmptyTop; }
    public void setEmptyTop(boolean isEmptyTop) { this.isEmptyTop = isEmptyTop; }
}
