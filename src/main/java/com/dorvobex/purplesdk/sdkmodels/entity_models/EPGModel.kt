/*
 * Stores one programme guide entry per row in a Room table tied to a parent connection, and also
 * passes it between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * must agree on field order, with the selection flag, which has no column, carried last.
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
 * Deleting the ConnectionInfoModel row whose uid matches connectionId also deletes its entries
 * here, and inserting a connectionId that has no parent row fails the constraint.
 */
@Entity(tableName = "EPGModel", foreignKeys = [
    ForeignKey(
        entity = ConnectionInfoModel::class,
        parentColumns = ["uid"],
        childColumns = ["connectionId"],
        onDelete = ForeignKey.CASCADE
    )
])
data class EPGModel(
    @PrimaryKey(autoGenerate = true)
    var uid: Long = 0,
    @ColumnInfo(name = "connectionId")
    var connectionId: Long = 0,
    @ColumnInfo(name = "epg_channel_id")
    var epg_channel_id: String? = null,
    @ColumnInfo(name = "programme_title")
    var programme_title: String? = null,
    @ColumnInfo(name = "start_time")
    var start_time: Long = 0,
    @ColumnInfo(name = "end_time")
    var end_time: Long = 0
) : Parcelable {
    /**
     * Because this is not a column, rows loaded from the database always start unselected, and
     * only parceling keeps the value.
     */
    @Ignore
    var isSelected = false
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong()

    ) {
        // Read after the six constructor fields to mirror the byte written last, and any non-zero
        // byte counts as selected.
        isSelected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeLong(connectionId)
        parcel.writeString(epg_channel_id)
        parcel.writeString(programme_title)
        parcel.writeLong(start_time)
        parcel.writeLong(end_time)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EPGModel> = object : Parcelable.Creator<EPGModel> {
            override fun createFromParcel(parcel: Parcel): EPGModel {
                return EPGModel(parcel)
            }

            override fun newArray(size: Int): Array<EPGModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
