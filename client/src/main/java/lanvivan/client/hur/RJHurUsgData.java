package lanvivan.client.hur;

import lanvivan.client.horc.RJHorcChildPanelUsage;
import lanvivan.serverex.data.HURgetUsage1plotInf;
import lanvivan.serverex.data.HURgetUsageInf;
import lanvivan.serverex.data.MonMonitoringInfo;
import lanvivan.serverex.data.MonTerm;

/**
 * Usage data of one chart got by getMonitorData: the monitoring state, the term it was got for
 * and the plots.
 */
public class RJHurUsgData {

	public MonMonitoringInfo monInf = null;

	public MonTerm term = null;

	public HURgetUsageInf usgInf = null;

	public RJHurUsgData() {
	}

	public RJHurUsgData(MonMonitoringInfo monInf, MonTerm term, HURgetUsageInf usgInf) {
		this.monInf = monInf;
		this.term = term;
		this.usgInf = usgInf;
	}

	/**
	 * @return RJRCEDIT_USGSTS_RUN while the monitor runs, else RJRCEDIT_USGSTS_STOP
	 */
	public int getMonitorState() {
		return monInf.isStatus() ? RJHorcChildPanelUsage.RJRCEDIT_USGSTS_RUN : RJHorcChildPanelUsage.RJRCEDIT_USGSTS_STOP;
	}

	/**
	 * @return the sampling interval in minutes
	 */
	public int getInterval() {
		return monInf.getInterval() / 60;
	}

	/**
	 * @return the end of the data, as shown
	 */
	public String getDate() {
		return RJHorcChildPanelUsage.getMonTime(monInf.getShortRangeInfo().getEndDate());
	}

	/**
	 * @return the end of the data in seconds since the epoch, -1 when there is no data
	 */
	public int getDateValue() {
		if (!monInf.getShortRangeInfo().isExist()) {
			return -1;
		}
		return (int) (monInf.getShortRangeInfo().getEndDate().getTime() / 1000);
	}

	/**
	 * @return the last plot, null when there is none
	 */
	public HURgetUsage1plotInf getNewestPlot() {
		if (usgInf == null || usgInf.getPlotLength() <= 0) {
			return null;
		}
		int i = usgInf.getPlotLength() - 1;
		HURgetUsage1plotInf plot = new HURgetUsage1plotInf();
		plot.readRecord = usgInf.readRecord[i];
		plot.readHit = usgInf.readHit[i];
		plot.writeRecord = usgInf.writeRecord[i];
		plot.writeHit = usgInf.writeHit[i];
		plot.readTransfer = usgInf.readTransfer[i];
		plot.writeTransfer = usgInf.writeTransfer[i];
		plot.initHit = usgInf.initHit[i];
		plot.initTransfer = usgInf.initTransfer[i];
		plot.mcuAsyncRio = usgInf.mcuAsyncRio[i];
		plot.mcuAsyncJnl = usgInf.mcuAsyncJnl[i];
		plot.mcuAsyncTransfer = usgInf.mcuAsyncTransfer[i];
		plot.mcuAsyncResponse = usgInf.mcuAsyncResponse[i];
		plot.rcuAsyncRio = usgInf.rcuAsyncRio[i];
		plot.rcuAsyncJnl = usgInf.rcuAsyncJnl[i];
		plot.rcuAsyncTransfer = usgInf.rcuAsyncTransfer[i];
		plot.rcuAsyncResponce = usgInf.rcuAsyncResponce[i];
		plot.mjnlSideFile = usgInf.mjnlSideFile[i];
		plot.mjnlFilling = usgInf.mjnlFilling[i];
		plot.mjnlJncbFilling = usgInf.mjnlJncbFilling[i];
		plot.rjnlSideFile = usgInf.rjnlSideFile[i];
		plot.rjnlFilling = usgInf.rjnlFilling[i];
		plot.rjnlJncbFilling = usgInf.rjnlJncbFilling[i];
		return plot;
	}
}
