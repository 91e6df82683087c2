package lanvivan.client.horc;

import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import lanvivan.client.com.RJComDTCellRenderer;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.DefaultTreeViewRestorer;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.data.RJDataLUNS;
import lanvivan.client.data.RJDataRmcp1PairSummary;
import lanvivan.client.data.RJDataRmcpPairofCU;

/**
 * Pair panel. A tree of subsystem, CUs, ports and host groups selects which host paths fill the
 * paged pair table. A second table shows the pairs set up for the current operation.
 */
public class RJHorcChildPanelPair extends RJRmcpComPanel implements RJRmcpMacro {
    RJRmcpGetPairInfo   getPairInfo;

	RJComDnDTree		horcPairTree = new RJComDnDTree();
	RJComDTCellRenderer	horcPairTreeRender = new RJComDTCellRenderer();

	JTable				horcPairTable = new JTable();
	RJComEETableModel	horcPairTableModel = new RJComEETableModel();
	RJComTblCRenderer	horcPairTableRend = new RJComTblCRenderer();
	RJRmcpMakeTable		horcMakePairTable;
	RJRmcpMakeTable     horcMakePairTableForEdit;
	JButton				horcBtnPrev = new JButton();
	JButton				horcBtnNext = new JButton();
	JButton				horcBtnFilter = new JButton();
	JLabel				horcLabelPairOpe = new JLabel();
	ArrayList pairOf1CU;

	ArrayList allPaths = new ArrayList();
	/**
	 * Path lists and counts are indexed by CU number (64 slots) and by internal port ID (256
	 * slots). A zero count keeps that CU or port out of the tree.
	 */
	ArrayList[] pathOf1CU = new ArrayList[64];
	ArrayList[] pathOf1Port = new ArrayList[256];
	ArrayList[] hostGrpNoOf1Port = new ArrayList[256];
	JMenuItem MenuItemCreateHodm;
    JMenuItem MenuItemErase;
	int	numOfAllPath = 0;
	int[] numOf1CUPath = new int[64];
	int[] numOf1PortPath = new int[256];

	int	opeType;
	ArrayList arrayPair;

	/**
	 * ツリーNode選択 パス保持用
	 */
	int nodeIntValue = -1;
	/**
	 * Paging offsets are kept separately for the subsystem, CU and port views.
	 */
	int startPointOfALL = 0;
	int startPointOfCU  = 0;
	int startPointOfPORT = 0;
	ArrayList setParam;

	JLabel			horcLabelLUCount = new JLabel();;

	RJRmcpGuide RJHorcGuide;
	String sTRCKey;
	RJDataLUNS dataLUNS;
	JTable			horcPairPresetTable = new JTable();
	RJComEETableModel	horcPairPresetTableModel = new RJComEETableModel();
	RJComTblCRenderer	horcPairPresetTableRend = new RJComTblCRenderer();
	DefaultTreeViewRestorer restore = new DefaultTreeViewRestorer();
	DefaultTableViewRestorer tablerestore = new DefaultTableViewRestorer();

	JLabel				jLabel_PairPresetCount = new JLabel();


	public void dsp_jbInit() {
        // Both menu items must already be assigned; this only hides them.
        MenuItemCreateHodm.setVisible(false);
        MenuItemErase.setVisible(false);
	}


