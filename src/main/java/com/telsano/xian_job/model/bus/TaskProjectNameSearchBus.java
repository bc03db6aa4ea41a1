/*
 * Carries a project name, tip, int type and int color together, all set once in the constructor.
 */
package com.telsano.xian_job.model.bus;

public class TaskProjectNameSearchBus {
    private String projectName;
    private String tip;
    private int type;
    /**
     * color is a plain int, and this class does not check what range or format it holds.
     */
    private int color;

    public TaskProjectNameSearchBus(String projectName, String tip, int type, int color) {
        this.projectName = projectName;
        this.tip = tip;
        this.type = type;
        this.color = color;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getTip() {
        return tip;
    }

    public int getType() {
        return type;
    }

    public int getColor() {
        return color;
    }
}
