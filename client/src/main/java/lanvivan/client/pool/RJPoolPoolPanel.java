/*
 * Builds the pool task screen from a system-info extra panel, a center panel and four controls:
 * initialize, a completion checkbox, apply and cancel. The controls start disabled, and showPanel
 * enables them according to supplier.isModify(). Applying runs as a chain: setNextApplyData picks
 * an item, applyEx is called, and applyEndEx takes each outcome, collects error items from the
 * result, clears the item just sent and calls applyEx again while the apply data still reports
 * pending items. When nothing is left, applyNormalEnd shows any collected errors in a dialog and
 * redisplays. The supplier is the shared state for mode, apply data, messages and logging.
 */
package lanvivan.client.pool;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.pool.com.RJQsBasePanel;
import lanvivan.client.pool.com.RJQsConst;
import lanvivan.client.pool.com.RJQsException;
import lanvivan.client.pool.com.RJQsGuide;
import lanvivan.serverex.data.QSRecoveryPool;
import lanvivan.serverex.data.QSRetAddPool;
import lanvivan.serverex.data.QSRetAddPoolVol;
import lanvivan.serverex.data.QSRetUpdatePool;
import lanvivan.serverex.data.RetQSAddPool;
import lanvivan.serverex.data.RetQSUpdatePool;
import lanvivan.serverex.data.SetQSRecoveryPool;

/**
 * プールタスクを表すパネルです。
 * 以下の機能を提供します。
 * <br>・プール一覧を階層ツリー表示機能
 * <br>・プール一覧からプール番号を選択し、テーブルにその内容を表示します。
 * <br>・プールを追加・削除
 * <br>・フリーボリュームを検索し、プールにボリュームを追加
 * <br>・プールのボリュームを検索し、プールから削除
 * <br>・プール属性情報の更新
 * <br>
 */
public class RJPoolPoolPanel extends RJQsBasePanel implements RJPoolGuideDef
{
	/**
	 * Shows the volume information of every pool, reloaded from the supplier on each showPanel.
	 */
	private RJPoolSystemInfoPanel extra = new RJPoolSystemInfoPanel();
	private RJPoolPoolCenterPanel centerPanel;
	private JButton applyButton;
	private JButton cancelButton;
	private JButton initButton;
	private JCheckBox completeCheckBox;
	
	private RJPoolDataSupplier supplier;
	
	/**
	 * Kept so that cancel and the redisplay after applying call showPanel again with the same
	 * reference mode.
	 */
	private boolean mode = false;
	/**
	 * Holds one ArrayList of RJPoolErrorItem for each apply round whose result had errors, so
	 * errors add up across a chained apply; it is cleared only in showPanel.
	 */
	private ArrayList errorInfoList = new ArrayList();
	
	/**
	 * コンストラクタ
	 */
	public RJPoolPoolPanel()
	{
		// The default constructor creates its own supplier, so callers that share state with other
		// panels must use the other constructor.
		this(new RJPoolDataSupplier());
	}

	/**
	 * コンストラクタ
	 */
	public RJPoolPoolPanel(RJPoolDataSupplier supplier)
	{
		// The base panel is built from the supplier's data control, so the supplier must be
		// non-null.
		super(supplier.getDataControl());

		this.supplier = supplier;
		
		setMainTitle(RJQsGuide.text("Pool/WindowTitle"));
		setTitle(RJQsGuide.text("Pool/WindowTitle"));
		addExtra(extra);
		
		centerPanel = new RJPoolPoolCenterPanel(supplier);
		add(centerPanel, BorderLayout.CENTER);
		
		// All four controls are created disabled and stay that way until a successful showPanel
		// finds the supplier in a modifiable state.
		initButton = newButton("Pool/InitBtn");
		initButton.setEnabled(false);
		initButton.addActionListener(new ActionListener(){				
			public void actionPerformed(ActionEvent e){
				initButton_actionPerformed(e);		    					    				
			}	
		});
		
		completeCheckBox = new JCheckBox(RJQsGuide.text("Pool/CompleteCheckBox"));
		completeCheckBox.setFont(RJQsConst.boldFont);
		completeCheckBox.setEnabled(false);
		completeCheckBox.setOpaque(false);
		completeCheckBox.addActionListener(new ActionListener(){				
			public void actionPerformed(ActionEvent e){
				completeCheckBox_actionPerformed(e);		    					    				
			}	
		});
		
		applyButton = newButton("Pool/ApplyBtn");
		applyButton.setEnabled(false);
		applyButton.addActionListener(new ActionListener(){				
			public void actionPerformed(ActionEvent e){
				applyButton_actionPerformed(e);		    					    				
			}	
		});
		
		cancelButton = newButton("Pool/CancelBtn");
		cancelButton.setEnabled(false);
		cancelButton.addActionListener(new ActionListener(){				
			public void actionPerformed(ActionEvent e){
				cancelButton_actionPerformed(e);
			}	
		});
		
		addButton(initButton, 1);
		addComponent(completeCheckBox, 1);
		addButton(applyButton, 0);
		addButton(cancelButton, 0);
		
		createButtonPanel();
	}

