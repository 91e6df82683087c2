/*
 * Shows one alternate path of a preset in a detail dialog. createCenterPanel builds the identity
 * and device labels, a table of alternate paths and a read-only error area, and it must run before
 * updateData, which writes into those fields. updateData takes a PresetDetailViewDataChangeStatus
 * whose view data is an ExternalAltPath and copies the product, device and error fields into the
 * labels. The table model and the column model are registered as data change observers of this
 * panel, so they receive the same notifications. keyEventFromStable closes the dialog when Escape
 * is pressed.
 */
package lanvivan.client.exdevice.presetview;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;

import lanvivan.client.data.RJDataMsg;
import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.com.BaseScrollPane;
import lanvivan.client.exdevice.com.BaseTable;
import lanvivan.client.exdevice.com.ClickableTableHeader;
import lanvivan.client.exdevice.com.InputAreaPanel;
import lanvivan.client.exdevice.com.InputTitlePanel;
import lanvivan.client.exdevice.com.TitleAndFieldListPanel;
import lanvivan.client.exdevice.data.ExternalAltPath;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalProduct;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.luoperation.LUOperationUtilities;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * class impl.
 */
class AlternatePathPresetDetailViewPanel extends AbstractPresetDetailViewPanel {

	/**
	 * These label fields are null until createCenterPanel creates them, and updateData sets their
	 * text on each notification.
	 */
	protected JLabel mlblVendorName;
	protected JLabel mlblProductName;
	protected JLabel mlblSerialNumber;
	protected JLabel mlblGroupName;
	protected JLabel mlblCharacteristic;
	protected JLabel mlblDeviceName;
	protected JLabel mlblCapacity;
	/**
	 * Holds the error message text, or an empty string when the path's error code is 0.
	 */
	protected JTextArea mtxaErrorMessage;

	AlternatePathPresetDetailViewPanel() {
	}

	AlternatePathPresetDetailViewPanel(String stTitle) {
		super(stTitle);
	}

	/**
	 * called whenever event occurs.
	 * @param stSender a DataChangeStable Object which sent this
	 * @param obDataChangeStatus PresetDetailViewDataChangeStatus Object
	 * @return void
	 */
	public synchronized void updateData(
		DataChangeStable stSender,
		Object obDataChangeStatus) {

		// Any other kind of status object is ignored without changing the display.
		if (obDataChangeStatus instanceof PresetDetailViewDataChangeStatus) {
			PresetDetailViewDataChangeStatus obStatus =
				(PresetDetailViewDataChangeStatus) obDataChangeStatus;

			// The cast expects the view data to be an ExternalAltPath, and the code then reads its
			// device and that device's product without null checks.
			ExternalAltPath obAltPath =
				(ExternalAltPath) obStatus.getViewData();
			ExternalDevice obDevice = obAltPath.getDeviceInfo();
			ExternalProduct obProduct = obDevice.getProduct();

			// Vendor
			String stVendor = obProduct.getVendorName();
			mlblVendorName.setText(stVendor);

			// Product
			String stProduct = obProduct.getProductName();
			mlblProductName.setText(stProduct);

			// Serial
			String stSerial = obProduct.getSerial();
			mlblSerialNumber.setText(stSerial);

			// Group
			int exg = obDevice.getExg();
			int dgid = obDevice.getPgid();
			GuidanceManager guidance = GuidanceManager.getInstance();
			// The group text is the guidance header string followed by the display name that
			// LUOperationUtilities builds from getExg and getPgid.
			String stHeadder =
				guidance.getFieldValue("STRING_DAT_EXGHEADER");
			String stGroup =
				stHeadder
					+ LUOperationUtilities.createExternalGroupNameForDisplay(
						exg,
						dgid);
			mlblGroupName.setText(stGroup);

			// Characteristic
			String stCharacteristic = obDevice.getCharacteristic();
			mlblCharacteristic.setText(stCharacteristic);

			// Device
			String stDevice = obDevice.getName();
			mlblDeviceName.setText(stDevice);

			// Capacity
			String stCapa = LUOperationUtilities.convertToStringCapacity(
				obDevice.getCapacity());
			mlblCapacity.setText(stCapa);

			// Error message
			RJDataMsg obErrorInfo = obAltPath.getErrInfo();
			// A nonzero error code shows the message with each newline turned into a space, so
			// "a\nb" becomes "a b" and the text area wraps it by words.
			if (obErrorInfo.getErrorCode() != 0) {
				// Error messageがあった場合
				String stErrorMessage = obErrorInfo.getMessage();
				stErrorMessage = stErrorMessage.replace('\n', ' ');
				mtxaErrorMessage.setText(stErrorMessage);

			} else {
				// 正常
				mtxaErrorMessage.setText("");
			}
		}
	}

