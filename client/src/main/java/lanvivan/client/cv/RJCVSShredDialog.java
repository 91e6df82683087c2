/*
 * Non-modal dialog with two guidance labels, a stop button and a close button. Show centers it
 * over the owner window and enables stop only when the panel's m_ModifyFlg is set. Either button
 * disables both buttons at once; stop then calls the panel's ShredStop and leaves the dialog up,
 * while close hides it and then calls StopEndChk. The panel passed in supplies the owner frame,
 * the guidance texts, that flag and both callbacks.
 */
package lanvivan.client.cv;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

import lanvivan.client.com.RJComDef;

/**********************************************
* シュレッド中止ダイアログクラス 
* 
***********************************************/
public class RJCVSShredDialog extends JDialog
{
	private Panel panel = null;			//	パネル
	private Label label = null;			//	ラベル
	private Label label2 = null;			//	ラベル
	private Button button = null;		//	中止ボタン
	private Button button2 = null;	//	閉じるボタン
	RJCVSPanel m_RJCVSPanel;

	/* コンストラクタ */
	public RJCVSShredDialog(RJCVSPanel classPanel){
		super(classPanel.m_topclass, RJComDef.DlgTitle);
		m_RJCVSPanel = classPanel;
		initialize();		//	初期化処理
	}
	/*******************************************
	 * 初期化処理
	 * 
	 * 
	 *******************************************/	
	private void initialize(){

		this.setContentPane(getPanel());
		this.setSize(300, 160);
		this.setResizable(false);
        // Masking window events keeps processWindowEvent, where JDialog applies its close
        // operation, from running while no window listener is added, so the title-bar close does
        // not hide the dialog.
        disableEvents(AWTEvent.WINDOW_EVENT_MASK);
	}

	/*******************************************
	 * パネル作成処理
	 * 
	 * 
	 *******************************************/
	private Panel getPanel(){
		// Built once on first call; later calls return the same panel with its four children.
		if (panel == null){
			panel = new Panel();
			panel.setBackground(RJCVSGuidance.DLGCOLOR.getColor());
			// Null layout, so the labels and buttons keep the absolute bounds set in their
			// getters; both labels span the full 300-pixel width.
			panel.setLayout(null);
			panel.add(getLabel(), null);
			panel.add(getLabel2(), null);
			panel.add(getButton(), null);
			panel.add(getButton2(), null);
		}
		return panel;
	}

	/*******************************************
	 * ラベル表示処理
	 * 
	 * 
	 *******************************************/
	private Label getLabel(){
		if (label == null){
			label = new Label();
			label.setBounds(0, 24, 300, 24);
			label.setText(m_RJCVSPanel.guid.SHUREDSTOPGD1.getGuidance());
			label.setAlignment(Label.CENTER);
		}
		return label;
	}
	/*******************************************
	 * ラベル表示処理
	 * 
	 * 
	 *******************************************/
	private Label getLabel2(){
		if (label2 == null){
			label2 = new Label();
			label2.setBounds(0, 50, 300, 24);
			label2.setText(m_RJCVSPanel.guid.SHUREDSTOPGD2.getGuidance());
			label2.setAlignment(Label.CENTER);
		}
		return label2;
	}
	/*******************************************
	 * 中止ボタン表示処理
	 * 
	 * 
	 *******************************************/
	private Button getButton(){
		if (button == null){
			button = new Button();
			button.setBounds(48, 94, 92, 23);
			button.setLabel(m_RJCVSPanel.guid.COM_CANCELBTN.getGuidance());
			button.addActionListener(new ActionListener (){
	            public void actionPerformed(ActionEvent e) {
	            	push_cancel();
	            }
        	});
		}
		return button;
	}
	
	/*******************************************
	 * 閉じるボタン表示処理
	 * 
	 * 
	 *******************************************/
	private Button getButton2(){
		if (button2 == null){
			button2 = new Button();
			button2.setBounds(150, 94, 92, 23);
			button2.setLabel(m_RJCVSPanel.guid.COM_CLOSEBTN.getGuidance());
			button2.addActionListener(new ActionListener (){
	            public void actionPerformed(ActionEvent e) {
	            	push_Close();
	            }
        	});
		}
		return button2;
	}

	/*******************************************
	 * 閉じるボタン押下時のイベント処理
	 * 
	 * 
	 *******************************************/
	public void push_Close(){
		System.out.println("--- push_Close()" );
		// Both buttons are disabled first, so neither can be pressed again while the close is
		// handled; the dialog is hidden before StopEndChk runs.
		getButton().setEnabled(false);
		getButton2().setEnabled(false);

		setVisible(false);
		m_RJCVSPanel.StopEndChk();
	}

	/*******************************************
	 * ダイアログ表示処理
	 * 
	 * 
	 *******************************************/
	public void Show(){
	    Window owner = getOwner();
	    Dimension dimWnd = owner.getSize();
	    Dimension dimAdd = getSize();
	    // Offsets the owner's screen origin by half the size difference; an 800x600 owner and this
	    // 300x160 dialog give an offset of (250, 220). getLocationOnScreen requires the owner to
	    // be showing.
	    Point height = owner.getLocationOnScreen();
	    height.x += (dimWnd.width - dimAdd.width)/2;
	    height.y += (dimWnd.height - dimAdd.height)/2;
	    setLocation(height);

		// Non-modal, so setVisible returns at once and the caller keeps running while the dialog
		// stays up.
		this.setModal(false);
	    setVisible(true);


	    //▼変更可能の場合、中止ボタンの活性化を行う
	    if(m_RJCVSPanel.m_ModifyFlg){
	        // The stop button's state is set on every Show, after the dialog is visible; the close
	        // button is not touched here.
	        getButton().setEnabled(true);
	    }
		else{
	        getButton().setEnabled(false);
		}

	}

	/*******************************************
	 * 中止ボタン押下時のイベント処理
	 * 
	 * 
	 *******************************************/
	public void push_cancel(){
		System.out.println("--- push_cancel()" );
		getButton().setEnabled(false);
		getButton2().setEnabled(false);
		// The dialog stays visible after ShredStop; it is not hidden here.
		m_RJCVSPanel.ShredStop();

	}



}