	/**
	 * パネルをデータを設定して表示します。
	 * @param mode 参照モード(true or false)
	 * @return boolean true=OK / false=NG
	 */
	public boolean showPanel(boolean mode)
	{
		// Stays true unless supplier.initialize throws RJQsException.
		boolean result = true;
		this.mode = mode;
		supplier.setMode(mode);
		
		try
		{
			supplier.initialize();
			// Errors from an earlier apply chain are dropped once the supplier has been
			// reinitialized.
			errorInfoList.clear();
			extra.showPanel(supplier.getAllPoolVolInfo());
		
			centerPanel.init();
		
			initButton.setEnabled(supplier.isModify());
			// Each display starts with the checkbox unselected; the selection state is not read
			// back from the apply data.
			completeCheckBox.setSelected(false);
			completeCheckBox.setEnabled(supplier.isModify());
			applyButton.setEnabled(supplier.isModify());
			cancelButton.setEnabled(supplier.isModify());
		}
		catch(RJQsException e)
		{
			// On failure the steps after initialize are skipped, so the error list and control
			// states keep their previous values.
			result = false;
		}
			
		return result;
	}
	
	/**
	 * メインパネルの入力データチェック処理のサブクラス用メソッド
	 * このメソッドは派生クラスで処理を追加する場合に使用します。<br>
	 * @return 入力内容結果 true:未適用の設定あり / false:未適用の設定なし
	 */
	public boolean chkSts()
	{
		RJPoolApplyData applyData = supplier.getApplyData();
		// Because of the short-circuit, the apply data is only consulted when the base panel
		// reports no unapplied input.
		return super.chkSts() || applyData.chkSts();
	}

	/**
	 * 初期化ボタンを押したときのイベントメソッド。
	 * @param e イベント引数
	 */
	private void initButton_actionPerformed(ActionEvent e)
	{
		supplier.putLog("[Pool]", "[Initialize]", "Button ActionPerformed");
		// Cleared when the user declines the second confirmation, which cancels the whole
		// initialize without touching the pending apply data.
		boolean b = true;
		int rlt = 0;
		Object[] option = {RJComUty.CAPTION_MSG_OK, RJComUty.CAPTION_MSG_CANCEL};
		RJDataMsg msg = supplier.getMessage(311059311);
		rlt = supplier.showMessage(supplier.getParentPanel(), msg, JOptionPane.YES_NO_OPTION, option, option[0]);
		
		if(rlt == JOptionPane.YES_OPTION)
		{
			//クリアするタスクが存在する場合、ダイアログを表示してからクリアします。
			if(chkSts())
			{
				// Only asked when unapplied settings exist; accepting discards every pending apply
				// item before the initialize data is set, so the initialize is applied on its own.
				option = new Object[]{RJComUty.CAPTION_MSG_OK, RJComUty.CAPTION_MSG_CANCEL};
				msg = supplier.getMessage(311059312);
				rlt = supplier.showMessage(supplier.getParentPanel(), msg, JOptionPane.YES_NO_OPTION, option, option[0]);
				
				if(rlt == JOptionPane.YES_OPTION)
				{	
					supplier.getApplyData().clearAllApplyData();									
				}
				else
				{
					b = false;
				}
			}
			
			if(b)
			{
				supplier.getApplyData().setInitializeData();
				// The status is only logged here; unlike the apply button, a non-zero status does
				// not call supplier.cancel().
				rlt = applyEx(false, false);
				supplier.putLog("[Pool]", "[Initialize]", "applyEx [status = " + rlt + "]");
			}
		}
    }

    /**
     * SIM完了チェックボックスを選択、解除するイベントメソッド。
	 * @param e イベント引数
     */
    private void completeCheckBox_actionPerformed(ActionEvent e)
    {
    	// Only records the checkbox state in the apply data; nothing is applied by this event.
    	boolean b = completeCheckBox.isSelected();
		supplier.putLog("[Pool]", "[SIM Complete]", "CheckBox ActionPerformed " + b);
    	supplier.getApplyData().setSimComplete(b);
    }

