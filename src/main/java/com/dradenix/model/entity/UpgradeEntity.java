/*
 * Response wrapping update details in a Data object, which Gson reads from the JSON key "data".
 */
package com.dradenix.model.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.dradenix.requestcore.entity.RcResponse;

@Keep
public class UpgradeEntity extends RcResponse {

    @SerializedName("data")
    public Data data;
}
