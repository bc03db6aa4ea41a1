/*
 * Wraps one list of HomeIndexTopTaskListBeen entries. The list is held by reference, not copied,
 * and stays null until set.
 */
package com.telsano.xian_job.model.json;

/** /task/indexTopTasks data. */
public class HomeIndexTopTaskBeen {
    private java.util.List<HomeIndexTopTaskListBeen> indexTopTasks;
    public java.util.List<HomeIndexTopTaskListBeen> getIndexTopTasks() { return indexTopTasks; }
    public void setIndexTopTasks(java.util.List<HomeIndexTopTaskListBeen> indexTopTasks) { this.indexTopTasks = indexTopTasks; }
}
