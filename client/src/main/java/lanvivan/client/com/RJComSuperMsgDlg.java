/*
 * Shows the message from an RJDataMsg in a dialog with an icon, the message text and OK and cancel
 * buttons, and reports which button closed it. The constructor stores the message and calls
 * jbInit, which sizes the dialog from the message's error code and lays out the parts. Show then
 * centers the dialog on the screen, makes it visible and returns the button code. The two button
 * handlers and the window's own close share m_PushButton: OK writes 0, cancel writes 2, and a
 * close from the title bar only hides the dialog, so it leaves the 2 that the constructor set.
 */
package lanvivan.client.com;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.Border;

import lanvivan.client.data.RJDataMsg;

// *************************************************************************************
// MODULE    : 共通用
// CLASS     : RJComSuperMsgDlg
// ROLL      : メッセージボックスクラス
// LANGUAGE  : Java
// *************************************************************************************
public class RJComSuperMsgDlg extends JDialog {
    JPanel basePanel = new JPanel();
    BorderLayout baseLayout = new BorderLayout();
    JPanel southPanel = new JPanel();
    JButton okButton = new JButton();
    JButton cancelButton = new JButton();
    JPanel centerPanel = new JPanel();

    /**
     * Button result read by Show: 0 for OK and 2 for cancel. The constructor presets 2, so a
     * dialog closed from its title bar reports cancel.
     */
    int m_PushButton;

    /**
     * Supplies the error code, icon and text that jbInit reads, so it must not be null when jbInit
     * runs.
     */
    RJDataMsg m_DataMsg;

    /**
     * Left padding of 10 pixels that separates the text from the icon.
     */
    Border messageFieldBorder;
    Border centerPanelBorder;

    JLabel iconLabel = new JLabel();
    MsgField messageField = new MsgField(this);
    FlowLayout southLayout = new FlowLayout();
    GridBagLayout centerLayout = new GridBagLayout();
    JPanel topDmyPanel = new JPanel();
    JPanel bottomDmyPanel = new JPanel();

    public RJComSuperMsgDlg( Frame Owner, boolean Modal, RJDataMsg DataMsg )
    {
     super( Owner, Modal );
        // Any exception from jbInit is printed and swallowed, so the constructor can return a
        // partly built dialog.
        try {
            m_DataMsg  = DataMsg;
         m_PushButton = 2;
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RJComSuperMsgDlg()
  {
        this( null, false, null );
    }

    void jbInit() throws Exception {
     // ボーダーの設定
        messageFieldBorder = BorderFactory.createEmptyBorder( 0, 10, 0, 0 );
        centerPanelBorder  = BorderFactory.createEmptyBorder( 10, 10, 10, 10 );

        // フレームサイズの設定
     this.setSize( 300, 120 );

        // 外側のパネル
        basePanel.setLayout( baseLayout );
        // ボタンの設定
        okButton.setPreferredSize( new Dimension( 120, 24 ) );
        okButton.setText( "OK" );
        okButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okButton_actionPerformed( e );
            }
        });
        cancelButton.setPreferredSize( new Dimension( 120, 24 ) );
        cancelButton.setText( RJComUty.CAPTION_MSG_CANCEL );
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancelButton_actionPerformed( e );
            }
        });

        // フレームの大きさ(エラーコード9100の場合は専用のサイズ)
        if( m_DataMsg.getErrorCode() == 9100 )
        {
            // Error code 9100 gets a 320x150 dialog and every other code gets 465x130. This size
            // replaces the 300x120 set earlier in jbInit.
            this.setSize( 320, 150 );  // フレームの大きさ
        }
        else
        {
     this.setSize( 465, 130 );  // フレームの大きさ
        }

        this.setResizable( false );

        this.setTitle( RJComDef.DlgTitle );
        basePanel.setPreferredSize( new Dimension( 300,80 ) );

        centerPanel.setLayout( centerLayout );

        iconLabel.setIcon( m_DataMsg.getIconClass() );

     centerPanel.setBorder( centerPanelBorder );

        // The message area is read-only, transparent over the panel and does not take focus
        // requests, so it looks like a label while keeping the text area's multi-line display.
        messageField.setRequestFocusEnabled( false );
        messageField.setOpaque( false );
        messageField.setEditable( false );
        messageField.setFont( new Font( "Dialog", Font.PLAIN, 12 ) );
        messageField.setVerifyInputWhenFocusTarget( false );
        messageField.setBorder( messageFieldBorder );

        messageField.setText( m_DataMsg.getMessage() );

        southPanel.setLayout( southLayout );

        // パネルに部品を貼り付け
        this.getContentPane().add( basePanel );

        basePanel.add(southPanel, BorderLayout.SOUTH);
        southPanel.add(okButton, null);
        southPanel.add(cancelButton, null);

        basePanel.add(centerPanel, BorderLayout.CENTER);
        // The icon sits in column 0 and spans all three rows. In column 1 the empty top and bottom
        // panels take all the vertical weight, which keeps the message row at its preferred height
        // and centered between them.
        centerPanel.add(iconLabel, new GridBagConstraints(0, 0, 1, 3, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        centerPanel.add(topDmyPanel, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        centerPanel.add(messageField,  new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        centerPanel.add(bottomDmyPanel, new GridBagConstraints(1, 2, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Records OK and hides the dialog; hiding it is what lets a modal Show return.
     */
    void okButton_actionPerformed(ActionEvent e) {
      m_PushButton = 0;
    this.setVisible( false );
  }


     /**
      * Records cancel and hides the dialog, which ends a modal Show.
      */
     void cancelButton_actionPerformed(ActionEvent e) {
      m_PushButton = 2;
    this.setVisible( false );
    }

    // フォーカス移動の対象にならないメッセージ欄
  static protected class MsgField extends JTextArea {
    private final RJComSuperMsgDlg owner;
    protected MsgField( RJComSuperMsgDlg owner ) {
           super();
           this.owner = owner;
     }
     public boolean isFocusTraversable() {
         return( false );
     }
    }

    // ************************************************************************
    // Method Name  : Show()
    // Outline      :
    //      画面の中心にダイアログを表示し、どのボタンがクリックされたかを
    //      返す
    // Parameter    : 無し
    // Return       : int    - 0 : OK
    //                       - 2 : キャンセル
    // ************************************************************************
  public int Show()
  {
        // ダイアログを画面の中心に表示
          Dimension cmpsize = getParent().getSize();
          // The position is computed from the screen size and the dialog's own size, so the dialog
          // is centered on the screen rather than on its owner; a 1920x1080 screen and the 465x130
          // size give (727, 475).
          Dimension frmsize = Toolkit.getDefaultToolkit().getScreenSize();
          setLocation(
              (frmsize.width  - getSize().width ) / 2,
              (frmsize.height - getSize().height) / 2
          );

          // For a modal dialog this call blocks until a button handler hides the dialog, so
          // m_PushButton then holds the choice. A non-modal dialog returns at once with the preset
          // 2.
          this.setVisible( true );

          return( m_PushButton );
    }

}
