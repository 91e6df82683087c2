package lanvivan.client.openldevguard.gui.main;

import java.awt.Color;
import java.util.Collection;
import java.util.List;

import javax.swing.JPanel;

import lanvivan.client.com.RJComPanel;
import lanvivan.client.openldevguard.dctl.RJODGDApplyEndListener;
import lanvivan.client.openldevguard.gui.DataControlWrapper;
import lanvivan.client.openldevguard.gui.OpenLDEVGuardException;

/**
 * The access of the LDEV Guard main panel to its data: volumes, guidance and the apply.
 */
public interface OpenLDEVGuardDataControlWrapper extends DataControlWrapper {

	boolean dummyCancel(RJComPanel panel);

	boolean dummyRefresh(RJComPanel panel);

	boolean dummyRmvChk(RJComPanel panel);

	boolean dummySetModify(RJComPanel panel, boolean flag);

	void dummyRefreshEndChk(RJComPanel panel, int row, int col, boolean flag);

	void dummyShowApplyEndMsg(RJComPanel panel);

	/** Reads every volume's settings from the subsystem again. */
	void initializeAllData() throws OpenLDEVGuardException;

	boolean isEnabledExpirationLock();

	boolean isShredProcessing();

	boolean hasModified();

	JPanel createLeftArrowPanel();

	JPanel createRightArrowPanel();

	ErrorInformationWrapper[] getApplyErrors();

	CUWrapper[] getMountedCUs() throws OpenLDEVGuardException;

	LDEVWrapper[] getAllLDEVs() throws OpenLDEVGuardException;

	LDEVWrapper[] getAllLDEVs(CUWrapper cu) throws OpenLDEVGuardException;

	/** Returns the pending operation (see ViewDefine.convertToOperationString). */
	int getOperationState();

	boolean getExpirationLockState();

	int getShredProgress();

	String getGuidanceString(String key);

	Color getGuidanceColor(String key);

	void addApplyEndListener(RJODGDApplyEndListener listener);

	boolean changeExpirationLockState();

	void setExtentShredRequest(boolean request);

	void setExtentCopyTarget(LDEVWrapper target, List sources);

	void setExtentDefaultTarget(LDEVWrapper primary, List secondaries);

	void setExtentAllReleaseTarget(LDEVWrapper target, List secondaries);

	void executeApply() throws OpenLDEVGuardException;

	/** Returns the CU:LDEVs (RJODGDCuLdev) of the pending multiple setting. */
	Collection getMultiSettingData();

	/** Returns the volumes of the CU:LDEVs (RJODGDCuLdev), read again. */
	LDEVWrapper[] changeLdevData(Collection datas) throws OpenLDEVGuardException;
}
