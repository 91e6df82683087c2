/*
 * Lists usage rates for pairs of physical path components (adapter to CSW, adapter to SM, or CSW
 * to cache), one row per pair with average and maximum usage, and turns the selected rows into
 * monitoring arguments and chart series. defineTable picks one of three header sets by type, and
 * addRow copies each pair element's names, selection and rates into the row entries.
 * getChartCount, setArgument and setChartData each walk elements() in the same order and skip
 * unselected rows. Because of this, the argument slots written for one element type line up with
 * the order in which rate results are read back.
 */
package lanvivan.client.monitor.performance.physical;

import java.util.Enumeration;
import java.util.Vector;

import lanvivan.client.monitor.abs.RJHihDataModel;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.HIHsmUseRateBase;
import lanvivan.serverex.data.MonitorInfoCollection;

public class RJHihPhPathTableModel extends RJHihPhysicalTableModel {
	public static final int ADPCSW = 0;
	public static final int ADPSM = 1;
	public static final int CSWCache = 2;

	/**
	 * Indexed first by ADPCSW, ADPSM or CSWCache. Inside each row, 0 is the first element, 1 the
	 * second element, 2 the usage group caption, 3 the average and 4 the maximum.
	 */
	public static final String[][] header = {
			{	"PerformanceManagement/AdaptCswListAdapterLbl"
				, "PerformanceManagement/AdaptCswListCswLbl"
				, "PerformanceManagement/AdaptCswListUsageLbl"
				, "PerformanceManagement/AdaptCswListUsageAverageLbl"
				, "PerformanceManagement/AdaptCswListUsageMaxLbl" }
			, { "PerformanceManagement/AdapterSmListAdapterLbl"
					, "PerformanceManagement/AdapterSmListSmLbl"
					, "PerformanceManagement/AdapterSmListUsageLbl"
					, "PerformanceManagement/AdapterSmListUsageAverageLbl"
					, "PerformanceManagement/AdapterSmListUsageMaxLbl" }
			, {	"PerformanceManagement/CswCacheListCswLbl"
					, "PerformanceManagement/CswCacheListCacheLbl"
					, "PerformanceManagement/CswCacheListUsageLbl"
					, "PerformanceManagement/CswCacheListUsageAverageLbl"
					, "PerformanceManagement/CswCacheListUsageMaxLbl" }
		};

	public RJHihPhPathTableModel(RJHihDataSupplier supplier) {
		super(supplier);
	}

	/**
	 * typeInd must be 0, 1 or 2, or the header lookup throws. Entry 2 gets no column of its own
	 * and is passed to setSpecialHeader on AVE. ELM and SEC are both search keys.
	 */
	public void defineTable(int typeInd) {
		setHeaderMode(2);
		addRHColumnInfo("ELM", RJHihGuidance.text(header[typeInd][0]), 80, new RJHihElement(), false, 0);
		setVisibleIcon("ELM", false);
		columnNames.setSearchKey("ELM");
		addRHColumnInfo("SEC", RJHihGuidance.text(header[typeInd][1]), 80, new RJHihElement(), false, 0);
		columnNames.addSearchKey("SEC");
		addColumnInfo("AVE", RJHihGuidance.text(header[typeInd][3]),80, new String(""), false, 4);
		setSpecialHeader("AVE", RJHihGuidance.text(header[typeInd][2]), 2);
		addColumnInfo("MAX", RJHihGuidance.text(header[typeInd][4]),80, new String(""), false, 4);
	}

	/**
	 * element must be an RJHihPhPathElement, or the casts throw. The entry from setElement gets
	 * only SEC, while the avail entry gets the selection, element, second name and both rates.
	 */
	public void addRow(RJHihElement element) {
		RJHihDataModelEntry entry = super.setElement(element);
			entry.put("SEC", ((RJHihPhPathElement)element).getSecondName());
		RJHihDataModelEntry aentry = availEntry(entry);
			aentry.put("SEL", ((RJHihPhPathElement)element).getSelection());
			aentry.put("ELM", element);
			aentry.put("SEC", ((RJHihPhPathElement)element).getSecondName());
			aentry.put("AVE", ((RJHihPhPathElement)element).getRateAverage());
			aentry.put("MAX", ((RJHihPhPathElement)element).getRateMaximum());
	}

