/*
 * Shows the user's reminders split into four sections: on air now, later today, tomorrow and
 * ended. onCreate binds the layout, and initData puts every section in its empty state, shows the
 * loader, registers the observer and asks the view model to load. When the reminders LiveData
 * emits, the observer sorts each entry by its start and end times against the clock and the saved
 * time zone, fills each section through its show method, then hides the loader. Only the on-air
 * and ended sections pass a tap handler that calls launchReminderPlayer; the today and tomorrow
 * adapters get an empty handler.
 */
package com.alletec.player.activities

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import app.base.BaseActivity
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import com.alletec.player.adapters.ReminderAdapter
import com.alletec.player.extensions.launchReminderPlayer
import com.alletec.player.extensions.setGridLayout
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.AppSettings2
import com.alletec.player.viewmodels.ReminderViewModel
import app.databinding.ActivityReminderBinding
import app.enums.PrefKey
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class ReminderActivity : BaseActivity() {

    lateinit var binding: ActivityReminderBinding
    private val viewModel: ReminderViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reminder)
        initData()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Both bounds are excluded, so a value equal to either bound returns false.
     */
    private fun isInRange(valueToCheck: Long, lowerBound: Long, upperBound: Long): Boolean {
        return valueToCheck > lowerBound && valueToCheck < upperBound
    }

    private fun initData() {
        // The loader and the reset empty state stay on screen until the observer runs, and they
        // stay as they are if the observer gets no usable list.
        showLoader()
        resetViews()

        AppPreferences.put(PrefKey.KEY_IS_LAUNCH_PLAYLIST, false)
        setupBackButton()
        observeReminders()
        viewModel.loadReminders()
    }

    /**
     * Makes every empty message visible, hides every grid, and sets each count to "0" by replacing
     * the "##" placeholder in the _reminders string.
     */
    private fun resetViews() {
        binding.txtCurrentReminderMsg.isVisible = true
        binding.txtTodayReminderMsg.isVisible = true
        binding.txtTomorrowReminderMsg.isVisible = true
        binding.txtEndedReminderMsg.isVisible = true
        binding.vgvCurrentReminders.isVisible = false
        binding.vgvTodayReminders.isVisible = false
        binding.vgvTomorrowReminders.isVisible = false
        binding.vgvEndedReminders.isVisible = false

        binding.txtCurrentReminderCount.text =
            resources.getString(R.string._reminders).replace("##", "0")
        binding.txtTodayReminderCount.text =
            resources.getString(R.string._reminders).replace("##", "0")
        binding.txtTomorrowReminderCount.text =
            resources.getString(R.string._reminders).replace("##", "0")
        binding.txtEndedReminderCount.text =
            resources.getString(R.string._reminders).replace("##", "0")
    }

    /**
     * The count label always takes the list size. For a non-empty list it swaps the empty message
     * for the grid and installs a fresh single-column adapter. A tap calls launchReminderPlayer
     * with false.
     */
    private fun showCurrentReminders(onAirChannelList: ArrayList<LiveChannelModelForSc>) {
        binding.txtCurrentReminderCount.text =
            resources.getString(R.string._reminders).replace("##", "${onAirChannelList.size}")
        if (onAirChannelList.size > 0) {
            binding.txtCurrentReminderMsg.isVisible = false
            binding.vgvCurrentReminders.isVisible = true
            val adapter = ReminderAdapter(this, onAirChannelList) { reminder ->
                launchReminderPlayer(
                    reminder,
                    false
                )
            }
            binding.vgvCurrentReminders.adapter = adapter
            binding.vgvCurrentReminders.setGridLayout(1)
        } else {
            binding.txtCurrentReminderMsg.isVisible = true
        }
    }

    /**
     * Works the same way as showCurrentReminders, except that a tap passes true to
     * launchReminderPlayer.
     */
    private fun showEndedReminders(endedChannelList: ArrayList<LiveChannelModelForSc>) {
        binding.txtEndedReminderCount.text =
            resources.getString(R.string._reminders).replace("##", "${endedChannelList.size}")
        if (endedChannelList.size > 0) {
            binding.txtEndedReminderMsg.isVisible = false
            binding.vgvEndedReminders.isVisible = true
            val adapter = ReminderAdapter(this, endedChannelList) { reminder ->
                launchReminderPlayer(
                    reminder, true
                )
            }
            binding.vgvEndedReminders.adapter = adapter
            binding.vgvEndedReminders.setGridLayout(1)
        } else {
            binding.txtEndedReminderMsg.isVisible = true
        }
    }

    private fun setupBackButton() {
        binding.imgEpgCategoryToolbarBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun observeReminders() {
        // The list is handled only while the activity is RESUMED. In any other state, and for a
        // null or empty list, the loader is just hidden and every section keeps its zero count.
        viewModel.reminders.observe(this) { list ->
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (!list.isNullOrEmpty()) {

                    // Separate lists for different categories
                    val currentRemindersList = ArrayList<LiveChannelModelForSc>()

                    val todayRemindersList = ArrayList<LiveChannelModelForSc>()
                    val tomorrowRemindersList = ArrayList<LiveChannelModelForSc>()
                    val endedRemindersList = ArrayList<LiveChannelModelForSc>()
                    val upcomingRemindersList = ArrayList<LiveChannelModelForSc>()

                    // Get today's date
                    val calendar = Calendar.getInstance()
                    // Set to the same moment one day later, so its formatted string is tomorrow's
                    // calendar day.
                    val currentDate = Calendar.getInstance()
                    currentDate.add(Calendar.DATE, 1)
                    // The day strings are built in the time zone saved under
                    // KEY_SETTINGS_TIME_ZONE, falling back to AppSettings2.timeZoneId. So "today"
                    // and "tomorrow" follow that zone, not the device zone.
                    val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
                    dateFormat.timeZone = TimeZone.getTimeZone(
                        AppPreferences.getString(
                            PrefKey.KEY_SETTINGS_TIME_ZONE,
                            AppSettings2.timeZoneId
                        )
                    )
                    val todayTimeStamp = dateFormat.format(calendar.time)
                    val onlyCurrentDate = dateFormat.format(calendar.time)
                    val onlyTomorrowDate = dateFormat.format(currentDate.time)

                    for (currentReminder in list.filterNotNull()) {
                        // start_time is formatted directly as epoch milliseconds, and is compared
                        // with System.currentTimeMillis() in the same unit.
                        val timeStampToCompare: Long = currentReminder.start_time
                        val startDate = dateFormat.format(timeStampToCompare)

                        // A start after now means the reminder has not begun, and its calendar day
                        // decides among today, tomorrow and the rest. Otherwise it has started,
                        // and it counts as on air only while now lies strictly between start and
                        // end. For example, with now = 5000, start 4000 and end 6000 it is
                        // current, while with end 4500 it is ended.
                        if (timeStampToCompare > System.currentTimeMillis()) {
                            if (onlyCurrentDate == startDate) {
                                todayRemindersList.add(currentReminder)
                            } else if (onlyTomorrowDate == startDate) {
                                tomorrowRemindersList.add(currentReminder)
                            } else {
                                upcomingRemindersList.add(currentReminder)
                            }
                        } else {
                            if (isInRange(
                                    System.currentTimeMillis(),
                                    currentReminder.start_time,
                                    currentReminder.end_time
                                )
                            ) {
                                currentRemindersList.add(currentReminder)
                            } else {
                                endedRemindersList.add(currentReminder)
                            }
                        }
                    }
                    // Each section is rebuilt from scratch on every emission, replacing its count
                    // text and adapter. The loader is hidden only after all four sections are
                    // filled.
                    showCurrentReminders(currentRemindersList)
                    showTodayReminders(todayRemindersList)
                    showTomorrowReminders(tomorrowRemindersList)
                    showEndedReminders(endedRemindersList)
                    hideLoader()
                } else {
                    hideLoader()
                }
            } else {
                hideLoader()
            }
        }
    }

    /**
     * This works like showCurrentReminders, but the adapter gets an empty click lambda, so the
     * activity starts nothing when a today entry is tapped.
     */
    private fun showTodayReminders(todayRemindersList: ArrayList<LiveChannelModelForSc>) {
        binding.txtTodayReminderCount.text =
            resources.getString(R.string._reminders).replace("##", "${todayRemindersList.size}")
        if (todayRemindersList.size > 0) {
            binding.txtTodayReminderMsg.isVisible = false
            binding.vgvTodayReminders.isVisible = true
            val adapter = ReminderAdapter(this, todayRemindersList) {}
            binding.vgvTodayReminders.adapter = adapter
            binding.vgvTodayReminders.setGridLayout(1)
        } else {
            binding.txtTodayReminderMsg.isVisible = true
        }
    }

    /**
     * This works like showTodayReminders, and its empty click lambda likewise means a tap on a
     * tomorrow entry launches nothing from this activity.
     */
    private fun showTomorrowReminders(tomorrowRemindersList: ArrayList<LiveChannelModelForSc>) {
        binding.txtTomorrowReminderCount.text =
            resources.getString(R.string._reminders).replace("##", "${tomorrowRemindersList.size}")
        if (tomorrowRemindersList.size > 0) {
            binding.txtTomorrowReminderMsg.isVisible = false
            binding.vgvTomorrowReminders.isVisible = true
            val adapter = ReminderAdapter(this, tomorrowRemindersList) {}
            binding.vgvTomorrowReminders.adapter = adapter
            binding.vgvTomorrowReminders.setGridLayout(1)
        } else {
            binding.txtTomorrowReminderMsg.isVisible = true
        }
    }
}
