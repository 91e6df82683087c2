/*
 * Startup progress dialog with a percentage bar and a label that can blink. The label text is
 * picked once from the language code. A Swing timer, created stopped, swaps the label between that
 * text and empty every 500 ms from FlashingStart until FlashingStop, which restores the text.
 * progressbar repaints the bar at once, and close stops the timer before disposing.
 */
package lanvivan.client.applet;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.Timer;

/**
 * 起動中の進捗ダイアログ。進捗バーと、点滅する「読み込み中」の文字を出す。
 */
public class RJProgressDialog2 extends JDialog {

	/**
	 * Only code 2 selects Japanese; any other value gives the English text.
	 */
	static final int LANG_JAPANESE = 2;

	private JProgressBar	m_Bar = new JProgressBar(0, 100);
	private JLabel			m_Label = new JLabel("", SwingConstants.CENTER);
	private String			m_Text;
	private Timer			m_FlashTimer;

	/**
	 * @param owner		親フレーム
	 * @param title		タイトル
	 * @param modal		モーダルか
	 * @param codeBase	アプレットのコードベース
	 * @param lang		表示言語(2:日本語)
	 */
	public RJProgressDialog2(Frame owner, String title, boolean modal, URL codeBase, int lang) {
		super(owner, title, modal);
		m_Text = (lang == LANG_JAPANESE) ? "読み込み中・・・" : "Loading...";
		m_Label.setText(m_Text);
		m_Bar.setStringPainted(true);
		JPanel p = new JPanel(new BorderLayout(5, 10));
		p.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
		p.add(m_Label, BorderLayout.NORTH);
		p.add(m_Bar, BorderLayout.CENTER);
		getContentPane().add(p);
		// The window's close box does nothing; the dialog goes away only through close.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		setLocationRelativeTo(owner);
		// Each tick swaps the label: empty becomes the text, anything else becomes empty, so the
		// first tick after start blanks it.
		m_FlashTimer = new Timer(500, e -> m_Label.setText(m_Label.getText().length() == 0 ? m_Text : ""));
	}

	/** 進捗(0～100)を表示する */
	public void progressbar(int value) {
		// The bar's range is 0 to 100; JProgressBar clamps values outside it, so 120 shows as 100.
		m_Bar.setValue(value);
		// paintImmediately draws the new value now rather than on a later repaint.
		m_Bar.paintImmediately(m_Bar.getVisibleRect());
	}

	public void FlashingStart() {
		m_FlashTimer.start();
	}

	public void FlashingStop() {
		m_FlashTimer.stop();
		// Stopping may leave the label blank mid-blink, so the text is put back.
		m_Label.setText(m_Text);
	}

	public void close() {
		// The timer is stopped first so it no longer changes the label of a disposed dialog.
		m_FlashTimer.stop();
		setVisible(false);
		dispose();
	}
}
