/*
 * Empty JPanel whose static logging methods just forward to JwsBaseCtrl, sharing its switches and
 * log file.
 */
package lanvivan.client.spread;

import javax.swing.JPanel;

public class JwsCommPanel extends JPanel
{
	public JwsCommPanel()
	{
	}

	public static void logWrite(String stWrite)
	{
		JwsBaseCtrl.logWrite(stWrite);
	}

	public static void debug_logWrite(String stWrite)
	{
		JwsBaseCtrl.debug_logWrite(stWrite);
	}

}
