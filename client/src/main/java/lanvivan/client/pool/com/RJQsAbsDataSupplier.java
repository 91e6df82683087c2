/*
 * Base for client-side suppliers that send data requests to a controller and report the outcome
 * through Swing dialogs. A request goes through getDataInf: it waits until the controller is idle,
 * submits, then confirm blocks in waitDC with the top pushed panel as parent and checks the end
 * status. On an error status, confirm shows a dialog, passes the message's error level to that
 * panel's endRequest and throws RJQsException. Callers therefore push a RJComFuncPanel before
 * requesting and pop it after. Paired waitCursor/defaultCursor calls track a nesting count on one
 * window, which confirm disables and the last defaultCursor re-enables.
 */
package lanvivan.client.pool.com;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Window;
import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.Stack;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.GetDataInput;
import lanvivan.serverex.data.GetDataInputParam;

public abstract class RJQsAbsDataSupplier implements RJQsConst {

	protected RJDataControl controller;
	protected RJDataControlDoing controlDoing;
	/**
	 * Holds RJComFuncPanel instances; the top one is the parent for waitDC and for the error
	 * dialog in confirm.
	 */
	private Stack parentPanel = new Stack();
	/**
	 * Window found by the latest waitCursor; kept until defaultCursor brings the count back to
	 * zero.
	 */
	private Window window = null;
	/**
	 * Number of messages open; showMessage() and hideMessage() must be paired or isMessageShow
	 * stays wrong.
	 */
	private int messageShow = 0;
	private int disableCount = 0;
	protected String osName = System.getProperty("os.name");
	/**
	 * True only while confirm is blocked in waitDC.
	 */
	protected boolean stayController = false;
	private boolean editMode = false;

	public RJQsAbsDataSupplier() {
		this(null);
	}

	public RJQsAbsDataSupplier(RJDataControl controller) {
		this.controller = controller;
		if (controller != null) {
			controlDoing = controller.getControlDoing();
		}
		return;
	}

	public RJDataControl getDataControl() {
		return controller;
	}
	
	public RJDataChange getChangeTbl() {
		return controller.getChangeTbl();
	}

	public String getOSName() {
		return osName;
	}

	public boolean isWindows() {
		boolean result = false;
		// Only a "Windows" prefix counts, so "Windows 10" gives true and "Linux" gives false.
		if (osName.startsWith("Windows")) {
			result = true;
		}
		return result;
	}

	/**
	 * With no controller, this and the option checks below return true, and getVenderID returns 0.
	 */
	public boolean isDragAndDropOKforWindows() {
		boolean result = true;
		if (controller != null) {
			result = controller.getStartParamClass().isDragAndDropOKforWindows();
		}
		return result;		
	}

	public int getVenderID() {
		int result = 0;
		if (controller != null) {
			result = controller.getStartParamClass().getVenderID();
		}
		return result;
	}
	
	public boolean isTabOption(int tab, int search) {
		boolean result = true;
		if (controller != null) {
			result = controller.getStartParamClass().getTABOption(tab,search);
		}
		return result;
	}
	
	public boolean isPermission(int tab, int search) {
		boolean result = true;
		if (controller != null) {
			result = controller.getStartParamClass().getPermissionTABOption(tab, search);
		}
		return result;
	}

	public boolean isPP(String option) {
		boolean result = true;
		if (controller != null) {
			result = controller.getPPKeyData().CheckPP(option);
		}
		return result;
	}

	public boolean isStayController() {
		return stayController;
	}

	public void setStayController(boolean controller) {
		stayController = controller;
		return;
	}

	public void showMessage() {
		messageShow++;
		return;
	}

	public void hideMessage() {
		messageShow--;
		return;
	}

	public boolean isMessageShow() {
		boolean result = false;
		if (messageShow > 0) {
			result = true;
		}
		return result;
	}

	/**
	 * Only counts when a window encloses source, and replaces the stored window each time;
	 * disabling happens later in confirm.
	 */
	public void waitCursor(Component source) {
		window = searchWindow(source);
		if (window != null) {
			disableCount++;
			putLog("[QS]", "[waitCursor]",
					"disableCount = " + disableCount + ", window = " + window.getClass().getName());
		}
		return;
	}

