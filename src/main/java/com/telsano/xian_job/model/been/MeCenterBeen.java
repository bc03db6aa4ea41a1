package com.telsano.xian_job.model.been;

public class MeCenterBeen {
    private DataBeen data;

    public DataBeen getData() {
        return data;
    }

    public void setData(DataBeen data) {
        this.data = data;
    }

    public static class DataBeen {
        private int todayAccount;
        private int monthAccount;
        private String deposit;
        private int cashAccount;
        private int indexTopTaskCount;
        private int taskAccount;
        private int account;
        private String creditScore;
        private int creditLevel;
        private String maxRealCreditScore;
        private int currentRealCreditScore;
        private boolean popCompetitionShow;
        private boolean hallTaskCompetitionShow;
        private String levelMap;

        public int getTodayAccount() {
            return todayAccount;
        }

        public void setTodayAccount(int todayAccount) {
            this.todayAccount = todayAccount;
        }

        public int getMonthAccount() {
            return monthAccount;
        }

        public void setMonthAccount(int monthAccount) {
            this.monthAccount = monthAccount;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public int getCashAccount() {
            return cashAccount;
        }

        public void setCashAccount(int cashAccount) {
            this.cashAccount = cashAccount;
        }

        public int getIndexTopTaskCount() {
            return indexTopTaskCount;
        }

        public void setIndexTopTaskCount(int indexTopTaskCount) {
            this.indexTopTaskCount = indexTopTaskCount;
        }

        public int getTaskAccount() {
            return taskAccount;
        }

        public void setTaskAccount(int taskAccount) {
            this.taskAccount = taskAccount;
        }

        public int getAccount() {
            return account;
        }

        public void setAccount(int account) {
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

        public String getMaxRealCreditScore() {
            return maxRealCreditScore;
        }

        public void setMaxRealCreditScore(String maxRealCreditScore) {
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
