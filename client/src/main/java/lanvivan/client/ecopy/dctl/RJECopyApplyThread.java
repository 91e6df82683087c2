/*
 * Runs on its own thread to send a preset's entries to the device through RJDataControl and report
 * the outcome to the owning panel. run picks a path by preset status. Port-group entries are
 * queued with setObject and sent together by apply2Control. Attribute entries are sent one command
 * at a time through setRMCPChangePort and applyPortChangeCmd. Both paths write the shared two-slot
 * m_err pair, remove entries that succeeded from the preset and mark the rest with errors.
 * m_status moves from STS_INITIALIZED to STS_EXECUTE to STS_END; after a successful apply the data
 * control rebuilds its port-group structure and saves the preset, and then the panel's applyEnd
 * receives a message built from m_err.
 */
package lanvivan.client.ecopy.dctl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.ecopy.gui.RJECopyAbsComPanel;
import lanvivan.client.ecopy.gui.RJECopyDefine;
import lanvivan.client.horc.RJRmcpError;
import lanvivan.serverex.data.ECPsetOption;
import lanvivan.serverex.data.ECPsetPortGroup;
import lanvivan.serverex.data.RCErrorInf;
import lanvivan.serverex.data.RMCPChangePort;

/**
 * プリセット情報をホストへ反映させる為のスレッドクラス
 *
 * 
 */
public class RJECopyApplyThread extends Thread {
	// ******************************************************
	// * フィールド変数
	// ******************************************************

	/** 処理状態コード */
	private int m_status = 0;
	/** 処理初期状態 */
	public static final int STS_INITIALIZED = 0x10;
	/** 処理実行状態 */
	public static final int STS_EXECUTE = 0x20;
	/** 処理完了状態 */
	public static final int STS_END = 0x30;

	/** エラーコード用サイズ */
	private static final int ERR_SIZE = 2;
	/** Index of ERP */
	private static final int ERP = 0;
	/** Index of ECD */
	private static final int ECD = 1;

	/** ERP:HORC Client Layer */
	private static final int ERP_HORCCLI = 6010;
	/** ERP:HORC-HI(s) Command Device Layer */
	private static final int ERP_HORCHIC = 6005;
	/** ECD:SVOL exist */
	private static final int ECD_HORC_PORT_SVOLEXIST = 8892;
	
	/** ERROR LEVEL : Normal */
	private static final int ELV_NORMAL     = 0;
	/** ERROR LEVEL : Fatal */
	private static final int ELV_FATAL      = 1;
	/** ERROR LEVEL : Continues */
	private static final int ELV_CONTINUES  = 2;


	// ----------------------------------------------------
	// Constant for accessibilty control
	// ----------------------------------------------------
	/** Access Attribute "Initiator" */
	private static final int RMC_ATR_INITIATOR = 0x00;
	/** Access Attribute "External" */
	private static final int RMC_ATR_EXTERNAL  = 0x0F;
	/** Access Attribute "Target" */
	private static final int RMC_ATR_TARGET    = 0xFF;
	
	/** 親クラス */
	private RJComPanel m_panel;
	/** データ操作用クラス */
	private RJDataControl m_dataCtrl;
	/** データ操作用クラス */
	private RJECopyDataControl m_eDataCtrl;
	/** 反映対象プリセット情報 */
	private RJECopyPreset m_preset;
	/** 設定反映オプション情報 */
	private RJECopyApplyOption m_option;
	/** エラー情報 */
	private int[] m_err = new int[ERR_SIZE];

	// ----------------------------------------------------
	// Messege Resouce
	// ----------------------------------------------------
	/** エラー表示ダイアログ用:Option String */
	private Object[] m_errDlgOpt = { RJECopyDefine.getString(5105) };
	/** 情報表示ダイアログ用:Option String */
	private Object[] m_chkDlgOpt = {
		RJECopyDefine.getString(5105),
		RJECopyDefine.getString(5104),
	};

    
	// ******************************************************
	// * メソッド
	// ******************************************************

