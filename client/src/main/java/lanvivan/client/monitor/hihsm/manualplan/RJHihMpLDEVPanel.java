/*
 * Shows and sets the source or target LDEV of a manual migration plan, as one of a pair of panels
 * joined through setPartner. An LDEV arrives either by a drag from the plan tree onto the text
 * field or by the button beside it, and both paths end in showControl. Choosing a source resets
 * the target side, and choosing a target fetches parity-group use rates, fills both panels' labels
 * and draws the chart. The chosen pair sits in static fields shared by every instance, and
 * setPartner, setChart, setTable and setSetButton must be called before init or any selection,
 * since those paths use the partner, chart, table and set button without null checks.
 */
package lanvivan.client.monitor.hihsm.manualplan;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.monitor.abs.RJHihTreeNodeObject;
import lanvivan.client.monitor.com.RJHihActionAdapter;
import lanvivan.client.monitor.com.RJHihButton;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihHeaderPanel;
import lanvivan.client.monitor.com.RJHihIconTable;
import lanvivan.client.monitor.com.RJHihPGrpElement;
import lanvivan.client.monitor.com.RJHihPanel;
import lanvivan.client.monitor.com.RJHihTextField;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.HIHsmPGUseRateArgInfo;
import lanvivan.serverex.data.MonitorInfoCollection;

public class RJHihMpLDEVPanel extends RJHihPanel implements DropTargetListener,ActionListener{

	/**
	 * Maximum number of new rows the plan table may hold; at this count the set button is
	 * disabled.
	 */
	public static final int LIMIT = 8;
	/**
	 * Values for the type passed to the constructor; the code mostly compares type with the
	 * literals 0 and 1 instead.
	 */
	public static final int SOURCE = 0;
	public static final int TARGET = 1;
	
	/**
	 * Guidance keys for the header text, indexed by type, so type must be 0 or 1.
	 */
	private String[] header = {"ManualPlan/SourceLdevTitle",
	"ManualPlan/TargetLdevTitle"};
	
	private RJHihHeaderPanel headerPanel = new RJHihHeaderPanel();
	
	private int type;
	/**
	 * The opposite panel of the pair; the source panel writes into the target's widgets and the
	 * reverse.
	 */
	private RJHihMpLDEVPanel partner = null;
	private RJHihMpTreePanel treePanel = null;
	private RJHihMpChartPanel chart;
	private RJHihMpTablePanel table;
	private JButton setButton;
	
	private JPanel mppanel = new JPanel();
	private GridBagLayout mpgridBagLayout = new GridBagLayout();
	
	public RJHihMpButtonPanel buttonPanel;
	public RJHihButton setLdevButton;
	private RJHihTextField mpTextField = new RJHihTextField();
	
	private JLabel mplabel2 = new JLabel();
	private JLabel mplabel3 = new JLabel();
	private JLabel mplabel4 = new JLabel();
	private JLabel mplabel5 = new JLabel();
	private JLabel mplabel6 = new JLabel();
	private JLabel mplabel7 = new JLabel();
	private JLabel mplabel8 = new JLabel();
	private JLabel mplabel9 = new JLabel();
	private JLabel mplabel10 = new JLabel();
	private JLabel mplabel11 = new JLabel();
	private JLabel mplabel12 = new JLabel();
	private JLabel mplabel13 = new JLabel();
	private GridBagLayout gridBagLayout3 = new GridBagLayout();
	/**
	 * Arrow icon placed between the before and after values in the average and maximum rows.
	 */
	private Icon sicon = RJHihIconTable.getIcon(4);

	private DropTarget target = new DropTarget();
	/**
	 * Static, so one source and one target selection are shared by every panel instance, not held
	 * per panel.
	 */
	public static RJHihMpLdevElement srcelement = null;
	public static RJHihMpLdevElement trgelement = null;
	/**
	 * Status stamped on the source element when its pair is added to the table; it is static and
	 * not final.
	 */
	public static int NEWPROGRESS = 9;
	
	private boolean ldevButton = true;
	/**
	 * Element remembered by selectNode when it passes the checks, and later applied by the LDEV
	 * button.
	 */
	private RJHihMpLdevElement ldevForButton = null;
	
