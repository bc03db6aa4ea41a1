/*
 * Carries a single String field named models, with a plain getter and setter.
 */
package com.telsano.xian_job.model.json.evaluate;

public class EvaluateModelDataBeen {
    private String models;

    public String getModels() {
        return models;
    }

    public void setModels(String models) {
        this.models = models;
    }
}