	// ------------------------------------------------------
	// 外部利用可能メソッド
	// ------------------------------------------------------
	/**
	 * Constructor
	 * @param panel 親クラス
	 * @param dataCtrl データ操作用クラス
	 * @param eDataCtrl データ操作用クラス
	 * @param preset 反映対象プリセット情報
	 * @param option 設定反映オプション情報
	 */
	public RJECopyApplyThread(
		RJComPanel         panel,
		RJDataControl 	   dataCtrl,
		RJECopyDataControl eDataCtrl,
		RJECopyPreset      preset,
		RJECopyApplyOption option
	) {
		// References are stored as given. The error pair starts at zero so that run's final checks
		// can tell whether any step recorded an error.
		this.m_panel    = panel;
		this.m_dataCtrl = dataCtrl;
		this.m_eDataCtrl = eDataCtrl;
		this.m_preset   = preset;
		this.m_option   = option;
		this.m_err[ERP] = 0;
		this.m_err[ECD] = 0;
		this.m_status   = STS_INITIALIZED;
	} // Constructor

	/**
	 * 処理状態取得用
	 * @return 処理状態コード
	 */
	public int getStatus() {
		// STS_END is set before the final error pair is filled in and before applyEnd is called,
		// so STS_END alone does not mean the panel has been notified yet.
		return this.m_status;
	}
	
	/**
	 * スレッド実行メソッド
	 */
	public void run() {
		// status1 is the apply result that is passed to the panel. status2 is true only when
		// restructuring and the database update both succeed, and it stays false whenever status1
		// is false; the leftover-entry check below depends on it.
		boolean status1 = false;
		boolean status2 = false;
		
		try {
			RJECopyDefine.putLog("ApplyThread", "Start");
			this.m_status = STS_EXECUTE;

			// プリセット情報の確認
			if( this.m_preset.getEntryArray().size() == 0 ) {
				// プリセット情報が取得できていない
				RJECopyDefine.putLog("ApplyThread", "PRESET data was not found.");
				// An empty preset skips the apply entirely and records the pair 9510/7111.
				this.m_err[ERP] = 9510;
				this.m_err[ECD] = 7111;
				status1 = false;
			}
			else if( m_preset.chkStatus(1) 
					|| m_preset.chkStatus(2) ) {
				// 一度もApplyされていない場合 / 既にApplyされている場合
				status1 = applyPortGroup();
			}
			else if( m_preset.chkStatus(4) ) {
				// Presets with status 4 carry port attribute entries, so they go through
				// applyAttribute instead of applyPortGroup.
				status1 = applyAttribute();
			}
			else {
				// ステータスが設定反映対象外
				RJECopyDefine.putLog("ApplyThread", "PRESET data is unknown.");
				// Any other preset status is rejected with the same pair as an empty preset.
				this.m_err[ERP] = 9510;
				this.m_err[ECD] = 7111;
				status1 = false;
			}

			// PG-IoG再構成
			if( status1 ) {
				// These steps run only after a successful apply. If restructuring or updatePreset
				// fails, status1 is forced to false with 9510/7111, even though the apply itself
				// succeeded.
				status2 = m_eDataCtrl.initPortGroupStructure();
				// 処理に成功した場合はデータベースへの更新処理を実行
				if( status2 ) {
					// updatePreset runs only when initPortGroupStructure returned true.
					status2 = m_eDataCtrl.updatePreset();
				}
				if( !status2 ) {
					this.m_err[ERP] = 9510;
					this.m_err[ECD] = 7111;
					status1 = false;
				}
			}
		}
		//他、予期できない例外 -> Fatal
		catch(Exception e) {
			// Any exception from the steps above ends the apply with 9510/7111. Execution then
			// continues after the catch, so the completion code below still runs and the panel is
			// still notified.
			String msg = e.getMessage();
			RJECopyDefine.putLog("ApplyThread", "Exception: " + msg);
			e.printStackTrace();

			this.m_err[ERP] = 9510;
			this.m_err[ECD] = 7111;
			status1 = false;
		}

		// 処理完了
		this.m_status = STS_END;
		// The log shows the pair as it stood before the completion codes below replace a zero
		// pair.
		RJECopyDefine.putLog("ApplyThread", "End. Status=" + status1 + "(" + this.m_err[ERP] + ":" + this.m_err[ECD] + ")");

		// This case applies when nothing failed and the preset was saved, but entries remain. Only
		// entries that carry their own error are left, because the successful ones were removed.
		// The pair then becomes 9510/9005.
		if( this.m_err[ERP] == 0 &&  status2 && m_preset.getEntryArray().size() > 0) {
			// 反映されずに残ったプリセット情報あり
			this.m_err[ERP] = 9510;
			this.m_err[ECD] = 9005;
		}

		// If no error was recorded at all, the pair is set to 9510/9002, so getMsg always receives
		// a nonzero ERP.
		if( this.m_err[ERP] == 0 ) {
			// 正常完了
			this.m_err[ERP] = 9510;
			this.m_err[ECD] = 9002;
		}

		// 完了処理
		RJDataMsg msg = this.m_panel.getMsg(this.m_err[ERP], this.m_err[ECD]);
		// The panel given to the constructor must be an RJECopyAbsComPanel. Otherwise this cast
		// throws on this thread and applyEnd is never called.
		RJECopyAbsComPanel panel = (RJECopyAbsComPanel)this.m_panel;
		// The panel gets status1, which is cleared when restructuring or the update fails.
		panel.applyEnd(status1, msg );
	} // run()