	/**
	* コンストラクタ
	* @param   type 				LDEVタイプ
	* @param   supplier 			データサプライヤ
	*/

	public RJHihMpLDEVPanel(int type,RJHihDataSupplier supplier) {
		super(supplier);
		this.type = type;
		setOpaque(false);
		headerPanel.setHeader(header[type]);
		headerPanel.setLocation(0,0);
		// Height is the header plus fixed padding of 4 + 12 + 36 pixels for the text field and the
		// two label rows.
		setSize(headerPanel.getWidth(), headerPanel.getHeight() + 4 + 12 + 36);

		try {
			jbInit();
		} catch (Exception exception) {
			exception.printStackTrace();
		}		
	
	}
	/**
	* 初期化します。
	*   マイグレーションパネルを初期化します。
	*/
	
	public void init(){
		// Uses the partner, so setPartner must already have been called.
		clearUseRate();
	}

	/**
	* コンポーネント等を初期化します。
	*/

	void jbInit() throws Exception {
		mppanel.setLayout(mpgridBagLayout);
		// The button panel takes the same type, so source and target panels get their own button.
		buttonPanel = new RJHihMpButtonPanel(this.type);
		buttonPanel.setPreferredSize(new Dimension(36,42));
		this.setLdevButton = buttonPanel.getButton();
		// Starts disabled; only selectNode enables it, once a suitable LDEV is selected.
		this.setLdevButton.setEnabled(false);
		setLdevButton.addActionListener(new RJHihActionAdapter() {
			public void actionButtonPerformed(ActionEvent e) {
				setLdevButton_actionPerformed(e);
			}
		});
		// Each label picks a Source or Target guidance key by type, giving text and colour for
		// that side.
		String key = (this.type == 0)?
			"ManualPlan/SourcePgLbl":"ManualPlan/TargetPgLbl";
		mplabel2.setText(RJHihGuidance.text(key));
		mplabel2.setForeground(RJHihGuidance.color(key));		
		mplabel3.setMinimumSize(new Dimension(50,20));
		mplabel3.setPreferredSize(new Dimension(50,20));
		mplabel3.setText("");
		key = (this.type == 0)?
			"ManualPlan/SourcePg":"ManualPlan/TargetPg";
		mplabel3.setForeground(RJHihGuidance.color(key));
		mplabel4.setHorizontalAlignment(SwingConstants.RIGHT);
		key = (this.type == 0)?
			"ManualPlan/SourceAverageLbl":"ManualPlan/TargetAverageLbl";
		mplabel4.setText(RJHihGuidance.text(key));
		mplabel4.setForeground(RJHihGuidance.color(key));
		mplabel5.setMinimumSize(new Dimension(28,20));	
		mplabel5.setPreferredSize(new Dimension(28,20));
		mplabel5.setHorizontalAlignment(SwingConstants.RIGHT);
		key = (this.type == 0)?
			"ManualPlan/SourceBfrAverage":"ManualPlan/TargetBfrAverage";
		mplabel5.setForeground(RJHihGuidance.color(key));
		mplabel6.setPreferredSize(new Dimension(20,20));
		mplabel6.setHorizontalAlignment(SwingConstants.CENTER);
		mplabel6.setIcon(sicon);		
		mplabel7.setMinimumSize(new Dimension(28,20));
		mplabel7.setPreferredSize(new Dimension(28,20));
		mplabel7.setHorizontalAlignment(SwingConstants.RIGHT);
		key = (this.type == 0)?
			"ManualPlan/SourceAftAverage":"ManualPlan/TargetAftAverage";
		mplabel7.setForeground(RJHihGuidance.color(key));		
		key = (this.type == 0)?
			"ManualPlan/SourceAvePerLbl":"ManualPlan/TargetAvePerLbl";
		mplabel8.setText(" "+RJHihGuidance.text(key));
		mplabel8.setForeground(RJHihGuidance.color(key));
		mplabel9.setHorizontalAlignment(SwingConstants.RIGHT);
		key = (this.type == 0)?
			"ManualPlan/SourceMaxLbl":"ManualPlan/TargetMaxLbl";
		mplabel9.setText(RJHihGuidance.text(key));
		mplabel9.setForeground(RJHihGuidance.color(key));
		mplabel10.setMinimumSize(new Dimension(28,20));	
		mplabel10.setPreferredSize(new Dimension(28,20));
		mplabel10.setHorizontalAlignment(SwingConstants.RIGHT);
		key = (this.type == 0)?
			"ManualPlan/SourceBfrMax":"ManualPlan/TargetBfrMax";
		mplabel10.setForeground(RJHihGuidance.color(key));		
		mplabel11.setPreferredSize(new Dimension(20,20));
		mplabel11.setHorizontalAlignment(SwingConstants.CENTER);
		mplabel11.setIcon(this.sicon);
		mplabel12.setMinimumSize(new Dimension(28,20));
		mplabel12.setPreferredSize(new Dimension(28,20));
		mplabel12.setHorizontalAlignment(SwingConstants.RIGHT);
		key = (this.type == 0)?
			"ManualPlan/SourceAftMax":"ManualPlan/TargetAftMax";
		mplabel12.setForeground(RJHihGuidance.color(key));		
		mplabel13.setPreferredSize(new Dimension(11,20));
		key = (this.type == 0)?
			"ManualPlan/SourceMaxPerLbl":"ManualPlan/TargetMaxPerLbl";
		mplabel13.setText(" "+RJHihGuidance.text(key));
		mplabel13.setForeground(RJHihGuidance.color(key));
		
		mppanel.setBackground(RJHihGuidance.color("ManualPlan/MpMigrationPanelBgClr"));
		mpTextField.setMaximumSize(new Dimension(80,24));
		mpTextField.setMinimumSize(new Dimension(80,24));
		mpTextField.setPreferredSize(new Dimension(80,24));
		mpTextField.setEditable(false);
		
		// Grid layout of mppanel: row 0 holds the header across 12 columns; column 0 holds the
		// button and column 1 the LDEV name, both over two rows; row 1 shows the parity group; row
		// 2 shows average before, arrow, after and percent, then maximum before, arrow, after and
		// percent.
		this.setLayout(gridBagLayout3);
		this.setMinimumSize(new Dimension(320,76));
		this.setPreferredSize(new Dimension(322,76));
		this.add(mppanel, new GridBagConstraints(
			1, 1, 1, 1, 1.0, 0.5, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
			new Insets(0, 0, 0, 0), 0, 0));		
		
		mppanel.add(headerPanel, new GridBagConstraints(
			1, 0, 12, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
			new Insets(0, 0, 0, 0), 0, 0));
		
		mppanel.add(buttonPanel, new GridBagConstraints(
			0, 1, 1, 2, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
			new Insets(2, 4, 2, 4), 0, 0));
		
		mppanel.add(mpTextField, new GridBagConstraints(
			1, 1, 1, 2, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
			new Insets(0, 0, 0, 0), 0, 0));

		mppanel.add(mplabel2, new GridBagConstraints(
			2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
			new Insets(4, 8, 0, 0), 0, 0));		

		mppanel.add(mplabel3, new GridBagConstraints(
			3, 1, 10, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
			new Insets(4, 0, 0, 0), 0, 0));			
	
		mppanel.add(mplabel4, new GridBagConstraints(
			3, 2, 1, 1, 0.5, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
			new Insets(0, 0, 3, 0), 0, 0));			

		mppanel.add(mplabel5, new GridBagConstraints(
			4, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
			new Insets(0, 0, 3, 0), 0, 0));			
		
		mppanel.add(mplabel6, new GridBagConstraints(
			5, 2, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
			new Insets(0, 0, 3, 0), 0, 0));			
					
		mppanel.add(mplabel7, new GridBagConstraints(
			6, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
			new Insets(0, 0, 3, 0), 0, 0));			
	
		mppanel.add(mplabel8, new GridBagConstraints(
			7, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
			new Insets(0, 0, 3, 0), 0, 0));			

		mppanel.add(mplabel9, new GridBagConstraints(
			8, 2, 1, 1, 0.5, 0.0,GridBagConstraints.EAST,GridBagConstraints.HORIZONTAL,
			new Insets(0, 16, 3, 0), 0, 0));			

		mppanel.add(mplabel10, new GridBagConstraints(
			9, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
			new Insets(0, 0, 3, 0), 0, 0));			
		
		mppanel.add(mplabel11, new GridBagConstraints(
			10, 2, 1, 1, 0.5, 0.0,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
			new Insets(0, 0, 3, 0), 0, 0));			
			
		mppanel.add(mplabel12, new GridBagConstraints(
			11, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
			new Insets(0, 0, 3, 0), 0, 0));			
	
		mppanel.add(mplabel13, new GridBagConstraints(
			12, 2, 1, 1, 0.5, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
			new Insets(0, 0, 3, 0), 0, 0));			

		// The drop target is attached to the text field only on Windows and when the supplier
		// allows drag and drop there; elsewhere only the button can set an LDEV.
		if(supplier.isWindows() && supplier.isDragAndDropOKforWindows()){
			target.addDropTargetListener(this);
			mpTextField.setDropTarget(target);
		}
	}
	