	/**
	 * 実行ボタンを押したときのイベントメソッド。
	 * @param e イベント引数
	 */
	private void applyButton_actionPerformed(ActionEvent e)
	{
		supplier.putLog("[Pool]", "[Apply]", "Button ActionPerformed");
		// A return of 0 means an item was prepared for applying; any other value leads to the
		// message that there is nothing to apply.
		if(supplier.getApplyData().setNextApplyData() == 0)
		{
			//適用する。
			int rlt = applyEx(true, false);
			supplier.putLog("[Pool]", "[Apply]", "applyEx [status = " + rlt + "]");
			// A non-zero status from applyEx cancels the supplier's request.
			if(rlt != 0)
			{
				supplier.cancel();
			}
		}
    	else 
    	{
    		//設定項目なし
			Object[] option = {RJComUty.CAPTION_MSG_OK};
			RJDataMsg msg = supplier.getMessage(311055501);
			supplier.showMessage(supplier.getParentPanel(), msg, 0, option, option[0]);
    	}
	}

	/**
	 * 実行ボタンを押して処理が完了したときに呼ばれるメソッド。
	 * @param flag 処理結果 true=OK / false=NG
	 * @param result Registry からの処理結果
	 */
	public void applyEndEx(boolean flag, Object result)
	{
		// On failure the chain stops through endRequest, and the remaining apply items stay
		// pending.
		supplier.putLog("[Pool]", "[ApplyEnd]", "rlt = " + flag);
		
		// 処理に成功したのか
		if(flag)
		{
			// 成功
			ArrayList errInfoList = extractError(result);
			// extractError returns null when a result has no errors, so only rounds with errors
			// add an entry.
			if(errInfoList != null)
			{
				errorInfoList.add(errInfoList);
			}
		
			// clearNextApplyData removes the item just applied, and chkSts then decides whether
			// another round is needed; with three pending items, applyEx runs three times and
			// applyNormalEnd runs after the third result.
			RJPoolApplyData applyData = supplier.getApplyData();
			//Applyする項目をクリアする。
			applyData.clearNextApplyData();
			
			if(applyData.chkSts()) 
			{
				//Applyする項目が残っている。
				applyData.setNextApplyData();
				applyEx(false, false);
			}
			else
			{
				//すべてのApply処理が終了する
				applyNormalEnd(errorInfoList);
			}
		}
		else
		{
			// 失敗
			endRequest(getErrLevel(), 0);
		}				
	}

	/**
	 * 実行ボタンの処理が正常に完了した時に呼ばれるメソッド。<br>
	 * @param returnList Registry からの処理結果
	 */	
	private void applyNormalEnd(ArrayList returnList)
	{
		// Without errors the panel is redisplayed and the end message is shown; with errors the
		// dialog is shown first and then the panel is redisplayed, without the end message.
		if(returnList.isEmpty())
		{
			//戻り値のエラー情報がない。
			showPanel(mode);
			showApplyEndMsg();
		}
		else
		{
			// The cast requires the window found for the parent panel to be a Frame, otherwise it
			// throws ClassCastException.
			Frame parent = (Frame)supplier.searchWindow(supplier.getParentPanel());
			RJPoolErrorDialog dialog = new RJPoolErrorDialog(parent, supplier);
			ArrayList errList = (ArrayList)returnList.get(0);
			dialog.show(errList);
			showPanel(mode);
		}
	}

