/*
 * The VMA-set mode, operation code 2. It permits setting and releasing VMAs and takes setup data
 * from the manager's VMA list.
 */
package lanvivan.client.openldevguard.dctl.extent;

import java.util.List;
import java.util.logging.Level;

import lanvivan.client.openldevguard.gui.logging.Logger;

/**
 * RJODGDOperationVmaSet<BR>
 * <BR>
 * 操作状態を保持する。<BR>
 * インタフェース (RJODGDOperation）で定義された操作・処理可否の各メソッドをオーバーライドし、<BR>
 * 保有する情報（操作状態）に沿った処理可否を返す。
 */
public final class RJODGDOperationVmaSet extends RJODGDOperationAbstract {
	
	
	///// static variables /////

	
	private static RJODGDOperationVmaSet singleton = new RJODGDOperationVmaSet();


	private RJODGDOperationVmaSet(){}
	
	
	/*-------- Public Method --------*/
	
	
	public static RJODGDOperation getInstance() {
		// Logs the mode name on each lookup and returns the one shared instance.
		Logger.put(Level.FINER,"Operation","VMA set");
		return singleton;
	}


	/*-------- Override Method --------*/


	public int getOperation() { return 2; }

	
	public boolean canSetVma(){
		return true;
	}

	
	public boolean canReleaseVma(int cu,int ldev){
		// Returns true for any cu and ldev; the arguments are not examined.
		return true;
	}

	
	public List getSetupData(RJODGDExtentManager extentMng) { return extentMng.getSetupDataVma(); }
	
}