	public void setPartner(RJHihMpLDEVPanel panel) {
		partner = panel;
	}
	/**
	* ドラッグアンドドロップでの処理です。
	*
	* @param   event	 ドロップイベント
	*/

	public void drop(DropTargetDropEvent event){
		try{	
			// A target panel refuses drops while the source panel's name field is still empty, so
			// a target can never be set before a source.
			if(this.type == TARGET && partner.mpTextField.getText().equals("")){
				event.rejectDrop();
			}else{		
				supplier.waitCursor(this);
				Transferable t = event.getTransferable();
				if(t.isDataFlavorSupported(RJHihMpObjectTransference.LDEV)){
					t.getTransferData(RJHihMpObjectTransference.LDEV);
					// The dragged element is read from the tree panel's static dragSource, not
					// from the transferable; the flavor check only confirms the drag came from the
					// plan tree.
					Object source = RJHihMpTreePanel.dragSource;
					// A drop succeeds only when showControl accepts the element; otherwise the
					// drop is rejected and nothing on screen changes.
					if(source == null || !showControl((RJHihMpLdevElement)source)){
					    event.rejectDrop();
				    }else{
						event.acceptDrop(DnDConstants.ACTION_COPY);
						event.getDropTargetContext().dropComplete(true);
				    }
				}else{
					event.rejectDrop();
				}
			}
      	}catch(IOException io){
          	event.rejectDrop();
          	return;
      	}catch (UnsupportedFlavorException uf){
          	event.rejectDrop();
      	}finally{
  	      	// Runs on every exit path, including the early return after an IOException, so the
  	      	// wait cursor is always restored.
  	      	supplier.defaultCursor(this);
      	}
	}
	
