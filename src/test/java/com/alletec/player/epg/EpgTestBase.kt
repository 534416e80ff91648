package com.alletec.player.epg

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alletec.player.di.appViewModelModule
import com.dorvobex.purplesdk.SdkTestBase
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import com.dorvobex.purplesdk.sdknums.PSReminderStatus
import org.junit.Before
import org.koin.core.context.loadKoinModules

/**
 * The app as MyApplication starts it, with the stand-in servers running; SdkTestBase gives each test
 * a fresh SDK container, to which the app's ViewModels are added again as MyApplication adds them.
 * Then a sign-in to the stand-in panel and a fetch of its live channels and guide.
 */
abstract class EpgTestBase : SdkTestBase() {

    @Before
    fun appViewModels() {
        loadKoinModules(appViewModelModule)
    }

    fun loginAndFetchGuide() {
        await { done ->
            PurpleSDK.xstreamLogin(servers.panelUrl()).setPlaylistName("Home").setUsername("demo").setPassword("demo123")
                .onResponse(done).onError(done).execute()
        }
        await { done -> PurpleSDK.fetchLiveTv().onResponse(done).onError(done).execute() }
        await { done -> PurpleSDK.fetchEpg().onResponse(done).onError(done).execute() }
    }

    /** A reminder row for the programme running now on the panel's first channel, as the guide stores it. */
    fun storedReminder(): LiveChannelModelForSc {
        loginAndFetchGuide()
        val channel = query { liveChannelDao().getAllChannels() }.first { it.stream_id == "101" }
        val now = System.currentTimeMillis()
        val programme = query { epgDescDao().getEpgDescriptionsByChannel(channel.epg_channel_id) }!!
            .first { it.start_time <= now && it.end_time > now }
        val reminder = LiveChannelModelForSc().apply {
            connection_id = channel.connectionId
            stream_id = channel.stream_id
            name = channel.name
            num = channel.num
            programme_title = programme.programme_title
            start_time = programme.start_time
            end_time = programme.end_time
            status = PSReminderStatus.PENDING
        }
        await { done -> PurpleSDK.db.liveTvForSc().insert(reminder) { done(null) } }
        return await { done ->
            PurpleSDK.db.liveTvForSc().getReminderModel(reminder.stream_id, reminder.programme_title,
                reminder.start_time, reminder.end_time) { done(it) }
        } as LiveChannelModelForSc
    }

    /** The row at a position of a list, laid out on a phone-sized screen. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
