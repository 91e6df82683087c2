package lanvivan.client.data;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.net.ServerSocket;
import java.net.URL;
import java.rmi.Naming;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;


import lanvivan.client.applet.RJTitleApplet;
import lanvivan.client.base.RJBasePanel;
import lanvivan.client.system.Messages;
import lanvivan.serverex.data.CheckPrRetObj;
import lanvivan.serverex.data.RmiControlObj;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;
import lanvivan.stubs.host.RJAppletHost;

/**
 * Test fixture that begins behind the licence check, which the stand-in server always refuses: it
 * starts the stand-in on a free port of this machine, takes the session object from its registry and
 * hands it to RJDataRMI the way RJDataRMI.Init does after a passing check, as RJTitleApplet's start
 * would. init() then runs RJDataControl.Init, and basePanel() opens the base panel.
 */
public class StandInSession {

	public Registry registry;
	public RJTitleApplet applet;
	public RJDataControl dc;
	public JFrame frame;

	public StandInSession() throws Exception {
		int port;
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		registry = RmiStandInServer.startServer(port, new File("target"));
		String base = "//localhost:" + port + "/";
		// the code base's pictures: the placeholders under stubs/codebase
		URL codeBase = new File("../stubs/codebase").getAbsoluteFile().toURI().toURL();

		// the host's part: the applet made under its security manager
		RJAppletHost.installSecurityManager();
		RJAppletHost host = new RJAppletHost(codeBase, "user", "password");
		applet = new RJTitleApplet();
		applet.setStub(host);
		dc = applet.m_DataControl;
		// the start parameters in the order of RJTitleApplet.saveParameter, then the platform flag
		String[] names = {"RSDJAVAU", "PRD", "RSDJAVAO", "RSDJAVAL", "RSDJAVAV", "RSDJAVAA", "RSDJAVAP", "RSDJAVAT", "RSDJAVAS", "RSDJAVAB",
				"LOGLINE", "LOGLEVEL", "HEALTHCHECKTIMER", "RSDJAVAW", "FTCHECKTIMER", "RSDJAVAG", "RSDJAVACV", "RSDJAVAMT", "RSDJAVAMV",
				"RSDJAVAHS", "RSDVersion", "RSDJAVAC", "RSDJAVAExternal", "RSDJAVAHDM", "RSDJAVAUA"};
		ArrayList params = new ArrayList();
		for (int i = 0; i < names.length; i++) {
			String value = host.getParameter(names[i]);
			params.add(value != null ? value : Arrays.asList("RSDJAVAMT", "RSDJAVAMV", "RSDJAVAHS", "RSDJAVAExternal", "RSDJAVAUA").contains(names[i]) ? "0" : "");
		}
		params.add("1");
		dc.setStartParam(params);
		dc.getStartParamClass().setJApplet(applet);
		dc.setMasUserName("user");
		dc.setUserName("user");
		dc.setPassword("password");
		dc.setURL(base + RmiStandInServer.CONTROL_NAME);
		dc.setHostPath(codeBase);

		// what RJDataControl.StartRMI and RJDataRMI.Init do once the check has passed
		CheckPrRetObj passed = new CheckPrRetObj();
		passed.nSetCheckRetObj(base + RmiStandInServer.SESSION_NAME, 0, 0x14000);
		passed.nManager = 1;
		dc.jDataRMI = new RJDataRMI();
		dc.jDataRMIDoing = new RJDataRMIDoing();
		dc.jDataRMI.setRMIDoing(dc.jDataRMIDoing);
		dc.jDataRMI.HostPath = base + RmiStandInServer.CONTROL_NAME;
		dc.jDataRMI.rmicontrol = (RmiControlObj) Naming.lookup(base + RmiStandInServer.CONTROL_NAME);
		dc.jDataRMI.rmiobj = (RmiObj_04_10_00) Naming.lookup(passed.strRegBindName);
		dc.jDataRMI.DataErrorInf = new RJDataErrorInf();
		dc.jDataRMI.DataErrorInf.SetInformation(0, 0);
		dc.jDataRMI.m_retObj = passed;
		dc.m_CheckRetObjEx = passed;
		dc.m_CheckRetObj = passed;
		dc.bRmiMake = true;
		dc.bRmiing = true;
		dc.jDataRMI.start();
		while (!dc.jDataRMI.isStartReady()) {
			Thread.sleep(100);
		}
		dc.ClientTrace = new RJDataTrace(dc.jDataRMI, 0, dc.getStartParamClass().getLogLine(), dc.getStartParamClass().getLogLevel());
		dc.jDataRMI.setTracer(dc.ClientTrace);
	}

	/** RJDataControl.Init, then the data thread started, as RJTitleApplet does. */
	public void init() throws Exception {
		dc.Init();
		dc.start();
		while (!dc.isStartReady()) {
			Thread.sleep(100);
		}
	}

	/** init(), then until the data thread waits for a request: the applet's user is slower than this. */
	public void initIdle() throws Exception {
		init();
		while (dc.getState() != Thread.State.WAITING) {
			Thread.sleep(10);
		}
	}

