package lanvivan.client.com;

import java.awt.Component;

import javax.swing.JOptionPane;

import lanvivan.client.data.RJDataControl;
import lanvivan.serverex.data.DKCgetAllPG;

/**
 * [機能概要]  パリティグループ情報の表示<br>
 * パリティグループ番号(DG-PG)を表示する。
 */
public class RJComPGDisplay
{
	private Component		m_Parent;
	private RJDataControl	m_DataControl;
	private DKCgetAllPG		m_PG;

	public RJComPGDisplay( Component parent, RJDataControl rdc, DKCgetAllPG pg )
	{
		m_Parent = parent;
		m_DataControl = rdc;
		m_PG = pg;
	}

	public void Show()
	{
		String name = RJComUty.getPGDsplayName( m_PG.nDG, m_PG.nPG );
		RJCom.putLog( m_DataControl, "RJComPGDisplay", "Show", name, 0 );
		JOptionPane.showMessageDialog( m_Parent, name, RJComDef.DlgTitle, JOptionPane.INFORMATION_MESSAGE );
	}
}
