/*
 * Runs as a background thread that polls the server every five seconds for the progress and end
 * status of a long CV operation, and reports the results to an RJCVSPanel. In modes 1 and 2 it
 * first disables the top frame and sleeps 30 seconds; mode 1 also shows a format wait dialog
 * during that time. Each request waits in WaitControl until the data control is idle, sends the
 * request, then spins until EndData is true before reading getEndStatus. Progress and the final
 * result reach the panel through two one-shot Swing timers, so those panel calls run on the Swing
 * event thread. End and chkstop stop the loop, and chkstop also suppresses the final notification.
 */
package lanvivan.client.cv;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.Timer;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.serverex.data.CVSgetLDEVFormatProgInfo;
import lanvivan.serverex.data.DKCgetShreddingStatus;

//==================================================
//
//		サーバ側からの終了通知を待つスレッド
//
//==================================================
public class RJCVSEndChk extends Thread{
		// 親クラス
		RJCVSPanel		m_CVSPanel;
		RJDataControl	m_DataControl;
		RJDataControlDoing	m_DataControlDoing;
		ArrayList		m_ErrList;
		boolean			m_loop = true;
		/**
		 * One-shot timer with a 1 ms delay; each start queues one mngEndEvent call on the Swing
		 * event thread.
		 */
		private Timer 		m_MngEndBtn = new Timer(1,null);
		/**
		 * Non-repeating, so each start during polling yields one ProgEvent progress refresh.
		 */
		private Timer		m_Prog = new Timer(1,null);
		boolean			Error;
		int				stat;
		int				code;
		/**
		 * Progress value passed to DspProgress; in mode 0 a reading of 100 is shown as 99, and in
		 * mode 1 a finished reading is always shown as 99.
		 */
		int				m_progCnt;
		int				m_ProgType;
		CVSgetLDEVFormatProgInfo	m_LDEVFormatProgInfo;
		DKCgetShreddingStatus		m_DKCgetShreddingStatus;
		/**
		 * Set only by chkstop; when true, run exits without starting the end notification timer.
		 */
		boolean						m_Stop = false;
		
		public RJCVSEndChk(
					RJCVSPanel CVSPanel,
					RJDataControl DataControl,
					int ProgType) {				// 0=通常テクノロジ、1=Lightningフォーマット、2=シュレッディング
			super();
			
			m_CVSPanel = CVSPanel;
			m_DataControl = DataControl;
			m_DataControlDoing = m_DataControl.getControlDoing();
			m_ProgType = ProgType;
			
		    m_MngEndBtn.setRepeats(false);
		    m_MngEndBtn.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent a) {					
					mngEndEvent();
				}});
		    m_Prog.setRepeats(false);
		    m_Prog.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent a) {					
					ProgEvent();
				}});
		}
		
		// ==================================================
//		プログレス表示制御
		private void ProgEvent() {
			// Mode 2 hands over the whole shredding status object; modes 0 and 1 pass only the
			// numeric count.
			if ( m_ProgType == 2 ) {
				m_CVSPanel.ShredDspProgress( m_DKCgetShreddingStatus );
			} else {
				m_CVSPanel.DspProgress( m_progCnt );
			}
		}
		// ==================================================
//		終了通知
		private void mngEndEvent() {
			// Reads Error, stat and code as run last left them; the shredding status stays null
			// unless mode 2 received a successful status.
			m_CVSPanel.EndProgress( Error, stat, code, m_DKCgetShreddingStatus );
		}
		// ==================================================
