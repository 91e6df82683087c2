/*
 * The expiration-lock mode, operation code 3. It permits only changing the expiration lock. It
 * keeps the inherited empty setup data and the inherited isApplyData of true.
 */
package lanvivan.client.openldevguard.dctl.extent;

import java.util.logging.Level;

import lanvivan.client.openldevguard.gui.logging.Logger;

/**
 * RJODGDOperationExpirationLock<BR>
 * <BR>
 * 操作状態を保持する。<BR>
 * インタフェース (RJODGDOperation）で定義された操作・処理可否の各メソッドをオーバーライドし、<BR>
 * 保有する情報（操作状態）に沿った処理可否を返す。
 */
public final class RJODGDOperationExpirationLock extends RJODGDOperationAbstract {
	
	
	///// static variables /////

	
	private static RJODGDOperationExpirationLock singleton = new RJODGDOperationExpirationLock();


	private RJODGDOperationExpirationLock(){}
	
	
	/*-------- Public Method --------*/
	
	
	public static RJODGDOperation getInstance() {
		// Logs the mode name on each lookup and returns the shared instance.
		Logger.put(Level.FINER,"Operation","Expiration Lock");
		return singleton;
	}


	/*-------- Override Method --------*/


	public int getOperation() { return 3; }
	
	
	public boolean canChgExpirationLock(){
		return true;
	}
	
}
