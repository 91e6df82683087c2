/*
 * A title label drawn opaque with the title font and colours. Its setText prefixes every text with
 * three spaces as an indent.
 */
package lanvivan.client.ecopy.gui;

/*
 * ラベルクラス<br>
 *	このクラスは、RJECopyBasePanelクラスのタイトルとして使用される
 * ラベルクラスです
 *
 */
public class RJECopyPanelTitleLabel
	extends RJECopyBaseLabel
{
	
	/**
	 * オブジェクトを初期化します
	 *
	 */
	public RJECopyPanelTitleLabel()
	{
		this("");
		
	} /// RJECopyPanelTitleLabel()
	
	/**
	 * オブジェクトを初期化します
	 *
	 */
	public RJECopyPanelTitleLabel(String inText)
	{
		super();
		setText(inText);
		initInstance();
		
	} /// RJECopyPanelTitleLabel()
	
	/**
	 * インスタンスを初期化します。<br>
	 *	インスタンスが使用する内部変数を初期化します
	 */
	protected void initInstance()
	{
		setFont(RJECopyDefine.getFont(1));
		setForeground(RJECopyDefine.getColor(2001));
		setBackground(RJECopyDefine.getColor(5));
		// A JLabel is not opaque by default, so without this its background colour would not be
		// painted.
		setOpaque(true);
		
	} /// initInstance()
	
	/**
	 * 文字列を設定します<br>
	 *	指定された文字列の先頭に三つの空白文字を加えたうえで、ラベルに設定します
	 *
	 */
	public void setText(String inText)
	{
		super.setText("   " + inText);
		
	} /// setText()
	
} /// class RJECopyPanelTitleLabel
