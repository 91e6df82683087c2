package lanvivan.client.com;

import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JPanel;

import lanvivan.client.data.RJDataControl;

/**
 * [機能概要]  矢印のイメージを背景に描くパネル(追加・削除ボタンを載せる)<br>
 */
public class RJComImagePanel extends JPanel
{
	private Icon	m_Image;

	public RJComImagePanel( Icon image )
	{
		m_Image = image;
		setOpaque( false );
	}

	protected void paintComponent( Graphics g )
	{
		super.paintComponent( g );
		if ( m_Image != null )
		{
			m_Image.paintIcon( this, g, ( getWidth() - m_Image.getIconWidth() ) / 2,
							   ( getHeight() - m_Image.getIconHeight() ) / 2 );
		}
	}

	public static RJComImagePanel createUpArrowPanel( RJDataControl rdc )
	{
		return new RJComImagePanel( RJCom.createImgIcon( rdc, "ArrowUp.gif" ) );
	}

	public static RJComImagePanel createDownArrowPanel( RJDataControl rdc )
	{
		return new RJComImagePanel( RJCom.createImgIcon( rdc, "ArrowDown.gif" ) );
	}

	public static RJComImagePanel createRightArrowPanel( RJDataControl rdc )
	{
		return new RJComImagePanel( RJCom.createImgIcon( rdc, "ArrowRight.gif" ) );
	}

	public static RJComImagePanel createLeftArrowPanel( RJDataControl rdc )
	{
		return new RJComImagePanel( RJCom.createImgIcon( rdc, "ArrowLeft.gif" ) );
	}
}
