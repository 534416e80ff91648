/*
 * Writes each Parcelable to an android.os.Parcel, rewinds it, and reads it back through its
 * CREATOR. It then compares the copy with the original or checks chosen fields. roundTrip recycles
 * the parcel even when writing or reading throws. Nested types go through their outer object, such
 * as ApplicationMetadata and EqualizerSettings inside DeviceStatus, or queue items inside
 * MediaLoadData. One test writes the SafeParcel header and fields by hand to check that
 * ApplicationStatus skips a field id it does not read.
 */
package cast.internal

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.cast2.ApplicationStatus
import app.cast2.DeviceStatus
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.common.images.WebImage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import safeparcel.SafeParcelWriter

/** Each creator family reads back what its object wrote through android.os.Parcel. */
@RunWith(RobolectricTestRunner::class)
class CastParcelTest {

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Reading must start from the beginning, not where writing stopped, so the position
            // goes back to 0.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            // The parcel is recycled on the return path and on a thrown error alike.
            parcel.recycle()
        }
    }

    @Test
    fun applicationStatusRoundTrip() {
        assertEquals("Playing", roundTrip(ApplicationStatus("Playing"), ApplicationStatus.CREATOR).applicationStatusText)
        // A null status text must come back as null.
        assertNull(roundTrip(ApplicationStatus(null), ApplicationStatus.CREATOR).applicationStatusText)
    }

    @Test
    fun deviceStatusRoundTripWithMetadataAndEqualizer() {
        val status = DeviceStatus(0.4, true, 1, ApplicationMetadata("CC1AD845", "Player", listOf("urn:x-cast:com.castsdk")),
            0, EqualizerSettings(-2.0, 3.0), 0.05)
        // Metadata with its namespace list, and the equalizer levels, are written and read as part
        // of DeviceStatus.
        assertEquals(status, roundTrip(status, DeviceStatus.CREATOR))
    }

    @Test
    fun launchOptionsRoundTripWithCredentials() {
        val options = LaunchOptions.Builder().setRelaunchIfRunning(true)
            .setCredentialsData(CredentialsData.Builder().setCredentials("token").build()).build()
        val read = roundTrip(options, LaunchOptions.CREATOR)
        assertEquals(options, read)
        // Only the token was set on the builder, yet the type reads back as TYPE_ANDROID.
        assertEquals(CredentialsData.TYPE_ANDROID, read.credentialsData!!.credentialsType)
    }

    @Test
    fun adBreakInfoRoundTrip() {
        val info = AdBreakInfo.AdBreakInfoBuilder(15000).setId("break-1").setDurationInMs(30000)
            .setBreakClipIds(arrayOf("c1", "c2")).setWatched(true).build()
        val read = roundTrip(info, AdBreakInfo.CREATOR)
        assertEquals(info, read)
        // The position is given as 15000 ms, and toJson reports it in seconds as 15.0.
        assertEquals(15.0, read.toJson().getDouble("position"), 0.0)
    }

    @Test
    fun intTripleAndLongFlagsRoundTrip() {
        assertEquals(IntTriple(7, 12, 3), roundTrip(IntTriple(7, 12, 3), IntTriple.CREATOR))
        // Plain-value parcels: equality covers every constructor argument given here.
        assertEquals(LongFlagsParcel(5L, 9L, true, false), roundTrip(LongFlagsParcel(5L, 9L, true, false), LongFlagsParcel.CREATOR))
    }

    @Test
    fun mediaErrorRoundTripParsesCustomData() {
        // The custom data goes in as a JSONObject and must come back parsed, so getInt returns 1.
        val read = roundTrip(MediaError("ERROR", 42L, 104, "LOAD_FAILED", JSONObject("{\"k\":1}")), MediaError.CREATOR)
        assertEquals(42L, read.requestId)
        assertEquals(104, read.detailedErrorCode)
        assertEquals(1, read.customData!!.getInt("k"))
    }

    @Test
    fun castDeviceRoundTripWithIcons() {
        val device = CastDevice("id-1", "127.0.0.1", "Living room TV", "Model", "1.0", 8009,
            listOf(WebImage(Uri.parse("http://127.0.0.1/icon.png"), 32, 32)), 5, 0, "tv", "m", 0, null,
            byteArrayOf(127, 0, 0, 1), null, false)
        val read = roundTrip(device, CastDevice.CREATOR)
        assertEquals(device, read)
        assertEquals("Living room TV", read.friendlyName)
    }

    @Test
    fun unknownFieldsAreSkipped() {
        val parcel = Parcel.obtain()
        // beginObjectHeader returns the header's start, which finishObjectHeader needs to fill in
        // the object's length after the fields.
        val start = SafeParcelWriter.beginObjectHeader(parcel)
        // Field 9 is written first, so the reader meets it before field 2, which holds the status
        // text.
        SafeParcelWriter.writeString(parcel, 9, "future field", false)
        SafeParcelWriter.writeString(parcel, 2, "Idle", false)
        SafeParcelWriter.finishObjectHeader(parcel, start)
        parcel.setDataPosition(0)
        assertEquals("Idle", ApplicationStatus.CREATOR.createFromParcel(parcel).applicationStatusText)
        parcel.recycle()
    }

    @Test
    fun mediaLoadRoundTripWithQueueItems() {
        val movie = MediaInfo("http://127.0.0.1:8080/movie.mp4", MediaInfo.STREAM_TYPE_BUFFERED, "video/mp4", 5400000)
        val queue = MediaQueueData("q1", "entity", 1, "Evening", MediaQueueContainerMetadata(1, "Series"), 2,
            listOf(MediaQueueItem(movie, 1, true, 0.0, 5400.0, 10.0, longArrayOf(1, 2), "{\"a\":1}")), 0, 0L)
        val load = MediaLoadData(movie, queue, true, 60000L, 1.0, longArrayOf(1), null, "user", "android", null, null, 7L)
        val read = roundTrip(load, MediaLoadData.CREATOR)
        assertEquals(load, read)
        // currentTime is given as 60000 ms and appears in the JSON as 60.0 seconds.
        assertEquals(60.0, read.toJson().getDouble("currentTime"), 0.0)
    }

    @Test
    fun adClipRoundTripWithVastRequest() {
        val clip = AdBreakClipInfo("clip-1", "Ad", 15000L, "http://127.0.0.1/ad.mp4", "video/mp4", null, null, null, null,
            5000L, SegmentContainer.FMP4, VastAdsRequest("http://127.0.0.1/vast.xml", null))
        // The nested VastAdsRequest and the SegmentContainer value must both survive the round
        // trip.
        assertEquals(clip, roundTrip(clip, AdBreakClipInfo.CREATOR))
    }
}
