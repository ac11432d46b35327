// Replaces the AChartEngine chart library, which no registry serves: how the whole chart is drawn.
// It draws no axis labels or legend and has no zoom or pan, so their setters keep nothing.
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesRenderer {
	private final List<XYSeriesRenderer> seriesRenderers = new ArrayList<XYSeriesRenderer>();
	private String chartTitle = "", xTitle = "", yTitle = "";
	private float chartTitleTextSize = 15, axisTitleTextSize = 12;
	/**
	 * NaN marks a minimum as unset, and GraphicalView then takes it from the data; AChartEngine
	 * marks an unset minimum with Double.MAX_VALUE.
	 */
	private double xAxisMin = Double.NaN, yAxisMin = Double.NaN;
	private int labelsColor, backgroundColor, marginsColor;
	private boolean applyBackgroundColor;

	public void addSeriesRenderer(XYSeriesRenderer seriesRenderer) {
		seriesRenderers.add(seriesRenderer);
	}

	public XYSeriesRenderer getSeriesRendererAt(int index) {
		return seriesRenderers.get(index);
	}

	public void setChartTitle(String title) {
		chartTitle = title;
	}

	public String getChartTitle() {
		return chartTitle;
	}

	public void setChartTitleTextSize(float size) {
		chartTitleTextSize = size;
	}

	public float getChartTitleTextSize() {
		return chartTitleTextSize;
	}

	public void setXTitle(String title) {
		xTitle = title;
	}

	public String getXTitle() {
		return xTitle;
	}

	public void setYTitle(String title) {
		yTitle = title;
	}

	public String getYTitle() {
		return yTitle;
	}

	public void setAxisTitleTextSize(float size) {
		axisTitleTextSize = size;
	}

	public float getAxisTitleTextSize() {
		return axisTitleTextSize;
	}

	public void setXAxisMin(double min) {
		xAxisMin = min;
	}

	public double getXAxisMin() {
		return xAxisMin;
	}

	public void setYAxisMin(double min) {
		yAxisMin = min;
	}

	public double getYAxisMin() {
		return yAxisMin;
	}

	public void setLabelsColor(int color) {
		labelsColor = color;
	}

	/** The colour of the axes and titles. */
	public int getLabelsColor() {
		return labelsColor;
	}

	public void setApplyBackgroundColor(boolean apply) {
		applyBackgroundColor = apply;
	}

	public boolean isApplyBackgroundColor() {
		return applyBackgroundColor;
	}

	public void setBackgroundColor(int color) {
		backgroundColor = color;
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	public void setMarginsColor(int color) {
		marginsColor = color;
	}

	public int getMarginsColor() {
		return marginsColor;
	}

	public void setXLabelsColor(int color) {
	}

	public void setLabelsTextSize(float size) {
	}

	public void setLegendTextSize(float size) {
	}

	public void setZoomEnabled(boolean x, boolean y) {
	}

	public void setPanEnabled(boolean x, boolean y) {
	}
}