	// ------------------------------------------------------
	// Private Methods
	// ------------------------------------------------------
	/**
	 * ホスト装置との通信を実行します。
	 * @return 実行結果。<BR>
	 * true:成功/false:失敗
	 */
	private boolean apply2Control() {
		String methodName = "apply";
		boolean result = true;

		RJECopyDefine.putLog(methodName, "Start");
		// Clears the pair so that an earlier step's error cannot leak into this call's result.
		m_err[ERP] = 0;
		m_err[ECD] = 0;
		// コントロールクラスに対する指示を実行
		m_panel.waitCtl();
		// Apply2Start sends the queued objects. This thread then polls EndData every 100 ms with
		// no timeout, so it blocks until the data control sets that flag; an interrupt is
		// swallowed and polling continues.
		if(m_dataCtrl.Apply2Start()) {
			// 完了待ち
			while(!m_dataCtrl.EndData) {
				try {
					Thread.sleep((long)100);
				} catch (Exception e) {}
			}
		}
		else {
			RJECopyDefine.putLog(methodName, "Apply2Start() failure.");
			m_err[ERP] = 9510;
			m_err[ECD] = 7111;
		}
		
		// The end status is read only when the start succeeded. Its first two elements become ERP
		// and ECD.
		if( m_err[ERP] == 0 ) {
			// ステータス取得
			m_panel.waitCtl();
			ArrayList res = m_dataCtrl.getEndStatus();
			m_err[ERP] = ((Integer )res.get(0)).intValue();
			m_err[ECD] = ((Integer )res.get(1)).intValue();
		}

		// Only ERP decides the result, so a nonzero ECD with a zero ERP still counts as success.
		if( m_err[ERP] != 0 ) result = false;

		RJECopyDefine.putLog(methodName, "End (" + this.m_err[ERP] + ":" + this.m_err[ECD] + ")" );
		return result;
	} // apply2Control()