	/**
	 * called when key event ocurred.
	 * @param aStable Stable object which notified this
	 * @param anEvent KeyEvent object
	 * @return none
	 */
	public void keyEventFromStable(KeyEventStable aStable, KeyEvent anEvent) {
		// Logs the class of the sender and the key with its modifiers to the debug output before
		// acting on it.
		int iKeyCode = anEvent.getKeyCode();
		int iModifiers = anEvent.getModifiers();
		String stKeyCode = KeyEvent.getKeyText(iKeyCode);
		String stModifiers = KeyEvent.getKeyModifiersText(iModifiers);
		String stClassName = aStable.getClass().getName();

		DebugUtilities.debugPrintln(stClassName + " : transferKeyEvent.");
		DebugUtilities.debugPrintln(
			"\t [" + stModifiers + " + " + stKeyCode + "]");

		// Only an unconsumed Escape closes the dialog, and consuming it lets later listeners that
		// check isConsumed skip it.
		if (!anEvent.isConsumed()) {
			if (iKeyCode == KeyEvent.VK_ESCAPE) {
				doCloseDialog();
				anEvent.consume();
			}
		}
	}

	/**
	 * returns the insets of this panel.
	 * @return Insets object
	 */
	public Insets getInsets() {
		// Gives 4 pixels of padding on every side, with a new Insets object on each call.
		return new Insets(4, 4, 4, 4);
	}

