package lanvivan.client.com;

import java.util.ArrayList;

import lanvivan.client.data.RJDataControl;

/**
 * 機能パネルの管理スレッド。RJDataControl の処理(適用・HOST連携適用・リフレッシュ)が
 * 終わるのを待ち、終了コードを RJComPanel の終了処理へ渡す。
 * 種別 1:applyEndChk 2:applyEndChkEx 3:refreshEndChk
 */
public class RJComMngCtl extends Thread
{
	RJComPanel		m_Panel;
	RJDataControl	m_DataControl;
	int				m_Kind;

	public RJComMngCtl( RJComPanel panel, RJDataControl dc, int kind )
	{
		m_Panel = panel;
		m_DataControl = dc;
		m_Kind = kind;
	}

	public void run()
	{
		while ( !m_DataControl.EndData )
		{
			try
			{
				sleep( 100 );
			}
			catch ( InterruptedException e )
			{
			}
		}
		ArrayList sts = m_DataControl.getEndStatus();
		int func = 0;
		int code = 0;
		if ( sts != null && sts.size() >= 2 )
		{
			func = ((Integer)sts.get( 0 )).intValue();
			code = ((Integer)sts.get( 1 )).intValue();
		}
		switch ( m_Kind )
		{
			case 1:
				m_Panel.applyEndChk( func, code );
				break;
			case 2:
				m_Panel.applyEndChkEx( func, code, m_DataControl.getApply2Data() );
				break;
			default:
				m_Panel.refreshEndChk( func, code );
				break;
		}
	}
}