	/**
	 * 対象プリセット情報をApplyします
	 * @return 実行に成功した場合はtrue
	 */
	private boolean applyPortGroup() {
		ECPsetPortGroup[] inf2  = null;
		int[] pids  = null;

		// The TreeSet orders entries by the RJECopyIndex comparator and drops any entries the
		// comparator treats as equal. The send order therefore follows the comparator, not the
		// preset's array order.
		TreeSet pres = new TreeSet(new RJECopyIndex(-1));
		pres.addAll(m_preset.getEntryArray());
	    Iterator it = pres.iterator();
	
		// 全プリセット情報をデバイスに設定
		while( it.hasNext() ) {
			RJECopyPresetPortGroup ent = (RJECopyPresetPortGroup)it.next();

			// Each entry queues one ECPsetPortGroup for every port in its intensive list. All of
			// them share the entry's host group, port group and timeout, and error is preset to
			// -1.
			pids = ent.getIntensiveList();
			for(int i=0; i<pids.length; i++) {
				ECPsetPortGroup obj = new ECPsetPortGroup();
				obj.portId      = pids[i];
				obj.hostGroupId = ent.getHgid();
				obj.portGroupId = ent.getPgid();
				obj.timeout     = ent.getTimeout();
				obj.error       = -1;
				m_panel.waitCtl();
				this.m_dataCtrl.setObject(obj);
			}
		}
		
		// HORC Option 設定 
		if( m_option != null ) {
			// The option object is queued after all port-group objects, and only when its mask is
			// nonzero, so it travels in the same apply call.
			ECPsetOption obj = new ECPsetOption();
			obj.option = m_option.getOption();
			
			if( obj.option != 0) {
				m_panel.waitCtl();
				this.m_dataCtrl.setObject(obj);
				String opt = RJECopyDataControl.toPreHexString(8,obj.option);
				RJECopyDefine.putLog("applyPortGroup", "Apply Option = 0x" + opt);
			}
		}

		RJECopyDefine.putLog("applyPortGroup", "Apply Data setup completed.");
		
		// API実行
		boolean result2 = apply2Control(); 
		// On success, the per-port results are read back as an ECPsetPortGroup array. A null array
		// sets 9510/7060 and makes result2 false, which skips the result loop.
		if( result2 ) {
			// 実行結果を取得し、設定されていなかった場合の存在チェック
			m_panel.waitCtl();
			inf2 = (ECPsetPortGroup[])this.m_dataCtrl.getApply2Data();

			// 取得エラーチェック
			if( inf2 == null ) {
				// エラー発生箇所取得
				RJDataMsg msgDummy = null;
				RJECopyDefine.putLog("applyPortGroup", "Fatal Error! getApply2Data() == null");
				m_err[ERP] = 9510;
				m_err[ECD] = 7060;
				result2 = false;
			}
		}
		else {
			// apply2Control()返却値でのエラー座標を設定
			RJDataMsg msg = m_panel.getMsg(m_err[ERP], m_err[ECD]);
			// When the returned pair has error level 9, the method returns at once and leaves
			// every entry's error as it was. Any other level falls through, so every entry
			// receives the apply error in the final loop.
			if( msg.getErrorLevel() == 9 ) return result2;
		}
		
		// Applyの結果を判定します
		RJECopyIndexArray ary = m_preset.getEntryArray();
		int i = 0;
		ArrayList done = new ArrayList();
		// 内側のループで結果配列の添字を進める
		for(i=0; result2&&i<inf2.length; ) {
			int errCmn = 0; // ポート内同一エラー判定用
			// The entry is looked up by the port and host group of its first result; if there is
			// no match, the loop ends with 9510/7060.
			RJECopyPresetPortGroup cent = (RJECopyPresetPortGroup)ary.get(
					   new RJECopyIndex(inf2[i].portId, inf2[i].hostGroupId));
			if( cent == null ) {
				// 対象データなし(まさか発生する事は無いと思うが）
				m_err[ERP] = 9510;
				m_err[ECD] = 7060;
				result2 = false;
				break;
			}
			
			// msgHead is used only in the mismatch log.
			String msgHead = new String(
			            "" + inf2[i].portGroupId 
			      + "[" + inf2[i].portId 
			      + "," + inf2[i].hostGroupId 
			      + "]err=" + inf2[i].error);

			pids = cent.getIntensiveList();
			
			for(int j=0; j<pids.length; j++) {
				// Running out of results before the entry's port list is finished is treated as
				// error 7060.
				if(!(i<inf2.length)){
					m_err[ERP] = 9510;
					m_err[ECD] = 7060;
					result2 = false;
					errCmn  = 7060;
					break;
				}
				// Source/Target 以外のPortが設定される事はない筈		
				if( inf2[i] != null && pids[j] == inf2[i].portId ) {
					// 対象Portの共通エラーコードを設定
					if(errCmn == 0 && inf2[i].error != 0) {
						// errCmn keeps only the first nonzero port error, so any later port errors
						// for the same entry are not recorded.
						errCmn = inf2[i].error;
					}
					i++;
					continue;
				}
				else {
					// 予期しないPort-IDが参照された
					RJECopyDefine.putLog("applyPortGroup", "Fatal Error! preset entry lost!(" +
														   msgHead + ",pid=" + pids[j] + ")");
					m_err[ERP] = 9510;
					m_err[ECD] = 7060;
					errCmn = 7060;
					result2 = false;
					break;
				}
			}
			
			// ポート内のエラー判定
			if( errCmn == 0 ) {
				// 当該Port内の全コマンドが成功した場合
				m_preset.remove(cent);
			}
			else {
				// 一つでも失敗コマンドがあった場合
				cent.setError(9505, errCmn);
				// A failed entry gets 9505 with its port error and stays in the preset. It is
				// added to done so that the final loop does not overwrite that error.
				done.add(cent);
			}
		}
		
		// 残り全ての要素にApply失敗情報を設定
		for(i=0; i<ary.size(); i++) {
			// Entries not handled by the result loop get the current error. When inf2 was never
			// read, every entry gets it.
			RJECopyPresetPortGroup cent = (RJECopyPresetPortGroup)ary.get(i);
			// An entry that was neither removed nor added to done receives whatever pair m_err
			// holds at this point. That may be the apply2Control result or a 7060 set above.
			if( !done.contains(cent) ) {
				cent.setError(m_err[ERP], m_err[ECD]);
			}
		}
		
		// result2 stays true even when some entries failed with per-port errors; those entries
		// remain in the preset for run's leftover check.
		return result2;
	} // applyPortGroup

