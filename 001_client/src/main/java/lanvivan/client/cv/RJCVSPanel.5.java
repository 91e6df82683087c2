package lanvivan.client.cv;
import java.awt.event.MouseEvent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataCVS;
import lanvivan.serverex.data.DKCgetAllPG;

/**
 * Panel whose tree and table right-click menus are enabled only when the panel is writable and no
 * job is running.
 */
public class RJCVSPanel extends RJComPanel implements RJCVSMacro {

    //  path information
    private String   m_SelNodeName       = new String("");

    //  data information
    RJDataCVS        m_DataCVS;                  // DataCVS class reference

    //  flag
    boolean          m_ModifyFlg;                // Write permission (true=Permission)
    private boolean  m_CvsEdtFlg = false;
    /**
     * Static, so a running job blocks the popup menus in every instance of this panel, not just
     * this one.
     */
    private static boolean  m_ProgFlg = false;   // Job execution flag

    RJCVSCreateCVData        m_CVSCreateCVData;       // CreateCVData class reference

    //  Tree associate
    private boolean m_popDomain = false;
    TreePath        svTreePath;
    RJComDnDTree    m_Tree = new RJComDnDTree();

    //  Table associate
    RJComEETableModel m_TblModel;
    JTable          table = new JTable();

    //  Tree TreePopUpMenu
    JPopupMenu  TreePopupMenu  = new JPopupMenu();
    JPopupMenu  TreePopupMenu2 = new JPopupMenu();
    JPopupMenu  TreePopupMenu3 = new JPopupMenu();

    //  Table TreePopUpMenu
    JPopupMenu  TblPopupMenu   = new JPopupMenu();
    JMenuItem   MenuVolToSpace = new JMenuItem   ();
    JMenuItem   MenuPG         = new JMenuItem   ();
    JMenuItem   MenuTblShred   = new JMenuItem   ();
    JMenuItem   MenuFreeInstallCV   = new JMenuItem   ();
    JMenuItem   MenuTblFormat  = new JMenuItem   ();
    JMenuItem   MenuBlockade   = new JMenuItem   ();
    JMenuItem   MenuRestore    = new JMenuItem   ();

    JMenuItem   MenuAllForm    = new JMenuItem   ();
    JMenuItem   MenuCBW        = new JMenuItem   ();

    DKCgetAllPG m_selAllPG;

    // PopUp AP controll
    int         m_TreeDG;
    int         m_TreePG;
    int         m_TreeVDEV;

    javax.swing.tree.TreePath PopSelPath;                // selection path
    boolean                   PopSelFocus;


