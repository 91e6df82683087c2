/*
 * Stacks a port tree panel, an add-WWN button and a WWN tree panel in one grid-bag column, and
 * copies a WWN from the port tree into the WWN tree when the button is pressed. Both trees are
 * built in jbInit from the dialog panel's table, so the null dialog panel given by the no-argument
 * constructor ends jbInit with an exception that is only printed. The button handler reads both
 * selections through the dialog panel, records the source port on the port tree, hands a clone to
 * the WWN tree and sets the button state from the result.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.tree.TreePath;

import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihPanel;
import lanvivan.client.monitor.ppc.setport.RJPPCPortPortElement;
import lanvivan.client.monitor.ppc.setport.RJPPCPortPriorityWWNPortTreePanel;
import lanvivan.client.monitor.ppc.setwwn.RJPPCPPCGWwnElement;
import lanvivan.client.monitor.ppc.setwwn.RJPPCPPCThreUnitComboBox;
import lanvivan.client.monitor.ppc.setwwn.RJPPCPortPriorityWWNWWNTreePanel;

public class RJPPCPortPriorityWWNTreeMainPanel extends RJHihPanel {

    private BorderLayout thisLayout = new BorderLayout();
    private Border centerBorder;
    private static final int TOP_PANEL_HEIGHT = 280;
    private Border topBorder;
    private Border treeBorder;

    private static final int TREE_PANEL_WIDTH =240;

    public RJPPCPortPriorityWWNPanel m_DlgMainPanel = null;

    private RJPPCPortPriorityWWNWWNTreePanel	PPCPortPriorityWWNWWNTreePanel;
    private RJPPCPortPriorityWWNPortTreePanel	PPCPortPriorityWWNPortTreePanel;

    public JButton						m_DDButton		=null;

    public RJPPCPortPriorityWWNTreeMainPanel() {
        this(null, null);
    }

    public RJPPCPortPriorityWWNTreeMainPanel(
	RJHihDataSupplier		supplier,
	RJPPCPortPriorityWWNPanel	DlgMainPanel) {

        super(supplier);
        m_DlgMainPanel = DlgMainPanel;
        try {
         	jbInit();

        }
        catch (Exception e) {
	    e.printStackTrace();
	}
    }

    void jbInit() throws Exception {
	setLayout( new BorderLayout() );
        setBorder(BorderFactory.createEmptyBorder(4,8,8,4));
        setPreferredSize(new Dimension(230,350));

        setBackground(RJHihGuidance.color("PPCSet/PPCSET_WWN_MAINTREEPANEL_BGCOLOR"));

	JPanel panel = new JPanel( new BorderLayout() );
	panel.setOpaque(false);

	m_DDButton = new JButton();
	    m_DDButton
	        .setText(RJHihGuidance.text("PPCSet/PPCSET_ADDWWN_BUTTON_TEXT"));
	    m_DDButton.setFont(RJHihDef.boldFont);
	    m_DDButton
	        .setToolTipText(RJHihGuidance.text("PPCSet/PPCSET_ADDWWN_BUTTON_Tip"));
	    m_DDButton.setBounds(new Rectangle(100, 271, 120, 15));
	    m_DDButton.setForeground(RJHihGuidance.color("PPCSet/PPCSET_ADDWWN_BUTTON_TEXT"));
	    m_DDButton.setBackground(RJHihGuidance.color("PPCSet/PPCSET_ADDWWN_BUTTON_BgClr"));
	    m_DDButton.setEnabled(false);
	    m_DDButton.addActionListener(new ActionListener()
	    {
	        public void actionPerformed(ActionEvent e)
	        {
	            DDButton_actionPerformed(e);
	        }
	    });

        // Each tree panel shares the dialog's table and gets its own list type: 2 for the WWN tree
        // and 3 for the port tree; showPanel later compares the table's list type against 2.
        PPCPortPriorityWWNWWNTreePanel
        	=
				new RJPPCPortPriorityWWNWWNTreePanel
					(
		                supplier,
		                m_DlgMainPanel,
		                m_DlgMainPanel.GetTable(),
		                2	 //  m_nListType
		            );
		this.PPCPortPriorityWWNPortTreePanel
			=
				new RJPPCPortPriorityWWNPortTreePanel
					(
		                supplier,
		                m_DlgMainPanel,
		                m_DlgMainPanel.GetTable(),
		                3	 //  m_nListType
		            );

        GridBagLayout 			gbl1 = new GridBagLayout();
        GridBagConstraints 		gbc1 = new GridBagConstraints();
        panel.setLayout(gbl1);

        gbc1.fill = GridBagConstraints.BOTH;
    	gbc1.insets = new Insets(0, 0, 0, 0);
    	// The port tree fills rows 0 to 4; both trees get weighty 1.0, so they split extra height
    	// equally while the button row keeps its preferred height.
    	gbc1.gridx = 0; gbc1.gridy = 0; gbc1.gridwidth = 1; gbc1.gridheight = 5;
    	gbc1.weightx = 1.0d; gbc1.weighty = 1.0d;
        gbl1.setConstraints(this.PPCPortPriorityWWNPortTreePanel, gbc1);
    	panel.add(this.PPCPortPriorityWWNPortTreePanel);

    	// gbc1 is reused, so fill BOTH and weightx 1.0 carry over: the button stretches across the
    	// width minus 40 pixels on each side.
    	gbc1.insets = new Insets(2, 40, 2, 40);
    	gbc1.gridx = 0; gbc1.gridy = 5; gbc1.gridwidth = 1; gbc1.gridheight = 1;
    	gbc1.weighty = 0.0d;
    	gbl1.setConstraints(this.m_DDButton, gbc1);
    	panel.add(this.m_DDButton);

    	gbc1.insets = new Insets(0, 0, 0, 0);
    	gbc1.gridx = 0; gbc1.gridy = 6; gbc1.gridwidth = 1; gbc1.gridheight = 5;
    	gbc1.weightx = 1.0d; gbc1.weighty = 1.0d;
        gbl1.setConstraints(this.PPCPortPriorityWWNWWNTreePanel, gbc1);
    	panel.add(this.PPCPortPriorityWWNWWNTreePanel);

        // No constraint is given, so the column goes into CENTER and takes all the space inside
        // the 4,8,8,4 empty border.
        add(panel);
    }

    public boolean showPanel(boolean show)
		{
			// A table list type of 2 shows the port tree first; any other type shows the WWN tree
			// first; both trees get the same flag.
			if (
					m_DlgMainPanel.
						GetTable().getListType()
							==
								2
			) {
                this.PPCPortPriorityWWNPortTreePanel.showPanel(show);
				this.PPCPortPriorityWWNWWNTreePanel.showPanel(show);
			} else {
                this.PPCPortPriorityWWNWWNTreePanel.showPanel(show);
				this.PPCPortPriorityWWNPortTreePanel.showPanel(show);
			}

        // Focus runs from the port tree to the button and then to the WWN tree, top to bottom as
        // laid out.
        RJHihDataSupplier
        	.setNextFocus
        		(
        			this.PPCPortPriorityWWNPortTreePanel,
        			this.m_DDButton
        		);
        RJHihDataSupplier
        	.setNextFocus
        		(
        			this.m_DDButton,
        			this.PPCPortPriorityWWNWWNTreePanel
        		);

	return true;
    }

    public boolean
    SetApplyData()
		{
			// Only the port tree's apply result is returned; the WWN tree is not asked.
			return this.PPCPortPriorityWWNPortTreePanel.SetApplyData();
		}

    public RJPPCPPCThreUnitComboBox
    	GetAllThreComboBox()
			{
			    // Goes through the dialog panel rather than either tree, and returns null without
			    // a dialog panel.
			    if(m_DlgMainPanel != null)
			    	return m_DlgMainPanel.GetAllThreComboBox();
			    return null;
			}

    public RJPPCPortPriorityWWNWWNTreePanel getWWNTree() {
	return this.PPCPortPriorityWWNWWNTreePanel;
    }

    public RJPPCPortPriorityWWNPortTreePanel getPortTree() {
	return this.PPCPortPriorityWWNPortTreePanel;
    }

    public JButton getAddWWNButton() {
	return this.m_DDButton;
    }

    public void DDButton_actionPerformed(ActionEvent e)
    		{
    			// get selected port
			    TreePath	portTreePath =
			    				m_DlgMainPanel
			    					.getPortTree()
			    						.getTree()
			    							.getSelectionPath();
			    // With no port-tree or WWN-tree selection, the handler returns early and leaves
			    // the button as it is.
			    if (portTreePath == null)
			    	return;
			    RJHihTreeNode
			    	portTreeNode =
			    				(RJHihTreeNode)portTreePath.getLastPathComponent();

			    // get selected wwn
			    RJPPCPortPortElement 	selectedPPCPortElement;
			    TreePath 				wwnTreePath =
			    							m_DlgMainPanel
			    								.getWWNTree()
			    									.getTree()
			    										.getSelectionPath();
				if (wwnTreePath == null)
					return;
				RJHihTreeNode
					wwnTreeNode =
						(RJHihTreeNode)wwnTreePath.getLastPathComponent();

				// Takes the element two levels above the selected node: for a path [root, P, X,
				// W], two getParentPath calls leave [root, P], whose last component is P. The
				// selection must be that deep and P must hold an RJPPCPortPortElement, or this
				// line throws.
				selectedPPCPortElement =
					(RJPPCPortPortElement)
						(
							((RJHihTreeNode)(
				   							 portTreePath
				   							  .getParentPath()
				   							  .getParentPath()
				   							  .getLastPathComponent()
				   						 )).getUserObject()
				   		 );

				// remember the port the dragged WWN belongs to
				m_DlgMainPanel.
					getPortTree().
						m_DragItemPortElement = selectedPPCPortElement;

				// The selected port-tree node itself must hold an RJPPCPPCGWwnElement; its clone,
				// not the node's own object, is what the WWN tree receives.
				Object
					wwnElement =
							(RJPPCPPCGWwnElement)(
				   								 (RJHihTreeNode)(
				   									portTreePath
				   										.getLastPathComponent()
				   								 )
				   							).getUserObject();

				Object
					newElement =
						((RJPPCPPCGWwnElement)wwnElement)
							.clone();
				// DnDButton_Proc gets the WWN-tree selection path and the clone, and its boolean
				// result decides the follow-up.
				if (
						m_DlgMainPanel.
							getWWNTree().
								DnDButton_Proc
									(
										wwnTreePath,
										newElement
									)
				) {
					// On success, the port-tree selection is cleared and the button is disabled;
					// on failure, the button is set enabled.
					m_DlgMainPanel.
						getPortTree().
							getTree().
								setSelectionPath(null);
					m_DlgMainPanel.
						getAddWWNButton().
							setEnabled(false);
				} else {
					m_DlgMainPanel.
						getAddWWNButton().
							setEnabled(true);
				}
    		}

    public void
		refresh()
			{
				// Clears the selection in both of this panel's own trees.
				PPCPortPriorityWWNWWNTreePanel.clearSelectedPath();
				PPCPortPriorityWWNPortTreePanel.clearSelectedPath();
			}
}
