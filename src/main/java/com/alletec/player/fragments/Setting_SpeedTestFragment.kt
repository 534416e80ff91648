/*
 * Runs a network speed test from a settings screen and shows its progress on a gauge needle, three
 * text values and three line charts. Pressing the start button calls startSpeedTest, which starts
 * a worker thread that waits for the SpeedTest host list, picks the nearest host that is not
 * excluded, then runs ping, download and upload tests one after another while polling them on a
 * fixed tick. Each tick posts its UI work through runOnUiThread of the hosting activity; the
 * sample lists are shared between the worker and those UI blocks under their own locks.
 * onViewCreated must run before any test starts, because it sets mContext, decimalFormat and
 * excludedHosts.
 */
package com.alletec.player.fragments

import android.app.Activity
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Toast
import app.databinding.SpeedTestBinding
import com.dorvobex.player.R
import com.alletec.player.activities.SettingActivity
import com.alletec.player.extensions.scaleToHeight
import com.alletec.player.extensions.scaleToWidth
import com.alletec.player.extensions.setHeightScaled
import com.alletec.player.extensions.setTextSizeRaw
import com.alletec.player.utils_base.BaseFragment
import java.text.DecimalFormat
import speedtest.DownloadTest
import speedtest.PingTest
import speedtest.SpeedTest
import speedtest.UploadTest
import org.achartengine.ChartFactory
import org.achartengine.model.XYMultipleSeriesDataset
import org.achartengine.model.XYSeries
import org.achartengine.renderer.XYMultipleSeriesRenderer
import org.achartengine.renderer.XYSeriesRenderer