	public Object getValueAt(int row, Object key) {
		Object value = super.getValueAt(row, key);

		// MAX is read from the same row, so a row showing average 0 with maximum 3 displays "+0"
		// instead of 0. In that case the value returned is a String, not an Integer.
		if (key.equals("AVE")) {
			Integer maxi = (Integer)((RJHihDataModelEntry)rows.get(row)).get("MAX");
			if (value != null && ((Integer)value).intValue() == 0 && maxi != null && maxi.intValue() > 0) {
				// zero average with a non-zero maximum is marked with "+"
				value = "+"+value.toString();
			}
		}

		return value;
	}

	/**
	 * For AVE, MAX is appended as the next key. ELM and SEC are then appended for every column, so
	 * rows with equal values fall back to name order.
	 */
	protected void setSortKey(Vector sortKeys, Object columnKey) {
		if (columnKey.equals("AVE")) {
			sortKeys.add(new RJHihDataModel.SortKey("MAX"));
		}
			sortKeys.add(new RJHihDataModel.SortKey("ELM"));
			sortKeys.add(new RJHihDataModel.SortKey("SEC"));
	}

	/**
	 * Counts rows that are selected and whose element type equals dispType. This matches the
	 * number of arguments setArgument adds for the same dispType.
	 */
	protected int getChartCount(int dispType) {
		int count = 0;
		for ( Enumeration e = elements(); e.hasMoreElements(); ) {
			RJHihDataModelEntry entry = (RJHihDataModelEntry)e.nextElement();
			RJHihPhPathElement element = (RJHihPhPathElement)entry.get("ELM");
			if ( element.getSelection().booleanValue() == true ) {
				if ( dispType == element.getElementType() ) {
					++count;
				}
			}
		}
		return count;
	}

	protected void setArgument(MonArg arg, int dispType) {
		// Restarts at 0 on each call and advances only for matching selected rows, so slots run 0
		// to n-1 in table order.
		int cnt = 0;
		for ( Enumeration e = elements(); e.hasMoreElements(); ) {
			RJHihDataModelEntry entry = (RJHihDataModelEntry)e.nextElement();
			RJHihPhPathElement element = (RJHihPhPathElement)entry.get("ELM");
			if ( element.getSelection().booleanValue() == true ) {
				if ( dispType == element.getElementType() ) {
					addArgument(arg, element, cnt++);
				}
			}
		}
	}

	/**
	 * Each selected row of type dispType1 takes the next entry of rates1, and every other selected
	 * row takes the next entry of rates2. For example, selected types A, B, A read rates1[0],
	 * rates2[0], rates1[1]. This holds only while row order matches the setArgument calls.
	 */
	protected void setChartData(RJHihChartData chartData, int dispType1, MonitorInfoCollection rates1, int dispType2, MonitorInfoCollection rates2) {
		int index1 = 0;
		int index2 = 0;
		for ( Enumeration e = elements(); e.hasMoreElements(); ) {
			RJHihDataModelEntry entry = (RJHihDataModelEntry)e.nextElement();
			RJHihPhPathElement element = (RJHihPhPathElement)entry.get("ELM");
			if ( element.getSelection().booleanValue() == true ) {
				HIHsmUseRateBase rate = (element.getElementType() == dispType1) ? (HIHsmUseRateBase)rates1.get(index1++) : (HIHsmUseRateBase)rates2.get(index2++);
				// Chart
				chartData.addChartValues(rate.getUseRate(), null) ;
				chartData.addLabel(element.getEditingName());
			}
		}

		// ラベル等をセット
		chartData.completeLabels();
		chartData.completeChartValues();
	}

}