	/**
	 * tree_mouseReleased.
	 */
	void tree_mouseReleased(MouseEvent e) {

		String s = "";
		String s2;
		int x = e.getX();
		int y = e.getY();
		JPopupMenu box = new JPopupMenu();

		// Checked on release because some platforms report the popup trigger only on mouse
		// release; the new menu is used only to ask the look and feel.
		if( box.isPopupTrigger(e) ) {

			//  Onward destination change when Controller reference is popped
			m_Tree = (RJComDnDTree) e.getComponent();

			// Returns the nearest row even when the click is below the last row, so only an empty
			// tree gives null.
			PopSelPath = m_Tree.getClosestPathForLocation(x, y);
			svTreePath = m_Tree.getSelectionPath();

			//  Node menus only when a path is hit, writable and no job is running
			if ( PopSelPath != null && m_ModifyFlg && !m_ProgFlg ) {

				int status = m_Tree.getStatus(PopSelPath);

				if ( status == 3 ) {          // CV path is right-clicked.

					// Select the clicked path first so the popup acts on it; this selection fires
					// tree_valueChanged, which refreshes the table.
					if ( svTreePath == null ) {
						m_Tree.setSelectionPath(PopSelPath);
					} else {
						if (!svTreePath.equals(PopSelPath)) {
							m_Tree.setSelectionPath(PopSelPath);
						}
					}

					// Read again, because the selection may have just changed.
					PopSelPath = m_Tree.getClosestPathForLocation(x, y);
					svTreePath = m_Tree.getSelectionPath();

					m_Tree.getPathBounds(PopSelPath);
					PopSelFocus = m_Tree.isPathSelected(PopSelPath);

					if ( PopSelFocus == true ) {
						DefaultMutableTreeNode popnode =
						(DefaultMutableTreeNode) svTreePath.getLastPathComponent();

						if ( popnode.getUserObject() != null ) {

							s = popnode.getUserObject().toString();

							int length = s.length();
							int LowerGroup, UpperGroup, UpperRegion;

							// Expects text like "1-5-(12)": first '-' at 1, second at 3, region
							// read from 5 up to ')' at 7, giving "12".
							LowerGroup = s.indexOf("-");           // LowerGroup
							if ( LowerGroup < 0 ) return;         // Skip
							int i = LowerGroup+1;
							UpperGroup = s.indexOf("-",i );       // UpperGroup

							int[] int_ExGrp = getStringtoExGrpID(s);
							// A zero upper group means the node has no group to act on, so no menu
							// is shown.
							if ( int_ExGrp[1] == 0 ) return;      // Skip
							//  0 : LowerGroup Value
							//  1 : UpperGroup Value


							int j = UpperGroup+2;
							int k = s.indexOf(")");              // UpperRegion
							s2 = s.substring(j,k);               // UpperRegion
							UpperRegion = Integer.parseInt(s2);

							if ( UpperRegion < 0 ) return;

							// EmulationType  getting
							String baseEmuType = m_DataCVS.getBaseEmulationType(int_ExGrp[0], int_ExGrp[1], UpperRegion);
							// Set before the menu is built and shown.
							m_CVSCreateCVData.SetBaseEmuType(baseEmuType);

							// TreePopUpMenu  Displaying
							DisplayPopUP(0, int_ExGrp[0], int_ExGrp[1], UpperRegion, null);

							// The next selection event skips the table refresh and then clears
							// this flag.
							m_popDomain = true;

							TreePopupMenu.show(e.getComponent(), e.getX(), e.getY());

						}
					}

					else {
						//  When the path is not focused, it returns.
						return;
					}

				} else if ( status == 2 ) {
					PopSelPath = m_Tree.getClosestPathForLocation(x, y);
					svTreePath = m_Tree.getSelectionPath();

					m_Tree.getPathBounds(PopSelPath);
					PopSelFocus = m_Tree.isPathSelected(PopSelPath);

					if ( PopSelFocus == true ) {
						DefaultMutableTreeNode popnode = (DefaultMutableTreeNode) svTreePath.getLastPathComponent();

						if ( popnode.getUserObject() != null ) {
							s = popnode.getUserObject().toString();

							int length = s.length();
							int LowerGroup;

							LowerGroup = s.indexOf("-");           // LowerGroup
							if ( LowerGroup < 0 ) return;  // Skip
							// For "1-4 X" the lower group is "1" and the upper group is "4", read
							// up to the first space after '-'.
							String sLowerGroup = s.substring(0,LowerGroup);

							s2 = s.substring(0,LowerGroup);
							int LowerRegion = s.indexOf(" ",LowerGroup+1); // LowerRegion

							if ( LowerRegion < 0 ) return;

							int Epos2 = s2.indexOf("E");
							int Vpos2 = s2.indexOf("V");

							if (Epos2 != -1 || Vpos2 != -1) {
								// Don't open PG* VDKC when right-clicking D*E* and D*V*
								return;
							}

							int i = LowerGroup+1;
							String sUpperGroup = s.substring(i,LowerRegion);

							m_selAllPG = getPGtoRepPG( Integer.parseInt(sLowerGroup), 
							                           Integer.parseInt(sUpperGroup) );

							// Menu is shown only when connected PGs exist; otherwise the item is
							// just disabled and nothing pops up.
							if ( (m_selAllPG.connectedPG.length) > 0 ) {
								MenuPG.setEnabled(true);
								TreePopupMenu2.show(e.getComponent(), e.getX(), e.getY());
							} else {
								MenuPG.setEnabled(false);
							}
						}
					}

				} else if ( status == 0 ) {
					// Menu is always shown here; each item is enabled only when its check passes.
					if( MakeAllFormData() ) {
						MenuAllForm.setEnabled(true);
					} else {
						MenuAllForm.setEnabled(false);
					}
					if( chkAllCBW() ) {
						MenuCBW.setEnabled(true);
					} else {
						MenuCBW.setEnabled(false);
					}

					TreePopupMenu3.show(e.getComponent(), e.getX(), e.getY());
				}

			} else if ( m_Tree.getStatus(PopSelPath) == 2 ) {
				PopSelPath = m_Tree.getClosestPathForLocation(x, y);
				svTreePath = m_Tree.getSelectionPath();

				m_Tree.getPathBounds(PopSelPath);
				PopSelFocus = m_Tree.isPathSelected(PopSelPath);

				if ( PopSelFocus == true ) {
					DefaultMutableTreeNode popnode = (DefaultMutableTreeNode) svTreePath.getLastPathComponent();

					if ( popnode.getUserObject() != null ) {
						int ExGrp[] = getStringtoExGrpID(popnode.getUserObject().toString());
						m_selAllPG = getPGtoRepPG( ExGrp[0], ExGrp[1] );

						// Unlike the writable branch, a null result is tolerated here.
						if ( m_selAllPG != null &&
					             (m_selAllPG.connectedPG.length) > 0 ) {
							MenuPG.setEnabled(true);
							TreePopupMenu2.show(e.getComponent(), e.getX(), e.getY());
						} else {
							MenuPG.setEnabled(false);
						}
					}
				}
			}
		}
	}