	/**
	* ドラッグオーバーで呼び出されます。
	*/

	public void dragOver(DropTargetDragEvent event) {
		dragCheck(event);
	}

	/**
	* ドラッグエンターで呼び出されます。
	*/

	public void dragEnter(DropTargetDragEvent event ) {
		dragCheck(event);
	}

	/**
	 * Rejects the drag early so the cursor shows no-drop; it applies the same rules as selectNode,
	 * and drop relies on showControl to enforce them again.
	 */
	private void dragCheck(DropTargetDragEvent event){
	    RJHihMpLdevElement source = (RJHihMpLdevElement)RJHihMpTreePanel.dragSource;
		// Source side: the element must have reserve 0 and not be moving. Target side: a source
		// must be set and not moving, and the dragged element must report move OK.
		if((source == null ||
		    (this.type == 0 && (source.getReserve().intValue() != 0 || source.getMoving())) ||
		    (this.type == 1 && (srcelement == null || !source.getMoveOk() || srcelement.getMoving())))){
			
			event.rejectDrag();
		}				
	}

	/**
	* OS ドロップアクションの選択が変更されたときに呼び出されます。
	* この実装はデフォルトの空です。
	*/
	public void dropActionChanged(DropTargetDragEvent event) {}

	/**
	* ドラッグ基点をドラッグエクジットにしたときに呼び出されます。
	* この実装はデフォルトの空です。
	*/
	public void dragExit(DropTargetEvent event) {}

