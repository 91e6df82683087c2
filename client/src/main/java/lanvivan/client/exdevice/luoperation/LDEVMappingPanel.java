/*
 * Shows a 16 by 16 grid of 256 LDEVTile components, one per LDEV number of a control unit, with
 * hex row and column labels, and recolors the tiles as status notifications arrive through
 * updateData. Each tile carries a mapped flag and a reserved flag, which paintTile turns into a
 * background color. Map retrieval statuses load the mapped flags from the LdevManager's
 * usable-LDEV map, and mapping requests cancel existing mappings and reserve free LDEVs in the
 * LdevManager. Selection statuses move the reserved marker. The tiles are created in
 * initializePanel before buildPanelLayout places them.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.data.EmulationType;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.Ldev;
import lanvivan.client.exdevice.data.LdevManager;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.utility.ApplicationUtilities;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * 「論理デバイス（CU:LDEV）の表示及びマッピング操作用のGUIコンポーネント」
 * クラスです。<p>
 * 任意のパネルにこのクラスのインスタンスを配置して、エミュレーションタイプ
 * にあわせて変化するLDEVをオペレータに対して見せることができます。<p>
 * 各論理デバイスはCU:LDEVに対応するタイルを表現する{@link LDEVTile}クラス
 * のオブジェクトを通して表現されています。
 */
