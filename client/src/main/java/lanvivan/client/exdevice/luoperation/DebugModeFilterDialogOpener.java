/*
 * Opens the debug-mode filter dialog from a hidden popup that appears only on a Ctrl+Shift right
 * double-click. The constructor builds one listener that every popup item shares. On OK it saves
 * the panel's view and sets both FilterManager show modes on a background thread. It then notifies
 * the panel's observers with a filter-change status and restores the view and cursor on the event
 * dispatch thread. On cancel only a log line is written.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import lanvivan.client.exdevice.com.BaseDialog;
import lanvivan.client.exdevice.com.BaseMenuItem;
import lanvivan.client.exdevice.data.FilterManager;
import lanvivan.client.exdevice.data.LuOperationDataControl;

/**
 * 外部デバイスＬＵオペレーション画面 : デバッグモード移動フィルタ設定ダイアログオープナークラス
 */
public final class DebugModeFilterDialogOpener {

	/** デバッグモード移動フィルタ設定ダイアログを開くリスナ */
	ActionListener malnDebugMenuListener;
	
	/**
	 * コンストラクタ
	 * 
	 * @param _oMainPanel 外部デバイスＬＵオペレーション画面パネル
	 * @param _luOperationDataControl 外部デバイスＬＵオペレーション画面データコントロール
	 */
	public DebugModeFilterDialogOpener( final LUOperationPanel _oMainPanel, final LuOperationDataControl _luOperationDataControl ){
		malnDebugMenuListener = new ActionListener(){
			public void actionPerformed( ActionEvent _oActionEvent ){
				// The dialog starts from the current global show modes, so reopening it shows
				// whatever was last applied.
				boolean _blnOwnDevice = FilterManager.doShowOwnDevice();
				boolean _blnUnsupportedDevice = FilterManager.doShowUnsupportedDevice();
				
				_luOperationDataControl.getCommonDataControl();
				final FilterSettingDialogPanel _oDialogPanel = new FilterSettingDialogPanel( _blnOwnDevice, _blnUnsupportedDevice, true );
				
				BaseDialog _oDialog = _oMainPanel.createBaseDialog();
				Container _oContainer = _oDialog.getContentPane();
				_oContainer.add( _oDialogPanel, BorderLayout.CENTER );
				_oDialog.pack();
				_oDialog.setupCenterOfComponent( _oMainPanel );
				// The close status is read as soon as show() returns, so the OK check depends on
				// show() not returning before the user closes the dialog.
				_oDialog.show();
				
				// 10 : ダイアログがＯＫで閉じられた
				if( _oDialogPanel.getDialogCloseStatus() == 10 ){
					_oMainPanel.setWaitCursor();
					// Saved on the calling thread before any filter change, so the restore step
					// can put the same component values back afterwards.
					_oMainPanel.saveViewComponents();
					// 表示を復元するスレッド
					final Thread _oRunThread = new Thread( "LUOperationPanel:retrieveThread" ){
						public synchronized void run(){
							// 全てのコンポーネントの値を復元する。
							_oMainPanel.restoreViewComponents();
							_oMainPanel.setDefaultCursor();
						}
					};
					
					// 現在のViewTypeを取得
					String _strViewType = _oMainPanel.getDetailViewType();
					// フィルタ変更Statusを作成
					final LUOperationFilterChangeStatus _oFilterStatus = new LUOperationFilterChangeStatus( _luOperationDataControl, _strViewType );
					
					// The filter status was built from the view type read before the worker
					// starts, and both dialog choices are copied into finals here for the worker
					// to use.
					final boolean _blnInternalDevicesFilter       = _oDialogPanel.getInternalDevicesFilter();       // 自装置内デバイス
					final boolean _blnUnsupportedDeviceFilter     = _oDialogPanel.getUnsupportedDeviceFilter();     // 非サポートデバイス
					
					Thread _thread  = new Thread( "LUOperationPanel:setFilterThread" ){
						public synchronized void run(){
							_oMainPanel.putLog( "Set own devices filter : " + _blnInternalDevicesFilter );
							// Both show modes are set before observers are notified, so anything
							// reacting to the filter-change status sees the new modes.
							FilterManager.setOwnDeviceShowMode( _blnInternalDevicesFilter );
							
							_oMainPanel.putLog( "Set unsupported devices filter : " + _blnUnsupportedDeviceFilter );
							FilterManager.setUnsupportedDeviceShowMode( _blnUnsupportedDeviceFilter );
							
							// フィルタ変更Statusで更新を通知
							_oMainPanel.notifyObservers( _oFilterStatus );
							
							// イベントディスパッチスレッドで表示を復元する。
							SwingUtilities.invokeLater( _oRunThread );
						}
					};
					// The filter work runs off the event dispatch thread, and the wait cursor set
					// above stays until the queued restore runs.
					_thread.start();
				}else{
					_oMainPanel.putLog( "'Cancel' was specified from the user." );
				}
			}
		};
	}
	
	/**
	 * 隠しメニュー用マウスリスナーを生成します。
	 * 
	 * @return 隠しメニュー用マウスリスナー
	 */
	public MouseListener createHiddenCommandMouseListener(){
		return new MouseAdapter(){
			public void mouseClicked( MouseEvent _oMouseEvent ){
				int _intKeyModifiers = _oMouseEvent.getModifiers();
		        // All three must hold: Ctrl and Shift both down and the right button pressed; any
		        // other click is ignored.
		        if( (_intKeyModifiers & MouseEvent.CTRL_MASK ) > 0 && (_intKeyModifiers & MouseEvent.SHIFT_MASK) > 0 &&
		        		SwingUtilities.isRightMouseButton( _oMouseEvent ) ){
		            if( _oMouseEvent.getClickCount() == 2 ){
		                JMenuItem _oDebugMenu = new BaseMenuItem( "Debug Mode Filter" );
		                _oDebugMenu.addActionListener( malnDebugMenuListener );
		                
		                JPopupMenu _oPopupMenu = new JPopupMenu();
		                _oPopupMenu.add( _oDebugMenu );
		                
		                _oPopupMenu.show( ( Component )( _oMouseEvent.getSource() ), _oMouseEvent.getX(), _oMouseEvent.getY() );
		            }
		        }
			}
		};
	}
}
