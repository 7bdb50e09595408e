/*
 * Status parsed from JSON keys "c" (code) and "p" (message). Only a code of exactly 0 counts as
 * success, so any other value, including 601 from RcResponse, is a failure.
 */
package com.dradenix.requestcore.entity;

import com.google.gson.annotations.SerializedName;

class RcResult extends BaseResult {
    @SerializedName("c")
    private int code;
    @SerializedName("p")
    private String message = "";

    RcResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public boolean isSuccess() {
        return code == 0;
    };

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return message;
    }
}
