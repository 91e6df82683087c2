/*
 * Builds a tab for reviewing ports and queuing attribute changes: a tree groups ports under
 * attribute nodes, a main table lists the ports of the selected tree node, and a lower preset
 * table lists the pending changes held by the PresetManager of PortOperationDataControl.
 * createPanel must run before anything else, because it creates the data control, the tree view
 * restorer and every component that the other methods use. Each showPanel reloads the port list
 * into the tree and empties both tables. Right-click popups send their items to actionPerformed,
 * and the chosen action updates the preset manager, the tree model and the preset table together.
 * The apply button validates and confirms the presets, starts the apply and disables the frame;
 * applyProcessFinished, which receives the apply-end callback, reloads the views and releases the
 * frame.
 */
package lanvivan.client.exdevice.portoperation;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.restoreview.DefaultTreeViewRestorer;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.com.restoreview.UnsupportedRestoreModeException;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.exdevice.DefaultFuncPanel;
import lanvivan.client.exdevice.ExternalDevicePanel;
import lanvivan.client.exdevice.UnsupportedClassException;
import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BaseMenuItem;
import lanvivan.client.exdevice.com.SortRequestStatus;
import lanvivan.client.exdevice.data.ApplyEndListener;
import lanvivan.client.exdevice.data.EXDException;
import lanvivan.client.exdevice.data.PortAttribute;
import lanvivan.client.exdevice.data.PortInfo;
import lanvivan.client.exdevice.data.PortOperationDataControl;
import lanvivan.client.exdevice.data.PortTimer;
import lanvivan.client.exdevice.data.PresetData;
import lanvivan.client.exdevice.data.PresetManager;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.presetview.PresetViewManager;
import lanvivan.client.exdevice.presetview.UnsupportedPresetDataException;

/**
 * 詳細のポートパスウィンドウ
 */
