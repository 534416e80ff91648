// Stands for the chart library's renderer of a multiple-series XY chart (labels, axes, pan/zoom,
// margins colour, series renderers); the library (AChartEngine) is not served by Maven Central.
// Only the members the speed test calls.
package org.achartengine.renderer

class XYMultipleSeriesRenderer {
    @JvmField var xLabels = 5
    @JvmField var yLabels = 5
    @JvmField var zoomEnabled = true
    @JvmField var xAxisColor = 0xFFBBBBBB.toInt()
    @JvmField var yAxisColor = 0xFFBBBBBB.toInt()
    var panX = true
    var panY = true
    @JvmField var zoomButtonsVisible = false
    @JvmField var marginsColor = 0
    val renderers = ArrayList<XYSeriesRenderer>()

    /** Number of labels on the x axis (0: none). */
    fun setXLabels(count: Int) {
        xLabels = count
    }

    /** Number of labels on the y axis (0: none). */
    fun setYLabels(count: Int) {
        yLabels = count
    }

    fun setZoomEnabled(enabled: Boolean) {
        zoomEnabled = enabled
    }

    fun setXAxisColor(color: Int) {
        xAxisColor = color
    }

    fun setYAxisColor(color: Int) {
        yAxisColor = color
    }

    fun setPanEnabled(x: Boolean, y: Boolean) {
        panX = x
        panY = y
    }

    fun setZoomButtonsVisible(visible: Boolean) {
        zoomButtonsVisible = visible
    }

    /** Colour of the area around the plot. */
    fun setMarginsColor(color: Int) {
        marginsColor = color
    }

    /** Adds the renderer of the next series. */
    fun addSeriesRenderer(renderer: XYSeriesRenderer) {
        renderers.add(renderer)
    }
}