	/**
	 * Accessibility属性のApplyを実行します
	 * @return  
	 */
	private boolean applyAttribute() {
		// Applyの実行結果を格納します。
		// エラーには、該当するPortの共通エラーコードを設定します。
		// エラー無しの場合は、zeroを設定して下さい。
		RJECopyPresetPortAttribute ent = null;
		// result becomes false only when a command returns mode 1.
		boolean result = true;

		// データストア作成
		RJECopyIndexArray ary2 = new RJECopyIndexArray();
		// The entries are copied into a separate array, so removing them from m_preset at the end
		// does not change the array being iterated.
		ary2.addAll(m_preset.getEntryArray());
		
		// 現在のPort属性をホスト装置から読込みます
		for( int i=0; i<ary2.size(); ++i ) {
			ent = (RJECopyPresetPortAttribute)ary2.get(i);
			// The port numbers come from the original port's attribute intensive list, so one
			// command changes every port in that list.
			int[] pids = ent.getOriginal().getAtrIntensiveList();
			
			// 設定開始データの格納
			RMCPChangePort obj = new RMCPChangePort();
			int mods = ent.getAttribute();
			// An attribute that convertPortMode does not map yields -1, and that value is placed
			// in Mode unchanged.
			obj.Mode = convertPortMode(mods);

			obj.PortNumber = pids;
			obj.NumofPort = pids.length;
			
			String msg = "Pre Change Statrt";
			msg += (";mode=" + ent.getOriginal().getAttribute())
				 +  "->"     + mods;
			msg += ";pid=";
			for(int k=0; k<obj.NumofPort; k++) msg += obj.PortNumber[k] + ",";
			RJECopyDefine.putLog("applyAttribute", msg);
			
			// Accessibility属性変更API実行
			m_panel.waitCtl();
			// Each entry gets one ChangePort command: the command is handed to the data control,
			// and applyPortChangeCmd runs it and leaves the outcome in m_err.
			m_dataCtrl.setRMCPChangePort(obj);
			int mod = applyPortChangeCmd();
			// Fatal -> Cansele の根拠          ↓
			if( mod == 1 ) {
				// Panel に処理中断を伝えるためFalseを返す
				if( 9 == m_panel.getMsg(this.m_err[ERP],this.m_err[ECD]).getErrorLevel() ) {
					// When mode 1 comes with error level 9, the method returns false at once. The
					// current and later entries keep their previous errors, and nothing is removed
					// from the preset.
					return false;
				}
			}
			
			// エラー判定
			ent.setError(this.m_err[ERP], this.m_err[ECD]);
			// Mode 1 at any other level marks this entry and every later one with the same pair,
			// then stops the loop. Mode 2 marks only this entry, and the loop continues.
			if( mod == 1 ) {
				// Port単位実行領域で Fatal error が発生した場合
				result = false;
				// Applyできていないデータにエラー情報をセットする
				// 　 現在処理中データも上記挙動と合わせる為、エラーを設定します
				for( ; i<ary2.size(); ++i ) {
					ent = (RJECopyPresetPortAttribute)ary2.get(i);
					ent.setError(this.m_err[ERP], this.m_err[ECD]);
				}
				break;
			}
			
		} // for
		
		// 全プリセット情報をチェックアウト
		// (当面だが全データに対するApply結果判定処理あり)
		for(int i=0; i<ary2.size(); i++) {
			// An entry whose error is zero (mode 0 sets 0/0) is removed from the preset; all
			// others stay in it.
			ent = (RJECopyPresetPortAttribute)ary2.get(i);
			if( ent.getError() == 0 ) {
				m_preset.remove(ent);
			}
		}

		// The pair is cleared even when some entries got mode 2 errors. run then reports those
		// entries as leftovers rather than as a failure.
		if( result ) {
			// 全データ正常処理完了
			this.m_err[ERP] = 0;
			this.m_err[ECD] = 0;
		}

		return result;
	} // applyAttribute()


