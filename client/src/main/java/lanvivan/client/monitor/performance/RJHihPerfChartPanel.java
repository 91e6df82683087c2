/*
 * Chart panel for the performance screen that keeps the last data it drew, so the chart can be
 * redrawn when the Y-axis maximum changes. drawChart and clearChart keep m_drawedchartData in step
 * with the display. axisComboItemChanged uses the combo index to pick a maximum from a fixed table
 * and then redraws the scale and the chart from the kept data.
 */
package lanvivan.client.monitor.performance;

import java.util.Enumeration;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.abs.RJHihTableDataModel;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihChartPanel;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihElement;

public class RJHihPerfChartPanel extends RJHihChartPanel
{
	//[パフォーマンス]はデータなしでもチャートの縦軸を再描画するため、
	//drawChart()で表示用データを保持しておく。

	/** グラフの単位(IOPS). **/
	public static int CHART_RATE_IOPS = 0;

	/** グラフの単位(100KB). **/
	public static int CHART_RATE_100KB = 1;

	/** グラフの単位(MB). **/
	public static int CHART_RATE_MB = 2;

	/**
	 * Y軸の最大めもり値のコンボボックス.
	 */
	private RJHihPerfChartAxisComboBox axisYComboBox = null;

	/**
	 * パフォーマンスで選択中の単位.
	 */
	protected int nSelectedRate = CHART_RATE_IOPS;

	protected RJHihChartData m_drawedchartData = null;      //描画用データ(最後に描画に使用したもの)

	/**
	 * Y軸の最大値リストの選択位置.
	 */
	protected int nChartMax = 0;

	//Y軸の最大値のリスト
	protected Integer[] defaultYAxisTable =
	{
		new Integer(10), new Integer(20), new Integer(50), new Integer(100),
		new Integer(200), new Integer(500), new Integer(1000), new Integer(2000),
		new Integer(5000), new Integer(10000), new Integer(20000), new Integer(50000),
		new Integer(100000)
	};

	/**
	 * Y軸の最大値リストの初期選択位置.
	 */
	private static final int YAXIS_MAX = 0;
	/**
	 * 選択されたテーブルの行数.
	 */
	protected int selectedRowCount = 0;

	public void drawChart(RJHihChartData chartData)
	{
		//Y軸変更時の再描画のために描画データを保持する。
		this.m_drawedchartData = chartData;

		super.drawChart(chartData);

	}

	/**
	 * グラフなどの表示をクリア
	 */
	public void clearChart()
	{
		//保持している描画データもクリアする。
		this.m_drawedchartData = null;

		super.clearChart();
	}

	//
	//   内部関数
	//

	protected double getYAxisMax()
	{
		//コンボで選択された、最大値を返す。
		int defaultMax = defaultYAxisTable[nChartMax].intValue();
		// nChartMax indexes the 13-entry table; for example, index 3 gives 100 and index 12 gives
		// 100000.
		return defaultMax;
	}

	//
	//  public function
	//

	/**
	 * 選択された単位を設定.
	 *
	 * @param rate 選択された単位
	 */
	public void setSelectedRate(int rate)
	{
		nSelectedRate = rate;
	}

	/** [パフォーマンス]のみで使用
	 * 保持しているdrawedchartData(最後に描画に使用したもの）をクリアする。
	 */
	public void ClearDrawedChartData()
	{
		m_drawedchartData = null;
	}

	/**
	 * Y軸のめもり値を選択するコンボボックスの取得
	 * @return Y軸の選択コンボ
	 */
	public RJHihPerfChartAxisComboBox getAxisYComboBox()
	{
		return axisYComboBox;
	}

	/**
	 * Y軸のめもり値を選択するコンボボックスの設定
	 * @param combo Y軸の選択コンボ
	 */
	public void setAxisYComboBox(RJHihPerfChartAxisComboBox combo)
	{
		axisYComboBox = combo;
	}

	/**
	 * axisComboItemChanged
	 * Y軸のめもり値のコンボが選択されたときに呼び出される
	 * 親クラスのdrawScale(ChartData)を保持している描画データで呼び出す
	 * @param selIndex int
	 */
	public void axisComboItemChanged(int selIndex)
	{
		// -1 means no selection and is ignored. Any other index is stored even when there is no
		// kept data, so a later getYAxisMax call returns the new maximum.
		if (selIndex != -1)
		{
			//インデックスは0〜となっているのでそのまま設定
			nChartMax = selIndex;
			//チャートを再描画(表示データがあるもののみ)
			if (m_drawedchartData != null)
			{
				// The scale is drawn before the chart, both from the same kept data; after
				// clearChart or ClearDrawedChartData nothing is redrawn.
				super.drawScale(m_drawedchartData);
				super.drawChart(m_drawedchartData);
			}
		}
	}

	/**
	 * 選択されているものの名前を取得する.
	 *
	 * @param dm データモデル
	 * @return 選択されているものの名前
	 */
	protected String getSelectedName(RJHihTableDataModel dm)
	{
		String nm = "";
		// Returns the name of the first entry whose ELM element is selected and has a non-null
		// name, or an empty string when no entry qualifies. Each ELM value must also implement
		// RJHihContainSel for the cast to succeed.
		Enumeration e = dm.elements();
		while (e.hasMoreElements())
		{
			RJHihDataModelEntry entry
				= (RJHihDataModelEntry) e.nextElement();
			RJHihElement elm = (RJHihElement) entry.get("ELM");
			if(!((RJHihContainSel)elm).getSelection().booleanValue()) {
				continue;
			}else
			{
				String name = elm.getName();
				if (name != null)
				{
					nm = name;
					break;
				}
			}

		}
		return nm;
	}

	/**
	 * 選択されたテーブルの行数を保持しておく。
	 * @param rowCount 選択された行数
	 */
	public void setSelectedRowCount(int rowCount)
	{
		this.selectedRowCount = rowCount;
	}
}
