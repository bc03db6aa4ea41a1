/*
 * Mutable holder of list query settings: page index, keyword, hint, sort type and a minimum and
 * maximum value, each read and written through plain accessors.
 */
package app.model.evaluate;

public class SelectionInfo {
    private int pageIndex;
    private String keyword;
    /**
     * minValue, sortType and maxValue are boxed, so they stay null until set, while pageIndex
     * starts at 0; no setter compares minValue with maxValue.
     */
    private Integer minValue;
    private String hint;
    private Integer sortType;
    private Integer maxValue;

    public int getPageIndex() { return pageIndex; }
    public void setPageIndex(int pageIndex) { this.pageIndex = pageIndex; }
    public String getKeyword() { return keyword; }
    public void setKeyword(String keyword) { this.keyword = keyword; }
    public Integer getMinValue() { return minValue; }
    public void setMinValue(Integer minValue) { this.minValue = minValue; }
    public String getHint() { return hint; }
    public void setHint(String hint) { this.hint = hint; }
    public Integer getSortType() { return sortType; }
    public void setSortType(Integer sortType) { this.sortType = sortType; }
    public Integer getMaxValue() { return maxValue; }
    public void setMaxValue(Integer maxValue) { this.maxValue = maxValue; }
}
