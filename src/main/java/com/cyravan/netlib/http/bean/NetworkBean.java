package com.cyravan.netlib.http.bean;

/**
 * The server's answer: code "200" is success, "401" a missing or stale login; data carries the
 * encrypted payload.
 */
public class NetworkBean {
    public String code;
    public String msg;
    public String data;
    public String userState;
    public String systemTime;

    public boolean isSuccess() {
        return "200".equals(code);
    }
}
