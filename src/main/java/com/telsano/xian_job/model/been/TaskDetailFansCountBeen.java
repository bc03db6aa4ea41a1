package com.telsano.xian_job.model.been;

import com.pelverex.libcommon.been.BaseModel;

public class TaskDetailFansCountBeen extends BaseModel {
    private DataBeen data;

    public DataBeen getData() {
        return data;
    }

    public void setData(DataBeen data) {
        this.data = data;
    }

    public static class DataBeen {
        private String fansCount;

        public String getFansCount() {
            return fansCount;
        }

        public void setFansCount(String fansCount) {
            this.fansCount = fansCount;
        }
    }
}
