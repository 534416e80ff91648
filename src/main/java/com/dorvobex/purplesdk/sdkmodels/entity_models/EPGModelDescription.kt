/*
 * Stores one programme guide entry with its date and description in a Room table tied to a parent
 * connection, and passes it between Android components as a Parcelable. Parceling writes the eight
 * column fields and then the selection flag, and the Parcel constructor reads them back in the
 * same order.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlin.jvm.JvmField

/**
 * When their ConnectionInfoModel parent is deleted, the cascade removes these rows, and a
 * connectionId with no parent row fails on insert.
 */
@Entity(tableName = "EPGModelDescription", foreignKeys = [
    ForeignKey(
        entity = ConnectionInfoModel::class,
        parentColumns = ["uid"],
        childColumns = ["connectionId"],
        onDelete = ForeignKey.CASCADE
    )
])
data class EPGModelDescription(
    @PrimaryKey(autoGenerate = true)
    var uid: Long = 0,
    @ColumnInfo(name = "connectionId")
    var connectionId: Long = 0,
    @ColumnInfo(name = "epg_channel_id")
    var epg_channel_id: String? = null,
    @ColumnInfo(name = "programme_date")
    var programme_date: String? = null,
    @ColumnInfo(name = "start_time")
    var start_time: Long = 0,
    @ColumnInfo(name = "end_time")
    var end_time: Long = 0,
    @ColumnInfo(name = "programme_title")
    var programme_title: String? = null,
    @ColumnInfo(name = "programme_desc")
    var programme_desc: String? = null
) : Parcelable {
    /**
     * Room ignores this field, so loaded rows start with selected set to false, and only parceling
     * preserves it.
     */
    @Ignore
    var selected = false
    /**
     * This order differs from the EPGModel layout because title and description come after the
     * times, so this constructor and writeToParcel must change together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    ) {
        selected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeLong(connectionId)
        parcel.writeString(epg_channel_id)
        parcel.writeString(programme_date)
        parcel.writeLong(start_time)
        parcel.writeLong(end_time)
        parcel.writeString(programme_title)
        parcel.writeString(programme_desc)
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EPGModelDescription> = object : Parcelable.Creator<EPGModelDescription> {
            override fun createFromParcel(parcel: Parcel): EPGModelDescription {
                return EPGModelDescription(parcel)
            }

            override fun newArray(size: Int): Array<EPGModelDescription?> {
                return arrayOfNulls(size)
            }
        }
    }
}
