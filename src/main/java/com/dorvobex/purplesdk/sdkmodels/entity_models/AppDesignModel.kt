package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorvobex.purplesdk.sdkmodels.BaseModel

/** A design setting of one connection, kept as a name/value pair. */
@Entity(tableName = "AppDesignModel")
data class AppDesignModel(
    @PrimaryKey(autoGenerate = true)
    var uid: Long = 0,
    var connectionId: Long = 0,
    var name: String? = null,
    var value: String? = null,
) : BaseModel()