//		終了確認スレッド本体
		public void run() {
			// ==================================================
			boolean		pene		= true;
			// Error starts true, so a loop ended by a nonzero server status reports an error
			// unless a later step clears it.
			Error		= true;
			stat		= 0;
			code		= 0;
			// ==================================================
			RJCVSFormatWaitDlg m_FormatWaitDlg = null;
			
			// テクノロジ処理に従い、以下を分岐
			switch( m_ProgType ) {
				case 1:		// Lightningをフォーマットする
					if ( m_CVSPanel != null && m_DataControl != null ) {
						m_FormatWaitDlg = new RJCVSFormatWaitDlg( m_CVSPanel );
						m_FormatWaitDlg.show();
						RJComUty.getTopFrame( m_CVSPanel ).setEnabled( false );
					}
					// Delays the first poll by 30 seconds; an interrupt only cuts the wait short.
					try{ Thread.sleep( 30000 );
					} catch(InterruptedException e) {
					} catch(Exception ee) {}
					break;
				case 2:		// Lightningをシュレッディングする
					if ( m_CVSPanel != null ) {
						RJComUty.getTopFrame( m_CVSPanel ).setEnabled( false );
					}
					try{ Thread.sleep( 30000 );
					} catch(InterruptedException e) {
					} catch(Exception ee) {}
					break;
				default:
					break;
			}
			
			// pene stays true while progress is polled; once completion is seen it becomes false,
			// and later passes only run the mode 0 end check below.
			while(m_loop) {
				// Any exception in a pass, such as an interrupt or a failed cast on the status
				// list, is swallowed, and the loop retries after the next 5-second sleep.
				try {
					Thread.sleep(5000);
					// ##############################
					if ( pene ) {
						switch( m_ProgType ) {
							case 0:		// 通常テクノロジ
								WaitControl();
								m_DataControl.getProgInfo();
								
								// Busy-waits in 100 ms steps with no timeout until the data
								// control marks the reply complete.
								while (m_DataControl.EndData == false)
									Thread.sleep(100);
								
								// ##############################
							
								m_ErrList	= m_DataControl.getEndStatus();
								// Entry 0 of the end status list is the status and entry 1 is the
								// code; a nonzero status ends the loop.
								stat		= ((Integer)m_ErrList.get(0)).intValue();
								code		= ((Integer)m_ErrList.get(1)).intValue();
								//
								//	エラーが有るかどうかを判定
								//	エラー情報が有れば終了。無ければスレッドを行う
								//
								if( ( (Integer)m_ErrList.get(0) ).intValue() == 0 ) {
									// 正常終了
									m_progCnt	= m_DataControl.getCVSProgInf();
									//
									if ( m_progCnt != 100 ) m_Prog.start();
									// Example: readings 0 to 99 are displayed as they are; a
									// reading of 100 stops progress polling and shows 99, and
									// completion is left to CVSApplyEndCheck.
									if ( m_progCnt == 100 ) {
										pene		= false;
										m_progCnt	= 99;
										m_Prog.start();
									}
								} else {
									// エラー扱い
									m_loop = false;
								}
								break;
							case 1:		// Lightning フォーマット
								WaitControl();
								m_DataControl.getLDEVFormatProgInfo();
								
								while ( m_DataControl.EndData == false ) {
									Thread.sleep(100);
								}
								// ##############################
								m_ErrList	= m_DataControl.getEndStatus();
								stat		= ((Integer)m_ErrList.get(0)).intValue();
								code		= ((Integer)m_ErrList.get(1)).intValue();
								//
								//	エラーが有るかどうかを判定
								//	エラー情報が有れば終了。無ければスレッドを行う
								//
								if ( ( (Integer)m_ErrList.get(0) ).intValue() == 0 ) {
									//
									m_LDEVFormatProgInfo	= m_DataControl.getLDEVFormatProgInfoData();
									//
									switch ( m_LDEVFormatProgInfo.nFormatFlag ) {
										// A flag of 1 keeps polling and shows nProg; any other
										// flag value is treated as finished.
										case 1:		// フォーマット中
											m_progCnt	= m_LDEVFormatProgInfo.nProg;
											m_Prog.start();
											break;
										default:	// 未開始/終了
											pene		= false;
											m_progCnt	= 99;
											m_Prog.start();
											// Pauses 500 ms after queuing the last progress
											// update, before the end result is set.
											Thread.sleep( 500 );
											//
											Error		= false;
											if ( m_LDEVFormatProgInfo.nErrCode != 0 ) {
												// A nonzero device error code is reported as stat
												// 3010 and code 0xE361 in place of the server
												// status.
												stat	= 3010;
												code	= 0xE361;
												Error	= true;
											}
											//
											if ( m_CVSPanel != null && m_FormatWaitDlg != null ) {
												// Runs only when the wait dialog was created, which
												// needs both the panel and the data control to be
												// non-null.
												RJComUty.getTopFrame( m_CVSPanel ).setEnabled( true );
												if ( m_FormatWaitDlg != null ) m_FormatWaitDlg.dispose();
											}
											//
											m_loop = false;  
											break;
									}
								} else {
									if ( m_FormatWaitDlg != null ) m_FormatWaitDlg.dispose();
									//
									m_loop = false;
								}
								break;
							default:	// Lightning シュレッディング
								// Mode 2 checks m_loop here and again after the reply, so a call
								// to End or chkstop during a request exits without reading the
								// status.
								if ( !m_loop ) break;	// 強制退避(念のため)
								WaitControl();
								m_DataControl.getShreddingStatus();
								
								while ( m_DataControl.EndData == false ) {
									Thread.sleep(100);
								}
								// ##############################
								if ( !m_loop ) break;	// 強制退避(すべてがつながっているので)
								m_ErrList	= m_DataControl.getEndStatus();
								stat		= ((Integer)m_ErrList.get(0)).intValue();
								code		= ((Integer)m_ErrList.get(1)).intValue();
								//
								//	エラーが有るかどうかを判定
								//	エラー情報が有れば終了。無ければスレッドを行う
								//
								if ( ( (Integer)m_ErrList.get(0) ).intValue() == 0 ) {
									//
									m_DKCgetShreddingStatus		= m_DataControl.getShreddingStatusData();
									//
									switch ( m_DKCgetShreddingStatus.nStatus ) {
										// Statuses 0, 11 and 12 end the loop; any other status
										// refreshes the display and keeps polling.
										case 0:
										case 11:
										case 12:	// 終了扱い
											pene		= false;
											m_Prog.start();
											Thread.sleep( 500 );
											//
											Error		= false;
											if ( m_DKCgetShreddingStatus.nErrorCode != 0 ) {
												stat	= 3010;
												code	= 0xE361;
												Error	= true;
											}
											//
											m_loop	= false;
											break;
										default:
											m_Prog.start();
											break;
									}
								} else {
									m_loop = false;
								}
								break;
						}
					
					// ################################
					}
					// Uses stat from the progress read earlier in this pass; for example, a stat
					// of 1 skips the apply end check for this pass. A nonzero getCVSEnd ends the
					// loop with Error false.
					if ( m_ProgType == 0 && stat != 1 ) {
						WaitControl();
						m_DataControl.CVSApplyEndCheck();
						
						while (m_DataControl.EndData == false) {
							Thread.sleep(100);
						}
						m_ErrList	= m_DataControl.getEndStatus();
						stat		= ((Integer)m_ErrList.get(0)).intValue();
						code		= ((Integer)m_ErrList.get(1)).intValue();
						//
						//	エラーが有るかどうかを判定
						//	エラー情報が有れば終了。無ければスレッドを行う
						//
						if ( ( (Integer)m_ErrList.get(0) ).intValue() == 0 ) {
							// 正常終了
							if ( m_DataControl.getCVSEnd() != 0 ) {
								Error		= false;
								m_loop		= false;
							}
						} else {
							// エラー扱い
							Error		= true;
							m_loop		= false;
						}
					}
					// #################################
				} catch(InterruptedException e) {
				} catch(Exception ee) {}
			}
			// The end notification is queued after the loop for every exit except one through
			// chkstop.
			if ( m_Stop == false ) m_MngEndBtn.start();
		}
		// ==================================================
		// データ制御の処理中は待つ
		//     戻り値なし
		private void WaitControl(){
			// Polls every 5 ms until the shared data control is no longer busy, so a new request
			// never overlaps one still running.
			while( m_DataControlDoing.getDoing() == true ) {
				try{
					Thread.sleep(5);
				} catch(Exception e) {
				}
			}
		}
		// ==================================================
		//     エラー情報リストを取得
		//     戻り値 ArrayList
		public ArrayList getErrorList() {
			// Returns the list from the last getEndStatus read; it is null before the first reply.
			return(m_ErrList);
		}
		// ==================================================
		//     Loop Out
		//     戻り値 なし
		public void End() {
			// Stops the loop after the current pass and reports the result as no error; the end
			// notification is still sent.
			m_loop = false;
			Error = false;
		}
		
		/**
		 * Like End, but also sets m_Stop, so no end notification reaches the panel.
		 */
		public void chkstop() {
			m_loop = false;
			Error = false;
			m_Stop = true;
		}
}
