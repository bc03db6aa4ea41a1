/*
 * One page of EvaluateItem entries with its load status. The list starts empty, so getList() is
 * non-null until setList is given null.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import model.EvaluateItem;

public class EvaluationListBean {
    private int loadStatus;
    private List<EvaluateItem> list = new ArrayList<>();

    public int getLoadStatus() { return loadStatus; }
    public void setLoadStatus(int loadStatus) { this.loadStatus = loadStatus; }
    public List<EvaluateItem> getList() { return list; }
    public void setList(List<EvaluateItem> list) { this.list = list; }
}
