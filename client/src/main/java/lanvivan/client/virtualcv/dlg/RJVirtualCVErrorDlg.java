/*
 * Shows a modal dialog listing the entries of an add or release result whose nError is nonzero, so
 * the user can acknowledge them. The constructor builds a fixed layout and installs an empty
 * three-column table. show(Object) sends the result to the matching createTableData overload: it
 * counts the error entries, fills one row per error (name, code text, message with its trailing
 * parenthesized part cut off) and measures the widest message. setTableInfo then installs a fresh
 * model and sets the column widths. The dialog opens only when rows exist, and m_chkflg reports
 * whether OK closed it.
 */
package lanvivan.client.virtualcv.dlg;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTable;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.virtualcv.RJVirtualCVGuidance;
import lanvivan.client.virtualcv.com.RJVirtualCVComUty;
import lanvivan.client.virtualcv.com.RJVirtualCVMacro;
import lanvivan.serverex.data.QSAddVvol;
import lanvivan.serverex.data.QSReleseVvol;
import lanvivan.serverex.data.SetQSAddVvol;
import lanvivan.serverex.data.SetQSReleseVvol;

/**
 * RJVirtualCVErrorDlg
 */
public class RJVirtualCVErrorDlg extends RJComModalDialog implements RJVirtualCVMacro{
	RJComTable m_ErrList =  new RJComTable();
	RJComTblCRenderer m_TblRend = new RJComTblCRenderer();
	RJComEETableModel m_TblModel = new RJComEETableModel();
	JScrollPane VVolScrollPane = new JScrollPane();
	JScrollBar VVolTbl_bar = null;
	/**
	 * Column widths applied in jbInit; setTableInfo uses its own widths, with the third one
	 * computed.
	 */
	final int OTHER_COLUMN_SIZE[] = {100,100,360};
	RJDataControl m_dataCtl;
	/**
	 * Result of show(): reset to false on each call and set to true only by OK_Click, so it stays
	 * false when no dialog opened.
	 */
	boolean m_chkflg;