	/** The components of type under c, c included, added to found. */
	public static List<Component> find(Component c, Class type, List<Component> found) {
		if (type.isInstance(c)) {
			found.add(c);
		}
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				find(child, type, found);
			}
		}
		return found;
	}

	/** Until the events queued so far, and those that they queue, have run and no request of theirs waits. */
	public void settle() throws Exception {
		boolean[] waiting = new boolean[1];
		for (int quiet = 0; quiet < 3; quiet = waiting[0] || dc.getControlDoing().getDoing() ? 0 : quiet + 1) {
			// run in the event loop of a waiting dialog, a request still waits
			SwingUtilities.invokeAndWait(() -> waiting[0] = Arrays.toString(new Throwable().getStackTrace()).contains("RJComWaitingDialog"));
			Thread.sleep(20);
		}
	}

	/** The base panel, opened as RJTitleApplet opens it: the applet already in the browser's frame. */
	public RJBasePanel basePanel() {
		showFrame();
		return new RJBasePanel(dc, applet, 0);
	}

	/**
	 * Marks the products installed in the client's key data, behind the stand-in's key check, which
	 * refuses every key: the keyed functions then open.
	 */
	public void installKeys(String... ids) {
		lanvivan.serverex.data.PPKgetPPKey[] keys = new lanvivan.serverex.data.PPKgetPPKey[ids.length];
		for (int i = 0; i < ids.length; i++) {
			keys[i] = new lanvivan.serverex.data.PPKgetPPKey();
			keys[i].strPPID = ids[i];
			keys[i].strPPName = ids[i];
			keys[i].nInstallStatus = 1;
		}
		dc.m_DataPPKey = new RJDataPPKey(keys);
	}

	/**
	 * The base panel in the applet of a shown frame, then the function opened as its button opens it
	 * (makePanel); its panel, once shown, or once a message box of the opening shows.
	 */
	public Component open(RJBasePanel base, int function) throws Exception {
		applet.getContentPane().add(base);
		if (frame == null) {
			showFrame();
		}
		java.lang.reflect.Method make = RJBasePanel.class.getDeclaredMethod("makePanel", java.awt.event.ActionEvent.class, javax.swing.JToggleButton.class, int.class);
		make.setAccessible(true);
		javax.swing.JToggleButton button = new javax.swing.JToggleButton();
		button.setName(String.valueOf(function));
		boolean[] opened = new boolean[1];
		javax.swing.SwingUtilities.invokeLater(() -> {
			try {
				make.invoke(base, null, button, function);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			opened[0] = true;
		});
		java.lang.reflect.Field panel = RJBasePanel.class.getDeclaredField("m_ctlPanel");
		panel.setAccessible(true);
		while (!opened[0] && !lanvivan.client.system.Messages.shown()) {
			Thread.sleep(50);
		}
		return (Component) panel.get(base);
	}

	/** The base panel's lock button pressed, its confirmation answered with OK; whether Modify is on. */
	public boolean modify(RJBasePanel base) throws Exception {
		java.lang.reflect.Field lock = RJBasePanel.class.getDeclaredField("m_BaseExcluLockBtn");
		lock.setAccessible(true);
		javax.swing.JToggleButton button = (javax.swing.JToggleButton) lock.get(base);
		javax.swing.SwingUtilities.invokeLater(button::doClick);
		lanvivan.client.system.Messages.answerNext(1);
		// the lock button is enabled again at the end of the switch
		while (!button.isEnabled()) {
			Thread.sleep(50);
		}
		java.lang.reflect.Field mode = RJBasePanel.class.getDeclaredField("m_modifyMode");
		mode.setAccessible(true);
		return mode.getBoolean(base);
	}

	/**
	 * The function panel of the base panel's function button of the given index (0: Status, 15:
	 * Install) as a user opens it in modify mode: the base panel in the applet's frame, the button,
	 * whose messages (their codes "(function-message)") are answered with OK, then the lock button,
	 * whose confirmation (110-9104) is answered with OK.
	 */
	public <T> T openInModify(int function, Class<T> type, String... messages) throws Exception {
		RJBasePanel base = basePanel();
		showFrame();
		SwingUtilities.invokeAndWait(() -> {
			applet.getContentPane().add(base);
			frame.validate();
		});
		// the lock button, then the function buttons
		List<Component> buttons = find(base, JToggleButton.class, new ArrayList<>());
		SwingUtilities.invokeLater(() -> ((JToggleButton) buttons.get(1 + function)).doClick());
		expect(Messages.answerNext(messages.length), messages);
		// the panel made, and the base panel done with it
		List<Component> panel = new ArrayList<>();
		while (panel.isEmpty() || base.getRefreshBtnFlg()) {
			panel.clear();
			SwingUtilities.invokeAndWait(() -> find(base, type, panel));
		}
		SwingUtilities.invokeLater(() -> ((JToggleButton) buttons.get(0)).doClick());
		expect(Messages.answerNext(1), "(110-9104)");
		// the lock button is enabled again once the panel shows in modify mode
		boolean[] done = new boolean[1];
		while (!done[0]) {
			SwingUtilities.invokeAndWait(() -> done[0] = buttons.get(0).isEnabled() && ((JToggleButton) buttons.get(0)).isSelected());
		}
		return (T) panel.get(0);
	}

	static void expect(List<String> codes, String... expected) {
		if (!codes.equals(Arrays.asList(expected))) {
			throw new AssertionError(codes);
		}
	}

	/** The applet in a shown frame, as the browser holds it: the waiting dialogs centre on their window. */
	public JFrame showFrame() {
		if (frame == null) {
			frame = new JFrame();
			frame.getContentPane().add(applet);
			frame.setSize(1000, 710);
			frame.setVisible(true);
		}
		return frame;
	}

	public void close() throws Exception {
		if (frame != null) {
			frame.dispose();
		}
		UnicastRemoteObject.unexportObject(registry, true);
	}
}