	/* Paircreation Panel Tree Display */
    void horcPairTreeDisplay() {
    	RJRCTreeNode root = new RJRCTreeNode(RJHorcGuide.GuidstrSubsystem.getGuidance());
    	root.setData(-1);
    	root.setIcon(0);
    	for (int nCU = 0; nCU < 64; ++nCU ) {
    		// A CU with no paths gets no tree node.
    		if (numOf1CUPath[nCU] != 0) {
    			String strName = RJComUty.itoh(nCU,2,false);
    			RJRCTreeNode ccu = new RJRCTreeNode(new String(RJHorcGuide.Label_CUNum.getGuidance()+strName));
    			ccu.setData(nCU);
    			ccu.setIcon(128);
    			root.add(ccu);
    		 }
    		}
    	RJRCTreeNode clun;

    	// LUNのセキュリティモードになっているポートか否かを取得する
    	dataLUNS = super.getDataCtl().getLUNSecData();
    	// A null result is only logged. The tree is still built, with port nodes but no host
    	// groups under them.
    	if (dataLUNS == null) {
    	    /* DataLUNS取得失敗 */
            putLog(sTRCKey, "horcPairTreeDisplay()", "dataLUNS = null.", 0);
    	}

    	for (int nSS = 0; nSS < 256; ++nSS ) {
    		if(numOf1PortPath[nSS] != 0){
    			// ex. "CL1-C"が返ってくる。
    			String strName =
    				    getRmcpDataCtl().getPortNamefromInternalPortID(nSS);
    			clun = new RJRCTreeNode(strName);
    			// Port nodes carry the internal port ID plus 0x1000, so every port value falls in
    			// 0x1000–0x10FF. That is above any CU value and below the host-group range.
    			clun.setData(nSS + 0x1000);
    			clun.setIcon(155);
    			root.add(clun);
    			if(dataLUNS == null){
    			    continue;
    			}
    			// A port missing from the LUN security data is logged and shown without host
    			// groups.
    			if (dataLUNS.getLUNSPort(nSS) == null) {
    			    // 対象となるデータがdat内にないはずはないので,あったら完全におかしい。
    			    String strTmpLog = sTRCKey + " dataLUNSPort = null!! Port = " + nSS;
    			    System.out.println(strTmpLog);
        	        putLog(sTRCKey, "horcPairTreeDisplay()", "dataLUNSPort = null", 0);
    			    continue;
    			}
    			// hostGrpNoOf1Port[nSS] must be filled for every port whose path count is nonzero;
    			// a null list here throws.
    			for(int i = 0; i < hostGrpNoOf1Port[nSS].size(); i++){
    				int nHG = ((Integer)(hostGrpNoOf1Port[nSS].get(i))).intValue();
    				String strHostGroupName = getRmcpDataCtl().getHostGroupName(nSS,nHG);
    				StringBuffer temp = new StringBuffer();
    				temp.append(RJComUty.itoh(nHG,2));
    				temp.append(":");
    				String hostGroupID = temp.toString();
    				// With no host-group name, the label is the group number followed by ":"
    				// alone.
    				if(strHostGroupName != null) {
    				  temp.append(strHostGroupName);
    				  hostGroupID	= temp.toString();
    				}

    	    		RJRCTreeNode hostGroup = new RJRCTreeNode(hostGroupID);
    	    		// Host-group nodes carry 0x10000 + port*256 + group. Port 5, group 3 gives
    	    		// 0x10503, and the table code recovers the port as (0x10503 & 0xFF00) >> 8 =
    	    		// 5. Both numbers must stay below 256, or the port and group bits overlap.
    	    		hostGroup.setData(0x10000+nSS*256+nHG);
    	    		hostGroup.setIcon(80);
    	    		clun.add(hostGroup);
    			}
    		}
    	}
    	try{
           // Expansion and selection are saved against the old model before it is replaced, and
           // reapplied after the new model is set. A failure here only prints a trace; the tree is
           // still rebuilt.
           restore.saveViewComponent(horcPairTree);
    	}catch(UnsupportedComponentException e){
    	    e.printStackTrace();
    	}
    	DefaultTreeModel treeModel = new DefaultTreeModel(root);
    	horcPairTree.setModel(treeModel);
    	DefaultTreeSelectionModel selectmodel = new DefaultTreeSelectionModel();
    	selectmodel.setSelectionMode(DefaultTreeSelectionModel.SINGLE_TREE_SELECTION);
    	horcPairTree.setSelectionModel(selectmodel);
    	horcPairTree.setCellRenderer(horcPairTreeRender);

        try {
    	    restore.restoreViewComponent(horcPairTree);
        }catch(UnsupportedComponentException e) {
            e.printStackTrace();
        }

    	// When nothing could be restored, the root row is selected so the tree never shows without
    	// a selection.
    	if(horcPairTree.getSelectionCount() == 0){
    		horcPairTree.setSelectionRow(0);
    	}
    }

