/*
 * The all-release mode, operation code 11, whose only permitted action is canAllReleaseExtent.
 */
package lanvivan.client.openldevguard.dctl.extent;

import java.util.List;
import java.util.logging.Level;

import lanvivan.client.openldevguard.gui.logging.Logger;

/**
 * RJODGDOperationAllRelease<BR>
 * <BR>
 * 操作状態を保持する。<BR>
 * インタフェース (RJODGDOperation）で定義された操作・処理可否の各メソッドをオーバーライドし、<BR>
 * 保有する情報（操作状態）に沿った処理可否を返す。
 */
public final class RJODGDOperationAllRelease extends RJODGDOperationAbstract {
	
	
	///// static variables /////

	
	private static RJODGDOperationAllRelease singleton = new RJODGDOperationAllRelease();


	private RJODGDOperationAllRelease(){}
	
	
	/*-------- Public Method --------*/
	
	
	public static RJODGDOperation getInstance() {
		// Each lookup logs the mode name and returns the one shared instance made when the class
		// loads.
		Logger.put(Level.FINER,"Operation","All Release");
		return singleton;
	}


	/*-------- Override Method --------*/


	public int getOperation() { return 11;	}
	
	
	/**
	 * Setup data comes from the manager's all-release list.
	 */
	public List getSetupData(RJODGDExtentManager extentMng) { return extentMng.getSetupDataAllRelease(); }
	
	
	public boolean isApplyData(RJODGDExtentManager manager) {
		// Data is applied only while manager.hasNext() is true, instead of always as in the
		// default.
		return manager.hasNext();
	}
	
	
	public boolean canAllReleaseExtent() {
		return true;
	}

}
