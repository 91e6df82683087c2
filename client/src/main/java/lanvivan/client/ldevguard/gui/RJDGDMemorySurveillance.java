/*
 * Background thread that prints free and total JVM memory to standard output at a fixed interval
 * until threadStop is called. The interval is read from the LDEVGAURD_MEMORY_DELAY parameter at
 * construction, with 1000 milliseconds as the default. start goes through threadStart, so the
 * running flag is set before the thread begins.
 */
package lanvivan.client.ldevguard.gui;

import java.text.DecimalFormat;

public class RJDGDMemorySurveillance extends Thread
{

	private static final String CLASSNAME = "RJDGDMemorySurveillance";

	private final int DEFAULT_DELAY = 1000;

	private Runtime m_rtmActiveRuntime;

	/**
	 * Volatile so that a threadStop call from another thread is seen by the loop in run.
	 */
	private volatile boolean m_bThreadRunning;

	/**
	 * Milliseconds slept between reports.
	 */
	private int m_iDelayTime;


	public RJDGDMemorySurveillance()
	{
		initInstance();
	}

	public void setDelayTime(int iTime)
	{
		RJDGDLogManager.putLog(getClass().getName() + ":" + "RJDGDMemorySurveillance", "Create [MemorySurveillance] object. set delay time " + iTime + " milli seconds.");
		m_iDelayTime = iTime;
	}

	public synchronized void start()
	{
		threadStart();
	}

	public void threadStart()
	{
		m_bThreadRunning = true;
		// The flag is set before super.start, so run cannot read false and exit at once.
		super.start();
		return;
	}

	public void threadStop()
	{
		m_bThreadRunning = false;
	}

	public void run()
	{
		DecimalFormat decimalformat = new DecimalFormat();
		do
		{
			// The flag is checked once per cycle, so after threadStop the thread may first finish
			// its current sleep.
			if(!m_bThreadRunning)
				break;
			long totalMemory = m_rtmActiveRuntime.totalMemory();
			long freeMemory = m_rtmActiveRuntime.freeMemory();
			String line = "";
			// For example, 1234567 free and 5000000 total print as "1,234,567 / 5,000,000" in a
			// locale that groups digits with commas.
			line = line + decimalformat.format(freeMemory) + " / " + decimalformat.format(totalMemory);
			line = line + "    ";
			line = line + "[ free memory / total memory ]";
			System.out.println(line);
			try
			{
				Thread.sleep(m_iDelayTime);
			}
			catch(InterruptedException interruptedexception) { }
		} while(true);
	}

	protected void finalize()
		throws Throwable
	{
		m_rtmActiveRuntime = null;
		super.finalize();
	}

	private void initInstance()
	{
		int delay = -1;
		String delayParameter = null;
		m_rtmActiveRuntime = Runtime.getRuntime();
		// A null, empty or non-numeric value leaves delay at -1, because NumberFormatException is
		// ignored. An explicit "-1" also leads to the 1000 millisecond default.
		delayParameter = RJDGDDataManager.getHTMLParameter("LDEVGAURD_MEMORY_DELAY");
		if(delayParameter != null && !delayParameter.equals(""))
			try
			{
				delay = Integer.parseInt(delayParameter);
			}
			catch(NumberFormatException numberformatexception) { }
		// Fall back to one second when the parameter is missing or invalid
		if(delay != -1)
			setDelayTime(delay);
		else
			setDelayTime(1000);
	}
}
