/*
 * List of guard names obtained from the data controller, shown in sorted order. Each refreshData
 * call builds a fresh GuardFileListModel through getUsedListModel, fills it from the controller
 * and installs it with setModel, so no model is reused between refreshes.
 */
package lanvivan.client.ldevguard.gui;

import java.util.Arrays;

import javax.swing.ListModel;

/*
 * [Class name]     RJDGDFOGuardFileList
 * 
 */
public class RJDGDFOGuardFileList
	extends RJDGDBaseList
{
	private static final String CLASSNAME = "RJDGDFOGuardFileList";

	public void refreshData(RJDGDFODataControler a_clsDataControler)
		throws RJDGDRefreshDataException
	{
		ListModel a_lmdDataModel;

		a_lmdDataModel = this.getUsedListModel();
		// Always true for this class; an override of getUsedListModel that returns another model
		// type would skip the fill and only repaint.
		if (a_lmdDataModel instanceof GuardFileListModel)
		{
			GuardFileListModel a_gfmDataModel;

			a_gfmDataModel = (GuardFileListModel) a_lmdDataModel;

			a_gfmDataModel.refreshData(a_clsDataControler);

			this.setModel(a_gfmDataModel);
		}

		this.repaint();
	}

	public ListModel getUsedListModel()
	{
		GuardFileListModel a_gfmListModel;

		// Returns a new empty model on every call rather than the one currently installed.
		a_gfmListModel = new GuardFileListModel(this);

		return a_gfmListModel;
	}

        private static class GuardFileListModel
                extends RJDGDBaseListModel
        {
		private static final String CLASSNAME = "RJDGDFOGuardFileList.GuardFileListModel";
		private final RJDGDFOGuardFileList guardFileList;

                private String[] m_arrFileList;

		private GuardFileListModel(RJDGDFOGuardFileList a_clsFOGuardFileList)
                {
                        super();

			guardFileList = a_clsFOGuardFileList;
                        initInstance();
                }

		public void refreshData()
                        throws RJDGDRefreshDataException
                {
			m_arrFileList = new String[0];
                }
		/**
		 * Starts from an empty array, so a null controller leaves an empty list, and a controller
		 * returning null still gives size 0 through getSize.
		 */
		public void refreshData(RJDGDFODataControler a_clsDataControler)
			throws RJDGDRefreshDataException
                {
                        this.refreshData();

                        if (a_clsDataControler == null)
                        {
                                return;
                        }

			m_arrFileList = a_clsDataControler.getGuardNameList();
			if (m_arrFileList != null)
			{
				// Sorted in natural String order, e.g. "b", "A", "a" becomes "A", "a", "b".
				Arrays.sort(m_arrFileList);
			}
                }
                public int getSize()
                {
                        return (m_arrFileList != null) ? m_arrFileList.length : 0;
                }
                public Object getElementAt(int a_nIndex)
                {
                        return m_arrFileList[a_nIndex];
                }

		protected void finalize()
			throws Throwable
		{
			m_arrFileList = null;
			super.finalize();
		}

		private void initInstance()
                {
			m_arrFileList = new String[0];
                }
        }
}