	protected void disableWindow() {
		// The enabled check makes repeated confirm calls disable and repaint only once; painting
		// first draws the current contents before input is blocked.
		if ((window != null) && (window.isEnabled() == true)) {
			Graphics g = window.getGraphics();
			window.paintAll(g);
			if (g != null) {
				g.dispose();
			}
			window.setEnabled(false);
			putLog("[QS]", "[disableWindow]",
					"disableCount = " + disableCount + ", window = " + window.getClass().getName());
		}
		return;
	}

	public void defaultCursor(Component source) {
		if (window != null) {
			disableCount--;
			putLog("[QS]", "[defaultCursor]",
					"disableCount = " + disableCount + ", window = " + window.getClass().getName());
			// At zero the window is re-enabled and forgotten; resetting to 0 stops surplus calls
			// from driving the count negative.
			if (disableCount <= 0) {
				window.setEnabled(true);
				disableCount = 0;
				window = null;
			}
		}
		return;
	}

	public Window searchWindow(Component source) {
		Window window = null;
		// Walks up the parent chain, so source itself is returned when it is a Window, and null
		// when no ancestor is one.
		while (source != null) {
			if (source instanceof Window) {
				window = (Window)source;
				break;
			}
			source = source.getParent();
		}
		return window;
	}

	public RJDataMsg getMessage(int msg) {
		// The code packs two keys in one int: 1200345 gives getMsg(controller, 12, 345).
		return RJCom.getMsg(controller, msg / 100000, msg % 100000);
	}

	public int showMessage(Component source, RJDataMsg dataMsg,
							int messageType, Object[] option, Object defOption) {
		// The counter stays raised for as long as the blocking dialog is open.
		messageShow++;
		putLog("[QS]", "[showMessage]", dataMsg.getMessage());
		int result = RJComDialog.show(source, dataMsg, messageType, option, defOption);
		messageShow--;
		return result;
	}

	public boolean showMessage(Component source, RJDataMsg dataMsg) {
		boolean result;
		Window frame = searchWindow(source);
		messageShow++;
		// Frame windows use the Frame overload; any other result, including null, is passed as a
		// Dialog.
		if (frame instanceof Frame) {
			result = RJComUty.SetMsg((Frame)(frame), dataMsg);
		} else {
			result = RJComUty.SetMsg((Dialog)(frame), dataMsg);
		}
		messageShow--;
		return result;
	}

	public JPanel getParentPanel() {
		JPanel result = null;
		try {
			// An empty stack gives null instead of an exception.
			result = (JPanel)(parentPanel.peek());
		} catch (EmptyStackException e) {
		}
		return result;
	}

	public void pushParentPanel(RJComFuncPanel panel) {
		parentPanel.push(panel);
		return;
	}

	public void popParentPanel() {
		try {
			// Popping an empty stack is ignored.
			parentPanel.pop();
		} catch (EmptyStackException e) {
		}
		return;
	}
	
	public boolean getEditMode() {
		boolean result = editMode;
		if (controller != null) {
			// The controller's edit mode wins; the local flag from setEditMode only applies
			// without a controller.
			result = RJCom.getEditMode(controller);
		}
		return result;
	}
	
	public boolean cancel() {
		// Cancel is issued only once the controller is idle; needs a controller.
		waitControl();
		controller.Cancel();
		return true;
	}
	
	public void putLog(String s1,String s2,String s3) {
		if (controller != null) {
			RJCom.putLog(controller, s1, s2, s3, 0);
		}
		// Messages also go to standard output, with or without a controller.
		System.out.println(s1 + " " + s2 + " " + s3);
		return;
	}
	
	public String toHexString(int code, int len) {
		// Pads with seven zeros and keeps the last len characters: code 255 with len 4 gives
		// "00FF", and -1 with len 4 gives "FFFF".
		String result = "0000000" + Integer.toHexString(code).toUpperCase();
		result = result.substring(result.length() - len);
		return result;
	}

	public void setEditMode(boolean flag) {
		editMode = flag;
		return;
	}
	
