/*
 * Groups a date range, three display strings and a list of FissionAwardDataBeen rows. Its
 * accessors store and return values directly. The list reference is shared rather than copied, so
 * edits made through it are visible to everyone who holds this object.
 */
package com.telsano.xian_job.model.json;

import java.util.List;

public class FissionAwardBeen {
    /**
     * startDate and endDate are longs, unlike the string dates elsewhere in this package. Both
     * read 0 when unset, and nothing checks that the start precedes the end.
     */
    private long startDate;
    private long endDate;
    private String cashCountStr;
    private String getAwardStr;
    private String excelTitle;
    /**
     * The list stays null until set, so a caller must check for null before iterating over it.
     */
    private List<FissionAwardDataBeen> datas;

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getCashCountStr() {
        return cashCountStr;
    }

    public void setCashCountStr(String cashCountStr) {
        this.cashCountStr = cashCountStr;
    }

    public String getGetAwardStr() {
        return getAwardStr;
    }

    public void setGetAwardStr(String getAwardStr) {
        this.getAwardStr = getAwardStr;
    }

    public String getExcelTitle() {
        return excelTitle;
    }

    public void setExcelTitle(String excelTitle) {
        this.excelTitle = excelTitle;
    }

    public List<FissionAwardDataBeen> getDatas() {
        return datas;
    }

    public void setDatas(List<FissionAwardDataBeen> datas) {
        this.datas = datas;
    }
}
