/*
 * Draws the port/LUN performance chart and adds a detail mode, where a checkbox and a combo box
 * pick one metric shown as two or three separate series. The selected rate, the drawn chart data,
 * the supplier and the drawing steps come from the parent chart panel; this class supplies its own
 * axis items, axis titles and series. Toggling the checkbox redraws from the table model's cache
 * over the whole monitoring term. A combo change rebuilds the chart from the data given to
 * setDetailData and keeps the previous draw term. Tree elements reset the panel through
 * ClearDrawedChartData, SetLUNSelected and m_UndoCheckEvent.
 */
package lanvivan.client.monitor.performance.portlun;

import java.awt.event.ItemEvent;
import java.text.MessageFormat;

import javax.swing.JCheckBox;

import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihItemChangeAdapter;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.client.monitor.performance.RJHihPerfChartAxisComboBox;
import lanvivan.client.monitor.performance.RJHihPerfChartPanel;
import lanvivan.client.monitor.performance.RJHihPerfPPCTableModel;
import lanvivan.client.monitor.performance.RJHihPerfTablePanel;

public class RJHihPtChartPanel extends RJHihPerfChartPanel implements RJHihDef
{
	//Component
	private JCheckBox		 				DetailCheck  = null;
	/**
	 * Enabled only for a LUN selection; in MB rate its index 0 to 2 is shifted by 3, so together
	 * the two rates reach six detail items.
	 */
	private RJHihPtDetailComboBox	    DetailCombo  = null;
	/**
	 * Y-axis scale choices handed to the axis combo in the constructor; there are thirteen entries
	 * and the combo shows eleven rows before it scrolls.
	 */
	private static final String[]		AxisItems =
	{
		RJHihGuidance.text("Port_LUN/AXISSCALE10"),
		RJHihGuidance.text("Port_LUN/AXISSCALE20"),
		RJHihGuidance.text("Port_LUN/AXISSCALE50"),
		RJHihGuidance.text("Port_LUN/AXISSCALE100"),
		RJHihGuidance.text("Port_LUN/AXISSCALE200"),
		RJHihGuidance.text("Port_LUN/AXISSCALE500"),
		RJHihGuidance.text("Port_LUN/AXISSCALE1000"),
		RJHihGuidance.text("Port_LUN/AXISSCALE2000"),
		RJHihGuidance.text("Port_LUN/AXISSCALE5000"),
		RJHihGuidance.text("Port_LUN/AXISSCALE10000"),
		RJHihGuidance.text("Port_LUN/AXISSCALE20000"),
		RJHihGuidance.text("Port_LUN/AXISSCALE50000"),
		RJHihGuidance.text("Port_LUN/AXISSCALE100000")
	};
	/**
	 * Detail series for the selected LUN; while it is null, combo changes draw nothing.
	 */
	private RJHihPtLunDetailChartData	m_detaildata = null;
	/**
	 * Set through SetDetailFlg; combo changes are ignored until it is true, and
	 * ClearDrawedChartData resets it to false.
	 */
	private boolean				m_bDetailFlg = false;
	private boolean				m_bYAxis_KB_Flg = false;
	/**
	 * Decides whether toggling the detail checkbox also enables the detail combo; it stays false
	 * until SetLUNSelected is called and is cleared again by ClearDrawedChartData.
	 */
	private boolean				m_bIsLUNSelected = false;
	
