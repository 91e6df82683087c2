/*
 * Base panel for the LDEV Guard screens. Construction sets up the data manager, fonts, background
 * color and a common key listener, then tries to create the LDEV Guard data control; if that
 * fails, a message dialog is shown later on the event thread. The first successful showPanel
 * builds the subclass components once, calling createComponentsInstance and then buildLayout, and
 * registers the panel for apply-end notices. addNotify records the enclosing Applet and Frame in
 * the data manager, and the container callbacks attach the common key listener to qualifying
 * children. rmvObj removes these registrations and clears the panel.
 */
package lanvivan.client.ldevguard.gui;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.KeyListener;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.hpav.pav.RJMfChildPanel;
import lanvivan.client.ldevguard.dctl.RJDGDDataControl;
import lanvivan.client.ldevguard.dctl.RJDGDException;

public abstract class RJDGDComPanel extends RJComPanel implements RJMfChildPanel, ContainerListener, RJDGDApplyEndListener {

	private static final String	CLASSNAME = "RJDGDComPanel";

	/**
	 * Wraps static shared state (see RJDGDDataManager), so every panel reads the same base
	 * controller and LDEV Guard control; this reference is null after rmvObj.
	 */
	private volatile RJDGDDataManager			m_clsDataManager;
	private KeyListener							m_lsnCommonKeyListener;
	/**
	 * Set only after components were built without an exception, so a failed build is tried again
	 * on the next successful showPanel.
	 */
	private volatile boolean					m_bCreateComponents;

	private RJDGDShowWaitDialog					m_clsRequestShowWaitDialog;

	/**
	 * Non-null only while a waiting dialog is showing; openWaitDialog and closeWaitDialog keep
	 * this in step.
	 */
	private RJComWaitingDialog mrcwWaitingDialog = null;

	public RJDGDComPanel( RJDataControl rjdcData ) {
		super( rjdcData );
		initInstance( rjdcData );
	}

	public boolean showPanel( boolean bShow ) {
		RJDGDLogManager.putLog(
			1,
			getClass().getName() + ":" + CLASSNAME,
			"++++++++++++++++   Call showPanel( )   ++++++++++++++++"
		);

		boolean bRet = super.showPanel( bShow );

		// The wait cursor covers the component build and is reset to the default cursor on every
		// path out.
		setCursor( new Cursor( Cursor.WAIT_CURSOR ) );

		// A false result from the superclass means the panel was not shown, so nothing is built.
		if ( bRet && !m_bCreateComponents ) {
			RJDGDLogManager.putLog(
				5,
				getClass().getName() + ":" + CLASSNAME,
				"Create LDEV Guard Components."
			);

			try {
				invalidate();

				RJDGDDataControl clsDGDControl
									= m_clsDataManager.getDGDControler();
				if ( clsDGDControl != null ) {
					// rmvObj removes this registration again.
					clsDGDControl.addApplyEndListener(this);
				}
				createComponentsInstance();

				buildLayout();



				m_bCreateComponents	= true;
			} catch ( Exception e ) {
				e.printStackTrace(System.out);
				// The creation flag stays false here, so the next show retries the build.
				bRet = false;
			} finally {

				// Runs even after a failure, so any children added since invalidate are still laid
				// out.
				validate();
			}
		}

		setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );

