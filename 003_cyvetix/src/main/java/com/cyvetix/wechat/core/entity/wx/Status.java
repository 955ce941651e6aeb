/*
 * Serializable result that pairs a boolean flag, false until set, with a String countext, null
 * until set; neither accessor checks or changes the value.
 */
package com.cyvetix.wechat.core.entity.wx;

import java.io.Serializable;

public class Status implements Serializable {

    private static final long serialVersionUID = 8961586485978957842L;
    private boolean flag;
    private String countext;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getCountext() {
        return countext;
    }

    public void setCountext(String countext) {
        this.countext = countext;
    }

}
