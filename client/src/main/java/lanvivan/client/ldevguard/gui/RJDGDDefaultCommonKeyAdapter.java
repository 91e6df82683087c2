/*
 * Default common key handler: for each pressed key, it logs the key code and modifiers at level 1
 * and does nothing else.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.event.KeyEvent;

public class RJDGDDefaultCommonKeyAdapter extends RJDGDCommonKeyAdapter {
	
	private static final String	CLASSNAME = "RJDGDDefaultCommonKeyAdapter";
	
	public void processCommonKeyEvent( KeyEvent keyEvent ) {
		int intKeyCode	= keyEvent.getKeyCode();
		char chrData	= keyEvent.getKeyChar();
		int intModifier	= keyEvent.getModifiers();
		Object objSource= keyEvent.getSource();
		RJDGDLogManager.putLog(
			1,
			getClass().getName() + ":" + CLASSNAME,
			"processCommonKeyEvent [keyCode=" + intKeyCode + ", "
				+ "modifiers=" + intModifier + "]"
		);
	}
	
}
