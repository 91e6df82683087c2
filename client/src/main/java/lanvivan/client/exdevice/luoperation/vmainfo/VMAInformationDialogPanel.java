/*
 * Builds the dialog that shows VMA guard information for a set of external LUs: vendor and product
 * labels at the top, a table of LUs in the middle and a single OK button at the bottom. The
 * constructor creates the components in initializeDialogPanel and then places them in
 * buildPanelLayout, which relies on the button, table and labels already existing. Callers then
 * pass the LUs to setTargetUnits, which fills the labels from the first LU and hands the whole
 * array to the table model. Both the OK button and the ESC key close the dialog through
 * doCloseDialog.
 */
package lanvivan.client.exdevice.luoperation.vmainfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BaseButton;
import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.com.BaseScrollPane;
import lanvivan.client.exdevice.com.BaseTable;
import lanvivan.client.exdevice.com.ClickableTableHeader;
import lanvivan.client.exdevice.com.DialogClosablePanel;
import lanvivan.client.exdevice.com.InputAreaPanel;
import lanvivan.client.exdevice.com.TitleAndFieldListPanel;
import lanvivan.client.exdevice.com.TitlePanel;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.ExternalProduct;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.DebugUtilities;

public class VMAInformationDialogPanel extends DialogClosablePanel {

	private LuOperationDataControl mlodController;

	//--------------------------------------------------------------------
	//	GUI Components
	//--------------------------------------------------------------------
	private JTable 								mtblVmaList;
	/**
	 * This is the model behind mtblVmaList; setTargetUnits reaches it through the table's getModel
	 * rather than through this field.
	 */
	private VMAInformationTableModel 			mVmaInfomations;

	private JButton mbtnClose;

	
	/**
	 * setTargetUnits fills these labels with the vendor and product of the first LU; they stay
	 * empty until then.
	 */
	private JLabel mlblVendorData;
	private JLabel mlblProductData;


	//--------------------------------------------------------------------
	//	Methods	Constructor
	//--------------------------------------------------------------------
	public VMAInformationDialogPanel(LuOperationDataControl lodController) {
		super();
		this.mlodController = lodController;
		// Called with the common data control before any component is created, so it comes before
		// every GuidanceManager lookup in the two build methods.
		ViewUtilities.initializeGuidances(this.mlodController.getCommonDataControl());
		this.mtblVmaList = null;
		this.mlodController = null;
		this.mVmaInfomations = null;
		this.mbtnClose = null;
		this.mlblVendorData = null;		
		this.mlblProductData = null;		
		// The order matters: buildPanelLayout adds mtblVmaList, mbtnClose and both labels, all of
		// which initializeDialogPanel creates.
		this.initializeDialogPanel();
		this.buildPanelLayout();
	}

	
	/**
	 * Returns the same fixed status whichever way the dialog was closed.
	 */
	public final int getDialogCloseStatus() {
		return 10;
	}

	public final void keyEventFromStable(KeyEventStable kvt, KeyEvent ke) {
		int idKeyCode = ke.getKeyCode();
		int idKeyModifiers = ke.getModifiers();
		String strKeyCodeText 		= KeyEvent.getKeyText(idKeyCode);
		String strKeyModifiersText 	= KeyEvent.getKeyModifiersText(idKeyModifiers);
			
		String strClassName = kvt.getClass().getName(); 
		DebugUtilities.debugPrintln(strClassName + " : transferKeyEvent.");
		DebugUtilities.debugPrintln("\t [" + strKeyModifiersText + " + " + strKeyCodeText	+ "]");
		
		// Returns without closing if another listener has already consumed the key.
		if(ke.isConsumed() == true) {
			//Not processed if the event has already been processed.
			return;		
		}			

		// Consuming the ESC event marks it as handled, so a later call with the same event returns
		// at the consumed check above.
		if(idKeyCode == KeyEvent.VK_ESCAPE) {
			//When the ESC key is pressed, the dialog is closed.
			this.doCloseDialog();
			ke.consume();
		}

	}
	



