/*
 * Shares one RankManager bound to the LiteOrm given on the first getInstance call, and reads all
 * RankTitle rows ordered by ascending timeLong.
 */
package com.dradenix.model.rank;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.dradenix.model.entity.rank.RankTitle;

import java.util.List;

public class RankManager {

    private LiteOrm database;

    private static volatile RankManager instance;

    private RankManager(LiteOrm orm) {
        database = orm;
    }

    /**
     * Double-checked locking on a volatile field creates the instance once; later calls ignore
     * their argument and return that first instance.
     */
    public static RankManager getInstance(LiteOrm database) {
        if (instance == null) {
            synchronized (RankManager.class) {
                if (instance == null) {
                    instance = new RankManager(database);
                }
            }
        }
        return instance;
    }

    public List<RankTitle> getRankTitles() {
        QueryBuilder<RankTitle> query = new QueryBuilder<>(RankTitle.class);
        query.appendOrderAscBy("timeLong");
        return database.query(query);
    }
}
