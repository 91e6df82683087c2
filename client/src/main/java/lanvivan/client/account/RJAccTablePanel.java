/*
 * Shows one user's function permissions as table rows, using a model built from the shared data
 * supplier. Each time a user is chosen, the table model is rebuilt and refilled, and a refresh
 * also refreshes the linked tree panel.
 */
package lanvivan.client.account;

import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.client.monitor.abs.RJHihTableDataModel;
import lanvivan.client.pool.com.RJQsTablePanel;

public class RJAccTablePanel extends RJQsTablePanel
implements RJAccGuideDef
{
	protected RJAccDataSupplier supplier;
	private RJAccTreePanel treePanel = null;


	public RJAccTablePanel()
	{
		this(null);
	}

	public RJAccTablePanel(RJAccDataSupplier dataSupplier)
	{
		super();
		supplier = dataSupplier;
		// Installs an empty default model straight away so the table exists before any user is
		// chosen.
		createTable(null);
	}

	// セットデータ
	public void createTable(RJHihTableDataModel dataModel)
	{
		if (dataModel == null)
		{
			dataModel = new RJAccTableModel(supplier);
		}
		super.createTable(dataModel);
	}

	// ユーザエレメントをセット
	public void setElement(RJAccUserElement user)
	{
		// Each user gets a fresh model that is installed before rows are added, and the
		// beginSetting/completeSetting pair brackets the row additions, one row per function
		// element of the user.
		RJAccTableModel tableModel = new RJAccTableModel(supplier);
		tableModel.setUserElement(user);
		createTable(tableModel);
		tableModel.beginSetting();
		ArrayList list = user.getFuncList();
		Iterator i = list.iterator();
		while(i.hasNext())
		{
			RJAccFuncElement func = (RJAccFuncElement)i.next();
			tableModel.addRow(func);
		}
		tableModel.completeSetting();
		completedTable();
	}
	
	/**
	 * treePanelをセット
	 * */
	public void setTreePanel(RJAccTreePanel treePanel)
	{
		this.treePanel = treePanel;
	}

	// 再表示処理
	public void refresh()
	{
		// The tree panel must have been linked through setTreePanel first, because it is null
		// until then.
		super.refresh();

		// 画面セレクト処理
		treePanel.refresh();
	}
}
