/*
 * Routes each key press to the subclass's processCommonKeyEvent; released and typed events are
 * ignored.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public abstract class RJDGDCommonKeyAdapter extends KeyAdapter {
	
	private static final String	CLASSNAME = "RJDGDCommonKeyAdapter";
	
	public abstract void processCommonKeyEvent( KeyEvent keyEvent );
	
	public void keyPressed(KeyEvent rjeKeyEvent) {
		// Only one handler runs at a time per adapter.
		synchronized( this ) {
			processCommonKeyEvent( rjeKeyEvent );
		}
	}
	
}
