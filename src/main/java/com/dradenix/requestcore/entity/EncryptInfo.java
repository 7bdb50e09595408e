/*
 * Name and value of the query parameter that JsonRequestBuilder appends to a request URL.
 */
package com.dradenix.requestcore.entity;

import java.io.Serializable;

public class EncryptInfo implements Serializable {
    public String name;
    public String value;

}
