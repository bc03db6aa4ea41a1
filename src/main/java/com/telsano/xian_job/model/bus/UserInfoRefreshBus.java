/*
 * Carries one boolean result, fixed once the constructor runs.
 */
package com.telsano.xian_job.model.bus;

public class UserInfoRefreshBus {
    private boolean result;

    public UserInfoRefreshBus(boolean result) {
        this.result = result;
    }

    public boolean getResult() {
        return result;
    }
}
