package lanvivan.client.horc;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.TreePath;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataRmcp1PairSummary;
import lanvivan.client.data.RJDataRmcpPairofCU;
import lanvivan.serverex.data.RMCPHorcLU;

/****************************************************************************/
/*
/*		Name	: RJHorcChildPanelPair
/*		Descript: Horc Pair コンポーネント
/*		Function: Tree,Table,EditPanel を貼り付けキャビネット分けする
/*				: 各コンポの イベント処理を行う
/*
/****************************************************************************/
public class RJHorcChildPanelPair extends RJRmcpComPanel
	implements	RJRmcpMacro
{
	//------------------------------------
	// for Panel,Table
	//------------------------------------
	JPanel 	horcChildPanelPair	= new JPanel();			/*	コンテンツパネル			*/
	
	RJComDnDTree horcPairTree = new RJComDnDTree();		/*	階層ツリー					*/
	JTable			 		horcPairTable = new JTable();		/* 	一覧パネル				*/
	RJComEETableModel	horcPairTableModel = new RJComEETableModel();		/* 	TableModel		*/
		
	JLabel horcLabelPairOpe = new JLabel();		/* Pair Operation	*/
	
	ArrayList pairOf1CU;	/* 設定されている全ペア情報(CU毎)	*/

	RJComModalDialog dialog;
	RJHorcPairDetailStatus dlgPairStatus;		/* Pair Status Detail 	*/

	int numOfAllPath = 0;		/* 画面に表示するコンテンツ数(ALL)		*/
	/**
	 * Sized for CU 0..63 and port 0..255, matching the node ranges.
	 */
	int numOf1CUPath[] = new int[64];			/* 画面に表示するコンテンツ数（CU毎)	*/
	int numOf1PortPath[] = new int[256];			/* 画面に表示するコンテンツ数（Port毎)	*/

	int opeType;				/* OPERATION TYPE				*/
	ArrayList arrayPair; 	/* 表示対象のペア情報をキャッシュする	*/

	/* ツリー上の選択ノードに対応する数字を保持(Tree Node と 設定対象のファイルを動的にするのに利用 */
	int nodeIntValue = -1;

	int startPointOfALL = 0;		//all用の先頭ポインター
	int startPointOfCU=0;		//CU用の先頭ポインター
	int startPointOfPORT=0;	//PORT用の先頭ポインター

	int pairStatIndex = 0;		/* 選択されているペアのインデクス = 行インデクス */
	int iNextPoint = 0;		/* ボタンクリック時に 次の表示ポイントを通知するのに利用 */
	int iNowPoint = 0;		/* 現在のテーブルの先頭を通知する 				*/
	int iBtnID = -1;				/* Btn により 処理を変更するため利用 				*/
	ArrayList setParam;	/* Dlg,Status のために設定しているパラメータを設定する 	*/
	RJRmcpDisplayFilterClass filter;		/* 表示条件を設定			*/
	RJDataMsg    msgInf = null;	/* 表示関連 Msg 情報				*/
	RJRmcpGuide RJHorcGuide;

	String   sTRCKey;				/* トレース用				*/

	TreePath  selectedPath = null;
	ArrayList setParamTmp = null;

	static Class class$java$awt$Frame;


	private void horcPairTree_valueChanged(
		TreeSelectionEvent event)
	{
		/* 切り替え前に選択されていたノード(フィルタ解除の判定用) */
		int prevNode = -1;
		// Holds the node from before this event, so a change of node can be detected after the
		// switch.
		int  	node = nodeIntValue;

		// 編集パネルが OPEN されている場合 ツリーの選択をリセットする
		if(opeType != 0){
			// While an operation is open (opeType is set to 3 by the status dialog), the previous
			// selection is restored and the table stays as it is.
			horcPairTree.setSelectionPath(selectedPath);
			return;
		}

		/* TreeNode 上の選択が切り替わった場合のイベント */
		TreePath p;

		/* 本メソッドへはユーザの操作(マウスクリック、自)だけではなく
		   内部からの処理も入る treeSelection
		   を利用するのが良いらしい...
		*/
		p = event.getNewLeadSelectionPath(); 
		if(p == null){
			return;
		}
		selectedPath = p;
		Object[] path  = p.getPath();
		int    	 size  = p.getPathCount();

		RJRCTreeNode			n;

		// A path of 1 is the root, 2 or 3 take their last element, and deeper paths are ignored
		// without redisplay.
		switch(size){
		case 1:
			nodeIntValue = -1;
			break;
		case 2:
		case 3:
			if(size == 2)		{
				n = (RJRCTreeNode)path[1];
			}	else	{
				n = (RJRCTreeNode)path[2];
			}
			if( n != null )	{
				// prevNode stays -1 when the node is null, so no filter of the old node is
				// cleared.
				prevNode = nodeIntValue;
				nodeIntValue = n.getData();
			}
			break;
		default:
			return;	// 現状は処理なし
		}

		// Start points are reset only when the node really changes; reselecting the same node
		// keeps the current page.
		if(node != nodeIntValue){
				/* Tree が変更された場合は前回と無関係なので表示位置を初期化 */
				startPointOfALL=0;
				startPointOfCU=0;
				startPointOfPORT=0;
				iNextPoint=0;
				iNowPoint=0;

			
			// nodeIntValue is -1 for the root (all pairs), 0..63 for a CU, 4096..4351 for a port
			// and 65536 or more for a port/group node; the filter is derived from that range.
			if(nodeIntValue == -1){
				filter.setPort(-1);
				filter.setCU(-1);
				filter.setGroup(-1);
			}else if((0<=nodeIntValue) && (nodeIntValue<64)){ //CU0〜CU63の場合の処理
				filter.setCU(nodeIntValue);
				// Leaving a port or group node clears the filters that belonged to it, so that CU
				// selection is not combined with them.
				if((4096<=prevNode) && (prevNode<4352)){
					filter.setPort(-1);
				}else if(65536<=prevNode){
					filter.setPort(-1);
					filter.setGroup(-1);
				}
			}else if((4096<=nodeIntValue) && (nodeIntValue<4352)){ //PORT0〜PORT255の場合の処理
				// A port node value is 4096 plus the port number, so 4100 filters on port 4.
				filter.setPort(nodeIntValue - 4096);
				if((0<=prevNode) && (prevNode<64)){
					filter.setCU(-1);
				}else if(65536<=prevNode){
					filter.setGroup(-1);
				}
			}else{//PORTXX-YYの場合の処理
				// Group nodes carry the port in bits 8-15 and the group in bits 0-7; for example
				// 0x10305 (66309) gives port 3 and group 5.
				filter.setPort((nodeIntValue&0x0000ff00)>>8);
				filter.setGroup((nodeIntValue&0x000000ff));
				if((0<=prevNode) && (prevNode<64)){
					filter.setCU(-1);
				}
			}
		}

		/* ツリーの内容に従い、テーブルコンテンツ表示 */
		horcPairTableDisplay(0);

	}




	//------------------------------------
	//  ユーザイベント処理(event)
	//------------------------------------
	final void horcPairTable_mouseClicked(MouseEvent event)
	{
		if(event.getModifiers() != InputEvent.BUTTON3_MASK)
		{
			return;
		}
		Point p = new Point(event.getX(),event.getY());

		RJRmcpMakeTable.listRClickCtrl(horcPairTable, p);

		switch(opeType)
		{
		case 0:
		default:
			horcMenuDisplay(event, hasWritePermission(
				RJHorcGuide.getPPFunc(), RJHorcGuide.getPPTabBase()));
		}

		Object pairStatus = null;

	}


	/* ************************************************** */
	/*																	  */
	/*		Button : 前へ ==> 先頭表面 							*/
	/*					: 選択行の無効 = 次へと同じ				*/
	/*																	  */
	/* ************************************************** */
	void horcBtnPrev_actionPerformed(ActionEvent e)
	{

		// iBtnID is 0 only while horcPairTableDisplay runs from this button and goes back to -1
		// afterwards.
		iBtnID = 0;

		/* filterにPrevのポイントを通知し、変更にリフレッシュ */
		if(nodeIntValue == -1){
			startPointOfALL=iNowPoint; /* ALLがスタートポイントになる 	*/
			if(startPointOfALL < 0)
			{
				startPointOfALL = 0;
			}
		}else if(nodeIntValue<4096){

			startPointOfCU=iNowPoint; //CUがスタートポイントになる
		    if(startPointOfCU < 0)
		    {
		      startPointOfCU = 0;
		    }
		  }
		else
		{
			startPointOfPORT=iNowPoint; //PORTがスタートポイントになる
		if(startPointOfPORT < 0)
		{
			startPointOfPORT = 0;
		}
		}

		horcPairTableDisplay(1);

		/* filterにPrevのポイントを通知し、変更にリフレッシュ */

		if(nodeIntValue == -1){
			startPointOfALL=iNowPoint;				//ALLがスタートポイント
			if(startPointOfALL < 0){
				startPointOfALL = 0;
			}
		}else if(nodeIntValue<4096){
			startPointOfCU=iNowPoint;	//CUがスタートポイント
			if(startPointOfCU < 0){
				startPointOfCU = 0;
			}
		}

		/* PORT の場合は処理なし */


		iBtnID = -1;

	}

	void horcBtnNext_actionPerformed(ActionEvent e){

		iBtnID = 0;

		if(nodeIntValue == -1){
			startPointOfALL=iNextPoint; //ALLがnextポイント
			// Clamps the start to the last index; with numOfAllPath at 0 this gives -1.
			if((numOfAllPath -1) <startPointOfALL )
			{
				startPointOfALL = numOfAllPath - 1;
			}
		}else if(nodeIntValue<4096){
		    	startPointOfCU=iNextPoint; //CUがnextポイント
			// A value below 4096 indexes numOf1CUPath directly, so it has to be a CU number 0..63.
			if((numOf1CUPath[nodeIntValue] -1) <startPointOfCU ) 
			{
				startPointOfCU = numOf1CUPath[nodeIntValue] - 1;
	    	}
		}else{
			startPointOfPORT=iNextPoint;	//PORTがnextポイント
			// Port nodes index numOf1PortPath by value minus 4096, and group nodes by their port
			// bits; 0x10305 uses numOf1PortPath[3].
			if(nodeIntValue<65536){
				if((numOf1PortPath[nodeIntValue - 4096] -1) <startPointOfPORT )
				{		
					startPointOfPORT = numOf1PortPath[nodeIntValue-4096] - 1;
				}	
			}else{	
				if((numOf1PortPath[(nodeIntValue&0x0000ff00)>>8] -1) <startPointOfPORT )
				{		
					startPointOfPORT = numOf1PortPath[(nodeIntValue&0x0000ff00)>>8] - 1;
				}	
			}
		}	

		horcPairTableDisplay(0);

		iBtnID = -1;

	}	


	/* ************************************************** */
	/*																	  */
	/*		Dialog 用に 設定されているパラメータを提供 		*/
	/*																	  */
	/* ************************************************** */
	public RJHorcPairData.RJHorcPairToEdit getPrevPair(Object user, boolean flg[]){
		flg[0] = false;
		flg[1] = false;
		
		int stsRowCnt = horcPairTable.getRowCount();
		
		// At the first row the index stays at 0 and null is returned; flg must hold at least two
		// entries.
		pairStatIndex--;
		if(pairStatIndex < 0){
			pairStatIndex = 0;
			return null;
		}
		else
		{
			if(0 < pairStatIndex){
				flg[0] = true;
			}
			if(1 < stsRowCnt){
				flg[1] = true;
			}
		}
		return getPairStatusDetail(pairStatIndex);
	}


	public RJHorcPairData.RJHorcPairToEdit getNextPair(Object user, boolean flg[]){
		flg[0] = false;
		flg[1] = false;

		int stsRowCnt = horcPairTable.getRowCount();
		pairStatIndex++;
		// At the last row the index stays there and null is returned; with no rows it becomes -1.
		if(stsRowCnt <= pairStatIndex){
			pairStatIndex = stsRowCnt - 1;
			return null;
		}
		else
		{
			if(1 < stsRowCnt){
				flg[0] = true;
			}
			if(pairStatIndex < stsRowCnt - 1){
				flg[1] = true;
			}
		}
		return getPairStatusDetail(pairStatIndex);
	}


	RJHorcPairData.RJHorcPairToEdit getPairStatusDetail(
		int tblIndex){
		RJHorcPairData.RJHorcPairToEdit pairInf = null;
		RJRCCellDatExt  cTbl[][];
		RMCPHorcLU pairLU;
		RJDataRmcpPairofCU 	cuPair;
		RJDataRmcp1PairSummary 		sum1Pair;
		int 	arrayIndex;
		int		cuIndex;
		int		ldevIndex;

		cTbl = new RJRCCellDatExt[1][RJHorcGuide.colmPair.length];
		// The converted index is used only for arrayPair; the model cells below are read at
		// tblIndex as given.
		arrayIndex = RJRmcpMakeTable.transformIndex(horcPairTable, tblIndex);

		if(cTbl == null){
			return pairInf;
		}
		for(int c=0;c < RJHorcGuide.colmPair.length;c++){
			cTbl[0][c] 	= 	(RJRCCellDatExt)horcPairTableModel.getValueAt(tblIndex, c);
		}

		pairLU = new RMCPHorcLU();
		if(pairLU == null){
			return pairInf;
		}
		/* table データより Pair をキー 	*/
		pairLU.PortNo 		= cTbl[0][0].getData();
		pairLU.GroupNo 		= cTbl[0][1].getData();
		pairLU.LUN 			= cTbl[0][2].getData();

		// getOwnCU selects the entry in pairOf1CU, and getOwnLDEV selects the pair in that CU's
		// list.
		cuIndex 			= ((RJRmcpPairDataForDisplay)arrayPair.get(arrayIndex)).getOwnCU(); // cuTableから用意
		ldevIndex 		= ((RJRmcpPairDataForDisplay)arrayPair.get(arrayIndex)).getOwnLDEV();

		cuPair 				= (RJDataRmcpPairofCU)pairOf1CU.get(cuIndex);
		if(cuPair == null){
			return pairInf;
		}
		sum1Pair 			= (RJDataRmcp1PairSummary)cuPair.getPairList().get(ldevIndex);
		if(sum1Pair == null){
			return pairInf;
		}

		pairInf = new RJHorcPairData.RJHorcPairToEdit();
		if(pairInf == null){
			return pairInf;
		}

		pairInf.CUNo	= cuIndex;	/* CUのペア情報だけでは足りない場合取得する 	*/
		pairInf.LU 		= pairLU; 	/* 選択 ペア LU インデックスより用意	*/
		pairInf.Ref 	= sum1Pair;

		return pairInf; 	
	}


	 /* 選択対象のペア情報より複数両更新にならないように操作を添削 */
	private int excludeMultiplePath(int[] tblPos){

		int   chk;
		int 	selectLen;
		int   siLink = 0;
		int   setKey[] = null;
		int   selectTbl[];
		int   modelTbl[];
		int   selectKey[];
		int   key;
		int   ldevIndex;
		int   cuIndex;
		int  	flgMult = 0;

		selectLen = horcPairTable.getSelectedRowCount();
		selectTbl = horcPairTable.getSelectedRows();
		modelTbl = RJRmcpMakeTable.transformIndex_S(horcPairTable, selectTbl);

		selectKey = new int[selectLen];
		if(setParam != null)	{
			int setValLen = setParam.size();
			if(setValLen != 0)	{
				// Each key is CUNo * 256 + LDEV, so CU 2 with LDEV 5 gives 517; keys stay distinct
				// only while LDEV is below 256.
				setKey = new int[setValLen];
				for(int i = 0; i < setValLen; i++){
					RJHorcPairData.RJHorcPairToEdit setVal = 
						(RJHorcPairData.RJHorcPairToEdit)setParam.get(i);
					/* CU番号と LDEV からキーを作成			*/
					setKey[i] = setVal.CUNo * 256 + setVal.Ref.getLDEV(); 
				}
			}
		}

		
		// A row is dropped when its key matches setParam or an earlier selected row; the first
		// occurrence is kept and its view row goes to tblPos in selection order.
		for(int i = 0; i < selectLen; i++){
			chk = 0;
			ldevIndex 	= ((RJRmcpPairDataForDisplay)arrayPair.get(modelTbl[i]))
				.getOwnLDEV();
			cuIndex 	= ((RJRmcpPairDataForDisplay)arrayPair.get(modelTbl[i]))
				.getOwnCU();
			/* CUNo LDEV で検索かける						*/
			key  = cuIndex * 256 + ldevIndex;

			if(setKey != null){
				for(int j = 0; j < setKey.length; j++){
					if(setKey[j] == key){
						chk = 1;
						flgMult = 1;	// 設定済みパラメータと重複あり
						break;
					}
				}
			}
			
			if(chk == 0){ /* すでに選択されているLDEVがないか調べる */
				for(int j = 0; j < siLink; j++){
					if(selectKey[j] == key ){
						chk = 1;
						flgMult = 1;	// 選択内で重複あり
						break;
					}
				}
			}
			if(chk == 0){
				selectKey[siLink] = key;
				tblPos[siLink]    = selectTbl[i];
				siLink++;
			}
		}
		/* 重複があった場合 */
		if(flgMult == 1){
			Object retMult[] = 
				{ RJRmcpGuide.cmdOK.getGuidance() };

			msgInf = super.getMsg(
				6010,9307);
			RJComDialog.show( this,msgInf,
				0,retMult,retMult[0]);
		}

		return siLink;
	}

	/* dlg create processing */
	boolean makeParamForDialog(int dlgKind){
		RMCPHorcLU  pairLU	= null;
		int 	numOfPaths 	= 1024; /* 選択パス数の上限												*/
		// excludeMultiplePath writes one entry per kept row, so at most 1024 distinct selected
		// pairs fit.
		int tblPos[] = new int[numOfPaths]; /* 選択LUに対して, 更新の可否を判断にテーブルのポジション(index)を設定 */
		RJRCCellDatExt  cTbl[][];           /* 選択LU 表参照												*/
		int selectTbl[];					/* 選択行に対応するモデル上のインデックス		*/
		int siLink;							/* 	有効な選択数												*/
		int cuIndex;						/* キャッシュストラクチャのインデックス(選択対象のペア情報)	*/
		int ldevIndex;						/* キャッシュストラクチャのインデックス(選択対象のペア情報)	*/
		RJDataRmcpPairofCU 		cuPair;				/* 選択LU に関連付いているペア情報 							*/
		RJDataRmcp1PairSummary 		sum1Pair;			/* 選択LU に関連付いているペア情報 							*/
		RJHorcPairData.RJHorcPairToEdit      pairInf;	/* 選択LU に		*/
		
		/* 選択対象の変換 		*/
		siLink = excludeMultiplePath(tblPos);
		// If nothing is left after duplicates are removed, setParamTmp is not rebuilt.
		if(siLink == 0){
			return false;
		}

		// Converts the whole 1024-entry array; only the first siLink results are used.
		selectTbl = RJRmcpMakeTable.transformIndex_S(horcPairTable, tblPos);
		cTbl = new RJRCCellDatExt[siLink][RJHorcGuide.colmPair.length];
		if(cTbl == null){
			return false;
		}

		/* セッティングパラメータの初期化		*/
		setParamTmp = null;
		// Rebuilt on every call; a false return after this point leaves a partly filled list.
		setParamTmp = new ArrayList();
		if(setParamTmp == null){
			return false;
		}

		for(int i=0; i < siLink; i++){
			for(int c=0;c < RJHorcGuide.colmPair.length;c++){
				cTbl[i][c] = (RJRCCellDatExt)horcPairTableModel.getValueAt(tblPos[i], c);
			}
			/* ダイアログ設定 取得パス情報の初期化		*/
			pairInf = new RJHorcPairData.RJHorcPairToEdit();
			if(pairInf == null){
				return false;
			}
			/* 選択したペア接続先情報の作成		*/
			pairLU = new RMCPHorcLU();
			if(pairLU == null){
				return false;
			}
			pairLU.PortNo 	= cTbl[i][0].getData();
			pairLU.GroupNo 	= cTbl[i][1].getData();
			pairLU.LUN 		= cTbl[i][2].getData();
			cuIndex 	= ((RJRmcpPairDataForDisplay)arrayPair.get(selectTbl[i])).getOwnCU();
			ldevIndex 	= ((RJRmcpPairDataForDisplay)arrayPair.get(selectTbl[i])).getOwnLDEV();

			cuPair=(RJDataRmcpPairofCU)pairOf1CU.get(cuIndex);
			if(cuPair == null){
				putLog(sTRCKey,
					"makeParamForDialog()","cuPair = null.",0);
				return false;
			}

			sum1Pair 		= (RJDataRmcp1PairSummary)cuPair.getPairList().get(ldevIndex);
			if(sum1Pair == null){
				putLog(sTRCKey,
					"makeParamForDialog()","sum1Pair = null", 0);
				return false;
			}
			pairInf.CUNo 		= cuIndex;
			pairInf.LU 		= pairLU;
			pairInf.Ref 		= sum1Pair;

			// Every dlgKind leaves Obj as null.
			switch(dlgKind)
			{
			case 1:
			case 33:
				pairInf.Obj 		= null;
				break;
			case 2:
			case 34:
				pairInf.Obj 		= null;
				break;
			case 4:
			case 36:
				pairInf.Obj 		= null;
				break;
			default:
				pairInf.Obj 		= null;
				break;
			}
			setParamTmp.add(pairInf);
		}
		return true;
	}


	/* ************************************************** */
	/*																	  */
	/*		Table : 右クリックポップアップ Status 		*/
	/*					(複数選択時は無効)						*/
	/*																	  */
	/* ************************************************** */
	void MenuItemPairStatus_actionPerformed(ActionEvent e)
	{
		int selectTbl[] = null;
		boolean flgPrevNext[] = new boolean[2];
		
		RJHorcPairData.RJHorcPairToEdit pairInf;

		int rowCnt;

		if(flgPrevNext == null)	{
			return;
		}

		// 異常終了防止
		selectTbl = horcPairTable.getSelectedRows();
		if(selectTbl == null || selectTbl.length == 0)	{
			return ;
		}

		// Only the first selected row is shown.
		pairStatIndex = selectTbl[0];

		pairInf = getPairStatusDetail(pairStatIndex);
		if(pairInf == null){
			putLog(sTRCKey,"Pair Detail", "pairInf = null", 0);
			return;
		}
		rowCnt = horcPairTable.getRowCount();
		// With a single row both previous and next stay disabled.
		if(1 < rowCnt)
		{
			if(0 < pairStatIndex){
				flgPrevNext[0] = true;
			}
			if(pairStatIndex < rowCnt - 1){
				flgPrevNext[1] = true;
			}
		}
		renewDataDetail(pairInf);

		openProgress();

		// If the renewal fails, the progress display is closed and no dialog is opened.
		if(!startAndWaitRenewData()){
			closeProgress();
			return;
		}
		closeProgress();

		/* ステータス表示のインスタンスを取得 																*/
		/* 利用しないが、 pairStatusDetail 側からのインスタンスが必要なため 	*/
		Frame f = (Frame)
			SwingUtilities.getAncestorOfClass(class$java$awt$Frame == null ? (class$java$awt$Frame =
				class$("java.awt.Frame")) : class$java$awt$Frame, this.horcChildPanelPair);

		dialog = new RJComModalDialog(f,
			super.getRmcpDataCtl().getDlgTitle(),true);
		closeStatusDialogOperation(dialog);
		dlgPairStatus = new RJHorcPairDetailStatus(
			super.getRmcpDataCtl(), this, dialog, pairInf,
			flgPrevNext,this.getParent().getParent() );

		if(dlgPairStatus != null){
			opeType = 3; /* （ステータス詳細）画面表示上の処理TYPEを設定 				*/
			this.horcLabelPairOpe.setText(RJHorcGuide.cmdPairdisplay.getGuidance());	/* ペア操作ラベルを設定 */
			dialog.getContentPane().add(dlgPairStatus,null);

			dialog.pack();
			dialog.setLocationRelativeTo(this.horcChildPanelPair);

			dialog.show();
		}

	}

} /* main class end */