	/**
	 * Registry　の処理結果からエラー情報を生成するメソッド。
	 * @param result Registry の処理結果
	 * @return ArrayList エラー情報のArrayList
	 */	
	private ArrayList extractError(Object result)
	{
		// Created on the first error found, so a null return means the result had no errors.
		ArrayList errList = null;
		
		if(result instanceof RetQSAddPool)
		{
			//ADD
			int poolId;
			RetQSAddPool requestResult = (RetQSAddPool)result;
			QSRetAddPool[] retTable = requestResult.retaddpool;
			// Pool-level and volume-level results are checked separately, so one pool can yield a
			// pool error and several volume errors; volume errors carry the pool id together with
			// CU and LDEV.
			for(int count = 0; count < retTable.length; count++)
			{
				QSRetAddPool ret = retTable[count];
				poolId = ret.nPoolId;
				if(ret.nPoolResult != 0)
				{
					RJPoolErrorItem errInfo = new RJPoolErrorItem(ret.nPoolResult, poolId);
					putLog(errInfo);
					if(errList == null)
					{
						errList = new ArrayList();
					}
					errList.add(errInfo);
				}
				//モジュールの戻り値をチェックする。
				QSRetAddPoolVol[] poolVolList = ret.retaddpoolvol;
				for(int i = 0; i < poolVolList.length; i++)
				{
					QSRetAddPoolVol poolVol = poolVolList[i];
					if(poolVol.nPoolVolResult != 0)
					{
						RJPoolErrorItem errInfo = new RJPoolErrorItem(poolVol.nPoolVolResult, poolId, poolVol.nCU, poolVol.nLDEV);
						putLog(errInfo);
						if(errList == null)
						{
							errList = new ArrayList();
						}
						errList.add(errInfo);
					}
				}
			}
		}
		else if(result instanceof RetQSUpdatePool)
		{
			//UPDATE
			int poolId;
			// Update results carry only a pool-level code, and pools with code 0 are skipped.
			RetQSUpdatePool requestResult = (RetQSUpdatePool)result;
			QSRetUpdatePool[] retTable = requestResult.retupdatepool;
			for(int count = 0; count < retTable.length; count++)
			{
				QSRetUpdatePool ret = retTable[count];
				//モジュールの戻り値をチェックする。
				if(ret.nPoolResult != 0)
				{
					poolId = ret.nPoolId;
					RJPoolErrorItem errInfo = new RJPoolErrorItem(ret.nPoolResult, poolId);
					putLog(errInfo);
					if(errList == null)
					{
						errList = new ArrayList();
					}
					errList.add(errInfo);
				}
			}
		}
		else if(result instanceof SetQSRecoveryPool)
		{
			//REFRESH
			int poolId;
			// Recovery results report through nError instead of a pool result field.
			SetQSRecoveryPool requestResult = (SetQSRecoveryPool)result;
			QSRecoveryPool[] retTable = requestResult.qsrecoverypool;
			for(int count = 0; count < retTable.length; count++)
			{
				QSRecoveryPool ret = retTable[count];
				//モジュールの戻り値をチェックする。
				if(ret.nError != 0)
				{
					poolId = ret.nPoolId;
					RJPoolErrorItem errInfo = new RJPoolErrorItem(ret.nError, poolId);
					putLog(errInfo);
					if(errList == null)
					{
						errList = new ArrayList();
					}
					errList.add(errInfo);
				}
			}
		}
		//それ以外の戻り値は、エラー情報を生成しません。
		return errList;
	}

	/**
	 * エラー情報をログに出力します。
	 * @param info RJPoolErrorItem(エラー情報)
	 */
	private void putLog(RJPoolErrorItem info)
	{
		// Every extracted error item is logged under the ApplyEnd tag before it is collected.
		supplier.putLog("[Pool]", "[ApplyEnd]", info.toString());
	}
		
	/**
	 * キャンセルボタンを押したときに呼ばれるメソッド。
	 *@param e アクションイベント
	 */
	private void cancelButton_actionPerformed(ActionEvent e)
	{
		// With unapplied settings the user must confirm before showPanel reloads the panel;
		// otherwise only a message is shown.
		if(chkSts())
		{
			supplier.putLog("[Pool]", "[Cancel]", "Button ActionPerformed");
			Object[] option = {RJComUty.CAPTION_MSG_OK,RJComUty.CAPTION_MSG_CANCEL};
			RJDataMsg errMsg = supplier.getMessage(11009101);
			int rlt = supplier.showMessage(supplier.getParentPanel(), errMsg, JOptionPane.YES_NO_OPTION, option,option[0]);			
			if (rlt == JOptionPane.YES_OPTION)
			{
				showPanel(mode);
			}
		}
		else
		{
			Object[] option = {RJComUty.CAPTION_MSG_OK};
			RJDataMsg errMsg = supplier.getMessage(11005030);
			supplier.showMessage(this, errMsg, 0,option,option[0]);						
		}
	}
	
	//-- 派生クラス用メソッド --
	
	/**
	 * タブ切替メソッド。
	 * @return boolean true=正常 / false=異常(画面遷移しない)
	 */
	public boolean chgTab()
	{
		// The center panel is refreshed only when the base class allows the tab switch.
		boolean result = super.chgTab();

		if(result)
		{
			centerPanel.refresh();
			supplier.putLog("[Pool]", "[chgTab]", "Pool Tab Changed ");
		}
		
		return result;
	}
	
	/**
	 * このパネルのウィンドウ名を取得するメソッド。<br>
	 * ガイドファイルにも登録されているウィンドウ名を返す必要あります。
	 * @return String ウィンドウ名
	 */
	public String getWindowName()
	{
		return "Pool/Window";
	}
}
