/*
 * Draws a title bar: a 12-pixel coloured margin strip on the left and, 10 pixels to its right, a
 * label showing the title string fetched in initInstance.
 */
package lanvivan.client.ecopy.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;

/*
 * タイトル表示用パネルクラス<br>
 *	このクラスは、タイトルを表示するパネルです
 *
 */
public class RJECopyPPTitlePanel
	extends RJECopyBasePanel
{
	/**
	 * Static, so every instance shares it; each initInstance overwrites it with the same lookup.
	 */
	private static		String	m_strTitle;
	
	/**
	 * オブジェクトを初期化します
	 *
	 */
	public RJECopyPPTitlePanel()
	{
		super();
		buildLayout();
		
	} /// RJECopyPPTitlePanel()
	
	/**
	 * インスタンスを初期化します。<br>
	 *	インスタンスが使用する内部変数を初期化します
	 */
	protected void initInstance()
	{
		super.initInstance();
		setPreferredSize(new Dimension(200, 26));
		
		m_strTitle = RJECopyDefine.getString(6003);
		
	} /// initInstance()
	
	/**
	 * オブジェクトを完全に破棄します
	 *
	 */
	protected void finalize()
		throws Throwable {
		
		super.finalize();
		
	} /// finalize()
	
	/**
	 * オブジェクトの構築を行います
	 *
	 */
	protected void buildLayout()
	{
		BorderLayout clsLayout = new BorderLayout();
		clsLayout.setHgap(10);
		setLayout(clsLayout);
			
		//=== マージン用コンポーネントを配置
		RJECopyBasePanel clsMargin = new RJECopyBasePanel();
		clsMargin.setPreferredSize(new Dimension(12, 26));
		clsMargin.setBackground(RJECopyDefine.getColor(5));
		add(clsMargin, BorderLayout.WEST);
		
		RJECopyBaseLabel clsTitle = new RJECopyBaseLabel();
		// The title is read from m_strTitle here, so initInstance must have filled it before
		// buildLayout runs.
		clsTitle.setText(m_strTitle);
		clsTitle.setFont(RJECopyDefine.getFont(2));
		clsTitle.setPreferredSize(new Dimension(100, 26));
		add(clsTitle, BorderLayout.CENTER);
		
	} /// buildLayout()
	
} /// class RJECopyPPTitlePanel