	/**
	 * [Constructor]
	 */
	public RJVirtualCVErrorDlg(Frame p_parent, RJDataControl p_dataCtl) {
		// The dialog stays partly built if jbInit throws, because the exception is only printed.
		super(p_parent,RJComDef.DlgTitle,true);
		// Any exception from jbInit is printed but not rethrown, so construction never fails, but
		// the dialog may be left partly built.
		try
		{
			// Stored before jbInit, although only getMsg reads it, when show() runs later.
			m_dataCtl = p_dataCtl;
			jbInit(p_parent);
		} catch (Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * [UI initialization]
	 */
	private void jbInit(Frame p_parent) throws Exception {
		//	Initial	
		final Color clrBlack = RJVirtualCVGuidance.COMclrBlack.getColor();
		final Color clrWhite = RJVirtualCVGuidance.COMclrWhite.getColor();
		final Color clrGray = RJVirtualCVGuidance.COMclrLightGray.getColor();
		final Color clrBlue = RJVirtualCVGuidance.COMclrEspBlue1.getColor();
		final Color clrE_Blue = RJVirtualCVGuidance.COMclrEspBlue2.getColor();
		JPanel base_pnl = new JPanel();
		JButton ok_btn = new JButton();
		JPanel title_pnl = new JPanel();
		JLabel title_lbl = new JLabel();
		JPanel VVol_pnl = new JPanel();

		//	Dialog 
		this.setSize(570, 400);
		this.setResizable(false);
		// Per AWT, this clears the window-event mask, so window events enabled through
		// enableEvents stop reaching processWindowEvent.
		this.disableEvents(AWTEvent.WINDOW_EVENT_MASK);
		// This must come after setSize, because calcDialogLocation centers using getSize().
		this.setLocation(calcDialogLocation());
		
		//Title Panel
		title_pnl.setBackground(clrBlue);
		title_pnl.setBounds(new Rectangle(4, 10, 560, 24));
		title_pnl.setLayout(null);
		title_lbl.setText(" "+RJVirtualCVGuidance.ERRDLGTITLEPANEL.getGuidance());
		title_lbl.setFont(RJComFont.labelFont);
		title_lbl.setForeground(clrWhite);
		title_lbl.setBounds(new Rectangle(0, 0, 560, 24));
		title_pnl.add( title_lbl, null );
		
		//V-Vol Information Panel
		VVol_pnl.setBounds(new Rectangle(4, 38, 560, 280));
		VVol_pnl.setBackground(clrE_Blue);
		VVol_pnl.setLayout(null);
		
		//	Error Table Scroll 
		VVolScrollPane.setBackground(clrGray);
		VVolScrollPane.setBounds(new Rectangle(4, 4, 552, 272));
		VVolTbl_bar = VVolScrollPane.getHorizontalScrollBar();
		VVolTbl_bar.setValue(0);
		// When the table is scrolled sideways, the header's preferred width is matched to the
		// table's current width.
		VVolScrollPane.getHorizontalScrollBar().addAdjustmentListener(
			new AdjustmentListener() { 
				public void adjustmentValueChanged(AdjustmentEvent e) {
					tblHeadValueChanged();
				} 
			} );
		//	Error Table
		m_ErrList.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		JTableHeader tblHead = m_ErrList.getTableHeader();
		tblHead.setReorderingAllowed(false);
		Dimension headDim = tblHead.getPreferredSize();
		headDim.height=16;
		headDim.width = 0;
		tblHead.setPreferredSize(headDim);
		
		// The fixed widths add up here: 100 + 100 + 360 = 560.
		for(int i = 0; i < OTHER_COLUMN_SIZE.length; i++) {
			headDim.width += OTHER_COLUMN_SIZE[i];
		}
		
		tblHead.addMouseListener(
			new MouseListener(){
			    public void mouseClicked(MouseEvent evt){ 
			    	// Every click is passed on; tblHeaderClicked acts only on single clicks.
			    	tblHeaderClicked(evt);
			    } 
			    public void mousePressed(MouseEvent evt){} 
			    public void mouseReleased(MouseEvent evt){} 
			    public void mouseEntered(MouseEvent evt){}
			    public void mouseExited (MouseEvent evt){}
			}
		);
		tblHead.addMouseMotionListener(
			new MouseMotionListener(){
				public void mouseDragged(MouseEvent evt){}
				public void mouseMoved(MouseEvent evt){
				JTableHeader thead = (JTableHeader)evt.getSource();
				m_TblRend.moveCursors(thead , evt.getX());
			}
		});
		VVolScrollPane.getViewport().add(m_ErrList,null);
		VVol_pnl.add(VVolScrollPane);

		// OK Button
		ok_btn.setText(RJVirtualCVGuidance.ERRDLGOKBTN.getGuidance());
		ok_btn.setToolTipText(RJVirtualCVGuidance.ERRDLGOKBTNTP.getGuidance());
		ok_btn.setFont(RJComFont.buttonFont);
		ok_btn.setForeground(clrBlack);
		ok_btn.setBackground(clrGray);	
		ok_btn.setBounds(new Rectangle(240, 322, 90, 24));
		ok_btn.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					OK_Click(e);
				}
			});
		
		// --- add Component	
		base_pnl.setSize(570, 400);
		base_pnl.setLayout(null);
		base_pnl.setBackground(RJVirtualCVGuidance.ERRDLGBASEPANEL.getColor());
		base_pnl.add(title_pnl);
		base_pnl.add(VVol_pnl);
		base_pnl.add(ok_btn);

		getContentPane().add(base_pnl,null);

