/*
 * Response whose status is read from the JSON "rc" object; when that object is absent, a failing
 * result with code 601 and "no rc" is used.
 */
package com.dradenix.requestcore.entity;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class RcResponse extends BaseResponse<RcResult> {
    @SerializedName("rc")
    private RcResult rc;

    @Override RcResult createResultInstance() {
        return (rc != null) ? rc : new RcResult(601, "no rc");
    }
}
