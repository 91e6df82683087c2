/*
 * Closing listener for a window tied to a data control. It disposes the window and, only if a file
 * was uploaded, adds the uploaded files to the pattern list, queues the error detail dialog when
 * errors exist, and reloads the key tree. After that, operator settings are stored and a repaint
 * is queued whether or not the upload handling failed.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

import lanvivan.client.data.RJDataMsg;
import lanvivan.client.ldevguard.dctl.RJDGDDataControl;
import lanvivan.client.ldevguard.dctl.RJDGDErrInfo;
import lanvivan.client.ldevguard.dctl.RJDGDException;

class RJDGDMainPanel$35 extends WindowAdapter {

	
	RJDGDMainPanel$35(RJDGDMainPanel rjdgdmainpanel, RJDGDDataControl rjdgddatacontrol) {
		super();
		this.panel = rjdgdmainpanel;
		this.controler = rjdgddatacontrol;
	}

	public void windowClosing(WindowEvent windowevent) {
		// The window is disposed first, so it is gone even if the upload handling below throws.
		windowevent.getWindow().dispose();
		try {
			if (controler.isFileUploaded()) {
				controler.addUploadFilesToPatternList();
				RJDGDErrInfo arjdgderrinfo[] = controler.getErrInfo();
				if (arjdgderrinfo != null && arjdgderrinfo.length > 0) {
					// Because this listener runs on the event thread, the queued error dialog
					// opens only after this method, including the tree reload, has finished.
					SwingUtilities.invokeLater(new RJDGDMainPanel$36(this));
				}
				try {
					// The selection listener is detached while the tree reloads, so that
					// refreshData and setSelectionRow do not trigger the panel's selection
					// handling. The last selected row is then restored.
					panel.m_clsKeyTree.removeTreeSelectionListener(panel.m_clsThisMainPanel);
					panel.m_clsKeyTree.refreshData();
					panel.m_clsKeyTree.setSelectionRow(panel.m_iLastSelectedFile);
					panel.m_clsKeyTree.addTreeSelectionListener(panel.m_clsThisMainPanel);
				} catch (RJDGDRefreshDataException rjdgdrefreshdataexception1) {
					panel.processRefreshDataException(rjdgdrefreshdataexception1);
				}
				panel.scrollToBottom(panel.m_clsKeyTreeScroll);
				panel.m_btnExtendedFile.setEnabled(false);
				panel.m_clsKeyTree.requestFocus();
			}
		} catch (RJDGDException rjdgdexception) {
			// An RJDGDException from the upload steps is shown as a message dialog, and its error
			// level is passed to endRequest.
			RJDataMsg rjdatamsg = panel.m_clsThisMainPanel.getMsg(rjdgdexception.getPosition(), rjdgdexception.getCode());
			RJDGDMessageManager.showMessageDialog(panel.m_clsThisMainPanel, rjdatamsg);
			panel.m_clsThisMainPanel.endRequest(rjdatamsg.getErrorLevel());
			return;
		} finally {
			// Any failure while storing settings is ignored, so the repaint below is still queued.
			try {
				controler.storeOperatorSettings(RJDGDMainPanel.PROPERTY_FILENAME, RJDGDMainPanel.PROPERTY_HEADER);
			} catch (Exception exception) {
			}
			SwingUtilities.invokeLater(new RJDGDMainPanel$37(this));
		}
	}

	private final RJDGDDataControl controler;

	final RJDGDMainPanel panel;
}
