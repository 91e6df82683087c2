/*
 * The shred-cancel mode, operation code 7. As shown, canCancelShred returns false, so every
 * permission check is false. Its setup data is the inherited empty list.
 */
package lanvivan.client.openldevguard.dctl.extent;

import java.util.List;
import java.util.logging.Level;

import lanvivan.client.openldevguard.gui.logging.Logger;

/**
 * RJODGDOperationShredCancel<BR>
 * <BR>
 * 操作状態を保持する。<BR>
 * インタフェース (RJODGDOperation）で定義された操作・処理可否の各メソッドをオーバーライドし、<BR>
 * 保有する情報（操作状態）に沿った処理可否を返す。
 */
final class RJODGDOperationShredCancel extends RJODGDOperationAbstract {
	
	
	///// static variables /////

	
	private static RJODGDOperationShredCancel singleton = new RJODGDOperationShredCancel();


	private RJODGDOperationShredCancel(){}
	
	
	/*-------- Static Method --------*/
	
	
	static RJODGDOperation getInstance() {
		Logger.put(Level.FINER,"Operation","Shred Cancel");
		return singleton;
	}


	/*-------- Override Method --------*/


	public int getOperation() { return 7; }

	
	public boolean canCancelShred(RJODGDExtent extent) {
		return false;
	}

	
	/**
	 * Delegates to the base class, which returns a new empty list.
	 */
	public List getSetupData(RJODGDExtentManager extentMng) { return super.getSetupData(extentMng); }

}