class Setting_SpeedTestFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; the worker thread only reaches it through blocks posted to the UI
     * thread.
     */
    private lateinit var binding: SpeedTestBinding
    /**
     * Created on the first start and kept between runs; set back to null on a load timeout or when
     * no host is found, so the next start builds and starts a new one.
     */
    private var speedTest: SpeedTest? = null
    /**
     * Formats shown values with at most two decimals; assigned in onViewCreated before the button
     * can be pressed.
     */
    private var decimalFormat: DecimalFormat? = null
    /**
     * A host whose detail entry at index 5 is in this set is skipped during host selection;
     * startSpeedTest dereferences it with !!, so it must already be created.
     */
    private var excludedHosts: HashSet<Any>? = null
    /**
     * The hosting activity, set in onViewCreated; the worker posts UI updates only while it is a
     * SettingActivity.
     */
    var mContext: Activity? = null
    /**
     * Replaced by a new animation on every download or upload sample.
     */
    private var needleAnimation: RotateAnimation? = null
    /**
     * The angle the needle was last animated to; the next animation starts from here.
     */
    var currentAngle = 0
    /**
     * The angle for the next needle animation; both angle fields are written only inside blocks
     * posted to the UI thread.
     */
    var targetAngle = 0

    /**
     * The button stays disabled until showTestFinished, showNoInternetError or showHostProblem
     * runs. A SpeedTest
     * that has already finished is reused on later runs.
     */
    fun startSpeedTest() {
        // Keeps a second click from starting another worker that would share speedTest and the
        // angle fields.
        binding.startButton.isEnabled = false
        if (speedTest == null) {
            speedTest = SpeedTest()
            // start() is called only on a new instance; a reused one is already finished, so the
            // wait loop below ends at once.
            speedTest!!.start()
        }
        // Everything in this block runs off the main thread, so every view change goes through
        // runOnUiThread.
        Thread {
            if (mContext != null && mContext is SettingActivity) {
                (mContext as SettingActivity).runOnUiThread { showSelectingPing() }
            }

            // Wait up to 60 seconds for the host list to be loaded
            var waitCounts = 600

            while (speedTest!!.isFinished.not()) {
                waitCounts--
                try {
                    Thread.sleep(100)
                } catch (ignored: InterruptedException) {
                }

                if (waitCounts <= 0) {
                    if (mContext != null && mContext is SettingActivity) {
                        (mContext as SettingActivity).runOnUiThread { showNoInternetError() }
                    }

                    // Dropping the instance makes the next press create and start a fresh one
                    // instead of reusing one that never finished.
                    speedTest = null

                    return@Thread
                }
            }

            val hostList = speedTest!!.mHostList
            val details = speedTest!!.mHostDetails
            val userLat = speedTest!!.latitude
            val userLon = speedTest!!.longitude
            // A host is chosen only if its distance in metres is below this starting bound.
            var minDistance = 1.9349458E7
            // Stays 0 when no host qualifies, so the lookup below then uses key 0; with no entry
            // under that key, host is null and the host-problem path runs.
            var hostKey = 0
            var hostDistance = 0.0
            var distance: Double

            // Pick the nearest host that is not excluded
            for (key in hostList.keys) {
                // Every key of hostList must have an entry in mHostDetails, or the !! throws on
                // the worker thread and ends it.
                if (!excludedHosts!!.contains(details[key]!![5] ?: "")) {
                    val locationA = Location("Source")
                    locationA.latitude = userLat.toDouble()
                    locationA.longitude = userLon.toDouble()
                    val dest = details[key]
                    // Detail entries 0 and 1 hold latitude and longitude as text; a non-numeric
                    // value throws NumberFormatException here.
                    val markerLat = dest!![0].toDouble()
                    val markerLon = dest[1].toDouble()
                    val locationB = Location("Dest")
                    locationB.latitude = markerLat
                    locationB.longitude = markerLon
                    // Location.distanceTo returns the distance in metres as a float.
                    distance = locationA.distanceTo(locationB).toDouble()
                    // The comparison is strict, so on equal distances the host met first in key
                    // order is kept.
                    if (minDistance > distance) {
                        hostKey = key
                        minDistance = distance
                        // Kept in metres; showHostLocation divides it by 1000 for display.
                        hostDistance = minDistance
                    }
                }
            }
            val host = details[hostKey]
            if (host == null) {
                // The next start loads the host list again, as after a timeout.
                speedTest = null
                if (mContext != null && mContext is SettingActivity) {
                    (mContext as SettingActivity).runOnUiThread { showHostProblem() }
                }

                return@Thread
            }
            val hostAddress = hostList[hostKey]
            if (mContext != null && mContext is SettingActivity) {
                (mContext as SettingActivity).runOnUiThread(Runnable {
                    // Replaces the button text with the chosen host's location and distance while
                    // the test runs.
                    showHostLocation(
                        host,
                        hostDistance
                    )
                })
            }

            // The three series renderers below share the same fill, colour and line width; the
            // ping chart differs only in allowing panning.
            val fillType = XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ALL

            val downloadSeriesRenderer = XYSeriesRenderer()
            val downloadFill = XYSeriesRenderer.FillOutsideLine(fillType)
            downloadFill.setColor(Color.parseColor("#4d5a6a"))
            downloadSeriesRenderer.addFillOutsideLine(downloadFill)
            downloadSeriesRenderer.setDisplayChartValues(false)
            downloadSeriesRenderer.setColor(Color.parseColor("#4d5a6a"))
            downloadSeriesRenderer.setDisplayBoundingPoints(false)
            downloadSeriesRenderer.setLineWidth(5.0f)
            val downloadChartRenderer = XYMultipleSeriesRenderer()
            // Asks for zero labels on both axes, so the charts draw only the line and its fill.
            downloadChartRenderer.setXLabels(0)
            downloadChartRenderer.setYLabels(0)
            downloadChartRenderer.setZoomEnabled(false)
            downloadChartRenderer.setXAxisColor(Color.parseColor("#647488"))
            downloadChartRenderer.setYAxisColor(Color.parseColor("#2F3C4C"))
            downloadChartRenderer.setPanEnabled(false, false)
            downloadChartRenderer.setZoomButtonsVisible(false)
            // The alpha is 0, so the chart margins are transparent.
            downloadChartRenderer.setMarginsColor(Color.argb(0, 255, 0, 0))
            downloadChartRenderer.addSeriesRenderer(downloadSeriesRenderer)

            val pingSeriesRenderer = XYSeriesRenderer()
            val pingFill = XYSeriesRenderer.FillOutsideLine(fillType)
            pingFill.setColor(Color.parseColor("#4d5a6a"))
            pingSeriesRenderer.addFillOutsideLine(pingFill)
            pingSeriesRenderer.setDisplayChartValues(false)
            pingSeriesRenderer.setDisplayBoundingPoints(false)
            pingSeriesRenderer.setColor(Color.parseColor("#4d5a6a"))
            pingSeriesRenderer.setLineWidth(5.0f)
            val pingChartRenderer = XYMultipleSeriesRenderer()
            pingChartRenderer.setXLabels(0)
            pingChartRenderer.setYLabels(0)
            pingChartRenderer.setZoomEnabled(false)
            pingChartRenderer.setXAxisColor(Color.parseColor("#647488"))
            pingChartRenderer.setYAxisColor(Color.parseColor("#2F3C4C"))
            // Panning is enabled only for the ping chart; download and upload pass false for both
            // axes.
            pingChartRenderer.setPanEnabled(true, true)
            pingChartRenderer.setZoomButtonsVisible(false)
            pingChartRenderer.setMarginsColor(Color.argb(0, 255, 0, 0))
            pingChartRenderer.addSeriesRenderer(pingSeriesRenderer)

            val uploadSeriesRenderer = XYSeriesRenderer()
            val uploadFill = XYSeriesRenderer.FillOutsideLine(fillType)
            uploadFill.setColor(Color.parseColor("#4d5a6a"))
            uploadSeriesRenderer.addFillOutsideLine(uploadFill)
            uploadSeriesRenderer.setDisplayChartValues(false)
            uploadSeriesRenderer.setColor(Color.parseColor("#4d5a6a"))
            uploadSeriesRenderer.setDisplayBoundingPoints(false)
            uploadSeriesRenderer.setLineWidth(5.0f)
            val uploadChartRenderer = XYMultipleSeriesRenderer()
            uploadChartRenderer.setXLabels(0)
            uploadChartRenderer.setYLabels(0)
            uploadChartRenderer.setZoomEnabled(false)
            uploadChartRenderer.setXAxisColor(Color.parseColor("#647488"))
            uploadChartRenderer.setYAxisColor(Color.parseColor("#2F3C4C"))
            uploadChartRenderer.setPanEnabled(false, false)
            uploadChartRenderer.setZoomButtonsVisible(false)
            uploadChartRenderer.setMarginsColor(Color.argb(0, 255, 0, 0))
            uploadChartRenderer.addSeriesRenderer(uploadSeriesRenderer)

            // Posted before any sample is taken, and UI blocks run in posting order, so old text
            // and chart views are cleared before the first new chart is added.
            if (mContext != null && mContext is SettingActivity) {
                (mContext as SettingActivity).runOnUiThread { resetResults() }
            }

            val ping = ArrayList<Double>()
            val download = ArrayList<Double>()
            val upload = ArrayList<Double>()
            // The ping target is detail entry 6 with ":8080" removed.
            val pingTest = PingTest(host[6].replace(":8080", ""), 6)
            // Drops the last path segment of the upload address to form the download base, e.g.
            // "a/b/up.x" splits to last part "up.x" and becomes "a/b/".
            val downloadTest = DownloadTest(hostAddress!!.replace(hostAddress.split("/").toTypedArray()[hostAddress.split("/").toTypedArray().size - 1], ""))
            val uploadTest = UploadTest(hostAddress)
            // Started flags are set when a test is launched. Finished flags are updated only at
            // the end of a tick, so each finish is acted on one tick later.
            var pingTestStarted = false
            var pingTestFinished = false
            var downloadTestStarted = false
            var downloadTestFinished = false
            var uploadTestStarted = false
            var uploadTestFinished = false

            // Run ping, download and upload tests one after another
            while (true) {
                // Ping starts on the first tick. Download starts on the tick after ping is seen
                // finished, and upload on the tick after download is, so the tests never overlap.
                if (!pingTestStarted) {
                    pingTest.start()
                    pingTestStarted = true
                }
                if (pingTestFinished && !downloadTestStarted) {
                    downloadTest.start()
                    downloadTestStarted = true
                }
                if (downloadTestFinished && !uploadTestStarted) {
                    uploadTest.start()
                    uploadTestStarted = true
                }
                if (!pingTestFinished) {
                    // While ping runs, its running average is sampled every tick; the lock matches
                    // the copy taken in addPingChart.
                    synchronized(ping) { ping.add(pingTest.averagePing) }
                    if (mContext != null && mContext is SettingActivity) {
                        (mContext as SettingActivity).runOnUiThread { showAveragePing(pingTest) }

                        if (mContext != null) {
                            // Already inside the SettingActivity check, so mContext is non-null
                            // here unless another thread clears it.
                            mContext!!.runOnUiThread { addPingChart(ping, pingChartRenderer) }
                        }
                    }
                } else if (pingTest.currentPing.toInt() != 0) {
                    if (mContext != null && mContext is SettingActivity) {
                        (mContext as SettingActivity).runOnUiThread { showCurrentPing(pingTest) }
                    }
                }
                if (pingTestFinished) {
                    if (!downloadTestFinished) {
                        // Read once so the chart and the needle use the same sample; the text in
                        // animateDownloadNeedle reads currentRate again when the block runs.
                        val tempDouble0 = downloadTest.currentRate
                        synchronized(download) { download.add(tempDouble0) }

                        val downloadAngle = rateToAngle(tempDouble0)
                        if (mContext != null && mContext is SettingActivity) {
                            (mContext as SettingActivity).runOnUiThread {
                                // Animates from the last angle to the new one, then stores the new
                                // one, e.g. 5 Mbps gives 60 and a following 20 Mbps animates 60 to
                                // 120.
                                targetAngle = downloadAngle
                                animateDownloadNeedle(downloadTest)
                                currentAngle = targetAngle
                            }
                        }

                        if (mContext != null && mContext is SettingActivity) {
                            (mContext as SettingActivity).runOnUiThread { addDownloadChart(download, downloadChartRenderer) }
                        }
                    } else if (downloadTest.averageRate().toInt() != 0) {
                        if (mContext != null && mContext is SettingActivity) {
                            (mContext as SettingActivity).runOnUiThread { showDownloadAverage(downloadTest) }
                        }
                    }
                }
                if (downloadTestFinished) {
                    if (!uploadTestFinished) {
                        // Upload follows the same pattern as download, sharing the same needle and
                        // angle fields.
                        val tempDouble1 = uploadTest.currentRate()

                        synchronized(upload) { upload.add(tempDouble1) }

                        val uploadAngle = rateToAngle(tempDouble1)
                        if (mContext != null && mContext is SettingActivity) {
                            (mContext as SettingActivity).runOnUiThread {
                                targetAngle = uploadAngle
                                animateUploadNeedle(uploadTest)
                                currentAngle = targetAngle
                            }
                        }

                        if (mContext != null && mContext is SettingActivity) {
                            (mContext as SettingActivity).runOnUiThread { addUploadChart(upload, uploadChartRenderer) }
                        }
                    } else if (uploadTest.averageRate().toInt() != 0) {
                        if (mContext != null && mContext is SettingActivity) {
                            (mContext as SettingActivity).runOnUiThread { showUploadAverage(uploadTest) }
                        }
                    }
                }

                // The loop ends the tick after upload reports finished, once its average is shown.
                if (pingTestFinished && downloadTestFinished && uploadTestFinished) {
                    if (mContext != null && mContext is SettingActivity) {
                        (mContext as SettingActivity).runOnUiThread { showTestFinished() }
                    }
                    return@Thread
                }

                // Checked after the UI posts, so the tick on which a test is first seen finished
                // still posts its last live sample.
                if (pingTest.finished) {
                    pingTestFinished = true
                }
                if (downloadTest.finished) {
                    downloadTestFinished = true
                }
                if (uploadTest.finished) {
                    uploadTestFinished = true
                }
                // Ticks are 300 ms while ping runs and 100 ms otherwise, so the ping chart gets
                // about three points a second and the rate charts about ten.
                if (pingTestStarted && !pingTestFinished) {
                    try {
                        Thread.sleep(300)
                    } catch (ignored: InterruptedException) { }
                } else {
                    try {
                        Thread.sleep(100)
                    } catch (ignored: InterruptedException) {}
                }
            }
        }.start()
    }

    /**
     * Called only for the compact layout, from onViewCreated, before the first test; it edits the
     * start button's existing layout params in place.
     */
    fun configureLayout() {
        binding.pingLayout.setHeightScaled(280)

        val startButtonLayoutParams = binding.startButton.layoutParams as ViewGroup.MarginLayoutParams
        startButtonLayoutParams.height = 80.scaleToWidth()
        startButtonLayoutParams.marginStart = 15.scaleToHeight()
        startButtonLayoutParams.marginEnd = 15.scaleToHeight()
        startButtonLayoutParams.bottomMargin = 15.scaleToWidth()
        startButtonLayoutParams.topMargin = 15.scaleToWidth()

        binding.startButton.textSize = 12f
        binding.textView.setTextSizeRaw(9)
        binding.textView2.setTextSizeRaw(9)
        binding.textView3.setTextSizeRaw(9)
        binding.pingTextView.setTextSizeRaw(12)
        binding.downloadTextView.setTextSizeRaw(12)
        binding.uploadTextView.setTextSizeRaw(12)
    }

    // Maps a rate in Mbps to the gauge needle angle
    fun rateToAngle(rate: Double): Int {
        // The curve is piecewise linear: 0.5 gives 15, 5 gives 60, 20 gives 120, 40 gives 165, 75
        // gives 210 and 100 gives 240. It jumps from 30 to 36 just above 1, and any rate above 100
        // gives 240. A negative rate gives a negative angle.
        return if (rate <= 1.0)
            (rate * 30).toInt()
        else if (rate <= 10.0)
            (rate * 6).toInt() + 30
        else if (rate <= 30.0)
            ((rate - 10) * 3).toInt() + 90
        else if (rate <= 50.0)
            ((rate - 30) * 1.5).toInt() + 150
        else if (rate <= 100.0)
            ((rate - 50) * 1.2).toInt() + 180
        else 240
    }

    /**
     * Re-enables the button so the next press starts a new run with the kept SpeedTest instance.
     */
    private fun showTestFinished() {
        binding.startButton.isEnabled = true
        binding.startButton.setTextSizeRaw(if (appConfig.isCompactLayout) 14 else 17)
        binding.startButton.text = "Restart Test"
    }

    private fun animateUploadNeedle(uploadTest: UploadTest) {
        // Rotates about the image centre; the 100 ms duration matches the tick while download or
        // upload is sampled, so one sweep ends about when the next sample arrives.
        needleAnimation = RotateAnimation(currentAngle.toFloat(), targetAngle.toFloat(), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        needleAnimation!!.interpolator = LinearInterpolator()
        needleAnimation!!.duration = 100L
        binding.barImageView.startAnimation(needleAnimation)
        binding.uploadTextView.text = decimalFormat?.format(uploadTest.currentRate().toDouble()) + " Mbps"
    }

    /**
     * Each call adds another chart view at index 0 of chartUpload; only resetResults removes them.
     */
    private fun addUploadChart(upload: ArrayList<Double>, uploadChartRenderer: XYMultipleSeriesRenderer) {
        val uploadSeries = XYSeries("", 0)
        uploadSeries.setTitle("")
        // The worker thread keeps appending to this list, so one copy is taken under its lock and
        // drawn. The first point is forced to 0 so the line starts from zero.
        val points = synchronized(upload) { ArrayList(upload) }
        // The sample index is the x value, e.g. samples [3.2, 4.1, 5.0] are plotted as (0,0),
        // (1,4.1), (2,5.0).
        for (i in points.indices) {
            var f: Double? = points[i]
            if (i == 0) {
                f = java.lang.Double.valueOf(0.0)
            }
            uploadSeries.add(i, f!!.toDouble())
        }
        val uploadDataSet = XYMultipleSeriesDataset()
        uploadDataSet.addSeries(uploadSeries)
        binding.chartUpload.addView(ChartFactory.getLineChartView(mContext, uploadDataSet, uploadChartRenderer), 0)
    }

    private fun showUploadAverage(uploadTest: UploadTest) {
        binding.uploadTextView.text = decimalFormat?.format(uploadTest.averageRate().toDouble()) + " Mbps"
    }

    private fun showCurrentPing(pingTest: PingTest) {
        binding.pingTextView.text = decimalFormat?.format(pingTest.currentPing.toDouble()) + " ms"
    }

    /**
     * Draws the ping chart the same way as addUploadChart; the lock matches the one the worker
     * holds while appending averages.
     */
    private fun addPingChart(ping: ArrayList<Double>, pingChartRenderer: XYMultipleSeriesRenderer) {
        val pingSeries = XYSeries("", 0)
        pingSeries.setTitle("")
        val points = synchronized(ping) { ArrayList(ping) }
        for (i in points.indices) {
            var f: Double? = points[i]
            if (i == 0) {
                f = java.lang.Double.valueOf(0.0)
            }
            pingSeries.add(i, f!!.toDouble())
        }
        val pintDataSet = XYMultipleSeriesDataset()
        pintDataSet.addSeries(pingSeries)
        binding.chartPing.addView(ChartFactory.getLineChartView(mContext, pintDataSet, pingChartRenderer), 0)
    }

    /**
     * Shows the running average in milliseconds, e.g. 23.456 is shown as "23.46 ms".
     */
    private fun showAveragePing(pingTest: PingTest) {
        binding.pingTextView.text = decimalFormat?.format(pingTest.averagePing.toDouble()) + " ms"
    }

    private fun animateDownloadNeedle(downloadTest: DownloadTest) {
        this.needleAnimation = RotateAnimation(currentAngle.toFloat(), targetAngle.toFloat(), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        this.needleAnimation!!.interpolator = LinearInterpolator()
        this.needleAnimation!!.duration = 100L
        binding.barImageView.startAnimation(this.needleAnimation)
        binding.downloadTextView.text = decimalFormat?.format(downloadTest.currentRate.toDouble()) + " Mbps"
    }

    /**
     * Called every tick after download has finished, so the text keeps showing the latest average.
     */
    private fun showDownloadAverage(downloadTest: DownloadTest) {
        binding.downloadTextView.text = decimalFormat?.format(downloadTest.averageRate().toDouble()) + " Mbps"
    }

    /**
     * Draws the download chart the same way as addUploadChart, with the first point forced to 0
     * and the sample index as x.
     */
    private fun addDownloadChart(download: ArrayList<Double>, downloadChartRenderer: XYMultipleSeriesRenderer) {
        val downloadSeries = XYSeries("", 0)
        downloadSeries.setTitle("")
        val points = synchronized(download) { ArrayList(download) }
        for (i in points.indices) {
            var f: Double? = points[i]

            if (i == 0) {
                f = java.lang.Double.valueOf(0.0)
            }

            downloadSeries.add(i, f!!.toDouble())
        }

        val downloadDataSet = XYMultipleSeriesDataset()
        downloadDataSet.addSeries(downloadSeries)
        val downloadChartView = ChartFactory.getLineChartView(mContext, downloadDataSet, downloadChartRenderer)
        binding.chartDownload.addView(downloadChartView, 0)
    }

    /**
     * Clears old text and chart views so the new run draws from an empty state.
     */
    private fun resetResults() {
        binding.pingTextView.text = "0 ms"
        binding.chartPing.removeAllViews()
        binding.downloadTextView.text = "0 Mbps"
        binding.chartDownload.removeAllViews()
        binding.uploadTextView.text = "0 Mbps"
        binding.chartUpload.removeAllViews()
    }

    /**
     * The resource string's "##" is replaced with detail entry 2 and "%%" with the distance in km,
     * e.g. 12345.6 m gives "12.35"; if mContext is null the button text becomes null.
     */
    private fun showHostLocation(location: List<String>, distance: Double) {
        binding.startButton.setTextSizeRaw(if (appConfig.isCompactLayout) 10 else 13)
        var fullSentence: String? = mContext?.resources?.getString(R.string.speed_test_host_location)
        if (fullSentence != null) {
            fullSentence = fullSentence.replace("##", location[2])
            fullSentence = fullSentence.replace("%%", DecimalFormat("#.##").format((distance / 1000.0)))
        }

        binding.startButton.text = fullSentence
    }

    /**
     * Uses a smaller text size in the compact layout and re-enables the button so the user can try
     * again.
     */
    private fun showHostProblem() {
        if (appConfig.isCompactLayout) {
            binding.startButton.setTextSizeRaw(9)
        } else {
            binding.startButton.setTextSizeRaw(12)
        }
        binding.startButton.text = mContext?.resources?.getString(R.string.speed_test_problem_getting_host)
        binding.startButton.isEnabled = true
    }

    /**
     * Shows a short toast and re-enables the button with "Restart Test" after the host list did
     * not load in time.
     */
    private fun showNoInternetError() {
        Toast.makeText(this.mContext, this.mContext?.resources?.getString(R.string.str_error_no_internet), Toast.LENGTH_SHORT).show()
        binding.startButton.isEnabled = true
        binding.startButton.setTextSizeRaw(if (appConfig.isCompactLayout) 13 else 16)
        binding.startButton.text = "Restart Test"
    }

    /**
     * Shown on the button while the worker waits for the host list and picks a host.
     */
    private fun showSelectingPing() {
        binding.startButton.text = getString(R.string.speed_test_selecting_ping)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated without attaching it to the container; the fragment framework
        // adds the returned root.
        binding = SpeedTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the click listener exists, so every worker thread sees a non-null activity at
        // start.
        mContext = requireActivity()

        if (appConfig.isCompactLayout) {
            configureLayout()
        }

        // decimalFormat and excludedHosts are assigned below, but a click can only run after this
        // method returns, because both run on the main thread.
        binding.startButton.setOnClickListener {
            startSpeedTest()
        }

        decimalFormat = DecimalFormat("#.##")

        binding.startButton.text = getString(R.string.start_to_test)
        // Created empty here; nothing in this class adds to it, so host selection skips no host
        // unless it is filled elsewhere.
        excludedHosts = HashSet()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            Setting_SpeedTestFragment()
    }
}
