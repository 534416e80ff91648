// Stands for the chart library's chart factory (a line-chart view from a data set and its
// renderer); the library (AChartEngine) is not served by Maven Central. Only the called member.
package org.achartengine

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import org.achartengine.model.XYMultipleSeriesDataset
import org.achartengine.renderer.XYMultipleSeriesRenderer

/**
 * Draws each series as a line scaled to its own range, with axes and fills, but no labels, legend,
 * title, zoom or pan, unlike AChartEngine.
 */
object ChartFactory {
    /** A view drawing [dataset] as line chart with [renderer]. */
    @JvmStatic
    fun getLineChartView(context: Context?, dataset: XYMultipleSeriesDataset, renderer: XYMultipleSeriesRenderer): View = LineChartView(requireNotNull(context), dataset, renderer)

    private class LineChartView(context: Context, val dataset: XYMultipleSeriesDataset, val renderer: XYMultipleSeriesRenderer) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val w = width.toFloat()
            val h = height.toFloat()
            if (w <= 0f || h <= 0f) return
            canvas.drawColor(renderer.marginsColor)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 1f
            paint.color = renderer.xAxisColor
            canvas.drawLine(0f, h - 1f, w, h - 1f, paint)
            paint.color = renderer.yAxisColor
            canvas.drawLine(0f, 0f, 0f, h, paint)

            dataset.series.forEachIndexed { index, series ->
                val style = renderer.renderers.getOrNull(index) ?: return@forEachIndexed
                if (series.xs.isEmpty()) return@forEachIndexed
                val minX = series.xs.min()
                val maxX = series.xs.max()
                val maxY = Math.max(series.ys.max(), 0.0)
                val minY = Math.min(series.ys.min(), 0.0)
                fun px(x: Double) = if (maxX > minX) ((x - minX) / (maxX - minX) * w).toFloat() else 0f
                fun py(y: Double) = if (maxY > minY) (h - (y - minY) / (maxY - minY) * h).toFloat() else h
                val line = Path()
                series.xs.indices.forEach { i ->
                    if (i == 0) line.moveTo(px(series.xs[i]), py(series.ys[i]))
                    else line.lineTo(px(series.xs[i]), py(series.ys[i]))
                }
                style.fills.forEach { fill ->
                    val area = Path(line)
                    area.lineTo(px(maxX), h)
                    area.lineTo(px(minX), h)
                    area.close()
                    paint.style = Paint.Style.FILL
                    paint.color = fill.color
                    canvas.drawPath(area, paint)
                }
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = style.lineWidth
                paint.color = style.color
                canvas.drawPath(line, paint)
            }
        }
    }
}
