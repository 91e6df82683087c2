/*
 * Shows a Swing tree of ports and lets the user add, delete, rename and move WWNs through popup
 * menus or drag and drop. Each port node has a RJPPCPortTargetElement child and a
 * RJPPCPortNonTargetElement child, and the WWN nodes under them are RJPPCPPCGWwnElement objects.
 * Each edit is applied to the tree nodes, to each port element's PPCPortNode list and list model,
 * to the supplier (AddPPCWWN, DelPPCWWN and the change calls) and to the north panel counters.
 * newObjectTransference records the dragged item's port and type in the m_DragItem fields, and
 * isAccept and dropAction read them back, so a drop is only taken between the two groups of the
 * port it came from. Most helpers walk the root, port, group and WWN levels and match WWNs on
 * their first 8 bytes.
 */
package lanvivan.client.monitor.ppc.setport;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.Timer;
import javax.swing.border.Border;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJCRunTime;
import lanvivan.client.data.RJDataLUNS;
import lanvivan.client.data.RJDataPPC;
import lanvivan.client.data.RJDataPPCWWN;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.abs.RJHihTreeNodeObject;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDnDTreePanel;
import lanvivan.client.monitor.com.RJHihDragSourceObject;
import lanvivan.client.monitor.com.RJHihDropTargetObject;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihObjectTransference;
import lanvivan.client.monitor.ppc.dialog.RJHihPPCWWNTablePanel;
import lanvivan.client.monitor.ppc.dialog.RJHihXxObjectTransference;
import lanvivan.client.monitor.ppc.dialog.RJPPCDialogChangeWWN;
import lanvivan.client.monitor.ppc.dialog.RJPPCDialogNEWPPCG;
import lanvivan.client.monitor.ppc.dialog.RJPPCDialogNEWWWN;
import lanvivan.client.monitor.ppc.dialog.RJPPCPortPriorityWWNNorthMainPanel;
import lanvivan.client.monitor.ppc.dialog.RJPPCPortPriorityWWNPanel;
import lanvivan.client.monitor.ppc.dialog.RJPPCTextField;
import lanvivan.client.monitor.ppc.setwwn.RJPPCPPCGWwnElement;
import lanvivan.serverex.data.PPCPriorityWWNInfo;
import lanvivan.serverex.data.PPCPriorityWWNOneInfo;

/**
 * Tree panel that is both the drag source and the drop target for WWN nodes, and its own tree
 * selection listener. Its popup menus, one-shot selection timer and drag-state fields are built
 * once per instance and shared by the mouse, menu and drag handlers.
 */