    /**
     * TableのUpdate処理
     * Tableを再構築し, ArrayListを再構築する
     * @param startPoint: arrayPairに取得するPairの開始点
     */
    int horcPairTableDisplay(int startPoint){
    	int showPair = 0;
    	// Holds one list index per row to fetch. getShowPair reads the first showPair entries, so
    	// showPair above 1024 throws.
    	int[] pathIndex = new int[1024];
    	UpdateUsedVol();

        if (arrayPair!= null) {
            arrayPair = null;
        }
        arrayPair = new ArrayList();

        // テーブルに表示するデータの数を確認・filter等
        showPair = getNumOfShowPair(startPoint, pathIndex);

		// The filter button is enabled only when opeType is 0. This method never disables it.
		if (opeType == 0){
            horcBtnFilter.setEnabled(true);
		}

        // 上記にて指定した値により, データを取得
		if(false == getShowPair( showPair, pathIndex, arrayPair ) ){
		    return 0;
		}

		if (horcMakePairTable != null)
			horcMakePairTable = null;

		horcMakePairTable = new RJRmcpMakeTable();

		// Pairデータの個数を取得し, dataArrayを生成
        String[][] showPairData = new String[showPair][RJHorcGuide.colmPair.length];

        // showPairData を空文字列で初期化
        for (int i = 0; i < showPair; i++) {
            for (int j = 0; j < RJHorcGuide.colmPair.length; j++) {
                String temp = new String();
                showPairData[i][j] = temp;
            }
        }

        // TABLEの表示位置を保存
        try {
            // The table's view state is saved before the model is rebuilt and restored after
            // makeRmcpTable.
            tablerestore.saveViewComponent(horcPairTable);
        }catch(UnsupportedComponentException e){
            e.printStackTrace();
        }

        // データArrayListからTable用データを取得
		int[][] cellAttrA = new int[showPair][RJHorcGuide.colmPair.length];
		int[][] cellAttrB = new int[showPair][RJHorcGuide.colmPair.length];
		int[] colAttr = new int[RJHorcGuide.colmPair.length];
        getPairInfo.horcSetPairTableData( arrayPair, showPairData, cellAttrA,cellAttrB, colAttr );

		RJRCCellDatExt[][] addCellsData  = new RJRCCellDatExt[showPair][RJHorcGuide.colmPair.length];

		horcPairTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // 行Attrb生成
        int[] rowAttr;
        rowAttr = new int[showPair];
        for(int i = 0 ; i < showPair ; i++){
            rowAttr[i] = 0;

        }

        // Row attributes are derived from cellAttrA after horcSetPairTableData has filled it, so
        // these two calls must keep this order.
        getPairInfo.horcSetPairAttrbData(showPair,cellAttrA,setParam,rowAttr);
		horcMakePairTable.makeRmcpTable(showPairData, RJHorcGuide.colmPair,
							  horcPairTable, horcPairTableModel, horcPairTableRend,
							  addCellsData, cellAttrA, cellAttrB, rowAttr, colAttr);

		// TABLE表示位置の復元
		try {
		    tablerestore.restoreViewComponent(horcPairTable);
		}catch(UnsupportedComponentException e){
		    e.printStackTrace();
		}

		// With no row selected after the rebuild, the count label is reset to 0.
		if(-1 == horcPairTable.getSelectedRow()){
		    horcLabelLUCount.setText(Integer.toString(0));

		    horcPairTable.clearSelection();
		}

		return showPair;
    }

