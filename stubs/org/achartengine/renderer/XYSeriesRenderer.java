// Stand-in for AChartEngine (not served on Maven Central): how one series is drawn (colour, line width, fill below the line).
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

public class XYSeriesRenderer {
    private int color = 0xFF0000FF;
    private float lineWidth = 1f;
    private boolean showLegendItem = true;
    private boolean displayChartValues;
    private final List<FillOutsideLine> fills = new ArrayList<>();

    public static class FillOutsideLine {
        public enum Type { NONE, BOUNDS_ALL, BOUNDS_BELOW, BOUNDS_ABOVE, BELOW, ABOVE }

        private final Type type;
        private int color = 0x7D00FF00;

        public FillOutsideLine(Type type) {
            this.type = type;
        }

        public Type getType() {
            return type;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }

    public void addFillOutsideLine(FillOutsideLine fill) {
        fills.add(fill);
    }

    public FillOutsideLine[] getFillOutsideLine() {
        return fills.toArray(new FillOutsideLine[0]);
    }

    public void setShowLegendItem(boolean show) {
        showLegendItem = show;
    }

    public boolean isShowLegendItem() {
        return showLegendItem;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setDisplayChartValues(boolean display) {
        displayChartValues = display;
    }

    public boolean isDisplayChartValues() {
        return displayChartValues;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }
}
