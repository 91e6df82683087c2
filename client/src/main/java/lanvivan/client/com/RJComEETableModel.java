package lanvivan.client.com;

import java.awt.Rectangle;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * 共通テーブルモデル<br>
 * セルは RJComCellDat などの表示データを持つので、表の上では編集させない。
 * 再描画した時点の選択行・フォーカス行を覚え、次の再描画でその行も描き直せるようにする。
 */
public class RJComEETableModel extends DefaultTableModel
{
	private int[]	m_SelectedRow	= new int[0];	//前回の選択行
	private int[]	m_FocusRow		= new int[0];	//前回のフォーカス行

	public RJComEETableModel()
	{
		super();
	}

	public boolean isCellEditable( int row, int column )
	{
		return false;
	}

	/** 前回の再描画の時に選択されていた行 */
	public int[] getSelectedRow()
	{
		return m_SelectedRow;
	}

	/** 前回の再描画の時にフォーカスのあった行 */
	public int[] getFocusRow()
	{
		return m_FocusRow;
	}

	/**
	 * 指定の行を描き直し、表の現在の選択行・フォーカス行を覚える。
	 */
	public void repaintRows( int[] rows, JTable table )
	{
		int cols = table.getColumnCount();
		for ( int i = 0; rows != null && i < rows.length; i++ )
		{
			if ( rows[i] >= 0 && rows[i] < table.getRowCount() && cols > 0 )
			{
				Rectangle r = table.getCellRect( rows[i], 0, true );
				r.add( table.getCellRect( rows[i], cols - 1, true ) );
				table.repaint( r );
			}
		}
		m_SelectedRow = table.getSelectedRows();
		int lead = table.getSelectionModel().getLeadSelectionIndex();
		m_FocusRow = ( lead >= 0 ) ? new int[] { lead } : new int[0];
	}
}
