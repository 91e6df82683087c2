/*
 * Detail panel for a single Ldev, showing its CU:LDEV, emulation type, capacity, status and error
 * message. createCenterPanel builds the labels and a read-only text area. updateData fills them
 * when a data-change status arrives, so it relies on createCenterPanel having run first.
 * keyEventFromStable closes the dialog on Escape. Titles, symbols and row labels come from
 * GuidanceManager field values.
 */
package lanvivan.client.exdevice.presetview;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;

import lanvivan.client.data.RJDataMsg;
import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.com.BaseScrollPane;
import lanvivan.client.exdevice.com.TitleAndFieldListPanel;
import lanvivan.client.exdevice.data.Ldev;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.luoperation.LUOperationUtilities;
import lanvivan.client.exdevice.utility.DebugUtilities;

/** LDEV閉塞、回復用の詳細パネル */
class ValidationPresetDetailViewPanel
	extends AbstractPresetDetailViewPanel
{

	//------------------------------------------------------------
	// コンストラクタ
	//------------------------------------------------------------

	/** コンストラクタ.<br> */
	ValidationPresetDetailViewPanel()
	{
	}

	/**
	 * コンストラクタ.<br>
	 *
	 * @param strTitle パネルタイトル。
	 */
	ValidationPresetDetailViewPanel(String strTitle)
	{
		// The preset view manager calls this constructor by reflection when the info reports a
		// String constructor, passing the panel title.
		super(strTitle);
	}

	//------------------------------------------------------------
	// オーバライドメソッド
	//------------------------------------------------------------

	public synchronized void updateData(DataChangeStable clsSource, Object objData)
	{
		// An initialization status changes nothing on screen; only a data-change status fills the
		// fields.
		if (objData instanceof PresetDetailViewInitializeStatus)
		{
			PresetDetailViewInitializeStatus status
					= (PresetDetailViewInitializeStatus) objData;
		}
		else if (objData instanceof PresetDetailViewDataChangeStatus)
		{
			GuidanceManager guidance = GuidanceManager.getInstance();
			String strSymbol1 = guidance.getFieldValue("STRING_DAT_LUSESYMBOL");

			 // 表示すべきデータをPresetDetailViewDataChangeStatusから展開.
			 PresetDetailViewDataChangeStatus status
				= (PresetDetailViewDataChangeStatus) objData;
			 // The view data must be an Ldev; any other type fails this cast with
			 // ClassCastException.
			 Ldev ldevData = (Ldev) status.getViewData();

			// CUコロンLDEV.
			String strCULDEV = LUOperationUtilities
				.createCULDEVForDisplay(ldevData.getCu(), ldevData.getLdev());
			mlblCULDEV.setText(strCULDEV);

			// エミュレーションタイプ.
			String strEmuType = ldevData.getEmulationType();
			Collection clsLUSE = ldevData.getLuseList();
			// Only a LUSE list with two or more entries adds a suffix; for example, three entries
			// give the emulation type followed by the guidance symbol and "3". A null, empty or
			// one-entry list leaves the type unchanged.
			if (clsLUSE != null)
			{
				int nSize = clsLUSE.size();
				if (nSize > 1)
				{
					// LUSEの場合、末尾に「*N」を付与.
					strEmuType += strSymbol1 + String.valueOf(nSize);
				}
			}
			mlblEmulationType.setText(strEmuType);

			// サイズ.
			String strCapacity = LUOperationUtilities.convertToStringCapacity(ldevData);
			mlblLDEVCapacity.setText(strCapacity);

			// ステータス.
			int nOrgStatus = ldevData.getOrgStatus();
			int nLdevStatus = ldevData.getStatus();
			String strStatus;
			// When the status is unchanged, one status text is shown; otherwise it reads original
			// status, modify symbol, new status.
			if (nOrgStatus == nLdevStatus)
			{
				// 未変更の場合.
				strStatus = LUOperationUtilities.convertToStringStatus(nOrgStatus);
			}
			else
			{
				//「変更前*変更後」表記.
				String strSymbol2 = guidance.getFieldValue("STRING_DAT_MODIFYSYMBOL");
				strStatus = LUOperationUtilities.convertToStringStatus(nOrgStatus)
					+ strSymbol2
					+ LUOperationUtilities.convertToStringStatus(nLdevStatus);
			}
			mlblLDEVStatus.setText(strStatus);

			// エラー情報.
			RJDataMsg clsRJDataMsg = ldevData.getErrInfo();
			String strErrorMessage;
			// A nonzero error code shows the message with newlines turned into spaces, so it wraps
			// as one paragraph; a zero code clears the area so no error from an earlier record
			// stays visible.
			if (clsRJDataMsg.getErrorCode() != 0)
			{
				strErrorMessage = clsRJDataMsg.getMessage().replace('\n', ' ');
			}
			else
			{
				// 正常の場合、空表現.
				strErrorMessage = "";
			}

			mtaaErrorMessage.setText(strErrorMessage);
		}
		else
		{
			DebugUtilities.debugPrintln("Unknown status [" + objData + "]");
		}
	}

	public void keyEventFromStable(KeyEventStable clsSource, KeyEvent clsKeyEvent)
	{
		int nKeyCode = clsKeyEvent.getKeyCode();
		int nModifiers = clsKeyEvent.getModifiers();
		String strKeyName = KeyEvent.getKeyText(nKeyCode);
		String strModifiersName = KeyEvent.getKeyModifiersText(nModifiers);

		String strSourceClass = clsSource.getClass().getName();

		DebugUtilities.debugPrintln(strSourceClass + " : transferKeyEvent.");
		DebugUtilities.debugPrintln("\t [" + strModifiersName + " + " + strKeyName + "]");

		// 消費済みの場合.
		if (clsKeyEvent.isConsumed())
		{
			// An event that another handler already consumed is ignored, so Escape cannot close
			// the dialog twice.
			return;
		}

		// エスケープキー
		if (nKeyCode == KeyEvent.VK_ESCAPE)
		{
			// Only Escape is handled; it closes the dialog and is then consumed so no later
			// handler acts on it. All other keys pass through untouched.
			doCloseDialog();

			// キーイベント消費.
			clsKeyEvent.consume();
		}
	}

	public Insets getInsets()
	{
		// Every call returns a new Insets object with a fixed 4-pixel margin on each side,
		// whatever border is set.
		return new Insets(4, 4, 4, 4);
	}

	//------------------------------------------------------------
	// protectedメンバ変数
	//------------------------------------------------------------
	protected JTextArea   mtaaErrorMessage; // CENTER
	/**
	 * These four labels are the rows of the top panel placed at NORTH; updateData writes into
	 * them.
	 */
	protected JLabel mlblCULDEV;				// NORTH
	protected JLabel mlblEmulationType;	// NORTH
	protected JLabel mlblLDEVCapacity;		// NORTH
	protected JLabel mlblLDEVStatus;			// NORTH

	//------------------------------------------------------------
	// protectedメソッド
	//------------------------------------------------------------

	protected JPanel createCenterPanel()
	{
		// The view label font and the default character color are shared by every label and by the
		// text area, so all fields look alike.
		FontManager fontman = FontManager.getInstance();
		Font viewLabelFont = fontman.getViewLabelFont();
		fontman.getErrorFont();

		ColorManager colorman = ColorManager.getInstance();
		Color viewLabelColor = colorman.getDefaultCharacterColor();
		colorman.getErrorDataForeground();
		Color selectedLineFgColor = colorman.getSelectedLineForeground();
		Color selectedLineBgColor = colorman.getSelectedLineBackground();

		//
		// 編集系コンポーネントの設定.
		//

		// CUコロンLDEV
		mlblCULDEV = new JLabel();
		mlblCULDEV.setFont(viewLabelFont);
		mlblCULDEV.setForeground(viewLabelColor);

		// エミュレーションタイプ
		mlblEmulationType = new JLabel();
		mlblEmulationType.setFont(viewLabelFont);
		mlblEmulationType.setForeground(viewLabelColor);

		// ユーザーサイズ.
		mlblLDEVCapacity = new JLabel();
		mlblLDEVCapacity.setFont(viewLabelFont);
		mlblLDEVCapacity.setForeground(viewLabelColor);

		// ステータス.
		mlblLDEVStatus = new JLabel();
		mlblLDEVStatus.setFont(viewLabelFont);
		mlblLDEVStatus.setForeground(viewLabelColor);

		// エラーメッセージ用のテキストエリア.
		mtaaErrorMessage = new JTextArea();
		// The text area is made transparent, read-only and word-wrapped so it looks like a label,
		// yet its text can still be selected and copied in the selection colors.
		mtaaErrorMessage.setSelectedTextColor(selectedLineFgColor);
		mtaaErrorMessage.setSelectionColor(selectedLineBgColor);
		mtaaErrorMessage.setFont(viewLabelFont);
		mtaaErrorMessage.setOpaque(false);
		mtaaErrorMessage.setForeground(viewLabelColor);
		mtaaErrorMessage.setLineWrap(true);
		mtaaErrorMessage.setWrapStyleWord(true);
		mtaaErrorMessage.setEditable(false);

		//
		// コンポーネントのレイアウト.
		//
		GuidanceManager guidance = GuidanceManager.getInstance();

		// 上部コンポーネントのレイアウト.

		// 上部コンポーネントのレイアウトマネージャ.
		TitleAndFieldListPanel topPanel = new TitleAndFieldListPanel();

		// The row titles come from guidance keys, and the order of the addTitleAndField calls sets
		// the order of the rows.
		String strViewCULDEV = guidance.getFieldValue("STRING_LBL_CULDEV");
		topPanel.addTitleAndField(
			new TitleAndFieldListPanel.TitleAndFieldItem
			(strViewCULDEV, mlblCULDEV));

		String strViewEmuType = guidance.getFieldValue("STRING_LBL_EMULATIONTYPE");
		topPanel.addTitleAndField(
			new TitleAndFieldListPanel.TitleAndFieldItem
			(strViewEmuType, mlblEmulationType));

		String strViewCapacity = guidance.getFieldValue("STRING_LBL_CAPACITY");
		topPanel.addTitleAndField(
			new TitleAndFieldListPanel.TitleAndFieldItem
			(strViewCapacity, mlblLDEVCapacity));

		String strViewStatus = guidance.getFieldValue("STRING_LBL_STATUS");
		topPanel.addTitleAndField(
			new TitleAndFieldListPanel.TitleAndFieldItem
			(strViewStatus, mlblLDEVStatus));

		// 下部コンポーネントのレイアウト.

		// 下部コンポーネントのレイアウトマネージャ.
		TitleAndFieldListPanel bottomPanel = new TitleAndFieldListPanel();

		// エラーメッセージ.
		String strErrMessage = guidance.getFieldValue("STRING_LBL_ERRORMESSAGE");
		// The scroll pane asks for 60 pixels of height; because the text area wraps lines, a long
		// message scrolls vertically inside that box instead of widening the panel.
		Dimension infoSize = new Dimension(10, 60);
		Border border = BorderFactory.createEmptyBorder();
		JScrollPane ssped = new BaseScrollPane(mtaaErrorMessage);
		ssped.setPreferredSize(infoSize);
		// The empty border and the transparent scroll pane and viewport let the panel background
		// show behind the message.
		ssped.setBorder(border);
		ssped.setOpaque(false);
		ssped.getViewport().setOpaque(false);
		bottomPanel.addTitleAndField(
			new TitleAndFieldListPanel.TitleAndFieldItem
			(strErrMessage, ssped));

		// BorderLayout gives the NORTH rows their preferred height, and the error message area at
		// CENTER takes the rest of the 400 by 240 preferred size, with gaps of 5 pixels across and
		// 3 pixels down.
		Dimension preferredSize = new Dimension(400, 240);
		BorderLayout layout = new BorderLayout(5, 3);
		JPanel createdPanel = new BasePanel();
		createdPanel.setLayout(layout);
		createdPanel.setOpaque(false);
		createdPanel.setPreferredSize(preferredSize);
		createdPanel.add(topPanel, BorderLayout.NORTH);
		createdPanel.add(bottomPanel, BorderLayout.CENTER);

		return createdPanel;
	}

}
