/*
 * Shows a small modal password prompt centred over a parent frame and reports how it was closed.
 * The constructor places fixed-position panels, labels, a masked field and two buttons. Because
 * the dialog is modal, show blocks until a button handler disposes it; the caller then reads isOK
 * and getLoginTxt. Only the OK handler copies the typed password and sets the flag, while Cancel
 * stores an empty string and clears it.
 */
package lanvivan.client.portondemand;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;

public class RJPortOnDemandLoginDlg extends RJComModalDialog
{

//*-------------------------------------- Member Variable  --------------------------------------*//
	BorderLayout borderLayout1 = new BorderLayout();
	JPanel panel1 = new JPanel();
	JPanel MainMarkPanel = new JPanel();

	JPanel MainPanel = new JPanel();

	JPanel TitlePanel = new JPanel();

	JPanel PassPanel = new JPanel();

	JButton OKBtn = new JButton();
	JButton CANCELBtn = new JButton();
	JPasswordField Login_txt = new JPasswordField();

	/**
	 * Result text; it stays empty unless OK was pressed, so a caller gets an empty string after
	 * Cancel or any other close.
	 */
	String m_LoginTxtData = "";

	/**
	 * Set true only by the OK handler; false is both the default and the Cancel result.
	 */
	boolean m_isOK = false;


