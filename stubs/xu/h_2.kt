// Stands for the chart library's XY series (a titled list of x/y points); the library
// (AChartEngine) is not served by Maven Central. Only the members the speed test calls.
package xu

class h_2(var title: String, val scaleNumber: Int) {
    val xs = ArrayList<Double>()
    val ys = ArrayList<Double>()

    /** Sets the title. */
    fun A(title: String) {
        this.title = title
    }

    /** Adds the point (x, y). */
    fun a(x: Int, y: Double) {
        xs.add(x.toDouble())
        ys.add(y)
    }
}
