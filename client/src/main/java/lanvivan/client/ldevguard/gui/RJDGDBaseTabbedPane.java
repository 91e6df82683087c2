/*
 * Tabbed pane with the standard background and tab font that routes key listeners to its tab
 * contents instead of to itself. Adding and removing walk only the tabs present at the time of the
 * call, so a tab added later does not get a listener registered earlier.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Font;
import java.awt.event.KeyListener;

import javax.swing.JTabbedPane;

public class
RJDGDBaseTabbedPane
	extends JTabbedPane
	implements RJDGDTransferKeyEventComponent
{
	private static final String CLASSNAME = "RJDGDBaseTabbedPane";


	public
	RJDGDBaseTabbedPane()
	{
		super();

		this.initInstance();
	}


	private void
	initInstance()
	{
		Font fontDefault = RJDGDFontManager.getInstance().getTabFont();

		this.setBackground(RJDGDGuidanceManager.getColor("COLOR_BACK_STANDARD"));
		this.setFont(fontDefault);
	}


	/*
		    すべてのタブのコンポーネントにリスナーを登録します。
		@param	KeyListner	登録するリスナー
	*/
	public synchronized void
	addKeyListener(KeyListener listener)
	{
		int		iCount = this.getTabCount();

		// The listener is never registered on the tabbed pane itself; with zero tabs the call has
		// no effect.
		for (int i = 0; i < iCount; i++)
		{
			this.getComponentAt(i).addKeyListener(listener);
		}
	}


	/*
		    すべてのタブのコンポーネントからリスナーを解除します。
		@param	KeyListner	解除するリスナー
	*/
	public synchronized void
	removeKeyListener(KeyListener listener)
	{
		int		iCount = this.getTabCount();

		for (int i = 0; i < iCount; i++)
		{
			this.getComponentAt(i).removeKeyListener(listener);
		}
	}
}
