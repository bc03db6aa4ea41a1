/*
 * Holds one mutable name string, null until setName assigns it.
 */
package com.telsano.xian_job.model.json;

public class NoviceZoneTitleDataBeen {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
