/*
 * Writes one LiveChannelModelForSc as a new row of its table. createQuery gives the 29-column
 * insert, and bind copies the entity's fields into the placeholders by position. Every value
 * except status is bound straight from the entity. Status goes through the converter held by the
 * dao passed to the constructor, so this adapter depends on that dao's converter field.
 */
package app.vod

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc

/**
 * Insert adapter for reminder rows (LiveChannelModelForSc). The status is stored by constant name
 * through the DAO's converter; a uid of 0 lets SQLite assign the key.
 */
class LiveChannelScInsertionAdapter(
  val dao: LiveChannelDaoImpl,
  database: PSDatabase,
) : EntityInsertionAdapter<LiveChannelModelForSc>(database) {
  /**
   * There are twenty-nine columns and twenty-nine placeholders, and bind numbers them 1 to 29 in
   * this column order. OR ABORT makes a key clash throw rather than replace the existing row.
   */
  public override fun createQuery(): String = "INSERT OR ABORT INTO `LiveChannelModelForSc` (`uid`,`channelUid`,`connection_id`,`category_id`,`channel_count_per_group`,`category_name`,`num`,`name`,`stream_type`,`stream_id`,`stream_icon`,`epg_channel_id`,`user_agent`,`added`,`custom_sid`,`tv_archive`,`direct_source`,`tv_archive_duration`,`parental_control`,`favourite`,`default_category_index`,`set_as_default`,`archive`,`channelarchive`,`programme_title`,`programme_desc`,`start_time`,`end_time`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  public override fun bind(statement: SupportSQLiteStatement, entity: LiveChannelModelForSc) {
    // channelUid and connection_id have no nullif, so a 0 in either is stored as 0. Only uid has
    // its zero turned into NULL.
    statement.bindLong(1, entity.uid)
    statement.bindLong(2, entity.channelUid)
    statement.bindLong(3, entity.connection_id)
    val _category_id: String? = entity.category_id
    if (_category_id == null) statement.bindNull(4) else statement.bindString(4, _category_id)
    // Int fields are widened to Long because SupportSQLiteStatement binds integers only as Long.
    statement.bindLong(5, entity.channel_count_per_group.toLong())
    val _category_name: String? = entity.category_name
    if (_category_name == null) statement.bindNull(6) else statement.bindString(6, _category_name)
    statement.bindLong(7, entity.num)
    val _name: String? = entity.name
    if (_name == null) statement.bindNull(8) else statement.bindString(8, _name)
    val _stream_type: String? = entity.stream_type
    if (_stream_type == null) statement.bindNull(9) else statement.bindString(9, _stream_type)
    val _stream_id: String? = entity.stream_id
    if (_stream_id == null) statement.bindNull(10) else statement.bindString(10, _stream_id)
    val _stream_icon: String? = entity.stream_icon
    if (_stream_icon == null) statement.bindNull(11) else statement.bindString(11, _stream_icon)
    val _epg_channel_id: String? = entity.epg_channel_id
    if (_epg_channel_id == null) statement.bindNull(12) else statement.bindString(12, _epg_channel_id)
    val _user_agent: String? = entity.user_agent
    if (_user_agent == null) statement.bindNull(13) else statement.bindString(13, _user_agent)
    val _added: String? = entity.added
    if (_added == null) statement.bindNull(14) else statement.bindString(14, _added)
    val _custom_sid: String? = entity.custom_sid
    if (_custom_sid == null) statement.bindNull(15) else statement.bindString(15, _custom_sid)
    val _tv_archive: String? = entity.tv_archive
    if (_tv_archive == null) statement.bindNull(16) else statement.bindString(16, _tv_archive)
    val _direct_source: String? = entity.direct_source
    if (_direct_source == null) statement.bindNull(17) else statement.bindString(17, _direct_source)
    val _tv_archive_duration: String? = entity.tv_archive_duration
    if (_tv_archive_duration == null) statement.bindNull(18) else statement.bindString(18, _tv_archive_duration)
    // Booleans are stored as integers: true becomes 1 and false becomes 0. The same applies to
    // favourite, set_as_default, archive and channelarchive below.
    statement.bindLong(19, if (entity.parental_control) 1L else 0L)
    statement.bindLong(20, if (entity.favourite) 1L else 0L)
    statement.bindLong(21, entity.default_category_index.toLong())
    statement.bindLong(22, if (entity.set_as_default) 1L else 0L)
    statement.bindLong(23, if (entity.archive) 1L else 0L)
    statement.bindLong(24, if (entity.channelarchive) 1L else 0L)
    val _programme_title: String? = entity.programme_title
    if (_programme_title == null) statement.bindNull(25) else statement.bindString(25, _programme_title)
    val _programme_desc: String? = entity.programme_desc
    if (_programme_desc == null) statement.bindNull(26) else statement.bindString(26, _programme_desc)
    // start_time and end_time are bound as plain longs, in whatever unit the entity holds them.
    statement.bindLong(27, entity.start_time)
    statement.bindLong(28, entity.end_time)
    // The converter turns status into its stored string. Unlike the other text columns, there is
    // no null branch: the !! throws NullPointerException on a null result. Because bind then
    // fails, no row is inserted for this entity.
    statement.bindString(29, dao.__reminderStatusConverter.fromEnum(entity.status)!!)
  }
}
