/*
 * Shows the base volumes of one CU as a table, keeping one filled table model per CU so that
 * switching back to a CU reuses the rows already read. showVolumeList takes the cached model or
 * builds one with createVolumeList from the supplier's PAV alias data. createTable then installs
 * the model, updates the G button from the selection and refreshes the linked alias panel, and
 * selection changes repeat those two updates. setGButton must be called before any table is
 * created or selected, and setAliasListPanel before addElements, because both fields are used
 * there without a null check.
 */
package lanvivan.client.hpav.pav;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.event.ListSelectionEvent;

import lanvivan.client.data.RJDataPAVAliasListEx;
import lanvivan.client.hpav.com.RJPavException;
import lanvivan.client.monitor.abs.RJHihTableDataModel;

public class RJPavBaseVolumeListPanel extends RJPavVolumeListPanel
{
	// table models per CU
	private HashMap models;
	private RJPavAliasVolumeListPanel aliasListPanel = null;
	private RJPavGButton gButton = null;


	public RJPavBaseVolumeListPanel()
	{
		this(null, null);
	}

	public RJPavBaseVolumeListPanel(String keyTitle, RJPavDataSupplier supplier)
	{
		super(keyTitle, supplier);
		// Maps a CU Integer to its RJPavBaseVolumeListModel. init clears it, so after init every
		// CU is read again from the supplier.
		models = new HashMap();
	}

	public void init()
	{
		models.clear();
		// Drops every cached model and shows an empty table until a CU is chosen.
		createTable(new RJPavBaseVolumeListModel((RJPavDataSupplier)supplier));
	}

	public void showVolumeList(Integer CU)
	{
		RJPavBaseVolumeListModel model =
												((RJPavBaseVolumeListModel)models.get(CU));
		if (model == null)
		{
			model = new RJPavBaseVolumeListModel((RJPavDataSupplier)supplier);
			// The model is cached before it is filled. If createVolumeList throws RJPavException,
			// the partly filled model is dropped from the cache and an empty model is shown, so
			// the CU is read again on the next call.
			models.put(CU, model);

			// A null CU gets an empty model, cached under the null key.
			if (CU != null)
			{
				try
				{
					createVolumeList(CU, model);
				}
				catch (RJPavException e)
				{
					models.remove(CU);
					model = new RJPavBaseVolumeListModel((RJPavDataSupplier)supplier);
				}
			}
		}

		createTable(model);
		completedTable();
	}

	/**
	 * Builds one row per entry of the supplier's alias list, in list order, so row i of the model
	 * matches entry i of alist; the second pass below relies on that.
	 */
	private void createVolumeList( Integer CU, RJPavBaseVolumeListModel model )
																throws RJPavException
	{
			//-------------------------------------------------------
			//    base volume list
			//-------------------------------------------------------
			ArrayList alist = ((RJPavDataSupplier)supplier).getPAVAlias(CU);
			Iterator itr = alist.iterator();
			// itrCur and itrView advance once per step of itr, so dataCur and dataView are always
			// the same entry as data.
			Iterator itrCur = alist.iterator();
			Iterator itrView = alist.iterator();
			Iterator itrView2 = alist.iterator();
			for (; itr.hasNext(); )
			{
				//-------------------------------------------------------
				//    PAVAlias
				//-------------------------------------------------------
				RJDataPAVAliasListEx data = (RJDataPAVAliasListEx)itr.next();

				// Each base element carries three alias lists: the initial aliases, the current
				// aliases, and a view list that starts from the initial aliases and is merged with
				// the current ones for display.
				RJPavLdevElement base = new RJPavLdevElement(data.getCU(), data.getBaseLDEV(), supplier, 0); // for PAVAliasList

				//  Alias
				Iterator itrLDev = data.getAliasLDEV().iterator();
				ArrayList alias = base.getAliasList();
				for (; itrLDev.hasNext(); )
				{
					Integer aLDev = (Integer)itrLDev.next();
					RJPavLdevElement aliasTmp = new RJPavLdevElement(data.getCU(), aLDev.intValue(), supplier);
					aliasTmp.setInitialLdev(base);
					alias.add(aliasTmp);
				}

				//  Alias current
				RJDataPAVAliasListEx dataCur = (RJDataPAVAliasListEx)itrCur.next();
				Iterator itrLDevCur = dataCur.getAliasLDEVCurrent().iterator();
				ArrayList aliasCur = base.getAliasListCurrent();
				for (; itrLDevCur.hasNext(); )
				{
					Integer aLDevCur = (Integer)itrLDevCur.next();
					RJPavLdevElement aliasTmpCurrent = new RJPavLdevElement( dataCur.getCU(), aLDevCur.intValue(), supplier);
					aliasTmpCurrent.setInitialLdevCurrent(base);
					aliasCur.add(aliasTmpCurrent);
				}

				//  Alias view
				RJDataPAVAliasListEx dataView = (RJDataPAVAliasListEx)itrView.next();
				Iterator itrLDevView = dataView.getAliasLDEV().iterator();
				ArrayList aliasView = base.getAliasListView();
				for (; itrLDevView.hasNext(); ) {
					Integer aLDevView = (Integer)itrLDevView.next();
					RJPavLdevElement aliasTmpView = new RJPavLdevElement( dataView.getCU(), aLDevView.intValue(), supplier);
					aliasTmpView.setInitialLdev(base);
					aliasView.add(aliasTmpView);
				}

				// Merges the current aliases into the view list. An element that equals one
				// already in view only gains its current base; one found only in current is
				// appended as a new element with just its current base. Example: view {A, B} and
				// current {B, C} give A (initial base), B (both bases), C (current base only).
				for (int i=0; i<aliasCur.size(); i++) {
					RJPavLdevElement elmTmp = (RJPavLdevElement)aliasCur.get(i);
					boolean flag = false;
					for (int j=0; j<aliasView.size(); j++) {
						RJPavLdevElement elmView = (RJPavLdevElement)aliasView.get(j);
						if (elmView.equals(elmTmp)) {
							elmView.setInitialLdevCurrent(elmTmp.getBaseLdevCurrent());
							flag = true;
							break;
						}
					}
					if (!flag) {
						RJPavLdevElement eTmep = new RJPavLdevElement( elmTmp.getCU(), elmTmp.getLDev(), supplier);
						eTmep.setInitialLdevCurrent(elmTmp.getBaseLdevCurrent());
						aliasView.add(eTmep);
					}
				}
                
                // Orders the merged view by the element's natural ordering before the row is
                // added.
                Collections.sort(aliasView);

				model.addRow(base);
			}

			//-------------------------------------------------------
			//    alias base
			//-------------------------------------------------------
			for (int i=0; i<alist.size()-1; i++)
			{
				// Compares every pair of rows i < k. When equal alias elements appear in both
				// rows' view lists, each copy fills its missing initial or current base from the
				// other. With an empty or one-entry list the outer loop does not run.
				RJPavLdevElement elmCur = model.getRowELM(i);
				for (int j=0; j<elmCur.getAliasListView().size(); j++)
				{
					RJPavLdevElement elmA = (RJPavLdevElement)elmCur.getAliasListView().get(j);
					int desT = i + 1;
					for (int k=desT; k<alist.size(); k++)
					{
						RJPavLdevElement elmAN = model.getRowELM(k);
						for (int l=0; l<elmAN.getAliasListView().size(); l++)
						{
							RJPavLdevElement elmView = (RJPavLdevElement)elmAN.getAliasListView().get(l);
							if (elmA.equals(elmView))
							{
								if (elmA.getBaseLdev() == null)
								{
									elmA.setInitialLdev(elmView.getBaseLdev());
								}
								if (elmA.getBaseLdevCurrent() == null)
								{
									elmA.setInitialLdevCurrent(elmView.getBaseLdevCurrent());
								}
								if (elmView.getBaseLdev() == null)
								{
									elmView.setInitialLdev(elmA.getBaseLdev());
								}
								if (elmView.getBaseLdevCurrent() == null)
								{
									elmView.setInitialLdevCurrent(elmA.getBaseLdevCurrent());
								}
							}
						}
					}
				}
			}
	}

