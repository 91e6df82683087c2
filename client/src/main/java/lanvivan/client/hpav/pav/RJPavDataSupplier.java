/*
 * Passes the HPAV screen's reads and settings through to RJDataControl, replacing null results
 * with empty arrays or lists so callers can iterate without checks.
 */
package lanvivan.client.hpav.pav;

import java.util.ArrayList;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.hpav.com.RJPavAbstractDataSupplier;
import lanvivan.client.hpav.com.RJPavException;

/**
 * HPAV(エイリアスボリューム)画面のデータサプライヤ。
 * 構成の取得と、割当・解除の設定を RJDataControl に渡す
 */
public class RJPavDataSupplier extends RJPavAbstractDataSupplier {

	public RJPavDataSupplier(RJDataControl controller) {
		super(controller);
	}

	/** PAVを使うCUの一覧を装置から取得する */
	public int[] getPAVCUList() throws RJPavException {
		// The request is sent first, confirm is called with the operation name, and only then is
		// the list read from the controller.
		controller.getPAVCUList();
		confirm("getPAVCUList");
		int[] cu = controller.getPAVCUListData();
		return (cu == null) ? new int[0] : cu;
	}

	/** 指定CUのベースボリュームとエイリアス (RJDataPAVAliasListEx) */
	public ArrayList getPAVAlias(Integer cu) throws RJPavException {
		// A null cu throws NullPointerException on unboxing.
		ArrayList al = controller.getPAVAliasEx(cu.intValue());
		return (al == null) ? new ArrayList() : al;
	}

	/** 指定CUの空きボリューム (LDEV番号のInteger) */
	public ArrayList getPAVFreeLdev(Integer cu) throws RJPavException {
		ArrayList al = controller.getPAVFreeLdev(cu.intValue()).getFreeLDEV();
		return (al == null) ? new ArrayList() : al;
	}

	/** エイリアスの割当を設定に加える (RJDataPAVAliasItem) */
	public void setPAVAlias(ArrayList list) {
		controller.setPAVAlias(list);
	}

	/** エイリアスの解除を設定に加える (RJDataPAVAliasItem) */
	public void setPAVFreeLdev(ArrayList list) {
		controller.setPAVFreeLdev(list);
	}

	/** 取消では、加えた割当と解除を捨てる */
	public boolean paraCancel() {
		// Returns true whatever restorePAVsetObject does.
		controller.restorePAVsetObject();
		return true;
	}
}
