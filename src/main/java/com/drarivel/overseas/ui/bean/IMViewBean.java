/*
 * Plain holder of two public int fields, with no behaviour of its own.
 */
package com.drarivel.overseas.ui.bean;

public class IMViewBean {
    public int po;
    public int poId;

    public IMViewBean() {

    }

}