	/**
	 * createCenterPanel()
	 *
	 * @param none
	 * @return JPanel
	 */
	protected JPanel createCenterPanel() {
		// Lays out a 660 by 460 root panel: two label columns at the top, the titled alternate
		// path table in the middle and the error area at the bottom.
		FontManager forManage = FontManager.getInstance();
		Font fontLabel = forManage.getViewLabelFont();
		forManage.getErrorFont();

		ColorManager clrManage = ColorManager.getInstance();
		Color clrNormal = clrManage.getDefaultCharacterColor();
		clrManage.getErrorDataForeground();
		Color clrSelLineFore = clrManage.getSelectedLineForeground();
		Color clrSelLineBack = clrManage.getSelectedLineBackground();

		mlblVendorName = new JLabel();
		mlblVendorName.setFont(fontLabel);
		mlblVendorName.setForeground(clrNormal);

		mlblProductName = new JLabel();
		mlblProductName.setFont(fontLabel);
		mlblProductName.setForeground(clrNormal);

		mlblSerialNumber = new JLabel();
		mlblSerialNumber.setFont(fontLabel);
		mlblSerialNumber.setForeground(clrNormal);

		mlblGroupName = new JLabel();
		mlblGroupName.setFont(fontLabel);
		mlblGroupName.setForeground(clrNormal);

		mlblCharacteristic = new JLabel();
		mlblCharacteristic.setFont(fontLabel);
		mlblCharacteristic.setForeground(clrNormal);

		mlblDeviceName = new JLabel();
		mlblDeviceName.setFont(fontLabel);
		mlblDeviceName.setForeground(clrNormal);

		mlblCapacity = new JLabel();
		mlblCapacity.setFont(fontLabel);
		mlblCapacity.setForeground(clrNormal);

		// Styled to look like a label: transparent, not editable and word-wrapped, while its text
		// can still be selected with the selected-line colors.
		mtxaErrorMessage = new JTextArea();
		mtxaErrorMessage.setSelectedTextColor(clrSelLineFore);
		mtxaErrorMessage.setSelectionColor(clrSelLineBack);
		mtxaErrorMessage.setFont(fontLabel);
		mtxaErrorMessage.setOpaque(false);
		mtxaErrorMessage.setForeground(clrNormal);
		mtxaErrorMessage.setLineWrap(true);
		mtxaErrorMessage.setWrapStyleWord(true);
		mtxaErrorMessage.setEditable(false);

		GuidanceManager guidance = GuidanceManager.getInstance();

		// 上部コンポネントの作成

		// Identity Panel の作成
		TitleAndFieldListPanel pentTopLeft = new TitleAndFieldListPanel();
		String stVendor =
			guidance.getFieldValue("STRING_LBL_VENDOR");
		pentTopLeft.addTitleAndField(
			new TitleAndFieldListPanel.TitleAndFieldItem(stVendor, mlblVendorName));

		String stProduct =
			guidance.getFieldValue("STRING_LBL_PRODUCT");
		pentTopLeft.addTitleAndField(
			new TitleAndFieldListPanel.TitleAndFieldItem(stProduct, mlblProductName));

		String stSerial =
			guidance.getFieldValue("STRING_LBL_SERIALNUMBER");
		pentTopLeft.addTitleAndField(
			new TitleAndFieldListPanel.TitleAndFieldItem(stSerial, mlblSerialNumber));

		String stGroup =
			guidance.getFieldValue("STRING_LBL_GROUP");
		pentTopLeft.addTitleAndField(
			new TitleAndFieldListPanel.TitleAndFieldItem(stGroup, mlblGroupName));

		// Device Panel の作成
		TitleAndFieldListPanel pentTopRight = new TitleAndFieldListPanel();
		String stCharacteristic =
			guidance.getFieldValue("STRING_LBL_CHARACTERISTIC");
		pentTopRight.addTitleAndField(
			new TitleAndFieldListPanel.TitleAndFieldItem(stCharacteristic, mlblCharacteristic));

		String stDevice =
			guidance.getFieldValue("STRING_LBL_DEVICE");
		pentTopRight.addTitleAndField(
			new TitleAndFieldListPanel.TitleAndFieldItem(stDevice, mlblDeviceName));

		String stCapacity =
			guidance.getFieldValue("STRING_LBL_CAPACITY");
		pentTopRight.addTitleAndField(
			new TitleAndFieldListPanel.TitleAndFieldItem(stCapacity, mlblCapacity));

		// The blank item gives the right column four rows, the same number as the left column.
		pentTopRight.addTitleAndField(TitleAndFieldListPanel.BLANK_FIELDITEM);

		// Identity とDevice を横並びにするPanel の作成
		GridLayout layHorise = new GridLayout(1, 0, 10, 3);
		// GridLayout(1, 0, 10, 3) uses a single row with as many equal-width columns as are added,
		// here two, separated by 10 pixels.
		JPanel panTop = new BasePanel();
		panTop.setLayout(layHorise);
		panTop.setOpaque(false);
		panTop.add(pentTopLeft);
		panTop.add(pentTopRight);

		// 中間コンポネントの作成
		String stTitleName =
			guidance.getFieldValue(
				"STRING_LBL_ALTERNATEPATH");

		Dimension dimTitle = new Dimension(150, 26);
		JPanel panTitle = new InputTitlePanel(stTitleName);
		panTitle.setPreferredSize(dimTitle);

		// tableModel
		AlternatePathTableModel tableModel = new AlternatePathTableModel();
		// The table model and the column model are registered so this panel's data change
		// notifications also reach them. The column model resets its widths when it receives a
		// PresetDetailViewInitializeStatus.
		addDataChangeObserver(tableModel);

		// tableColumnModel
		AlternatePathTableColumnModel tableColModel =
			new AlternatePathTableColumnModel();
		addDataChangeObserver(tableColModel);

		// renderer
		AlternatePathTableCellRenderer renderer =
			new AlternatePathTableCellRenderer();

		ClickableTableHeader header =
			new ClickableTableHeader(tableColModel);
		header.setReorderingAllowed(false);		// disable to move column.
		// Header change notifications go to the table model. Column dragging is turned off above,
		// so the view order stays the same as the model order.
		header.addDataChangeObserver(tableModel);

		JTable tblDestination = new BaseTable();
		// The renderer is registered for Object.class, which is the fallback type key JTable uses
		// when it looks up renderers.
		tblDestination.setDefaultRenderer(Object.class, renderer);
		tblDestination.setTableHeader(header);
		tblDestination.setColumnModel(tableColModel);
		// The model is set after the column model. If JTable's column auto-creation is on, the
		// columns it builds from the model go into AlternatePathTableColumnModel.
		tblDestination.setModel(tableModel);
		// With auto-resize off, the preferred widths from the column model are kept:
		// 140+240+80+70+80+80+90+70+100 = 950 pixels, which is wider than the 380-pixel scroll
		// pane, so the table scrolls horizontally.
		tblDestination.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		tblDestination.setColumnSelectionAllowed(false);
		tblDestination.setRowSelectionAllowed(true);
		tblDestination.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		tblDestination.setShowGrid(true);
		tblDestination.setShowHorizontalLines(true);
		tblDestination.setShowVerticalLines(true);

		Dimension dimTable = new Dimension(380, 200);
		JScrollPane scrTable = new BaseScrollPane(tblDestination);
		scrTable.setPreferredSize(dimTable);

		// Table をパネルに格納
		BorderLayout layTablePanel = new BorderLayout(5, 3);
		Color clrBackground = clrManage.getInputAreaBackground();
		JPanel panTable = new InputAreaPanel();
		panTable.setLayout(layTablePanel);
		panTable.setBackground(clrBackground);
		panTable.setOpaque(true);
		panTable.add(scrTable, BorderLayout.CENTER);

		// 中央部パネルの作成
		BorderLayout layCenter = new BorderLayout(5, 3);
		JPanel panCenter = new BasePanel();
		panCenter.setLayout(layCenter);
		panCenter.setOpaque(false);
		panCenter.add(panTitle, BorderLayout.NORTH);
		panCenter.add(panTable, BorderLayout.CENTER);

		// 下部コンポネントの作成
		TitleAndFieldListPanel entError = new TitleAndFieldListPanel();

		Border bdrScroll = BorderFactory.createEmptyBorder();
		Dimension ddrError = new Dimension(10, 90);
		JScrollPane scrError = new BaseScrollPane(mtxaErrorMessage);
		scrError.setPreferredSize(ddrError);
		scrError.setBorder(bdrScroll);
		scrError.setOpaque(false);
		// The viewport is made transparent as well as the text area, so the panel background shows
		// through behind the error text.
		scrError.getViewport().setOpaque(false);

		String stErrorMessage =
			guidance.getFieldValue("STRING_LBL_ERRORMESSAGE");
		entError.addTitleAndField(
			new TitleAndFieldListPanel.TitleAndFieldItem(stErrorMessage, scrError));
		JPanel panBottom = entError;

		// dialog root panel の作成
		Dimension dimDialog = new Dimension(660, 460);
		BorderLayout layBase = new BorderLayout(5, 6);
		JPanel panBase = new BasePanel();
		panBase.setLayout(layBase);
		panBase.setOpaque(false);
		panBase.setPreferredSize(dimDialog);
		panBase.add(panTop, BorderLayout.NORTH);
		panBase.add(panCenter, BorderLayout.CENTER);
		panBase.add(panBottom, BorderLayout.SOUTH);

		// 完成
		return panBase;
	}

}

/* end of file */
