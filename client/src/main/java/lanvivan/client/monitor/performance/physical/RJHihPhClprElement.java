package lanvivan.client.monitor.performance.physical;

import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.serverex.data.HIHsmPhysicalCacheUseRate;
import lanvivan.serverex.data.HIHsmWritePendingRate;
import lanvivan.serverex.data.MonitorInfoCollection;

/**
 * CLPRモニタリング要素: one CLPR of the cache view, with its write pending rate and (in the
 * short range) its cache use rate, average and maximum.
 */
public class RJHihPhClprElement extends RJHihElement implements RJHihContainSel {

	/** getSelection returns this same instance, so the table cell and setSelection share it. */
	private RJHihBoolIcon selection = new RJHihBoolIcon(false);
	private int clprNo;
	private String clprName;
	private Integer useRateAverage = null;
	private Integer useRateMaximum = null;
	private Integer pendingAverage = null;
	private Integer pendingMaximum = null;

	public RJHihPhClprElement(int clprNo, String clprName, RJHihDataSupplier supplier, RJHihTablePanel table) {
		super(RJHihElement.toClprString(new Integer(clprNo), clprName), supplier, table);
		this.clprNo = clprNo;
		this.clprName = clprName;
	}

	/** Reads the rates of this CLPR from slot idx of the response; null leaves them empty. */
	public void collectUseRate(MonitorInfoCollection collection, int idx) {
		useRateAverage = null;
		useRateMaximum = null;
		pendingAverage = null;
		pendingMaximum = null;
		if (collection != null) {
			HIHsmWritePendingRate rate = (HIHsmWritePendingRate)collection.get(idx);
			pendingAverage = RJHihElement.newInteger(rate.getTotalAverage());
			pendingMaximum = RJHihElement.newInteger(rate.getTotalMax());
			if (rate instanceof HIHsmPhysicalCacheUseRate) {
				HIHsmPhysicalCacheUseRate cache = (HIHsmPhysicalCacheUseRate)rate;
				useRateAverage = RJHihElement.newInteger(cache.getTotalCacheAverage());
				useRateMaximum = RJHihElement.newInteger(cache.getTotalCacheMax());
			}
		}
	}

	public RJHihBoolIcon getSelection() {
		return selection;
	}

	public void setSelection(boolean sel) {
		selection.setValue(sel);
	}

	public int getClprNo() { return clprNo; }
	public String getClprName() { return clprName; }
	public Integer getRateAverage() { return useRateAverage; }
	public Integer getRateMaximum() { return useRateMaximum; }
	public Integer getWritePendingAverage() { return pendingAverage; }
	public Integer getWritePendingMaximum() { return pendingMaximum; }
}
