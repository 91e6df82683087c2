/*
 * The extent-default mode, operation code 10, whose only permitted action is canAllChgDefault.
 */
package lanvivan.client.openldevguard.dctl.extent;

import java.util.List;
import java.util.logging.Level;

import lanvivan.client.openldevguard.gui.logging.Logger;

/**
 * RJODGDOperationExtDefault<BR>
 * <BR>
 * 操作状態を保持する。<BR>
 * インタフェース (RJODGDOperation）で定義された操作・処理可否の各メソッドをオーバーライドし、<BR>
 * 保有する情報（操作状態）に沿った処理可否を返す。
 */
public final class RJODGDOperationExtDefault extends RJODGDOperationAbstract {
	
	
	///// static variables /////

	
	private static RJODGDOperationExtDefault singleton = new RJODGDOperationExtDefault();


	private RJODGDOperationExtDefault(){}
	
	
	/*-------- Public Method --------*/
	
	
	public static RJODGDOperation getInstance() {
		// Logs the mode name on each lookup and returns the one shared instance.
		Logger.put(Level.FINER,"Operation","Ext Default");
		return singleton;
	}


	/*-------- Override Method --------*/


	public int getOperation() { return 10; }


	/**
	 * Uses the same all-mode setup list from the manager as the extent-copy mode.
	 */
	public List getSetupData(RJODGDExtentManager extentMng) { return extentMng.getSetupDataExtAllMode(); }
	
	
	public boolean isApplyData(RJODGDExtentManager manager) {
		// Data is applied only while manager.hasNext() is true, not always as in the default.
		return manager.hasNext();
	}
	
	
	public boolean canAllChgDefault() {
		return true;
	}
	
}