		//	Initial Table
		clearTbl();
	}
	/**
	 * [Dialog show]
	 * Shows the dialog only when there are error rows.
	 */
	public boolean show(Object p_Dat) {
		m_chkflg = false;
		boolean dlgopen = false;
		
		// Any input that is not a SetQSAddVvol, including null, is cast to SetQSReleseVvol. A
		// different type throws ClassCastException, and null fails when its array is read.
		if(p_Dat instanceof SetQSAddVvol)
			dlgopen = createTableData((SetQSAddVvol)p_Dat);
		else
			dlgopen = createTableData((SetQSReleseVvol)p_Dat);					
		
		// Nothing opens when no entry has an error; show() then returns false.
		if(dlgopen)
			super.show();
		// Read after super.show() returns, so it is true only if OK_Click ran.
		return m_chkflg;
	}
	/**
	 * [Create table data from SetQSAddVvol]
	 */
	private boolean createTableData(SetQSAddVvol p_qsdat){
		final Object gd[] = {
							RJVirtualCVGuidance.ERRORTBLHEAD[0].getGuidance(),
							RJVirtualCVGuidance.ERRORTBLHEAD[1].getGuidance(),
							RJVirtualCVGuidance.ERRORTBLHEAD[2].getGuidance()};

		boolean chkflg=false;
		int intCnt = 0;
		// First pass counts the error entries so ErrMsg can be sized exactly. The second pass
		// fills one row per error, and row index in never passes intCnt.
		for(int i=0; i<p_qsdat.qsaddvvol.length; i++)
		{
			if(p_qsdat.qsaddvvol[i].nError != 0)
			{
				intCnt++;
				chkflg = true;
			}
		}
		RJComCellDat[][] ErrMsg = new RJComCellDat[intCnt][gd.length];
		QSAddVvol l_qs;
	
		//Cell Def
		int in = 0;
		String vvolnm="";
		String cdmes="";
		String code_msg="";
		String nocode_msg="";
		// Starts at 100 and grows to the widest message's pixel width. setTableInfo makes the
		// third column nCodeLen + 300 wide: 400 when all messages are narrower, 550 for a widest
		// of 250.
		int nCodeLen = 100;
		RJComCellDat l_dat;	
		for(int i=0; i<p_qsdat.qsaddvvol.length; i++)
		{
			l_qs = p_qsdat.qsaddvvol[i];
			// Computed before the nError check, so entries without errors also get a name built
			// and then discard it.
			vvolnm = "V" + RJVirtualCVComUty.getVVOLID(l_qs.nExGroupID,l_qs.nExtPGroupID) + " - 1";
			if(l_qs.nError == 0)
				continue;
			
			//VVOL Name
			l_dat = new RJComCellDat(vvolnm, 0, 0, 32);
			l_dat.setSortAttr(0);
			ErrMsg[in][0]=l_dat;

			code_msg = getMsg(l_qs.nError);
			// Fixed code text, for example nError 12 gives "3205 - 12".
			cdmes = "3205" + " - " + l_qs.nError;
			nocode_msg = noCode_Msg(code_msg);
			// Width is measured in the table's own font, so the column fits the rendered text.
			FontMetrics fontMetrics = getFontMetrics(m_ErrList.getFont());
			int l_nlength=fontMetrics.stringWidth(nocode_msg);
			if(l_nlength>=nCodeLen)
				nCodeLen = l_nlength;
			l_dat = new RJComCellDat( cdmes, 0, 16);
			l_dat.setSortAttr(0);
			ErrMsg[in][1]=l_dat;
			// A leading space pads the text from the cell edge.
			l_dat = new RJComCellDat(" "+nocode_msg, 0, 0);
			l_dat.setSortAttr(0);					
			ErrMsg[in][2]=l_dat;
			
			in++;
		}		
		
		setTableInfo(ErrMsg, gd, nCodeLen);
		return chkflg;
	}
	/**
	 * [Message without the trailing "(...)" code part]
	 */
	private String noCode_Msg(String p_msg){
				
		String nomsg = p_msg;
		int ncd=0;
		// Cuts at the last "(": "Disk busy (E12)" becomes "Disk busy " with its trailing space,
		// and "a (b) (c)" becomes "a (b) ". Text without "(" is returned unchanged.
		if(p_msg.lastIndexOf("(") != -1)
		{
			ncd =  p_msg.lastIndexOf("(");
			nomsg = p_msg.substring(0,ncd);
		}
		
		return nomsg;
	}
	/**
	 * [Trailing "(...)" code part of the message]
	 */	
	private String Code_Msg(String p_msg){
		
		String cdmsg = p_msg;
		int ncd=0;
		// Keeps the part from the last "(" to the end, parenthesis included: "Disk busy (E12)"
		// gives "(E12)". Without "(", the whole message is returned.
		if(p_msg.lastIndexOf("(") != -1)
		{
			ncd =  p_msg.lastIndexOf("(");
			cdmsg = p_msg.substring(ncd,p_msg.length());
		}
		
		return cdmsg;
	}	
	/**
	 * [Create table data from SetQSReleseVvol]
	 */
	private boolean createTableData(SetQSReleseVvol p_qsdat){
		final Object gd[] = {
							RJVirtualCVGuidance.ERRORTBLHEAD[0].getGuidance(),
							RJVirtualCVGuidance.ERRORTBLHEAD[1].getGuidance(),
							RJVirtualCVGuidance.ERRORTBLHEAD[2].getGuidance()};
		
		boolean chkflg=false;
		int intCnt = 0;
		// Same two-pass scheme as the add overload, except the name is built only for error
		// entries.
		for(int i=0; i<p_qsdat.qsrelesevvol.length; i++)
		{
			if(p_qsdat.qsrelesevvol[i].nError != 0)
			{
				intCnt++;
				chkflg = true;
			}
		}
		RJComCellDat[][] ErrMsg = new RJComCellDat[intCnt][gd.length];
		QSReleseVvol l_qs;

		//Cell Def
		int in = 0;
		String vvolnm="";
		String cdmes="";
		String code_msg="";
		String nocode_msg="";
		int nCodeLen = 100;
		RJComCellDat l_dat;
		for(int i=0; i<p_qsdat.qsrelesevvol.length; i++)
		{
			l_qs = p_qsdat.qsrelesevvol[i];
			if(l_qs.nError == 0)
				continue;
			vvolnm = "V" + RJVirtualCVComUty.getVVOLID(l_qs.nExGroupID,l_qs.nExtPGroupID) + " - 1";
		
			//VVOL Name
			l_dat = new RJComCellDat(vvolnm, 0, 0, 32);
			l_dat.setSortAttr(0);
			ErrMsg[in][0]=l_dat;
			
			code_msg = getMsg(l_qs.nError);
			cdmes = "3205" + " - " + l_qs.nError;
			nocode_msg = noCode_Msg(code_msg);
			FontMetrics fontMetrics = getFontMetrics(m_ErrList.getFont());
			int l_nlength=fontMetrics.stringWidth(nocode_msg);
			if(l_nlength>=nCodeLen)
				nCodeLen = l_nlength;
			l_dat = new RJComCellDat( cdmes, 0, 16);
			l_dat.setSortAttr(0);
			ErrMsg[in][1]=l_dat;
			l_dat = new RJComCellDat( " "+nocode_msg, 0, 0);
			l_dat.setSortAttr(0);					
			ErrMsg[in][2]=l_dat;
			
			in++;
		}

		setTableInfo(ErrMsg, gd,nCodeLen);
			return chkflg;
	}
	/**
	 * [Msg Get]
	 */
	private String getMsg(int p_iMsg)
	{
		System.out.println("iMsg = " + p_iMsg);
		
		// The message is looked up by the fixed group 3205 and the error number, through the data
		// controller passed to the constructor.
		return m_dataCtl.getChangeTbl().getMessage(3205,p_iMsg).getMessage();		
	}
	/**
	 * [Clear table]
	 */
	private void clearTbl() {
		final Object gd[] = {
			RJVirtualCVGuidance.ERRORTBLHEAD[0].getGuidance(),
			RJVirtualCVGuidance.ERRORTBLHEAD[1].getGuidance(),
			RJVirtualCVGuidance.ERRORTBLHEAD[2].getGuidance()};

		//	Empty table data
		RJComCellDat[][] ErrMsg = {};			//Cell
		// Empty rows with the minimum message width 100 give columns of 100, 100 and 400.
		setTableInfo(ErrMsg, gd, 100);
	}	
	/**
	 * [Set table data and column widths]
	 */
	private void setTableInfo(RJComCellDat[][] p_det, Object[] p_header, int p_CodeLen){
		// A new model is built on every call, so earlier rows are dropped.
		RJComEETableModel model = new RJComEETableModel();
		model.setColumnCount(p_header.length);
		model.setRowCount(p_det.length);
		model.setDataVector(p_det, p_header);
		m_ErrList.setModel(model);
		
		//Column widths
		TableColumn col = null;
		TableColumnModel colModel = null;
		DefaultTableColumnModel  dfcm = (DefaultTableColumnModel )m_ErrList.getColumnModel();
		JTableHeader tblHead = m_ErrList.getTableHeader();
		colModel = tblHead.getColumnModel();
		
		Dimension headDim = null;
		// Indexed by header position, so at most three headers fit.
		int[] otherColumnSize = {100,100,p_CodeLen+300};
		int width = 0;
		headDim = tblHead.getPreferredSize(); 
		
		// Renderer and widths are set after setModel, so they land on the column objects the table
		// now uses.
		for (int i=0; i < p_header.length; i++) {
			col = dfcm.getColumn(i);
			col.setCellRenderer(m_TblRend);
			col.setPreferredWidth(otherColumnSize[i]);
			colModel.getColumn(i).setPreferredWidth(otherColumnSize[i]);
			width += otherColumnSize[i];
		}
		headDim.width = width;
		m_ErrList.revalidate();
	}	
	/**
	 * [Adjust table header width to the table]
	 */
	final void tblHeadValueChanged() {
		JTableHeader tblHead = m_ErrList.getTableHeader();
		Dimension tblsiz = m_ErrList.getSize();
		Dimension headDim = tblHead.getPreferredSize();

		// A table not yet laid out has width 0; the header is left alone then.
		if (tblsiz.width>0) {		
			headDim.width = tblsiz.width;
			tblHead.setPreferredSize(headDim);
		}
	}	
	/**
	 * [Table header click: sort by the clicked column]
	 */
	void tblHeaderClicked(MouseEvent e) {
		int		col		= 0;

		int	mx = e.getX();
		int	my = e.getY();

		JTableHeader thead = (JTableHeader) (e.getSource());
		JTable tl = thead.getTable();

		TableColumnModel cmodel = tl.getColumnModel();
		// A click past the last column gives -1, and converting -1 to a model index still gives
		// -1, which the check below rejects.
		col = cmodel.getColumnIndexAtX(mx);
		col = tl.convertColumnIndexToModel(col);

		if (!(e.getClickCount() == 1 && col != -1)) {
			return;
		}

		// A new sorter is made on each click and sorts by the model column just found.
		RJComTableSorterEx tsort = new RJComTableSorterEx(tl, true);

		tsort.Sort(col);

	}	
	/**
	 * [OK button click]
	 */
	private void OK_Click(ActionEvent e){
		m_chkflg = true;
		// Closing the dialog lets the pending super.show() in show() return, which then reports
		// true.
		dispose();
	}
	/**
	 * [Calculate dialog location]
	 * Centers on the owner, or on the screen when no owner shows.
	 */
	protected Point calcDialogLocation(){
		Point location = null;
        Window owner = getOwner();
                        
        if (owner != null && owner.isShowing()){                
            Point ownerLocation = owner.getLocationOnScreen();
            Dimension ownerSize = owner.getSize();
            Dimension dialogSize = getSize();
            
            // Example: owner at (100, 50), size 1000x800, dialog 570x400 gives (315, 250). An
            // owner smaller than the dialog gives negative offsets, which place it left of or
            // above the owner.
            ownerLocation.x += (ownerSize.width - dialogSize.width)/2; 
            ownerLocation.y += (ownerSize.height - dialogSize.height)/2;
            
            location = new Point(ownerLocation);
        }
        
        else{
            // Used when there is no owner or it is not showing; the dialog is then centered on the
            // screen.
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension dialogSize = getSize();
            
            // getSize() returns a copy, so clamping only affects the math here. It keeps the
            // location non-negative; on a 1920x1080 screen the 570x400 dialog goes to (675, 340).
            if (dialogSize.height > screenSize.height){
                dialogSize.height = screenSize.height;
            }
            if (dialogSize.width > screenSize.width){
                dialogSize.width = screenSize.width;
            }
            
            location = new Point((screenSize.width - dialogSize.width)/2,
                                 (screenSize.height - dialogSize.height)/2);
        }
        
        return location;
    }
}
