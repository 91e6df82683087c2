/*
 * Port-mode tab panel built on the shared port panel, with its own guide and its own data control.
 * renewData queues channel, port and port-CU requests. jMenuPortChange_actionPerformed turns popup
 * choices into pending mode changes or cancellations in DatBuf, then redraws. setModify, rmvChk
 * and cancel confirm through RJComDialog, treat button 0 as OK, and call waitCtl before each
 * data-control call; when chkSts reports pending changes, setModify first discards them with
 * Cancel and cancelPortChange.
 */
package lanvivan.client.hur;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JScrollPane;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.horc.RJHorcChildPanelPort;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.client.horc.RJRmcpDataControl;
import lanvivan.client.horc.RJRmcpErrMsgChg;
import lanvivan.client.horc.RJRmcpGuide;
import lanvivan.client.horc.RJRmcpRenewRequest;

public class RJHurChildPanelPort
			extends RJHorcChildPanelPort
			implements RJHurRmcpMacro{

	/**
	 * Data control passed to the constructor; in this class it is read only by hasWritePermission.
	 */
	RJHurDataControl  hurDC ;

	public RJHurChildPanelPort(
							RJRmcpDataControl	HORCDC,
							JScrollPane			SP1,
							JScrollPane			SP2,
							JScrollPane			SP3,
							Component			jPparent,
							RJHurDataControl	DC) {

		super(HORCDC, SP1, SP2, SP3, jPparent) ;
		// The guide returned by HORCDC is cast to RJHurRmcpGuide and stored in the inherited
		// RJHorcGuide, so HORCDC must supply that guide type or construction fails with
		// ClassCastException.
		RJHorcGuide = (RJHurRmcpGuide)HORCDC.getRmcpGuide() ;
		hurDC = DC ;
	}

//
// 表示処理
//
	public void dsp_jbInit() {

		MSG_MOD_HORC        = RJRmcpGuide.getMsgBui() ;
		MSG_MOD_HORC_RESULT = 6505 ;

		// Removes the cancel-all entry from the preset popup menu.
		jPopupPresetMenu.remove(jMenuCancelAll);

	}

//
// 表示データ取得処理
//
	public boolean renewData() {
		RJRmcpRenewRequest  REQCHA   = new RJRmcpRenewRequest() ;
		RJRmcpRenewRequest  REQRCEX  = new RJRmcpRenewRequest() ;
		RJRmcpRenewRequest  REQPCUEX = new RJRmcpRenewRequest() ;

		// The flag is set before any request is queued.
		bShowFlag = true ;

		REQCHA.getCHAInfo() ;
		REQRCEX.getPortEx() ;
		REQPCUEX.getMFPortCUInfo() ;

		// Requests are queued in this order: channel, port, then port-CU. The method returns true
		// whatever the requests later yield.
		entryRenewData(REQCHA) ;
		entryRenewData(REQRCEX) ;
		entryRenewData(REQPCUEX) ;

		return true ;
	}

//
// イベント処理
//

	/*********************************************************************************
	_Method_Name_	jMenuPortChange_actionPerformed
	_Format_	public void jMenuPortChange_actionPerformed(ActionEvent e)
	_DESCRIPTION_	ポートモード変更用Popupメニューイベント処理
	_RETURN_VALUE_	None
	_Input_Parameter_	ActionEvent e
			e.getActionCommand()=　イベントのメニューアイテム名
	_OUT_		None
	_USE_API_	None
	_EXPLANATION_	
	EvnetがMenuItem"Port_Initiator"→Change　DatBuf.setUpdateMode
	EvnetがMenuItem"Port_RCUTarget"→Change　DatBuf.setUpdateMode
	EvnetがMenuItem"Port_Target"→Change　 DatBuf.setUpdateMode
	EvnetがMenuItem"cmdOmit"→Change　DatBuf.setCancelUpdateMode
	EvnetがMenuItem"cmdCancelAll"→cancelを呼び出し

	**********************************************************************************/
	public void jMenuPortChange_actionPerformed(ActionEvent e) 
														{

		// All three mode items are disabled on every action, including the preset commands that
		// return early below.
		jMenuInitiator.setEnabled(false) ;
		jMenuRCUTarget.setEnabled(false) ;
		jMenuTarget.setEnabled(false) ;

		int selectLineCount	= jTable1.getSelectedRowCount() ;
		int[] selectLines	= jTable1.getSelectedRows() ;
		// Width comes from the base class title array, so tbl holds one row per selected line and
		// one cell per title.
		int columnCount = (RJHorcChildPanelPort.sTitle).length ;

		RJComEETableModel mdl = (RJComEETableModel) jTable1.getModel() ;
		RJRCCellDatExt[][] tbl = new RJRCCellDatExt[selectLineCount][columnCount] ;

		// 5:Initiator 4:RCU Target 3:Target
		int ptp ;

		// メニュー項目から変更後のポート種別を決める
		if (e.getActionCommand().compareTo(RJRmcpGuide.Port_Initiator.getGuidance()) == 0) {
			ptp = 5 ;
		} else if (e.getActionCommand().compareTo(RJRmcpGuide.Port_RCUTarget.getGuidance()) == 0) {
			ptp = 4 ;
		} else if (e.getActionCommand().compareTo(RJRmcpGuide.Port_Target.getGuidance()) == 0) {
			ptp = 3 ;
		} else {
			// Commands other than the three mode choices work on the preset table's selection, not
			// the main table's.
			int selectPresetLineCount	= jTablePreset.getSelectedRowCount() ;
			int[] selectPresetLines		= jTablePreset.getSelectedRows() ;
			RJComEETableModel mdl2 = (RJComEETableModel)jTablePreset.getModel() ;		

			if (e.getActionCommand().compareTo(RJRmcpGuide.cmdOmit.getGuidance()) == 0) {
				
				Object[] pOptions = {
					RJRmcpGuide.cmdOK.getGuidance(),
					RJRmcpGuide.cmdCancel.getGuidance()
					};

				// Omit asks for confirmation with Cancel as the default. Only button 0 marks each
				// selected preset row, using its column 0 data, for cancellation and then redraws.
				msgInf=getMsg(MSG_MOD_HORC,9111);
				if (RJComDialog.show(this, msgInf,
					 0,pOptions,pOptions[1]) == 0) {
					for (int i = 0 ; i < selectPresetLineCount ; i++) {
						DatBuf.setCancelUpdateMode(
							((RJRCCellDatExt)mdl2.getValueAt(selectPresetLines[i], 0)).getData()) ;
					}
					makeRedrawEvent() ;
				}
				// Both the confirmed and the declined omit end here without reaching the mode
				// loop.
				return ; // カノウセイ 冗長
			} else if (e.getActionCommand().compareTo(RJRmcpGuide.cmdCancelAll.getGuidance()) == 0) {
				cancel() ;
				return ;
			} else if (e.getActionCommand().compareTo(RJRmcpGuide.EditMenuItemErrorDetail.getGuidance()) == 0) {
				Object[] pOptions = {
					RJRmcpGuide.cmdOK.getGuidance()
					} ;

				ArrayList DtlErrList ;

				// Error details are read for the first selected preset row only.
				DtlErrList = DatBuf.getErrorList(
												((RJRCCellDatExt)
												mdl2.getValueAt(selectPresetLines[0], 0)).getData()) ;
				int SizeErr = DtlErrList.size() ;
				RJRmcpErrMsgChg Msg = new RJRmcpErrMsgChg(super.getRmcpDataCtl()) ;	
				RJDataMsg dtlMsg ;

				// An empty list shows message 9332 once. Otherwise each entry is an int pair of
				// module and message id, and each gets its own dialog in list order; two entries
				// give two dialogs.
				switch(SizeErr) {
					case 0 :
						dtlMsg = super.getMsg(MSG_MOD_HORC,9332) ;
						RJComDialog.show(this, Msg.chgRmcpErrMsg(dtlMsg),
									0, dtlMsg.getIconClass(),pOptions,pOptions[0]) ;
						break ;
					default :
						for (int i = 0; i < SizeErr; ++i) {
							int[] AryList = (int[])DtlErrList.get(i) ;
							dtlMsg = super.getMsg(AryList[0], AryList[1]) ;
							RJComDialog.show(this, Msg.chgRmcpErrMsg(dtlMsg),
									0, dtlMsg.getIconClass(),pOptions,pOptions[0]) ;
						}
						break ;
				}
			}

			// Any unrecognised command also leaves without queuing a change.
			return ;
		}

		// Copies every cell of each selected main-table row into tbl.
		for (int row = 0 ; row < selectLineCount ; row++ ) {
			for(int j = 0 ; j < columnCount ; j++) {
				tbl[row][j] = (RJRCCellDatExt)mdl.getValueAt(selectLines[row], j) ;
			}

			String PortTp = DatBuf.convertModeToString(tbl[row][1].getData()) ;
			// By this point ptp is always 5, 4 or 3, so this condition holds for every row and the
			// continue branch is not taken. Each selected row is queued.
			if ( 
				 !(
					(PortTp.compareTo(RJRmcpGuide.Port_Initiator.getGuidance()) == 0) ||
					(PortTp.compareTo("Initiator(dmy)") == 0) ||
					(PortTp.compareTo(RJRmcpGuide.Port_RCUTarget.getGuidance()) == 0) ||
                    (PortTp.compareTo(RJRmcpGuide.Port_Target.getGuidance()) == 0)
				 )||
				( ( ptp == 5) || (ptp == 4) || (ptp == 3) )
				) {
			} else {
				continue ;
			}

			
			// Column 0 data identifies the port, and column 1 holds the mode read above.
			DatBuf.setUpdateMode(tbl[row][0].getData(), ptp) ;
		}

		// Redraws once, after all rows are queued.
		makeRedrawEvent() ;

		return ;
	}

//
// その他
//
/*********************************************************************************
  _Method_Name_	setModify
  _Format_		public boolean setModify(boolean ModeFlag) 
  _Description_	ポートモードを変更する
  _return_value_	true : 変更成功  false : 変更失敗or変更キャンセル
  _input_parameter_ boolean ModeFlag
					(List MODE= false : View MODE= true)
  _out_	なし
  _use_api_ なし
  *********************************************************************************/
	public boolean setModify(boolean ModeFlag) {
		Object[] pOptions ;
		Object[] pEROptions = new Object[1] ;
		boolean chFlag = false ;
		boolean returnValue = false;

		// chkSts false shows message 9104. True shows 9106 and sets chFlag, so that pending
		// changes are discarded before the mode switch.
		if (chkSts() == false) {
			msgInf=getMsg(MSG_MOD_HORC,9104) ;//Mode Displayed change
		} else {
			msgInf=getMsg(MSG_MOD_HORC,9106) ;//Mode Setting change
			chFlag = true ;
		}

		pOptions = new Object[2] ;
		pOptions[0] = RJRmcpGuide.cmdOK.getGuidance() ;
		pOptions[1] = RJRmcpGuide.cmdCancel.getGuidance() ;

		// Cancel is the default, so anything but button 0 returns false with no change.
		int confirm=RJComDialog.show(this,msgInf,
									 0,pOptions,pOptions[1]);
		putLog(sTRCKey,"Port.setModify()", "confirm value="+confirm,1) ;
		if ( confirm == 0 ) {
			if ( chFlag == true) {
				System.out.println(sTRCKey+", setModify-1, waitCtl.");
				// Each data-control call is preceded by waitCtl. Cancel runs before
				// cancelPortChange.
				waitCtl() ;
				super.getDataCtl().Cancel() ;
				cancelPortChange() ;
			}

			System.out.println(sTRCKey+", setModify-2, waitCtl.");
			waitCtl() ;
			// ModeFlag true sends 1, and false sends 0.
			returnValue = super.getDataCtl().ChangeViewModify(ModeFlag ? 1 : 0) ;
			if (returnValue == false) {
				putLog(sTRCKey,"Port.setModify()", "Mode change failed.",1) ;
				// The end status holds Integer module and message id at positions 0 and 1, and
				// they select the error message shown.
				ArrayList EndStsList = super.getDataCtl().getEndStatus() ;
				msgInf = getMsg( ((Integer)EndStsList.get(0)).intValue(),
								 ((Integer)EndStsList.get(1)).intValue() ) ;

				pEROptions[0] = RJRmcpGuide.cmdOK.getGuidance() ;
				RJComDialog.show(this, msgInf,
					0,pEROptions,pEROptions[0]) ;
				int iEndVal = msgInf.getErrorLevel() ;
				// endRequest receives the message's error level in both branches. Only a nonzero
				// getEndMngSts also prints the abend line.
				if ( super.getEndMngSts(iEndVal) != 0 ) {
					super.endRequest(iEndVal) ;
					System.out.println( "Port_ThreadApply:run() AbEnd!!" ) ;
				} else {
					super.endRequest(iEndVal) ;
				}
			} else {
				// Buttons follow the new mode only after a successful switch.
				chgBtnSts(ModeFlag);
				putLog(sTRCKey,"Port.setModify()", "Mode changeing success.",1) ;
			}
			return returnValue;
		} else {
			return false ;
		}
	}

/*********************************************************************************
  _Method_Name_	rmvChk
  _Format_		public boolean rmvChk()
  _Description_	ポートモード変更をキャンセルする
  _return_value_	true : 変更キャンセル  false : View/Modify画面へ戻る
  _input_parameter_ なし
  _out_	なし
  _use_api_ なし
  *********************************************************************************/
	public boolean rmvChk() {

		Object[] pOptions ;
		boolean  msts ;

		// chkSts chooses message 9100 when no changes are pending and 9105 otherwise.
		if (chkSts() == false) {
			msgInf=getMsg(MSG_MOD_HORC,9100) ;
		} else {
			msgInf=getMsg(MSG_MOD_HORC,9105) ;
		}
		pOptions = new Object[2] ;
		pOptions[0] = RJRmcpGuide.cmdOK.getGuidance() ;
		pOptions[1] = RJRmcpGuide.cmdCancel.getGuidance() ;

		// Any answer but OK keeps the tab and returns false. OK discards pending changes and
		// returns true.
		if (RJComDialog.show(this,msgInf,
					 0,pOptions,pOptions[1]) != 0) {
			msts = false ;
			putLog(sTRCKey,"Port.rmvChk()", "back to tab.",1) ;
		} else {
			System.out.println(sTRCKey+", rmvChk, waitCtl.");
			waitCtl() ;
			super.getDataCtl().Cancel() ;
			cancelPortChange() ;
			msts = true ;
		}
		return msts ;
	}

/*********************************************************************************
  _Method_Name_	cancel
  _Format_		public boolean cancel
  _Description_	Cancel処理
  _return_value_	true : キャンセル処理成功  false : Cancel処理失敗
  _input_parameter_ なし
  _out_	なし
  _use_api_ なし
  *********************************************************************************/
	public boolean cancel() {

		Object[] pOptions ;
		boolean  msts ;

		// With nothing pending it shows message 5030 with a single OK and returns false without
		// touching the data control.
		if (chkSts() == false) {
			pOptions = new Object[1] ;
			pOptions[0] = RJRmcpGuide.cmdOK.getGuidance() ;
			msgInf=super.getMsg(MSG_MOD_HORC,5030) ;/* 変更ポートがありません */
			RJComDialog.show(this, msgInf,
				0,pOptions,pOptions[0]) ;
			msts = false ;
		} else {
			pOptions = new Object[2] ;
			pOptions[0] = RJRmcpGuide.cmdOK.getGuidance() ;
			pOptions[1] = RJRmcpGuide.cmdCancel.getGuidance() ;

			msgInf=getMsg(MSG_MOD_HORC,9101) ;
			int value=RJComDialog.show(this,msgInf,
									 0,pOptions,pOptions[1]) ;
			putLog(sTRCKey,"Port.cancel()", "value="+value,1) ;

			// Only button 0 discards the changes and returns true. Cancel returns false and leaves
			// them in place.
			if (value  == 0) {
				System.out.println(sTRCKey+", cancel, waitCtl.");
				waitCtl();
				super.getDataCtl().Cancel();
				cancelPortChange();
				msts = true;
			} else {
				msts = false;
			}
		}

		return msts;
	}

	/**
	 * Always reports application type 0.
	 */
	public int getAppType() {
		return 0 ;
	}

	/**
	 * Both message ids are ignored. The result is 1 when hurDC grants write permission and 0
	 * otherwise.
	 */
	public int hasWritePermission(int iMsgPID, int iMsgEID) {

		int iAnswer = 0 ;

		if (hurDC.hasWritePermission() == true) {
			iAnswer = 1 ;
		}

		return iAnswer ;
	}

}
