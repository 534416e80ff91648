/*
 * Shows the catch-up programmes of the live channel held in settings.selectedModel, grouped by
 * key, and plays a chosen programme. onCreate sets up the back button, builds the date and
 * programme adapters, starts observing the view model, and then asks it to load catch-up data for
 * the channel's stream_id. Each result map replaces linkList. The date row lists its sorted keys,
 * and tapping a date fills the programme list from that map. Tapping a programme builds a catch-up
 * URL and hands it to an installed plugin, or else to the player set in preferences.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.CatchupDateAdapter
import com.alletec.player.adapters.CatchupDescAdapter
import com.alletec.player.extensions.launchExternalPlayer
import com.alletec.player.extensions.launchPlayer
import com.alletec.player.extensions.setGridLayout
import com.alletec.player.extensions.setHorizontalLayout
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.AppSettings2
import com.alletec.player.utils.UtilMethods2
import com.alletec.player.viewmodels.CatchupViewModel
import app.databinding.ActivityShowDetailsCatchupBinding
import app.enums.PrefKey
import org.koin.androidx.viewmodel.ext.android.viewModel

class CatchupDetailActivity : BaseActivity(), View.OnClickListener {


    private lateinit var binding: ActivityShowDetailsCatchupBinding
    private val viewModel: CatchupViewModel by viewModel()

    /**
     * Every observer emission replaces this map, and date clicks read from it, so the programme
     * list always draws on the latest result.
     */
    private var linkList = HashMap<String, ArrayList<CatchupShowModel>>()
    private var programAdapter: CatchupDescAdapter? = null
    private var dateAdapter: CatchupDateAdapter? = null

    /**
     * The preferred catch-up player defaults to builtInExoPlayerName on mobile and to
     * builtInPurplePlayerName otherwise.
     */
    private fun playCatchup(it: CatchupShowModel, streamId: Int) {
        val settingsPlayer = AppPreferences.getString(
            PrefKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP, if (settings.isMobile)
                AppSettings2.builtInExoPlayerName else AppSettings2.builtInPurplePlayerName
        )


        // Both timestamps must be non-null here, because the !! operators throw otherwise.
        val start = it.start_timestamp!!.toLong()
        val end = it.stop_timestamp!!.toLong()
        var videoLink = ""

        // A value of -1 for either timestamp skips playback without any message.
        if (start != -1L && end != -1L) {
            val stopTimeStamp = (end - start) / 60

            val startTime =
                UtilMethods2.reformatDate(it.start, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd:HH-mm")

            // A null URL becomes empty, which fails the http check below, so nothing plays. The
            // second argument passes on the stored xstream catch-up server flag.
            videoLink = PurpleSDK.getCatchupUrl(
                it,
                AppPreferences.getBoolean(PrefKey.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER)
            ) ?: ""

            // A link is played only if it contains "http", a test that also matches every https
            // link.
            if (videoLink.contains("http") || videoLink.contains(
                    "https"
                )
            ) {


                // If this plugin package is installed, it takes precedence over the user's player
                // preference.
                if (UtilMethods2.isPackageInstalled(
                        this@CatchupDetailActivity,
                        "com.dorvobex.mxplayer.plugin"
                    )
                ) {
                    openExternalPlayer(
                        videoLink,
                        "com.dorvobex.mxplayer.plugin"
                    )

                } else {
                    // Each of the three built-in names launches the in-app player with the same
                    // PlayerModel and records the name in what. Any other stored value is treated
                    // as an external player and passed on to launchExternalPlayer.
                    if (settingsPlayer == AppSettings2.builtInPlayerName) {
                        val media = PlayerModel()
                        media.media_name = it.programTitle
                        media.media_url = videoLink
                        media.what = settingsPlayer
                        // The show's own stream_id (empty if null) is passed along with the
                        // streamId supplied by the programme adapter's click callback.
                        launchPlayer(
                            this@CatchupDetailActivity,
                            PSStreamType.CATCHUP.toString(),
                            null,
                            media,
                            it.stream_id ?: "",
                            streamId
                        )

                    } else if (settingsPlayer == AppSettings2.builtInExoPlayerName) {
                        val media = PlayerModel()
                        media.media_name = it.programTitle
                        media.media_url = videoLink
                        media.what = settingsPlayer
                        launchPlayer(
                            this@CatchupDetailActivity,
                            PSStreamType.CATCHUP.toString(),
                            null,
                            media,
                            it.stream_id ?: "",
                            streamId
                        )
                    } else if (settingsPlayer == AppSettings2.builtInPurplePlayerName) {
                        val media = PlayerModel()
                        media.media_name = it.programTitle
                        media.media_url = videoLink
                        media.what = settingsPlayer
                        launchPlayer(
                            this@CatchupDetailActivity,
                            PSStreamType.CATCHUP.toString(),
                            null,
                            media,
                            it.stream_id ?: "",
                            streamId
                        )
                    } else {
                        openExternalPlayer(videoLink, settingsPlayer)
                    }
                }
            }
        }
    }

    private fun openExternalPlayer(videoLink: String, settingsPlayer: String?) {
        launchExternalPlayer(this@CatchupDetailActivity, settingsPlayer, videoLink)

    }

    private fun bindClickListener() {

        binding.imgCatchUpToolbarBack.setOnClickListener(this)
    }

    private fun observeLinkList() {

        // A null result and an empty map both end the same way: the date row and progress are
        // hidden and the no-data text is shown.
        viewModel.catchupResultsData.observe(this) {
            if (it != null) {
                // Refreshes the previously selected date item, or index 0 if there is none, with
                // payload 200 before the data is replaced.
                dateAdapter?.notifyItemChanged(dateAdapter?.selectedIndex ?: 0, 200)
                linkList.clear()
                linkList = it

                if (linkList.keys.toList().isNotEmpty()) {
                    binding.txtNoDataForCatchUpDesc.visibility = View.GONE
                    binding.vgvCatchupDate.visibility = View.VISIBLE

                    // Keys are sorted as strings, so "b","a" becomes "a","b". This order matches
                    // time order only when the keys share one fixed-width format.
                    dateAdapter?.submitList(ArrayList(linkList.keys.toList()).sorted())

                    // After a 500 ms delay, the row scrolls to its start, item 0 is refreshed with
                    // payload 100, and the progress indicator is hidden.
                    binding.vgvCatchupDate.postDelayed({
                        binding.vgvCatchupDate.smoothScrollToPosition(0)

                        dateAdapter?.notifyItemChanged(0, 100)
                        binding.catchUpProgress.visibility = View.GONE
                        binding.vgvCatchupDate.visibility = View.VISIBLE
                    }, 500)
                } else {
                    binding.vgvCatchupDate.visibility = View.GONE
                    binding.catchUpProgress.visibility = View.GONE
                    binding.txtNoDataForCatchUpDesc.visibility = View.VISIBLE
                }
            } else {
                binding.vgvCatchupDate.visibility = View.GONE
                binding.catchUpProgress.visibility = View.GONE
                binding.txtNoDataForCatchUpDesc.visibility = View.VISIBLE
            }
        }
    }

    private fun setupRecyclers() {

        programAdapter = CatchupDescAdapter(isMobile = settings.isMobile, onCatchupDescClick = { it, streamId ->
            playCatchup(it, streamId)
        })

        // A date click shows a copy of that key's programmes and stores the list in
        // settings.catchupShowList, using an empty list if the key is absent. It then scrolls the
        // programme list to the top once layout has run.
        dateAdapter = CatchupDateAdapter(isMobile = settings.isMobile, onCatchupDateClick = {
            programAdapter?.submitList(linkList[it]?.toList())
            settings.catchupShowList = linkList[it] ?: arrayListOf()

            binding.vgvCatchupDesc.post {
                binding.vgvCatchupDesc.smoothScrollToPosition(0)
            }
        })

        // A single-column grid makes the programme list a vertical list.
        binding.vgvCatchupDesc.setGridLayout(1)
        binding.vgvCatchupDate.setHorizontalLayout()

        binding.vgvCatchupDesc.adapter = programAdapter
        binding.vgvCatchupDate.adapter = dateAdapter
    }

    /**
     * Only the toolbar back button is handled; it closes the screen.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.imgCatchUpToolbarBack -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_showdetails_catchup)
        bindClickListener()
        // Adapters are created before observing, so results that arrive straight away find them in
        // place.
        setupRecyclers()
        observeLinkList()

        (settings.selectedModel as? LiveChannelModel)?.apply {
            binding.txtCatchUpToolbar.isSelected = true
            binding.txtCatchUpToolbar.text = "${num} | ${name}"
            viewModel.loadCatchup(stream_id ?: "")
        }
    }


    override fun onDestroy() {
        // Clears the shared selection so it does not outlive this screen.
        settings.selectedModel = null
        super.onDestroy()
    }
}