public class LDEVMappingPanel
	extends JPanel
	implements DataChangeObserver
{
	/**
	 * 使用可能なLDEVの最大数
	 * (=すべてのLDEVのタイルの数)。<p>
	 * 
	 */
	public static final int MAX_LDEV = 256;
	
	/**
	 * LDEVタイルの1行当たりの横の並び数。<p>
	 * 必ず<code>MAX_LDEV%HORIZONTAL_DIVIDE==0</code>となる値
	 * を指定してください。
	 * 
	 */
	public static final int HORIZONTAL_DIVIDE = 16;

	/**
	 * LDEVタイルの通常色
	 */
	public static final Color NORMAL_COLOR =
		Color.white;
	/**
	 * LDEVタイルの選択色
	 */
	public static final Color RESERVED_COLOR =
		ColorManager.getInstance().getSelectedLineBackground();
	/**
	 * マップ済み操作不能地点の色
	 */
	public static final Color CANNOTMAP_COLOR =
		ColorManager.getInstance().getUnenableCharacterColor();
	
	/**
	 * コントロールユニットやLDEVの情報を提供するデータモデルクラスです。
	 */
	protected LuOperationDataControl mlodController;
	
	/**
	 * LDEVタイルの情報を収容する配列
	 */
	private LDEVTile[] marrLDEVTiles;
	
	/**
	 * The controller supplies the LdevManager that updateData queries and updates.
	 */
	public LDEVMappingPanel(LuOperationDataControl lodController)
	{
		super();
		mlodController = lodController;
		initializePanel();
		buildPanelLayout();
	}
	/**
	 * タイル表示を更新します。<p>
	 * ここでの表示更新はタイルの現在の状態フラグに基づいてのみ行われます。
	 * 予約フラグとマッピング状態フラグ（使用不能フラグ）に応じた
	 * 背景色を設定します。
	 */
	public static void paintTile(LDEVTile ldtTile)
	{
		LDEVTile.isTileEnabled();
		boolean bMapped = ldtTile.isMapped();
		
		Color clrTile;
		// Reserved is checked before mapped, so a tile with both flags set shows RESERVED_COLOR
		// rather than CANNOTMAP_COLOR.
		if (ldtTile.isReserved())
		{
			// 予約フラグ
			clrTile = RESERVED_COLOR;
		}
		else if (bMapped)
		{
			// マップ済みか？
			clrTile = CANNOTMAP_COLOR;
		}
		else
		{
			// 通常色
			clrTile = NORMAL_COLOR;
		}
		ldtTile.setBackground(clrTile);
	}
	/**
	 * 指定された状態の通知を行ったパブリシッシャー(DataChangePublisher)と
	 * 通知内容の状態(DataChangeStatus)に基づいて、論理デバイスの状態
	 * （タイル）表示を更新します。<br>
	 * このメソッドはデータ変化パブリシャーからの通知先メソッドです。
	 * パブリシャーに対して、リスナーオブジェクトとして、自身を追加して
	 * いる場合には、パブリシャーで行われた状態変化がこのメソッドを通して
	 * 通知されます。
	 * @param stSender データ変化を通知したパブリシャー
	 * @param objStatus 通知パブリシャーの状態
	 */
	public synchronized void updateData(
		DataChangeStable stSender, Object objStatus)
	{
		if (objStatus instanceof RetrieveLDEVMapStatus)
		{
			// 各LDEVのマッピング状態取得要求を受けました。
			// LdevManagerの使用可能LDEVマップに基づいて
			// 全タイルの状態を更新します。
			RetrieveLDEVMapStatus status = (RetrieveLDEVMapStatus)objStatus;
			EmulationType emtEmulation = status.getEmulationType();
			Integer integCU = status.getCUNumber();
			Ldev ldvHDEV = status.getHDEV();
			
			// Both the emulation type and the CU are needed to ask the LdevManager for a map; if
			// either is null, the else branch marks every tile mapped, so none appears free.
			if (emtEmulation != null
			  && integCU != null)
			{
				//
				// 有効なパラメータを受け取った場合
				//
				int iCU = integCU.intValue();
				// LdevManagerの使用可能LDEVマップ管理データを取得しします。
				boolean[] arrLdevMap =
					mlodController.getLdevManager().getUsableLdevMap(
						iCU, emtEmulation);
				
				// 全てのタイルの状態をテストして、
				// 表示タイルの状態を更新します。
				for (int iLDEV = 0; iLDEV < MAX_LDEV; iLDEV++)
				{
					// A true entry in the usable map means free, so the mapped flag is its
					// negation; the map is read at indices 0 to 255.
					LDEVTile ldtTile = marrLDEVTiles[iLDEV];
					// 使用可能フラグからマップ済みフラグを設定します。
					ldtTile.setMapped(!arrLdevMap[iLDEV]);
					// 全タイルの予約フラグをクリア。
					ldtTile.setReserved(false);
					// 状態を示すタイル表示を更新。
					paintTile(ldtTile);
				}

				// マネージャのマップを使って全タイルを更新した後で、
				// 引数で渡されたHDEVに対応するタイルに
				// 予約フラグを設定します。
				if (ldvHDEV != null)
				{
					// The HDEV's tile is reserved only after the reset loop, and only if the HDEV
					// has a real CU:LDEV (neither is -1) on the CU being shown.
					int iHDEV_CU = ldvHDEV.getCu();
					int iHDEV_LDEV = ldvHDEV.getLdev();
					// CUが未決定時あるいはLDEVが未割り当て時は何もしません。
					if (iHDEV_CU != -1
					  && iHDEV_LDEV != -1)
					{
						if (iCU == iHDEV_CU)
						{
							// 対象のCUと一致していれば、予約フラグを立てます。
							LDEVTile ldtTile = marrLDEVTiles[iHDEV_LDEV];
							ldtTile.setReserved(true);
							paintTile(ldtTile);
						}
					}
				}
			}
			else
			{
				//
				// エミュレーションタイプやCU番号が指定されていない場合。
				// 全LDEVタイルをマップ済み(マップ不可)状態に
				// 変更します。
				for (int iLDEV = 0; iLDEV < MAX_LDEV; iLDEV++)
				{
					LDEVTile ldtTile = marrLDEVTiles[iLDEV];
					// マップ済みフラグを設定：
					//  マッピング不可能状態と判断します。
					ldtTile.setMapped(true);
					// 全タイルの予約フラグをクリア。
					ldtTile.setReserved(false);
					// 状態を示すタイル表示を更新。
					paintTile(ldtTile);
				}
			}
		}
		else if (objStatus instanceof LDEVMappingRequestStatus)
		{
			// LDEVマッピング要求
			// 指定されたHDEVの既存のマッピングを取り消した後、
			// 開始LDEVから順に空きLDEVを予約します。
			LDEVMappingRequestStatus status =
				(LDEVMappingRequestStatus)objStatus;
			Integer integCU = status.getRequestCU();
			Integer integLDEV = status.getRequestLDEV();
			Ldev[] ldvHDEVArray = status.getRequestHDEVArray();
			
			// All three request values must be non-null; otherwise the request is ignored and
			// nothing changes.
			if (integCU != null
			  && integLDEV != null
			  && ldvHDEVArray != null)
			{
				// 有効な引数を受け取った場合のみ、反映処理を行います。
				int iUpdateCount = ldvHDEVArray.length;
				int iCU = integCU.intValue();
				int iStartLDEV = integLDEV.intValue();
				LdevManager ldmLdevManager =
					mlodController.getLdevManager();
				
				// まず、最初にLdevManager の予約マップを解除します。
				// また、マップ済みマークは直接解除します。
				DebugUtilities.debugPrintln(
					"Defined mapping cancel process...");
				// First pass: every HDEV that already has a CU:LDEV is cancelled in the
				// LdevManager and reset to -1:-1. If it was on the displayed CU, its tile is
				// freed, so the second pass can reuse that LDEV.
				for (int iLoop = 0; iLoop < iUpdateCount; iLoop++)
				{
					Ldev ldvHDEV = ldvHDEVArray[iLoop];
					DebugUtilities.debugPrintln("HDEV = "+ldvHDEV);
					int iHDEV_CU = ldvHDEV.getCu();
					int iHDEV_LDEV = ldvHDEV.getLdev();
					// マップ済みのHDEV:LDEVの番号
					if (iHDEV_CU != -1
					  && iHDEV_LDEV != -1)
					{
						// マッピングが有効なものだけ取り消します。
						DebugUtilities.debugPrintln(
							"    mapping canceled.");
						ldmLdevManager.cancel(ldvHDEV);
						ldvHDEV.setCuLdev(
							-1,
							-1);
						// 予約取り消し処理もあわせて行います。
						if (iCU == iHDEV_CU)
						{
							// 対象CUと一致するものに対しては、
							// ここでタイルの予約フラグとマップ済みフラグもクリアします。
							LDEVTile ldtTile = marrLDEVTiles[iHDEV_LDEV];
							ldtTile.setReserved(false);
							ldtTile.setMapped(false);
							paintTile(ldtTile);
						}
					}
				}
				// 各HDEVに対して、予約を行います。
				DebugUtilities.debugPrintln("Reserve HDEVs process...");
				for (int iLoop = 0; iLoop < iUpdateCount; iLoop++)
				{
					Ldev ldvHDEV = ldvHDEVArray[iLoop];
					
					DebugUtilities.debugPrintln("HDEV = "+ldvHDEV);
					DebugUtilities.debugPrintln(
						"    Search unusable LDEV...");
					// 開始のLDEV番号から順にスキャンしていき、
					// マップ済みLDEVタイルを読み飛ばして空きLDEVを探します。
					int iLDEV = iStartLDEV;
					// The scan starts at the requested LDEV and skips mapped tiles. For example,
					// with start 0x10 and tiles 0x10 and 0x11 mapped, the first HDEV gets 0x12 and
					// the next search starts at 0x13.
					for (; iLDEV < MAX_LDEV; iLDEV++)
					{
						if (!marrLDEVTiles[iLDEV].isMapped())
						{
							break;
						}
					}
					// 空きLDEVが見つからなかった場合は処理を終了します。
					if (iLDEV >= MAX_LDEV)
					{
						DebugUtilities.debugPrintln(
							"    Not found unusable LDEV.");
						// Running past LDEV 255 ends the whole update: HDEVs already reserved keep
						// their reservation, while this one and the rest stay at -1:-1 from the
						// first pass.
						return;
					}
					// 見つかったLDEVを予約します。
					String strLDEV =
						LUOperationUtilities.createLDEVNumberForDisplay(iLDEV);
					DebugUtilities.debugPrintln(
						"    Found LDEV = "+strLDEV);
					// Only the LdevManager is changed here and no tile flag is set; advancing the
					// start past the found LDEV is what keeps the next HDEV in this loop from
					// getting the same one.
					ldmLdevManager.reserve(iCU, iLDEV, ldvHDEV);
					// 次のLDEVを次回の検索開始点にします。
					iStartLDEV = iLDEV+1;
				}
			}
		}
		else if (objStatus instanceof LDEVMappedStatus)
		{
			// マッピング完了通知のメッセージに応えて、
			// 割り当てられたLDEVタイルに予約フラグを設定します。
			LDEVMappedStatus status = (LDEVMappedStatus)objStatus;
			Ldev[] ldvHDEVArray = (Ldev[])status.getObject();
			if (ldvHDEVArray != null)
			{
				DebugUtilities.debugPrintln("Restore tile mapping process...");
				for (int iLoop = 0; iLoop < ldvHDEVArray.length; iLoop++)
				{
					Ldev ldvHDEV = ldvHDEVArray[iLoop];
					DebugUtilities.debugPrintln("HDEV = "+ldvHDEV);
					// Only the LDEV number selects the tile; the HDEV's CU is not compared with
					// the CU shown.
					int iLDEV_Number = ldvHDEV.getLdev();
					if (iLDEV_Number != -1)
					{
						LDEVTile ldtTile = marrLDEVTiles[iLDEV_Number];
						// 予約フラグのみ設定して表示を反映させます。
						ldtTile.setReserved(true);
						paintTile(ldtTile);
					}
				}
			}
		}
		else if (objStatus instanceof RetrieveModifiedDataStatus)
		{
			// データの変化を検出しました。
			RetrieveModifiedDataStatus status =
				(RetrieveModifiedDataStatus)objStatus;
			// The device's emulation type and the request's CU are fed back as a map retrieval
			// with no HDEV, so all mapped flags are reloaded and every reserved flag is cleared.
			ExternalDevice exdDevice = (ExternalDevice)status.getObject();
			EmulationType emtEmulation = exdDevice.getEmulation();
			Integer integCU = status.getRequestCU();
			this.updateData(stSender, new RetrieveLDEVMapStatus(
				emtEmulation, integCU, null));
		}
		else if (objStatus instanceof RetrieveSelectPositionStatus)
		{
			// HDEVリストから有効なHDEVリスト行を選択しました。
			// このステータスからエミュレーションタイプ、CU情報、
			// 予約フラグを設定するLDEVを解析します。
			RetrieveSelectPositionStatus status =
				(RetrieveSelectPositionStatus)objStatus;
			EmulationType emtEmulation = status.getEmulationType();
			Integer integCU = status.getCUNumber();
			AutoMapCULDEV adcStartCULDEV = status.getStartCULDEV();
			// LDEVマップの取得要求を発行して初期化処理を共通化させます。
			this.updateData(stSender, 
				new RetrieveLDEVMapStatus(emtEmulation, integCU, null));
			
			// 指定されているCU:LDEVの情報を取得して、該当するCUと一致する
			// 場合だけ、該当するタイルを予約状態にします。
			int iCU = adcStartCULDEV.getCUNumber();
			// After the shared map refresh, the start CU:LDEV is reserved only when its CU matches
			// the displayed CU and both numbers are set; for example, with CU 2 shown and start
			// 2:0x05, tile 0x05 is reserved.
			if (integCU != null
			  && integCU.intValue() == iCU)
			{
				int iLDEV = adcStartCULDEV.getLDEVNumber();
				if (iCU != -1
				  && iLDEV != -1)
				{
					LDEVTile ldtTile = marrLDEVTiles[iLDEV];
					// 予約フラグを更新して表示を反映させます。
					ldtTile.setReserved(true);
					paintTile(ldtTile);
				}
			}
		}
		else if (objStatus instanceof SelectPositionSetRequestStatus)
		{
			//
			// 現在選択されているHDEVリスト行に対して、論理デバイスの
			// 直接選択（または決定）要求が行われました。
			// 旧位置のフラグをクリアして、新位置のフラグを設定します。
			//
			SelectPositionSetRequestStatus status =
				(SelectPositionSetRequestStatus)objStatus;
			// The old tile is cleared and the new one reserved by LDEV number alone; a -1 in
			// either number skips that side, so a move from -1:-1 to 0:0x20 only reserves tile
			// 0x20.
			AutoMapCULDEV adcOldCULDEV = status.getOldCULDEV();
			int iOldCU = adcOldCULDEV.getCUNumber();
			int iOldLDEV = adcOldCULDEV.getLDEVNumber();
			if (iOldCU != -1
			  && iOldLDEV != -1)
			{
				LDEVTile ldtTile = marrLDEVTiles[iOldLDEV];
				// 予約フラグを更新して表示を反映させます。
				ldtTile.setReserved(false);
				paintTile(ldtTile);
			}
			
			// 新位置のCU:LDEVが有効な場合に、該当するタイルを
			// 予約状態にします。
			AutoMapCULDEV adcNewCULDEV = status.getNewCULDEV();
			int iNewCU = adcNewCULDEV.getCUNumber();
			int iNewLDEV = adcNewCULDEV.getLDEVNumber();
			if (iNewCU != -1
			  && iNewLDEV != -1)
			{
				LDEVTile ldtTile = marrLDEVTiles[iNewLDEV];
				// 予約フラグを更新して表示を反映させます。
				ldtTile.setReserved(true);
				paintTile(ldtTile);
			}
		}
		else
		{
			objStatus.getClass().getName();
		}
	}
	/**
	 * 全LDEVタイルの使用可否状態を設定します。
	 * @param bEnabled 使用可否状態の論理値
	 */
	public void setEnabled(boolean bEnabled)
	{
		// 全タイルの使用状態を更新します。
		LDEVTile.setTileEnabled(bEnabled);
	}
	/**
	 * 指定した番号のLDEVの予約状態を更新します。
	 * @param iLDEV 予約状態を変更するLDEV
	 * @param bReserved 予約状態のフラグ
	 */
	public void setReserveLDEV(int iLDEV, boolean bReserved)
	{
		// iLDEV must be 0 to 255; the tile's mapped flag is kept, and paintTile recomputes the
		// color from both flags.
		LDEVTile ldtTile = marrLDEVTiles[iLDEV];
		// 予約フラグを更新して表示を反映させます。
		ldtTile.setReserved(bReserved);
		paintTile(ldtTile);
	}
	/**
	 * {@link LDEVTile LDEVタイル}のリニアマッピングモードを設定します。
	 * @param bLinearMappingMode リニアマッピングモード選択フラグ
	 */
	public void setLinearMappingMode(boolean bLinearMappingMode)
	{
		// The mode is set through a static call on LDEVTile, not on this panel's tiles one by one.
		LDEVTile.setLinearMappingMode(bLinearMappingMode);
	}
	/**
	 * このパネルに配置するコンポーネントの作成や
	 * イベントハンドラの登録などの初期化処理を実装します。
	 */
	protected void initializePanel()
	{
		// LDEVタイルコンポーネントに共通するマウスイベントリスナーを
		// 定義してタイルコンポーネントに登録します。
		MouseListener mouseRedispatcher = new MouseListener()
		{
			// Each tile mouse event is re-sent to the panel unchanged, so listeners added to the
			// panel also see tile clicks, while the event's source and coordinates still refer to
			// the tile.
			public void mouseClicked(MouseEvent e)
			{
				LDEVMappingPanel.this.dispatchEvent(e);
			}
			public void mouseEntered(MouseEvent e)
			{
				LDEVMappingPanel.this.dispatchEvent(e);
			}
			public void mouseExited(MouseEvent e)
			{
				LDEVMappingPanel.this.dispatchEvent(e);
			}
			public void mousePressed(MouseEvent e)
			{
				LDEVMappingPanel.this.dispatchEvent(e);
			}
			public void mouseReleased(MouseEvent e)
			{
				LDEVMappingPanel.this.dispatchEvent(e);
			}
		};

		// 取り扱うLDEV数と同数のLDEVタイルを作成して、
		// タイルマトリクスを作成します。
		marrLDEVTiles = new LDEVTile[MAX_LDEV];
		
		// タイル共通の有効可否状態の設定。
		LDEVTile.setTileEnabled(this.isEnabled());
		
		for (int iLDEV = 0; iLDEV < MAX_LDEV; iLDEV++)
		{
			// The tile's index is its LDEV number, and both the array slot and the grid position
			// follow it.
			LDEVTile ldtTile = new LDEVTile(iLDEV);
			// タイルのマウスイベントをこのパネルに転送するリスナーを
			// 登録します。
			ldtTile.addMouseListener(mouseRedispatcher);
			marrLDEVTiles[iLDEV] = ldtTile;
		}
	}
	/**
	 * 初期化されたコンポーネントの配置を行います。
	 */
	protected void buildPanelLayout()
	{
		final int ONE_LINE_COUNT = HORIZONTAL_DIVIDE;
		
		// ラベルのスタイルを設定して、アドレスを表示するラベルを作成します。
		Font fntViewLabel = FontManager.getInstance().getViewLabelFont();	
		ColorManager cmgManager = ColorManager.getInstance();
		Color clrViewLabel = cmgManager.getDefaultCharacterColor();
		Dimension szLabel = new Dimension(35, 10);
		
		// 縦のマトリクスラベルを作成します。(0x00から開始します。)
		GridLayout glyVerticalMatrix =
			new GridLayout(0, 1, 1, 1);
		JPanel pnlVerticalMatrix = new JPanel();
		pnlVerticalMatrix.setLayout(glyVerticalMatrix);
		pnlVerticalMatrix.setOpaque(false);
		pnlVerticalMatrix.setPreferredSize(szLabel);
		// 左上のラベルはあえて空きにしておきます。
		// 縦のラベル群から見たLDEVコンポーネントのずれを補正するだけの
		// 対策です。
		pnlVerticalMatrix.add(new JLabel());
		
		for (int iLinePosition = 0; iLinePosition < ONE_LINE_COUNT;
		  iLinePosition++)
		{
			// Row labels give the first LDEV of each row (0, 16, 32 up to 240) in hex, with 2
			// (16/8) passed as the digit count.
			String strPosition = ApplicationUtilities.convertToHexString(
				iLinePosition * ONE_LINE_COUNT, ONE_LINE_COUNT/8);
			JLabel lblVertical = new JLabel(strPosition);
			lblVertical.setFont(fntViewLabel);
			lblVertical.setForeground(clrViewLabel);
			lblVertical.setHorizontalAlignment(JLabel.RIGHT);
			pnlVerticalMatrix.add(lblVertical);
		}

		// 横のマトリクスラベルを作成します。(0x00から)
		GridLayout glyHorizontalMatrix =
			new GridLayout(0, ONE_LINE_COUNT, 1, 1);
		JPanel pnlHorizontalMatrix = new JPanel();
		pnlHorizontalMatrix.setLayout(glyHorizontalMatrix);
		pnlHorizontalMatrix.setOpaque(false);
		
		// The 16 column headers, 0 to F, share one grid with the tiles, so the first grid row
		// holds labels and the tiles fill the 16 rows below.
		for (int iLoop = 0; iLoop < ONE_LINE_COUNT; iLoop++)
		{
			String strPosition = ApplicationUtilities.convertToHexString(
				iLoop, 1);
			JLabel lblHorizontal = new JLabel(strPosition);
			lblHorizontal.setFont(fntViewLabel);
			lblHorizontal.setForeground(clrViewLabel);
			lblHorizontal.setHorizontalAlignment(JLabel.CENTER);
			pnlHorizontalMatrix.add(lblHorizontal);
		}
		
		// Tiles are added in LDEV order, so with 16 columns LDEV n sits at tile row n/16 and
		// column n%16; for example, LDEV 0x2A is at row 2, column 10.
		for (int iLoop = 0; iLoop < MAX_LDEV; iLoop++)
		{
			pnlHorizontalMatrix.add(
				marrLDEVTiles[iLoop]);
		}
		
		Color clrComponent = cmgManager.getComponentBackground();
		setLayout(new BorderLayout(5, 3));
		setOpaque(true);
		setBackground(clrComponent);
		// 各マトリクスパネルを配置します。
		add(pnlVerticalMatrix, BorderLayout.WEST);
		add(pnlHorizontalMatrix, BorderLayout.CENTER);
	}
}