	/**
	 * table_mouseReleased.
	 */
	void table_mouseReleased(MouseEvent e) {

		int[] selectedRows;

		JPopupMenu      box  = new JPopupMenu();
		int x = e.getX();
		int y = e.getY();
		int ExGrp = 1;
		int InDKC = 1;
	
		if( box.isPopupTrigger(e) ) {
			table = (JTable) e.getComponent();
	
			//  Don't pop up when no row is selected
			if(table.getSelectedRowCount() == 0 ) return;
	            
	            
			//  Poping is ignored in Lock path
			if ( !m_ModifyFlg ) return;
			
			//  Poping is ignored when job is running
			if ( m_ProgFlg ) return;
	
			selectedRows = table.getSelectedRows();
	
			// AP restriction
			if ( selectedRows.length == 0 ) {
				return;
			}

			if ( m_CvsEdtFlg ) {
			}
	
			// TableMenu displaying
			DisplayPopUP(1, m_TreeDG, m_TreePG, m_TreeVDEV, table);
	
			// Recreating MainMenu
			TblPopupMenu.removeAll();  
			TblPopupMenu.add(MenuVolToSpace);
			TblPopupMenu.add(MenuFreeInstallCV);
			TblPopupMenu.add(MenuTblFormat);
			TblPopupMenu.add(MenuTblShred);
			TblPopupMenu.addSeparator();
			TblPopupMenu.add(MenuBlockade);
			TblPopupMenu.add(MenuRestore);
			
			TblPopupMenu.show(e.getComponent(), e.getX(), e.getY());
	
	    }
	}
	


	/**
	 * tree_valueChanged.
	 *
	 * @param	e  TreeSelectionEvent.
	 */
	void tree_valueChanged(TreeSelectionEvent e) {

		m_Tree = (RJComDnDTree) e.getSource();

		//  Don't refresh Table when from PopMenu
		if ( m_popDomain==false ) {

			//  Skip when whitespace is clicked
			DefaultMutableTreeNode node =
			(DefaultMutableTreeNode) m_Tree.getLastSelectedPathComponent();
			if ( node == null ) return;
		    
			//  Getting pathname
			if ( node.getUserObject() != null) {
				m_SelNodeName = node.getUserObject().toString();

				if (m_TblModel != null) {
					clearTableData(m_TblModel);
				}
				
				DspTableData(m_SelNodeName);
			}
		}

		// Cleared on every event, so at most one selection change skips the refresh.
		m_popDomain = false;
	}

}
