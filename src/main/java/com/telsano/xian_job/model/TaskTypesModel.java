package com.telsano.xian_job.model;

import java.util.List;

public class TaskTypesModel {

    public static class DataBean {
        private List<String> types;

        public List<String> getTypes() {
            return types;
        }

        public void setTypes(List<String> types) {
            this.types = types;
        }

        public static class TypesBean {
        }
    }
}
