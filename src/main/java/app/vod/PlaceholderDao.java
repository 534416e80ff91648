/*
 * Room DAO interface that declares no queries or other methods.
 */
package app.vod;

import androidx.room.Dao;

@Dao
public interface PlaceholderDao {


}
