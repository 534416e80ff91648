// Stands for the chart library's renderer of a multiple-series XY chart (labels, axes, pan/zoom,
// margins colour, series renderers); the library (AChartEngine) is not served by Maven Central.
// Only the members the speed test calls.
package yu

class e_2 {
    var xLabels = 5
    var yLabels = 5
    var zoomEnabled = true
    var xAxisColor = 0xFFBBBBBB.toInt()
    var yAxisColor = 0xFFBBBBBB.toInt()
    var panX = true
    var panY = true
    var zoomButtonsVisible = false
    var marginsColor = 0
    val renderers = ArrayList<f_2>()

    /** Number of labels on the x axis (0: none). */
    fun D2(count: Int) {
        xLabels = count
    }

    /** Number of labels on the y axis (0: none). */
    fun Q2(count: Int) {
        yLabels = count
    }

    fun H0(enabled: Boolean) {
        zoomEnabled = enabled
    }

    fun E0(color: Int) {
        xAxisColor = color
    }

    fun F0(color: Int) {
        yAxisColor = color
    }

    fun t2(x: Boolean, y: Boolean) {
        panX = x
        panY = y
    }

    fun G0(visible: Boolean) {
        zoomButtonsVisible = visible
    }

    /** Colour of the area around the plot. */
    fun r2(color: Int) {
        marginsColor = color
    }

    /** Adds the renderer of the next series. */
    fun b(renderer: f_2) {
        renderers.add(renderer)
    }
}
