/*
 * Wraps an int code, a message string and a nested DataBeen holding account values, credit figures
 * and two display flags. Callers read code and data through accessors, while msg is a public field
 * with no accessor and must be read directly. The outer bean only holds the nested object and
 * never creates one, so getData() returns null until setData is called. Nothing here checks code
 * before data is used.
 */
package com.telsano.xian_job.model.been;

public class MeCenterBeen {
    /**
     * Public and accessor-free, unlike code and data, so renaming it breaks every caller that
     * reads the field directly.
     */
    public String msg;
    private int code;
    private DataBeen data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBeen getData() {
        return data;
    }

    public void setData(DataBeen data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer MeCenterBeen instance. Its
     * Account, deposit, creditScore and levelMap fields are Strings, while the counts, levels and
     * real credit scores are ints.
     */
    public static class DataBeen {
        private String todayAccount;
        private String monthAccount;
        private String deposit;
        private String cashAccount;
        private int indexTopTaskCount;
        private String taskAccount;
        private String account;
        /**
         * creditScore is a String while maxRealCreditScore and currentRealCreditScore are ints.
         * Nothing here keeps them in step or bounds the current score by the maximum, so a current
         * score of 120 with a maximum of 100 is stored unchanged.
         */
        private String creditScore;
        private int creditLevel;
        private int maxRealCreditScore;
        private int currentRealCreditScore;
        /**
         * Both booleans default to false on a new instance and change only through their setters.
         */
        private boolean popCompetitionShow;
        private boolean hallTaskCompetitionShow;
        /**
         * Kept as a plain String; this class never parses it into a map.
         */
        private String levelMap;

        public String getTodayAccount() {
            return todayAccount;
        }

        public void setTodayAccount(String todayAccount) {
            this.todayAccount = todayAccount;
        }

        public String getMonthAccount() {
            return monthAccount;
        }

        public void setMonthAccount(String monthAccount) {
            this.monthAccount = monthAccount;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getCashAccount() {
            return cashAccount;
        }

        public void setCashAccount(String cashAccount) {
            this.cashAccount = cashAccount;
        }

        public int getIndexTopTaskCount() {
            return indexTopTaskCount;
        }

        public void setIndexTopTaskCount(int indexTopTaskCount) {
            this.indexTopTaskCount = indexTopTaskCount;
        }

        public String getTaskAccount() {
            return taskAccount;
        }

        public void setTaskAccount(String taskAccount) {
            this.taskAccount = taskAccount;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getCreditScore() {
            return creditScore;
        }

        public void setCreditScore(String creditScore) {
            this.creditScore = creditScore;
        }

        public int getCreditLevel() {
            return creditLevel;
        }

        public void setCreditLevel(int creditLevel) {
            this.creditLevel = creditLevel;
        }

        public int getMaxRealCreditScore() {
            return maxRealCreditScore;
        }

        public void setMaxRealCreditScore(int maxRealCreditScore) {
            this.maxRealCreditScore = maxRealCreditScore;
        }

        public int getCurrentRealCreditScore() {
            return currentRealCreditScore;
        }

        public void setCurrentRealCreditScore(int currentRealCreditScore) {
            this.currentRealCreditScore = currentRealCreditScore;
        }

        public boolean isPopCompetitionShow() {
            return popCompetitionShow;
        }

        public void setPopCompetitionShow(boolean popCompetitionShow) {
            this.popCompetitionShow = popCompetitionShow;
        }

        public boolean isHallTaskCompetitionShow() {
            return hallTaskCompetitionShow;
        }

        public void setHallTaskCompetitionShow(boolean hallTaskCompetitionShow) {
            this.hallTaskCompetitionShow = hallTaskCompetitionShow;
        }

        public String getLevelMap() {
            return levelMap;
        }

        public void setLevelMap(String levelMap) {
            this.levelMap = levelMap;
        }
    }
}
