/*
 * Mutable holder for four values, each set and read through a matching getter and setter with no
 * checks. Primitive num and choice read as 0 and false until set, while status and id start null.
 */
package com.telsano.xian_job.model.json.ivitation;

public class ApprenticeWeekSortUftsBeen {
    private int num;
    private String status;
    private boolean choice;
    private String id;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
