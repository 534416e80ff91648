/*
 * Turns one XstreamUserInfoModel into a row write for Room. createQuery supplies the SQL that Room
 * compiles, and bind fills that statement's eighteen placeholders from the entity's getters before
 * each execution. The statement is INSERT OR REPLACE, so a new row that clashes with an existing
 * one on a unique key replaces it instead of failing. The column order in the query and the
 * placeholder indexes in bind must stay in step: adding, removing or reordering a column means
 * changing both.
 */
package app.vod;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

/**
 * Insert adapter for XstreamUserInfoModel rows; a NULL uid lets SQLite assign the key.
 */
public final class XstreamUserInfoInsertAdapter extends EntityInsertionAdapter<XstreamUserInfoModel> {
    /**
     * The database goes to Room's base class, which compiles the statement from createQuery
     * against it and reuses it across inserts.
     */
    public XstreamUserInfoInsertAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Placeholder n takes the nth column named here, so uid is bound at 1, connectionId at 2
        // and url at 18.
        return "INSERT OR REPLACE INTO `XstreamUserInfoModel` (`uid`,`connectionId`,`username`,`password`,`account_status`,`expiry_date`,`set_is_trial`,`active_connection`,`created_at`,`max_connection`,`timezone`,`port`,`https_port`,`server_protocol`,`rtmp_port`,`timestamp_now`,`time_now`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, XstreamUserInfoModel entity) {
        // Every field is bound the same way: a null getter value becomes SQL NULL, and anything
        // else is bound at its fixed index. Only uid and connectionId go in as integers; all other
        // fields go in as text.
        if (entity.getUid() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.getUid());
        }
        if (entity.getConnectionId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, entity.getConnectionId());
        }
        if (entity.getUsername() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getUsername());
        }
        if (entity.getPassword() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getPassword());
        }
        if (entity.getAccount_status() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getAccount_status());
        }
        if (entity.getExpiry_date() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getExpiry_date());
        }
        if (entity.getSet_is_trial() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getSet_is_trial());
        }
        if (entity.getActive_connection() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getActive_connection());
        }
        if (entity.getCreated_at() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getCreated_at());
        }
        if (entity.getMax_connection() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getMax_connection());
        }
        if (entity.getTimezone() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getTimezone());
        }
        // Port values are bound as text, like every field after connectionId, so a port such as
        // 8080 is stored as the string the model holds and not as a number.
        if (entity.getPort() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getPort());
        }
        if (entity.getHttps_port() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getHttps_port());
        }
        if (entity.getServer_protocol() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.getServer_protocol());
        }
        if (entity.getRtmp_port() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getRtmp_port());
        }
        if (entity.getTimestamp_now() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, entity.getTimestamp_now());
        }
        if (entity.getTime_now() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entity.getTime_now());
        }
        // url is the last placeholder; any new column must be added both to the query's column
        // list and here with the next index, 19.
        if (entity.getUrl() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, entity.getUrl());
        }
    }
}
