/*
 * The no-operation mode, operation code 0, allows the most single actions of the modes shown, yet
 * never applies data. The extent checks depend on each extent's state. The set-wide and
 * volume-level actions return true without conditions.
 */
package lanvivan.client.openldevguard.dctl.extent;

import java.util.logging.Level;

import lanvivan.client.openldevguard.gui.logging.Logger;

/**
 * RJODGDOperationNoOperation<BR>
 * <BR>
 * 操作状態を保持する。<BR>
 * インタフェース (RJODGDOperation）で定義された操作・処理可否の各メソッドをオーバーライドし、<BR>
 * 保有する情報（操作状態）に沿った処理可否を返す。
 */
public final class RJODGDOperationNoOperation extends RJODGDOperationAbstract {
	
	
	private static RJODGDOperationNoOperation singleton = new RJODGDOperationNoOperation();


	private RJODGDOperationNoOperation(){}
	
	
	public static RJODGDOperation getInstance() {
		Logger.put(Level.FINER,"Operation","No Operation");
		return singleton;
	}


	public int getOperation() { return 0; }
	
	
	/**
	 * Only an extent that is not yet set may be set.
	 */
	public boolean canSetExtent(RJODGDExtent extent) {
		return !extent.isSetExtent();
	}
	

	/**
	 * Release, attribute change and term change all need a set extent for which isModify is false.
	 */
	public boolean canReleaseExtent(RJODGDExtent extent) {
		return (extent.isSetExtent() && !extent.isModify());
	}

	
	public boolean canChgAttribute(RJODGDExtent extent) {
		return extent.isSetExtent() && !extent.isModify();
	}

	
	public boolean canChgTerm(RJODGDExtent extent) {
		switch (extent.getGuard()) {
		// A term change also needs guard -126; any other guard returns false.
		case -126:
			return (extent.isSetExtent() && !extent.isModify());
		default:
			return false; 
		}
	}

	
	public boolean canCancelShred(RJODGDExtent extent) {
		// Returns false, the same value as the inherited default.
		return false;
	}
	

	public boolean canChgExpirationLock(){
		return true;
	}
	
	
	public boolean canChgVolume(){
		return true;
	}
	
	
	public boolean canSetVma(){
		return true;
	}

	
	public boolean isApplyData(RJODGDExtentManager manager) {
		// Nothing is applied in this mode, so the manager is not consulted.
		return false;
	}
	
	public boolean canAllChgDefault() {
		return true;
	}
	
	public boolean canAllReleaseExtent() {
		return true;
	}

	public boolean canCopyExtent() {
		return true;
	}

}
