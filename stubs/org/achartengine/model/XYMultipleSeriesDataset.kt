// Stands for the chart library's multiple-series data set; the library (AChartEngine) is not served
// by Maven Central. Only the members the speed test calls.
package org.achartengine.model

class XYMultipleSeriesDataset {
    val series = ArrayList<XYSeries>()

    /** Adds a series. */
    fun addSeries(series: XYSeries) {
        this.series.add(series)
    }
}