	/**
	 * Port属性の設定API(ChangePort API)を実行します。
	 *      設定値は一連のApi実行メソッド(apply~)内で設定されているものを使用します。
	 * @return API実行結果が返却されます。
	 *         0 : 正常（エラーは無し/エラーレスポンスはあるが対象ポート無し）
	 *         1 : ＡＰＩ処理固有のエラー
	 *         2 : ＡＰＩコマンド単位のエラー(当該ポート属性変更拒否)
	 *             (エラーコードは APIが持つエラーコードになります）
	 *      コントロール側でエラーとなっていた場合は、　 return 1;を返します。
	 */
	private int applyPortChangeCmd() {
		int result = 0;
		RCErrorInf inf = null;

		// When apply2Control fails, m_err already holds its pair, and this method returns 1.
		if( !apply2Control() ) {
			return result = 1; // 処理固有のエラー  (ERP/ERC設定は apply2Control()に依存)
		}

		try {
			// 通信結果取得
			m_panel.waitCtl();
			// The reply must be an RCErrorInf; any other type sets 9510/7111 and returns 1.
			inf = (RCErrorInf)m_dataCtrl.getApply2Data();
		}
		catch(ClassCastException e) {
			m_err[ERP] = 9510;
			m_err[ECD] = 7111;
			result = 1;
			return result;
		}
		
		// 詳細情報 数値をログ出力
		RJECopyDefine.putLog("applyAttribute", "apply detail =" + inf.Rslt);

		// A zero Rslt clears the pair and returns 0.
		if( inf.Rslt == 0 ) {
			// 成功
			result = 0;
			m_err[ERP] = 0;
			m_err[ECD] = 0;
			return result;
		}
		// A nonzero Rslt with NumofOrder outside the range 1 to tDetail.length returns 1 with
		// 9510/7060.
		if( inf.NumofOrder <=0 ||
			inf.NumofOrder > inf.tDetail.length ) {
			// エラー発生箇所無し (プログラム異常)
			result = 1;
			m_err[ERP] = 9510;
			m_err[ECD] = 7060;
			return result;
		}
		
		int errPort = 0;
		result = 2;
		// Only the first detail's error code is examined, converted by RJRmcpError.getRmcpErrcd.
		// ECD_HORC_PORT_SVOLEXIST maps to 9510/6516, and any other code is reported under
		// ERP_HORCHIC with the converted value. Both cases return 2.
		errPort = RJRmcpError.getRmcpErrcd(inf.tDetail[0].ErrCode);
		// SVOL エラーの場合は、別エラー
		if( errPort == ECD_HORC_PORT_SVOLEXIST ) {
			m_err[ERP] = 9510;
			m_err[ECD] = 6516;
		}
		else {
			m_err[ERP] = ERP_HORCHIC;
			m_err[ECD] = errPort;
		}

		return result;
	} // applyPortChangeCmd

	/**
	 * inner constant から周辺装置 Accessibility属性値へ変換します。
	 * @param mode
	 * @return
	 */
	private int convertPortMode(int mode) {
		// Maps the attribute values 5, 6 and 3 to the initiator, external and target access
		// attributes; any other value returns -1.
		int result = -1;
		switch(mode) {
		// initiator
		case 5:
			result = RMC_ATR_INITIATOR;
			break;
		// external
		case 6:
			result = RMC_ATR_EXTERNAL;
			break;
		// target
		case 3:
			result = RMC_ATR_TARGET;
			break;
		}

		return result;
	} // convertPortMode

} // class
