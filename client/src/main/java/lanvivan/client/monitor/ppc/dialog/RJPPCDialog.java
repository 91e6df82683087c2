/*
 * Hosts the priority port control panel in a fixed-size modal dialog. The constructor disables the
 * parent frame, registers this dialog with the data supplier and builds the panel. show pushes
 * that panel onto the supplier before displaying it. Closing goes through windowClosing, which
 * asks the panel whether it may close and then lets windowForcedClosing log, pop the panel, hide
 * the dialog and restore the parent panel's combo.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;

import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihFuncDialog;
import lanvivan.client.monitor.com.RJHihGuidance;

/*******************************************************************
 *
 *   [Priority Port Control Dialog]
 *         PRIORITY PORT CONTROL部のダイアログクラスです。
 *         
 *******************************************************************/
public class RJPPCDialog extends RJComModalDialog 
	implements ActionListener,RJHihDef,RJHihFuncDialog  {

	private BorderLayout thisLayout = new BorderLayout();
    private RJPPCPanel PPCPanel;
    
    private RJHihDataSupplier supplier;
    private Frame parent;
    /**
     * Last level passed to windowForcedClosing; a close through windowClosing stores zero. Read
     * back by getErrorLevel.
     */
    private int errorLevel;
	public boolean m_bWritePermission;

    //コンストラクタ（パネルの生成と起動）
    public RJPPCDialog(Frame parent,RJHihDataSupplier supplier,int panelMode,boolean bWritePermission) {
        super(parent, RJHihGuidance.text("PPCSet/PPCSET_BASETITLE"), true);

    	this.m_bWritePermission = bWritePermission;

		this.parent = parent;
        if(this.parent !=null){
            this.parent.setEnabled(false);
        }
        this.supplier = supplier;
        // windowClosing clears this registration again, whether or not the dialog actually closes.
        this.supplier.setDialog(this);

        PPCPanel = new RJPPCPanel(supplier, panelMode, this);
        PPCPanel.setPartner(this);
        
        // Window events must be enabled so that processWindowEvent receives the close request
        // instead of the default handling.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);

        try{
            jbInit();
        }
        catch(Exception e) { e.printStackTrace();}
        System.out.println("RJPPCDialog constructer");
    }

    private void jbInit() throws Exception{
        System.out.println("RJPPCDialog jbInit Start");
        JPanel p = (JPanel)this.getContentPane();

        p.setLayout(thisLayout);
        this.setSize(new Dimension(800, 680));
        this.setResizable(false);
        //画面の中心に表示する
        Dimension dlgSize ;
        Point     loc ;
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        dlgSize = this.getSize();
        // Clamping to the screen keeps the offset from going negative. An 800x680 dialog on a
        // 1024x768 screen lands at (112, 44); on a screen 600 high the height counts as 600,
        // giving y = 0.
        if(dlgSize.height > d.height) dlgSize.height = d.height;
        if(dlgSize.width  > d.width)  dlgSize.width  = d.width;
        loc = new Point((d.width - dlgSize.width ) / 2, (d.height - dlgSize.height) / 2);
        this.setLocation(loc);

        //コンポーネントリスナー登録
        this.addComponentListener(new java.awt.event.ComponentAdapter() {
            // Each time the dialog becomes visible, the panel is told to show itself.
            public void componentShown(ComponentEvent e) {
                this_componentShown(e);
            }
        });

        p.add(PPCPanel, BorderLayout.CENTER);//メインパネル設定
        
        System.out.println("RJPPCDialog jbInit End");
    }

    //ウィンドウがクローズ要求された時のイベントハンドラ
    protected void processWindowEvent(WindowEvent e) {
        // Close requests are diverted to windowClosing so the panel can veto them; other window
        // events keep the default processing.
        if (e.getID() ==  WindowEvent.WINDOW_CLOSING) windowClosing();
        else super.processWindowEvent(e);
    }
    public void actionPerformed(ActionEvent e) {
        // Any action delivered to this listener is treated as a close request.
        windowClosing();
    }
    public void windowClosing() {
        // The dialog hides only when the panel's rmvChk returns true. The supplier's dialog
        // reference is cleared either way, even if the dialog stays open.
        if(PPCPanel.rmvChk()){
            windowForcedClosing(0);
        }
        supplier.setDialog(null);
    }

    //パネルが表示された時のイベントハンドラ
    final void this_componentShown(ComponentEvent e) {
        PPCPanel.showPanel(true);
    }

    //windowClosingの実処理
    public void windowForcedClosing(int errLev) {
        errorLevel = errLev;
        supplier.putLog("[PPC]", "Dialog", "windowClosing ErrorLevel = "+errLev);
        // Pops the panel that show pushed, so each close must pair with one show.
        supplier.popParentPanel(); 
        this.setVisible(false);
        ((RJComFuncPanel)supplier.getParentPanel()).setVisibleGLPRCmb(true);
    }
    public int getErrorLevel(){
        return errorLevel;
    }
    
	// ダイアログ表示
 	public void show(){
        this.setEnabled(true);
 		supplier.pushParentPanel(PPCPanel);
 		// The dialog is modal, so this call returns only after the dialog has been hidden.
 		super.show();
    }
 	
}