	private void initializeDialogPanel() {
		GuidanceManager mgDef = GuidanceManager.getInstance();
		ColorManager mgColor = ColorManager.getInstance();
		Color 	coFgInputArea = mgColor.getInputAreaForeground();
		Font fnLabel = FontManager.getInstance().getViewLabelFont(); 

		//VMA LIST Table
		VMAInformationTableCellRenderer tcrMediums = 
			new VMAInformationTableCellRenderer();

		this.mVmaInfomations = new VMAInformationTableModel();
		this.mtblVmaList = new BaseTable();
		this.mtblVmaList.setDefaultRenderer(	
				Object.class		, tcrMediums);
		// The model must be set before vmaInfoColumnWidth runs, because the column model's columns
		// come from it and that method reads eight of them.
		this.mtblVmaList.setModel(this.mVmaInfomations);
		// Auto-resize is off so the preferred widths from vmaInfoColumnWidth are kept. Those
		// widths sum to 80 + 140 + 100 + 110 + 190 + 100 + 100 + 190 = 1010, so the table runs
		// wider than the 600-pixel preferred view width instead of being squeezed into it.
		this.mtblVmaList.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Only whole rows can be selected, never single cells or columns; the renderer then
		// colours every cell of a selected row.
		this.mtblVmaList.setCellSelectionEnabled(false);
		this.mtblVmaList.setColumnSelectionAllowed(false);
		this.mtblVmaList.setRowSelectionAllowed(true);
		this.mtblVmaList.setShowGrid(true);
		this.mtblVmaList.setShowHorizontalLines(true);
		this.mtblVmaList.setShowVerticalLines(true);

		TableColumnModel tcMediumsModel = this.mtblVmaList.getColumnModel();

		ClickableTableHeader mediumListHeader = new ClickableTableHeader(tcMediumsModel);
		// Column order is fixed, which keeps the positions that vmaInfoColumnWidth indexes and the
		// renderer's model-column tests in line with what is shown.
		mediumListHeader.setReorderingAllowed(false);
		mediumListHeader.setResizingAllowed(true);
		mediumListHeader.addDataChangeObserver(this.mVmaInfomations);

		vmaInfoColumnWidth();

		this.mtblVmaList.setTableHeader(mediumListHeader);
		
		//VendorName Label
		this.mlblVendorData= new JLabel();
		this.mlblVendorData.setFont(fnLabel);
		this.mlblVendorData.setForeground(coFgInputArea);
		// The labels are transparent so the panel behind them shows through.
		this.mlblVendorData.setOpaque(false);		
		
		//ProductName Label
		this.mlblProductData= new JLabel();
		this.mlblProductData.setFont(fnLabel);
		this.mlblProductData.setForeground(coFgInputArea);
		this.mlblProductData.setOpaque(false);		

		//OK Button
		ActionListener lsCallable = new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				VMAInformationDialogPanel.this.doCloseDialog();
			}
		};		
		
		// The same key gives the button its text, its colour and its action command.
		String 	strFldName 	= "STRING_BTN_OK";

		String 	strLabel = mgDef.getFieldValue(strFldName);
		Color 	coFg 	 = mgDef.getFieldColor(strFldName);

		this.mbtnClose = new BaseButton(strLabel);
		this.mbtnClose.setForeground(coFg);
		this.mbtnClose.addActionListener(lsCallable);
		this.mbtnClose.setActionCommand(strFldName);			
	}

	private void buildPanelLayout() {
		GuidanceManager mgDef = GuidanceManager.getInstance();
		ColorManager mgColor = ColorManager.getInstance();

//		Specified VMAInformation object CAPTION BEGIN
		String strCaption = mgDef.getFieldValue("STRING_TTL_VMAINFORMATION");
		
		TitlePanel pnlTtlVmaInfomation = new TitlePanel(strCaption);
		
//		Specified VendorName  BEGIN
		TitleAndFieldListPanel pnlSpecVendorName = new TitleAndFieldListPanel();
		
		String strFldCaption = mgDef.getFieldValue("STRING_LBL_VENDOR");

		pnlSpecVendorName.addTitleAndField(
				new TitleAndFieldListPanel.TitleAndFieldItem(strFldCaption, this.mlblVendorData)
		);
					
//		Specified ProductName  BEGIN
		TitleAndFieldListPanel pnlSpecProductName = new TitleAndFieldListPanel();
		
		strFldCaption = mgDef.getFieldValue("STRING_LBL_PRODUCT");

		pnlSpecProductName.addTitleAndField(
				new TitleAndFieldListPanel.TitleAndFieldItem(strFldCaption, this.mlblProductData)
				);
// Specified VendorAndProduct BEGIN
		int rows = 1;
		int cols = 0;
		int coGap = 10;
		int rwGap = 3;
		
		// A GridLayout of one row and zero columns puts its children in a single row of
		// equal-width cells, so vendor and product sit side by side with a 10-pixel gap.
		GridLayout glMnLayout01 = new GridLayout(rows, cols, coGap, rwGap);

		JPanel pnlSpecVendorAndProduct = new BasePanel();		
		pnlSpecVendorAndProduct.setLayout(glMnLayout01);
		pnlSpecVendorAndProduct.setOpaque(false);
		pnlSpecVendorAndProduct.add(pnlSpecVendorName);
		pnlSpecVendorAndProduct.add(pnlSpecProductName);


		//--------------------------------------------------------------------
		//	Vma Information Title Panel Processing (North of Dialog Panel)
		//--------------------------------------------------------------------
		//Layout basic placement
		int cg = 5;
		int rg = 3;

		JPanel   pnlVMA = new BasePanel();
		pnlVMA.setLayout(new BorderLayout(cg, rg));
		pnlVMA.setOpaque(false);


		//Title panel and vendor/product panel
		pnlVMA.add(pnlTtlVmaInfomation, BorderLayout.NORTH);
		pnlVMA.add(pnlSpecVendorAndProduct , BorderLayout.CENTER);

		
		//--------------------------------------------------------------------
		//	VMA LIST Panel Processing (Center of Dialog Panel)
		//--------------------------------------------------------------------

		//VMA List
		int tblWidth  = 600;
		int tblHeight = 250;
		Dimension size = new Dimension(tblWidth, tblHeight);

		//Scroll pane of the VMA table
		JScrollPane  scDisk = new BaseScrollPane(this.mtblVmaList);
		// The table's scroll pane asks for 600 by 250 pixels and always shows its vertical scroll
		// bar, even when the list is short.
		scDisk.setPreferredSize(size);
	    scDisk.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);


		Color coBgInputArea = mgColor.getInputAreaBackground();

		//Layout basic placement
		cg = 5;
		rg = 3;

		//-----------------------------------------------------------
		JPanel pnlInputTable = new InputAreaPanel();
		pnlInputTable.setOpaque(true);
		// This panel is opaque, unlike the surrounding ones, so the input-area background fills
		// the space around the table.
		pnlInputTable.setBackground(coBgInputArea);
		BorderLayout blAdjustMedium = new BorderLayout(cg, rg);
		pnlInputTable.setLayout(blAdjustMedium);
		pnlInputTable.add(scDisk, BorderLayout.CENTER);

		//-----------------------------------------------------------
		//	Button panel processing (SOUTH of dialog)
		//-----------------------------------------------------------
		rows = 1;
		cols = 0;
		coGap = 5;
		rwGap = 3;
		
		GridLayout glMnLayout = new GridLayout(rows, cols, coGap, rwGap);

		JPanel pnlInputBtns = new InputAreaPanel();
		pnlInputBtns.setLayout(glMnLayout);
		pnlInputBtns.setOpaque(false);

		pnlInputBtns.add(this.mbtnClose);
		//-----------------------------------------------------------

		//Button container
		JPanel pnlPlaceButtonsR = pnlInputBtns;
		//Place panels
		cg = 5;
		rg = 3;

		BorderLayout blPlaceButtons = new BorderLayout(cg, rg);
		JPanel      pnlPlaceButtons = new BasePanel();
		pnlPlaceButtons.setLayout(blPlaceButtons);
		pnlPlaceButtons.setOpaque(false);
		// Placing the button row in the EAST slot keeps it at its preferred width against the
		// right edge instead of stretching it across the dialog.
		pnlPlaceButtons.add(pnlPlaceButtonsR, BorderLayout.EAST);



		//-----------------------------------------------------------------------
		//	Final panel processing
		//-----------------------------------------------------------------------
		Color   coBgDialog = mgColor.getPanelAreaBackground();

		int cgDialog = 5;
		int rgDialog = 3;

		// Leaves a 4-pixel margin on every side of the dialog content.
		Border bdrDiskList = BorderFactory.createEmptyBorder(4,4,4,4);


		//Place panels
		BorderLayout blDiskList = new BorderLayout(cgDialog, rgDialog);
		this.setLayout(blDiskList);
		this.setOpaque(true);
		this.setBackground(coBgDialog);
		this.setBorder(bdrDiskList);
		
		this.add(pnlVMA, BorderLayout.NORTH);
		this.add(pnlInputTable, BorderLayout.CENTER);
		this.add(pnlPlaceButtons, BorderLayout.SOUTH);
		
	}


	//--------------------------------------------------------------------
	//	VMA LIST Processing
	//--------------------------------------------------------------------
	
	/**
	 * Sets selected external lu and its vma
	 */	
	public final void setTargetUnits(ExternalLu[] lus) {
		String vendor = "";
		String prod = "";
		// An empty array leaves both labels blank while the table still receives the array; a null
		// array fails at lus.length with a NullPointerException. Only the product of lus[0] is
		// read, so later LUs never affect the labels.
		if (lus.length > 0) {
			ExternalProduct product = lus[0].getDeviceInfo().getProduct();

			//Display of device information
			vendor = product.getVendorName();
			prod = product.getProductName();
		}

		this.mlblVendorData.setText(vendor);
		this.mlblProductData.setText(prod);
	
		((VMAInformationTableModel)this.mtblVmaList.getModel()).setVmaList(lus);
	    
	}

	/**
	 * Casts the table's column model to DefaultTableColumnModel, the type JTable creates when no
	 * column model is supplied.
	 */
	public final void vmaInfoColumnWidth() {
		//Set the width of each column.
		DefaultTableColumnModel dtcModel = (DefaultTableColumnModel) this.mtblVmaList.getColumnModel();

		// Reads the first eight columns, so the model must supply at least eight; otherwise
		// getColumn throws an ArrayIndexOutOfBoundsException.
		TableColumn[] rowNode = new TableColumn[8];
		for(int cntRow = 0; cntRow < 8; cntRow++) {
			rowNode[cntRow] = dtcModel.getColumn(cntRow);
		}
		
		// Column 0 gets a fixed 80 pixels; columns 1 to 7 take their widths from
		// ColumnSizeConstants in table order.
		rowNode[0].setPreferredWidth(80);
		rowNode[1].setPreferredWidth(ColumnSizeConstants.GUARD_ATTRIBUTE);
		rowNode[2].setPreferredWidth(ColumnSizeConstants.GUARD_S_VOL);
		rowNode[3].setPreferredWidth(ColumnSizeConstants.GUARD_RESERVED);
		rowNode[4].setPreferredWidth(ColumnSizeConstants.GUARD_RETENTIONTERM);
		rowNode[5].setPreferredWidth(ColumnSizeConstants.GUARD_MODE);
		rowNode[6].setPreferredWidth(ColumnSizeConstants.GUARD_EXTENT);
		rowNode[7].setPreferredWidth(ColumnSizeConstants.GUARD_USEDVOLUMES);
	}


}
