/*
 * Builds and drives the first page of a volume pair-creation dialog. jbInit lays out a PVOL
 * caption and value, SVOL selectors for open or mainframe pairs, and a pair-creation-mode combo.
 * init must run first: it stores the RJHurCreateInfo, shows the matching card in both card panels
 * and loads the mode list. showPanel then reads the current stage, displays the PVOL text and
 * fills the SVOL combos, falling back to each list's first entry. The combo listeners copy each
 * new selection back into the current stage's SVOL or into info, which this panel shares with the
 * dialog.
 */
package lanvivan.client.hur.dialog.pair;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComKeySelectionForPort;
import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.client.hur.dialog.com.RJHurBasePanel;
import lanvivan.client.hur.dialog.com.RJHurComboAdapter;
import lanvivan.client.hur.dialog.com.RJHurComboBoxModel;

/**
 * このクラスは、ボリューム(LDEV)ペア作成ダイアログの要素を構成する
 * 1枚目のビューを表すクラスです。<p>
 */
public class RJHurCreatePart1Panel
				extends RJHurBasePanel
				implements RJHurMacro {

	/**
	 * Swingコンポーネントの使用する枠を保持します。
	 */
	private Border thisBorder;

	/**
	 * パネルのレイアウトマネージャを保持します。
	 */
	private GridBagLayout thisLayout = new GridBagLayout();

	/**
	 * PVOL構成を選択するカードパネルにセットします。
	 */
	private JPanel pvolCardPanel = new JPanel();

	/**
	 * PVOL構成を選択するカードパネルのレイアウトマネージャです。
	 */
	private CardLayout pvolCardLayout = new CardLayout();

	/**
	 * PVOL構成(オープン系)を示すラベルを生成します。
	 */
	private JLabel pvolOpenLabel = new JLabel();

	/**
	 * PVOL構成(メインフレーム系)を示すラベルを生成します。
	 */
	private JLabel pvolMFLabel = new JLabel();

	/**
	 * PVOLヘッダパネルです。
	 */
	private RJHurHeaderPanel pvolHeaderPanel = new RJHurHeaderPanel();

	/**
	 * 選択されたLDEVを表すPVOLを示すラベルです。
	 */
	private JLabel pvolField = new JLabel();

	/**
	 * SVOLヘッダパネルです。
	 */
	private RJHurHeaderPanel svolHeaderPanel = new RJHurHeaderPanel();

	/**
	 * SVOL構成を選択するカードパネルです。
	 */
	private JPanel svolCardPanel = new JPanel();

	/**
	 * SVOL構成を選択するカードパネルのレイアウトマネージャです。
	 */
	private CardLayout svolCardLayout = new CardLayout();

	/**
	 * SVOL構成(オープン系)を選択するパネルです。
	 */
	private JPanel svolOpenPanel = new JPanel();

	/**
	 * オープン系SVOL構成パネルのグリッドバッグを生成します。
	 */
	private GridBagLayout svolOpenLayout = new GridBagLayout();

	/**
	 * サーバポート選択コンボボックスです。
	 */
	private RJHurComboBox svolPortCombo = new RJHurComboBox();

	/**
	 * ホストグループ選択コンボボックスです。
	 */
	private RJHurComboBox svolHGCombo = new RJHurComboBox();

	/**
	 * LUN選択コンボボックスです。
	 */
	private RJHurComboBox svolLunCombo = new RJHurComboBox();

	/**
	 * ダミーラベルを生成します。
	 */
	private JLabel dmy1Label = new JLabel();

	/**
	 * SVOL構成(メインフレーム系)を選択するパネルです。
	 */
	private JPanel svolMFPanel = new JPanel();

	/**
	 * メインフレーム系SVOL構成パネルのグリッドバッグを生成します。
	 */
	private GridBagLayout svolMFLayout = new GridBagLayout();

	/**
	 * CU:LDKC選択コンボボックスです。
	 */
	private RJHurComboBox svolCuCombo = new RJHurComboBox();

	/**
	 * LDEV選択コンボボックスです。
	 */
	private RJHurComboBox svolLdevCombo = new RJHurComboBox();

	/**
	 * ダミーラベルを生成します。
	 */
	private JLabel dmy2Label = new JLabel();

	/**
	 * ペア作成モード選択パネルのヘッダです。
	 */
	private RJHurHeaderPanel selectHeaderPanel = new RJHurHeaderPanel();

	/**
	 * ペア作成モード選択コンボボックスです。
	 */
	private RJHurComboBox selectCombo = new RJHurComboBox();

	/**
	 * ペア作成ダイアログに渡された作成情報です。
	 */
	private RJHurCreateInfo info = null;

	/**
	 * 現在処理中のステージを保持します。
	 */
	private RJHurCreateStage currentStage = null;

	/**
	 * RJHurCreatePart1Panelクラスのインスタンスを生成します。
	 */
	public RJHurCreatePart1Panel() {
		// jbInit declares throws Exception; any failure is printed and swallowed here, so
		// construction still returns a panel that may be only partly built.
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * パネルを構築します。
	 */
	void jbInit() throws Exception
	{
		// An 8-pixel empty margin on all four sides separates the grid from the panel edge.
		thisBorder = BorderFactory.createEmptyBorder(8,8,8,8);
		// ベースパネル
		this.setOpaque(true);
		this.setLayout(thisLayout);
		// Colours and texts are looked up by key through RJHurGuide, so each key used in this
		// method must be defined there.
		this.setBackground(RJHurGuide.color("PAIRCR_Part1Panel_BGClr"));
		this.setBorder(thisBorder);

		// PVOL構成を選択するカードパネル
		pvolCardPanel.setLayout(pvolCardLayout);
		// Non-opaque card panels and sub-panels let this panel's background colour show through
		// behind them.
		pvolCardPanel.setOpaque(false);

		// PVOL構成(オープン系)を示すラベル
		pvolOpenLabel.setFont(RJComFont.itemFont);
		pvolOpenLabel.setText(RJHurGuide.text("PAIRCR_PVOLOpLbl"));
		pvolOpenLabel.setForeground(RJHurGuide.color("PAIRCR_PVOLOpLbl"));

		// PVOLを示すラベルの文字色
		pvolField.setForeground(RJHurGuide.color("PAIRCR_PVOL"));

		// PVOL構成(メインフレーム系)を示すラベル
		pvolMFLabel.setFont(RJComFont.itemFont);
		pvolMFLabel.setText(RJHurGuide.text("PAIRCR_PVOLMFLbl"));
		pvolMFLabel.setForeground(RJHurGuide.color("PAIRCR_PVOLMFLbl"));

		// PVOLを示すラベルのフォント
		pvolField.setFont(RJComFont.itemFont);

		// PVOLヘッダラベル
		pvolHeaderPanel.setHeader("PAIRCR_PVOLLbl");

		// SVOLヘッダラベル
		svolHeaderPanel.setHeader("PAIRCR_SVOLLbl");

		// SVOL構成を選択するカードパネル
		svolCardPanel.setLayout(svolCardLayout);
		svolCardPanel.setOpaque(false);

		// SVOL構成(オープン系)を選択するパネル
		svolOpenPanel.setLayout(svolOpenLayout);
		svolOpenPanel.setOpaque(false);

		// サーバポート選択コンボボックス
		svolPortCombo.setMinimumSize(new Dimension(110,24));
		svolPortCombo.setPreferredSize(new Dimension(110,24));
		// Each combo listener in this method only copies the new selection into the shared stage
		// or info; none of them reloads the lists of the other combos.
		svolPortCombo.addItemListener(new RJHurComboAdapter() {
			public void itemStateSelected(ItemEvent e) {
				// The handler writes into currentStage's SVOL, and currentStage is null until
				// showPanel or createSVolComboBox has run.
				svolPortComboItemSelected(e);
			}
		});

		// The port combo uses a port-specific key selection manager, while the other SVOL combos
		// use RJHurKeySelection.
		svolPortCombo.setKeySelectionManager(new RJComKeySelectionForPort());

		// ホストグループ選択コンボボックス
		svolHGCombo.setKeySelectionManager(new RJHurKeySelection(2));
		svolHGCombo.addItemListener(new RJHurComboAdapter() {
			public void itemStateSelected(ItemEvent e) {
				svolHGComboItemSelected(e);
			}
		});

		// LUN選択コンボボックス
		svolLunCombo.setKeySelectionManager(new RJHurKeySelection(3));
		svolLunCombo.addItemListener(new RJHurComboAdapter() {
			public void itemStateSelected(ItemEvent e) {
				svolLunComboItemSelected(e);
			}
		});

		// SVOL構成(メインフレーム系)を選択するパネル
		svolMFPanel.setLayout(svolMFLayout);
		svolMFPanel.setOpaque(false);

		// CU:LDKC選択コンボボックス
		svolCuCombo.setKeySelectionManager(new RJHurKeySelection(2));
		svolCuCombo.addItemListener(new RJHurComboAdapter() {
			public void itemStateSelected(ItemEvent e) {
				svolCuComboItemSelected(e);
			}
		});

		// LDEV選択コンボボックス
		svolLdevCombo.setKeySelectionManager(new RJHurKeySelection(2));
		svolLdevCombo.addItemListener(new RJHurComboAdapter() {
			public void itemStateSelected(ItemEvent e) {
				svolLdevComboItemSelected(e);
			}
		});

		// ペア作成モード選択コンボボックスヘッダ
		selectHeaderPanel.setHeader("PAIRCR_SelectLbl");

		// ペア作成モード選択コンボボックス
		selectCombo.setEnabled(false);
		// The mode combo stays disabled unless init later receives a non-null select list.
		selectCombo.setPreferredSize(new Dimension(170,24));
		selectCombo.addItemListener(new RJHurComboAdapter() {
			public void itemStateSelected(ItemEvent e) {
				// The handler casts the selection to RJHurDefaultItem, so the select list given to
				// init must hold items of that type.
				selectComboItemSelected(e);
			}
		});

		// オーバーラップポイント設定
		pvolCardPanel.add("HUR_OPEN", pvolOpenLabel);
		// "HUR_OPEN" and "HUR_MF" are the card names init passes to CardLayout.show through
		// getPPKindString; a kind string matching neither leaves the first-added card showing,
		// because CardLayout.show ignores unknown names.
		pvolCardPanel.add("HUR_MF", pvolMFLabel);
		svolCardPanel.add("HUR_OPEN", svolOpenPanel);
		svolCardPanel.add("HUR_MF", svolMFPanel);

		// 画面表示項目のレイアウト位置設定
		this.add(pvolHeaderPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(4, 0, 4, 0), 0, 0));
		// The card panel sits in row 0 above pvolField in column 1, with the PVOL header to the
		// left in row 1, so the open or mainframe label acts as a caption above the PVOL value.
		this.add(pvolCardPanel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		this.add(pvolField, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 8, 0, 0), 0, 0));
		this.add(svolHeaderPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(4, 0, 4, 0), 0, 0));
		// Spanning columns 1 and 2 with BOTH fill keeps the SVOL selectors aligned under the PVOL
		// value and the mode combo.
		this.add(svolCardPanel, new GridBagConstraints(1, 2, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		this.add(selectHeaderPanel, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(4, 0, 4, 0), 0, 0));
		// This is the only cell here with nonzero weightx, so column 2 receives all extra
		// horizontal width.
		this.add(selectCombo, new GridBagConstraints(2, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

		// 表示項目のレイアウト位置設定(SVOL構成:オープン系)
		svolOpenPanel.add(svolPortCombo, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 8), 0, 0));
		svolOpenPanel.add(svolHGCombo, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 8), 0, 0));
		svolOpenPanel.add(svolLunCombo, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 8), 0, 0));
		// The dummy label is the only cell in this sub-panel with nonzero weightx, so spare width
		// goes to it and the three combos keep their sizes at the left.
		svolOpenPanel.add(dmy1Label, new GridBagConstraints(3, 0, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

		// 表示項目のレイアウト位置設定(SVOL構成:メインフレーム系)
		svolMFPanel.add(svolCuCombo, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 8), 0, 0));
		svolMFPanel.add(svolLdevCombo, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		// Same role as dmy1Label: it absorbs spare width so the CU and LDEV combos stay packed at
		// the left.
		svolMFPanel.add(dmy2Label, new GridBagConstraints(2, 0, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	}

	/************************************************************************
	 * 初期化処理(情報セット＆画面初期表示)
	 ************************************************************************/
	/**
	 * ペア作成ダイアログから受け取ったデータを初期値にセットします。
	 */
	public void init(RJHurCreateInfo info) {

		// 受け取ったインスタンスを保持します
		this.info = info;

		// 受け取ったデータからモード判定してパネルを切り替えます
		pvolCardLayout.show(pvolCardPanel, info.getPPKindString());
		// Both card panels switch on the same string, so the PVOL caption and the SVOL selectors
		// show the same system type.
		svolCardLayout.show(svolCardPanel, info.getPPKindString());

		// A null list means no modes are offered; the combo then keeps its state from before. Each
		// non-null call builds a new model, replacing any earlier list.
		ArrayList selectItems = info.getSelectItems();
		if (selectItems != null) {
			selectCombo.setEnabled(true);
			RJHurComboBoxModel cmodel = new RJHurComboBoxModel(selectItems);
			selectCombo.setModel(cmodel);
		}
	}

	/************************************************************************
	 * 表示データセット
	 ************************************************************************/
	/**
	 * PVOLのデータをパネルにセットします。
	 */
	public void showPanel() {

		// PVOLを選択してダイアログ表示する場合は
		// 現在処理中のステージのPVOL/LDEVをセットします
		currentStage = info.getCurrentStage();
		// init must have run, since info is dereferenced here. Open pairs show the PVOL followed
		// by the data LDEV in parentheses, so PVOL text "P1" and LDEV text "L1" give "P1 (L1)";
		// mainframe pairs show the LDEV text alone.
		String pvolstring = "";
		if(info.isOpen()) {
			pvolstring = currentStage.getPVOL().toString()
					+ " (" + currentStage.getDataLDEV().toString() + ")";
		} else {
			pvolstring = currentStage.getDataLDEV().toString();
		}
		pvolField.setText(pvolstring);

		// SVOLコンボボックス作成
		createSVolComboBox();

		// ペア作成モード初期値セット
		selectCombo.setSelectedItem(info.getSelectOption());
	}

	/**
	 * SVOLコンボボックス作成
	 */
	public void createSVolComboBox() {

		// ペア生成(Open-V/MF)に応じて
		// コンボボックス作成メソッドをコールします
		if (info.isOpen()) {
			// Only one system type's combos get new models; the other type's combos keep whatever
			// model they held.
			createSVolComboBoxOP();
		} else {
			createSVolComboBoxMF();
		}
	}

	// OPEN-Vのペア作成ダイアログを表示している場合
	private void createSVolComboBoxOP() {

		// 現在処理中のステージのSVOL情報を取得します
		currentStage = info.getCurrentStage();
		// currentStage is set before any selection below, so listeners fired by the
		// setSelectedItem calls write into this stage's SVOL.
		RJHurItemSVOL svol = currentStage.getSVOL();

		// 初期生成ダイアログなのでSVOL情報は掴んできている筈
		// コンボ生成→選択リストモデルセット→初期値セット
		RJHurItemList portList = svol.getPortList();
		// Every call wraps the stage's current lists in new models, discarding the lists and
		// selections left from an earlier stage.
		RJHurComboBoxModel portmodel = new RJHurComboBoxModel(portList);
		svolPortCombo.setModel(portmodel);

		RJHurItemList hgList = svol.getHostGroupList();
		RJHurComboBoxModel hgmodel = new RJHurComboBoxModel(hgList);
		svolHGCombo.setModel(hgmodel);

		RJHurItemList lunList = svol.getLunList();
		RJHurComboBoxModel lunmodel = new RJHurComboBoxModel(lunList);
		svolLunCombo.setModel(lunmodel);

		// 初期値チェック(選択項目がリストに存在しない場合は先頭をセットする)
		RJHurAbstractItem item = svol.getPortItem();
		// If the stored port is not in the list, the first entry is used, so the list must then
		// hold at least one entry. If this selection fires the port listener, the chosen item,
		// fallback included, is stored back on the SVOL.
		if (!portList.contains(item)) item = (RJHurAbstractItem)portList.get(0);
		svolPortCombo.setSelectedItem(item);

		item = svol.getHostGroupItem();
		// Same fallback for host groups; the lists are independent here, so a port change does not
		// reload host groups or LUNs.
		if (!hgList.contains(item)) item = (RJHurAbstractItem)hgList.get(0);
		svolHGCombo.setSelectedItem(item);

		item = svol.getLunItem();
		// Same fallback rule for the LUN list, which must also be non-empty when the stored LUN is
		// absent.
		if (!lunList.contains(item)) item = (RJHurAbstractItem)lunList.get(0);
		svolLunCombo.setSelectedItem(item);
	}

	// メインフレームのペア作成ダイアログを表示している場合
	private void createSVolComboBoxMF() {
		// 現在処理中のステージのSVOL情報を取得します
		currentStage = info.getCurrentStage();
		// As in the open case, currentStage is refreshed before any combo selection, so the CU and
		// LDEV listeners update this stage.
		RJHurItemSVOL svol = currentStage.getSVOL();

		// 初期生成ダイアログなのでSVOL情報は掴んできている筈
		// コンボ生成→選択リストモデルセット→初期値セット
		RJHurItemList cuList = svol.getCuList();
		RJHurComboBoxModel portmodel = new RJHurComboBoxModel(cuList);
		// The CU model replaces any list from a previous stage; the LDEV list below is loaded
		// separately, not derived from the selected CU.
		svolCuCombo.setModel(portmodel);

		RJHurItemList ldevList = svol.getLdevList();
		RJHurComboBoxModel ldevmodel = new RJHurComboBoxModel(ldevList);
		svolLdevCombo.setModel(ldevmodel);

		// 初期値チェック(選択項目がリストに存在しない場合は先頭をセットする)
		RJHurAbstractItem item = svol.getCuItem();
		// A CU absent from the list is replaced by the first entry, so cuList must be non-empty in
		// that case.
		if (!cuList.contains(item)) item = (RJHurAbstractItem)cuList.get(0);
		svolCuCombo.setSelectedItem(item);

		item = svol.getLdevItem();
		// Same fallback for the LDEV list; whichever item is selected is what the LDEV listener
		// may write back into the SVOL.
		if (!ldevList.contains(item)) item = (RJHurAbstractItem)ldevList.get(0);
		svolLdevCombo.setSelectedItem(item);
	}

	/************************************************************************
	 * リスナメソッド
	 ************************************************************************/
	/**
	 * サーバポートコンボボックスが選択されたときのイベントです。
	 */
	private void svolPortComboItemSelected(ItemEvent e) {

		// ポート情報をセットします
		currentStage.getSVOL().setPortItem(svolPortCombo.getSelectedItem());
	}

	/**
	 * ホストグループコンボボックスが選択されたときのイベントです。
	 */
	private void svolHGComboItemSelected(ItemEvent e) {

		// ホストグループ情報をセットします
		currentStage.getSVOL().setHostGroupItem(svolHGCombo.getSelectedItem());
	}

	/**
	 * LUNコンボボックスが選択されたときのイベントです。
	 */
	private void svolLunComboItemSelected(ItemEvent e) {

		// LUN情報をセットします
		currentStage.getSVOL().setLunItem(svolLunCombo.getSelectedItem());
	}

	/**
	 * CU:LDKCコンボボックスが選択されたときのイベントです。
	 */
	private void svolCuComboItemSelected(ItemEvent e) {

		// CU:LDKC情報をセットします
		currentStage.getSVOL().setCuItem(svolCuCombo.getSelectedItem());
	}

	/**
	 * LDEVコンボボックスが選択されたときのイベントです。
	 */
	private void svolLdevComboItemSelected(ItemEvent e) {

		// LDEV情報をセットします
		currentStage.getSVOL().setLdevItem(svolLdevCombo.getSelectedItem());
	}

	/**
	 * ペア作成モード選択コンボボックスが選択されたときのイベントです。
	 */
	private void selectComboItemSelected(ItemEvent e) {

		// ペア作成ダイアログにオプション項目を記録します
		info.setSelectOption((RJHurDefaultItem)selectCombo.getSelectedItem());
	}
}
