/*
 * Carries one payment result code and message, both set in the constructor and afterwards only
 * read, since there are no setters.
 */
package com.waquan.entity.eventbusBean;

/**
 * A payment result on the event bus: 1 paid, 0 failed, -1 cancelled.
 */
public class PayResultMsg {

    private int payResult;
    private String msg;

    public PayResultMsg(int payResult, String msg) {
        this.payResult = payResult;
        this.msg = msg;
    }

    public int getPayResult() {
        return payResult;
    }

    public String getMsg() {
        return msg;
    }
}
