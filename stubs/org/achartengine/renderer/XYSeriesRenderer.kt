// Stands for the chart library's renderer of one XY series (line colour and width, fills, point
// options); the library (AChartEngine) is not served by Maven Central. Only called members.
package org.achartengine.renderer

class XYSeriesRenderer {
    @JvmField var color = 0xFF0000FF.toInt()
    @JvmField var lineWidth = 1f
    @JvmField var displayChartValues = false
    @JvmField var displayBoundingPoints = true
    val fills = ArrayList<FillOutsideLine>()

    /** Adds a fill of the area beside the line. */
    fun addFillOutsideLine(fill: FillOutsideLine) {
        fills.add(fill)
    }

    /** Shows or hides the values next to the points. */
    fun setDisplayChartValues(display: Boolean) {
        displayChartValues = display
    }

    /** Sets the line colour. */
    fun setColor(color: Int) {
        this.color = color
    }

    /** Shows or hides the first and last points. */
    fun setDisplayBoundingPoints(display: Boolean) {
        displayBoundingPoints = display
    }

    /** Sets the line width in pixels. */
    fun setLineWidth(width: Float) {
        lineWidth = width
    }

    /** A filled area beside the series line; BOUNDS_ALL fills between the line and the bottom. */
    class FillOutsideLine(val type: Type) {
        @JvmField var color = 0x20FFFFFF

        /** Sets the fill colour. */
        fun setColor(color: Int) {
            this.color = color
        }

        enum class Type { BOUNDS_ALL }
    }
}