public class RJPPCPortPriorityWWNPortTreePanel extends RJHihDnDTreePanel  implements TreeSelectionListener,MouseListener
{
	private BorderLayout	thisLayout		= new BorderLayout();
	private Border			centerBorder;
	private Border			topBorder;
	private Border			treeBorder;
	private static final int TOP_PANEL_HEIGHT  = 280;
	private static final int TREE_PANEL_WIDTH  = 240;
	/**
	 * Owning dialog panel. The table panel, the WWN tree, the threshold controls and the north
	 * panel counters are all reached through it.
	 */
	public RJPPCPortPriorityWWNPanel m_DlgMainPanel = null;
	/**
	 * Root element built by setRootObject; the helpers below reach it through
	 * getRootNode().getUserObject() to call organizeTreeNode_Root.
	 */
	public RJPPCPortRootElement m;
	private RJComUty ComUty = new RJComUty();
	/**
	 * Cleared and handed to the root element on every rebuild. RepaintTable adds its entries as
	 * table rows and SetApplyData walks it.
	 */
	public ArrayList PPCPortNode = new ArrayList();
	private ArrayList elements = new ArrayList();
	/**
	 * Threshold and per-WWN priority data, reloaded by getAllThreaShold on each showPanel call;
	 * null leaves the dialog controls untouched.
	 */
	public PPCPriorityWWNInfo PrioInfo = null;
	/**
	 * Port ID of the WWN being dragged, or -1 when no drag has started or the selection path was
	 * null.
	 */
	private int m_DragItemPortID		= -1;
	/**
	 * Kind of the dragged WWN: 0 = under the target group without an alert, 2 = under the target
	 * group with m_bAlert set, 1 = under the non-target group, -1 = none.
	 */
	private int m_DragItemType = -1;
	public RJPPCPortPortElement m_DragItemPortElement = null;
	public boolean m_bSelectionFlag=false;
	private RJDataLUNS m_LUNS = null;
	public RJPPCPortTableModel m_ListDataModel = null;
	private RJHihPPCWWNTablePanel m_tablePanel =null;
	/**
	 * Mouse position recorded when a popup trigger is seen; later used to place the new-WWN
	 * dialogs.
	 */
	int m_PopUpX = 0;
	int m_PopUpY = 0;
	/**
	 * True until showPanel has attached the tree mouse listener, so repeated showPanel calls do
	 * not stack listeners.
	 */
	private boolean flags=true;
	private JPopupMenu m_TblPopupMenu	= new JPopupMenu();
	/**
	 * Labels for m_TblPopupMenu; each item passes its array index to registLUSE.
	 */
	private static final String[] strMenu = new String[]{
		"PPCGroup : Prio","PPCGroup : Non-Prio","Change Upper"
	};
	/**
	 * Popup for a WWN node under a target group: item 0 changes the WWN and nickname, item 1
	 * deletes the WWN, matching the switch in registLUSE2.
	 */
	private JPopupMenu m_TblPopupMenu2	= new JPopupMenu();
	private static final String[] strMenu2 = new String[]{
		RJHihGuidance.text("PPCSet/PPCSET_WWNPORTTREE_CONTEXT2"),RJHihGuidance.text("PPCSet/PPCSET_WWNPORTTREE_CONTEXT3")
	};
	/**
	 * Popup for a target group node: its single item adds a new WWN through registLUSE3.
	 */
	private JPopupMenu m_TblPopupMenu3	= new JPopupMenu();
	private static final String[] strMenu3 = new String[]{
		RJHihGuidance.text("PPCSet/PPCSET_WWNPORTTREE_CONTEXT1")
	};
	/**
	 * One-shot 100 ms timer that runs selectNode again while the table still holds an open cell
	 * edit.
	 */
	private Timer timer = null;
	/**
	 * Delegates to the full constructor with null collaborators and action 0.
	 */
	public RJPPCPortPriorityWWNPortTreePanel() {
		this(null, null,null,0);
	}
	/**
	 * The action argument is a DnDConstants bit mask: the COPY bit makes this tree a drag source
	 * and the MOVE bit makes it a drop target. For example, ACTION_COPY_OR_MOVE enables both.
	 */
	public RJPPCPortPriorityWWNPortTreePanel(RJHihDataSupplier supplier,RJPPCPortPriorityWWNPanel DlgMainParenPanel,RJHihPPCWWNTablePanel table,int action) {
		super(supplier,table);
		// On Windows, when the supplier allows drag and drop there, the drag action is set to MOVE
		// before the source and target are activated.
		if(supplier.isWindows() && supplier.isDragAndDropOKforWindows()){
			setAction(DnDConstants.ACTION_MOVE);
		}
		setBackground(RJHihGuidance.color("PPCSet/PPCSET_WWN_PORTTREEPANEL_BGCOLOR"));
		if(	(action&DnDConstants.ACTION_COPY)==DnDConstants.ACTION_COPY	) setActiveDragSource();
		if(	(action&DnDConstants.ACTION_MOVE)==DnDConstants.ACTION_MOVE	) setActiveDropTarget();
		setTitle("WWN");
		m_DlgMainPanel = DlgMainParenPanel;
		// The table used for editing checks is taken from the dialog panel, while the table
		// argument goes only to the superclass.
		m_tablePanel = m_DlgMainPanel.GetTable();
		// only the first two entries of strMenu get a menu item
		for(int j=0;j < 2;j++)
        {
			  JMenuItem menuItem = new JMenuItem(strMenu[j]);
			  // A final copy of the loop index lets each anonymous listener report its own menu
			  // position.
			  final int j2=j;
			  menuItem.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { registLUSE(e,j2); } });
			  m_TblPopupMenu.add(menuItem);
        }
		for(int j=0;j < strMenu2.length;j++)
        {
			  JMenuItem menuItem = new JMenuItem(strMenu2[j]);
			  final int j2=j;
			  menuItem.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { registLUSE2(e,j2); } });
			  m_TblPopupMenu2.add(menuItem);
        }
		for(int j=0;j < strMenu3.length;j++)
        {
			  JMenuItem menuItem = new JMenuItem(strMenu3[j]);
			  final int j2=j;
			  menuItem.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { registLUSE3(e,j2); } });
			  m_TblPopupMenu3.add(menuItem);
        }
        timer = new javax.swing.Timer( 100,
                new ActionListener()
                    {
                        public void actionPerformed(ActionEvent e)
                        {
                        	selectNode();
                        }
                    });
		// Without this the timer would keep firing every 100 ms; each deferral must be started
		// again by selectNode.
		timer.setRepeats(false);
	}
	/**
	 * Reloads threshold data, rebuilds the tree through init and fills the dialog's threshold and
	 * count controls. It always returns true.
	 */
	public boolean showPanel(boolean flag)
	{
		getAllThreaShold();
		init();
		if(	PrioInfo!=null	)
		{
			// Raised while the threshold controls are set from code and lowered again after the
			// last control is set.
			m_DlgMainPanel.m_bAllThreDefInputFlg=true;
			// Control flag 1 turns on the threshold edit box, combo box and check box; any other
			// value clears the check box and empties the text.
			if(	PrioInfo.getControlFlag()==1	)
			{
				m_DlgMainPanel.GetEditBox().setEnabled(true);
				m_DlgMainPanel.GetEditBox().setBackground(Color.white);
				m_DlgMainPanel.GetAllThreComboBox().setEnabled(true);
				m_DlgMainPanel.GetCheckBox().setSelected(true);
				RJPPCTextField tf = (RJPPCTextField) m_DlgMainPanel.GetEditBox();
				// Control mode 1 shows the raw threshold in a 5-digit field with combo index 0;
				// any other mode selects index 1 and shows the value converted by toMiBValue in a
				// field of width 5 with 3 decimals.
				if(	PrioInfo.getControlMode()==1	)
				{
					Long data = new Long(PrioInfo.getThreshold());
					String temp = new String(data.toString());
					m_DlgMainPanel.GetAllThreComboBox().setSelectedIndex(0);
					tf.setField(5);
					tf.putText(temp);
				}
				else
				{
					Long data = new Long(PrioInfo.getThreshold());
					String temp = new String(data.toString());
					m_DlgMainPanel.GetAllThreComboBox().setSelectedIndex(1);
					tf.setField(5,3);
					tf.putText(RJHihElement.toMiBValue(PrioInfo.getThreshold()));
				}
			}
			else
			{
				RJPPCTextField tf = (RJPPCTextField) m_DlgMainPanel.GetEditBox();
				m_DlgMainPanel.GetCheckBox().setSelected(false);
				m_DlgMainPanel.GetAllThreComboBox().setSelectedIndex(0);
				tf.setField(5);
				tf.putText("");
			}
			m_DlgMainPanel.m_bAllThreDefInputFlg=false;
	    	PPCPriorityWWNOneInfo WWNInfo[] = PrioInfo.getElements();
	    	int TotalCount = 0;
	    	int PrioCount = 0;
	    	int NonPrioCount= 0;
	    	// Every element counts toward the total, while priority mode 1 counts as priority and
	    	// mode 2 as non-priority; other modes count only in the total. For example, modes {1,
	    	// 2, 1, 0} give total 4, priority 2 and non-priority 1.
	    	for( int i=0;i<WWNInfo.length;i++ )
	    	{
	    		TotalCount++;
	    		if(	WWNInfo[i].getPriorityMode()==1	)
	    		{
	    			PrioCount++;
	    		}
	    		else
	    		if(	WWNInfo[i].getPriorityMode()==2	)
	    		{
	    			NonPrioCount++;
	    		}
	    	}
	    	RJPPCPortPriorityWWNNorthMainPanel m_NorthMainPanel = m_DlgMainPanel.GetNorthMainPanel();
	    	m_NorthMainPanel.setTotalWWNCount(TotalCount,true);
	    	m_NorthMainPanel.setPrioWWNCount(PrioCount,true);
	    	m_NorthMainPanel.setNonPrioWWNCount(NonPrioCount,true);
		}
		m_DlgMainPanel.GetAllThrePanel().setFormatStandBy(true);
    	if(	flags==true	)
    	{
			// Both press and release go to table_mouseReleased because Swing reports the popup
			// trigger on press on some platforms and on release on others.
			getTree().addMouseListener(new MouseAdapter()
	        {
	            public void mousePressed( MouseEvent e )
	            {
	                table_mouseReleased( e );
	            }
	            public void mouseReleased( MouseEvent e )
	            {
	                table_mouseReleased( e );
	            }
	            public void mouseClicked( MouseEvent e ) {
	                table_mouseClicked( e );
	            }
	        });
	    	flags=false;
    	}
		return true;
	}
	/**
	 * Loads the LUN data on the first call only, then replaces the root element with a fresh one
	 * built over an emptied PPCPortNode list and expands it.
	 */
	protected void setRootObject()
	{
		if(	m_LUNS  == null	)getLUNS();
		PPCPortNode.clear();
		m = new RJPPCPortRootElement(supplier, table,m_LUNS,m_DlgMainPanel,PPCPortNode,this);
		setRootObject(m);
		expandRoot();
	}
	public void getLUNS()
	{
		// Caches the LUN set and calls getPortAttribute on the supplier; setRootObject calls this
		// only while m_LUNS is still null.
		m_LUNS = supplier.getLunS();
		supplier.getPortAttribute();
	}
	/**
	 * Passes the selection to the superclass only when the table has no open cell edit. Otherwise
	 * it starts the one-shot timer, which calls this method again, so selection is retried every
	 * 100 ms until editing ends.
	 */
	public void selectNode()
  	{
		boolean flags = false;
		JTable table = m_tablePanel.getTable();
		if( table!=null )	flags = table.isEditing();
		System.out.println("■selectNode "+flags);
    	if( flags==false )super.selectNode();
    	else timer.start();
  	}
	/**
	 * Builds a new table model for the column layout chosen in the dialog's combo box, installs it
	 * in the table panel and adds one row per PPCPortNode entry before completing the table.
	 */
	public void RepaintTable()
  	{
		RJPPCPortTableModel model = new RJPPCPortTableModel(supplier,this);
		model.defineTable(m_DlgMainPanel.GetComboBox().getSelectedIndex(),m_DlgMainPanel);
		m_tablePanel.createTable(model);
   		Iterator iterator = PPCPortNode.iterator();
		while( iterator.hasNext() )	model.addRow((RJPPCPortListWwnElement)iterator.next());
   		table.completedTable();
  	}
	/**
	 * Asks each port's list model to apply its data and stops at the first refusal. Null ports and
	 * ports without a model are skipped, so an empty list returns true.
	 */
	public boolean SetApplyData()
  	{
		RJPPCPortPortElement port =null;
		for(int i=0;i<PPCPortNode.size();i++)
		{
			port = (RJPPCPortPortElement) PPCPortNode.get(i);
			if (port != null && port.m_ListDataModel != null && !port.m_ListDataModel.SetApplyData())
			{
				return false;
			}
		}
		return true;
  	}
 	/**
 	 * Chooses the popup from the current tree selection, not from the node under the mouse. A WWN
 	 * whose parent is a target group gets m_TblPopupMenu2, a target group gets m_TblPopupMenu3,
 	 * and anything else gets no menu.
 	 */
 	final void table_mouseReleased(MouseEvent evt)
 	{
 		int		curX = evt.getX();
 		int	curY = evt.getY();
		// Fresh menu used only for its isPopupTrigger check.
		JPopupMenu popup = new JPopupMenu();
 		if( popup.isPopupTrigger( evt ) )
 		{                	// Popupチェック
 			m_PopUpX = evt.getX();
 			m_PopUpY = evt.getY();
 			TreePath	path = getTree().getSelectionPath();
 			if(	path!=null	)
 			{
 				RJHihTreeNode			node;
 				{
 					node = (RJHihTreeNode)path.getLastPathComponent();
					Object OBJ = node.getUserObject();
					if( OBJ instanceof RJPPCPPCGWwnElement )
					{
						JMenuItem item = (JMenuItem)(m_TblPopupMenu2.getComponent(0));
						if(	((RJPPCPPCGWwnElement)OBJ).m_bAlert==false)
								item.setEnabled(true);
						else
								item.setEnabled(true);
						item = (JMenuItem)(m_TblPopupMenu2.getComponent(1));
						item.setEnabled(true);
						// The menu is shown only when the WWN's parent is a target group, so WWNs
						// under the non-target group get none.
						node = (RJHihTreeNode) path.getParentPath().getLastPathComponent();
						Object parentObj = node.getUserObject();
						if(	parentObj instanceof RJPPCPortTargetElement	) m_TblPopupMenu2.show(evt.getComponent(), evt.getX(), evt.getY());
					}
					else
					if( OBJ instanceof RJPPCPortTargetElement )
					{
						JMenuItem item = (JMenuItem)(m_TblPopupMenu3.getComponent(0));
						item.setEnabled(true);
						m_TblPopupMenu3.show(evt.getComponent(), evt.getX(), evt.getY());
					}
 				}
 			}
 		}
 	}
 	void registLUSE(ActionEvent e,int n)
 	{
 	}
 	/**
 	 * Handles m_TblPopupMenu2 for the selected WWN node; n is the item index. The selected path is
 	 * WWN, then group, then port, so the port is always reached two levels up.
 	 */
 	void registLUSE2(ActionEvent e,int n)
 	{
 		RJHihTreeNode			node=null;
		RJHihTreeNodeObject		obj=null;
		TreePath path = null;
		supplier.getDataControl();
		path = getTree().getSelectionPath();
		if(	path!=null	)
		{
			node = (RJHihTreeNode)path.getLastPathComponent();
			obj = (RJPPCPPCGWwnElement) node.getUserObject();
			switch( n )
			{
				case 0:
				{
					RJPPCPortPortElement portElement = null;
			        Dialog parentDialog = (Dialog) supplier.searchWindow(supplier.getParentPanel());
					// The port node is the grandparent of the selected WWN node; its port ID and
					// the WWNs of its non-target group are passed to the dialog.
					RJHihTreeNode portnode = (RJHihTreeNode) path.getParentPath().getParentPath().getLastPathComponent();
					portElement = (RJPPCPortPortElement) portnode.getUserObject();
					int[] portid = new int[1];
					portid[0] = portElement.m_nPortID;
			        ArrayList nontargetwwn = new ArrayList();
			        nontargetwwn = getNonTargetWWN(portnode);
					byte[] wwnbyte = null;
					byte[] temp = null;
					String TitleName = (RJHihGuidance.text( "PPCSet/PPCSET_DLGTITLE_CHGWWNDLG" ));
					temp =((RJPPCPPCGWwnElement)obj).m_bWWN;
					String ns = ((RJPPCPPCGWwnElement)obj).m_szNickName;
					putLog("[PPC_Ope] ","<RightClick> ","Change WWN & Nickname");
			        final RJPPCDialogChangeWWN dlg2 = new RJPPCDialogChangeWWN(parentDialog,
			        		TitleName,true,m_DlgMainPanel,supplier,getAllTreeWWN(),temp,ns);
			        dlg2.setSize( 550, 250 );
			        // The dialog returns the new nickname in str[0] and the new WWN text in
			        // str[1]; both empty means cancel.
			        String[] str = dlg2.Show(nontargetwwn);
			        byte[]		nictarget		= null;	// 対象ニックネーム
					boolean		nikchangeF		= false;
					boolean		wwnchangeF		= false;
					if(	(str[0].length()!=0) || (str[1].length()!=0)	)
					{
						RJPPCPortPortElement portElement2 = null;
						RJHihTreeNode ParentTree = ((RJHihTreeNode) node.getParent());
						ParentTree = ((RJHihTreeNode)ParentTree.getParent());
						portElement2 = (RJPPCPortPortElement) ParentTree.getUserObject();
						byte[] temp2=null;
						// The WWN change runs first so the nickname step can use the new WWN in
						// temp2. The error status of the old WWN is cleared by force before
						// anything is rewritten.
						if(	str[1].length()!=0	)
						{
							clinupWWNStatus(temp,true);
							temp2 = ComUty.stob(str[1]);
							supplier.setPPCChangeWWN(temp,temp2);
							// The port list update must come before changePortWWNTree, because it
							// finds the ports through tree nodes still holding the old WWN, which
							// changePortWWNTree then rewrites to the new one.
							changePortWWNList(portid[0],temp,temp2);
							changePortWWNTree(portid[0],temp,temp2);
							changePPCGWWNList(portid[0],temp,temp2);
							changePPCGWWNTree(portid[0],temp,temp2);
						}
						else
						{
							temp2 = temp;
						}
						if(	str[0].length()!=0	)
						{
							String Temp = str[0];
							supplier.setPPCChangeWWNNickname(temp2,Temp);
							setNickName(((RJPPCPPCGWwnElement)obj).m_bWWN,Temp);
							setWWNtoPortElementTreeTolist_Nickname(((RJPPCPPCGWwnElement)obj).m_bWWN,Temp);
							m_DlgMainPanel.getWWNTree().changeWWNNicknameEX(((RJPPCPPCGWwnElement)obj).m_bWWN,Temp);
							m_DlgMainPanel.getWWNTree().chgPPCGTreeWWNNickname(((RJPPCPPCGWwnElement)obj).m_bWWN,Temp);
						}
						else
						{
							String Temp = ns;
						}
						// Marks every tree node with this WWN as not fixed, then repaints the
						// owning port's table and the tree, and flags the dialog as changed.
						setFixedEX(((RJPPCPPCGWwnElement)obj).m_bWWN,false);
						portElement2.RepaintTable();
						refresh();
						m_DlgMainPanel.m_bClientStatusChangeFlag = true;
					}
					else
					{
						putLog("[PPC_Ope] ","<RightClick> ","Change WWN & Nickname CANCEL!!");
					}
					break;
				}
				case 1:
				{
					// True when the user chose to delete the WWN from every port that targets it
					// rather than only from the selected port.
					boolean AllPortApp = false;
					putLog("[PPC_Ope] ","<Delete WWN> ","Del PPC WWN Start");
					ArrayList wwnTree = getWWNtoPortElementTree(((RJPPCPPCGWwnElement)obj).m_bWWN);
					int TreeCount = wwnTree.size();
					// A WWN that belongs to a group cannot lose its last targeting port, so
					// message 6518 is shown and the delete stops.
					if(	TreeCount<= 1 && m_DlgMainPanel.getWWNTree().isGrouping(((RJPPCPPCGWwnElement)obj).m_bWWN))
					{
						m_DlgMainPanel.MsgBox(supplier.getDataControl(),6518 ,3 );
						putLog("[PPC_Ope] ","<D&DButton> ","Del PPC WWN Cancel!!");
						break;
					}
					else
					if(	TreeCount >= 2	)
					{
						if(	m_DlgMainPanel.MsgBox(supplier.getDataControl(),6519, 1 ) == JOptionPane.YES_OPTION 	)
						{
							AllPortApp=true;
							if(	m_DlgMainPanel.getWWNTree().isGrouping(((RJPPCPPCGWwnElement)obj).m_bWWN)	)
							{
								m_DlgMainPanel.MsgBox(supplier.getDataControl(),6518 ,3 );
								putLog("[PPC_Ope] ","<D&DButton> ","Del PPC WWN Cancel!!");
								break;
							}
						}
					}
					// Message 9077 is the final confirmation; declining logs a cancel and changes
					// nothing.
					if(	m_DlgMainPanel.MsgBox(supplier.getDataControl(),9077, 0 ) == JOptionPane.YES_OPTION 	)
					{
						if(	AllPortApp==true	)
						{
							// The port IDs come from the m_PortInf of every port that targets the
							// WWN. For example, WWN targeted on ports 2 and 7 gives {2, 7} to
							// DelPPCWWN.
							ArrayList wwnTree2 = getWWNtoPortTree(((RJPPCPPCGWwnElement)obj).m_bWWN);
							int[] portwwn = new int[wwnTree2.size()];
							for(int j=0;j<wwnTree2.size();j++)
							{
								portwwn[j] = ((RJDataPortInf)wwnTree2.get(j)).getPortID();
							}
							supplier.DelPPCWWN(portwwn,((RJPPCPPCGWwnElement)obj).m_bWWN);
							RJPPCPortPortElement selPort = (RJPPCPortPortElement) ((RJHihTreeNode) m_DlgMainPanel.getPortTree().getTree().getSelectionPath().getParentPath().getParentPath().getLastPathComponent()).getUserObject();
							m_DlgMainPanel.getPortTree().m_DragItemPortElement = selPort;
							RJPPCPortPortElement p = m_DlgMainPanel.getPortTree().m_DragItemPortElement;
							// The attribute of the WWN's list entry in the selected port decides
							// the counter: 1 lowers the priority count, anything else the
							// non-priority count.
							if(	p.getPorttoListWWNElement(((RJPPCPPCGWwnElement)obj).m_bWWN).m_nAttribute.intValue()==1	)
									m_DlgMainPanel.GetNorthMainPanel().delTotalPrioWWNCount();
							else	m_DlgMainPanel.GetNorthMainPanel().delTotalNonPrioWWNCount();
							delWWNtoPortElementTreeTolist(((RJPPCPPCGWwnElement)obj).m_bWWN);
							((RJPPCPortRootElement)getRootNode().getUserObject()).organizeTreeNode_Root(((RJPPCPPCGWwnElement)obj).m_bWWN,"",1);
							clinupWWNStatus(((RJPPCPPCGWwnElement)obj).m_bWWN);
							getTree().repaint();
							if (m_DragItemPortElement != null)m_DragItemPortElement.RepaintTable();
						}
						else	// 単発削除の時
						{
							ArrayList wwnTree2 = getWWNtoPortTree(((RJPPCPPCGWwnElement)obj).m_bWWN);
							RJPPCPortPortElement portElement = null;
							RJHihTreeNode ParentTree = ((RJHihTreeNode) node.getParent());
								ParentTree = ((RJHihTreeNode)ParentTree.getParent());
							portElement = (RJPPCPortPortElement) ParentTree.getUserObject();
							int[] port = new int[1];
							port[0] = portElement.m_nPortID;
							supplier.DelPPCWWN(port,((RJPPCPPCGWwnElement)obj).m_bWWN);
							// The counters drop only when this port was the last one targeting the
							// WWN. For example, a WWN still targeted on a second port keeps the
							// totals unchanged.
							if( wwnTree2.size()==1 )
							{
								RJPPCPortPortElement selPort = (RJPPCPortPortElement) ((RJHihTreeNode) m_DlgMainPanel.getPortTree().getTree().getSelectionPath().getParentPath().getParentPath().getLastPathComponent()).getUserObject();
								m_DlgMainPanel.getPortTree().m_DragItemPortElement = selPort;
								RJPPCPortPortElement p = m_DlgMainPanel.getPortTree().m_DragItemPortElement;
								if(	p.getPorttoListWWNElement(((RJPPCPPCGWwnElement)obj).m_bWWN).m_nAttribute.intValue()==1	)
										m_DlgMainPanel.GetNorthMainPanel().delTotalPrioWWNCount();
								else	m_DlgMainPanel.GetNorthMainPanel().delTotalNonPrioWWNCount();
							}
							delWWNtoPortElementTreeTolist_Single(portElement,((RJPPCPPCGWwnElement)obj).m_bWWN);
							((RJPPCPortRootElement)getRootNode().getUserObject()).organizeTreeNode_Root(portElement.m_nPortID,((RJPPCPPCGWwnElement)obj).m_bWWN,"",1);
							clinupWWNStatus(((RJPPCPPCGWwnElement)obj).m_bWWN);
							getTree().repaint();
							m_DragItemPortElement = portElement;
							if (m_DragItemPortElement != null)m_DragItemPortElement.RepaintTable();
						}
					}
					else
					{
						putLog("[PPC_Ope] ","<D&DButton> ","Del PPC WWN Cancel!!");
					}
					break;
				}
			}
			// Tells the tree model the selected node changed so its row repaints.
			treeModel.nodeChanged(node);
		}
	}
	/**
	 * Handles m_TblPopupMenu3 on a target group node. It asks for a new WWN and nickname and adds
	 * the WWN to this port's target group, or to every port that holds it in a non-target group.
	 */
	void registLUSE3(ActionEvent e,int n)
 	{
 		RJHihTreeNode			node=null;
		TreePath path = null;
		supplier.getDataControl();
		path = getTree().getSelectionPath();
		if(	path!=null	)
		{
			node = (RJHihTreeNode)path.getLastPathComponent();
			node.getUserObject();
			switch( n )
			{
				case 0:
				{
					putLog("[PPC_Ope] ","<RightClick> ","Add New WWN");
			        Dialog parentDialog = null;
			        // New WWNs are refused once the north panel total reaches 2048, with message
			        // 5110.
			        if(	getPPCWWNCount()>=2048	)
			        {
			        	m_DlgMainPanel.MsgBox(supplier.getDataControl(),5110 ,3 );
						return;
			        }
					// The port node is the direct parent of the selected target group node.
					RJHihTreeNode portnode = (RJHihTreeNode) path.getParentPath().getLastPathComponent();
					RJPPCPortPortElement portElement = (RJPPCPortPortElement) portnode.getUserObject();
					int[] portid = new int[1];
					portid[0] = portElement.m_nPortID;
					ArrayList nontargetwwn = new ArrayList();
					nontargetwwn = getNonTargetWWN(portnode);
					byte[] wwnbyte = null;
					String TitleName = (RJHihGuidance.text( "PPCSet/PPCSET_DLGTITLE_ADDNEWWWN" ));
			        final RJPPCDialogNEWWWN dlg2 = new RJPPCDialogNEWWWN(parentDialog,
			        		TitleName,true,m_DlgMainPanel,supplier,getAllTreeWWN());
			        dlg2.setLocation(m_PopUpX,m_PopUpY);
			        dlg2.setSize( 550, 250 );
					String[] str = dlg2.Show(nontargetwwn);
					if(	(str[0].length()==0) && (str[1].length()==0)	)
					{
						putLog("[PPC_Ope] ","<RightClick> ","Add New WWN CANCEL!!");
					}
					else
					{
						RJComUty uty = ComUty;
						wwnbyte = uty.stob(str[1]);
						// Taken before organizeTreeNode_Root runs, so it lists only the ports that
						// targeted the WWN beforehand; makeApplyDataPort later uses it to find the
						// newly added ports.
						ArrayList wwnTree = getWWNtoPortElementTree(wwnbyte);
						// A WWN already under this target group ends the action with no change.
						if(	isSameWWN((RJHihTreeNode)path.getLastPathComponent(), wwnbyte)	)
						{
							break;
						}
						else
						{
							boolean addAllport = false;
							boolean bFlag = false;
							ArrayList wwnTree2 = getWWNtoPortElementTree_NonTarget(wwnbyte);

							int wwnTreeSize = getWWNtoPortElementTree_NonTarget(wwnbyte).size();
							for(int j=0;j<wwnTreeSize;j++)
							{
								if(	((RJPPCPortPortElement)wwnTree2.get(j)).m_nPortID==portElement.m_nPortID	)
								{
									bFlag = true;
									break;
								}
							}
							// Ports holding the WWN in a non-target group, not counting this port,
							// decide whether to ask about all ports. For example, holders {1, 4}
							// while adding on port 1 give 2 - 1 = 1, so message 6519 is shown.
							if(	wwnTreeSize+( (bFlag==true)?-1:0 )>=1	)
							{
								if(	m_DlgMainPanel.MsgBox(supplier.getDataControl(),6519, 1 ) == JOptionPane.YES_OPTION 	)
								{
									addAllport=true;
								}
							}
							if(	addAllport==true	)
							{
								// The first port that already targets the WWN supplies its list
								// entry, so the new entries inherit its attribute, upper limits
								// and group name; map stays null for a WWN no port targets yet.
								ArrayList wwnElemTree = getWWNtoPortElementTree(wwnbyte);
								RJPPCPortListWwnElement map = null;
								if( wwnElemTree.size()!=0 )
								{
									RJPPCPortPortElement pt = (RJPPCPortPortElement)wwnElemTree.get(0);
									map = pt.getPorttoListWWNElement(wwnbyte);
								}
								((RJPPCPortRootElement)getRootNode().getUserObject()).organizeTreeNode_Root(wwnbyte,str[0],0);
								// A node is created only if the reorganization has not already put
								// the WWN under this target group.
								if(	isSameWWN(node, wwnbyte)==false	)
								{
									RJPPCPPCGWwnElement newnode = new RJPPCPPCGWwnElement(str[1],supplier,table,null,null,portElement,null);
									newnode.setFixed(false);
									newnode.m_bWWN			= wwnbyte;
									newnode.m_nPriority		= 1;
									newnode.m_szNickName	= str[0];
									newnode.m_New = true;
									newnode.m_portelement = portElement;
									if( map!=null ) newnode.m_nPriority	= map.m_nAttribute.intValue();
									addObject( node,newnode );
								}
								String Key = uty.btos(wwnbyte);
								RJPPCPortListWwnElement keywwn = new RJPPCPortListWwnElement(Key,supplier,table);
								keywwn.m_bWWN			= wwnbyte;
								keywwn.m_IsChanged		= false;
								keywwn.m_bCreateFlag	=true;
								keywwn.m_nAttribute		= new Integer(1);
								keywwn.m_nPortID		= portid[0];
								keywwn.m_szNickName		= str[0];
								keywwn.m_szPortName		= portElement.getName();
								if( map!=null )
								{
									keywwn.m_nAttribute	= map.m_nAttribute;
									keywwn.m_nUpperIO	= map.m_nUpperIO;
									keywwn.m_nUpperMB	= map.m_nUpperMB;
									keywwn.m_szPPCGroupName	= map.m_szPPCGroupName;
								}
								addWWNtoPortElementTreeTolist(keywwn);
								clinupWWNStatus(wwnbyte);
								getTree().repaint();
								if (portElement != null)portElement.RepaintTable();
								// The priority total grows only for a WWN that was targeted
								// nowhere before, because new entries default to attribute 1.
								if( map==null )m_DlgMainPanel.GetNorthMainPanel().addTotalPrioWWNCount();
								if(	map==null	)
								{
									// Only ports that target the WWN now but did not before are
									// sent to the supplier.
									supplier.AddPPCWWN( makeApplyDataPort(wwnbyte,wwnTree) ,wwnbyte,str[0],1 );
								}
								else
								{
									int attri = 0;
									boolean useIO = true,useMB = true;
									if(map.m_nAttribute.intValue()==1	)
									{
										attri = 0;
									}
									else
									{
										if( map.m_nUpperIO!=null )
										{
											int temp = map.m_nUpperIO.intValue();
											attri = 1;
										}
										else
										if( map.m_nUpperMB!=null )
										{
											int temp = map.m_nUpperMB.intValue();
											attri = 2;
										}
									}
									// The existing attribute is sent so every port keeps the same
									// priority setting for the WWN.
									supplier.AddPPCWWN( makeApplyDataPort(wwnbyte,wwnTree) ,wwnbyte,str[0],map.m_nAttribute.intValue() );
								}
							}
							else
							{
								ArrayList wwnElemTree = getWWNtoPortElementTree(wwnbyte);
								RJPPCPortListWwnElement map = null;
								if( wwnElemTree.size()!=0 )
								{
									RJPPCPortPortElement pt = (RJPPCPortPortElement)wwnElemTree.get(0);
									map = pt.getPorttoListWWNElement(wwnbyte);
								}
								((RJPPCPortRootElement)getRootNode().getUserObject()).organizeTreeNode_Root(portElement.m_nPortID,wwnbyte,str[0],0);
								if(	isSameWWN(node, wwnbyte)==false	)
								{
									RJPPCPPCGWwnElement newnode = new RJPPCPPCGWwnElement(str[1],supplier,table,null,null,portElement,null);
									newnode.setFixed(false);
									newnode.m_bWWN			= wwnbyte;
									newnode.m_nPriority		= 1;
									newnode.m_szNickName	= str[0];
									newnode.m_New = true;
									newnode.m_portelement = portElement;
									if( map!=null ) newnode.m_nPriority	= map.m_nAttribute.intValue();
									addObject( node,newnode );
								}
								String Key = uty.btos(wwnbyte);
								RJPPCPortListWwnElement keywwn = new RJPPCPortListWwnElement(Key,supplier,table);
								keywwn.m_bWWN			= wwnbyte;
								keywwn.m_IsChanged		= false;
								keywwn.m_bCreateFlag	=true;
								keywwn.m_nAttribute		= new Integer(1);
								keywwn.m_nPortID		= portid[0];
								keywwn.m_szNickName		= str[0];
								keywwn.m_szPortName		= portElement.getName();
								if( map!=null )
								{
									keywwn.m_nAttribute	= map.m_nAttribute;
									keywwn.m_nUpperIO	= map.m_nUpperIO;
									keywwn.m_nUpperMB	= map.m_nUpperMB;
									keywwn.m_szPPCGroupName	= map.m_szPPCGroupName;
								}
								addWWNtoPortElementTreeTolist_Single(portElement,keywwn);
								clinupWWNStatus(wwnbyte);
								getTree().repaint();
								if (portElement != null)portElement.RepaintTable();
								if( map==null )m_DlgMainPanel.GetNorthMainPanel().addTotalPrioWWNCount();
								int[] nSingleID = new int[1];
								nSingleID[0] = portElement.m_nPortID;
								if(	map==null	)
								{
									// Only this port's ID is sent, with attribute 1 for a WWN new
									// to all targets.
									supplier.AddPPCWWN( nSingleID ,wwnbyte,str[0],1 );
								}
								else
								{
									int attri = 0;
									boolean useIO = true,useMB = true;
									if(map.m_nAttribute.intValue()==1	)
									{
										attri = 0;
									}
									else
									{
										if( map.m_nUpperIO!=null )
										{
											int temp = map.m_nUpperIO.intValue();
											attri = 1;
										}
										else
										if( map.m_nUpperMB!=null )
										{
											int temp = map.m_nUpperMB.intValue();
											attri = 2;
										}
									}
									supplier.AddPPCWWN( nSingleID ,wwnbyte,str[0],map.m_nAttribute.intValue() );
								}
							}
						}
					}
					break;
				}
			}
		}
	}
	/**
	 * Called at drag start; it resets the drag state and then fills it from the selection path.
	 * The port is two levels above the WWN, and the group one level above decides the item type.
	 * The transference carries a clone of the dragged object.
	 */
	protected RJHihObjectTransference newObjectTransference( RJHihDragSourceObject obj )
	{
		TreePath path = getTree().getSelectionPath();
		m_DragItemPortID = -1;
		m_DragItemType = -1;
		m_DragItemPortElement=null;
		if(	path!=null	)
		{
			RJHihTreeNode	parents			= null;
			parents = (RJHihTreeNode) path.getParentPath().getParentPath().getLastPathComponent();
			RJPPCPortPortElement element = (RJPPCPortPortElement) parents.getUserObject();
			m_DragItemPortID = element.m_nPortID;
			m_DragItemPortElement = element;
			putLog(	"[PPC_Ope] "	,
							"<Drag&Drop> " ,
							"Drag Start!! PortID is "+m_DragItemPortID 	);
			parents = (RJHihTreeNode) path.getParentPath().getLastPathComponent();
			Object itemObjactType = parents.getUserObject();
			RJPPCPPCGWwnElement	element2 = (RJPPCPPCGWwnElement) obj;
			if(	itemObjactType instanceof RJPPCPortTargetElement	)
			{
				if( element2.m_bAlert )		m_DragItemType = 2;
				else					m_DragItemType = 0;
			}
			else
			if(	itemObjactType instanceof RJPPCPortNonTargetElement	)
			{
				m_DragItemType = 1;
			}
		}
		else
		{
			System.out.println( "Drag Start!! getSelectionPath() is Null!" );
		}
		return new RJHihXxObjectTransference( obj.clone() );
	}
	/**
	 * Accepts only the LDEV flavor and acts on the tree node closest to the drop point. Dropping
	 * on a target group adds the WWN and dropping on a non-target group deletes it, each only for
	 * a WWN dragged from the other group of the same port. It returns true only when the tree and
	 * the supplier were changed.
	 */
	protected boolean dropAction( DropTargetDropEvent dtde ) throws IOException,UnsupportedFlavorException
	{
		boolean result = false;
		Transferable tr = dtde.getTransferable();
		if( tr.isDataFlavorSupported( RJHihXxObjectTransference.LDEV ) ) {
			TreePath path = tree.getClosestPathForLocation( dtde.getLocation().x, dtde.getLocation().y );
			if( path != null )
			{
				Object operand = ((RJHihTreeNode)path.getLastPathComponent()).getUserObject();
				if( (operand instanceof RJHihDropTargetObject ) && (((RJHihDropTargetObject)operand).isAllowDrop())	)
				{
					// Selecting the drop path lets the code below read the drop target back
					// through getSelectionPath.
					tree.setSelectionPath( path );
					Object obj = tr.getTransferData( RJHihXxObjectTransference.LDEV );
					if( obj instanceof RJPPCPPCGWwnElement)
					{
						supplier.getDataControl();
						if(	operand instanceof RJPPCPortTargetElement	)
						{
							TreePath path2 = getTree().getSelectionPath();
							if(	path2!=null	)
							{
								RJPPCPortTargetElement wwnElement = (RJPPCPortTargetElement) ((RJHihTreeNode)path2.getLastPathComponent()).getUserObject();
								RJHihTreeNode	parents			= null;
								parents = (RJHihTreeNode) path2.getParentPath().getLastPathComponent();
								RJPPCPortPortElement element = (RJPPCPortPortElement) parents.getUserObject();
								int[] portid = new int[1];
								portid[0] = element.m_nPortID;
								putLog("[PPC_Ope] ","<Drag&Drop> ",
										"Add New WWN PortID="+element.m_nPortID	);
								// Adding is allowed only for a WWN dragged from the non-target
								// group of this same port.
								if(	(m_DragItemPortID==portid[0] && this.m_DragItemType == 1)	)
								{
									String[] str = null;
									ArrayList wwnLUSEmapTree = getWWNtoPortElementTree(((RJPPCPPCGWwnElement)obj).m_bWWN);
									ArrayList _wwnTree = getWWNtoPortElementTree_NonTarget(((RJPPCPPCGWwnElement)obj).m_bWWN);
									int treeSize = wwnLUSEmapTree.size();
									int wwnSize = _wwnTree.size();
									Dialog parentDialog = null;
									// If some port already targets the WWN, its existing nickname
									// is reused without a dialog; otherwise a dialog asks for one.
									if(	treeSize>=1	)
									{
										String[] NICKNAME = new String[2];
										NICKNAME[0] = getWWNNickname(((RJPPCPPCGWwnElement)obj).m_bWWN);
										str = NICKNAME;
									}
									else
									{
										String temp="";
										String TitleName = (RJHihGuidance.text( "PPCSet/PPCSET_DLGTITLE_ADDNEWWWN" ));
								        final RJPPCDialogNEWPPCG dlg2 = new RJPPCDialogNEWPPCG(parentDialog,
								        	TitleName,true,m_DlgMainPanel,supplier,temp,getAllTreeWWN(),0);
								        dlg2.setLocation(m_PopUpX,m_PopUpY);
								        dlg2.setSize( 550, 150 );
										str = dlg2.Show();
										String[] NICKNAME = new String[2];
									}
									// An empty nickname from the dialog is treated as cancel,
									// and nothing is changed.
									if(	treeSize<1 && str[0].length()==0	)
									{
										putLog("[PPC_Ope] ","<Drag&Drop> ","Add New WWN CANCEL!!");
										result = false;
									}
									else
									{
										boolean addAllport = false;
										// The source port is itself among the non-target holders,
										// so a size of 2 or more means another port also holds the
										// WWN there, and the user is asked about all ports.
										if(	wwnSize >=2	)
										{
											if(	m_DlgMainPanel.MsgBox(supplier.getDataControl(),6519, 1 ) == JOptionPane.YES_OPTION 	)
											{
												addAllport=true;
											}
									      }
									if(	addAllport==true	)
										{
											ArrayList wwnElemTree = getWWNtoPortElementTree(((RJPPCPPCGWwnElement)obj).m_bWWN);
											RJPPCPortListWwnElement map = null;
											if( wwnElemTree.size()!=0 )
											{
												RJPPCPortPortElement pt = (RJPPCPortPortElement)wwnElemTree.get(0);
												map = pt.getPorttoListWWNElement(((RJPPCPPCGWwnElement)obj).m_bWWN);
											}
											// Ports targeting the WWN before the reorganization,
											// used by makeApplyDataPort to find the ports that
											// gained it.
											ArrayList newTree = getWWNtoPortElementTree(((RJPPCPPCGWwnElement)obj).m_bWWN);
											((RJPPCPortRootElement)getRootNode().getUserObject()).organizeTreeNode_Root(((RJPPCPPCGWwnElement)obj).m_bWWN,str[0],0);
											int addWwnAttri = 1;
											if( map==null )
											{
												RJComUty u = ComUty;
												String Key = u.btos(((RJPPCPPCGWwnElement)obj).m_bWWN);
												RJPPCPortListWwnElement keywwn = new RJPPCPortListWwnElement(Key,supplier,table);
												keywwn.m_bWWN			= ((RJPPCPPCGWwnElement)obj).m_bWWN;
												keywwn.m_IsChanged		= false;
												keywwn.m_bCreateFlag	=true;
												keywwn.m_nAttribute		= new Integer(1);
												keywwn.m_nPortID		= portid[0];
												keywwn.m_szNickName		= str[0];
												keywwn.m_szPortName		= element.getName();
												addWWNtoPortElementTreeTolist(keywwn);
											}
											else
											{
												RJComUty u = ComUty;
												String Key = u.btos(((RJPPCPPCGWwnElement)obj).m_bWWN);
												RJPPCPortListWwnElement keywwn = new RJPPCPortListWwnElement(Key,supplier,table);
												keywwn.m_bWWN			= ((RJPPCPPCGWwnElement)obj).m_bWWN;
												keywwn.m_IsChanged		= false;
												keywwn.m_bCreateFlag	=true;
												keywwn.m_nAttribute		= map.m_nAttribute;
															keywwn.m_nPortID		= map.m_nPortID;
															keywwn.m_szNickName		= map.m_szNickName;
															keywwn.m_szPortName		= map.m_szPortName;
															keywwn.m_nUpperIO		= map.m_nUpperIO;
															keywwn.m_nUpperMB		= map.m_nUpperMB;
															keywwn.m_szPPCGroupName	= map.m_szPPCGroupName;
												addWWNtoPortElementTreeTolist(keywwn);
											}
											element.RepaintTable();
											clinupWWNStatus(((RJPPCPPCGWwnElement)obj).m_bWWN);
											getTree().repaint();
											supplier.getCashPPCClass();
											if(	map==null	)
											{
												supplier.AddPPCWWN( makeApplyDataPort(((RJPPCPPCGWwnElement)obj).m_bWWN,newTree) ,((RJPPCPPCGWwnElement)obj).m_bWWN,str[0],1 );
											}
											else
											{
												int attri = 0;
												boolean useIO = true,useMB = true;
												if(map.m_nAttribute.intValue()==1	)
												{
													attri = 0;
												}
												else
												{
													if( map.m_nUpperIO!=null )
													{
														int temp = map.m_nUpperIO.intValue();
														attri = 1;
													}
													else
													if( map.m_nUpperMB!=null )
													{
														int temp = map.m_nUpperMB.intValue();
														attri = 2;
													}
												}
												supplier.AddPPCWWN( makeApplyDataPort(((RJPPCPPCGWwnElement)obj).m_bWWN,newTree) ,((RJPPCPPCGWwnElement)obj).m_bWWN,str[0],map.m_nAttribute.intValue());
											}
											// The priority total grows only when no port targeted
											// the WWN before the drop.
											if( treeSize<=0 )m_DlgMainPanel.GetNorthMainPanel().addTotalPrioWWNCount();
											result = true;
										}
										else
								{
										System.out.println("Add WWN Single Mode");
										ArrayList wwnElemTree = getWWNtoPortElementTree(((RJPPCPPCGWwnElement)obj).m_bWWN);
										RJPPCPortListWwnElement map = null;
										if( wwnElemTree.size()!=0 )
										{
											map = ((RJPPCPortPortElement)wwnElemTree.get(0)).getPorttoListWWNElement(((RJPPCPPCGWwnElement)obj).m_bWWN);
										}
										getWWNtoPortElementTree(((RJPPCPPCGWwnElement)obj).m_bWWN);
										((RJPPCPortRootElement)getRootNode().getUserObject()).organizeTreeNode_Root(m_DragItemPortElement.m_nPortID,((RJPPCPPCGWwnElement)obj).m_bWWN,str[0],0);
										int addWwnAttri = 1;
										if( map==null )
										{
											RJComUty u = ComUty;
											String Key = u.btos(((RJPPCPPCGWwnElement)obj).m_bWWN);
											RJPPCPortListWwnElement keywwn = new RJPPCPortListWwnElement(Key,supplier,table);
											keywwn.m_bWWN			= ((RJPPCPPCGWwnElement)obj).m_bWWN;
											keywwn.m_IsChanged		= false;
											keywwn.m_bCreateFlag	=true;
											keywwn.m_nAttribute		= new Integer(1);
											keywwn.m_nPortID		= portid[0];
											keywwn.m_szNickName		= str[0];
											keywwn.m_szPortName		= element.getName();
											addWWNtoPortElementTreeTolist_Single(m_DragItemPortElement,keywwn);
										}
										else
										{
											RJComUty u = ComUty;
											String Key = u.btos(((RJPPCPPCGWwnElement)obj).m_bWWN);
											RJPPCPortListWwnElement keywwn = new RJPPCPortListWwnElement(Key,supplier,table);
											keywwn.m_bWWN			= ((RJPPCPPCGWwnElement)obj).m_bWWN;
											keywwn.m_IsChanged		= false;
											keywwn.m_bCreateFlag	=true;
											keywwn.m_nAttribute		= map.m_nAttribute;
													keywwn.m_nPortID		= map.m_nPortID;
													keywwn.m_szNickName		= map.m_szNickName;
													keywwn.m_szPortName		= map.m_szPortName;
													keywwn.m_nUpperIO		= map.m_nUpperIO;
													keywwn.m_nUpperMB		= map.m_nUpperMB;
													keywwn.m_szPPCGroupName	= map.m_szPPCGroupName;
											addWWNtoPortElementTreeTolist_Single(m_DragItemPortElement,keywwn);
										}
										clinupWWNStatus(((RJPPCPPCGWwnElement)obj).m_bWWN);
										getTree().repaint();
										element.RepaintTable();
										int[] nSingleID = new int[1];
										nSingleID[0] = m_DragItemPortElement.m_nPortID;
										supplier.getCashPPCClass();
										if(	map==null	)
										{
											supplier.AddPPCWWN( nSingleID ,((RJPPCPPCGWwnElement)obj).m_bWWN,str[0],1 );
										}
										else
										{
											int attri = 0;
											boolean useIO = true,useMB = true;
											if(map.m_nAttribute.intValue()==1	)
											{
												attri = 0;
											}
											else
											{
												if( map.m_nUpperIO!=null )
												{
													int temp = map.m_nUpperIO.intValue();
													attri = 1;
												}
												else
												if( map.m_nUpperMB!=null )
												{
													int temp = map.m_nUpperMB.intValue();
													attri = 2;
												}
											}
											supplier.AddPPCWWN( nSingleID ,((RJPPCPPCGWwnElement)obj).m_bWWN,str[0],map.m_nAttribute.intValue());
										}
										if( treeSize<=0 )m_DlgMainPanel.GetNorthMainPanel().addTotalPrioWWNCount();
										result = true;
									}
								}
								}
							}
							else
							{
								result = false;
							}
						}
						else
						if(	operand instanceof RJPPCPortNonTargetElement	)
						{
							TreePath path2 = getTree().getSelectionPath();
							// Deleting is allowed only for a WWN dragged from the target group of
							// the same port, with or without an alert.
							if(	path2!=null && m_DragItemPortID==getParentPortID(path2) && ( ((m_DragItemType == 0) || (m_DragItemType == 2)) )	)
							{
								putLog("[PPC_Ope] ","<Drag&Drop> ",
										"Del PPC WWN PortID="+getParentPortID(path2));
								ArrayList wwnTree = getWWNtoPortElementTree(((RJPPCPPCGWwnElement)obj).m_bWWN);
								// A grouped WWN cannot leave its last targeting port; the method
								// returns false at once, so the dragged node stays in place.
								if( m_DlgMainPanel.getWWNTree().isGrouping(((RJPPCPPCGWwnElement)obj).m_bWWN) && wwnTree.size()<=1 )
								{
									m_DlgMainPanel.MsgBox(supplier.getDataControl(),6518 , 3 );
									putLog("[PPC_Ope] ","<Drag&Drop> ","Del PPC WWN Stop!!");
									return false;
								}
								boolean AllPortApp = false;
								if(	wwnTree.size() >=2	)
								{
									if(	m_DlgMainPanel.MsgBox(supplier.getDataControl(),6519, 1 ) == JOptionPane.YES_OPTION 	)
									{
										AllPortApp=true;
										if(	m_DlgMainPanel.getWWNTree().isGrouping(((RJPPCPPCGWwnElement)obj).m_bWWN)	)
										{
											m_DlgMainPanel.MsgBox(supplier.getDataControl(),6518 ,3 );
											putLog("[PPC_Ope] ","<Drag&Drop> ","Del PPC WWN Stop!!");
											return false;
										}
									}
								}
								if(	m_DlgMainPanel.MsgBox(supplier.getDataControl(),9077, 0 ) == JOptionPane.YES_OPTION )
								{
									if(	AllPortApp==true	)
									{
										ArrayList wwnTree2 = getWWNtoPortTree(((RJPPCPPCGWwnElement)obj).m_bWWN);
										int[] portwwn = new int[wwnTree2.size()];
										for(int j2=0;j2<wwnTree2.size();j2++)
										{
											portwwn[j2] = ((RJDataPortInf)wwnTree2.get(j2)).getPortID();
										}
										supplier.DelPPCWWN(portwwn,((RJPPCPPCGWwnElement)obj).m_bWWN);
										RJPPCPortPortElement _m_DragItemPortElement = m_DlgMainPanel.getPortTree().m_DragItemPortElement;
										if(	_m_DragItemPortElement.getPorttoListWWNElement(((RJPPCPPCGWwnElement)obj).m_bWWN).m_nAttribute.intValue()==1	)
												m_DlgMainPanel.GetNorthMainPanel().delTotalPrioWWNCount();
										else	m_DlgMainPanel.GetNorthMainPanel().delTotalNonPrioWWNCount();
										delWWNtoPortElementTreeTolist(((RJPPCPPCGWwnElement)obj).m_bWWN);
										((RJPPCPortRootElement)getRootNode().getUserObject()).organizeTreeNode_Root(((RJPPCPPCGWwnElement)obj).m_bWWN,"",1);
										if (m_DragItemPortElement != null)m_DragItemPortElement.RepaintTable();
										result = true;
										clinupWWNStatus(((RJPPCPPCGWwnElement)obj).m_bWWN);
										getTree().repaint();
									}
									else
									{
										int[] nSingleID = new int[1];
										nSingleID[0] = m_DragItemPortElement.m_nPortID;
										supplier.DelPPCWWN(nSingleID,((RJPPCPPCGWwnElement)obj).m_bWWN);
										// Counters drop only when this was the only port targeting
										// the WWN.
										if( wwnTree.size()==1 )
										{
											if(	m_DlgMainPanel.getPortTree().m_DragItemPortElement.getPorttoListWWNElement(((RJPPCPPCGWwnElement)obj).m_bWWN).m_nAttribute.intValue()==1	)
													m_DlgMainPanel.GetNorthMainPanel().delTotalPrioWWNCount();
											else	m_DlgMainPanel.GetNorthMainPanel().delTotalNonPrioWWNCount();
										}
										delWWNtoPortElementTreeTolist_Single(m_DragItemPortElement,((RJPPCPPCGWwnElement)obj).m_bWWN);
										((RJPPCPortRootElement)getRootNode().getUserObject()).organizeTreeNode_Root(m_DragItemPortElement.m_nPortID,((RJPPCPPCGWwnElement)obj).m_bWWN,"",1);
										if (m_DragItemPortElement != null)m_DragItemPortElement.RepaintTable();
										result = true;
										clinupWWNStatus(((RJPPCPPCGWwnElement)obj).m_bWWN);
										getTree().repaint();
									}
								}
								else
								{
									putLog("[PPC_Ope] ","<Drag&Drop> ","Del PPC WWN Cancel!!");
									result = false;
								}
							}
						}
						else
						{
							result = false;
						}
					}
				}
			}
		}
		// After a successful add or delete the original dragged node is removed from the tree.
		if( result )
		{
			deleteDragSource();
		}
		return result;
	}
	/**
	 * Drag-over check with the same rules as dropAction. For example, an item dragged from port
	 * 2's non-target group is accepted over port 2's target group but not over port 3's.
	 */
	protected boolean isAccept( TreePath path, DropTargetDragEvent dtde )
	{
		boolean result = false;
		Object itemObjact = ((RJHihTreeNode)path.getLastPathComponent()).getUserObject();
		if(	(itemObjact instanceof RJHihDropTargetObject) && ( ((RJHihDropTargetObject)itemObjact).isAllowDrop())	)
		{
			if(	itemObjact instanceof RJPPCPortTargetElement	)
			{
				if(	m_DragItemPortID==getParentPortID(path) && this.m_DragItemType == 1	)
				{
					result=true;
				}
			}
			else
			if(	itemObjact instanceof RJPPCPortNonTargetElement	)
			{
				if(	m_DragItemPortID==getParentPortID(path) && ( (m_DragItemType == 0) || (m_DragItemType == 2) )	)
				{
					result=true;
				}
			}
		}
		return result;
	}
	public void getAllThreaShold()
	{
		PrioInfo = null;
		PrioInfo = m_DlgMainPanel.GetWWNControlData();
	}
	/**
	 * Takes a port node and returns each WWN of its second child, wrapped in RJDataPPCWWN with
	 * only the WWN bytes set; the dialogs receive this list.
	 */
	public ArrayList getNonTargetWWN(RJHihTreeNode node)
	{
		ArrayList temp = getMonitorAndNoMonitorNode(node);
		ArrayList array = new ArrayList();
		node = (RJHihTreeNode)temp.get(1);
		for(int i=0;i<node.getChildCount();i++)
		{
			RJHihTreeNode WwnNode= (RJHihTreeNode)node.getChildAt(i);
			RJHihElement element = (RJHihElement) WwnNode.getUserObject();
			RJDataPPCWWN newWwn = new RJDataPPCWWN();
			newWwn.m_bWWN = ((RJPPCPPCGWwnElement)element).m_bWWN;
			array.add(newWwn);
		}
		return array;
	}
  /**
   * Only clears the remembered drag path and node; removal of the source node is done in
   * dropAction through deleteDragSource.
   */
  public void dragDropEnd( DragSourceDropEvent event ) {
      putLog("[HIHSM com]","[Drag&Drop]" , "Source dragDropEnd " + event.getDropSuccess() + " " + getAction( event.getDropAction() ) );
      if( event.getDropSuccess() && (event.getDropAction()==DnDConstants.ACTION_MOVE) ) {
      }
      dragPath = null;
      dragNode = null;
  }
  public void deleteDragSource()
  {
  	removeNode(this.dragNode);
  }
  /**
   * Returns the port ID of the path's parent node, or -1 when that parent is not a port element.
   * For a group node this is its owning port.
   */
  public int getParentPortID(TreePath path)
  {
  	int portID=-1;
  	Object itemObjact = ((RJHihTreeNode)path.getParentPath().getLastPathComponent()).getUserObject();
  	if(	itemObjact instanceof RJPPCPortPortElement	)	portID=((RJPPCPortPortElement)itemObjact).m_nPortID;
  	return portID;
  }
  public int getDragItemPortID()
  {
  	return this.m_DragItemPortID;
  }
  public RJPPCPortPortElement getDragItemPortElement()
   {
  	return this.m_DragItemPortElement;
  }
  public int getDragItemType()
  {
  	return this.m_DragItemType;
  }
  public void setDragItemPortID(int portID)
  {
  	this.m_DragItemPortID=portID;
  }
  public void setDragItemPortElement(RJPPCPortPortElement port)
  {
	  	this.m_DragItemPortElement=port;
  }
  public void setDragItemType(int type)
  {
  	this.m_DragItemType=type;
  }
  /**
   * Selection changes during a drag are ignored; otherwise the dialog's add and delete buttons are
   * refreshed before normal handling.
   */
  public void valueChanged(TreeSelectionEvent event)
  {
  	if(	!draging	)
  	{
		m_DlgMainPanel.SetDDButtonEnable();
		super.valueChanged(event);
  	}
  }
  /**
   * Walks both arrays from byte 0 and returns true only when bytes 0 to 7 all match. For example,
   * a difference at byte 3 ends the loop with false, and a first array shorter than 8 bytes also
   * gives false.
   */
  private boolean WWNComp(byte[] WWN180,byte[] WWN20)
  {
		boolean WWNflag = false;
		for( int k=0;k<WWN180.length;k++ )
		{
			if(	WWN180[k]==WWN20[k]	)
			{
				if(	k==7	)
				{
					WWNflag = true;
					break;
				}
			}
			else
			{
				break;
			}
		}
		return WWNflag;
  }
  /**
   * Reads the total WWN count held by the north panel, or 0 when the dialog or north panel is
   * absent.
   */
  public int getPPCWWNCount()
  {
		int cnt = 0;
		if(	m_DlgMainPanel!=null && m_DlgMainPanel.GetNorthMainPanel()!=null	)
			cnt = m_DlgMainPanel.GetNorthMainPanel().m_nTotalPPCWWNCount;
		return cnt;
  }
  /**
   * Lists the node's children in tree order; for a port node, index 1 is read as its non-target
   * group by getNonTargetWWN.
   */
  public ArrayList getMonitorAndNoMonitorNode(RJHihTreeNode node)
  {
      ArrayList array = new ArrayList();
      for(Enumeration cpath=node.children();cpath.hasMoreElements();)
      {
      	array.add((RJHihTreeNode)cpath.nextElement());
      }
      return array;
  }
  /**
   * Returns at most one node: the first child whose WWN matches the key.
   */
  public ArrayList getWWNNode(RJHihTreeNode node,byte[] WWNKey)
  {
      ArrayList array = new ArrayList();
      for(Enumeration cpath=node.children();cpath.hasMoreElements();)
      {
      	RJHihTreeNode WwnNode = (RJHihTreeNode)cpath.nextElement();
      	RJHihElement element = (RJHihElement) WwnNode.getUserObject();
      	if(	WWNComp(WWNKey, ((RJPPCPPCGWwnElement)element).m_bWWN)	)
      	{
      		 array.add(WwnNode);
      		 break;
      	}
      }
      return array;
  }
  /**
   * Collects the WWN user objects under each port's target group only. A WWN targeted on several
   * ports appears once per port.
   */
  public ArrayList getAllTreeWWN()
  {
      ArrayList array = new ArrayList();
      for(Enumeration cpath=getRootNode().children();cpath.hasMoreElements();)
      {
      	RJHihTreeNode Node = (RJHihTreeNode)cpath.nextElement();
			for(int i=0;i<Node.getChildCount();i++)
			{
			    	RJHihTreeNode NodeL = (RJHihTreeNode)Node.getChildAt(i);
			    	Object OBJ = NodeL.getUserObject();
			    	if(	OBJ instanceof RJPPCPortTargetElement	)
			    	{
				    	for(int j=0;j<NodeL.getChildCount();j++)
				    	{
				    		RJHihTreeNode WWNNode = (RJHihTreeNode)NodeL.getChildAt(j);
				    		array.add(WWNNode.getUserObject());
				    	}
			    	}
			}
      }
      return array;
    }
  /**
   * Sets the priority on each targeted WWN node matching the first 8 bytes, then refreshes the
   * tree.
   */
  public void setAttri(byte[] wwn,int attri)
  {
  	ArrayList wwnTree = getAllTreeWWN();
		for(int j=0;j<wwnTree.size();j++)
		{
			RJPPCPPCGWwnElement ele=(RJPPCPPCGWwnElement)wwnTree.get(j);
			RJCRunTime kTimer = new RJCRunTime();
			if(	kTimer._memcmp( ele.m_bWWN, wwn, 8)	)
			{
				ele.m_nPriority=attri;
			}
		}
		refresh();
  }
  /**
   * Sets the nickname on each targeted WWN node matching the first 8 bytes, then refreshes the
   * tree.
   */
  public void setNickName(byte[] wwn,String kistr)
  {
  	ArrayList wwnTree = getAllTreeWWN();
		for(int j=0;j<wwnTree.size();j++)
		{
			RJPPCPPCGWwnElement ele =(RJPPCPPCGWwnElement)wwnTree.get(j);
			RJCRunTime kTimer = new RJCRunTime();
			if(	kTimer._memcmp( ele.m_bWWN, wwn, 8)	)
			{
				ele.m_szNickName=kistr;
			}
		}
		refresh();
  }
  /**
   * Unlike the setters above, this covers WWN nodes in both groups of every port, and notifies the
   * model for each node.
   */
  public void setFixedEX(byte[] wwn,boolean temp)
  {
  	ArrayList wwnTree = getNodeWWN(wwn);
	for(int j=0;j<wwnTree.size();j++)
	{
		RJHihTreeNode node = (RJHihTreeNode)wwnTree.get(j);
		((RJPPCPPCGWwnElement)node.getUserObject()).setFixed(temp);
		treeModel.nodeChanged(node);
	}
	refresh();
  }
  /**
   * Drags start only on Windows with drag and drop allowed and without Ctrl held, from the node
   * under the drag origin and only if that node allows dragging.
   */
  public void dragGestureRecognized( DragGestureEvent event )
  {
  	if(	this.supplier.isWindows() && this.supplier.isDragAndDropOKforWindows() && !event.getTriggerEvent().isControlDown()	)
  	{
    	putLog("[HIHSM com]","[Drag&Drop]", "dragGestureRecognized" );
      TreePath path = tree.getPathForLocation( event.getDragOrigin().x, event.getDragOrigin().y );
      if( path != null ) {
          dragPath = path;
          dragNode = (RJHihTreeNode)path.getLastPathComponent();
          RJHihTreeNodeObject obj = (RJHihTreeNodeObject)dragNode.getUserObject();
        if( (obj instanceof RJHihDragSourceObject) && ( ((RJHihDragSourceObject)obj).isAllowDrag())  ) {
            RJHihObjectTransference trans = newObjectTransference((RJHihDragSourceObject)obj);
            source.startDrag( event, DragSource.DefaultMoveNoDrop, trans, this );
        }
      }
  	}
  }
  /**
   * Checks only the direct children of the given node, so a match elsewhere in the tree is not
   * seen.
   */
  public boolean isSameWWN(RJHihTreeNode node,byte[] wwn)
  {
	boolean flag = false;
    for( int k=0;k<node.getChildCount();k++ )
    {
    	RJPPCPPCGWwnElement element =  (RJPPCPPCGWwnElement)((RJHihTreeNode)node.getChildAt(k)).getUserObject();
    	RJCRunTime kTimer = new RJCRunTime();
    	if(	kTimer._memcmp( element.m_bWWN, wwn, 8)	)
    	{
    		flag = true;
    		break;
    	}
    }
    return flag;
  }
  /**
   * Returns the m_PortInf of each port whose target group holds the WWN; the delete paths turn
   * this into the port ID array for DelPPCWWN.
   */
  public ArrayList getWWNtoPortTree(byte[] wwn)
  {
    ArrayList list = new ArrayList();
    RJPPCPortPortElement port ;
    RJCRunTime kTimer = new RJCRunTime();
    RJHihTreeNode rootNode = getRootNode();
    for(int i=0;i<rootNode.getChildCount();i++)
    {
	    	RJHihTreeNode Node0, Node1, Node2;
    		Node0 = (RJHihTreeNode)rootNode.getChildAt(i);
    		for(int j=0;j<Node0.getChildCount();j++)
    		{
		    	Node1 = (RJHihTreeNode)Node0.getChildAt(j);
		    	if( Node1.getUserObject() instanceof RJPPCPortTargetElement )
		    	{
			    	for(int k=0;k<Node1.getChildCount();k++)
			    	{
				    	Node2 = (RJHihTreeNode)Node1.getChildAt(k);
				    	RJPPCPPCGWwnElement element = (RJPPCPPCGWwnElement) Node2.getUserObject();
				    	if(	kTimer._memcmp( element.m_bWWN, wwn, 8)	)
				    	{
				    		port = (RJPPCPortPortElement)Node0.getUserObject();
				    		list.add(port.m_PortInf);
				    	}
				}
			}
		}
    }
    return list;
  }
  /**
   * Same walk as getWWNtoPortTree but returns the port elements themselves.
   */
  public ArrayList getWWNtoPortElementTree(byte[] wwn)
  {
    ArrayList list = new ArrayList();
    RJPPCPortPortElement port ;
    RJCRunTime kTimer = new RJCRunTime();
    RJHihTreeNode rootNode = getRootNode();
    for(int i=0;i<rootNode.getChildCount();i++)
    {
	    	RJHihTreeNode Node0, Node1, Node2;
    		Node0 = (RJHihTreeNode)rootNode.getChildAt(i);
    		for(int j=0;j<Node0.getChildCount();j++)
    		{
		    	Node1 = (RJHihTreeNode)Node0.getChildAt(j);
		    	if( Node1.getUserObject() instanceof RJPPCPortTargetElement )
		    	{
			    	for(int k=0;k<Node1.getChildCount();k++)
			    	{
				    	Node2 = (RJHihTreeNode)Node1.getChildAt(k);
				    	RJPPCPPCGWwnElement element = (RJPPCPPCGWwnElement) Node2.getUserObject();
				    	if(	kTimer._memcmp( element.m_bWWN, wwn, 8)	)
				    	{
				    		port = (RJPPCPortPortElement)Node0.getUserObject();
				    		list.add(port);
				    	}
				}
			}
		}
    }
    return list;
  }
  /**
   * LSEMAP is added to the first port that targets the WWN and lacks it in its list, and a copy of
   * it to each further such port. Each entry takes the port ID and name of its own port.
   */
  public void addWWNtoPortElementTreeTolist(RJPPCPortListWwnElement LSEMAP)
  {
  	byte[] wwn=LSEMAP.m_bWWN;
  	boolean bUsed = false;
    ArrayList InnerList = new ArrayList();
    RJPPCPortPortElement port;
    RJCRunTime kTimer = new RJCRunTime();
    RJPPCPortListWwnElement map;
    RJHihTreeNode rootNode = getRootNode();
    for(int i=0;i<rootNode.getChildCount();i++)
    {
	    	RJHihTreeNode Node0, Node1, Node2;
    		Node0 = (RJHihTreeNode)rootNode.getChildAt(i);
    		for(int j=0;j<Node0.getChildCount();j++)
    		{
		    	Node1 = (RJHihTreeNode)Node0.getChildAt(j);
		    	if( Node1.getUserObject() instanceof RJPPCPortTargetElement )
		    	{
			    	for(int k=0;k<Node1.getChildCount();k++)
			    	{
				    	Node2 = (RJHihTreeNode)Node1.getChildAt(k);
				    	RJPPCPPCGWwnElement element = (RJPPCPPCGWwnElement) Node2.getUserObject();
				    	if(	kTimer._memcmp( element.m_bWWN, wwn, 8)	)
				    	{
				    		port = (RJPPCPortPortElement)Node0.getUserObject();
				    		// Ports whose list has not been drawn get selectNodeEX before their
				    		// PPCPortNode list is read.
				    		if(	!port.IsDraw	) port.selectNodeEX();
				    		boolean flag = false;
				    		for(int m=0;m<port.PPCPortNode.size();m++)
				    		{
				    			map = (RJPPCPortListWwnElement)port.PPCPortNode.get(m);
				    			RJCRunTime kTimer2 = new RJCRunTime();
				    			if(	kTimer2._memcmp( map.m_bWWN, wwn, 8)	)
				    			{
				    				flag=true;
				    			}
				    		}
				    		if(	flag==false	)
				    		{
				    			RJPPCPortListWwnElement entry = bUsed ? copyListWwnElement(LSEMAP) : LSEMAP;
				    			bUsed = true;
				    			entry.m_nPortID = port.m_nPortID;
				    			entry.m_szPortName = port.getName();
				    			port.PPCPortNode.add(entry);
				    		}
				    	}
				}
			}
		}
    }
  }
  /**
   * Copies every field except port ID and port name, which the caller sets. The WWN byte array is
   * the same object in both entries.
   */
  private RJPPCPortListWwnElement copyListWwnElement(RJPPCPortListWwnElement src)
  {
	  RJPPCPortListWwnElement dst = new RJPPCPortListWwnElement(ComUty.btos(src.m_bWWN),supplier,table);
	  dst.m_bWWN			= src.m_bWWN;
	  dst.m_IsChanged		= src.m_IsChanged;
	  dst.m_bCreateFlag	= src.m_bCreateFlag;
	  dst.m_nAttribute		= src.m_nAttribute;
	  dst.m_szNickName		= src.m_szNickName;
	  dst.m_nUpperIO		= src.m_nUpperIO;
	  dst.m_nUpperMB		= src.m_nUpperMB;
	  dst.m_szPPCGroupName	= src.m_szPPCGroupName;
	  return dst;
  }
  /**
   * For every port that targets the WWN, removes each matching list entry and its row in the
   * port's list model.
   */
  public void delWWNtoPortElementTreeTolist(byte[] wwn)
  {
    ArrayList InnerList = new ArrayList();
    RJPPCPortPortElement port;
    RJCRunTime kTimer = new RJCRunTime();
    RJPPCPortListWwnElement map;
    RJHihTreeNode rootNode = getRootNode();
    for(int i=0;i<rootNode.getChildCount();i++)
    {
	    	RJHihTreeNode Node0, Node1, Node2;
    		Node0 = (RJHihTreeNode)rootNode.getChildAt(i);
    		for(int j=0;j<Node0.getChildCount();j++)
    		{
		    	Node1 = (RJHihTreeNode)Node0.getChildAt(j);
		    	if( Node1.getUserObject() instanceof RJPPCPortTargetElement )
		    	{
			    	for(int k=0;k<Node1.getChildCount();k++)
			    	{
				    		Node2 = (RJHihTreeNode)Node1.getChildAt(k);
				    		RJPPCPPCGWwnElement element = (RJPPCPPCGWwnElement) Node2.getUserObject();
				    	if(	kTimer._memcmp( element.m_bWWN, wwn, 8)	)
				    	{
				    		port = (RJPPCPortPortElement)Node0.getUserObject();
				    		if(	!port.IsDraw	) port.selectNodeEX();
				    		for(int m=0;m<port.PPCPortNode.size();m++)
				    		{
				    			map = (RJPPCPortListWwnElement)port.PPCPortNode.get(m);
				    			RJCRunTime kTimer2 = new RJCRunTime();
				    			if(	kTimer2._memcmp( map.m_bWWN, wwn, 8)	)
				    			{
				    				port.PPCPortNode.remove(m);
				    				port.m_ListDataModel.remove(port.m_ListDataModel.search("ELM", map));
				    			}
				    		}
				    	}
				}
			}
		}
    }
  }
  /**
   * Sets the upper IO and MB limits on the WWN's entry in each targeting port and marks the entry
   * changed.
   */
  public void setWWNtoPortElementTreeTolist_IOMB(byte[] wwn,Long IO,Long MB)
  {
    ArrayList InnerList = new ArrayList();
    RJPPCPortPortElement port;
    RJCRunTime kTimer = new RJCRunTime();
    RJHihTreeNode rootNode = getRootNode();
    for(int i=0;i<rootNode.getChildCount();i++)
    {
	    	RJHihTreeNode Node0, Node1, Node2;
    		Node0 = (RJHihTreeNode)rootNode.getChildAt(i);
    		for(int j=0;j<Node0.getChildCount();j++)
    		{
		    	Node1 = (RJHihTreeNode)Node0.getChildAt(j);
		    	if( Node1.getUserObject() instanceof RJPPCPortTargetElement )
		    	{
			    	for(int k=0;k<Node1.getChildCount();k++)
			    	{
			    		Node2 = (RJHihTreeNode)Node1.getChildAt(k);
			    		RJPPCPPCGWwnElement element = (RJPPCPPCGWwnElement) Node2.getUserObject();
			    		if(	kTimer._memcmp( element.m_bWWN, wwn, 8)	)
				    	{
				    		port = (RJPPCPortPortElement)Node0.getUserObject();
				    		if(	!port.IsDraw	) port.selectNodeEX();
				    		RJPPCPortListWwnElement map = port.getPorttoListWWNElement(wwn);
				    			map.m_nUpperIO = IO;
				    			map.m_nUpperMB = MB;
				    			map.m_IsChanged = true;
				    	}
				}
			}
		}
    }
  }
  /**
   * Sets the attribute on each targeting port's entry and marks it; the entry is also marked
   * changed only when the attribute is 2.
   */
  public void setWWNtoPortElementTreeTolist_Attri(byte[] wwn,Integer Attr)
  {
    ArrayList InnerList = new ArrayList();
    RJPPCPortPortElement port;
    RJCRunTime kTimer = new RJCRunTime();
    RJHihTreeNode rootNode = getRootNode();
    for(int i=0;i<rootNode.getChildCount();i++)
    {
	    	RJHihTreeNode Node0, Node1, Node2;
    		Node0 = (RJHihTreeNode)rootNode.getChildAt(i);
    		for(int j=0;j<Node0.getChildCount();j++)
    		{
		    	Node1 = (RJHihTreeNode)Node0.getChildAt(j);
		    	if( Node1.getUserObject() instanceof RJPPCPortTargetElement )
		    	{
			    	for(int k=0;k<Node1.getChildCount();k++)
			    	{
			    		Node2 = (RJHihTreeNode)Node1.getChildAt(k);
			    		RJPPCPPCGWwnElement element = (RJPPCPPCGWwnElement) Node2.getUserObject();
			    		if(	kTimer._memcmp( element.m_bWWN, wwn, 8)	)
				    	{
				    		port = (RJPPCPortPortElement)Node0.getUserObject();
				    		if(	!port.IsDraw	) port.selectNodeEX();
				    		RJPPCPortListWwnElement map = port.getPorttoListWWNElement(wwn);
				    			map.m_nAttribute = Attr;
				    			map.bAttriChangeFlg = true;
				    			if(	Attr.intValue()==2	)
				    			{
				    				map.m_IsChanged = true;
				    			}
				    	}
				}
			}
		}
    }
  }
  /**
   * Sets the nickname on each targeting port's list entry and raises m_chgNickFlg.
   */
  public void setWWNtoPortElementTreeTolist_Nickname(byte[] wwn,String Nickname)
  {
    ArrayList InnerList = new ArrayList();
    RJPPCPortPortElement port;
    RJCRunTime kTimer = new RJCRunTime();
    RJHihTreeNode rootNode = getRootNode();
    for(int i=0;i<rootNode.getChildCount();i++)
    {
	    	RJHihTreeNode Node0, Node1, Node2;
    		Node0 = (RJHihTreeNode)rootNode.getChildAt(i);
    		for(int j=0;j<Node0.getChildCount();j++)
    		{
		    	Node1 = (RJHihTreeNode)Node0.getChildAt(j);
		    	if( Node1.getUserObject() instanceof RJPPCPortTargetElement )
		    	{
			    	for(int k=0;k<Node1.getChildCount();k++)
			    	{
					Node2 = (RJHihTreeNode)Node1.getChildAt(k);
					RJPPCPPCGWwnElement element = (RJPPCPPCGWwnElement) Node2.getUserObject();
					if(	kTimer._memcmp( element.m_bWWN, wwn, 8)	)
					{
						port = (RJPPCPortPortElement)Node0.getUserObject();
						if(	!port.IsDraw	) port.selectNodeEX();
						RJPPCPortListWwnElement map = port.getPorttoListWWNElement(wwn);
						map.m_szNickName = Nickname;
						map.m_chgNickFlg = true;
					}
				}
			}
		}
    }
  }
  /**
   * Stores the name as the PPC group name on each targeting port's entry and raises
   * m_bPPCGChangeFlg.
   */
  public void setWWNtoPortElementTreeTolist_PPCGNickname(byte[] wwn,String Nickname)
  {
    ArrayList InnerList = new ArrayList();
    RJPPCPortPortElement port;
    RJCRunTime kTimer = new RJCRunTime();
    RJHihTreeNode rootNode = getRootNode();
    for(int i=0;i<rootNode.getChildCount();i++)
    {
	    	RJHihTreeNode Node0, Node1, Node2;
    		Node0 = (RJHihTreeNode)rootNode.getChildAt(i);
    		for(int j=0;j<Node0.getChildCount();j++)
    		{
		    	Node1 = (RJHihTreeNode)Node0.getChildAt(j);
		    	if( Node1.getUserObject() instanceof RJPPCPortTargetElement )
		    	{
			    	for(int k=0;k<Node1.getChildCount();k++)
			    	{
					Node2 = (RJHihTreeNode)Node1.getChildAt(k);
					RJPPCPPCGWwnElement element = (RJPPCPPCGWwnElement) Node2.getUserObject();
					if(	kTimer._memcmp( element.m_bWWN, wwn, 8)	)
					{
						port = (RJPPCPortPortElement)Node0.getUserObject();
						if(	!port.IsDraw	) port.selectNodeEX();
						RJPPCPortListWwnElement map = port.getPorttoListWWNElement(wwn);
						map.m_szPPCGroupName = Nickname;
						map.m_bPPCGChangeFlg = true;
					}
				}
			}
		}
    }
  }
  /**
   * Returns the port's first list entry matching the WWN, or null. map is reset to null after each
   * non-matching entry so that no match yields null.
   */
  RJPPCPortListWwnElement getPortListWWNElement(RJPPCPortPortElement port,byte[] WWN)
  {
	  	RJPPCPortListWwnElement map=null;
	  	if( port.PPCPortNode==null )
	    	port.selectNodeEX();
		RJCRunTime kTimer = new RJCRunTime();
		for(int m=0;m<port.PPCPortNode.size();m++)
		{
			map = (RJPPCPortListWwnElement)port.PPCPortNode.get(m);
			RJPPCPortListWwnElement wwnlist = map;
			if(	kTimer._memcmp( wwnlist.m_bWWN, WWN, 8)	)
			{
				    map =wwnlist;
				    break;
			}
			map=null;
		}
	  	return map;
  }
  /**
   * Returns the port two levels above the selected node, or null with no selection.
   */
  RJPPCPortPortElement getParentPortElementFromWWN()
  {
	  	RJPPCPortPortElement element=null;
	  	TreePath path = getTree().getSelectionPath();
	  	if(	path!=null	)
	    {
			RJHihTreeNode	parents			= null;
		    parents = (RJHihTreeNode) path.getParentPath().getParentPath().getLastPathComponent();
		    element = (RJPPCPortPortElement) parents.getUserObject();
	    }
		return element;
  }
  /**
   * Returns the nickname of the first targeted WWN node that matches, in port order, or an empty
   * string when none does.
   */
  public String getWWNNickname(byte[] WWNKey)
  {
	String szRes = "";
    ArrayList InnerList = new ArrayList();
    RJPPCPortPortElement port;
    RJCRunTime kTimer = new RJCRunTime();
    RJHihTreeNode rootNode = getRootNode();
    for(int i=0;i<rootNode.getChildCount();i++)
    {
	    	RJHihTreeNode Node0, Node1, Node2;
	    	Node0 = (RJHihTreeNode)rootNode.getChildAt(i);
	    	for(int j=0;j<Node0.getChildCount();j++)
	    	{
	    		Node1 = (RJHihTreeNode)Node0.getChildAt(j);
	    		if( Node1.getUserObject() instanceof RJPPCPortTargetElement )
	    		{
	    			for(int k = 0;k<Node1.getChildCount();k++)
	    			{
	    				Node2 = (RJHihTreeNode)Node1.getChildAt(k);
	    				RJPPCPPCGWwnElement element = (RJPPCPPCGWwnElement)Node2.getUserObject();
					if(	kTimer._memcmp( element.m_bWWN, WWNKey, 8)	)
					{
						szRes = element.m_szNickName;
						return szRes;
					}
				}
			}
		}
    }
    return new String("");	
  }
  /**
   * Sets the abnormal-state flag and colour on the WWN's list entry in each targeting port.
   */
  public void setWWNtoPortElementTreeTolist_ErrFlag(byte[] wwn,boolean flag,Color col)
  {
	    ArrayList InnerList = new ArrayList();
	    RJPPCPortPortElement port;
	    RJCRunTime kTimer = new RJCRunTime();
	    RJHihTreeNode rootNode = getRootNode();
	    for(int i=0;i<rootNode.getChildCount();i++)
	    {
		    	RJHihTreeNode Node0, Node1, Node2;
	    		Node0 = (RJHihTreeNode)rootNode.getChildAt(i);
	    		for(int j=0;j<Node0.getChildCount();j++)
	    		{
			    	Node1 = (RJHihTreeNode)Node0.getChildAt(j);
			    	if( Node1.getUserObject() instanceof RJPPCPortTargetElement )
			    	{
				    	for(int k=0;k<Node1.getChildCount();k++)
				    	{
				    		Node2 = (RJHihTreeNode)Node1.getChildAt(k);
			    		RJPPCPPCGWwnElement element = (RJPPCPPCGWwnElement)Node2.getUserObject();
			    		if(	kTimer._memcmp( element.m_bWWN, wwn, 8)	)
						    {
						    		port = (RJPPCPortPortElement)Node0.getUserObject();
						    		if(	!port.IsDraw	) port.selectNodeEX();
						    		RJPPCPortListWwnElement map = port.getPorttoListWWNElement(wwn);
						    		map.getAbno().setModify(flag,col);
						    }
						}
					}
				}
	    }
  }
