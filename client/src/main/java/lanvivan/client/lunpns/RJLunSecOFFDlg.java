/*
 * Modal confirmation dialog with a message, an icon, a check box and OK and Cancel buttons.
 * Callers set the text and icon with setInfo, then call show, which centres the dialog and blocks,
 * and afterwards read getPshedBtn. Each button handler hides the dialog and records which button
 * was pressed and whether the box was ticked.
 */
package lanvivan.client.lunpns;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import lanvivan.client.com.RJComFont;
import lanvivan.client.data.RJDataMsg;

public class RJLunSecOFFDlg extends JDialog{

  private JTextArea   m_MsgLabel = new JTextArea();
  private JLabel      m_IconLabel = new JLabel();
  /**
   * Index 0 holds the button code (BTN_OK or BTN_CANCEL). Index 1 holds 1 if the check box was
   * ticked, else 0. Both start at 0, so closing the window without pressing a button reads as
   * Cancel with the box clear.
   */
  private int[]       m_iRet = new int[2];
  private JCheckBox   m_CheckBox = new JCheckBox();
  static final int BTN_OK     =  1;
  static final int BTN_CANCEL =  0;

  public RJLunSecOFFDlg(Frame frame) {
    super(frame, true);
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  // Builds the dialog components
  void jbInit() throws Exception {
    JPanel panel = new JPanel();
    JButton m_OKBtn = new JButton();
    JButton m_CANBtn = new JButton();

    this.setSize(600, 162);
    this.setResizable(false);
    this.setBackground(RJLunGdata.GDC_SecOFFBg);
    this.setTitle(RJLunGdata.GDD_SecOFFTITLE);

    panel.setSize(600, 162);
    panel.setLayout(null);
    panel.setBackground(RJLunGdata.GDC_SecOFFBg);

    m_MsgLabel.setFont(RJComFont.itemFont);
    m_MsgLabel.setBounds(new Rectangle(60, 17, 520, 15));
    m_MsgLabel.setEditable(false);
    m_MsgLabel.setForeground(RJLunGdata.GDC_SecOFFMsg);
    m_MsgLabel.setBackground(RJLunGdata.GDC_SecOFF);
    m_MsgLabel.setSelectedTextColor(RJLunGdata.GDC_SecOFFMsg);
    m_MsgLabel.setSelectionColor(RJLunGdata.GDC_SecOFF);
    m_IconLabel.setBounds(new Rectangle(15, 16, 76, 15));

    m_CheckBox.setOpaque(false);
    m_CheckBox.setText(RJLunGdata.GDD_SecOFFCKBLA);
    m_CheckBox.setFont(RJComFont.labelFont);
    m_CheckBox.setForeground(RJLunGdata.GDC_SecOFFCKB);
    m_CheckBox.setBounds(new Rectangle(120, 40, 480, 21));

    m_OKBtn.setText(RJLunGdata.GDD_SecOFFOK);
    m_OKBtn.setToolTipText(RJLunGdata.GDD_SecOFFOK_TIP);
    m_OKBtn.setBackground(RJLunGdata.GDC_SecOFFBG);
    m_OKBtn.setForeground(RJLunGdata.GDC_SecOFFFG);
    m_OKBtn.setFont(RJComFont.buttonFont);
    m_OKBtn.setBounds(new Rectangle(154, 70, 110, 24));
    m_OKBtn.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e){
        pushedBtn(e, BTN_OK);
      }
    });

    m_CANBtn.setText(RJLunGdata.GDD_SecOFFCAN);
    m_CANBtn.setToolTipText(RJLunGdata.GDD_SecOFFCAN_TIP);
    m_CANBtn.setBackground(RJLunGdata.GDC_SecOFFBG);
    m_CANBtn.setForeground(RJLunGdata.GDC_SecOFFFG);
    m_CANBtn.setFont(RJComFont.buttonFont);
    m_CANBtn.setBounds(new Rectangle(274, 70, 110, 24));
    m_CANBtn.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e){
        pushedBtn(e, BTN_CANCEL);
      }
    });

    panel.add(m_IconLabel);
    panel.add(m_MsgLabel);
    panel.add(m_OKBtn);
    panel.add(m_CANBtn);
    panel.add(m_CheckBox, null);
    this.getContentPane().add(panel);
  }

  // Sets the message text and icon
  public void setInfo( final RJDataMsg msg ){
    this.m_MsgLabel.setText(msg.getMessage());
    Icon icon = msg.getIconClass();
    // The label keeps its position at 15,16 but takes the icon's own size, replacing the 76x15 set
    // in jbInit.
    this.m_IconLabel.setSize(icon.getIconWidth(), icon.getIconHeight());
    this.m_IconLabel.setIcon( msg.getIconClass() );
	}

  // Records the pressed button and the check box state, then closes
  private void pushedBtn(ActionEvent e,int i){
    this.setVisible(false);
    m_iRet[0] = i;
    // The check box state is read at the moment the button is pressed.
    if( m_CheckBox.isSelected() )
      m_iRet[1] = 1;
    else
      m_iRet[1] = 0;
	}

  // Returns {pressed button, check box state}
  public int[] getPshedBtn()
  {
    // The internal array itself is returned, not a copy, so a later button press or a write by the
    // caller changes what the other side sees.
    return m_iRet;
  }

  // Centres the dialog on the screen before showing it
  public void show(){
    Dimension dd = Toolkit.getDefaultToolkit().getScreenSize();
    // Centres the dialog using the fixed size from jbInit. On a 1920x1080 screen, a 600x162 dialog
    // lands at (660, 459).
    this.setLocation((dd.width - this.getSize().width) / 2,(dd.height - this.getSize().height) / 2);
    super.show();
  }
}
