/*
 * Carries a name and an icon string for one menu entry, each null until set and never checked.
 */
package com.telsano.xian_job.model.json;

public class FindMenusBeen {
    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