/**
 * Returns the IDs of ports that target the WWN now but are absent from checkTree, comparing by
 * port ID. For example, current targets {1, 3, 5} with checkTree {1} give {3, 5}.
 */
public int[] makeApplyDataPort(byte[] wwn,ArrayList checkTree)
{
	ArrayList treeElement = getWWNtoPortElementTree(wwn);
	ArrayList treePort = getWWNtoPortElementTree(wwn);
	RJPPCPortPortElement element1=null,element2=null;
	for(int i=0;i<treeElement.size();i++)
	{
		element1 = (RJPPCPortPortElement)treeElement.get(i);
		for(int j=0;j<checkTree.size();j++)
		{
			element2 = (RJPPCPortPortElement)checkTree.get(j);
			if(	element1.m_nPortID==element2.m_nPortID	)
			{
				treePort.remove(element1);
				break;
			}
		}
	}
	int[] ret = new int[treePort.size()];
	for(int i=0;i<treePort.size();i++)
	{
		ret[i] = ((RJPPCPortPortElement)(treePort.get(i))).m_nPortID;
	}
	return ret;
}
  /**
   * A left click selects the node under the normal selection rules, including the deferral while
   * the table is editing.
   */
  public void table_mouseClicked(MouseEvent evt)
  {
      if( (evt.getModifiers() & MouseEvent.BUTTON1_MASK) == MouseEvent.BUTTON1_MASK ) 
      {
      	System.out.println("Left click is ...");
      	selectNode();
      }
  }
  /**
   * Removes the WWN's entries and model rows from one port only.
   */
  public void delWWNtoPortElementTreeTolist_Single(RJPPCPortPortElement port,byte[] wwn)
  {
	    RJCRunTime kTimer = new RJCRunTime();
	    RJPPCPortListWwnElement map;
	    if(	!port.IsDraw	) port.selectNodeEX();
		for(int m=0;m<port.PPCPortNode.size();m++)
		{
			map = (RJPPCPortListWwnElement)port.PPCPortNode.get(m);
			RJCRunTime kTimer2 = new RJCRunTime();
			if(	kTimer2._memcmp( map.m_bWWN, wwn, 8)	)
			{
				port.PPCPortNode.remove(m);
				port.m_ListDataModel.remove(port.m_ListDataModel.search("ELM", map));
			}
		}
  }
  /**
   * Adds the entry to one port only, after stamping that port's ID and name, unless the port
   * already lists the WWN.
   */
  public void addWWNtoPortElementTreeTolist_Single(RJPPCPortPortElement port,RJPPCPortListWwnElement LSEMAP)
  {
	  	byte[] wwn=LSEMAP.m_bWWN;
		RJCRunTime kTimer = new RJCRunTime();
	    if(	!port.IsDraw	) port.selectNodeEX();
	    boolean flag = false;
	    for(int m=0;m<port.PPCPortNode.size();m++)
	    {
	 		RJCRunTime kTimer2 = new RJCRunTime();
			if(	kTimer2._memcmp( ((RJPPCPortListWwnElement)port.PPCPortNode.get(m)).m_bWWN, wwn, 8)	)flag=true;
		}
		if(	flag==false	)
		{
			LSEMAP.m_nPortID = port.m_nPortID;
			LSEMAP.m_szPortName = port.getName();
			port.PPCPortNode.add(LSEMAP);
		}
  }
  /**
   * Mirror of getWWNtoPortElementTree that searches only the non-target groups.
   */
  public ArrayList getWWNtoPortElementTree_NonTarget(byte[] wwn)
  {
    ArrayList list = new ArrayList();
    RJPPCPortPortElement port ;
    RJCRunTime kTimer = new RJCRunTime();
    RJHihTreeNode rootNode = getRootNode();
    for(int i=0;i<rootNode.getChildCount();i++)
    {
	    	RJHihTreeNode Node0, Node1, Node2;
    		Node0 = (RJHihTreeNode)rootNode.getChildAt(i);
    		for(int j=0;j<Node0.getChildCount();j++)
    		{
		    	Node1 = (RJHihTreeNode)Node0.getChildAt(j);
		    	if( Node1.getUserObject() instanceof RJPPCPortNonTargetElement )
		    	{
			    	for(int k=0;k<Node1.getChildCount();k++)
			    	{
				    	Node2 = (RJHihTreeNode)Node1.getChildAt(k);
				    	RJPPCPPCGWwnElement element = (RJPPCPPCGWwnElement) Node2.getUserObject();
				    	if(	kTimer._memcmp( element.m_bWWN, wwn, 8)	)
				    	{
				    		port = (RJPPCPortPortElement)Node0.getUserObject();
				    		list.add(port);
				    	}
				}
			}
		}
    }
    return list;
  }
  /**
   * For each port, a target node holding the old WWN is rewritten to the new WWN. If that port
   * matches the unique port ID the supplier's cache gives for the old WWN, a node holding the old
   * WWN is prepared and added to the port's other group, and nodes with the new WWN are removed
   * from it.
   */
  public void changePortWWNTree(int portid,byte[] oldwwn,byte[] newNwwn )
  {
	    ArrayList InnerList = new ArrayList();
	    RJCRunTime kTimer = new RJCRunTime();
	    RJPPCPPCGWwnElement newnode = null;
	    RJPPCPortPortElement port = null;
	    RJHihTreeNode rootNode = getRootNode();
	    RJHihTreeNode newnodeP = null;
	    RJHihTreeNode del = null;
	    for(int i=0;i<rootNode.getChildCount();i++)
	    {
		    	RJHihTreeNode Node0, Node1, Node2;
		    	// Reset per port, so removal in the other group happens only for a port whose
		    	// target group held the old WWN.
		    	boolean WWNChangeF = false;
	    		Node0 = (RJHihTreeNode)rootNode.getChildAt(i);
	    		for(int j=0;j<Node0.getChildCount();j++)
	    		{
			    	Node1 = (RJHihTreeNode)Node0.getChildAt(j);
			    	if( Node1.getUserObject() instanceof RJPPCPortTargetElement )
			    	{
				    	for(int k=0;k<Node1.getChildCount();k++)
				    	{
					    	Node2 = (RJHihTreeNode)Node1.getChildAt(k);
					    	RJPPCPPCGWwnElement element = (RJPPCPPCGWwnElement) Node2.getUserObject();
					    	if(	kTimer._memcmp( element.m_bWWN, oldwwn, 8)	)
					    	{
					    		WWNChangeF = true;
					    		port = (RJPPCPortPortElement) Node0.getUserObject();
					    			if(	port.matchingPortID(supplier.getCashPPCClass().getUniPortID(oldwwn))	)
					    			{
										newnode = new RJPPCPPCGWwnElement(ComUty.btos(oldwwn),supplier,table,null,null,port,null);
										newnode.setFixed(false);
										newnode.m_bWWN			= oldwwn;
										newnode.m_nPriority		= 1;
										newnode.m_szNickName	= "";
										newnode.m_New = true; // 初物のノード
										newnode.m_portelement = port;
										newnode.m_nPriority = 1;
									}
					    		element.m_bWWN = newNwwn;
					    		element.setName(ComUty.btos(newNwwn));
					    	}
					}
		    		}
		    		else
		    		{
				    		// This relies on the target group being visited before the other group
				    		// of the same port, since the node is prepared in the target branch.
				    		if(	newnode!=null	)
								{
											newnode.setFixed(false);
											newnode.m_bWWN			= oldwwn;
											newnode.m_szNickName	= "";
											newnode.setName(ComUty.btos(oldwwn));
		    								addObject( Node1,newnode );
		    								newnode = null;
		    					}
		    				if(	WWNChangeF	)
		    				{
						    	for(int k=0;k<Node1.getChildCount();k++)
						    	{
							    	Node2 = (RJHihTreeNode)Node1.getChildAt(k);
							    	RJPPCPPCGWwnElement element = (RJPPCPPCGWwnElement) Node2.getUserObject();
							    	if(	kTimer._memcmp( element.m_bWWN, newNwwn, 8)	)
							    	{
							    		removeNode(Node2);
							    	}
				    			}
		    				}
		    		}
				}
	    }
	    refresh();
  }
  /**
   * Delegates the WWN change in the group tree to the WWN tree panel.
   */
  public void changePPCGWWNTree(int portid,byte[] oldwwn,byte[] newwwn )
  {
	  	m_DlgMainPanel.getWWNTree().chgPPCGTreeWWNWWN(portid, oldwwn, newwwn );
  }
  /**
   * Delegates the WWN change in the group list to the WWN tree panel.
   */
  public void changePPCGWWNList(int portid,byte[] oldwwn,byte[] newwwn )
  {
	  	m_DlgMainPanel.getWWNTree().changeWWNWWNEX(portid, oldwwn, newwwn);
  }
  /**
   * Rewrites the list entries of ports whose target group still holds the old WWN and raises
   * m_chgWWNFlg on each.
   */
  public void changePortWWNList(int portid,byte[] oldwwn,byte[] newwwn )
  {
		ArrayList InnerList = new ArrayList();
	    RJCRunTime kTimer = new RJCRunTime();
	    RJHihTreeNode rootNode = getRootNode();
	    for(int i=0;i<rootNode.getChildCount();i++)
	    {
		    	RJHihTreeNode Node0, Node1, Node2;
	    		Node0 = (RJHihTreeNode)rootNode.getChildAt(i);
	    		for(int j=0;j<Node0.getChildCount();j++)
	    		{
			    	Node1 = (RJHihTreeNode)Node0.getChildAt(j);
			    	if( Node1.getUserObject() instanceof RJPPCPortTargetElement )
			    	{
			    		for(int k=0;k<Node1.getChildCount();k++)
				    	{
				    		Node2 = (RJHihTreeNode)Node1.getChildAt(k);
				    		RJPPCPPCGWwnElement element1 = (RJPPCPPCGWwnElement) Node2.getUserObject();
				    		if(	kTimer._memcmp( element1.m_bWWN, oldwwn, 8)	)
				    		{
				    			RJPPCPortPortElement port = (RJPPCPortPortElement) Node0.getUserObject();
				    			if(	!port.IsDraw	) port.selectNodeEX();
				    			RJPPCPortListWwnElement element = port.getPorttoListWWNElement(oldwwn);
				    			if(	element!=null	)
				    			{
				    				element.m_bWWN=newwwn;
				    				element.setName(ComUty.btos(newwwn));
				    				element.m_chgWWNFlg = true;
				    			}
					    	}
					}
			    	}
				}
	    }
  }
  /**
   * Acts only on a WWN the cached PPC data lists as in error. The error is cleared everywhere when
   * checkWWNStatus reports it resolved, or always when bFlag is true.
   */
  public void clinupWWNStatus(byte[] wwn,boolean bFlag)
  {
		RJHihTreeNodeObject RootObj=null;
		RJDataPPC ppcClass = supplier.getCashPPCClass();
		boolean change = false;
		if(	ppcClass.isErrWWN(wwn)	)
		{
			change = checkWWNStatus(wwn);
			System.out.println("WWN Status = "+change);
			if(	change|bFlag	)
			{
				ppcClass.deleteErrWWNList(wwn);
				clearPortTreeErrFlag(wwn);
				clearPortListErrFlag(wwn);
				m_DlgMainPanel.getWWNTree().clearPPCGTreeErrFlag(wwn);
				m_DlgMainPanel.getWWNTree().clearPPCGListErrFlag(wwn);
			}
		}

  }

  public void clinupWWNStatus(byte[] wwn)
  {
		clinupWWNStatus(wwn,false);
  }

  /**
   * Returns false only when the WWN is found both under some target group and under some other
   * group; any other case counts as resolved. For example, target on port 1 and non-target on port
   * 2 gives false.
   */
  public boolean checkWWNStatus(byte[] wwn)
  {
	    ArrayList InnerList = new ArrayList();
	    RJCRunTime kTimer = new RJCRunTime();
	    RJHihTreeNode rootNode = getRootNode();
	    boolean Target = false,NonTarget = false;
	    for(int i=0;i<rootNode.getChildCount();i++)
	    {
		    	RJHihTreeNode Node0, Node1, Node2;
	    		Node0 = (RJHihTreeNode)rootNode.getChildAt(i);
	    		for(int j=0;j<Node0.getChildCount();j++)
	    		{
			    	Node1 = (RJHihTreeNode)Node0.getChildAt(j);
			    	if( Node1.getUserObject() instanceof RJPPCPortTargetElement )
			    	{
				    	for(int k=0;k<Node1.getChildCount();k++)
				    	{
				    		Node2 = (RJHihTreeNode)Node1.getChildAt(k);
				    		RJPPCPPCGWwnElement element = (RJPPCPPCGWwnElement) Node2.getUserObject();
				    		if(	kTimer._memcmp( element.m_bWWN, wwn, 8)	)
							{
								Target = true;
							}
						}
				}
				else
				{
					for(int k=0;k<Node1.getChildCount();k++)
				    	{
				    		Node2 = (RJHihTreeNode)Node1.getChildAt(k);
				    		RJPPCPPCGWwnElement element = (RJPPCPPCGWwnElement) Node2.getUserObject();
				    		if(	kTimer._memcmp( element.m_bWWN, wwn, 8)	)
				    		{
								NonTarget = true;
							}
						}
					}
				}
		}
		if(	(Target&NonTarget)==false	)
		{
			return true;
		}
		else
			return false;
  }

  /**
   * Visits both groups of every port.
   */
  public void clearPortTreeErrFlag(byte[] wwn)
  {
	    ArrayList InnerList = new ArrayList();
	    RJCRunTime kTimer = new RJCRunTime();
	    RJHihTreeNode rootNode = getRootNode();
	    for(int i=0;i<rootNode.getChildCount();i++)
	    {
		    	RJHihTreeNode Node0, Node1, Node2;
	    		Node0 = (RJHihTreeNode)rootNode.getChildAt(i);
	    		for(int j=0;j<Node0.getChildCount();j++)
	    		{
			    	Node1 = (RJHihTreeNode)Node0.getChildAt(j);
			    		for(int k=0;k<Node1.getChildCount();k++)
			    		{
				    		Node2 = (RJHihTreeNode)Node1.getChildAt(k);
				    		RJPPCPPCGWwnElement element = (RJPPCPPCGWwnElement) Node2.getUserObject();
				    		if(	kTimer._memcmp( element.m_bWWN, wwn, 8)	)
							{
				    				//	ポートツリー直属にあったすべてのWWNエラーフラグを消去する処理を行う...				
				    				element.m_bAlert = false;
							}
						}
			    	}
	    }
  }

  /**
   * Resets the abnormal flag and sets black on the list entries of ports whose target group holds
   * the WWN.
   */
  public void clearPortListErrFlag(byte[] wwn)
  {
	    ArrayList InnerList = new ArrayList();
	    RJCRunTime kTimer = new RJCRunTime();
	    RJHihTreeNode rootNode = getRootNode();
	    for(int i=0;i<rootNode.getChildCount();i++)
	    {
		    	RJHihTreeNode Node0, Node1, Node2;
	    		Node0 = (RJHihTreeNode)rootNode.getChildAt(i);
	    		for(int j=0;j<Node0.getChildCount();j++)
	    		{
			    	Node1 = (RJHihTreeNode)Node0.getChildAt(j);
			    	if( Node1.getUserObject() instanceof RJPPCPortTargetElement )
			    	{
				    	for(int k=0;k<Node1.getChildCount();k++)
				    	{
				    		Node2 = (RJHihTreeNode)Node1.getChildAt(k);
				    		RJPPCPPCGWwnElement element = (RJPPCPPCGWwnElement) Node2.getUserObject();
				    		if(	kTimer._memcmp( element.m_bWWN, wwn, 8)	)
						    	{
							    		RJPPCPortPortElement port = (RJPPCPortPortElement)Node0.getUserObject();
							    		if(	!port.IsDraw	) port.selectNodeEX();
							    		RJPPCPortListWwnElement map = port.getPorttoListWWNElement(wwn);
							    		map.getAbno().setModify(false,Color.black);
							    }
							}
						}
					}
			}
  }
  /**
   * Returns every WWN node matching the first 8 bytes, from both groups of every port.
   */
  private ArrayList getNodeWWN(byte[] wwn)
  {
    ArrayList list = new ArrayList();
    RJCRunTime kTimer = new RJCRunTime();
    RJHihTreeNode rootNode = null;
    RJHihTreeNode Node0, Node1, Node2;
    rootNode = getRootNode();
	for(Enumeration cpath=rootNode.children();cpath.hasMoreElements();){
		Node0 = (RJHihTreeNode) cpath.nextElement();
		for(Enumeration cpath2=Node0.children();cpath2.hasMoreElements();){
			Node1 = (RJHihTreeNode) cpath2.nextElement();
			for(Enumeration cpath3=Node1.children();cpath3.hasMoreElements();){
				Node2 = (RJHihTreeNode) cpath3.nextElement();
			    RJPPCPPCGWwnElement element = (RJPPCPPCGWwnElement) Node2.getUserObject();
			    if(	kTimer._memcmp( element.m_bWWN, wwn, 8)	)
			    {
			    	list.add(Node2);
				}
		      }
		}
	}

    return list;
  }
}
