/*
 * Loads the schedule reminders through liveTvForSc().getAllScheduleReminderByConnectionId and
 * posts the list to reminders. Both the list and its entries may be null.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc

class ReminderViewModel : BaseViewModel() {
    private val mutableReminders = MutableLiveData<List<LiveChannelModelForSc?>?>()
    val reminders: LiveData<List<LiveChannelModelForSc?>?> = mutableReminders

    fun loadReminders() {
        PurpleSDK.db.liveTvForSc().getAllScheduleReminderByConnectionId { list: List<LiveChannelModelForSc?>? ->
            mutableReminders.postValue(list)
        }
    }
}