	JLabel TitleLabel = new JLabel();
	JLabel PASSLabel = new JLabel();


/*******************************************************************************/
public RJPortOnDemandLoginDlg(java.awt.Frame frame)
{
	// The second argument makes the dialog modal, which is what lets callers read the result right
	// after show returns.
	super(frame, true);


	try {
		jbInit(frame);
	}
	catch (Exception e){
		// A failure during layout is only printed; the dialog is still created, possibly with some
		// controls missing.
		e.printStackTrace();
	}
}
/*******************************************************************************/
void jbInit(java.awt.Frame frame) throws Exception
{
	Font ttlFont = new Font("Dialog", Font.BOLD, 12);
	Font MainTitleFont = new Font("Dialog", Font.BOLD, 14);
	Color MainMarkColor = new Color(0, 0, 153);
	Color sbPanelColor = new Color(153, 153, 255);

	// The size is set before it is read, so centring and clamping use the dialog's final size.
	setSize(300, 150);
	Dimension dialogSize = getSize();
	Dimension frameSize = frame.getSize();
	Dimension sdSize = Toolkit.getDefaultToolkit().getScreenSize();
	Point loc = frame.getLocation();
	// Offsets the parent's top-left corner by half the size difference; e.g. a frame at (100,100)
	// sized 800x600 gives (100+250, 100+225) = (350,325).
	loc.translate((frameSize.width - dialogSize.width) / 2,
	 (frameSize.height - dialogSize.height) / 2);
	// Keeps the right edge on screen and x at or above 0; if the screen were narrower than the
	// dialog, min goes negative and max pins x to 0. The next line does the same for y.
	loc.x = Math.max(0, Math.min(loc.x, sdSize.width - getSize().width));
	loc.y = Math.max(0, Math.min(loc.y, sdSize.height - getSize().height));
	setLocation(loc.x, loc.y);

    panel1.setLayout(borderLayout1);
    panel1.setBounds(new Rectangle(0, 0, 300, 150));
    setResizable(false);
    setTitle(RJPortOnDemandGuidance.PASSTITLE.getGuidance());  //p ODのダイアログタイトル表示用
    // Takes window events out of this dialog's own event processing; the result fields change only
    // in the button handlers.
    this.disableEvents(AWTEvent.WINDOW_EVENT_MASK);
    // With a null layout, panel1 and every child below sit at their explicit setBounds rectangles,
    // so moving a control means editing its Rectangle.
    getContentPane().setLayout(null);
    getContentPane().add(panel1, null);
    // Repeated after the content is added, keeping the 300x150 size the centring above was
    // computed for.
    setSize(300, 150);

	MainPanel.setLayout(null);
	MainPanel.setRequestFocusEnabled(true);
	MainPanel.setBackground(RJPortOnDemandGuidance.PASSMAINPANEL.getColor());

		//p カットのメインマークのカラーを表示
		MainMarkPanel.setBackground(MainMarkColor);
		MainMarkPanel.setAlignmentY(0.5f);
		MainMarkPanel.setBounds(new Rectangle(4, 8, 12, 28));
		MainPanel.add(MainMarkPanel, null);

		//p パスワード登録のラベルを表示
		TitleLabel.setBounds(new Rectangle(20, 8, 200, 28));
		TitleLabel.setOpaque(false);
		TitleLabel.setText(RJPortOnDemandGuidance.PASSTITLELABEL.getGuidance());
		TitleLabel.setFont(RJComFont.dlgTitleFont);
		TitleLabel.setForeground(Color.black);
		MainPanel.add(TitleLabel, null);

		//p タイトルパネルを表示
		TitlePanel.setLayout(null);
		TitlePanel.setBackground(MainMarkColor);
		TitlePanel.setBounds(new Rectangle(5, 50, 90, 28));
		MainPanel.add(TitlePanel, null);

		//p パスワードのラベル表示
		PASSLabel.setBounds(new Rectangle(0, 0, 90, 28));
		PASSLabel.setText(" " +RJPortOnDemandGuidance.PASSPASSLABEL.getGuidance());  //p PASSWORD表示
		PASSLabel.setFont(RJComFont.labelFont);
		PASSLabel.setForeground(Color.white);
		TitlePanel.add(PASSLabel, null);

	//p OKボタン
	OKBtn.setBounds(new Rectangle(55, 85, 90, 24));
	OKBtn.setToolTipText(RJPortOnDemandGuidance.PASSOKBTNTIP.getGuidance());  //p  OK
	OKBtn.setFont(RJComFont.buttonFont);
	OKBtn.setText(RJPortOnDemandGuidance.PASSOKBTN.getGuidance());  //p OKBTN
	OKBtn.setBackground(RJPortOnDemandGuidance.PASSOKBTNBGCLR.getColor());
	// Clicks are forwarded to OKButton_actionPerformed, which saves the password and closes the
	// dialog.
	OKBtn.addActionListener(new java.awt.event.ActionListener(){
		 public void actionPerformed(ActionEvent e)  {
		  OKButton_actionPerformed(e);
		 }
	});

	//p CANCELボタン
	CANCELBtn.setBounds(new Rectangle(155, 85, 90, 24));
	CANCELBtn.setToolTipText(RJPortOnDemandGuidance.PASSCANCELBTNTIP.getGuidance());  //p CANCEL
	CANCELBtn.setFont(RJComFont.buttonFont);
	CANCELBtn.setText(RJPortOnDemandGuidance.PASSCANCELBTN.getGuidance());  //p CANCELBTN
	CANCELBtn.setBackground(RJPortOnDemandGuidance.PASSCANCELBTNBGCLR.getColor());
	CANCELBtn.addActionListener(new java.awt.event.ActionListener(){
		 public void actionPerformed(ActionEvent e)  {
		  CANCELButton_actionPerformed(e);
		 }
		});

		//p パスワード入力用のテキスト領域を表示
		PassPanel.setBackground(sbPanelColor);
		PassPanel.setLayout(null);
		PassPanel.setBounds(new Rectangle(100, 50, 160, 28));
		MainPanel.add(PassPanel, null);

		//p パスワード入力用のテキストを表示
		Login_txt.setText("");
		Login_txt.setBounds(new Rectangle(5, 2, 150, 24));
		// Typed characters show as asterisks; the text itself is read with getPassword in the OK
		// handler.
		Login_txt.setEchoChar('*');


	// BorderLayout's center lets the main panel fill panel1's whole 300x150 area.
	panel1.add(MainPanel, BorderLayout.CENTER);
	MainPanel.add(OKBtn, null);
	MainPanel.add(CANCELBtn, null);
	PassPanel.add(Login_txt, null);
}

/*******************************************************************************/
public void show()
{

	//p 画面表示
	super.show();
}

/*******************************************************************************/
/**
 *	OKボタンを押されたときの動作
 */
void OKButton_actionPerformed(ActionEvent e)
{
	//p パスワードを保存
	m_LoginTxtData = new String(Login_txt.getPassword());
	// Set after the text is copied, so a caller that sees true also gets the password; dispose
	// then ends the modal show.
	m_isOK = true;

	//p ダイアログ開放
	dispose();
}
/*******************************************************************************/
/**
 *	CANCELボタンを押されたときの動作
 */
void CANCELButton_actionPerformed(ActionEvent e)
{
	//p 入力なしでダイアログを閉じる
	m_LoginTxtData = new String("");
	// Resets both fields, overwriting a result left by an earlier OK on the same instance.
	m_isOK = false;

	//p ダイアログ開放
	dispose();
}

/*******************************************************************************/
/**
 *	OKボタンでダイアログが閉じられたかを返す
 */
public boolean isOK()
{
	// Meaningful once show has returned; before that it is still false.
	return m_isOK;
}
/*******************************************************************************/
/**
 *	テキストの中身を返す
 */
public String getLoginTxt()
{
	// The password comes back as a plain String; it is empty unless OK was pressed.
	return m_LoginTxtData;
}

}