		return bRet;
	}

	public void rmvObj() {

		RJDGDLogManager.putLog(
			1,
			getClass().getName() + ":" + CLASSNAME,
			"Call '" + "rmvObj( )" + "'"
		);

		// The dialog is closed first so it does not outlive the panel.
		if (mrcwWaitingDialog != null) {
			closeWaitDialog();
		}

		RJDGDDataControl clsDGDControl = m_clsDataManager.getDGDControler();
		if ( clsDGDControl != null ) {
			clsDGDControl.removeApplyEndListener(this);
		}

		removeContainerListener( this );

		removeKeyListener( m_lsnCommonKeyListener );
		m_lsnCommonKeyListener			= null;

		removeAll();
		m_clsDataManager				= null;

		setParent( null );
		setDataCtl( null );
		m_bCreateComponents				= false;

		super.rmvObj();
	}

	public RJDataControl getDataCtl() {
		return m_clsDataManager.getBaseControler();
	}

	public Color getBorderColor() {

		return RJDGDGuidanceManager.getColor(
			"COLOR_BACK_SELECTEDTAB"
		);
	}

	public Insets getInsets() {
		// Fixed 4-pixel margin on every side.
		return new Insets( 4, 4, 4, 4 );
	}

	public void openWaitDialog() {
		if (mrcwWaitingDialog == null) {
			// The parent is the nearest enclosing Frame, or null when the panel is not in one;
			// calling this while a dialog is open does nothing.
			mrcwWaitingDialog = RJComUty.getDefaultWaitingDialog(
				getDataCtl(), (java.awt.Frame)javax.swing.SwingUtilities.getAncestorOfClass( Frame.class, this ) );
			mrcwWaitingDialog.show();
		}
	}

	public void closeWaitDialog() {
		if (mrcwWaitingDialog != null) {
			mrcwWaitingDialog.dispose();
			mrcwWaitingDialog = null;
		}
	}

	protected abstract void createComponentsInstance();

	protected abstract void buildLayout();

	protected void finalize() throws Throwable {

		rmvObj();

		super.finalize();
	}

	/**
	 * Returns null once the data manager is gone after rmvObj; a missing frame is logged at level
	 * 7, but the dialog is still created with a null parent.
	 */
	protected JDialog getDefaultDialog() {
		RJDGDBaseDialog clsBaseDialog = null;

		if ( m_clsDataManager != null ) {
			Frame clsParentFrame = m_clsDataManager.getBaseFrame();
			if ( clsParentFrame == null )
				RJDGDLogManager.putLog(
					7,
					getClass().getName() + ":" + CLASSNAME,
					"Canot found [Frame] class."
				);
			clsBaseDialog = new RJDGDBaseDialog( clsParentFrame, true );
		}


		return clsBaseDialog;
	}

	protected abstract KeyListener getDefaultCommonKeyListener();

	private void initInstance( RJDataControl rjdcData ) {
		// Each construction replaces the static base controller seen by all panels.
		m_clsDataManager				= new RJDGDDataManager( rjdcData );

		RJDGDGuidanceManager.initGuidance();

		RJDGDDataControlFontModel fontModel = new RJDGDDataControlFontModel(rjdcData);
		RJDGDFontManager.getInstance().setFontModel(fontModel);

		// Called from this class's constructor, before any subclass field initializers or
		// constructor body run, so an implementation cannot depend on its own fields.
		m_lsnCommonKeyListener
			= getDefaultCommonKeyListener();

		addKeyListener( m_lsnCommonKeyListener );
		addContainerListener( this );

		setBackground( RJDGDGuidanceManager.getColor(
			"COLOR_BACK_PANEL"
		) );

		try {
			m_clsDataManager.createLDEVGaurdDataControl();
		} catch ( RJDGDException e ) {

			final RJDGDComPanel thisPanel = this;
			final RJDataMsg msgInf = getMsg(
				e.getPosition(), e.getCode()
			);



			// Deferred to the event thread so the dialog and endRequest run after construction;
			// msgInf is resolved now from the exception's position and code.
			SwingUtilities.invokeLater(
				new Runnable() {
					public void run() {
						RJDGDMessageManager.showMessageDialog(
							thisPanel,
							msgInf
						);
						endRequest( msgInf.getErrorLevel() );
					}
				}
			);

			e.printStackTrace( System.err );
		}
	}

	/**
	 * Does nothing when no LDEV Guard control is registered.
	 */
	protected void initializeLDEVGuardDataControl()
		throws RJDGDException
	{
		RJDGDDataControl clsDGDControl = m_clsDataManager.getDGDControler();
		if ( clsDGDControl != null ) {
			clsDGDControl.initStructure();
		}
	}

	/**
	 * Runs when the panel joins a displayable hierarchy, which the ancestor lookups below need.
	 */
	public void addNotify( ) {
		super.addNotify ();

		Container ctrApplet	= javax.swing.SwingUtilities.getAncestorOfClass
									( Applet.class, this );
		RJDGDLogManager.putLog(
			5,
			getClass().getName() + ":" + CLASSNAME,
			"Found Applet [" + ctrApplet + "]"
		);

		if ( ctrApplet != null ) {
			// setBaseApplet also rereads the applet's parameters, so the log level and memory
			// checking follow this applet.
			m_clsDataManager.setBaseApplet( (Applet)ctrApplet );
		}

		Container ctrFrame = javax.swing.SwingUtilities.getAncestorOfClass(
			Frame.class, this );

		RJDGDLogManager.putLog(
			5,
			getClass().getName() + ":" + CLASSNAME,
			"Found Frame [" + ctrFrame + "]"
		);

		// Stored even when null, which clears any frame found by an earlier panel.
		m_clsDataManager.setBaseFrame( (Frame)ctrFrame );
	}

	public void componentAdded( ContainerEvent cmpEvent ) {
		Component cmpAdd = cmpEvent.getChild();
		// Only direct children raise these events, so more deeply nested components do not get the
		// listener here.
		if ( cmpAdd instanceof RJDGDTransferKeyEventComponent ) {
			cmpAdd.addKeyListener( m_lsnCommonKeyListener );
		}
	}

	public void componentRemoved( ContainerEvent cmpEvent ) {
		Component cmpRemoved = cmpEvent.getChild();
		if ( cmpRemoved instanceof RJDGDTransferKeyEventComponent ) {
			cmpRemoved.removeKeyListener( m_lsnCommonKeyListener );
		}
	}

}
