/*
 * Holds installation parameters in an int array indexed by PARAM_ constants; it has one slot,
 * PARAM_LUNM_SEC, starting at 0.
 */
package lanvivan.client.data;

/**
 * インストレーション時のパラメータと現在のステータスを保持する
 */
public class RJDataParamAndStatus {
	
	public static final int ON = 1;
	public static final int OFF = 0;
	
	public static final int PARAM_LUNM_SEC = 0;
	
	private int[] params;
	
	public RJDataParamAndStatus() {
		params = new int[1];
		params[0] = 0;
	}
	
	public int getParam(int param) {
		return params[param];
	}
	
	public void setParam(int param, int val) {
		params[param] = val;
	}

}