    /**
     * 予め、表示する数を表示データ数分ArrayListを作成しなければならない
     * なので,ここで数だけ見つけ出す
     *
     * @returns：表示データの数
     *
     * @param startPoint: arrayPairに取得するPairの開始点
     * pathIndex : StartPointから ShowPair までのホストパスの配列添字を格納する
     */
    int getNumOfShowPair(int startPoint, int[] pathIndex ) {
    	int nIndex = 0;
    	// CU番号のみ選択されていた場合でも、Indexは CU内であり、Arrayは表示全数分のため、
    	// nIndex の初期化は結局ここ(0)で良い。
    	int nHostPath = 0;
        int allPath = 0;
        int startPointNow = 0;

        int showPair    = 0;

        // TableDisplayFlag ([0]:Next, [1]:Previous)
        boolean[] navFlag = new boolean[2];
        navFlag[0] = false;
        navFlag[1] = false;

    	// -1 is the subsystem root, 0–63 a CU, 0x1000–0x10FF a port, and 0x10000 and up a host
    	// group. These match the values set on the tree nodes.
    	if (nodeIntValue == -1) {
    		allPath = numOfAllPath;
    		startPointNow = startPointOfALL;
		}
		else if (nodeIntValue < 0x1000) {
    		allPath = numOf1CUPath[nodeIntValue];
    		startPointNow = startPointOfCU;
		}
		else if (nodeIntValue < 0x10000) {
    		allPath = numOf1PortPath[nodeIntValue - 0x1000];
    		startPointNow = startPointOfPORT;
		}
		else {
    		// A host-group selection pages through its port's path list and count and shares the
    		// port offset. The group number in the low byte is not used in this method.
    		allPath = numOf1PortPath[(nodeIntValue & 0xFF00) >> 8];
    		startPointNow = startPointOfPORT;
		}

    	showPair = getNumOfShowPairWithFilter(allPath, startPointNow, navFlag, pathIndex, startPoint);

    	// ペア操作中は、ボタンはDisableにする
    	if (opeType != 0) {
    		navFlag[0] = false;
    		navFlag[1] = false;
    	}

    	horcBtnNext.setEnabled(navFlag[0]);
    	if(navFlag[0] == true) {
    	  horcBtnNext.setToolTipText(RJHorcGuide.PAIR_cmdNext_T.getGuidance());
    	}
    	else {
    	  horcBtnNext.setToolTipText(RJHorcGuide.PAIR_cmdNext_Disable_T.getGuidance());
    	}

    	horcBtnPrev.setEnabled(navFlag[1]);
    	if(navFlag[1] == true) {
    	  horcBtnPrev.setToolTipText(RJHorcGuide.PAIR_cmdPrevious_T.getGuidance());
    	}
    	else {
    	  horcBtnPrev.setToolTipText(RJHorcGuide.PAIR_cmdPrevious_Disable_T.getGuidance());
    	}
		navFlag = null;
    	return showPair;
    }

