/*
 * Lists the key codes of uninstalled portable licenses (nInstall 0) from every P.P. in a
 * PPKgetKeyDetail, in a read-only table. The user can export these codes to a gzip file. Only a
 * successful export sets operationState to APPROVED and enables OK, and OK closes the enclosing
 * window by sending it a WINDOW_CLOSING event. The rows list feeds both the table and the export,
 * so both hold the same entries in the same order.
 */
package lanvivan.client.ppkey;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComFont;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.openldevguard.com.StandardPanel;
import lanvivan.serverex.data.PPKget1PPInfo;
import lanvivan.serverex.data.PPKget1PortableLicense;
import lanvivan.serverex.data.PPKgetKeyDetail;

/**
 * アンインストールされたポータブルライセンスのキーコード一覧。キーコードは
 * 他の装置で使うためにファイルへ書き出す必要があり、書き出すまでは閉じられない。
 */
public class UninstallLicenseListPanel extends StandardPanel {

	/** キーコードを書き出していない状態 */
	public static final Object NOT_APPROVED = "not approved";

	/** キーコードを書き出した状態 */
	public static final Object APPROVED = "approved";

	private RJDataControl controller;

	/**
	 * Starts as NOT_APPROVED; callers compare it with the two constants by identity.
	 */
	private Object operationState = NOT_APPROVED;

	/** 書き出す行(P.P.名, 容量, キーコード) */
	private ArrayList rows = new ArrayList();

	private JButton okButton;

	public UninstallLicenseListPanel(RJDataControl controller, RJPPKeyGuidance guidance, PPKgetKeyDetail detail) {
		super();
		this.controller = controller;

		PPKget1PPInfo[] ppInfos = detail.getPPKget1PPInfo();
		// A null array gives no rows. Each portableLicenseList must be non-null.
		for (int i = 0; ppInfos != null && i < ppInfos.length; i++) {
			for (int j = 0; j < ppInfos[i].portableLicenseList.size(); j++) {
				PPKget1PortableLicense license = (PPKget1PortableLicense) ppInfos[i].portableLicenseList.get(j);
				if (license.nInstall == 0) {
					// Row layout is P.P. name, capacity and key code, matching both the three
					// column headers and the field order of the export.
					rows.add(new Object[] { ppInfos[i].strPPName, Integer.valueOf(license.nCapaKind), license.strKeyCode });
				}
			}
		}

		DefaultComponentFactory factory = new DefaultComponentFactory(guidance);
		JLabel title = factory.createLabel(guidance.uninstalledListTitle.getGuidance());
		title.setFont(RJComFont.labelFont);

		DefaultTableModel model = new DefaultTableModel(new Object[] { RJPPKeyGuidance.ERRTBLHEAD[1].getGuidance(),
				guidance.licenseCapacityHeader.getGuidance(), RJPPKeyGuidance.ERRTBLHEAD[9].getGuidance() }, 0) {
			// Every cell is read-only.
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		for (int i = 0; i < rows.size(); i++) {
			model.addRow((Object[]) rows.get(i));
		}
		JTable table = factory.createTable(model);
		JScrollPane scroll = factory.createScrollPane(table);
		scroll.setPreferredSize(new Dimension(560, 200));

		JButton exportButton = factory.createButton(guidance.exportButton.getGuidance());
		exportButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				exportKeyCodes();
			}
		});
		okButton = factory.createButton(guidance.okButton.getGuidance());
		// Disabled until an export succeeds, so the panel cannot be closed through OK before the
		// codes are saved.
		okButton.setEnabled(false);
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Window window = SwingUtilities.getWindowAncestor(UninstallLicenseListPanel.this);
				// The panel must sit inside a window. The event runs that window's own closing
				// handling, as if the user had closed it.
				window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
			}
		});

		setLayout(new BorderLayout(4, 4));
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		add(title, BorderLayout.NORTH);
		add(scroll, BorderLayout.CENTER);
		javax.swing.JPanel buttons = new javax.swing.JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(exportButton);
		buttons.add(okButton);
		add(buttons, BorderLayout.SOUTH);
	}

	/** APPROVED か NOT_APPROVED */
	public Object getOperationState() {
		return operationState;
	}

	/**
	 * キーコードを gzip ファイルへ書き出す。書き出せたら閉じられるようにする。
	 */
	void exportKeyCodes() {
		JFileChooser chooser = new JFileChooser();
		chooser.setFileFilter(new ExtensionFileFilter("gz"));
		// A cancelled file dialog leaves the state and the OK button unchanged.
		if (chooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		File output = chooser.getSelectedFile();
		File text = null;
		try {
			// The text is written to a temporary file first and then compressed into the chosen
			// file.
			text = File.createTempFile("license", ".txt");
			PrintWriter writer = new PrintWriter(new FileWriter(text));
			for (int i = 0; i < rows.size(); i++) {
				Object[] row = (Object[]) rows.get(i);
				// One line per row, with tab-separated fields: name, capacity, code.
				writer.println(row[0] + "\t" + row[1] + "\t" + row[2]);
			}
			// Closing before compressing flushes every line into the temporary file.
			writer.close();
			new GZIPCompressor(text, output).compress();
			// Reached only when compress returns without IOException, so a failed export never
			// approves.
			operationState = APPROVED;
			okButton.setEnabled(true);
			RJCom.putLog(controller, "[PPKey]", "[UninstallLicenseList]", "exported to " + output, 0);
		} catch (IOException ex) {
			// A failure is only logged, so the state stays NOT_APPROVED unless an earlier export
			// succeeded.
			RJCom.putLog(controller, "[PPKey]", "[UninstallLicenseList]", "export failed: " + ex.getMessage(), 0);
		} finally {
			if (text != null) {
				// The temporary text file is removed whether the export succeeded or not.
				text.delete();
			}
		}
	}
}
