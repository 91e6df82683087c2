/*
 * The extent-copy mode, operation code 8, whose only permitted action is canCopyExtent.
 */
package lanvivan.client.openldevguard.dctl.extent;

import java.util.List;
import java.util.logging.Level;

import lanvivan.client.openldevguard.gui.logging.Logger;

/**
 * RJODGDOperationExtCopy<BR>
 * <BR>
 * 操作状態を保持する。<BR>
 * インタフェース (RJODGDOperation）で定義された操作・処理可否の各メソッドをオーバーライドし、<BR>
 * 保有する情報（操作状態）に沿った処理可否を返す。
 */
public final class RJODGDOperationExtCopy extends RJODGDOperationAbstract {
	
	
	///// static variables /////

	
	private static RJODGDOperationExtCopy singleton = new RJODGDOperationExtCopy();


	private RJODGDOperationExtCopy(){}
	
	
	/*-------- Public Method --------*/
	
	
	public static RJODGDOperation getInstance() {
		// Logs the mode name on each lookup and returns the one shared instance.
		Logger.put(Level.FINER,"Operation","Ext Copy");
		return singleton;
	}


	/*-------- Override Method --------*/


	public int getOperation() { return 8;	}


	/**
	 * Uses the same all-mode setup list from the manager as the extent-default mode.
	 */
	public List getSetupData(RJODGDExtentManager extentMng) { return extentMng.getSetupDataExtAllMode(); }
	
	
	public boolean isApplyData(RJODGDExtentManager manager) {
		// Data is applied only while manager.hasNext() is true, not always as in the default.
		return manager.hasNext();
	}
	
	
	public boolean canCopyExtent() {
		return true;
	}

}
