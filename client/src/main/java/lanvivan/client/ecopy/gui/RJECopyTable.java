/*
 * Sets each column's preferred width from an array indexed by column position; a short array or a
 * failing column is skipped silently, and that column keeps its width.
 */
package lanvivan.client.ecopy.gui;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;


public class RJECopyTable extends RJECopyBaseTable
{

	public void setColumnMargin(int[] iWidth  )
    {
		DefaultTableColumnModel clsTableColumnModel = ( DefaultTableColumnModel ) getColumnModel();
		int iColumnCount = clsTableColumnModel.getColumnCount();
		TableColumn clsTableColumn = null;
		for( int iCnt = 0; iCnt < iColumnCount; iCnt++ )
		{
			try
			{
				clsTableColumn = clsTableColumnModel.getColumn( iCnt );
				clsTableColumn.setPreferredWidth( iWidth[ iCnt ] );
			}
			catch(Exception ed){}
		}
    }


}