	/**
	* 選択されたノードに対し、パネル上のボタンによる処理の
	* 実行を可能にします。
	*
	* @param    node	選択されたノードです。
	*/
	public void selectNode(RJHihTreeNodeObject node){
		// Disabled first, so selecting a non-LDEV node or one that fails the checks leaves the
		// button off and keeps the previous ldevForButton unused.
		this.setLdevButton.setEnabled(false);
		if(node instanceof RJHihMpLdevElement){
            RJHihMpLdevElement ldev = (RJHihMpLdevElement)node;
			if(ldev != null && (
				(this.type == 0 && (ldev.getReserve().intValue() == 0 && !ldev.getMoving()))  ||
				(this.type == 1 && (ldev.getMoveOk() && srcelement != null && !srcelement.getMoving())))){
				ldevForButton = ldev;
				setLdevButton.setEnabled(true);
			}
			
		}
	}
	
	
	/**
	* 移行先LDEVの移動可否を再確認し、ボタンの状態を更新します。
	*/
	
	public void setLdevButtonEnabled(){
		// Only the target panel acts; isMoveOk is re-evaluated against the current source before
		// selectNode decides the button state again.
		if(this.type == 1 && trgelement != null){
			trgelement.isMoveOk(srcelement);
			selectNode(trgelement);
		}
	}

	private void setLdevButton_actionPerformed(ActionEvent e) {
		try{
			supplier.waitCursor(this);
			// If no node has passed selectNode yet, the click does nothing.
			if(ldevForButton != null){
				if(showControl(ldevForButton)){
					// The tree is rebuilt only when showControl actually changed the selection.
					if(treePanel != null)
						treePanel.constructTree();
				}
			}
		}finally{
			supplier.defaultCursor(this);
		}
	}
	
	/**
	* 選択されたLDEVを移行元または移行先として表示します。
	*/

    public boolean showControl(RJHihMpLdevElement ldev_src){
		
		boolean modify = false;
		// Source branch: a reserved or moving element is ignored and false is returned; otherwise
		// it becomes the shared source.
		if(type == 0){
			if(ldev_src.getReserve().intValue() != 0 || ldev_src.getMoving()){
			}else{
				srcelement = ldev_src;
				this.mpTextField.setText(" " + srcelement.getName());
				
				// Picking a new source invalidates any target: the partner's set button, chart,
				// target selection and LDEV button are all reset.
				partner.setButton.setEnabled(false);
				partner.chart.clearChart();
				trgelement = null;
				partner.setLdevButton.setEnabled(false);			

				// Clears the old rate labels on both panels and the partner's name field before
				// the source's parity group is written into mplabel3.
				this.setUseRate();
					
				String pgid
					= RJHihPGrpElement.toPGString(srcelement.getFB4().intValue(), srcelement.getPG().intValue());
				mplabel3.setText(pgid);
				modify = true;
			}
		}else{

			// Target branch: the element must report move OK, and if its CLPR differs from the
			// source's the user must confirm in a dialog.
			if(ldev_src.getMoveOk() && isSameCLPR(ldev_src)){
				trgelement = ldev_src;
				mpTextField.setText(" " + ldev_src.getName());
				this.setButtonEnable();
				// Assumes this panel is the target and partner the source, as the labels it fills
				// show.
				setUseRate(srcelement,trgelement);
				modify = true;
			}
			
		}
		return modify;
	}
	
	/**
	* 移行元とCLPRが異なる場合、確認ダイアログを表示します。
	*/
	private boolean isSameCLPR(RJHihMpLdevElement ldev_src){
		boolean isOK = true;
		// Only a CLPR mismatch triggers the dialog; one message is chosen when getSlprNo also
		// differs, another when it does not.
		if (srcelement.getClprNo().intValue() != ldev_src.getClprNo().intValue()){
			Object[] cancelOK = {RJComUty.CAPTION_MSG_OK,
					RJComUty.CAPTION_MSG_CANCEL};
			Object[] rowValue = null;
			RJDataMsg message;
			if (srcelement.getSlprNo() != ldev_src.getSlprNo()){
				message = supplier.getMessage(521059071);
			}else{
				message =  supplier.getMessage(521059000);
			}
			
			// showMessage returns the chosen option index; 0 is the OK caption, so Cancel or
			// closing the dialog yields false.
			if(supplier.showMessage(supplier.getParentPanel(), 
					message,
					JOptionPane.
					YES_NO_OPTION,
					cancelOK,
					cancelOK[0]) != 0){
					isOK = false;
			}
		}
		return isOK;
	}
	
