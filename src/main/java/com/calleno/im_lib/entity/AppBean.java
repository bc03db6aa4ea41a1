/*
 * Holds an icon integer and a function name, fixed by the one constructor and read back through
 * getters.
 */
package com.calleno.im_lib.entity;

public class AppBean {
    private int id;
    private String funcName;
    private int icon;

    public AppBean(int icon, String funcName) {
        this.icon = icon;
        this.funcName = funcName;
    }

    public int getId() {
        return id;
    }

    public String getFuncName() {
        return funcName;
    }

    public int getIcon() {
        return icon;
    }
}