public class PortOperationPanel extends RJComPanel implements
	ExternalDevicePanel,
	ActionListener,
	ApplyEndListener {

	//----------< Constructors >----------

	/**
	 * 詳細のポートパスウィンドウのコンストラクタ<br>
	 */
	public PortOperationPanel(RJDataControl rjdatactl) {
		// Only hands the data control to the superclass. Every component field stays null until
		// createPanel runs, so showPanel cannot be the first call.
		super(rjdatactl);
	}

	//----< Methods implemented in ExternalDevicePanel >----

	/**
	 * タブページの画面を初期化して表示する<br>
	 * 画面項目の初期化、表示処理を行う。
     * @param boolean editMode　：　true : 編集モード、false : 閲覧モード
     * @return　true
	 */
	public boolean showPanel(boolean editMode) {
		
        // Both buttons stay disabled while the tree and tables are rebuilt. They are enabled again
        // at the end only when edit mode and write permission both hold.
        applyButton.setEnabled(false);
        cancelButton.setEnabled(false);
        
		try {
			setEnableGLPRCmb(false);
			
			// judgeCancelRefresh is true in every case except the show that comes straight after a
			// cancel, which clears it. That show keeps the current structure instead of
			// initializing it again.
			if (judgeCancelRefresh) {
				portOperationDataControl.initStructure();
			}
			
			// The returned manager is not kept; the methods that need it fetch it again later.
			portOperationDataControl.getPresetManager();

			//メインパネルテキスト表示
			Collection mainCol = portOperationDataControl.getPortList();

			// Saves the tree's display state before setViewPortList rebuilds the nodes, so that
			// restoreViewComponent can reapply it afterwards using the mode set in createPanel.
			treeViewRestorer.saveViewComponent(mainTree);
			//ツリーにポート一覧を設定
			((PortTreeModel) mainTree.getModel()).setViewPortList(mainCol);
			
			//メインパネルのDataModelを設定
			((MainTableModel) mainTable.getModel()).setViewPortList(null);
			// A null collection makes the count label read "0", which matches the emptied main
			// table.
			mainTableRowsCount(null);
			//変更パネルDataModelを設定
			((PresetTableModel) changeTable.getModel()).setViewPortList(null);
			// Passing a null manager makes the change label show the no-operation text.
			changeItem(null);
			presetTableRowsCount(null);

			// 適用終了を受け取るリスナを登録する。
			portOperationDataControl.addApplyEndListener(this);
            
            // Restoring only after the new port list is in place lets the saved state map onto the
            // rebuilt nodes.
            treeViewRestorer.restoreViewComponent(mainTree);

			// JTreeを展開
			SwingUtilities.invokeLater(new Runnable() {
				// Queued on the event thread so the expansion runs after the current model updates
				// are handled. Row 0 is the root, so expanding it shows its attribute nodes.
				public void run() {
					mainTree.expandRow(0);
				}
			});

		} catch (UnsupportedComponentException ex) {
			// Reached when the tree view state cannot be saved or restored. It shows message
			// 610/7060 with a single OK button and then ends the request with that message's error
			// level.
			ex.printStackTrace();

			RJDataMsg rjdatamsg = getMsg(610, 7060);

			//[OK]ボタン表示する
			GuidanceManager guidmgr = GuidanceManager.getInstance();
			String[] stringArray = { guidmgr.getFieldValue("STRING_BTN_OK") };
			RJComDialog.show(this, rjdatamsg, 0,
					stringArray, stringArray[0]);

			endRequest(rjdatamsg.getErrorLevel());

		} catch (EXDException e) {

			GuidanceManager guidmgr = GuidanceManager.getInstance();
			String[] stringArray = { guidmgr.getFieldValue("STRING_BTN_OK") };
			
			// The EXDException carries its own position and code, and these select the message
			// group and number shown to the user.
			RJDataMsg msg = getMsg(e.getPosition(), e.getCode());
			
			// This path closes the wait dialog before showing the error; the
			// UnsupportedComponentException path does not.
			closeWaitDialog();
			RJComDialog.show(this, msg, 0,
					stringArray, stringArray[0]);

			endRequest(msg.getErrorLevel());
		}

		// Set on every path after the try, so one cancel skips initStructure for only a single
		// showPanel.
		judgeCancelRefresh = true;

		// Permission is read again on each show and kept in the field, which the popup handler
		// also overwrites.
		bWritePermission = writePermission();
		
		//編集モードで表示する場合
		boolean bProductEdit = editMode && bWritePermission;

		// Example: editMode false with permission true gives bProductEdit false, so Apply and
		// Cancel stay disabled.
		applyButton.setEnabled(bProductEdit);
		cancelButton.setEnabled(bProductEdit);

		return true;
	}
	
	/**
	 * タブページを対象閉塞中に表示可／不可の設定を行う<br>
	 * trueにするとタブの設定に関わらず、表示可となる。
	 * @param　なし
	 * @return　 true（常に対象閉塞中の表示を可にする）
	 */
	public boolean isPanelEnabledInStartingFromSVP() {
		
		return true;
	}
		
	/**
	 * タブページのチェックを行う<br>
	 * プリセットデータが一件以上あるか確認する
	 * @param　なし
	 * @return　プリセットデータがあればtrue
	 */
	public boolean chkSts() {
		// Apply is blocked while this returns false. An empty entry collection means there are no
		// pending changes to apply.
		PresetManager preMan = portOperationDataControl.getPresetManager();
		Collection col = preMan.getAllEntry();
		
		if (col.isEmpty()) {
			return false;
		}
		
		return true;
	}

	/**
	 * タブページの商品番号を取得する<br>
	 * 商品番号を取得する
	 * @param　なし
	 * @return 567  商品番号
	 */
	public String getProductNumber() {
		// A fixed value that is not read from any data.
		return "567";
	}

	/**
	 * タブページの識別IDを取得する<br>
	 * @param　なし
	 * @return  1
	 */
	public int getTabID() {
		return 1;
	}

	/**
	 * タブページのタイトルを取得する<br>
	 * @param　なし
	 * @return GuidanceManager.getInstance().getFieldValue("STRING_TTL_PORTOPERATIONTAB");
	 */
	public String getTabTitle() {
		GuidanceManager guidmgr = GuidanceManager.getInstance();
		return guidmgr.getFieldValue("STRING_TTL_PORTOPERATIONTAB");
	}
	
	/**
	 * 終了処理によってアクティブ化されたインスタンスや使用したデータを放棄する<br>
	 * 全てインスタンスを破棄する。
	 * @param　なし
	 * @return　なし 
	 */
	public void destroyPanel() {
		// Drops every component and the data control, then removes all children. After this the
		// panel has nothing to show until createPanel builds it again.
		this.applyButton = null;
		this.cancelButton = null;
		this.changeItemLabel = null;
		this.changeTable = null;
		this.mainTable = null;
		this.mainTableHeader = null;
		this.mainTableRowsCountLabel = null;
		this.mainTree = null;
		this.portOperationDataControl = null;
		this.presetTableHeader = null;
		this.presetTableRowsCountLabel = null;
		this.treeViewRestorer = null;
		
		this.removeAll();
	}

	/**
	 * 画面要素を初期化して配置する<br>
	 * @param　なし
	 * @return　 なし
	 */
	public void createPanel() {
		// The order matters: the restorer and data control come first, then createComponents
		// builds the tree and tables that buildPanelLayout places.
		RJDataControl rjdatactl = getDataCtl();
		
		try {

			// The restore mode is passed to the restorer exactly as written.
			int nRestoreMode = 0x61;

			treeViewRestorer = new DefaultTreeViewRestorer();
			treeViewRestorer.setRestoreMode(nRestoreMode);
			
			portOperationDataControl = new PortOperationDataControl(rjdatactl);

			//書込み権限を確認する（結果は使用しない）。
			writePermission();

			//画面要素の作成
			createComponents();

			//画面要素の配置
			buildPanelLayout();

		} catch (UnsupportedRestoreModeException ex) {
			// setRestoreMode throws before createComponents is reached, so in this branch the
			// panel is left without components or layout.
			ex.printStackTrace();
			ex.printStackTrace();

			RJDataMsg rjdatamsg = getMsg(610, 7060);

			//[OK]ボタン表示する
			GuidanceManager guidmgr = GuidanceManager.getInstance();
			String[] stringArray = { guidmgr.getFieldValue("STRING_BTN_OK") };
			RJComDialog.show(this, rjdatamsg, 0,
					stringArray, stringArray[0]);

			endRequest(rjdatamsg.getErrorLevel());
		}
	}

	/**
	 * 余白のインスタンスを生成する
	 * @param　なし 
	 * @return　new Insets 4 4 4 4をreturn
	 */
	public Insets getInsets() {
		// Gives a fixed 4-pixel margin on every side and returns a new Insets object on each call.
		return new Insets(4, 4, 4, 4);
	}
	
	/**
	 * リフレッシュ終了時の処理を行う。エラーがあれば処理中ダイアログを閉じる。
	 * @param　int requestId
	 * @param　int errorLevel
	 * @return 
	 */
	public void refreshEndChk(int requestId, int errorLevel) {
		// Any non-zero error level closes the wait dialog before the superclass handles the end of
		// the refresh.
		if(errorLevel != 0) {
			closeWaitDialog();
		}
		super.refreshEndChk(requestId, errorLevel);
	}
	

	/**
	 * 否活性にしたくないため、trueを返す。
	 * @param　なし
	 * @return  true
	 */
	public boolean isRefonExpire() {
		return true;
	}

	/**
	 * データが無い場合に1画面で閲覧でき、スクロールバー不要な横幅となるようにデフォルト列幅を設定します。<br>
	 * @param　なし
	 * @return
	 */
	public void initMainColWidth() {

		// The cast assumes the table keeps the default column model. The model must already be
		// set, or getColumn fails for want of columns.
		DefaultTableColumnModel columnModel = (DefaultTableColumnModel) mainTable
				.getColumnModel();

		MainTableCellRenderer cellRenderer;
		cellRenderer = new MainTableCellRenderer();

		// One renderer instance is shared by all MAX_MAINCOL (3) columns.
		TableColumn[] columns = new TableColumn[MAX_MAINCOL];
		for (int i = 0; i < MAX_MAINCOL; i++) {
			columns[i] = columnModel.getColumn(i);
			columns[i].setCellRenderer(cellRenderer);
		}
		// The main table uses AUTO_RESIZE_ALL_COLUMNS, so the widths 220/180/140 (540 in total)
		// set the columns' shares of the space rather than fixed pixel widths.
		columns[COL_PORT].setPreferredWidth(220);
		columns[COL_ATTRIBUTE].setPreferredWidth(180);
		columns[COL_PCBSPEED].setPreferredWidth(140);
	}

	/**
	 * データが無い場合に1画面で閲覧でき、スクロールバー不要な横幅となるようにデフォルト列幅を設定します。<br>
	 * @param　なし
	 * @return
	 */
	public void initChangeColWidth() {

		// The preset table has resizing turned off, so the widths set here are its real column
		// widths.
		DefaultTableColumnModel columnModel = (DefaultTableColumnModel) changeTable
				.getColumnModel();

		PresetTableCellRenderer cellRenderer;
		cellRenderer = new PresetTableCellRenderer();

		// The loop covers all MAX_PRESETCOL (4) columns; the preset model must supply at least
		// that many.
		TableColumn[] columns = new TableColumn[MAX_PRESETCOL];
		for (int i = 0; i < MAX_PRESETCOL; i++) {
			columns[i] = columnModel.getColumn(i);
			columns[i].setCellRenderer(cellRenderer);
		}

		// The column index constants are shared with the main table, and COL_ERROR exists only
		// here. The total width is 220+180+140+100 = 560.
		columns[COL_PORT].setPreferredWidth(220);
		columns[COL_ATTRIBUTE].setPreferredWidth(180);
		columns[COL_PCBSPEED].setPreferredWidth(140);
		columns[COL_ERROR].setPreferredWidth(100);
	}

	/**
	 * ポップアップメニューから選択された処理を行う。<br>
	 * @param　ActionEvent  e
	 * @return
	 */
	public void actionPerformed(ActionEvent e) {

		// Menu items are matched by label text, so every label must resolve to a different string.
		// If two keys gave the same text, the first matching branch would win. Items from both
		// popups arrive here.
		GuidanceManager guidmgr = GuidanceManager.getInstance();
		String strExternalPath = guidmgr.getFieldValue("STRING_MNU_CHANGETOEXTERNAL");
		String strChangePath = guidmgr.getFieldValue("STRING_MNU_CHANGETOTARGET");
		String strChangeTime = guidmgr.getFieldValue("STRING_MNU_CHANGETIMER");
		String strShowDetail = guidmgr.getFieldValue("STRING_MNU_PRESETTINGDETAIL");
		String strDeletePath = guidmgr.getFieldValue("STRING_MNU_DELETEPATH");

		// The only registered sources are the popup items built in onMainPanelClicked and
		// onPresetPanelClicked.
		JMenuItem menuSource = (JMenuItem) e.getSource();
		String strSource = menuSource.getText();

		//クリックされたメニュー
		if (strSource.equals(strChangeTime)) {
			//タイマの変更（処理なし）
		} else if (strSource.equals(strExternalPath)) {
			//退避へ
			doChangeAttribute(6);
        } else if (strSource.equals(strChangePath)) {
			//系へ
			doChangeAttribute(3);
        } else if (strSource.equals(strShowDetail)) {
			//設定変更詳細
			doShowDetail();
        } else if (strSource.equals(strDeletePath)) {
			//選択されたデータを削除する。
			doDeleteData();
		} else {
			// Text that matches no menu label is read and ignored.
			menuSource.getText();
		}
	}

	/**
	 * 選択された行の属性を変更し、プリセットに登録する<br>
	 * @param　int newAttribute
	 * @return
	 */
	public void doChangeAttribute(int newAttribute) {
		
		GuidanceManager.getInstance();

		// Works out which tree path to select again once the ports have moved.
		TreePath selectedPath = null;
		TreePath treepath = mainTree.getSelectionPath();
		
		if (treepath != null) {

			Object treeNode = treepath.getLastPathComponent();
			// A selected port leaf is widened to the path of its parent attribute node. Attribute
			// nodes and other nodes are kept as they were selected.
			if (treeNode instanceof PortTreeNode) {
				
				PortTreeNode portTreeNode = (PortTreeNode) treeNode;
				// The cast assumes each PortTreeNode sits directly under an AttributeTreeNode.
				AttributeTreeNode attributeTreeNode = (AttributeTreeNode) portTreeNode
						.getParent();
				TreeNode[] path = attributeTreeNode.getPath();

				selectedPath = new TreePath(path);

			} else if (treeNode instanceof AttributeTreeNode) {
				
				selectedPath = treepath;

			} else {
				
				selectedPath = treepath;
			}
		}

		mainTable.getSelectedRowCount();

		PortTreeModel treeModel = (PortTreeModel) mainTree.getModel();
		MainTableModel mainPanelModel = (MainTableModel) mainTable.getModel();

		//選択されたデータ行番号（転記元の行数）
		int selectedRows[] = mainTable.getSelectedRows();
		PresetManager preMan = portOperationDataControl.getPresetManager();

		ArrayList<PortInfo> changeList = new ArrayList<PortInfo>();
		
		// For each selected row: rows already at the target attribute are skipped, and rows whose
		// attribute refuses the change are left out. Example: a row at 3 with newAttribute 6 and
		// canChangeTo(6) true goes into changeList and its preset is registered. A row already at
		// 6 is skipped.
		for (int i = 0; i < selectedRows.length; ++i) {
			
			PortInfo data = mainPanelModel.getValueRowAt(selectedRows[i]);
			PortAttribute attr = data.getAttribute();
			// The original attribute is used for the tree search, not any value changed earlier.
			int nowAttr = attr.getOrgAttribute();
			
			if (attr.getAttribute() != newAttribute) {

				treeModel.searchTreeNode(nowAttr, data);

				if (attr.canChangeTo(newAttribute)) {
					//既に変更済みのデータの場合
					if (attr.isModify()) {
						//プリセットデータのパスツリーからデータを削除する。
						treeModel.deletePresetDataTreeNode(data);
					}
					
					changeList.add(data);
					// The object returned by setAttribute is what enters the preset manager.
					preMan.add(attr.setAttribute(newAttribute));
				}
			}
		}

		// The preset table always shows every entry in the manager, so changes made earlier stay
		// listed beside this batch.
		Collection mainCol = preMan.getAllEntry();
		PresetTableModel changePanelModel = (PresetTableModel) changeTable.getModel();
		
		//変更内容表示用データモデルを画面に設定
		changePanelModel.setViewPortList(mainCol);
		changeItem(preMan);
		presetTableRowsCount(mainCol);
		
		// The tree nodes are moved only after the presets are registered, and only the ports
		// gathered in changeList are moved.
		treeModel.moveTreeNode(newAttribute, changeList);

		// Clearing first makes setSelectionPath fire a selection event even when the path is the
		// same. The listener then reloads the main table from the moved nodes; a null path leaves
		// the selection empty.
		mainTree.clearSelection();
		mainTree.setSelectionPath(selectedPath);
	}

	/**
	 * 選択された プリセット設定変更データ のすべての設定事項の詳細を表示する。<br>
	 * @param なし
	 * @return
	 */
	public void doShowDetail() {
		PresetTableModel ptm = (PresetTableModel) changeTable.getModel();
		
		// 選択されている転記先行を取得
		int[] targetRows = changeTable.getSelectedRows();

		int targetLen = targetRows.length;
		// Nothing happens when no preset rows are selected.
		if (targetLen > 0) {

			PresetData[] presetData = new PresetData[targetLen];
			for (int i = 0; i < targetRows.length; ++i) {

				// 選択された行数分の PresetData を取得
				PresetData spd = ptm.getValueRowAt(targetRows[i]).getAttribute();
				presetData[i] = spd;
			}

			// 構成詳細用マネージャを取得
			Frame frame = DefaultFuncPanel.getTopFrame(this);
			PresetViewManager pvm = PresetViewManager.getInstance();
			try {
				pvm.showDetailDialog(frame, presetData);
				
			} catch (UnsupportedPresetDataException ex) {
				ex.printStackTrace();

				RJDataMsg rjdatamsg = getMsg(610, 7060);

				//[OK]ボタン表示する
				GuidanceManager guidmgr = GuidanceManager.getInstance();
				String[] stringArray = { guidmgr.getFieldValue("STRING_BTN_OK") };
				RJComDialog.show(this, rjdatamsg, 0,
						stringArray, stringArray[0]);

				endRequest(rjdatamsg.getErrorLevel());
				return;

			} catch (UnsupportedClassException ex) {
				ex.printStackTrace();

				RJDataMsg rjdatamsg = getMsg(610, 7060);

				//[OK]ボタン表示する
				GuidanceManager guidmgr = GuidanceManager.getInstance();
				String[] stringArray = { guidmgr.getFieldValue("STRING_BTN_OK") };
				RJComDialog.show(this, rjdatamsg, 0,
						stringArray, stringArray[0]);

				endRequest(rjdatamsg.getErrorLevel());
				return;
			}
		}
	}

	/**
	 * 選択されたデータを削除する<br>
	 * @param　なし 
	 * @return
	 */

	public void doDeleteData() {
		
		PresetTableModel presetPanelModel = (PresetTableModel) changeTable.getModel();
		PresetManager preMan = portOperationDataControl.getPresetManager();

		//削除の確認
		RJDataMsg rjdatamsg = getMsg(610,9060);
        GuidanceManager guidmgr = GuidanceManager.getInstance();
        String strOK = guidmgr.getFieldValue("STRING_BTN_OK");
        String strCancel = guidmgr.getFieldValue("STRING_BTN_CANCEL");
        String[] stringArray = {strOK, strCancel};
        int num = RJComDialog.show(this, rjdatamsg, 0, stringArray, stringArray[0]);
		
		// Index 0 is the OK button. Cancel or closing the dialog skips the deletion, but the
		// preset table is still redisplayed below.
		if(num == 0){
			TreePath selectedPath = null;
			TreePath treepath = mainTree.getSelectionPath();
			// Widens a selected port leaf to its attribute node, as doChangeAttribute does, so the
			// selection can be restored afterwards.
			if (treepath != null) {

				Object treeNode = treepath.getLastPathComponent();

				if (treeNode instanceof PortTreeNode) {

					PortTreeNode portTreeNode = (PortTreeNode) treeNode;
					AttributeTreeNode attributeTreeNode = (AttributeTreeNode) portTreeNode
							.getParent();
					TreeNode[] path = attributeTreeNode.getPath();

					selectedPath = new TreePath(path);

				} else if (treeNode instanceof AttributeTreeNode) {

					selectedPath = treepath;

				} else {

					selectedPath = treepath;
				}
			}
	
			changeTable.getSelectedRowCount();
			
			//選択されたデータ行番号（転記元の行数）
			int selectedRows[] = changeTable.getSelectedRows();
	
			//選択されたデータを削除する。
			for (int i = 0; i < selectedRows.length; ++i) {
	
				PortInfo porInfoData = presetPanelModel.getValueRowAt(selectedRows[i]);

				System.out.println("    #### porInfoData = " + porInfoData);
				PortAttribute attr = porInfoData.getAttribute();
				
				PortTreeModel treeModel = (PortTreeModel) mainTree.getModel();
				// プリセットデータのパスツリーからデータを削除する。
				treeModel.deletePresetDataTreeNode(porInfoData);
				
				preMan.remove(attr);
			}

			// Clearing and setting again forces a selection event, so the main table reloads from
			// the changed tree.
			mainTree.clearSelection();
			//選択したデータ
			mainTree.setSelectionPath(selectedPath);
		}

		// Runs whether or not the deletion was confirmed, so the table, change label and count
		// always match the manager.
		Collection presetCol = preMan.getAllEntry();
		
		((PresetTableModel) changeTable.getModel()).setViewPortList(presetCol);
		
		//変更項目を設定
		changeItem(preMan);
		presetTableRowsCount(presetCol);
	}

	/**
	 * @param boolean b
	 * @return boolean
	 */
	public boolean setModify(boolean b) {
		// Passes the flag to the superclass and returns its result unchanged.
		boolean retValue = super.setModify(b);
		System.out.println("    ####  setModify ");
				
		return retValue;
	}

	/**
	 * リクエスト終了時の処理を行い、必要ならグレー表示を解除する。
	 * @param int errorLevel
	 * @return 
	 */
	public void endRequest(int errorLevel) {

		// The superclass runs first. The top frame, disabled when apply starts, is then enabled
		// again for every level except 6 and 7. Example: level 0 enables it, and level 7 leaves it
		// disabled.
		super.endRequest(errorLevel);

		//グレー表示解除
		if (errorLevel != 6
				&& errorLevel != 7) {

			//グレー表示解除
			Frame frame = DefaultFuncPanel.getTopFrame(this);
			if (frame != null) {
				frame.setEnabled(true);
			}
		}
	}
	
	/**
	 * リクエスト終了時の処理を行い、必要ならグレー表示を解除する。
	 * @param int errorLevel
	 * @param int interactLevel
	 * @return super.endRequest()の戻り値
	 */
	public int endRequest(int errorLevel, int interactLevel) {
		// The frame stays disabled for levels 6 and 7, and for level 9 when the superclass
		// returned 0. Every other combination enables it. Example: (9, result 1) enables the
		// frame, but applyProcessFinished turns 9 into 7 before calling, so that path keeps it
		// disabled.
		int retValue = super.endRequest(errorLevel, interactLevel);
		boolean flag=true;
		
		if ( errorLevel==9 && retValue==0 ) {
			flag=false;
		} else if ( errorLevel==6
		    || errorLevel==7 ) {
			flag=false;
		}
		
		//上記以外の場合にグレー表示解除
		if (flag) {
			
			Frame frame = DefaultFuncPanel.getTopFrame(this);

			//グレー表示解除
			if (frame != null) {
				frame.setEnabled(true);
			}
		}
		return retValue;
	}
	
	/**
	 * ガベージコレクタが始動したときに呼び出される<br>
	 * @param　 なし
	 * @return　なし
	 */
    protected void finalize() throws Throwable {
        // Only logs before handing over to the superclass.
        System.out.println("    ####  finalize( )");
        super.finalize();
    }
	
	/**
	 * 画面に使用するコンポーネント要素を生成する<br>
	 * @param なし
	 * @return
	 */
	private void createComponents() {
		
		//GuidanceManagerのインスタンスを取得
		GuidanceManager guidmgr = GuidanceManager.getInstance();
		// The guidance text becomes the user object of the root node.
		String strRootNode = guidmgr.getFieldValue("STRING_TNN_SUBSYSTEM");

		//------< メインパネル >---------
		
		//ツリーViewの作成
		DefaultMutableTreeNode rOotNode = new DefaultMutableTreeNode(strRootNode);
		// The tree model is built on this root, and setViewPortList later fills it with attribute
		// and port nodes.
		PortTreeModel treeModel = new PortTreeModel(rOotNode);
		PortTreeCellRenderer treeRenderer = new PortTreeCellRenderer();
			
		mainTree = new JTree();

		mainTree.setCellRenderer(treeRenderer);
		// With single selection, getSelectionPath and the lead path in treeSelectionNode always
		// refer to the same single node.
		mainTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);//ツリー選択モデルの作成
		mainTree.setModel(treeModel);//Treeモデルの作成


		MainTableCellRenderer mainPanelRenderer = null;
		mainPanelRenderer = new MainTableCellRenderer();

		//メインパネルデータテーブル作成
		mainTable = new JTable();
		
		// Clicks select whole rows only, which is how the popup handlers and doChangeAttribute
		// read the selection.
		mainTable.setCellSelectionEnabled(false);
		mainTable.setRowSelectionAllowed(true);
		mainTable.setColumnSelectionAllowed(false);
		mainTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		//レンダラーを設置してひとつのセルだけの色を変化できる。
		mainTable.setDefaultRenderer(Object.class, mainPanelRenderer);
				
		//ヘッダ表示可能
		mainTableHeader = mainTable.getTableHeader();
		//ヘッダ位置の変更できない
		mainTableHeader.setReorderingAllowed(false);
		//ヘッダ幅の変更可能
		mainTableHeader.setResizingAllowed(true);

		//メインパネルのModelを生成
		MainTableModel mainPanelModel = new MainTableModel();				
		// The model must be set before initMainColWidth, because the columns it sizes come from
		// this model.
		mainTable.setModel(mainPanelModel);
		
		initMainColWidth();
		
		//------< プリセット変更パネル >---------

		//レンダラーを設定
		PresetTableCellRenderer changePanelRenderer = null;
		changePanelRenderer = new PresetTableCellRenderer();

		changeTable = new JTable();

		changeTable.setCellSelectionEnabled(false);
		changeTable.setRowSelectionAllowed(true);
		changeTable.setColumnSelectionAllowed(false);
		// Turning auto resize off makes the widths set in initChangeColWidth exact; columns wider
		// than the view are reached by scrolling.
		changeTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		//レンダラーを設置してrow colorを変化できる
		changeTable.setDefaultRenderer(Object.class, changePanelRenderer);
		
		//ヘッダ表示可能
		presetTableHeader = changeTable.getTableHeader();
		//ヘッダ位置の変更できない
		presetTableHeader.setReorderingAllowed(false);
		//ヘッダ幅の変更できる
		presetTableHeader.setResizingAllowed(true);

		//プリセットパネルのModelを生成
		PresetTableModel presetPanelModel = new PresetTableModel();
		changeTable.setModel(presetPanelModel);

		// Called after setModel for the same reason as initMainColWidth.
		initChangeColWidth();
		
		//メインパネルのツリを選択時の処理を定義する。
		TreeSelectionListener treeSelectListener = new TreeSelectionListener() {
		
			
			public void valueChanged(TreeSelectionEvent e) {		
				// Every change of tree selection goes through treeSelectionNode to reload the main
				// table.
				treeSelectionNode(e);
			}
		};

		mainTree.addTreeSelectionListener(treeSelectListener);
		
		//マウスリスナの定義
		MouseAdapter mainPuneelMouseListener = new MouseAdapter() {
		
			
			// Press and release both reach the same check, because the popup trigger comes on
			// press on some platforms and on release on others.
			public void mousePressed(MouseEvent e) {
				
				mouseReleased(e);
			}
			
			
			public void mouseReleased(MouseEvent e) {
				
				//メインパネル
				if (e.isPopupTrigger()) {
					
					// Only the right mouse button opens the popup.
					if (!SwingUtilities.isRightMouseButton(e))
						return;

					Point p = e.getPoint();
					//行の合計数
					int count = mainTable.getRowCount();
					//指定された場所にある行のインデックスを返す
					int row = mainTable.rowAtPoint(p);

					//右クリックしていれば、選択リセット
					if (count != -1 && count > row) {

						// Focus is requested for this panel, not for the table.
						requestFocus();

						int column = mainTable.columnAtPoint(p);
						boolean inSelectionCell = mainTable.isCellSelected(row, column);
						
						// Right-clicking a row outside the current selection makes it the only
						// selected row. Right-clicking inside the selection keeps a multi-row
						// selection, so the popup applies to all of those rows.
						if (row != -1 && !inSelectionCell) {
							
							mainTable.setRowSelectionInterval(row, row);
							mainTable.setColumnSelectionInterval(column, column);
						}
					}
					
					// The popup opens even after a click below the rows; it then works on whatever
					// is still selected.
					onMainPanelClicked(e);
				}
			}
		};
		
		mainTable.addMouseListener(mainPuneelMouseListener);

		MouseAdapter PresetPuneelMouseListener = new MouseAdapter() {
		
			
			// Same press-or-release handling as the main table listener.
			public void mousePressed(MouseEvent e) {
				
				mouseReleased(e);
			}

			
			public void mouseReleased(MouseEvent e) {
				
				//プリセットパネル
				if (e.isPopupTrigger()) {
					
					// Only the right button continues on the preset table as well.
					if (!SwingUtilities.isRightMouseButton(e))
					return;

					Point p = e.getPoint();
					//行の合計数
					int count = changeTable.getRowCount();
					//指定された場所にある行のインデックスを返す
					int row = changeTable.rowAtPoint(p);
					
					//右クリックしていれば、選択リセット
					if (count != -1 && count > row) {

						requestFocus();

						int column = changeTable.columnAtPoint(p);
						boolean inSelectionCell = changeTable.isCellSelected(row, column);
						
						if (row != -1 && !inSelectionCell) {

							changeTable
							.setRowSelectionInterval(row, row);
							changeTable.setColumnSelectionInterval(
									column, column);
						}
					}
					
					// Shows the preset popup for the current selection.
					onPresetPanelClicked(e);
				}
			}
		};

		changeTable.addMouseListener(PresetPuneelMouseListener);

		MouseAdapter mainPuneelheaderMouseListener = new MouseAdapter() {
		
			
			public void mouseClicked(MouseEvent e) {
				
				Point p = e.getPoint(); // 座標を求めるオブジェクトを生成

				// The view column under the click is turned into its model index, so the sort
				// request names the model's column.
				int columnIndex = mainTableHeader.columnAtPoint(p);
				int modelIndex = mainTableHeader.getColumnModel()
						.getColumn(columnIndex).getModelIndex();
				
				System.out.println("    ####  modelIndex = " + modelIndex);
				
				// Each header click makes a new request object, and the table model itself
				// performs the sort.
				SortRequestStatus sortRequstStatus = new SortRequestStatus(
						modelIndex);

				((MainTableModel) mainTable.getModel())
						.onMainTableHeader(sortRequstStatus);
			}
		};

		mainTableHeader.addMouseListener(mainPuneelheaderMouseListener);

		MouseAdapter presetPuneelheaderMouseListener = new MouseAdapter() {
		
			
			public void mouseClicked(MouseEvent e) {
				
				Point p = e.getPoint(); // 座標を求めるオブジェクトを生成

				// Same conversion and sort request for the preset table header.
				int columnIndex = presetTableHeader.columnAtPoint(p);
				int modelIndex = presetTableHeader.getColumnModel().getColumn(
						columnIndex).getModelIndex();
				
				System.out.println("    ####  modelIndex = " + modelIndex);
				
				SortRequestStatus sortRequstStatus = new SortRequestStatus(
						modelIndex);

				((PresetTableModel) changeTable.getModel())
						.onPresetTableHeader(sortRequstStatus);
			}
		};

		presetTableHeader.addMouseListener(presetPuneelheaderMouseListener);

	}

	/**
	 * @param e
	 */
	private void treeSelectionNode(TreeSelectionEvent e) {

		//新選択時オブジェクトを取得
		TreePath treePath = e.getNewLeadSelectionPath();
		// The lead path is null when the selection is cleared, as in clearSelection. The main
		// table then keeps its rows until the next selection.
		if(treePath != null){
			Object treeNode = treePath.getLastPathComponent();
			
			differentAttributeProcess(treeNode);
		}
	}

	/**
	 * 画面要素を定位置に配置する
	 * <br>
	 * 全てコンポーネント要素の作成後に一ヵ所にまとめてレイアウトを直接指定する<br>
	 * パネル構成：
	 * <ul>
	 *    <li>    北：TitlePanel　予参関連画面のタイトル表示
	 *    <li>    中央：MainPanel　詳細情報表示　　
	 *    <li>    南： buttonPanel     applyButton {@link #applyButton}
	 *    <li>                                cancelButton {@link #cancelButton}
	 * </ul>
	 * @param なし
	 */
	private void buildPanelLayout() {
		
		//GuidenceManagerの設置
		GuidanceManager guidemgr = GuidanceManager.getInstance();

		//FontManager
		FontManager fntMngr = FontManager.getInstance();
		// Three fonts from the font manager: the normal font, the label font and the title font.
		Font fontNormal = fntMngr.getNormalFont(); // 標準サイズ表示文字用
		Font labelFont = fntMngr.getViewLabelFont();// ラベル用フォント
		Font titleFont = fntMngr.getTitleFont();

		//ColorManager
		ColorManager clrMngr = ColorManager.getInstance();
		// タイトル領域背景
		Color titleBack = clrMngr.getTitleAreaBackground();
		// メインパネル背景色
		Color mainBack = clrMngr.getInputAreaBackground();
		// グルーピングラベルの文字色
		Color labelForeground = clrMngr.getInputAreaLabelForeground();
		// グルーピングラベルの領域色
		Color labelBack = clrMngr.getInputAreaLabelBackground();
		// フォーム領域背景
		Color formBack = clrMngr.getComponentBackground();
		//選択項目選択の文字色
		Color labelSelectedForeground = clrMngr.getSelectedLineForeground();
		// パネル領域背景
		Color panelBack = clrMngr.getPanelAreaBackground();

		// This one line border is shared by the main count bar and the bottom status bar.
		Border compoundLineBorder = BorderFactory
				.createLineBorder(Color.blue);

		//SplitPane用変数の設定
		int orientationV = JSplitPane.VERTICAL_SPLIT;
		int orientationH = JSplitPane.HORIZONTAL_SPLIT;
		boolean continuousLayout= true;
		
		//--------< タイトルパネル表示作成 >--------

		//ラベル作成
		String strTitleName = guidemgr.getFieldValue("STRING_TTL_PORTOPERATIONTAB");

		// A 12x26 colored strip placed west of the title text.
		Dimension idLabelSize = new Dimension(12, 26);//ラベルサイズ
		
		JLabel idLabel = new JLabel();
		idLabel.setPreferredSize(idLabelSize);//大きさの設定
		idLabel.setOpaque(true);
		idLabel.setBackground(titleBack);
		
		//JLabelオブジェクトの作成
		JLabel innerLabel = new JLabel(strTitleName);
		innerLabel.setFont(titleFont);//文字標準フォントの設定
		innerLabel.setOpaque(false);
		
		//--------< TitleAreaLabelの配置 >--------
		//BorderLayoutを使用して、TitlePanelを作る
		BorderLayout titleBorderLayou = new BorderLayout(5, 3);
		
		JPanel subPanel = new JPanel();
		
		//BorderLayoutを作成
		subPanel.setLayout(titleBorderLayou);
		subPanel.setOpaque(false);
		
		//idLabelをBorderLayoutのwestにセット
		subPanel.add(idLabel, BorderLayout.WEST);
		
		//innerLabelをBorderLayoutのcenterにセット
		subPanel.add(innerLabel, BorderLayout.CENTER);
		//--------< TitleAreaLabelの配置 終>--------

		
		//--------< メインパネルの表示作成 >--------
		JScrollPane metroNaviTreeView = new JScrollPane();
		
		// The tree is scrolled inside the left side of the horizontal split.
		metroNaviTreeView.getViewport().setView(mainTree);

		/////////////////////////////////////////////////////////////////////////////////////////////////
		///////////////////////////////ツリーパネル作成/////////////////////
		/////////////////////////////////////////////////////////////////////////////////////////////////
		JPanel subWestPanel = new JPanel() {
		
			
			public Insets getInsets() {
				
				return new Insets(4, 4, 4, 4);
			}
		};

		//サブパネルの幅を設定
		Dimension subPanelLabelSize = new Dimension(218, 10);
		
		//BorderLayoutを作成
		subWestPanel.setLayout(new BorderLayout());
		subWestPanel.setBackground(mainBack);
		// Sets the preferred size of the tree side; the split pane decides its real size.
		subWestPanel.setPreferredSize(subPanelLabelSize);

		subWestPanel.add(metroNaviTreeView, BorderLayout.CENTER);

		// スクロールコンポーネント作成
		Dimension nTableSize = new Dimension(200, 190);
		//table
		JScrollPane innerTblMainMapView = new JScrollPane(mainTable);
		innerTblMainMapView.setPreferredSize(nTableSize);

		//BorderLayoutを作成
		BorderLayout virtualBorderLayou = new BorderLayout();
		
		JPanel innerMainTblSubPanel = new JPanel();
				
		//BorderLayoutを作成
		innerMainTblSubPanel.setLayout(virtualBorderLayou);
		innerMainTblSubPanel.setBackground(mainBack);
		
		//tableの内容をVirtualPanel
		innerMainTblSubPanel.add(innerTblMainMapView, BorderLayout.CENTER);
		
		//JLabelオブジェクトの作成
		String strRowsCount = guidemgr
				.getFieldValue("STRING_LBL_TOTALPORTCOUNT");//nRowsCount

		JLabel virtualLabel = new JLabel(strRowsCount);
		//文字標準フォントの設定
		virtualLabel.setFont(labelFont);
		
		// Filled in by mainTableRowsCount.
		mainTableRowsCountLabel = new JLabel();
		mainTableRowsCountLabel.setFont(labelFont);

		// A width of 0 is enough because BorderLayout.SOUTH takes its width from the parent and
		// uses only the 26-pixel height.
		Dimension virtualLabelSize = new Dimension(0, 26);//ラベルサイズ
		JPanel virtualSubPanel = new JPanel() {
		
			public Insets getInsets() {
				
				// Adds 16 pixels of padding on the left and right of the count bar.
				return new Insets(0, 16, 0, 16);
			}
		};

		BorderLayout virtualTitleBorderLayou;
		virtualTitleBorderLayou = new BorderLayout(5, 3);
		
		//BorderLayoutを作成
		virtualSubPanel.setLayout(virtualTitleBorderLayou);
		virtualSubPanel.setOpaque(true);
		//背景
		virtualSubPanel.setBackground(labelForeground);
		virtualSubPanel.setBorder(compoundLineBorder);
		virtualSubPanel.setPreferredSize(virtualLabelSize);
		
		//virtualLabelをwestにセット
		virtualSubPanel.add(virtualLabel, BorderLayout.WEST);
		
		//件数ラベルをcenterにセット
		virtualSubPanel.add(mainTableRowsCountLabel, BorderLayout.CENTER);

		////////////////////////////////////////////////////////
		//Virtual領域パネル作成
		JPanel virtualPanel = new JPanel() {
		
			public Insets getInsets() {
				
				return new Insets(4, 4, 4, 4);
			}
		};

		//virtualPanelのlayoutを設定
		virtualPanel.setLayout(new BorderLayout(1, 1));
		// The main table area sits above its count bar.
		virtualPanel.setBackground(mainBack);

		//tableの内容をvirtualPanelにセット
		virtualPanel.add(innerMainTblSubPanel, BorderLayout.CENTER);

		//ラベルの内容をvirtualPanelにセット
		virtualPanel.add(virtualSubPanel, BorderLayout.SOUTH);

		////////////////////////////////////////////////////////////////////////
		//////////////////////// 変更内容作成ここから /////////////////////////////////////
		////////////////////////////////////////////////////////////////////////

		// 変更内容Virtualパネルの定義
		//JLabelオブジェクトの作成
		String strSetPreset = guidemgr
				.getFieldValue("STRING_LBL_PRESETTING");//nSetPreset

		JLabel nSetPresetLabel = new JLabel(strSetPreset);
		nSetPresetLabel.setFont(labelFont);
		// 文字色
		nSetPresetLabel.setForeground(labelForeground);

		// Header bar above the preset table, showing the preset-setting label.
		JPanel nSetPresetPanel = new JPanel() {
		
			
			public Insets getInsets() {
				
				return new Insets(0, 16, 0, 16);
			}
		};

		BorderLayout nSetPresetTitleBorderLayou;
		nSetPresetTitleBorderLayou = new BorderLayout(5, 3);
		nSetPresetPanel.setLayout(nSetPresetTitleBorderLayou);
		nSetPresetPanel.setOpaque(true);
		//背景色
		nSetPresetPanel.setBackground(labelBack);
		nSetPresetPanel.add(nSetPresetLabel, BorderLayout.WEST);

		JPanel nSetPresetAreaPanel = new JPanel() {
		
			public Insets getInsets() {
				
				return new Insets(0, 0, 3, 0);
			}
		};

		nSetPresetAreaPanel.setLayout(new BorderLayout(1, 1));
		// 背景色
		nSetPresetAreaPanel.setBackground(formBack);
		nSetPresetAreaPanel.add(nSetPresetPanel, BorderLayout.CENTER);

		////////////////////////////////////////////////////////////////////////

		Dimension innerMapTableSize1 = new Dimension(200, 190);

		// The preset table gets its own scroll pane, which is needed because auto resize is off.
		JScrollPane innerTblMapView2 = new JScrollPane(changeTable);
		innerTblMapView2.setPreferredSize(innerMapTableSize1);

		JPanel innerSubPanel2 = new JPanel() {
		
			public Insets getInsets() {
				
				return new Insets(4, 0, 0, 0);
			}
		};

		//BorderLayoutを作成
		innerSubPanel2.setLayout(new BorderLayout());
		//背景
		innerSubPanel2.setBackground(mainBack);
		//tablecontentPanel
		innerSubPanel2.add(innerTblMapView2, BorderLayout.CENTER);

		////////////////////////////////////////////////////////////////////////

		//JLabelオブジェクトの作成
		String strPhaseName = guidemgr.getFieldValue("STRING_LBL_OPERATION");

		JLabel lblPhaseName = new JLabel(strPhaseName);
		lblPhaseName.setFont(labelFont);
		
		// Filled in by changeItem, which shows the kind of operation pending.
		changeItemLabel = new JLabel();
		changeItemLabel.setFont(labelFont);

		//JPanel生成
		JPanel innerTopLeftPanel = new JPanel() {
		
			public Insets getInsets() {
				
				return new Insets(0, 16, 0, 32);
			}
		};

		//BorderLayoutを設定
		innerTopLeftPanel.setLayout(new BorderLayout(5, 3));
		innerTopLeftPanel.setOpaque(true);
		innerTopLeftPanel.setBackground(labelForeground);

		innerTopLeftPanel.add(lblPhaseName, BorderLayout.WEST);

		innerTopLeftPanel.add(changeItemLabel, BorderLayout.CENTER);

		////////////////////////////////////////////////////////////////////////

		//JLabelオブジェクトの作成
		String virtualSystemName = guidemgr
				.getFieldValue("STRING_LBL_PRESETOBJECTCOUNT");

		JLabel lblCsvName = new JLabel(virtualSystemName);
		lblCsvName.setFont(labelFont);

		// Filled in by presetTableRowsCount.
		presetTableRowsCountLabel = new JLabel();
		presetTableRowsCountLabel.setFont(labelFont);

		//JPanel生成
		JPanel innerTopRightPanel = new JPanel() {
		
			
			public Insets getInsets() {
				
				return new Insets(0, 32, 0, 16);
			}
		};

		//BorderLayoutを設定
		innerTopRightPanel.setLayout(new BorderLayout(5, 3));
		innerTopRightPanel.setOpaque(true);
		innerTopRightPanel.setBackground(labelForeground);

		innerTopRightPanel.add(lblCsvName, BorderLayout.WEST);

		innerTopRightPanel.add(presetTableRowsCountLabel, BorderLayout.CENTER);

		////////////////////////////////////////////////////////////////////////
		Dimension nSetPhaseLabelSize = new Dimension(0, 26);

		// Bottom status bar: the operation label on its west side and the preset count in its
		// center.
		JPanel nSetPhaseitemPanel = new JPanel() {
		
			public Insets getInsets() {
				
				return new Insets(1, 1, 1, 1);
			}
		};

		BorderLayout nSetPhaseitemTitleBorderLayou;
		nSetPhaseitemTitleBorderLayou = new BorderLayout(5, 3);
		nSetPhaseitemPanel.setLayout(nSetPhaseitemTitleBorderLayou);
		nSetPhaseitemPanel.setOpaque(true);
		nSetPhaseitemPanel.setBorder(compoundLineBorder);
		//選択項目選択の背景色
		nSetPhaseitemPanel.setBackground(labelSelectedForeground);
		nSetPhaseitemPanel.setPreferredSize(nSetPhaseLabelSize);

		nSetPhaseitemPanel.add(innerTopLeftPanel, BorderLayout.WEST);
		nSetPhaseitemPanel.add(innerTopRightPanel, BorderLayout.CENTER);

		////////////////////////////////////////////////////////////////////////

		JPanel nSetPhasePanel = new JPanel() {
		
			
			public Insets getInsets() {
				
				return new Insets(0, 4, 4, 4);
			}
		};

		nSetPhasePanel.setLayout(new BorderLayout(5, 1));
		nSetPhasePanel.setBackground(mainBack);
		// The preset table sits above its status bar.
		nSetPhasePanel.add(innerSubPanel2, BorderLayout.CENTER);
		nSetPhasePanel.add(nSetPhaseitemPanel, BorderLayout.SOUTH);
		
		////////////////////////////////////////////////////////////////////////////////////////////
		////////////////////////////////////////////////////////////////////////////////////////////
		BorderLayout vboxlayout = new BorderLayout(1, 1);
		JPanel nullContainer = new JPanel();
		nullContainer.setLayout(vboxlayout);
		nullContainer.setBackground(mainBack);
		// The preset header is at the top and the preset table with its status bar fills the rest.
		nullContainer.add(nSetPresetAreaPanel, BorderLayout.NORTH);
		nullContainer.add(nSetPhasePanel, BorderLayout.CENTER);

		// Vertical split: the main table section on top and the preset section below. The divider
		// starts 300 pixels from the top.
		JSplitPane VerticalSplitPanel = new JSplitPane(orientationV,
				continuousLayout,
				virtualPanel, nullContainer);

		// One Touch Expandableを無効にする
		VerticalSplitPanel.setOneTouchExpandable(false);

		// この分だけ離す
		VerticalSplitPanel.setDividerSize(5);

		// 初期配置の場所を設定
		VerticalSplitPanel.setDividerLocation(300);

		VerticalSplitPanel.setBorder(null);

		//layoutを変更する
		BorderLayout nSetPhasePanelLayout = new BorderLayout(5, 5);
		// Holds the vertical split as the right side of the horizontal split.
		JPanel NorthRightAreaPanel = new JPanel();

		NorthRightAreaPanel.setLayout(nSetPhasePanelLayout);
		NorthRightAreaPanel.setBackground(formBack);
		NorthRightAreaPanel.add(VerticalSplitPanel);

		////////////////////////////////////////////////////////////////////////
		//////////////////////// ToolArea ここから /////////////////////////////////////
		////////////////////////////////////////////////////////////////////////

		//ToolArea用パネルレイアウト作成
		Dimension nSetPhaseitemmButtonSize = new Dimension(90, 26);

		String strApplyBtnName = guidemgr.getFieldValue("STRING_BTN_APPLY");

		// Clicking Apply goes to onClickApplyButton.
		applyButton = new JButton(strApplyBtnName);
		applyButton.setPreferredSize(nSetPhaseitemmButtonSize);
		applyButton.setFont(labelFont);
		applyButton.setBackground(formBack);

		//clickの場合、リスナーを設定
		ActionListener exeBtnListener = new ActionListener() {
		
			
			public void actionPerformed(ActionEvent ae) {
				
				onClickApplyButton();
			}
		};

		applyButton.addActionListener(exeBtnListener);

		//JLabelオブジェクトの作成
		String strPortOperationCancel = guidemgr.getFieldValue("STRING_BTN_APPLYCANCEL");

		// Clicking the cancel button goes to onClickPortOpeCancelButton.
		cancelButton = new JButton(strPortOperationCancel);
		cancelButton.setFont(labelFont);
		cancelButton.setPreferredSize(nSetPhaseitemmButtonSize);
		cancelButton.setBackground(formBack);

		//clickの場合、リスナーを設定
		ActionListener cancelBtnListener = new ActionListener() {
		
			
			public void actionPerformed(ActionEvent ae) {
				
				onClickPortOpeCancelButton();
			}
		};

		cancelButton.addActionListener(cancelBtnListener);

		//ボタンを右寄せで並べる
		FlowLayout toolBarFlowLayout = new FlowLayout(FlowLayout.RIGHT);
		//ToolAreaパネルレイアウト
		JPanel ToolAreaPanel = new JPanel();
		ToolAreaPanel.setBackground(panelBack);
		ToolAreaPanel.setLayout(toolBarFlowLayout);
		// 適用ボタン
		ToolAreaPanel.add(applyButton, 0);
		//cancelButton
		ToolAreaPanel.add(cancelButton, 1);

		////////////////////////////////////////////////////////////////////////ToolArea Ended .
		////////////////////////////////////////////////////////////////////////////////////////////
		////////////////////////////////////////////////////////////////////////////////////////////

		//上パネル水平分割
		JSplitPane SplitPanel = new JSplitPane(orientationH, continuousLayout,
				subWestPanel, NorthRightAreaPanel);
		

		// One Touch Expandableを無効にする
		SplitPanel.setOneTouchExpandable(false);

		// この分だけ離す
		SplitPanel.setDividerSize(5);

		// 初期配置の場所を設定
		SplitPanel.setDividerLocation(0.5);

		SplitPanel.setBorder(null);

		////////////////////////////////////////////////////////////////////////////////////////////
		////////////////////////////////////////////////////////////////////////////////////////////
		//画面 全体
		BorderLayout parentBorderLayout;
		parentBorderLayout = new BorderLayout(3, 3);
		
		// The whole panel: title at the top, the split area in the center, the buttons at the
		// bottom.
		this.setLayout(parentBorderLayout);
		this.setBackground(panelBack);
		this.add(subPanel, BorderLayout.NORTH);
		this.add(SplitPanel, BorderLayout.CENTER);

		this.add(ToolAreaPanel, BorderLayout.SOUTH);

	}

	/**
	 * メインパネルの表示レコード件数を設置する<br>
	 * @param collection 表示データのコレクションを設定する
	 * @return
	 */
	private void mainTableRowsCount(Collection collection) {
		String strRowCount = null;
		String strNum = null;
		// null and an empty collection both show "0". Otherwise the size is shown, for example 12
		// ports gives "12".
		if(collection == null) {
			strNum = "0";
		} else {
			strRowCount = String.valueOf(collection.size());
			strNum = strRowCount;
		}
		mainTableRowsCountLabel.setText(strNum);
	}

	/**
	 * 変更項目ラベルを表示する<br>
	 * @param preMan プリセットマネージャのクラスオブジェクト
	 * @return
	 */
	private void changeItem(PresetManager preMan){

		GuidanceManager guidmgr = GuidanceManager.getInstance();

		String strChangeDetail = guidmgr.getFieldValue("STRING_LBL_NOOPERATION");
		String strLabel = new String();
		// Chooses the label from the manager's entry class and operation. A null manager or a null
		// class keeps the no-operation text. PortAttribute with operation 1 gives the
		// change-attribute text, and PortTimer with OP_CHG_TIMER gives the change-timer text.
		// Anything else, such as PortAttribute with operation 2, gives the unknown-operation text.
		if (preMan != null) {
			int Operation = preMan.getEntryOperation();
			Class type = preMan.getEntryClass();
			if (type != null) {
				if (type.equals(PortAttribute.class) && Operation == 1) {
					strChangeDetail = guidmgr.getFieldValue("STRING_LBL_CHANGEATTRIBUTE");
				} else if (type.equals(PortTimer.class) && Operation == PortTimer.OP_CHG_TIMER) {
					strChangeDetail = guidmgr.getFieldValue("STRING_LBL_CHANGETIMER");
				} else {
					strChangeDetail = guidmgr.getFieldValue("STRING_LBL_UNKNOWNOPERATION");
				}
			}
		}
		changeItemLabel.setText(strChangeDetail);
	}
	
	/**
	 * プリセットパネルの表示レコード件数を設置する<br>
	 * @param collection 表示データのコレクションを設定する
	 * @return
	 */
	private void presetTableRowsCount(Collection collection) {

		String strRowCount = null;
		String strNum = null;
		// Same rule as mainTableRowsCount, applied to the preset count label.
		if(collection == null) {
			strNum = "0";
		} else {
			strRowCount = String.valueOf(collection.size());
			strNum = strRowCount;
		}

		presetTableRowsCountLabel.setText(strNum);
	}

	/**
	 * メインパネルツリノード内に選択された要素を表示する<br>
	 * MainTableModelのsetViewPortList(collection)
	 * @param nodeObf 処理されるノードオブジェクト
	 * @return
	 */
	private void differentAttributeProcess(Object nodeObf){

		Collection mainCol = null;

		// A port leaf shows all the ports under its parent attribute node, so the table lists that
		// port and its siblings.
		if (nodeObf instanceof PortTreeNode) {

			PortTreeNode portTreeNode = (PortTreeNode) nodeObf;
			AttributeTreeNode attributeTreeNode = (AttributeTreeNode) portTreeNode.getParent();

			mainCol = getAttributeNodes(attributeTreeNode);

		} else if (nodeObf instanceof AttributeTreeNode) {

			AttributeTreeNode attributeTreeNode = (AttributeTreeNode) nodeObf;

			mainCol = getAttributeNodes(attributeTreeNode);

		} else {

			// Any other node, such as the root, is cast to DefaultMutableTreeNode. Only the
			// children that are AttributeTreeNode contribute ports.
			DefaultMutableTreeNode defaultTreeNode = (DefaultMutableTreeNode) nodeObf;

			Enumeration nodeChild = defaultTreeNode.children();
			
			mainCol = new ArrayList();

			while (nodeChild.hasMoreElements()) {

				Object obj = nodeChild.nextElement();
				if (obj instanceof AttributeTreeNode) {

					AttributeTreeNode attributeTreeNode = (AttributeTreeNode) obj;

					//ツリを含む要素（PortInfo）を取得して、collectionに追加する。
					mainCol.addAll(getAttributeNodes(attributeTreeNode));
				}
			}
			
			// Only this combined list is sorted, and it uses natural ordering, so PortInfo must be
			// Comparable. The two cases above keep tree order.
			Collections.sort((ArrayList) mainCol);
		}
			
		//メインテーブルに表示
		((MainTableModel) mainTable.getModel()).setViewPortList(mainCol);
		mainTableRowsCount(mainCol);
	}
	
	/**
	 * 属性ノード配下のPortInfoを取得する<br>
	 * @param atn 属性ノード
	 * @return PortInfoのコレクション
	 */
	private Collection getAttributeNodes(AttributeTreeNode atn){

		ArrayList attributeNodes = new ArrayList();
		
		// A null node gives an empty list. Children whose user object is not a PortInfo are
		// skipped.
		if (atn != null) {
			
			Enumeration e = atn.children();
			while (e.hasMoreElements()) {

				DefaultMutableTreeNode treeNode 
				    = (DefaultMutableTreeNode) e.nextElement();

				Object obj = treeNode.getUserObject();
				if(obj instanceof PortInfo){
					attributeNodes.add(obj);
				}
			}

		}
		
		return attributeNodes;
	}
	
	/**
	 * メインテーブルをクリックしたときの処理を行う<br>
	 * JPopupMenu(退避へ変更 Item, 系へ変更 Item) そしてMenuActionListeners
	 * @param event マウスイベントオブジェクト
	 */
	final void onMainPanelClicked(MouseEvent event) {
		// A new popup is built on every right-click, and this panel is the listener for each item.
		// The timer label is fetched but no timer item is added.
		GuidanceManager guidmgr = GuidanceManager.getInstance();
		//メニュー名の取得
		String strExternalPath = guidmgr.getFieldValue("STRING_MNU_CHANGETOEXTERNAL");
		String strChangePath = guidmgr.getFieldValue("STRING_MNU_CHANGETOTARGET");
		String strChangeTime = guidmgr.getFieldValue("STRING_MNU_CHANGETIMER");

		//JPopupMenu
		JPopupMenu popUpMenu = new JPopupMenu();

		//JMenuItem
		BaseMenuItem externalPathItem = new BaseMenuItem(strExternalPath);
		externalPathItem.addActionListener(this);
		popUpMenu.add(externalPathItem);

		BaseMenuItem changePathItem = new BaseMenuItem(strChangePath);
		changePathItem.addActionListener(this);
		popUpMenu.add(changePathItem);

		// Permission and edit mode are read fresh when the popup opens, so a change to either
		// shows up at once.
		bWritePermission = writePermission();
		//編集モード
		boolean editModeSetting = RJCom.getEditMode(getDataCtl());
		//編集可能権限があるの場合
		boolean bEnableModify = bWritePermission && editModeSetting;
		
		// When editing is not allowed, both items stay disabled and no row is examined.
		externalPathItem.setEnabled(bEnableModify);
		changePathItem.setEnabled(bEnableModify);
		
		//パスを追加、編集できる権限がある場合
		if (bEnableModify) {
			
			MainTableModel model = (MainTableModel) mainTable.getModel();

			// 選択されているID番号を取得
			int[] originRows = mainTable.getSelectedRows();
			boolean isChangeExternalPath = false;
			boolean isChangeTargetPath = false;
			
			PortAttribute attrBuff = null;
			for (int i = 0; i < originRows.length; ++i) {

				PortAttribute portAttribute = model.getValueRowAt(originRows[i]).getAttribute();
				if (attrBuff == null) {
					attrBuff = portAttribute;
				}
			}

			// An item is enabled when at least one selected row can change to its attribute.
			// Example: row A can change only to 6 and row B only to 3, so both items are enabled,
			// and doChangeAttribute then changes each row only where canChangeTo holds. An empty
			// selection leaves both items disabled.
			for (int i = 0; i < originRows.length; ++i) {
			
				PortAttribute attribute = model.getValueRowAt(originRows[i])
				.getAttribute();
				attribute.getAttribute();

				// 退避パスへの変更が可能か？
				int attr = 6;
				if (attribute.canChangeTo(attr)) {
					isChangeExternalPath = true;
				}
				// 系パスへの変更が可能か？
				attr = 3;
				if (attribute.canChangeTo(attr)) {
					isChangeTargetPath = true;
				}
			}

			externalPathItem.setEnabled(isChangeExternalPath);
			changePathItem.setEnabled(isChangeTargetPath);
		}

		// The popup opens at the click point on the table that was clicked.
		popUpMenu.show(event.getComponent(), event.getX(), event.getY());
	}
	
	/**
	 * プリセットテーブルをクリックしたときの処理を行う<br>
	 * JPopupMenu("設定変更詳細"　Item, "選択されたデータを削除する"Item)　そしてMenuActionListeners
	 * @param event 処理されるイベントオブジェクト
	 * @return
	 */
	final void onPresetPanelClicked(MouseEvent event) {
		//メニュー名の取得
		GuidanceManager guidmgr = GuidanceManager.getInstance();
		String strDetailChange = guidmgr.getFieldValue("STRING_MNU_PRESETTINGDETAIL");
		String strRemove = guidmgr.getFieldValue("STRING_MNU_DELETEPATH");

		// The preset popup does no permission or selection check, so both items are always
		// enabled. Detail does nothing with no selection, while delete still asks for
		// confirmation.
		JPopupMenu popUpMenu = new JPopupMenu();

		BaseMenuItem detailChangeItem = new BaseMenuItem(strDetailChange);
		detailChangeItem.addActionListener(this);
		popUpMenu.add(detailChangeItem);

		BaseMenuItem removeItem = new BaseMenuItem(strRemove);
		removeItem.addActionListener(this);
		popUpMenu.add(removeItem);
		
		popUpMenu.show(event.getComponent(), event.getX(), event.getY());
	}
	

	/**
	 * 適用ボタンをクリックした時の処理<br>
	 * @param なし
	 * @return
	 */
	private void onClickApplyButton() {

		// Message group used by this method's own messages.
		int intGroup = 110;

        //変更内容のデータが０の場合
        if (!chkSts()) {

			RJDataMsg rjdatamsg;
			String strOK;
			GuidanceManager guidmgr;
			
			rjdatamsg = getMsg(intGroup, 5030);

			guidmgr = GuidanceManager.getInstance();

			//OK
			strOK = guidmgr.getFieldValue("STRING_BTN_OK");
			String[] stringArray = { strOK };
			RJComDialog.show(PortOperationPanel.this, rjdatamsg,
					0, stringArray, stringArray[0]);
			
		} else if (getPresetPartCode()) {//部位610のプリセットデータがある場合

			GuidanceManager guidmgr = GuidanceManager.getInstance();
			String strOK = guidmgr.getFieldValue("STRING_BTN_OK");						
			String[] stringArray = {strOK};
			RJDataMsg msg = getMsg(610, 59064);
			RJComDialog.show(this, msg, 0, stringArray, stringArray[0]);

			this.endRequest(msg.getErrorLevel());

		} else {//適用の確認

		  RJDataMsg rjdatamsg;
          String strOK;
          String strCancel;
          GuidanceManager guidmgr;

          rjdatamsg = getMsg(intGroup, 9102);

          guidmgr = GuidanceManager.getInstance();

          //OK 
          strOK = guidmgr.getFieldValue("STRING_BTN_OK");
          //cancel
          strCancel = guidmgr.getFieldValue("STRING_BTN_CANCEL");
          
          String[] stringArray = {strOK, strCancel};
          // Apply starts only on index 0, the OK button.
          int num = RJComDialog.show(this, rjdatamsg, 0, stringArray, stringArray[0]);
          
          //OKが選択された場合、適用を開始する
          if(num == 0){
              
              try {

				  // If applyStart throws, the wait dialog, the disabled frame and the progress
				  // display are never set up, and control goes straight to the catch.
				  portOperationDataControl.applyStart();
			  	  System.out.println("    #### Apply Start");

				  //ダイアログ表示
		          Frame frame = (Frame) SwingUtilities.getAncestorOfClass(
							Frame.class, this);
		          String tabTitle = getTabTitle();
                  openWaitDialog();
                  
                  // The frame stays disabled until applyProcessFinished or endRequest enables it
                  // again.
                  frame.setEnabled(false);
                  progressStart();
              } catch (EXDException e) {
                  GuidanceManager guidmgr2 = GuidanceManager.getInstance();
                  String[] stringArray2 = { guidmgr2.getFieldValue("STRING_BTN_OK") };
                  
                  RJDataMsg msg = getMsg(e.getPosition(), e.getCode());
                  RJComDialog.show(this, msg, 0,
                          stringArray2, stringArray2[0]);
                  
                  endRequest(msg.getErrorLevel());
              }
          }
		}
	}
	
	/**
	 * 適用処理終了時の処理を行う
	 * @param rjdatamsg 適用結果のメッセージ
	 */
	public void applyProcessFinished(RJDataMsg rjdatamsg) {
		
		// portIdCodeを出力する。
		int intPortIdCode = rjdatamsg.getPartId();
		System.out.println("    #### intPortIdCode = " + intPortIdCode);
		
		// errorCodeを出力する。
		int intErrorCode = rjdatamsg.getErrorCode();
		System.out.println("    #### intErrorCode = " + intErrorCode);

	  	// Error code 0 means success. The tree gets the new port list, keeping its view state, and
	  	// the main table repaints its current rows. The preset table and labels are emptied, then
	  	// the frame is enabled, basic info refreshed, the wait dialog closed and the end message
	  	// shown.
	  	if (intErrorCode == 0) {
		  	
	  		int nProgress = 0;

			Collection mainCol = portOperationDataControl.getPortList();
			
			//Main パネル
			try {
				treeViewRestorer.saveViewComponent(mainTree);
			} catch (UnsupportedComponentException e) {
				e.printStackTrace(System.err);
			}
				
			//ツリーにポート一覧を設定
			((PortTreeModel) mainTree.getModel()).setViewPortList(mainCol);
		  	((MainTableModel) mainTable.getModel()).fireTableDataChanged();

			try {
				treeViewRestorer.restoreViewComponent(mainTree);
			} catch (UnsupportedComponentException e) {
				e.printStackTrace(System.err);
			}

			//変更パネルDataModelを設定
			((PresetTableModel) changeTable.getModel())
					.setViewPortList(null);
			// Return value not kept.
			portOperationDataControl.getPresetManager();
			changeItem(null);
		  	presetTableRowsCount(null);

		  	// Progress stops before the frame is enabled and the wait dialog closed.
		  	progressStop();
			//Frameの取得
			Frame frame = DefaultFuncPanel.getTopFrame(this);
			//グレー表示解除
			frame.setEnabled(true);
			//再表示する
			refreshBasicInfo();
			//画面を閉じる
			closeWaitDialog();

			//適用終了メッセージを表示
			showApplyEndMsg();
			//終了完了
			System.out.println("正常終了(intErrorCode = 0) = " + intErrorCode);
	  	} else {	  		

	  		// Failure path: the tree is reloaded and the main table emptied, while the preset
	  		// table shows the entries still held by the manager, so pending changes stay visible.
	  		if (rjdatamsg != null) {
	  			
	  			RJDataMsg rjdatamsg1;
		  		String strOK;
		  		String strCancel;
		  		GuidanceManager guidmgr;//GuidanceManager
		  	  
		  		//GuidanceManager
		  		guidmgr = GuidanceManager.getInstance();

		  		//OK
		  		strOK = guidmgr.getFieldValue("STRING_BTN_OK");
		  		//cancel
		  		strCancel = guidmgr.getFieldValue("STRING_BTN_CANCEL");

		  		String[] stringArray = { strOK, strCancel };
				
				PresetManager preMan = portOperationDataControl.getPresetManager();
				Collection presetCol = preMan.getAllEntry();

			  	Collection mainCol = portOperationDataControl.getPortList();

				//Main パネル
				try {
					treeViewRestorer.saveViewComponent(mainTree);
				} catch (UnsupportedComponentException e) {
					e.printStackTrace(System.err);
				}
					
				//ツリーにポート一覧を設定
				((PortTreeModel) mainTree.getModel()).setViewPortList(mainCol);
			  	//メインパネルのDataModelを設定
			  	((MainTableModel) mainTable.getModel()).setViewPortList(null);
				
				try {
					treeViewRestorer.restoreViewComponent(mainTree);
				} catch (UnsupportedComponentException e) {
					e.printStackTrace(System.err);
				}
				
				//変更パネルDataModelを設定
				((PresetTableModel) changeTable.getModel()).setViewPortList(presetCol);
				//変更項目を設定
				changeItem(preMan);
			  	// The views are updated before the progress display and wait dialog are closed and
			  	// the error dialog is shown.
			  	presetTableRowsCount(presetCol);

				progressStop();
				closeWaitDialog();//画面を閉じる
				
		  		int errorLevel = (rjdatamsg.getErrorLevel());
				System.out.println("    #### ErrorLevel = " + errorLevel);				
		  		
				// Level 9 shows the common lock-expire message and is turned into 7, so
				// endRequest(7, 0) leaves the frame disabled. Any other level shows the received
				// message; for example level 3 leads to endRequest(3, 0), which enables the frame.
				if (errorLevel == 9) {

					rjdatamsg1 = getMsg(COMMON_PART, LOCKEXPIREREF_MSG);

					String[] stringArray1 = { strOK };
					RJComDialog.show(PortOperationPanel.this, rjdatamsg1, 0, stringArray1, stringArray1[0]);
					errorLevel = 7;
				} else {
					String[] stringArray1 = { strOK };
					RJComDialog.show(this, rjdatamsg, 0, stringArray1, stringArray1[0]);
				}

				// A final copy is needed because the anonymous Runnable captures it.
				final int reportLevel = errorLevel;
				// Queued so that endRequest runs after this callback has returned.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {

						endRequest(reportLevel, 0);
					}
				});
				System.out.println("エラーコードあり(intErrorCode ≠ 0) = " + intErrorCode);	  		}
		}
	}

	/**
	 * キャンセルボタンをクリックする時の処理<br>
	 * キャンセル操作により、現在パネルの初期化とメインパネルデータの表示再構成
	 * @param なし
	 * @return
	 */
	private void onClickPortOpeCancelButton() {

		// Runs only when the inherited cancel() returns true. It clears every preset, stops the
		// next show from calling initStructure, and redisplays the panel using the current edit
		// mode.
		if (cancel()) {

			//キャンセル実行後、自動リフレッシュさせない
			judgeCancelRefresh = false;
						
			//項目のクリア
			PresetManager presetManager = portOperationDataControl.getPresetManager();
			//初期化
			presetManager.removeAll();
			
			//editMode取得
			boolean editMode = RJCom.getEditMode(getDataCtl());
			
			// showPanel sets judgeCancelRefresh back to true once it finishes.
			showPanel(editMode);
		}
	}		
	
	/**
	 * 表示タブの書込み権限を取得する<br>
	 * @param　なし 
	 * @return　書込み権限があればtrue
	 */
	private boolean writePermission() {

		// The option arguments are passed exactly as written.
		return getDataCtl().getStartParamClass().getPermissionTABOption(13, 1);
	}

	/**
	 * 処理中ダイアログを表示する<br>
	 * 親のDefaultFuncPanelがあればそのダイアログを開く
	 * @param　なし
	 * @return　なし
	 */
	public void openWaitDialog() {
        //DefaultFuncPanelを取得
        DefaultFuncPanel dfpnlPanel = (DefaultFuncPanel) SwingUtilities
                .getAncestorOfClass(DefaultFuncPanel.class,
                        this);
        // Does nothing when the panel is not inside a DefaultFuncPanel.
        if(dfpnlPanel != null) {
            dfpnlPanel.openWaitDialog();
        }
	}

	/**
	 * 処理中ダイアログを閉じる<br>
	 * @param　なし
	 * @return　なし
	 */
	public void closeWaitDialog() {
		// Static call, so it works whether or not a DefaultFuncPanel ancestor exists.
		DefaultFuncPanel.closeWaitDialog();
	}
	
	/**
	 * プリセットデータに部位610のエラー情報があるか確認する<br>
	 * @param　なし
	 * @return　正：true 負：false
	 */
    private boolean getPresetPartCode() {
        boolean boolFlag = false;
        Collection col = portOperationDataControl.getPresetManager().getAllEntry();
        
        // A null collection gives false. The loop stops at the first entry whose error info has
        // part id 610; each entry must be a PresetData with non-null error info.
        if(col != null){
            Iterator it = col.iterator();
            while(it.hasNext()){
                PresetData data = (PresetData)it.next();
                if(data.getErrInfo().getPartId() == 610){
                    boolFlag = true;
                    break;
                }
            }
        }
        return boolFlag;
    }