	/**
	* テーブルの新規行がLIMIT件以上の場合、設定ボタンを使用不能とします。
	*/
	
	public void setButtonEnable(){
		// Enabled only when a target is set, the supplier grants permission 2 and the new rows are
		// below LIMIT, e.g. 7 new rows enables it and 8 disables it.
		boolean enable = false;
		boolean permission = supplier.isPermission(2);
		RJHihMpTableModel model = (RJHihMpTableModel)table.getDataModel();
		// chkAddrow runs before getnewRow so the count reflects the table's current content.
		model.chkAddrow();
		Vector vec = model.getnewRow();
		if((trgelement != null) && permission
			&& vec.size() < LIMIT)
			enable = true;
		setButton.setEnabled(enable);
	}
	
	/**
	* 使用率情報の表示エリアを初期化します。
	*/
	
	public void setUseRate(){
		// Clears rate labels on both panels but leaves this panel's own name field, which
		// showControl then sets.
		partner.mpTextField.setText("");
		mplabel3.setText("");
		mplabel5.setText("");
		mplabel10.setText("");
		mplabel7.setText("");
		mplabel12.setText("");									
		partner.mplabel3.setText("");
		partner.mplabel5.setText("");
		partner.mplabel10.setText("");
		partner.mplabel7.setText("");
		partner.mplabel12.setText("");									
	}
	
	/**
	* 使用率情報を表示します。
	*/
	public void setUseRate(RJHihMpLdevElement src, RJHihMpLdevElement trg){
		// Rates are gathered for the source and target parity groups into temporary elements, then
		// spread over both panels' labels.
		int srccu, srcldev, trgfb4, trgpg;
		int srcfb4, srcpg;
		srccu = src.getCU();
		srcldev = src.getLDev();
		
		srcfb4 = src.getFB4();
		srcpg = src.getPG();
		trgfb4 = trg.getFB4();
		trgpg = trg.getPG();
		RJHihMpPGrpElement srcpgrp = new RJHihMpPGrpElement(srcfb4, srcpg, supplier, null);
		srcpgrp.initDetail(false);
		RJHihMpPGrpElement trgpgrp = new RJHihMpPGrpElement(trgfb4, trgpg, supplier, null);
		trgpgrp.initDetail(false);
		// performance monitoring interface
		MonitorInfoCollection infoColl = null;
		RJHihTimePair time = supplier.getMonitoringInfo().getMonitoringTime();
		// With no monitoring time nothing is collected and the labels show whatever the elements
		// report uncollected.
		if (time != null) {
			// When neither group is external, one request covers both groups, index 0 for the
			// source and 1 for the target, and AfterUseRate predicts both groups' rates after
			// moving this source LDEV; otherwise each group collects on its own and no after-move
			// values are computed.
			if (!srcpgrp.isExternal() && !trgpgrp.isExternal()) {
				HIHsmPGUseRateArgInfo argInfo = new HIHsmPGUseRateArgInfo(0, time.getFromTime(), time.getToTime(),
						2);
				argInfo.setAllParam(0, srcfb4, srcpg);
				argInfo.setAllParam(1, trgfb4, trgpg);
				infoColl = (MonitorInfoCollection) supplier.getMonitorInfo(argInfo);

				srcpgrp.collectUseRate(infoColl, 0);
				trgpgrp.collectUseRate(infoColl, 1);
				trgpgrp.AfterUseRate(srcfb4, srcpg, srccu, srcldev, trgfb4, trgpg);
			} else {
				srcpgrp.collectUseRate();
				trgpgrp.collectUseRate();
			}
		}
		String grpname;
		grpname = RJHihPGrpElement.toPGString(srcfb4, srcpg);
		// The partner (source panel) gets the source group's name, average and maximum, while this
		// panel gets the target's.
		partner.mplabel3.setText(grpname);
		partner.mplabel5.setText(srcpgrp.getRateAverageString());
		partner.mplabel10.setText(srcpgrp.getRateMaximumString());
		grpname = RJHihPGrpElement.toPGString(trgfb4, trgpg);
		mplabel3.setText(grpname);
		mplabel5.setText(trgpgrp.getRateAverageString());
		mplabel10.setText(trgpgrp.getRateMaximumString());
		// The after-move values all come from the target group element, which holds predictions
		// for both sides.
		partner.mplabel7.setText(trgpgrp.getAfterSourceAveString());
		partner.mplabel12.setText(trgpgrp.getAfterSourceMaxString());
		mplabel7.setText(trgpgrp.getAfterTargetAveString());
		mplabel12.setText(trgpgrp.getAfterTargetMaxString());
		drawChart(srcpgrp, trgpgrp);
	}
	
