// Stands for the chart library's XY series (a titled list of x/y points); the library
// (AChartEngine) is not served by Maven Central. Only the members the speed test calls.
package org.achartengine.model

class XYSeries(@JvmField var title: String, val scaleNumber: Int) {
    val xs = ArrayList<Double>()
    val ys = ArrayList<Double>()

    /** Sets the title. */
    fun setTitle(title: String) {
        this.title = title
    }

    /** Adds the point (x, y). */
    fun add(x: Int, y: Double) {
        xs.add(x.toDouble())
        ys.add(y)
    }
}
