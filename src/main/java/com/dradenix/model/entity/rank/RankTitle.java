/*
 * Stores a ranking timestamp, both as a long and as a string, in the LiteOrm table RankTitle with
 * an auto-incremented id. The column name constants match the field names, so callers can refer to
 * those columns by name.
 */
package com.dradenix.model.entity.rank;

import androidx.annotation.Keep;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table("RankTitle")
@Keep
public class RankTitle {
    public static final String COL_TIMELONG = "timeLong";

    public static final String COL_TIMESTRING = "timeString";

    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public int id;

    public long timeLong;

    public String timeString;

    public RankTitle() {
    }

    public RankTitle(long timeLong, String timeString) {
        this.timeLong = timeLong;
        this.timeString = timeString;
    }
}
