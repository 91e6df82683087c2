/*
 * Builds a dialog header row: a 12-pixel strip on the left filled with guidance colour 5, and a
 * label showing the title in the FONT_TITLE font filling the centre.
 */
package lanvivan.client.ecopy.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;

public class RJECopyDialogTitlePanel extends RJECopyBasePanel
{
	private	String		m_strTitle;


	/**
	 * 
	 * @param strTitle	パネルのタイトル文字列
	 */
	public	RJECopyDialogTitlePanel( String strTitle )
	{
		// Must be assigned before buildLayout, which copies it into the label.
		m_strTitle	= strTitle;
		this.buildLayout();
	}


	protected void finalize()
		throws java.lang.Throwable
	{
		super.finalize();
	}



	protected	void	initInstance()
	{
		super.initInstance();
		// Only the height of 26 matters to the header row's layout; the width of 10 is stretched
		// by any enclosing layout.
		this.setPreferredSize( new Dimension( 10, 26 ) );
	}


	/**
	 * インスタンスの構築
	 */
	protected	void	buildLayout()
	{
		BorderLayout	layBorder	= new BorderLayout();
		layBorder.setHgap( 10 );
		this.setLayout( layBorder );

		//
		//	カラーラインの作成
		//
		RJECopyBasePanel		pnlColor	= new RJECopyBasePanel( );
		pnlColor.setPreferredSize( new Dimension( 12, 26 ) );
		pnlColor.setBackground( RJECopyDefine.getColor( 5 ) );
		this.add( pnlColor, BorderLayout.WEST );

		//
		//	タイトルラベルの作成
		//
		RJECopyBaseLabel	lblTitle	= new RJECopyBaseLabel();
		lblTitle.setText( m_strTitle );
		lblTitle.setFont( RJECopyDefine.getFont( RJECopyDefine.FONT_TITLE) );
		this.add( lblTitle, BorderLayout.CENTER );
	}

}
