/*
 * Holds version update details: version, url, description, an int force flag and a file signature.
 */
package com.dradenix.model.entity;

import com.dradenix.requestcore.entity.RcResponse;

/**
 * 版本更新
 */
public class Data extends RcResponse {
    public String version;
    public String url;
    public String description;
    public int force;
    public String fileSign;
}