    /**
     * テーブル用に、指定CU Pairの指定個数を取得
     * @param showPair: 表示する CU Pairの数
     * pathIndex : StartPointから ShowPair までのホストパスの配列添字を格納する
     * @param dataArray: 取得したPairデータの格納先
     */
    boolean getShowPair(int showPair, int[] pathIndex, ArrayList dataArray ) {
    	int nIndex = 0;
    	// CU番号のみ選択されていた場合でも、Indexは CU内であり、Arrayは表示全数分のため、
    	// nIndex の初期化は結局ここ(0)で良い。
    	RJHorcPGL horcPGL;
    	RJDataRmcpPairofCU cuPair;
    	RJDataRmcp1PairSummary pairData;
    	ArrayList array;
    	RJRmcpPairDataForDisplay arrayPairData;
    	dataArray.clear();
    	// Each row reads pathIndex[i] as an index into the list for the selected node. It then
    	// finds the pair record by CU number in pairOf1CU and by LDEV number in that CU's pair
    	// list. The four branches differ only in which list they index.
    	for ( int i = 0; i < showPair; ++i ){
    	    if (nodeIntValue == -1) {
    	        // 全体表示されていた場合（ツリー最上位を指定）
                    horcPGL = (RJHorcPGL) allPaths.get( pathIndex[nIndex+i] );
                    // Any null step or failed checkAllParam stops the whole fetch and returns
                    // false. Rows already added stay in dataArray.
                    if(horcPGL == null) {
                      putLog(sTRCKey, "getShowPair()", "horcPGL = null, 1st.", 0);
                      return false;
                    }
                    if(horcPGL.checkAllParam() == false) {
                      // 正しくない値が入っている
                      putLog(sTRCKey, "getShowPair()", "checkAllParam() = false, 1st.", 0);
                      return false;
                    }
                    cuPair = (RJDataRmcpPairofCU)pairOf1CU.get( horcPGL.getCUNumber() );
                    if(cuPair == null) {
                      // データが正しく補足できていないはず
                      putLog(sTRCKey, "getShowPair()", "cuPair = null, 1st.", 0);
                      return false;
                    }
                    array = cuPair.getPairList();
                    if(array == null ) {
                      // データが正しく補足できていないはず
                      putLog(sTRCKey, "getShowPair()", "array = null, 1st.", 0);
                      return false;
                    }
                    pairData = (RJDataRmcp1PairSummary)( array.get( horcPGL.getLDEVNumber() ) );
                    arrayPairData = new RJRmcpPairDataForDisplay( horcPGL, pairData );
                    dataArray.add( arrayPairData );
                }
                else if (nodeIntValue < 0x1000) {
                    // CUが選択されていた場合
                    horcPGL = (RJHorcPGL) pathOf1CU[nodeIntValue].get(pathIndex[nIndex+i]);
                    if(horcPGL == null) {
                      putLog(sTRCKey, "getShowPair()", "horcPGL = null, 2nd.", 0);
                      return false;
                    }
                    if(horcPGL.checkAllParam() == false) {
                      // 正しくない値が入っている
                      putLog(sTRCKey, "getShowPair()", "checkAllParam() = false, 2nd.", 0);
                      return false;
                    }
                    cuPair = (RJDataRmcpPairofCU)pairOf1CU.get( horcPGL.getCUNumber() );
                    if(cuPair == null) {
                      // データが正しく補足できていないはず
                      putLog(sTRCKey, "getShowPair()", "cuPair = null, 2nd.", 0);
                      return false;
                    }
                    array = cuPair.getPairList();
                    if(array == null ) {
                      // データが正しく補足できていないはず
                      putLog(sTRCKey, "getShowPair()", "array = null, 2nd.", 0);
                      return false;
                    }
                    pairData = (RJDataRmcp1PairSummary)( array.get( horcPGL.getLDEVNumber() ) );
                    arrayPairData = new RJRmcpPairDataForDisplay( horcPGL, pairData );
                    dataArray.add( arrayPairData );
                }
                else if (nodeIntValue < 0x10000){
                    // Portが選択されていた場合
                    horcPGL = (RJHorcPGL) pathOf1Port[nodeIntValue-0x1000].get(pathIndex[nIndex+i]);
                    if(horcPGL == null) {
                      putLog(sTRCKey, "getShowPair()", "horcPGL = null, 3rd.", 0);
                      return false;
                    }
                    if(horcPGL.checkAllParam() == false) {
                      // 正しくない値が入っている
                      putLog(sTRCKey, "getShowPair()", "checkAllParam() = false, 3rd.", 0);
                      return false;
                    }
                    cuPair = (RJDataRmcpPairofCU)pairOf1CU.get( horcPGL.getCUNumber() );
                    if(cuPair == null) {
                      // データが正しく補足できていないはず
                      putLog(sTRCKey, "getShowPair()", "cuPair = null, 3rd.", 0);
                      return false;
                    }
                    array = cuPair.getPairList();
                    if(array == null ) {
                      // データが正しく補足できていないはず
                      putLog(sTRCKey, "getShowPair()", "array = null, 3rd.", 0);
                      return false;
                    }
                    pairData = (RJDataRmcp1PairSummary)( array.get( horcPGL.getLDEVNumber() ) );
                    arrayPairData = new RJRmcpPairDataForDisplay( horcPGL, pairData );
                    dataArray.add( arrayPairData );
                }
                else {
                // Host Groupが選択されていた場合
                horcPGL = (RJHorcPGL) pathOf1Port[(nodeIntValue & 0xFF00)>>8].get(pathIndex[nIndex+i]);
                if(horcPGL == null) {
                  putLog(sTRCKey, "getShowPair()", "horcPGL = null, 3rd.", 0);
                    return false;
                }
                if(horcPGL.checkAllParam() == false) {
                  // 正しくない値が入っている
                  putLog(sTRCKey, "getShowPair()", "checkAllParam() = false, 3rd.", 0);
                  return false;
                }
                cuPair = (RJDataRmcpPairofCU)pairOf1CU.get( horcPGL.getCUNumber() );
                if(cuPair == null) {
                  // データが正しく補足できていないはず
                  putLog(sTRCKey, "getShowPair()", "cuPair = null, 3rd.", 0);
                  return false;
                }
                array = cuPair.getPairList();
                if(array == null ) {
                  // データが正しく補足できていないはず
                  putLog(sTRCKey, "getShowPair()", "array = null, 3rd.", 0);
                  return false;
                }
                pairData = (RJDataRmcp1PairSummary)( array.get( horcPGL.getLDEVNumber() ) );
                arrayPairData = new RJRmcpPairDataForDisplay( horcPGL, pairData );
                dataArray.add( arrayPairData );
            }
        }
        return true;
    }


