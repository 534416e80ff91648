// Stands for the chart library's multiple-series data set; the library (AChartEngine) is not served
// by Maven Central. Only the members the speed test calls.
package xu

class g_2 {
    val series = ArrayList<h_2>()

    /** Adds a series. */
    fun c(series: h_2) {
        this.series.add(series)
    }
}
