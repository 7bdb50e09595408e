/*
 * Response with a list of MsgInfoEntity.Msg messages and a single lastTimestamp.
 */
package com.dradenix.model.entity;

import com.dradenix.requestcore.entity.RcResponse;

import java.util.List;

public class MsgListInfoEntity extends RcResponse {

    public Data data;

    public static class Data {
        public List<MsgInfoEntity.Msg> msgs;
        public long lastTimestamp;
    }
}
