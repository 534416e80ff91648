// Stands for the chart library's renderer of one XY series (line colour and width, fills, point
// options); the library (AChartEngine) is not served by Maven Central. Only called members.
package yu

class f_2 {
    var color = 0xFF0000FF.toInt()
    var lineWidth = 1f
    var displayChartValues = false
    var displayBoundingPoints = true
    val fills = ArrayList<a_2>()

    /** Adds a fill of the area beside the line. */
    fun u(fill: a_2) {
        fills.add(fill)
    }

    /** Shows or hides the values next to the points. */
    fun P(display: Boolean) {
        displayChartValues = display
    }

    /** Sets the line colour. */
    fun m(color: Int) {
        this.color = color
    }

    /** Shows or hides the first and last points. */
    fun s(display: Boolean) {
        displayBoundingPoints = display
    }

    /** Sets the line width in pixels. */
    fun U(width: Float) {
        lineWidth = width
    }

    /** A filled area beside the series line; BOUNDS_ALL fills between the line and the bottom. */
    class a_2(val type: a_3) {
        var color = 0x20FFFFFF

        /** Sets the fill colour. */
        fun d(color: Int) {
            this.color = color
        }

        enum class a_3 { BOUNDS_ALL }
    }
}
