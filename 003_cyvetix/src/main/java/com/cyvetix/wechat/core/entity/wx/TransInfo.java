/*
 * Serializable wrapper around a single String KfAccount, passed through its getter and setter
 * unchanged.
 */
package com.cyvetix.wechat.core.entity.wx;

import java.io.Serializable;

public class TransInfo implements Serializable {
    private static final long serialVersionUID = 3170722494465255131L;

    
    
    
    /**
     * The field name is capitalized, unlike the kfAccount property named by its accessors.
     */
    private String KfAccount;

    public String getKfAccount() {
        return KfAccount;
    }

    public void setKfAccount(String kfAccount) {
        KfAccount = kfAccount;
    }
    
    
}