	/**
	 * Turns -1 into "-" and any other value into its decimal text, e.g. 42 gives "42".
	 */
	private String newInteger(Integer i){
		if(i.intValue() == -1){
			return "-";
		}else{
			return i.toString();
		}
	}
	
	/**
	* 入力されたデータからグラフを描きます。
	*
	* @param   srcpgrp  移行元パリティグループ
	* @param   trgpgrp  移行先パリティグループ
	*/
	
	private void drawChart(RJHihMpPGrpElement srcpgrp, RJHihMpPGrpElement trgpgrp){
	    RJHihChartData chartInfo = new RJHihChartData();
	    chartInfo.setDrawTerm(supplier.getMonitoringInfo().getMonitoringTime());
	    
	    // values of source and target parity groups
		if(!srcpgrp.isExternal()){
			chartInfo.addChartValues(srcpgrp.getUseRate(), srcpgrp.getMove());
			chartInfo.addLabel(RJHihGuidance.text("ManualPlan/LegendSource"));
		}

		if(!trgpgrp.isExternal()){
			chartInfo.addChartValues(trgpgrp.getUseRate(), trgpgrp.getMove());
			chartInfo.addLabel(RJHihGuidance.text("ManualPlan/LegendTarget"));
		}
	    
	    chartInfo.completeChartValues();
	    chartInfo.completeLabels();
	    
	    // The chart is cleared first, so when neither group adds values it stays empty instead of
	    // showing the previous pair.
	    chart.clearChart();
	    if (chartInfo.isValues()){
		    chart.drawScale(chartInfo);
		    chart.drawChart(chartInfo);
	    }
	}
	
	/**
	* 使用率情報を含むデータを削除します。
	*/
	
	public void clearUseRate(){
		// Resets name fields, rate labels and LDEV buttons on both panels and drops the shared
		// source and target.
		mpTextField.setText("");
		partner.mpTextField.setText("");
		mplabel3.setText("");
		mplabel5.setText("");
		mplabel10.setText("");
		mplabel7.setText("");
		mplabel12.setText("");									
		partner.mplabel3.setText("");
		partner.mplabel5.setText("");
		partner.mplabel10.setText("");
		partner.mplabel7.setText("");
		partner.mplabel12.setText("");
		srcelement = null;
		setLdevButton.setEnabled(false);
		trgelement = null;
		partner.setLdevButton.setEnabled(false);							
	}
	
	/**
	* 移行元と移行先の組をプランテーブルに追加します。
	*/

	public void actionPerformed(ActionEvent e){
		// Requires a source and target to be set; the source is marked NEWPROGRESS before the pair
		// is added as a table row.
		RJHihMpTableModel model = (RJHihMpTableModel)table.getDataModel();
		srcelement.setStatus(NEWPROGRESS);
		model.setRow(srcelement, trgelement);
		table.superRefresh();
		model.chkAddrow();
		// Once the new rows reach LIMIT, for example the eighth addition, the set button is
		// disabled until setButtonEnable runs again.
		if(model.getnewRow().size() >= LIMIT)		
			setButton.setEnabled(false);
	}

	public void setTreePanel(RJHihMpTreePanel treePanel){
		this.treePanel = treePanel;
	}
	
	public void setChart(RJHihMpChartPanel chart){
		this.chart = chart;
	}

	public void setTable(RJHihMpTablePanel table){
		this.table = table;
	}
	
	public void setSetButton(JButton setButton){
		this.setButton = setButton;
	}
}
