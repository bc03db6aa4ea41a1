/*
 * Holds a total string and a list of IndexPopTasksListBeen entries. The list is stored and
 * returned by reference, and both values are null until set.
 */
package com.telsano.xian_job.model.json;

/** /task/indexPopTasks data. */
public class IndexPopTaskBeen {
    private String totalAccount;
    /**
     * The field and its accessors are named indexTopTasks even though the element type is
     * IndexPopTasksListBeen, so code reading this list must use getIndexTopTasks.
     */
    private java.util.List<IndexPopTasksListBeen> indexTopTasks;
    public String getTotalAccount() { return totalAccount; }
    public void setTotalAccount(String totalAccount) { this.totalAccount = totalAccount; }
    public java.util.List<IndexPopTasksListBeen> getIndexTopTasks() { return indexTopTasks; }
    public void setIndexTopTasks(java.util.List<IndexPopTasksListBeen> indexTopTasks) { this.indexTopTasks = indexTopTasks; }
}
