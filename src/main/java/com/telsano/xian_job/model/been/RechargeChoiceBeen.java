/*
 * Holds an icon int, payType and payTypeExplain strings, a support flag with its message, two int
 * codes and a choice flag, all behind plain accessors.
 */
package com.telsano.xian_job.model.been;

public class RechargeChoiceBeen {
    private int icon;
    private String payType;
    private String payTypeExplain;
    /**
     * support and supportMsg are independent fields: setting support to true does not clear
     * supportMsg, so callers decide which one to show.
     */
    private boolean support;
    private String supportMsg;
    private int payHPayType;
    private int orderTarget;
    /**
     * Changes only through setChoice; choosing one instance does not unset any other, so a
     * single-selection rule must be kept by the code that holds the list.
     */
    private boolean choice;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayTypeExplain() {
        return payTypeExplain;
    }

    public void setPayTypeExplain(String payTypeExplain) {
        this.payTypeExplain = payTypeExplain;
    }

    public boolean isSupport() {
        return support;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }

    public String getSupportMsg() {
        return supportMsg;
    }

    public void setSupportMsg(String supportMsg) {
        this.supportMsg = supportMsg;
    }

    public int getPayHPayType() {
        return payHPayType;
    }

    public void setPayHPayType(int payHPayType) {
        this.payHPayType = payHPayType;
    }

    public int getOrderTarget() {
        return orderTarget;
    }

    public void setOrderTarget(int orderTarget) {
        this.orderTarget = orderTarget;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