	/***********************************************************
	 * （処理概要）
	 *   テーブルを新しく作り直します。
	 * （引数）
	 *   model   ：   新しく作り直すテーブル・モデル
	 ***********************************************************/
	public void createTable(RJHihTableDataModel model)
	{
		// Installs the model through the superclass, then sets the G button from the new selection
		// and rebuilds the alias list for it.
		super.createTable(model);
		setPartnerEnabled();
		showAliasList();
	}

	/***********************************************************
	 * （処理概要）
	 *   テーブルを決定します。
	 ***********************************************************/
	public void completedTable()
	{
		super.completedTable();
	}

	/***********************************************************
	 * （処理概要）
	 *   テーブルの選択が変更された場合、呼び出されます。
	 *   選択している行に合わせて、Gボタンを有効化／無効化します。
	 ***********************************************************/
	public void valueChanged(ListSelectionEvent event)
	{
		super.valueChanged(event);
		setPartnerEnabled();

		// The alias list is rebuilt only when rows exist and the model does not report that it is
		// sorting.
		if (model.getRowCount() > 0)
		{
			if (!((RJPavVolumeListModel)model).isSorting())
			{
				showAliasList();
			}
		}
	}

	/***********************************************************
	 * （処理概要）
	 *   Aliasのリストを表示します。
	 *   選択している行に合わせて、リストの派生グループを表示します。
	 ***********************************************************/
	public void showAliasList()
	{
		if (aliasListPanel != null && model != null)
		{
			// The alias panel's view is saved before the model refills it, and restored only when
			// saveView returned true.
			boolean saveFlag = aliasListPanel.saveView();
			((RJPavBaseVolumeListModel)model).createAliasList(aliasListPanel);
			if (saveFlag)
			{
				aliasListPanel.restoreView();
			}
		}
		refresh();
	}

	public ArrayList createItems(RJPavLdevElement[] elm)
	{
		// The model receives the elements and collects into retval the items it builds for them;
		// RJPavCenterPanel sends that list to the supplier only when it is not empty.
		ArrayList retval = new ArrayList();

		((RJPavBaseVolumeListModel)model).addElements(elm, retval);
		return retval;
	}

	public void addElements(RJPavLdevElement[] elm)
	{
		((RJPavBaseVolumeListModel)model).addElements(elm, null);
		// Same model call as createItems but with no list to fill, after which the alias panel
		// shows the elements too.
		aliasListPanel.addElements(elm);
		refresh();
	}

	private void setPartnerEnabled()
	{
		int selectedCounts = getSelectedRows().length;
		// The G button's state follows the number of selected base rows; which count enables it is
		// decided inside RJPavGButton.
		gButton.setEnabledB(selectedCounts);
	}

	public void setAliasListPanel(RJPavAliasVolumeListPanel aliasListPanel)
	{
		this.aliasListPanel = aliasListPanel;
	}

	public void setGButton(RJPavGButton gButton)
	{
		this.gButton = gButton;
	}

}
