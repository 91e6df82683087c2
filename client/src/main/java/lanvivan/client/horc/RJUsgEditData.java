package lanvivan.client.horc;

import javax.swing.JComboBox;

import lanvivan.client.data.RJDataRmcpUsageState;

/**
 * Edit values of the usage monitor: its status (RJHorcChildPanelUsage.RJRCEDIT_USGSTS_STOP 0, RUN
 * 1, -1 not known) and its sampling rate in minutes (-1 not known), with the conversions
 * between the combo texts, these values and the command values. The command operation is 1 for
 * run and 0 for stop; the command rate is the same number of minutes. The combo texts are
 * static and every constructor call rewrites them.
 */
public class RJUsgEditData {
	/** Operations by status: stop at 0, run at 1. */
	public static String[] RJRCEDIT_OPECOMBO_STRING = new String[2];
	/** Rates offered, in minutes. */
	static final int[] RATES = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 };
	public static String[] RJRCEDIT_RATECOMBO_STRING = new String[RATES.length];

	int Status = -1;
	int Rate = -1;
	int ModifyFilter = RJHorcChildPanelUsage.RJ_MODIFY_OFF;
	int AppType;

	public RJUsgEditData(RJRmcpDataControl dc, int appType) {
		AppType = appType;
		RJRCEDIT_OPECOMBO_STRING[RJHorcChildPanelUsage.RJRCEDIT_USGSTS_STOP] = RJRmcpGuide.UsgOpeStop.getGuidance();
		RJRCEDIT_OPECOMBO_STRING[RJHorcChildPanelUsage.RJRCEDIT_USGSTS_RUN] = RJRmcpGuide.UsgOpeRun.getGuidance();
		for (int i = 0; i < RATES.length; i++) {
			RJRCEDIT_RATECOMBO_STRING[i] = Integer.toString(RATES[i]);
		}
	}

	public void getDefault() {
		Status = -1;
		Rate = -1;
	}

	public void getCurrent(RJDataRmcpUsageState state) {
		Status = convertStsFromCmd(state.getHmonState());
		Rate = convertRateFromCmd(state.getInterval());
	}

	/**
	 * Status and rate that polling found.
	 */
	public void setDataByPoling(int active, int time) {
		Status = convertStsFromCmd(active);
		Rate = convertRateFromCmd(time);
	}

	public boolean isSameState(int status) {
		return Status == status;
	}

	public boolean isSameRate(int rate) {
		return Rate == rate;
	}

	public int getRate() {
		return Rate;
	}

	/**
	 * Delay of the next poll in milliseconds: one sampling interval, 15 seconds while the rate is
	 * not known.
	 */
	public int getPoling() {
		return (Rate > 0) ? Rate * 60 * 1000 : 15000;
	}

	public void setModifyOn() {
		ModifyFilter = RJHorcChildPanelUsage.RJ_MODIFY_ON;
	}

	public void setModifyOff() {
		ModifyFilter = RJHorcChildPanelUsage.RJ_MODIFY_OFF;
	}

	public int convertStsFromCmd(int cmd) {
		return (cmd == RJHorcChildPanelUsage.RJRCEDIT_USGSTS_RUN || cmd == RJHorcChildPanelUsage.RJRCEDIT_USGSTS_STOP) ? cmd : -1;
	}

	public int convertCmdOpeToEditSts(int action) {
		return convertStsFromCmd(action);
	}

	/**
	 * Command operation of a combo text; -1 for a text that is no operation.
	 */
	public int convertOpeToCmd(String str) {
		for (int i = 0; i < RJRCEDIT_OPECOMBO_STRING.length; i++) {
			if (RJRCEDIT_OPECOMBO_STRING[i].equals(str)) {
				return convertOpeToCmd0(i);
			}
		}
		return -1;
	}

	public int convertOpeToCmd0(int status) {
		return convertStsFromCmd(status);
	}

	/**
	 * Rate of a command value, -1 for a rate not offered.
	 */
	public int convertRateFromCmd(int cmd) {
		for (int i = 0; i < RATES.length; i++) {
			if (RATES[i] == cmd) {
				return cmd;
			}
		}
		return -1;
	}

	public int convertRateToCmd(String str) {
		for (int i = 0; i < RJRCEDIT_RATECOMBO_STRING.length; i++) {
			if (RJRCEDIT_RATECOMBO_STRING[i].equals(str)) {
				return RATES[i];
			}
		}
		return -1;
	}

	public int convertRateToCmd0(int rate) {
		return convertRateFromCmd(rate);
	}

	public void setSelectedItem(JComboBox combo, int rate) {
		for (int i = 0; i < RATES.length; i++) {
			if (RATES[i] == rate) {
				combo.setSelectedItem(RJRCEDIT_RATECOMBO_STRING[i]);
			}
		}
	}
}
