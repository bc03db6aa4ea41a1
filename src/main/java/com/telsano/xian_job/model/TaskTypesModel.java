/*
 * Holds a list of task types plus one int setting, upTaskTiming, inside a data object, on top of
 * whatever BaseModel supplies. Each TypesBean row has an id, type and title, the two numbers
 * lessAccount and lessPublishCount, and a choice flag that callers flip themselves.
 */
package com.telsano.xian_job.model;

import com.pelverex.libcommon.been.BaseModel;

import java.util.List;

public class TaskTypesModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * types is null, not empty, until setTypes runs; upTaskTiming reads 0 when absent.
         */
        private List<TypesBean> types;
        private int upTaskTiming;

        public List<TypesBean> getTypes() {
            return types;
        }

        public void setTypes(List<TypesBean> types) {
            this.types = types;
        }

        public int getUpTaskTiming() {
            return upTaskTiming;
        }

        public void setUpTaskTiming(int upTaskTiming) {
            this.upTaskTiming = upTaskTiming;
        }

        public static class TypesBean {
            /**
             * id is an int while type is a String; the two are separate and neither is checked
             * against the other.
             */
            private int id;
            private String type;
            private String title;
            /**
             * lessAccount is a double and lessPublishCount an int, so comparisons against them use
             * different number types.
             */
            private double lessAccount;
            private int lessPublishCount;
            /**
             * Setting choice on one row leaves every other row untouched, so keeping a single
             * chosen type means clearing the previous row first.
             */
            private boolean choice;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public double getLessAccount() {
                return lessAccount;
            }

            public void setLessAccount(double lessAccount) {
                this.lessAccount = lessAccount;
            }

            public int getLessPublishCount() {
                return lessPublishCount;
            }

            public void setLessPublishCount(int lessPublishCount) {
                this.lessPublishCount = lessPublishCount;
            }

            public boolean isChoice() {
                return choice;
            }

            public void setChoice(boolean choice) {
                this.choice = choice;
            }
        }
    }
}
