package com.cyravan.netlib.http.bean;

/**
 * A NetworkBean with its data decrypted and parsed into userData.
 */
public class UserNetWorkBean<T> extends NetworkBean {
    public T userData;

    /** Marks this answer as a success. */
    public void success() {
        code = "200";
    }

    /** Takes over the plain fields of another answer. */
    public void copyFrom(NetworkBean bean) {
        code = bean.code;
        msg = bean.msg;
        data = bean.data;
        userState = bean.userState;
        systemTime = bean.systemTime;
    }
}
