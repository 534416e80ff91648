/*
 * Lets Room store the SDK's enum columns as text: one converter writes any enum as its constant
 * name, and one reader per enum type turns the name back with valueOf. Null passes through both
 * ways.
 */
package converters

import androidx.room.TypeConverter
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSReminderStatus
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * Room type converters of PSDatabase: every enum column holds the constant's name, and a NULL
 * column reads back as null.
 */
class EnumConverters {
    @TypeConverter
    fun fromEnum(value: Enum<*>?): String? = value?.name

    companion object {
        /**
         * valueOf needs the exact stored name; text with no matching constant throws
         * IllegalArgumentException rather than reading as null.
         */
        @JvmStatic
        @TypeConverter
        fun toConnectionType(value: String?): PSConnectionType? = value?.let { PSConnectionType.valueOf(it) }

        @JvmStatic
        @TypeConverter
        fun toLoginType(value: String?): PSLoginType? = value?.let { PSLoginType.valueOf(it) }

        @JvmStatic
        @TypeConverter
        fun toPlaylistType(value: String?): PSPlaylistType? = value?.let { PSPlaylistType.valueOf(it) }

        @JvmStatic
        @TypeConverter
        fun toStreamType(value: String?): PSStreamType? = value?.let { PSStreamType.valueOf(it) }

        @JvmStatic
        @TypeConverter
        fun toReminderStatus(value: String?): PSReminderStatus? = value?.let { PSReminderStatus.valueOf(it) }
    }
}
