/*
 * Carries a code string, an order number and an int position set by the constructor, plus an int
 * id that the constructor does not take as a parameter.
 */
package com.welveno.ydx.mvp.ui.event;

public class InputHeXiaoCodeEvent {

    private String code;
    private String orderNo;
    private int position;
    /**
     * Defaults to 0 until setId is called with a value.
     */
    private int id;

    public InputHeXiaoCodeEvent(String code,String orderNo,int position) {
        this.code = code;
        this.orderNo = orderNo;
        this.position = position;
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPosition() {
        return position;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
