/*
 * Shows a list of RJCVSAllFormData entries in a two-column table of name and object count, lets
 * the user narrow it with a three-item combo box, and hands back the rows selected when OK is
 * pressed. show() fills the table from the list given to the constructor, loads the combo items,
 * centres the dialog over its owner and only then displays it. Each combo change filters that same
 * source list by the external flag looked up per disk group and parity group, then rebuilds the
 * table. OK maps the selected rows back to source entries by name into a list read with
 * getselectdata(), and getEndType() reports 1 for OK and 0 otherwise.
 */
package lanvivan.client.cv;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Point;
import java.awt.Window;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.serverex.data.PGNoConverter;
import lanvivan.serverex.data.SANRmiException;

public class RJCVSAllDlg extends JDialog {

    private JPanel jContentPane = null;
    private JPanel TitlBer = null;
    private Label label = null;
	private RJComCBox jComboBox = null;
	private JPanel ConbTitleColor = null;
	private JLabel jLabel = null;
	private JPanel ConboBakColor = null;
	private JButton jOKButton = null;
	private JButton jButton1 = null;
	/**
	 * Source entries from the caller; every element is cast to RJCVSAllFormData, and filtering
	 * builds new lists instead of changing this one.
	 */
	ArrayList m_DataList;
	/**
	 * Stays false until setComData has added the combo items, so selection events fired while the
	 * combo is being filled do not rebuild the table.
	 */
	boolean m_bstart;
	/**
	 * 1 after OK and 0 after cancel; show() resets it to 0 so a dialog shown again starts from the
	 * cancel state.
	 */
	int m_ButtonType;
	/**
	 * Passed as the two alignment arguments of every table cell built in setOutVolTable.
	 */
	final int ARRANGE_LEFT 		=0x00;
	final int ARRANGE_CENTER	=0x10;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane = null;
	private JTable jTable = null;
	/**
	 * Result of the last OK, cleared and refilled by makeData; getselectdata returns this same
	 * list instance rather than a copy.
	 */
	ArrayList m_OutList = new ArrayList();

	public RJCVSAllDlg(Frame owner,boolean modal,ArrayList argList) {
		super(owner,RJComDef.DlgTitle,modal);
		m_DataList = argList;
		m_bstart = false;
		initialize();
	}
		
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
        this.setSize(357, 387);
       	this.setResizable(false);
		this.disableEvents(AWTEvent.WINDOW_EVENT_MASK);
        this.setContentPane(getJContentPane());
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setBackground(RJCVSGuidance.DLGCOLOR.getColor());
			// With no layout manager every child is placed by its own setBounds in pixels, so
			// changing the 357x387 dialog size means moving the children by hand.
			jContentPane.setLayout(null);
			jContentPane.add(getTitlBer(), null);
			jContentPane.add(getLabel(), null);
			jContentPane.add(getConbTitleColor(), null);
			jContentPane.add(getConboBakColor(), null);
			jContentPane.add(getJOKButton(), null);
			jContentPane.add(getJButton1(), null);
			jContentPane.add(getJPanel(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes TitlBer	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getTitlBer() {
		if (TitlBer == null) {
			TitlBer = new JPanel();
			TitlBer.setBounds(20, 17, 12, 24);
			TitlBer.setBackground(RJCVSGuidance.ALLFORMTitlBer.getColor());
		}
		return TitlBer;
	}

	/**
	 * This method initializes label	
	 * 	
	 * @return java.awt.Label	
	 */
	private Label getLabel() {
		if (label == null) {
			label = new Label();
			label.setBounds(42,16,283,31);
			label.setText(RJCVSGuidance.ALLFORMTitle.getGuidance());
			label.setFont(RJComFont.labelFont);
			label.setVisible(true);
			label.setFont(RJComFont.ppTitleFont);
		}
		return label;
	}

	/**
	 * This method initializes jComboBox	
	 * 	
	 * @return lanvivan.client.com.RJComCBox	
	 */
	private RJComCBox getJComboBox() {
		if (jComboBox==null) {
			jComboBox = new RJComCBox();
			jComboBox.setBounds(4,2,148,25);
			jComboBox.addActionListener(new
			java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Without this gate the listener would call ChangeCombo while setComData is
					// still adding items.
					if(m_bstart){
						ChangeCombo();
					}
				}
			});
		}
		return jComboBox;
	}

