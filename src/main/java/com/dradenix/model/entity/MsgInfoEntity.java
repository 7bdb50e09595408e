/*
 * Response carrying one message with a like count and a new-message flag; Msg also serves as a
 * LiteOrm table row.
 */
package com.dradenix.model.entity;

import androidx.annotation.Keep;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;
import com.dradenix.requestcore.entity.RcResponse;

import java.io.Serializable;

public class MsgInfoEntity extends RcResponse {

    public Data data;

    @Table("Message")
    @Keep
    public static class Msg implements Serializable {

        /**
         * AUTO_INCREMENT lets the ORM assign id on insert, so a new Msg can be saved with id
         * unset.
         */
        @PrimaryKey(AssignType.AUTO_INCREMENT)
        public int id;
        public String time;
        /** 发送时间戳 */
        public long timestamp;
        public String title;
        public String summary;
        public String content;
    }

    public static class Data {
        /** 点赞数 */
        public int favourable;
        /** 是否有最新消息 */
        public boolean hasNewCount;
        public Msg msg;
    }
}
