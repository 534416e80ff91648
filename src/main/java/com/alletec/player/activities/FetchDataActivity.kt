/*
 * Runs the content fetch screen. It reads a FetchDataModel from the intent and picks the stream
 * type. It then starts a spinning progress row and asks the view model to fetch streams or load
 * M3U data. Results come back through two LiveData observers: stream results go to
 * handleStreamEvent and M3U results go to handleEpgEvent. In refresh-all mode the stages chain
 * Live TV, then Movies, then Series, with SkipDialog prompts between them. AppConstants.streamType
 * is shared state and must be set before each fetchStreams call, because the result and error
 * handlers switch on it to know which stage just ended.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.enums.PrefKey
import app.base.BaseActivity
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.dialogs.ConfirmDialog
import com.alletec.player.dialogs.SkipDialog
import com.alletec.player.extensions.isNullText
import com.alletec.player.extensions.isValidUrl
import com.alletec.player.extensions.launchDashboard
import com.alletec.player.extensions.showToast
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import com.alletec.player.viewmodels.ContentViewModel
import app.databinding.ActivityFetchDataBinding
import java.util.Calendar
import kotlin.system.exitProcess
import org.koin.androidx.viewmodel.ext.android.viewModel

class FetchDataActivity : BaseActivity() {
    // region Variables
    private lateinit var binding: ActivityFetchDataBinding
    private var isDataFetched = false
    private var calendar: Calendar? = null
    /**
     * Set in onCreate with the "dd-MMM-yyyy" pattern (two-digit day, short month name, four-digit
     * year) before any fetch starts. The formattedDate!! reads in the result handlers depend on
     * that order.
     */
    private var formattedDate: String? = null
    /**
     * Holds defaults until readIntentAndStart replaces it from the intent. readIntentAndStart may
     * also change isRefreshAll and mediaType on it, and later steps read those values.
     */
    private var fetchDataModel = FetchDataModel()
    private val viewModel: ContentViewModel by viewModel()
    // endregion

    // region Lifecycle Methods
    override fun onBackPressed() {
        // Back does not leave this screen directly but asks to exit the app. The first button
        // closes every activity in the task and ends the process with status 0. The second button
        // does nothing, so any fetch in progress keeps running.
        ConfirmDialog.ConfirmDialogBuilder().apply {
            title = resources.getString(R.string.exit)
            message = resources.getString(R.string.exit_msg)
            withOnButton1Listener(resources.getString(R.string.yes)) {
                finishAffinity()
                exitProcess(0)
            }
            withOnButton2Listener(resources.getString(R.string.no) ){}
            create(this@FetchDataActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters here. The binding must exist before hideAllProgress and readIntentAndStart
        // touch views. The observers are registered before the fetch starts, so its results reach
        // the handlers.
        super.onCreate(savedInstanceState)
        // Data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fetch_data)
        // Date field
        if (calendar == null) calendar = Calendar.getInstance()
        // The calendar is set to the current time so the date stored after each stage reflects
        // when this screen opened.
        calendar?.timeInMillis = System.currentTimeMillis()
        formattedDate = DateFormat.format("dd-MMM-yyyy", calendar).toString()
        // Reset Progress
        hideAllProgress()
        // Observe view model
        observeViewModel()
        // Read data & start
        readIntentAndStart()
    }
    // endregion

    // region Custom Methods
    private fun showAndFocusView(view: View, position: Int) {
        // Only makes the view visible and moves focus to it; the position argument plays no part
        // here.
        view.visibility = View.VISIBLE
        view.requestFocus()
    }

    /**
     * Resets the screen: every row, done icon and wheel starts hidden, and only the rows for the
     * chosen stages are shown again later.
     */
    private fun hideAllProgress() {
        binding.layoutProgressLiveTv.visibility = View.GONE
        binding.layoutProgressMovie.visibility = View.GONE
        binding.layoutProgressSeries.visibility = View.GONE
        // Hide all done icons
        binding.imgLiveTvDone.visibility = View.GONE
        binding.imgMovieDone.visibility = View.GONE
        binding.imgSeriesDone.visibility = View.GONE
        // Hide all progress wheel
        binding.progressLiveTv.visibility = View.GONE
        binding.progressMovie.visibility = View.GONE
        binding.progressSeries.visibility = View.GONE
    }

    /**
     * Stops and hides the three wheels only. Rows and done icons keep their current state, so
     * finished stages stay marked.
     */
    private fun hideAllProgressAndAnimations() {
        binding.progressLiveTv.visibility = View.GONE
        binding.progressLiveTv.clearAnimation()
        binding.progressMovie.visibility = View.GONE
        binding.progressMovie.clearAnimation()
        binding.progressSeries.visibility = View.GONE
        binding.progressSeries.clearAnimation()
    }

    private fun showProgressForMediaType() {
        // This header text is only initial. The showProgressWithText call below sets txtFetchData
        // again with the name of the stage it starts.
        binding.txtFetchData.text =
            if (fetchDataModel.isJumpToDashboard) {
                resources.getString(R.string.please_wait_fetching_best_experience_for_you)
            } else {
                resources.getString(R.string.refreshing_data)
                    .replace("%%", resources.getString(R.string.live_tv))
            }

        // In refresh-all mode all three rows are shown, and Live TV starts first because
        // readIntentAndStart set mediaType to LIVE. In single mode only the matching row appears.
        // A mediaType that matches none of the three names shows no row.
        if (fetchDataModel.isRefreshAll) {
            binding.layoutProgressLiveTv.visibility = View.VISIBLE
            binding.layoutProgressMovie.visibility = View.VISIBLE
            binding.layoutProgressSeries.visibility = View.VISIBLE
            showProgressWithText(resources.getString(R.string.live_tv),binding.progressLiveTv,1)
            showAndFocusView(binding.layoutProgressLiveTv, 1)
        } else {
            if (fetchDataModel.mediaType == PSStreamType.LIVE.toString()) {
                showProgressWithText(resources.getString(R.string.live_tv),binding.progressLiveTv,2)
                showAndFocusView(binding.layoutProgressLiveTv, 2)
            } else if (fetchDataModel.mediaType == PSStreamType.VOD.toString()) {
                showProgressWithText(resources.getString(R.string.movies),binding.progressMovie,3)
                showAndFocusView(binding.layoutProgressMovie, 3)
            } else if (fetchDataModel.mediaType == PSStreamType.SERIES.toString()) {
                showProgressWithText(resources.getString(R.string.series),binding.progressSeries,4)
                showAndFocusView(binding.layoutProgressSeries, 4)
            }
        }
    }

    private fun showFetchConfirmation(typeButton1: String) {
        // Reached after Live TV ends (next stage Movies) or after Movies ends (next stage Series),
        // on success in refresh-all mode and also on failure.
        hideAllProgressAndAnimations()
        if (fetchDataModel.isRefreshAll) {
            if (typeButton1 == resources.getString(R.string.movies))
                showAndFocusView(binding.layoutProgressMovie, 10)
            else
                showAndFocusView(binding.layoutProgressSeries, 11)
            // The first button skips the named stage and the second fetches it. For example, Live
            // done leads to a Movies dialog; its first button opens a Series dialog, whose first
            // button leaves through navigateAfterFetch(true).
            SkipDialog.Builder().apply {
                title = typeButton1
                withOnButton1Listener {
                    if (typeButton1 == resources.getString(R.string.movies)) {
                        SkipDialog.Builder().apply {
                            title = resources.getString(R.string.series)
                            withOnButton1Listener { navigateAfterFetch(typeButton2 = true) }
                            withOnButton2Listener{
                                showProgressWithText(resources.getString(R.string.series),binding.progressSeries,7)
                                showAndFocusView(binding.layoutProgressSeries, 7)
                                // streamType is set before fetchStreams because handleStreamEvent
                                // and handleFetchError switch on it to decide the next step.
                                AppConstants.streamType = PSStreamType.SERIES
                                viewModel.fetchStreams(AppConstants.streamType)
                            }
                            create(this@FetchDataActivity)
                        }
                    } else {
                        navigateAfterFetch(typeButton2 = true)
                    }
                }
                withOnButton2Listener {
                    if (typeButton1 == resources.getString(R.string.movies)) {
                        showProgressWithText(resources.getString(R.string.movies),binding.progressMovie,5)
                        showAndFocusView(binding.layoutProgressMovie, 5)
                        AppConstants.streamType = PSStreamType.VOD
                        viewModel.fetchStreams(AppConstants.streamType)
                    } else {
                        showProgressWithText(resources.getString(R.string.series),binding.progressSeries,6)
                        showAndFocusView(binding.layoutProgressSeries, 6)
                        AppConstants.streamType = PSStreamType.SERIES
                        viewModel.fetchStreams(AppConstants.streamType)
                    }
                }
                create(this@FetchDataActivity)
            }
        } else {
            // Outside refresh-all mode this branch is only reached from handleFetchError, so this
            // toast follows the error toast and the screen then leaves.
            Toast.makeText(
                this,
                resources.getString(R.string.internal_server_error),
                Toast.LENGTH_SHORT
            ).show()
            navigateAfterFetch(typeButton2 = true)
        }
    }

    /**
     * A typeButton2 value of true marks a stage that was skipped or failed, so the series done
     * icon is left hidden.
     */
    private fun navigateAfterFetch(typeButton2: Boolean = false) {
        if (fetchDataModel.isJumpToDashboard) {
            if (!typeButton2) {
                binding.layoutProgressSeries.isSelected = true
                binding.imgSeriesDone.visibility = View.VISIBLE
            }
            launchDashboard(false)
            finish()
        } else {
            // When opened from the dashboard, the media type is pushed to
            // settings.mediaTypeSubject, or an empty string if it is null, so its subscribers
            // receive it before this screen finishes.
            if (fetchDataModel.isFromDashboard)
                settings.mediaTypeSubject.onNext(fetchDataModel.mediaType ?: "")
            if (!typeButton2) {
                binding.layoutProgressSeries.isSelected = true
                binding.imgSeriesDone.visibility = View.VISIBLE
            }
            finish()
        }
    }

    private fun readIntentAndStart() {
        // Everything here runs only when the intent has extras; without them no fetch starts. The
        // model is replaced only when the stored value is a FetchDataModel, and a null parcel
        // falls back to the defaults.
        intent.extras?.let { extras ->
            if (extras.containsKey("FETCH_DATA_MODEL") && extras.get("FETCH_DATA_MODEL") != null && extras.get("FETCH_DATA_MODEL") is FetchDataModel) {
                fetchDataModel = extras.getParcelable("FETCH_DATA_MODEL") ?: FetchDataModel()
            }
            if (fetchDataModel.isM3u) {
                // In M3U mode the Live TV row is relabelled as the playlist row. The result
                // arrives on m3uResults and goes to handleEpgEvent, not handleStreamEvent.
                binding.imgLiveTv.setBackgroundResource(0)
                binding.imgLiveTv.setImageResource(R.drawable.ic_m3u)
                binding.btnLiveTv.text = resources.getString(R.string.m3u_playlist)

                showProgressWithText(resources.getString(R.string.m3u_playlist),binding.progressLiveTv,8)
                showAndFocusView(binding.layoutProgressLiveTv, 8)
                viewModel.loadM3uData()
            } else {
                // A missing or blank media type means refresh everything, starting with Live TV.
                if (fetchDataModel.mediaType == null || fetchDataModel.mediaType.isNullText()) {
                    fetchDataModel.isRefreshAll = true
                    fetchDataModel.mediaType = PSStreamType.LIVE.toString()
                }
                // Any name other than the three known ones maps to VOD here, but fetchByMediaType
                // then starts no fetch for that name.
                AppConstants.streamType =
                    when (fetchDataModel.mediaType) {
                        PSStreamType.LIVE.toString() -> PSStreamType.LIVE
                        PSStreamType.VOD.toString() -> PSStreamType.VOD
                        PSStreamType.SERIES.toString() -> PSStreamType.SERIES
                        else -> PSStreamType.VOD
                    }
                showProgressForMediaType()
                fetchByMediaType()
            }
            System.loadLibrary("ijkjni")
            (binding.bgView.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth =
                if (fetchDataModel.isRefreshAll)
                    0.6f
                else
                    0.2f
        }
    }

    private fun fetchByMediaType(){
        // Starts the single fetch matching mediaType. Its result reaches handleStreamEvent through
        // streamResults.
        isDataFetched = settings.wasDataFetched()
        if (fetchDataModel.mediaType == PSStreamType.LIVE.toString()) {
            viewModel.fetchStreams(PSStreamType.LIVE)
        } else if (fetchDataModel.mediaType == PSStreamType.VOD.toString()) {
            viewModel.fetchStreams(PSStreamType.VOD)
        } else if (fetchDataModel.mediaType == PSStreamType.SERIES.toString()) {
            viewModel.fetchStreams(PSStreamType.SERIES)
        }
    }

    private fun showProgressWithText(textLoading: String, view:View , backPosition: Int) {
        // Only one wheel spins at a time: all three are stopped before the given view is shown and
        // rotated.
        binding.progressLiveTv.visibility = View.GONE
        binding.progressLiveTv.clearAnimation()
        binding.progressMovie.visibility = View.GONE
        binding.progressMovie.clearAnimation()
        binding.progressSeries.visibility = View.GONE
        binding.progressSeries.clearAnimation()
        view.visibility = View.VISIBLE
        val rotation = AnimationUtils.loadAnimation(this,R.anim.fetchdata_progress)
        // One full fetchdata_progress cycle lasts 1000 ms, and the linear interpolator keeps the
        // rotation speed constant.
        rotation.duration = 1000
        rotation.interpolator = LinearInterpolator()
        view.startAnimation(rotation)
        // The header text is built like this: if the screen is not jumping to the dashboard, "%%"
        // in refreshing_data is replaced by textLoading, for example the movies string when Movies
        // starts.
        binding.txtFetchData.text = if (fetchDataModel.isJumpToDashboard) {
            resources.getString(R.string.please_wait_fetching_best_experience_for_you)
        } else {
            resources.getString(R.string.refreshing_data)
                .replace("%%", textLoading)
        }
    }
    // endregion

    private fun observeViewModel() {
        // LiveData delivers on the main thread and only while this activity is at least started,
        // so the handlers can touch views directly.
        viewModel.streamResults.observe(this) { result ->
            handleStreamEvent(result)
        }
        viewModel.m3uResults.observe(this) { result ->
            handleEpgEvent(result)
        }
    }

    private fun handleStreamEvent(result: Any?) {
        // The stage is taken from AppConstants.streamType, not from the result itself.
        if (result is PSError) {
            handleFetchError(result)
        } else {
            when (AppConstants.streamType) {
                // For Live TV the EPG fetch runs first. Because fetchEpg calls back on both
                // success and failure, the Live TV date and done mark are set even when the EPG
                // request fails.
                PSStreamType.LIVE -> fetchEpg {
                    AppPreferences.setValue(PrefKey.KEY_LAST_UPDATE_LIVE_TV, formattedDate!!)
                    binding.imgLiveTvDone.visibility = View.VISIBLE
                    binding.layoutProgressLiveTv.isSelected = true
                    if (fetchDataModel.isRefreshAll) {
                        val typeMedia = resources.getString(R.string.movies)
                        showFetchConfirmation(typeMedia)
                    } else {
                        navigateAfterFetch()
                    }
                }
                PSStreamType.VOD -> {
                    AppPreferences.setValue(PrefKey.KEY_LAST_UPDATE_MOVIE, formattedDate!!)
                    binding.imgMovieDone.visibility = View.VISIBLE
                    binding.layoutProgressMovie.isSelected = true
                    if (!fetchDataModel.isRefreshAll) {
                        navigateAfterFetch()
                    } else {
                        val typeMedia = resources.getString(R.string.series)
                        showFetchConfirmation(typeMedia)
                    }
                }
                // No done icon is set here; navigateAfterFetch with its default false shows the
                // series done icon and selects the row.
                PSStreamType.SERIES -> {
                    AppPreferences.setValue(PrefKey.KEY_LAST_UPDATE_SERIES, formattedDate!!)
                    navigateAfterFetch()
                }
                else -> {}
            }
        }
    }

    private fun handleEpgEvent(result: Any?) {
        if (result is PSError) {
            // Only error codes 1 and 6 show a toast; any other code leaves silently.
            // navigate(false) then always opens the dashboard.
            when (result.errorCode) {
                1 -> showToast(R.string.something_went_wrong_toast)
                6 -> showToast(R.string.please_fill_all_details)
            }
            navigate(false)
        } else if (fetchDataModel.isRefreshAll && settings.subscription.epgUrl.isValidUrl()) {
            binding.imgLiveTvDone.visibility = View.VISIBLE
            binding.layoutProgressLiveTv.isSelected = true
            showAndFocusView(binding.layoutProgressLiveTv, 11)
            fetchEpg {
                navigate(true)
            }
        } else {
            navigate(true)
        }
    }

    private fun handleFetchError(result: PSError) {
        // Code 2 gets the server error message, and every other code, including 1 and 9, gets the
        // generic one.
        when (result.errorCode) {
            1 -> showToast(R.string.something_went_wrong_toast)
            2 -> showToast(R.string.internal_server_error)
            9 -> showToast(R.string.something_went_wrong_toast)
            else -> showToast(R.string.something_went_wrong_toast)
        }

        // A failed Live TV stage moves on to the Movies prompt and a failed Movies stage to the
        // Series prompt. A failed Series stage stops its wheel and leaves without the done icon.
        when (AppConstants.streamType) {
            PSStreamType.LIVE -> {
                val typeMedia = resources.getString(R.string.movies)
                showFetchConfirmation(typeMedia)
            }
            PSStreamType.VOD -> {
                val typeMedia = resources.getString(R.string.series)
                showFetchConfirmation(typeMedia)
            }
            PSStreamType.SERIES -> {
                binding.progressSeries.visibility = View.GONE
                binding.progressSeries.clearAnimation()
                binding.layoutProgressSeries.isSelected = true
                navigateAfterFetch(typeButton2 = true)
            }
            else -> {}
        }
    }

    /**
     * The settings, dashboard and plain-success paths only apply when the screen came from main
     * and succeeded. Any other case opens the dashboard. Each path calls finish exactly once.
     */
    fun navigate(isSuccess: Boolean) {
        if (fetchDataModel.fromMain && isSuccess) {
            // SETTINGS
            if (fetchDataModel.isFromSetting) {
                if (fetchDataModel.isRefreshAll) {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.refresh_completed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                finish()
                // The return skips the dashboard check and the final toast below, which do not
                // apply to a settings refresh.
                return
            }
            if (fetchDataModel.isJumpToDashboard) {
                launchDashboard(false)
                finish()
                return
            }
            if (fetchDataModel.isRefreshAll) {
                Toast.makeText(
                    this,
                    resources.getString(R.string.refresh_completed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            launchDashboard(false)
        }
        finish()
    }

    private fun fetchEpg(onFinish:()->Unit) {
        // The flag is cleared before the request starts. The EPG date is stored only on success,
        // while onFinish runs on both outcomes so the fetch flow always continues. Callbacks are
        // attached before execute starts the request.
        settings.isFetchingEpg = false
        PurpleSDK.fetchEpg().onResponse {
            AppPreferences.setValue(PrefKey.KEY_LAST_UPDATE_EPG, formattedDate!!)
            onFinish()
        }.onError {
            onFinish()
        }.execute()
    }
}