/////////////////////////////////////
// Fields
/////////////////////////////////////
	/**
	 * メインパネルテーブル
	 */	
    JTable mainTable;

	/**
	 * チェンジテーブル
	 */
	JTable changeTable;

	/**
	 * 適用ボタン GuidanceManagerのSTRING_BTN_APPLY field Name　を設定
	 */
	private JButton applyButton;
	
	/**
	 * キャンセルボタン GuidanceManagerのSTRING_BTN_APPLYCANCEL field Name　を設定
	 */
	private JButton cancelButton;
	
	/**
	 * メインパネルツリ
	 */
	private JTree mainTree;

	/**
	 * ポート操作のデータ制御クラス
	 */
	private PortOperationDataControl portOperationDataControl;

	/**
	 * 書込み権限
	 */
	private boolean bWritePermission = false;

	/**
	 * メインパネルテーブルの件数表示ラベル
	 */
	private JLabel mainTableRowsCountLabel;

	/**
	 * 変更項目書き出し
	 */
	private JLabel changeItemLabel;

	/**
	 * プリセットTableの件数表示ラベル
	 */
	private JLabel presetTableRowsCountLabel;

	/**
	 * ツリーの表示状態の保存・復元
	 */
	private DefaultTreeViewRestorer treeViewRestorer;

	/**
	 * メインテーブルヘッダ
	 */
	JTableHeader mainTableHeader;
	
	/**
	 * プリセットテーブルヘッダ
	 */
	JTableHeader presetTableHeader;

	/**
	 * Static, so every instance of this panel shares one value. It is cleared by cancel and set
	 * again at the end of showPanel.
	 */
	private static boolean judgeCancelRefresh = true;

	/**
	 * Column indices shared by both tables; COL_ERROR exists only in the preset table.
	 */
	private static final int COL_PORT			= 0;
	private static final int COL_ATTRIBUTE      	= 1;
	private static final int COL_PCBSPEED	    	= 2;
	private static final int COL_ERROR				= 3;
    /**
     * These two constants hold the same values as the literal 610 and 7060 used in the getMsg
     * calls above.
     */
    private static final int EXCEPTION_REGIOCODE = 610;  //構成部所
    private static final int EXCEPTION_ERRORCODE = 7060;  //エラーコード
    /**
     * The same value as the message number shown when a preset has error part 610.
     */
    private static final int NOT_APPLY_ERRORCODE = 59064;

	/**
	 * These counts bound the renderer loops and must not exceed each model's column count.
	 */
	protected static final int MAX_MAINCOL    = 3;
	protected static final int MAX_PRESETCOL  = 4;

    /**
     * Used with LOCKEXPIREREF_MSG for the message shown when the apply ends with error level 9.
     */
    public static final int COMMON_PART = 0x6e;

	public static final int LOCKEXPIREREF_MSG = 56558;
}
