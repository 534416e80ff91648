// Stand-in for AChartEngine (not served on Maven Central): a view that draws a line chart: each series as a line scaled to the view, filled below when asked.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class GraphicalView extends View {
    private final XYMultipleSeriesDataset dataset;
    private final XYMultipleSeriesRenderer renderer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        this.dataset = dataset;
        this.renderer = renderer;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(renderer.getBackgroundColor());
        int w = getWidth(), h = getHeight();
        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            XYSeries series = dataset.getSeriesAt(s);
            int n = series.getItemCount();
            if (n == 0 || w == 0 || h == 0) continue;
            XYSeriesRenderer r = s < renderer.getSeriesRendererCount() ? renderer.getSeriesRendererAt(s) : new XYSeriesRenderer();
            double minX = series.getX(0), maxX = minX, maxY = 0;
            for (int i = 0; i < n; i++) {
                minX = Math.min(minX, series.getX(i));
                maxX = Math.max(maxX, series.getX(i));
                maxY = Math.max(maxY, series.getY(i));
            }
            double spanX = maxX > minX ? maxX - minX : 1, spanY = maxY > 0 ? maxY : 1;
            Path line = new Path();
            for (int i = 0; i < n; i++) {
                float x = (float) ((series.getX(i) - minX) / spanX * w);
                float y = (float) (h - series.getY(i) / spanY * h);
                if (i == 0) line.moveTo(x, y); else line.lineTo(x, y);
            }
            for (XYSeriesRenderer.FillOutsideLine fill : r.getFillOutsideLine()) {
                Path area = new Path(line);
                area.lineTo(w, h);
                area.lineTo(0, h);
                area.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(fill.getColor());
                canvas.drawPath(area, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(r.getLineWidth());
            paint.setColor(r.getColor());
            canvas.drawPath(line, paint);
        }
    }
}
