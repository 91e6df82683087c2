/*
 * Shows one line of event text in a bordered strip. setMessage keeps the raw text and puts an
 * HTML-wrapped copy on a label, styled from the default font and text colour. getOriginalMessage
 * returns the raw text, while getMessage returns the label's HTML string.
 */
package lanvivan.client.ecopy.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;

/*
 * ログ情報表示用パネルクラス
 *	このクラスは、このプログラムの実行過程において発生したイベントを
 * 通知するためのパネルを実現しています
 */
public class RJECopyInformationPanel
	extends RJECopyBasePanel
{
	
	private RJECopyBaseLabel	m_clsMessage;
	private String		m_clsOriginalMsg;
	
	/**
	 * オブジェクトを初期化します
	 *
	 */
	public RJECopyInformationPanel()
	{
		super();
		// buildLayout adds m_clsMessage, so initInstance must have created the label before this
		// call.
		buildLayout();
		
	} /// RJECopyInformationPanel()
	
	/**
	 * インスタンスを初期化します。<br>
	 *	インスタンスが使用する内部変数を初期化します
	 */
	protected void initInstance()
	{
		super.initInstance();
		setPreferredSize(new Dimension(1024, 26));
		setBorder(
			 BorderFactory.createLineBorder(
					RJECopyDefine.getColor(7)));
		setBackground(RJECopyDefine.getColor(6));
		setForeground(RJECopyDefine.getColor(2000));
		
		//=== メッセージラベルの生成
		m_clsMessage = new RJECopyBaseLabel();
		m_clsMessage.setMinimumSize(new Dimension(100, 26));
		
	} /// initInstance()
	
	/**
	 * オブジェクトを完全に破棄します
	 *
	 */
	protected void finalize()
		throws Throwable {
		
		m_clsMessage = null;
		super.finalize();
		
	} /// finalize()
	
	/**
	 * オブジェクトの構築を行います
	 *
	 */
	protected void buildLayout()
	{
		setLayout(new BorderLayout());
		// In the EAST region BorderLayout gives the label only its preferred width, so the message
		// sits against the right edge of the strip.
		add(m_clsMessage, BorderLayout.EAST);
		
	} /// buildLayout()
	
	/**
	 * メッセージを設定します
	 *
	 */
	protected void setMessage(String inMessage)
	{
		//=== メッセージを保持
		m_clsOriginalMsg = inMessage;
		
		String strFontFam = "";
		int			iFontSize;
		String strColor;
		Font		clsFont = RJECopyDefine.getFont(0);
		strFontFam = clsFont.getFamily();
		iFontSize = clsFont.getSize();
		// The text colour is colour 2000, the same one set as the panel foreground, converted by
		// getHTMLColor for use after the # in the style.
		strColor = RJECopyDefine.getHTMLColor(RJECopyDefine.getColor(2000));
		
		String strMessage = "<HTML>";
		strMessage += "<BODY STYLE=\"font-family: '" + strFontFam + "'; font-size: "+ iFontSize + "pt; color: #" + strColor + "; margin: 10px;\">";
		// For a 12 pt font of family F and the message Done, the label text becomes <HTML><BODY
		// STYLE="font-family: 'F'; font-size: 12pt; ...">Done</BODY></HTML>.
		strMessage += getOriginalMessage();
		strMessage += "</BODY>";
		strMessage += "</HTML>";
		
		m_clsMessage.setText(strMessage);
		
	} /// setMessage()
	
	/**
	 * メッセージを取得します。<br>
	 *	メッセージをHTML形式で表示するため、必要な情報が付加された文字列が返されます。
	 *
	 * @see		setMessage()
	 * @see		getOriginalMessage()
	 */
	protected String getMessage()
	{
		return m_clsMessage.getText();
		
	} /// getMessage()
	
	/**
	 * 元のメッセージを取得します
	 *
	 * @see		setMessage()
	 * @see		getMessage()
	 */
	protected String getOriginalMessage()
	{
		return m_clsOriginalMsg;
		
	} /// getOriginalMessage()

} /// class RJECopyInformationPanel