    /**
     * horcMakePairTableForEdit 生成, table表示, 表示ペア数表示
     */
    void horcPairEditTableDisplay(int showPair){
        String[] guidanc;
        int i, j;

        if (horcMakePairTableForEdit != null) {
            horcMakePairTableForEdit = null;
        }

        // Codes 33–38 are codes 1–6 plus 32 and select the "_A" column sets; codes 1–6 select the
        // "_S" sets. Any other code shows colmPreset, and no setter below fills its rows, so they
        // stay empty.
        switch ( opeType ) {
        case 1:
            guidanc = RJHorcGuide.colmAddPair_S;
            horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            break;
        case 2:
            guidanc = RJHorcGuide.colmPairOpt_S;
            horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
            break;
        case 4:
            guidanc = RJHorcGuide.colmSplitR_S;
            horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
            break;
        case 5:
            guidanc = RJHorcGuide.colmSplitS_S;
            horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
            break;
        case 6:
            guidanc = RJHorcGuide.colmResync_S;
            horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
            break;
        case 33:
            guidanc = RJHorcGuide.colmAddPair_A;
            horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            break;
        case 34:
            guidanc = RJHorcGuide.colmPairOpt_A;
            horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
            break;
        case 36:
            guidanc = RJHorcGuide.colmSplitR_A;
            horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            break;
        case 37:
            guidanc = RJHorcGuide.colmSplitS_A;
            horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            break;
        case 38:
            guidanc = RJHorcGuide.colmResync_A;
            horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            break;
        default:
            guidanc = RJHorcGuide.colmPreset;
            horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
            break;
        }

        // ペア数分の表示データ配列を生成
        String[][] showPairData = new String[showPair][guidanc.length];
        int[][] cellAttrB       = new int[showPair][guidanc.length];
        for (i = 0; i < showPair; i++) {
            for (j = 0; j < guidanc.length; j++) {
                String temp = new String();
                showPairData[i][j] = temp;
                // cellAttrB starts at -1 for every cell here, whereas the main table leaves it at
                // 0.
                cellAttrB[i][j]    = -1;
            }
        }
        int[][] cellAttrA       = new int[showPair][guidanc.length];
        int[]   colAttr         = new int[guidanc.length];

        // Pairデータを設定パラメータから取得
        if ((opeType == 1) ||
        	(opeType == 33)) {
            getPairInfo.horcSetPairTableDataForAddPair(opeType, setParam,showPairData, cellAttrA,colAttr );
        }
        else if ((opeType == 2) ||
        		(opeType == 34 ) ){
            getPairInfo.horcSetPairTableDataForPairOption(opeType,setParam,showPairData, cellAttrA,colAttr);
        }
        else if ((opeType == 4) ||
        		(opeType == 36)   ){
            getPairInfo.horcSetPairTableDataForSuspend( opeType,setParam,showPairData, cellAttrA,colAttr );

        }
        else if ((opeType == 5) ||
        		(opeType == 37)   ){
            getPairInfo.horcSetPairTableDataForDelPair( opeType,setParam,showPairData, cellAttrA,colAttr );
        }
        else if ((opeType == 6) ||
        		(opeType == 38)   ){
            getPairInfo.horcSetPairTableDataForResume( opeType,setParam,showPairData, cellAttrA,colAttr );
        }
        RJRCCellDatExt[][] addCellsData  = new RJRCCellDatExt[showPair][guidanc.length];

        horcMakePairTableForEdit = new RJRmcpMakeTable();

        if (horcMakePairTableForEdit != null) {

        	/* Drag&Drop用のフラグを設定 */
        	horcMakePairTableForEdit.attrbFlag = 0;

            horcMakePairTableForEdit.makeRmcpTable( showPairData, guidanc, horcPairPresetTable,
                                 horcPairPresetTableModel,horcPairPresetTableRend,
                                 addCellsData,cellAttrA,cellAttrB,colAttr);
        }
        else {
            opeType = 0;
            horcLabelPairOpe.setText(RJHorcGuide.LabelPairOpeShow.getGuidance());
        }

        // The count is read after the table is rebuilt, so it reflects the rows just made.
        jLabel_PairPresetCount.setText(RJHorcGuide.RCPresetTitle.getGuidance() + ": " + horcPairPresetTable.getRowCount());
    }

}
