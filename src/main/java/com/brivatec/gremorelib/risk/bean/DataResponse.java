/*
 * Read-only envelope of code, message and typed payload; lacking setters, it is filled
 * reflectively, as Gson does in the API test.
 */
package com.brivatec.gremorelib.risk.bean;

public class DataResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
