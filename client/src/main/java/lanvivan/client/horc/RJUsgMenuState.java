package lanvivan.client.horc;

import javax.swing.JMenuItem;

/**
 * RJUsgSelectChart用Menuバー編集クラス、拡大・通常表示するかしないかで編集内容を変える
 *
 */

public class RJUsgMenuState {

    /**
     * 編集用ダイアログMenuバーの編集メソッド
     * @param usgEditTableData 編集データ
     * @param tmpChartActivate 拡大・通常表示可否確認の作業用クラス
     * @param tmpNum 選択したチャートの位置
     * @param jMenuItem ボタン制御
     */
	public void setMenuState( RJUsgEditData    usgEditTableData,
							RJUsgChartState tmpChartActivate,
							int             tmpNum,
							JMenuItem[]     jMenuItem){

		// jMenuItem needs at least five entries in the order Modify, Copy, Paste, All, Normal. Any
		// Status other than 1 disables all five.
		if(1 != usgEditTableData.Status) {
			jMenuItem[0].setEnabled( false /* Usg_MODIFY */);
			jMenuItem[1].setEnabled( false /* Usg_COPY   */);
			jMenuItem[2].setEnabled( false /* Usg_PASTE  */);
			jMenuItem[3].setEnabled( false /* Usg_ALL    */);
			jMenuItem[4].setEnabled( false /* Usg_NORMAL */);
		} else {
			// On an inactive chart only Paste stays usable.
			if (false == tmpChartActivate.isActive(tmpNum)){			//選択したチャートが非アクティブ
				jMenuItem[0].setEnabled( false /* Usg_MODIFY */);
				jMenuItem[1].setEnabled( false /* Usg_COPY   */);
				jMenuItem[2].setEnabled( true  /* Usg_PASTE  */);
				jMenuItem[3].setEnabled( false /* Usg_ALL    */);
				jMenuItem[4].setEnabled( false /* Usg_NORMAL */);
			} else if (true == tmpChartActivate.isExpandActive()) {
				jMenuItem[0].setEnabled( true  /* Usg_MODIFY */);
				jMenuItem[1].setEnabled( false /* Usg_COPY   */);
				jMenuItem[2].setEnabled( true  /* Usg_PASTE  */);
				jMenuItem[3].setEnabled( false /* Usg_ALL    */);
				jMenuItem[4].setEnabled( true  /* Usg_NORMAL */);
			} else {
				// Both branches below give the same state: everything except Normal is enabled.
				if (false == tmpChartActivate.isAnyActive()) {			//選択したチャート以外全て非アクティブ
					jMenuItem[0].setEnabled( true  /* Usg_MODIFY */);
					jMenuItem[1].setEnabled( true  /* Usg_COPY   */);
					jMenuItem[2].setEnabled( true  /* Usg_PASTE  */);
					jMenuItem[3].setEnabled( true  /* Usg_ALL    */);
					jMenuItem[4].setEnabled( false /* Usg_NORMAL */);
				} else { 												//他のチャートがアクティブ
					jMenuItem[0].setEnabled( true  /* Usg_MODIFY */);
					jMenuItem[1].setEnabled( true  /* Usg_COPY   */);
					jMenuItem[2].setEnabled( true  /* Usg_PASTE  */);
					jMenuItem[3].setEnabled( true  /* Usg_ALL    */);
					jMenuItem[4].setEnabled( false /* Usg_NORMAL */);
				}
			}
		}
	}
}