	public Object getOneDataInf(GetDataInputParam param) throws RJQsException {
		ArrayList dataList = new ArrayList();
		dataList.add(param);
		// Wraps one parameter in a list and returns the first entry of the result.
		return getDataInf(dataList).get(0);
	}

	public ArrayList getDataInf(ArrayList dataList) throws RJQsException {
		GetDataInput dataInput = new GetDataInput();
		dataInput.iFuncListCnt = dataList.size();
		dataInput.inputPrm = (GetDataInputParam[])dataList.toArray(new GetDataInputParam[0]);
		// Submits only once the controller is idle; confirm throws on an error status, so the
		// result list is read only after success.
		waitControl();
		controller.getDataInf(dataInput);
		confirm("getDataInf");
		return controller.getDataInfData();
	}
	
	public void setObject(Object obj) {
		controller.setObject(obj);
	}

	protected void confirm() throws RJQsException {
		confirm("unknown");
	}

	protected void confirm(String name) throws RJQsException {
		confirm(name, "");
	}

	protected void confirm(String name, String arg) throws RJQsException {
		// Blocks input to the window recorded by waitCursor before waiting on the controller.
		disableWindow();
		JPanel parent = getParentPanel();
		try {
			stayController = true;
			controller.waitDC(parent);
		} finally {
			// Reset in finally so the flag is cleared even when waitDC throws.
			stayController = false;
		}
		// The first two entries are Integer codes used by isError and getMessage(ArrayList).
		ArrayList endStat = getEndStatusList(name);
		if (isError(endStat, name, arg)) {
			// Hook run before the error is reported; empty here.
			errorReset();
			RJDataMsg dataMsg = getMessage(endStat);
			RJQsException exception = new RJQsException(dataMsg.getMessage());
			Object[] button = { RJComUty.CAPTION_MSG_OK };
			messageShow++;
			RJComDialog.show(getParentPanel(),
					dataMsg, JOptionPane.YES_NO_OPTION, button, button[0]);
			messageShow--;
			// The top panel is told the message's error level before the exception leaves.
			int level = getErrorLevel(dataMsg);
			((RJComFuncPanel)getParentPanel()).endRequest(level);
			throw exception;
		}
	}

	protected ArrayList getEndStatusList(String name) {
		return getEndStatus(name);
	}

	/**
	 * The name is available to subclasses; the default ignores it.
	 */
	protected ArrayList getEndStatus(String name) {
		return controller.getEndStatus();
	}

	protected boolean isError(ArrayList endStat, String name, String arg) {
		boolean result = false;
		int apli = ((Integer)(endStat.get(0))).intValue();
		int base = ((Integer)(endStat.get(1))).intValue();
		putLog("[QS]", "[confirm]", name + ", " + arg + " (" + apli + ", " + base + ")");
		// Only the first code decides an error; the second is only logged.
		if (apli != 0) {
			result = true;
		}
		return result;
	}

	protected int getErrorLevel(RJDataMsg dataMsg) {
		return dataMsg.getErrorLevel();
	}

	protected void waitControl() {
		// Polls every 5 ms while the controller reports busy, ignoring interrupts; needs
		// controlDoing, which is set only when a controller is passed to the constructor.
		while(controlDoing.getDoing() == true) {
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
			}
		}
		return;
	}

	public RJDataMsg getMessage(ArrayList list) {
		// Uses the first two list entries as the two message keys, like the packed form in
		// getMessage(int).
		return RJCom.getMsg(controller, ((Integer)list.get(0)).intValue(),
				((Integer)list.get(1)).intValue());
	}

	protected void errorReset() {
		return;
	}

	public void terminate() {
		return;
	}

	/**
	 * フォーカスの次のコンポーネントを設定します。
	 * 
	 * @param container 対象のコンテナ
	 * @param cycle フォーカスポリシーの取得元となるコンテナ
	 * */
	public static void setNextFocus(Container container, Container cycle) {
		// Copies the focus traversal policy of cycle onto container.
		container.setFocusTraversalPolicy(cycle.getFocusTraversalPolicy());
		return;
	}
	
}
