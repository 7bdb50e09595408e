/*
 * Stores message entities in LiteOrm and reads them back a page at a time, behind a lazily built
 * shared instance that keeps the database handle from the first getInstance call.
 */
package name.sydalia.base.provider;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.dradenix.model.entity.MsgInfoEntity;
import com.dradenix.tool.log.LogUtils;

import java.util.List;

public class MessageManager {
    private static final String TAG = "CityManager";
    private static volatile MessageManager mInstance;
    private LiteOrm mLiteOrm;

    private MessageManager(LiteOrm liteOrm) {
        mLiteOrm = liteOrm;
    }

    /**
     * Only the first call's liteOrm is kept, and later calls return the existing instance.
     */
    public static MessageManager getInstance(LiteOrm liteOrm) {
        if (mInstance == null) {
            synchronized (CityManager.class) {
                if (mInstance == null) {
                    mInstance = new MessageManager(liteOrm);
                }
            }
        }
        return mInstance;
    }

    public boolean addMessage(List<MsgInfoEntity.Msg> msg) {
        // True only when save reports more than zero.
        return mLiteOrm.save(msg)>0;

    }
    public List<MsgInfoEntity.Msg> getMsgs(int startIndex, int endIndex) {
        QueryBuilder<MsgInfoEntity.Msg> queryBuilder = new QueryBuilder<>(MsgInfoEntity.Msg.class);
        // Both arguments go straight to QueryBuilder.limit. Rows come back newest first by the
        // timestamp column, and the result size is logged before returning.
        queryBuilder.limit(startIndex,endIndex);
        queryBuilder.appendOrderDescBy("timestamp");
        List<MsgInfoEntity.Msg> msgList = mLiteOrm.query(queryBuilder);

        LogUtils.logDebug("List<MsgInfoEntity.Msg>", "" + msgList.size());
        return msgList;
    }
}
