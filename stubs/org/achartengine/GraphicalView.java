// Replaces the AChartEngine chart library, which no registry serves: a view that draws the
// dataset's series as lines.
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

	/**
	 * AChartEngine's GraphicalView is built from a chart object; this one takes the dataset and
	 * renderer that ChartFactory.getLineChartView passes.
	 */
	public GraphicalView(Context context, XYMultipleSeriesDataset dataset,
			XYMultipleSeriesRenderer renderer) {
		super(context);
		this.dataset = dataset;
		this.renderer = renderer;
	}

	/** Has the chart drawn again; callable from any thread. */
	public void repaint() {
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Draws only the margins, the plot background, two axis lines, the three titles and one
		// path per series, with none of the tick labels or legend that AChartEngine's line chart
		// draws.
		float titleSize = renderer.getChartTitleTextSize();
		float axisSize = renderer.getAxisTitleTextSize();
		float left = axisSize * 2, top = titleSize * 2;
		float right = getWidth() - axisSize, bottom = getHeight() - axisSize * 2;
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		canvas.drawColor(renderer.getMarginsColor());
		if (renderer.isApplyBackgroundColor()) {
			paint.setColor(renderer.getBackgroundColor());
			canvas.drawRect(left, top, right, bottom, paint);
		}
		paint.setColor(renderer.getLabelsColor());
		canvas.drawLine(left, bottom, right, bottom, paint);
		canvas.drawLine(left, top, left, bottom, paint);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(titleSize);
		canvas.drawText(renderer.getChartTitle(), getWidth() / 2f, titleSize * 1.5f, paint);
		paint.setTextSize(axisSize);
		canvas.drawText(renderer.getXTitle(), (left + right) / 2, getHeight() - axisSize / 2, paint);
		canvas.save();
		canvas.rotate(-90, axisSize, (top + bottom) / 2);
		canvas.drawText(renderer.getYTitle(), axisSize, (top + bottom) / 2, paint);
		canvas.restore();

		// Each axis runs from the renderer's minimum, or the data's where none is set, to the
		// data's largest value.
		double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE;
		double maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
		for (int s = 0; s < dataset.getSeriesCount(); s++) {
			XYSeries series = dataset.getSeriesAt(s);
			for (int k = 0; k < series.getItemCount(); k++) {
				minX = Math.min(minX, series.getX(k));
				maxX = Math.max(maxX, series.getX(k));
				minY = Math.min(minY, series.getY(k));
				maxY = Math.max(maxY, series.getY(k));
			}
		}
		if (!Double.isNaN(renderer.getXAxisMin())) {
			minX = renderer.getXAxisMin();
		}
		if (!Double.isNaN(renderer.getYAxisMin())) {
			minY = renderer.getYAxisMin();
		}
		double spanX = maxX > minX ? maxX - minX : 1;
		double spanY = maxY > minY ? maxY - minY : 1;

		canvas.save();
		canvas.clipRect(left, top, right, bottom);
		paint.setStyle(Paint.Style.STROKE);
		for (int s = 0; s < dataset.getSeriesCount(); s++) {
			XYSeries series = dataset.getSeriesAt(s);
			XYSeriesRenderer seriesRenderer = renderer.getSeriesRendererAt(s);
			paint.setColor(seriesRenderer.getColor());
			paint.setStrokeWidth(seriesRenderer.getLineWidth());
			Path path = new Path();
			for (int k = 0; k < series.getItemCount(); k++) {
				float x = (float) (left + (series.getX(k) - minX) / spanX * (right - left));
				float y = (float) (bottom - (series.getY(k) - minY) / spanY * (bottom - top));
				if (k == 0) {
					path.moveTo(x, y);
				} else {
					path.lineTo(x, y);
				}
			}
			canvas.drawPath(path, paint);
		}
		canvas.restore();
	}
}
