/*
 * Builds a two-tab function panel whose first tab holds the pair child panel and whose second
 * holds the RCU child panel; both share one RJRmcpDataControl. Lifecycle calls such as showPanel,
 * refresh, setModify, chgChk and rmvChk are forwarded to the child in selectedTabNumber. A tab
 * switch first asks the tab being left, then renews and shows the new one, and reselects the old
 * tab if any step fails. tabChangeFlag makes the change listener ignore events while it is set.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;

/**
 * 概要		: ファンクション処理画面<br>
 *
 */
public class RJHodmFuncPanel extends RJComFuncPanel {
	/** Set while this class changes the tab itself, so the change event is ignored. */
	int tabChangeFlag = 0;
	int selectedTabNumber = 0;
	JTabbedPane horcTabPane = new JTabbedPane();
	/** 0: pair tab, 1: RCU tab. */
	RJRmcpComPanel[] horcChildPanels = new RJRmcpComPanel[2];
	RJRmcpGuide RJHodmGuide;
	RJRmcpDataControl rdc;

	/**
	 * 概要		: コンストラクタ<br>
	 *
	 * @param data データ管理層へのアクセッククラス
	 */
	public RJHodmFuncPanel( RJDataControl data ) {
		super( data );
		RJHodmGuide = new RJRmcpGuide( 3 );
		rdc = new RJRmcpDataControl( data, RJHodmGuide );
		try {
			// Guidance strings are loaded here, before the tab titles below read them.
			RJHodmGuide.getGUIStr( data );
			horcChildPanels[0] = new RJHodmChildPanelPair( rdc );
			horcChildPanels[0].setParent( this );
			horcChildPanels[1] = new RJHrcChildPanelRCU( rdc );
			horcChildPanels[1].setParent( this );

			setBackground( RJRmcpGuide.TAB_BaseBgClr.getColor() );
			setSize( new Dimension( 800, 600 ) );
			setLayout( new BorderLayout() );
			horcTabPane.setFont( RJComFont.ppTabFont );
			horcTabPane.setBackground( RJRmcpGuide.PAIR_TAB_BGCLR.getColor() );
			horcTabPane.setPreferredSize( new Dimension( 800, 600 ) );
			add( horcTabPane, BorderLayout.CENTER );
			// When this start option is off, the tabs stay empty, no listener is added and the
			// pane is hidden, but both child panels already exist.
			if ( !getDataCtl().getStartParamClass().getTABOption( 10, 1 ) ) {
				horcTabPane.setVisible( false );
				return;
			}
			horcTabPane.add( horcChildPanels[0], RJRmcpGuide.GuidstrPairOperation.getGuidance() );
			horcTabPane.setForegroundAt( 0, RJRmcpGuide.PAIR_SEL_TAB_FGCLR.getColor() );
			horcTabPane.setBackgroundAt( 0, RJRmcpGuide.PAIR_SEL_TAB_BGCLR.getColor() );
			horcTabPane.add( horcChildPanels[1], RJRmcpGuide.GuidstrRCUOperationTitle.getGuidance() );
			horcTabPane.setForegroundAt( 1, RJRmcpGuide.RCU_TAB_FGCLR.getColor() );
			horcTabPane.setBackgroundAt( 1, RJRmcpGuide.RCU_TAB_BGCLR.getColor() );
			horcTabPane.addChangeListener( new ChangeListener() {
				public void stateChanged( ChangeEvent e ) {
					horcTabChanged();
				}
			} );
		} catch ( Exception e ) {
			// A failure is only printed, so the panel may be left half built with null child
			// slots.
			e.printStackTrace();
		}
	}

	/**
	 * The tab left may refuse the change; the new tab is shown after its data were renewed, or
	 * the selection goes back.
	 */
	void horcTabChanged() {
		if ( tabChangeFlag == 1 ) {
			return;
		}
		int index = horcTabPane.getSelectedIndex();
		// The && chain short-circuits: if the old tab refuses chgTab, the new tab is neither
		// renewed nor shown.
		boolean rtn = horcChildPanels[selectedTabNumber].chgTab()
			&& horcChildPanels[index].renewData()
			&& horcChildPanels[index].showPanel( true );
		if ( !rtn ) {
			// setSelectedIndex fires stateChanged again synchronously; the flag makes that nested
			// call return at once instead of re-running the checks.
			tabChangeFlag = 1;
			horcTabPane.setSelectedIndex( selectedTabNumber );
			tabChangeFlag = 0;
			return;
		}
		horcTabPane.setForegroundAt( selectedTabNumber, selectedTabNumber == 0 ? RJRmcpGuide.PAIR_TAB_FGCLR.getColor() : RJRmcpGuide.RCU_TAB_FGCLR.getColor() );
		horcTabPane.setBackgroundAt( selectedTabNumber, selectedTabNumber == 0 ? RJRmcpGuide.PAIR_TAB_BGCLR.getColor() : RJRmcpGuide.RCU_TAB_BGCLR.getColor() );
		horcTabPane.setForegroundAt( index, index == 0 ? RJRmcpGuide.PAIR_SEL_TAB_FGCLR.getColor() : RJRmcpGuide.RCU_SEL_TAB_FGCLR.getColor() );
		horcTabPane.setBackgroundAt( index, index == 0 ? RJRmcpGuide.PAIR_SEL_TAB_BGCLR.getColor() : RJRmcpGuide.RCU_SEL_TAB_BGCLR.getColor() );
		selectedTabNumber = index;
	}

	public boolean showPanel( boolean flag ) {
		setEnableGLPRCmb( false );
		try {
			return horcChildPanels[selectedTabNumber].showPanel( flag );
		} finally {
			// The finally block re-enables the top frame even when the child's showPanel throws.
			horcChildPanels[selectedTabNumber].setEnabledTopFrame( true );
		}
	}

	public boolean refresh() {
		return horcChildPanels[selectedTabNumber].refresh();
	}

	public boolean setModify( boolean flag ) {
		boolean rtn = horcChildPanels[selectedTabNumber].setModify( flag );
		// Data is renewed only when modify mode was turned on and the child accepted it.
		if ( flag && rtn ) {
			horcChildPanels[selectedTabNumber].renewData();
		}
		return rtn;
	}

	public boolean chgChk() {
		return horcChildPanels[selectedTabNumber].chgChk();
	}

	public boolean rmvChk() {
		boolean rtn = horcChildPanels[selectedTabNumber].rmvChk();
		if ( rtn ) {
			// The flag is left set after a successful removal check, so later tab events return at
			// the first check in horcTabChanged.
			tabChangeFlag = 1;
		}
		return rtn;
	}

	public void rmvObj() {
		for ( int i = 0; i < horcChildPanels.length; i++ ) {
			// Slots can be null if construction failed partway.
			if ( horcChildPanels[i] != null ) {
				horcChildPanels[i].rmvObj();
			}
		}
	}

	public RJComPanel getActiveComPanel() {
		// getSelectedIndex is -1 when no tabs were added, so the pair panel is returned instead.
		return horcChildPanels[horcTabPane.getSelectedIndex() < 0 ? 0 : horcTabPane.getSelectedIndex()];
	}
}