	//Table
	public RJHihPerfTablePanel		 tablepanel = null;
	/**
	 * Callers set this around a programmatic checkbox change, such as the uncheck in
	 * ClearDrawedChartData, so that the item listener returns without redrawing.
	 */
	public boolean m_UndoCheckEvent = false;
//Constructor
	public RJHihPtChartPanel(RJHihPerfChartAxisComboBox axisCombo, JCheckBox detailCheck,RJHihPtDetailComboBox detailCombo,RJHihPerfTablePanel tablepanel)
	{
		super();
		super.setAxisYComboBox(axisCombo);
		DetailCheck  = detailCheck;
		DetailCombo  = detailCombo;
		this.tablepanel = tablepanel;
		// The axis combo may be null, but DetailCheck may not, because the listener below is added
		// without a check.
		if (axisCombo != null) 
		{
			axisCombo.setItems(AxisItems,this);
			axisCombo.setMaximumRowCount(11);
		}

		// Every state change of the checkbox, by the user or by code, goes to
		// DetailCheckSelectionChanged.
		DetailCheck.addItemListener(new RJHihItemChangeAdapter() {
				public void itemChanged(ItemEvent e)
				{DetailCheckSelectionChanged(e);}});
	}
//Method
	public void init(RJHihDataSupplier supplier)
	{
		super.init(supplier);
	}
	/**
	 * The default title formats the localized label with the monitoring interval as its only
	 * argument; in detail mode it is replaced by the name selected in the table model.
	 */
	protected String getXAxisTitle(RJHihChartData chartData)//Override
	{
		MessageFormat form = new MessageFormat(RJHihGuidance.text("Port_LUN/AXISXLABEL"));
		String title = form.format(new String[]{String.valueOf(supplier.getMonitoringInfo().getIntervalTime())});
		
		if(DetailCheck.isEnabled() && DetailCheck.isSelected())
		{
			title = getSelectedName(tablepanel.getDataModel());
		}
		return title;
	}
	/**
	 * Chooses a localized key in three cases: detail mode with the combo enabled maps the shifted
	 * item to one of six LUN detail labels; detail mode without the combo gives a port detail
	 * label by rate; no detail gives a plain label by rate. Example: MB rate with combo index 2
	 * gives item 5, the back-transfer label.
	 */
	protected String getYAxisTitle(RJHihChartData chartData)
	{
		String title = null;
		// If either detail control is missing, no key is chosen here.
		if (DetailCheck != null &&  DetailCombo != null)
		{
			if (DetailCheck.isEnabled() && DetailCheck.isSelected()) 
			{
				if(DetailCombo.isEnabled())
				{
					int nItem = DetailCombo.getSelectedIndex(); 
					// This uses the same +3 shift as DetailcomboItemChanged, so the title and the
					// drawn series share one numbering.
					if ( nSelectedRate == CHART_RATE_MB  ){
						nItem += 3;
					}
					
					if(nItem == 0){
						title = "Port_LUN/AXISSCALELABEL_LUN_DETAIL_IO";
					}
					else if((nItem == 1)){
						title = "Port_LUN/AXISSCALELABEL_LUN_DETAIL_READ";
					}
					else if((nItem == 2)){
						title = "Port_LUN/AXISSCALELABEL_LUN_DETAIL_WRITE";
					}
					else if((nItem == 3)){
						title = "Port_LUN/AXISSCALELABEL_LUN_DETAIL_READHIT";
					}
					else if((nItem == 4)){
						title = "Port_LUN/AXISSCALELABEL_LUN_DETAIL_WRITEHIT";
					}
					else if((nItem == 5)){
						title = "Port_LUN/AXISSCALELABEL_LUN_DETAIL_BACKTRANS";
					}
				}
				else
				{
					if ( nSelectedRate == CHART_RATE_IOPS  ){
						title = "Port_LUN/AXISSCALELABEL_PORT_DETAIL_IO";
					} else if ( nSelectedRate == CHART_RATE_MB  ){
						title = "Port_LUN/AXISSCALELABEL_PORT_DETAIL_MB";
					}
				}
			}
			else
			{
				if ( nSelectedRate == CHART_RATE_IOPS  ){
					title = "Port_LUN/AXISSCALELABEL_IO";
				} else if ( nSelectedRate == CHART_RATE_MB  ){
					title = "Port_LUN/AXISSCALELABEL_MB";
				}
			}
		}
		return RJHihGuidance.text(title);
	}
	//**** Callback ****//
	public void setMonitoringRate(int nRate)
	{
		// A monitoring rate of 0 maps to IOPS, and every other value maps to MB.
		int nAlternateRate = (nRate==0) ? CHART_RATE_IOPS : CHART_RATE_MB;
		super.setSelectedRate(nAlternateRate);
	}
	public void setDetailData(RJHihPtLunDetailChartData ddata)
	{
		m_detaildata = null;
		m_detaildata = ddata;
	}
	/**
	 * Redraws only when all four are present: detail data, a real index, a chart already drawn,
	 * and the detail flag. The combo reports -1 when it has no selection.
	 */
	public void DetailcomboItemChanged(int nItem)
	{
		if(m_detaildata == null){
			return;
		}
		if(nItem == -1){
			return;
		}
		
		if(m_drawedchartData == null){
			return;
		}
		if(m_bDetailFlg == false){
			return;
		}
		// IOPS uses items 0 to 2 (I/O, read, write), and MB uses items 3 to 5 (read hit, write
		// hit, back transfer). Example: combo index 0 in MB rate draws item 3, read hit.
		int nRate_diff = 0;
		if ( nSelectedRate == CHART_RATE_MB  ){
			nRate_diff = 3;
		}
		int nSelectItem = nItem;
		// The old draw term is kept before the buffer is cleared, so the new chart spans the same
		// time range.
		RJHihTimePair drawTerm = m_drawedchartData.getDrawTerm();
		
		// Set Clear Chart BUF
		clearChart();
		m_drawedchartData = null;
		m_drawedchartData =new RJHihChartData();
		m_drawedchartData.setDrawTerm(drawTerm);
		
		//collect ChartData
		collectChartData(m_drawedchartData,nSelectItem + nRate_diff);
		
		//draw
		drawScale(m_drawedchartData);
		drawChart(m_drawedchartData);
	}
	/**
	 * Labels are added first and values in the same order, so the n-th label names the n-th
	 * series; both lists are completed before anything is drawn.
	 */
	private void collectChartData(RJHihChartData cData,int nItem)
	{
		addLabels(cData,nItem);
		addChartValues(cData,nItem);
		
		cData.completeLabels();
		cData.completeChartValues();

	}
	/**
	 * Items 0 to 4 add two legend entries each, item 5 adds three, and any other item adds none.
	 */
	private void addLabels(RJHihChartData cData,int nItem)
	{
		if (nItem == 0) 
		{
			cData.addLabel(new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_IO_SEQ")));
			cData.addLabel(new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_IO_RND")));
		} 
		else if (nItem == 1) 
		{
			cData.addLabel(new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_READ_SEQ")));
			cData.addLabel(new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_READ_RND")));
		}
		else if (nItem == 2) 
		{
			cData.addLabel(new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_WRITE_SEQ")));
			cData.addLabel(new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_WRITE_RND")));
		}
		else if (nItem == 3) 
		{
			cData.addLabel(new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_READHIT_SEQ")));
			cData.addLabel(new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_READHIT_RND")));
		}
		else if (nItem == 4) 
		{
			cData.addLabel(new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_WRITEHIT_SEQ")));
			cData.addLabel(new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_WRITEHIT_RND")));
		}
		else if (nItem == 5) 
		{
			cData.addLabel(new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_BACKTRANS_CTD")));
			cData.addLabel(new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_BACKTRANS_DTC_SEQ")));
			cData.addLabel(new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_BACKTRANS_DTC_RND")));
		}
	}
	private void addChartValues(RJHihChartData cData,int nItem)
	{
		// Values are added only in detail mode with the combo enabled; otherwise the chart data
		// gets labels but no series.
		if(DetailCheck.isEnabled() && DetailCheck.isSelected() && DetailCombo.isEnabled())
		{
			if(m_detaildata != null)
			{
				switch(nItem) 
				{
					case 0:
						cData.addChartValues(m_detaildata.nIOSeq, null);
						cData.addChartValues(m_detaildata.nIORnd, null);
						break;
					case 1:
						cData.addChartValues(m_detaildata.nReadSeq, null);
						cData.addChartValues(m_detaildata.nReadRnd, null);
						break;
					case 2:
						cData.addChartValues(m_detaildata.nWriteSeq, null);
						cData.addChartValues(m_detaildata.nWriteRnd, null);
						break;
					case 3:
						cData.addChartValues(m_detaildata.nReadHitSeq, null);
						cData.addChartValues(m_detaildata.nReadHitRnd, null);
						break;
					case 4:
						cData.addChartValues(m_detaildata.nWriteHitSeq, null);
						cData.addChartValues(m_detaildata.nWriteHitRnd, null);
						break;
					case 5:
						cData.addChartValues(m_detaildata.nBackTransCtoD, null);
						cData.addChartValues(m_detaildata.nBackTransDtoCSeq, null);
						cData.addChartValues(m_detaildata.nBackTransDtoCRnd, null);
						break;
				}
			}
		}
	}
	
	public void SetDetailFlg(boolean bflg){
		m_bDetailFlg = bflg;
	}
	
	/**
	 * Resets all detail state. The setSelected call fires the checkbox listener, so callers wrap
	 * it with m_UndoCheckEvent to avoid a redraw.
	 */
	public void ClearDrawedChartData(){
		m_drawedchartData = null;
		m_detaildata = null;
		m_bDetailFlg = false;
		m_bIsLUNSelected = false;
		DetailCheck.setSelected(false);
	}
	
	public void setYAxisKB(boolean flg){
		m_bYAxis_KB_Flg = flg;
	}
	private void DetailCheckSelectionChanged(ItemEvent e)
	{	
		if(m_UndoCheckEvent == true){
			return;
		}
		// The combo follows the checkbox only when a LUN is selected; otherwise its enabled state
		// is left unchanged.
		if(m_bIsLUNSelected){
			DetailCombo.setEnabled(DetailCheck.isSelected());
		}
		
		// Rebuilds the chart from the table model's cached data over the full monitoring time, not
		// the previous draw term. The data model must be an RJHihPerfPPCTableModel, or the cast
		// fails.
		RJHihChartData chartData = new RJHihChartData();
		RJHihTimePair timePair = supplier.getMonitoringInfo().getMonitoringTime();
		chartData.setDrawTerm(timePair);
		((RJHihPerfPPCTableModel)tablepanel.getDataModel()).collectCacheChartData(chartData);
		
		drawScale(chartData);

		drawChart(chartData);
	} 
	public void SetLUNSelected(){
		m_bIsLUNSelected = true;
	}

	
	/*****************************************************************************/
	/*                            inner class                                    */
	/*****************************************************************************/
	public class RJHihChartCtrInfo
	{
		public long	pattern;
		public long	range;
		public long plotData;
		public int	flg;
		public int	scale;
		public double	width;
		/**
		 * The fields are zeroed and then overwritten by the arguments. plotData is not a parameter
		 * and stays 0. Since this is an inner class, each instance needs an enclosing chart panel.
		 */
		public RJHihChartCtrInfo(long pattern, int flg, long range, int scale ,double width)
		{
			this.pattern = 0;
			this.range = 0;
			this.plotData = 0L;
			this.flg = 0;
			this.scale = 0;
			this.width = 0.0;
			this.pattern = pattern;
			this.flg = flg;
			this.range = range;
			this.scale = scale;
			this.width = width;
		}
		/**
		 * Returns this same instance, not a copy.
		 */
		public RJHihChartCtrInfo getTargetdata(){
			return this;
		}
		public long getPattern(){
			return this.pattern;
		}
		public int getFlg(){
			return this.flg;
		}
		public long getRange(){
			return this.range;
		}
		public int getScale(){
			return this.scale;
		}
		public  double getWidth(){
			return this.width;
		}
	}
}
