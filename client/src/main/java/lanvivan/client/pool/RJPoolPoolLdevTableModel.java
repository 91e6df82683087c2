/*
 * Defines the columns of the LDEV table shown for a selected pool: LDEV, capacity, emulation type
 * and parity group are displayed, and the table is searched by LDEV. It also registers COLOR, CLPR
 * and CLPRN keys, which get no column information here. Popup requests are passed to the managing
 * pool table panel.
 */
package lanvivan.client.pool;

import java.awt.event.MouseEvent;

import javax.swing.SwingConstants;

import lanvivan.client.pool.com.RJQsGuide;

/**
 * プールテーブルパネル上の LDEV テーブルのテーブルモデルクラスです。
 *
 * @see RJPoolLdevTableModel
 */
public class RJPoolPoolLdevTableModel extends RJPoolLdevTableModel
{
	/**
	 * 生成者を指定して、インスタンスを生成します。
	 * @param manager テーブルモデルを管理するクラスオブジェクト
	 */
	public RJPoolPoolLdevTableModel(Object manager)
	{
		super(manager);
	}

	protected void defineTable()
	{
		// 行背景色を定義する列エントリ
		this.columnNames.addKey("COLOR");

		// 表示列を設定
		// LDEV
		addColumnInfo("LDEV",
					RJQsGuide.text("Pool/LdevPoolListLdevLbl"),
					60,
					new String(""),
					false,
					SwingConstants.LEFT);

		// LDEV is the key used to search rows, for example when looking up an LDEV in this table.
		this.columnNames.setSearchKey("LDEV");

		// 容量
		addColumnInfo("CAPA",
					RJQsGuide.text("Pool/LdevPoolListCapaLbl"),
					80,
					new String(""),
					false,
					SwingConstants.RIGHT);

		// エミュレーション
		addColumnInfo("ETYPE",
					RJQsGuide.text("Pool/LdevPoolListEmulationLbl"),
					120,
					new String(""),
					false,
					SwingConstants.CENTER);

		// ＰＧ
		addColumnInfo("PG",
				RJQsGuide.text("Pool/ListPoolListPgLbl"),
				80,
				new String(""),
				false,
				SwingConstants.CENTER);

		// CLPR
		this.columnNames.addKey("CLPR");

		// Like COLOR, CLPR and CLPRN are registered only as keys, without header text, width or
		// alignment.
		columnNames.addKey("CLPRN");
	}

	/**
	 * The manager given to the constructor must be an RJPoolPoolTablePanel when a popup is
	 * requested, or this cast fails.
	 */
	protected void showPopupMenu(MouseEvent selectedMenu, Object tablePanel)
	{
		((RJPoolPoolTablePanel)manager).showPopupMenu(selectedMenu, tablePanel);
	}
}
