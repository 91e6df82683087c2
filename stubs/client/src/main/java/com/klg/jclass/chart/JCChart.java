/*
 * Stand-in for the commercial JClass chart library, which no registry serves: only the members
 * that the client calls. JCChart draws its data views simply: lines (type 0), bars (type 9) over a
 * value grid with the axis labels, or a pie (type 11), with a header and a legend of the series.
 */
package com.klg.jclass.chart;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JCChart extends JComponent {

	private JCChartArea chartArea = new JCChartArea();
	private ArrayList views = new ArrayList();
	private JPanel legend = new JPanel();
	private JLabel header = new JLabel();

	public JCChart(int type) {
		views.add(new ChartDataView(type, chartArea.getXAxis(0), chartArea.getYAxis(0)));
		header.setVisible(false);
	}

	public JCChartArea getChartArea() { return chartArea; }

	/** Holds whether the legend is shown. */
	public JComponent getLegend() { return legend; }

	/** The header label, drawn above the plot when visible. */
	public JComponent getHeader() { return header; }

	public ChartDataView getDataView(int index) {
		return (index < views.size()) ? (ChartDataView)views.get(index) : null;
	}

	public void setDataView(int index, ChartDataView view) {
		while (views.size() <= index) views.add(null);
		views.set(index, view);
	}

	/**
	 * Ignored in this stub. In JClass, batching holds back chart recalculation and redrawing until
	 * it is turned off again, while here a setting takes effect at the next repaint whatever the
	 * flag.
	 */
	public void setBatched(boolean batched) { }

	/** Draws the chart again from its data. */
	public void update() {
		repaint();
	}

	protected void paintComponent(Graphics g0) {
		Graphics2D g = (Graphics2D)g0.create();
		try {
			Insets in = getInsets();
			Rectangle r = new Rectangle(in.left, in.top, getWidth() - in.left - in.right, getHeight() - in.top - in.bottom);
			if (isOpaque()) {
				g.setColor(getBackground());
				g.fillRect(r.x, r.y, r.width, r.height);
			}
			if (!chartArea.isVisible()) return;
			FontMetrics fm = g.getFontMetrics();
			if (header.isVisible() && header.getText() != null && header.getText().length() > 0) {
				g.setColor(Color.black);
				g.drawString(header.getText(), r.x + (r.width - fm.stringWidth(header.getText())) / 2, r.y + fm.getAscent() + 2);
				r.y += fm.getHeight() + 4;
				r.height -= fm.getHeight() + 4;
			}
			if (legend.isVisible()) {
				r.width -= paintLegend(g, r);
			}
			ChartDataView main = getDataView(0);
			if (main == null || main.getDataSource() == null) return;
			if (main.getChartType() == 11) {
				paintPie(g, main, r);
			} else {
				paintXY(g, r);
			}
		} finally {
			g.dispose();
		}
	}

	/** Draws the legend at the right of r and returns its width. */
	private int paintLegend(Graphics2D g, Rectangle r) {
		FontMetrics fm = g.getFontMetrics();
		ArrayList names = new ArrayList();
		ArrayList colors = new ArrayList();
		for (int v = 0; v < views.size(); v++) {
			ChartDataView view = getDataView(v);
			if (view == null || !view.isVisible() || !view.isVisibleInLegend()) continue;
			if (!(view.getDataSource() instanceof LabelledChartDataModel)) continue;
			String[] labels = ((LabelledChartDataModel)view.getDataSource()).getSeriesLabels();
			for (int i = 0; labels != null && i < labels.length && i < view.getNumSeries(); i++) {
				names.add(labels[i] == null ? "" : labels[i]);
				JCChartStyle s = view.getChartStyle(i);
				colors.add(view.getChartType() == 0 ? s.getLineColor() : s.getFillColor());
			}
		}
		if (names.isEmpty()) return 0;
		int w = 0;
		for (Iterator it = names.iterator(); it.hasNext();) w = Math.max(w, fm.stringWidth((String)it.next()));
		w += 24;
		int x = r.x + r.width - w, y = r.y + 4;
		for (int i = 0; i < names.size(); i++) {
			g.setColor((Color)colors.get(i));
			g.fillRect(x, y + 2, 10, fm.getAscent() - 2);
			g.setColor(getForeground());
			g.drawString((String)names.get(i), x + 14, y + fm.getAscent());
			y += fm.getHeight();
		}
		return w + 4;
	}

	private void paintPie(Graphics2D g, ChartDataView view, Rectangle r) {
		ChartDataModel data = view.getDataSource();
		double total = 0;
		for (int i = 0; i < data.getNumSeries(); i++) {
			double[] y = data.getYSeries(i);
			if (y.length > 0 && y[0] > 0) total += y[0];
		}
		if (total <= 0) return;
		int d = Math.max(0, Math.min(r.width, r.height) - 8);
		int x = r.x + (r.width - d) / 2, top = r.y + (r.height - d) / 2;
		double angle = ((JCPieChartFormat)view.getChartFormat(11)).getStartAngle();
		for (int i = 0; i < data.getNumSeries(); i++) {
			double[] y = data.getYSeries(i);
			if (y.length == 0 || y[0] <= 0) continue;
			double arc = 360.0 * y[0] / total;
			g.setColor(view.getChartStyle(i).getFillColor());
			g.fillArc(x, top, d, d, (int)Math.round(angle), -(int)Math.round(arc));
			angle -= arc;
		}
		g.setColor(Color.darkGray);
		g.drawOval(x, top, d, d);
	}

	private void paintXY(Graphics2D g, Rectangle r) {
		JCAxis xa = chartArea.getXAxis(0), ya = chartArea.getYAxis(0);
		double[] range = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE };
		for (int v = 0; v < views.size(); v++) {
			ChartDataView view = getDataView(v);
			if (view == null || !view.isVisible() || view.getDataSource() == null) continue;
			for (int i = 0; i < view.getNumSeries(); i++) {
				double[] xs = view.getDataSource().getXSeries(i), ys = view.getDataSource().getYSeries(i);
				for (int k = 0; k < ys.length && k < xs.length; k++) {
					range[0] = Math.min(range[0], xs[k]); range[1] = Math.max(range[1], xs[k]);
					range[2] = Math.min(range[2], ys[k]); range[3] = Math.max(range[3], ys[k]);
				}
			}
		}
		double x0 = xa.getMinIsDefault() ? Math.min(range[0], 0) : xa.getMin();
		double x1 = xa.getMaxIsDefault() ? range[1] : xa.getMax();
		double y0 = ya.getMinIsDefault() ? Math.min(range[2], 0) : ya.getMin();
		double y1 = ya.getMaxIsDefault() ? range[3] : ya.getMax();
		if (!(x1 > x0)) x1 = x0 + 1;
		if (!(y1 > y0)) y1 = y0 + 1;
		FontMetrics fm = g.getFontMetrics();
		Rectangle p = new Rectangle(r.x + fm.stringWidth("00000") + 8, r.y + 6,
				0, 0);
		p.width = r.x + r.width - 8 - p.x;
		p.height = r.y + r.height - 2 * fm.getHeight() - 6 - p.y;
		if (ya.getTitle() != null && ya.getTitle().getText() != null) {
			g.setColor(getForeground());
			g.drawString(ya.getTitle().getText(), r.x + 2, r.y + fm.getAscent());
			p.y += fm.getHeight(); p.height -= fm.getHeight();
		}
		if (p.width <= 0 || p.height <= 0) return;
		Color bg = chartArea.getPlotArea().getBackground();
		if (chartArea.isOpaque() && bg != null) {
			g.setColor(bg);
			g.fillRect(p.x, p.y, p.width, p.height);
		}
		// y grid and numbers
		double step = ya.getTickSpacing() > 0 ? ya.getTickSpacing() : niceStep(y1 - y0);
		for (double y = y0; y <= y1 + step / 1000; y += step) {
			int py = p.y + p.height - (int)((y - y0) / (y1 - y0) * p.height);
			if (ya.getGridVisible()) {
				Color c = ya.getGridStyle().getLineColor();
				g.setColor(c == null ? Color.lightGray : c);
				g.drawLine(p.x, py, p.x + p.width, py);
			}
			g.setColor(getForeground());
			String s = (Math.abs(step - Math.rint(step)) < 1e-9) ? String.valueOf((long)Math.rint(y)) : String.valueOf(Math.round(y * 100) / 100.0);
			g.drawString(s, p.x - fm.stringWidth(s) - 4, py + fm.getAscent() / 2);
		}
		g.setColor(getForeground());
		g.drawLine(p.x, p.y, p.x, p.y + p.height);
		g.drawLine(p.x, p.y + p.height, p.x + p.width, p.y + p.height);
		for (Iterator it = xa.getValueLabels().iterator(); it.hasNext();) {
			JCValueLabel label = (JCValueLabel)it.next();
			String s = label.getText() == null ? "" : label.getText().replaceAll("<br>", " ").replaceAll("<[^>]*>", "").trim();
			int px = p.x + (int)((label.getValue() - x0) / (x1 - x0) * p.width);
			g.drawString(s, px - fm.stringWidth(s) / 2, p.y + p.height + fm.getAscent() + 2);
		}
		if (xa.getTitle() != null && xa.getTitle().getText() != null) {
			String s = xa.getTitle().getText();
			g.drawString(s, p.x + (p.width - fm.stringWidth(s)) / 2, r.y + r.height - fm.getDescent());
		}
		Graphics2D pg = (Graphics2D)g.create(p.x, p.y, p.width + 1, p.height + 1);
		try {
			for (int v = views.size() - 1; v >= 0; v--) {
				ChartDataView view = getDataView(v);
				if (view == null || !view.isVisible() || view.getDataSource() == null) continue;
				for (int i = 0; i < view.getNumSeries(); i++) {
					double[] xs = view.getDataSource().getXSeries(i), ys = view.getDataSource().getYSeries(i);
					JCChartStyle style = view.getChartStyle(i);
					int lastX = 0, lastY = 0;
					for (int k = 0; k < ys.length && k < xs.length; k++) {
						int px = (int)((xs[k] - x0) / (x1 - x0) * p.width);
						int py = p.height - (int)((ys[k] - y0) / (y1 - y0) * p.height);
						if (view.getChartType() == 9) {
							pg.setColor(style.getFillColor());
							int bw = Math.max(1, (int)(p.width / Math.max(1.0, (double)ys.length) / 100.0
									* ((JCBarChartFormat)view.getChartFormat(9)).getClusterWidth()));
							pg.fillRect(px - bw / 2, py, bw, p.height - py);
						} else {
							pg.setColor(style.getLineColor());
							pg.setStroke(new BasicStroke(style.getLineStyle().getWidth()));
							if (k > 0) pg.drawLine(lastX, lastY, px, py);
							if (style.getSymbolStyle().getShape() != 0) pg.fillRect(px - 2, py - 2, 5, 5);
						}
						lastX = px;
						lastY = py;
					}
				}
			}
		} finally {
			pg.dispose();
		}
	}

	private static double niceStep(double span) {
		double raw = span / 5;
		double mag = Math.pow(10, Math.floor(Math.log10(raw)));
		double n = raw / mag;
		return (n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10) * mag;
	}
}