	/**
	 * This method initializes ConbTitleColor	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getConbTitleColor() {
		if (ConbTitleColor == null) {
			ConbTitleColor = new JPanel();
			ConbTitleColor.setLayout(null);
			ConbTitleColor.add(getJLabel(), null);
			ConbTitleColor.setBounds(20, 50, 138, 32);
			ConbTitleColor.setBackground(RJCVSGuidance.ALLFORMConbTitleColor.getColor());
		}
		return ConbTitleColor;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setBounds(3, 5, 135, 24);
			jLabel.setText(RJCVSGuidance.ALLFORMConbTitle.getGuidance());
			jLabel.setFont(RJComFont.labelFont);
			jLabel.setForeground(RJCVSGuidance.ALLFORMConbTitle.getColor());
		}
		return jLabel;
	}

	/**
	 * This method initializes ConboBakColor	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getConboBakColor() {
		if (ConboBakColor == null) {
			ConboBakColor = new JPanel();
			ConboBakColor.setLayout(null);
			ConboBakColor.add(getJComboBox(), null);
			ConboBakColor.setBounds(167, 50, 157, 32);
			ConboBakColor.setBackground(RJCVSGuidance.ALLFORMConboBakColor.getColor());
		}
		return ConboBakColor;
	}

	/**
	 * This method initializes jOKButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJOKButton() {
		if (jOKButton == null) {
			jOKButton = new JButton();
			jOKButton.setBounds(43, 280, 100, 28);
			jOKButton.setText(RJCVSGuidance.ALLFORMOKButton.getGuidance());
			jOKButton.setFont(RJComFont.buttonFont);
			jOKButton.addActionListener(new
			java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					m_ButtonType=1;
					OKProc();
				}
			});
		}
		return jOKButton;
	}

	/**
	 * This method initializes jButton1	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setBounds(210, 279, 95, 28);
			jButton1.setText(RJCVSGuidance.ALLFORMCanButton.getGuidance());
			jButton1.setFont(RJComFont.buttonFont);
			jButton1.addActionListener(new
			java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					m_ButtonType=0;
					CanProc();
				}
			});
		}
		return jButton1;
	}
	
	/**
	 * Builds a fresh model on every call, so any previous row selection is lost and an empty list
	 * gives a table with zero rows.
	 */
	private void setOutVolTable(ArrayList dlist){
		Object[] columnNames ={RJCVSGuidance.TableHeder1.getGuidance(),RJCVSGuidance.TableHeder2.getGuidance()};
		Object[][] data = null;
		data = new RJComCellDat[dlist.size()][2];
		for (int i = 0; dlist.size()>i; i++){
			RJCVSAllFormData alldata = (RJCVSAllFormData)dlist.get(i);
			String szVDEV = alldata.m_VDEVName;
			data[i][0] = new RJComCellDat(szVDEV, ARRANGE_LEFT, ARRANGE_CENTER);
			// Shows 0 for any entry whose count was never set through setObjectCount.
			data[i][1] = new RJComCellDat(Integer.toString(alldata.getObjectCount()), ARRANGE_LEFT, ARRANGE_CENTER);
		}
		RJComEETableModel tablemodel = new RJComEETableModel();
		tablemodel.setColumnCount(columnNames.length);
		tablemodel.setRowCount(data.length);
		tablemodel.setDataVector(data, columnNames);
		// setModel makes JTable recreate its columns from the new model, which drops the renderers
		// set earlier, so the loop below must run again after each model change.
		this.getJTable().setModel(tablemodel);
		
		RJComTblCRenderer tablerenderer = new RJComTblCRenderer();
		DefaultTableColumnModel colmodel = (DefaultTableColumnModel)getJTable().getColumnModel();
		TableColumn column = null;
		for(int i = 0 ;columnNames.length>i ;i++) {
			column = colmodel.getColumn(i);
			column.setCellRenderer(tablerenderer);
		}
	}
	/**
	 * Order matters: the table and combo are filled before centring and display, and the owner
	 * must already be showing because getLocationOnScreen fails for a component that is not on
	 * screen.
	 */
	public void show(){
		 m_ButtonType=0;
		 setOutVolTable(m_DataList);	
		 setComData();
		 Window owner = getOwner();
		 Dimension dOwner = owner.getSize();
		 Dimension dThis = getSize();
		 Point ptMine = owner.getLocationOnScreen();
		 // Centres over the owner: with an 800x600 owner the 357x387 dialog is offset by
		 // (800-357)/2=221 and (600-387)/2=106 from the owner's top-left corner.
		 ptMine.x += (dOwner.width  - dThis.width)  / 2;
		 ptMine.y += (dOwner.height - dThis.height) / 2;
		 setLocation(ptMine);
		 super.show();
	}
	/**
	 * The three items are appended in the order that ChangeCombo's cases 0, 1 and 2 expect, and
	 * the gate opens only once they are in place.
	 */
	public void setComData(){
		String cdat[]={	RJCVSGuidance.ALLFORMComDataAll.getGuidance(),
						RJCVSGuidance.ALLFORMComDataInt.getGuidance(),
						RJCVSGuidance.ALLFORMComDataEnt.getGuidance()};
		jComboBox.addItems(cdat);
		m_bstart = true;
	}
	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			jPanel.setLayout(null);
			jPanel.add(getJScrollPane(), null);
			jPanel.setBounds(24, 93, 305, 171);
			jPanel.setBackground(RJCVSGuidance.ALLFORMTableBakColor.getColor());
		}
		return jPanel;
	}
	private JTable getJTable(){
		if(jTable==null){
			jTable = new JTable();
		}
		return jTable;
	}	
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setBounds(2, 2, 300, 164);
			jScrollPane.setViewportView(getJTable());
		}
		return jScrollPane;
	}
	public int getEndType(){
		return m_ButtonType;
	}
	public void OKProc(){
		m_ButtonType=1;
		makeData();
		dispose();
	}
	public void CanProc(){
		m_ButtonType=0;
		dispose();
	}
	/**
	 * For each selected row, the column 0 cell's user object is read as a String and compared with
	 * every source entry's name. Every match is added, so entries sharing a name are all returned,
	 * in selection order and then source order. With no row selected the output list is empty.
	 */
	public void makeData(){
		m_OutList.clear();
		RJCVSAllFormData pdata;
		int[] sel = jTable.getSelectedRows();
		for(int i=0;sel.length>i;i++){
			int row = sel[i];
			RJComCellDat comdat = (RJComCellDat)jTable.getValueAt(row,0);
			String vdev,setname;
			setname = (String)comdat.getUserObject();
			for(int k=0;m_DataList.size()>k;k++){
				pdata = (RJCVSAllFormData)m_DataList.get(k);
				vdev = pdata.m_VDEVName;
				if(vdev.equals(setname)){
					m_OutList.add(pdata);
				}
			}
		}
	}
	public ArrayList getselectdata(){
		return m_OutList;
	}
	/**
	 * Index 0 keeps entries whose flag is 0 or 1, index 1 keeps flag 0, and index 2 keeps flag 1;
	 * any other index, such as -1 when nothing is selected, leaves the table empty. With flags 0,
	 * 1 and 2 index 0 shows two rows, indexes 1 and 2 show one row each, and the flag-2 entry
	 * appears under none of them.
	 */
	public void ChangeCombo(){
		ArrayList outlist = new ArrayList();
		int sel = jComboBox.getSelectedIndex();
		for(int i=0;m_DataList.size()>i;i++){
			RJCVSAllFormData alldata = (RJCVSAllFormData)m_DataList.get(i);
			int RetType = isExternal(alldata.m_iDiskGrpNum,alldata.m_iParityGrpNum);
			switch (sel){
				case 0:
					if(RetType==0||RetType==1){
						outlist.add(alldata);
					}
					break;
				case 1:
					if(RetType==0){
						outlist.add(alldata);
					}
					break;
				case 2:
					if(RetType==1){
						outlist.add(alldata);
					}
					break;
				default :
					break;
			}
		}
		setOutVolTable(outlist);
	}	
	// Returns the external flag of the parity group, or 0 when the lookup fails
	private int isExternal(int DgNo,int PgNo){
		int type = 0;
		try{
			type = PGNoConverter.toExGPID(DgNo,PgNo).IsExternal;
		}catch(SANRmiException e){
			// A failed lookup is logged and counted as flag 0, so that entry is listed under combo
			// indexes 0 and 1.
			System.out.println(" No PG FB4 = "+ DgNo + "  PG = "+PgNo);
			type=0;
		}
		return type;
	}	
}
