/*
 * Gson target for the push payload JSON in MJIntentService. Gson fills fields by name, so JSON
 * keys must be badge, c, desc, id, t and title, and @Keep stops the shrinker from renaming them.
 * Missing keys leave ints at 0 and the rest null.
 */
package com.lannovel.mjpushmodule;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PushData implements Serializable{

    private int badge;
    private Extras c;
    private String desc;
    private int id;
    private int t;
    private String title;

    public int getBadge() {
        return badge;
    }

    public Extras getC() {
        return c;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public int getT() {
        return t;
    }

    public String getTitle() {
        return title;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public void setC(Extras c) {
        this.c = c;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setT(int t) {
        this.t = t;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Has no fields, so any object under "c" parses into an empty instance.
     */
    public static class Extras{

    }
}
