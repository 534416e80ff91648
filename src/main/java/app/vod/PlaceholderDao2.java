/*
 * Declares an empty Room DAO interface that defines no query methods.
 */
package app.vod;

import androidx.room.Dao;

@Dao
public interface PlaceholderDao2 {
}
