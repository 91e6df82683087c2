package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable usage sample holding one long value per counter. The counters cover read and write
 * records, hits and transfers, init hit and transfer, mcu and rcu async counters, and mjnl and
 * rjnl side-file and filling values. HURgetUsageInf names the same counters as int arrays.
 */
public class HURgetUsage1plotInf implements Serializable {

	public long initHit;
	public long initTransfer;
	public long mcuAsyncJnl;
	public long mcuAsyncResponse;
	public long mcuAsyncRio;
	public long mcuAsyncTransfer;
	public long mjnlFilling;
	public long mjnlJncbFilling;
	public long mjnlSideFile;
	public long rcuAsyncJnl;
	public long rcuAsyncResponce;
	public long rcuAsyncRio;
	public long rcuAsyncTransfer;
	public long readHit;
	public long readRecord;
	public long readTransfer;
	public long rjnlFilling;
	public long rjnlJncbFilling;
	public long rjnlSideFile;
	public long writeHit;
	public long writeRecord;
	public long writeTransfer;
}
