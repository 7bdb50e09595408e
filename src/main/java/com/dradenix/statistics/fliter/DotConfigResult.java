/*
 * Serializable holder for one dot's id and its black and white lists of strings; toString prints
 * them under snake_case labels.
 */
package com.dradenix.statistics.fliter;

import java.io.Serializable;
import java.util.List;

public class DotConfigResult implements Serializable{
    public int dotId;
    public List<String> blackList;
    public List<String> whiteList;

    @Override
    public String toString() {
        return "DotConfigResult{" +
                "dot_id=" + dotId +
                ", black_list=" + blackList +
                ", white_list=" + whiteList +
                '}';
    }
}
