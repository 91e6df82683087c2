/*
 * Builds a two-row form for deleting pairs: a range combo and a mode combo, both backed by a
 * shared RJHurDeleteInfo. init must supply that info before showPanel fills both combos from it,
 * and each selection is written back to it. The two combos are coupled unless info reports an
 * all-SMPL, all-deleting or all-suspending batch. Picking LU as range moves mode to Normal, and
 * picking Force as mode moves range to Group. When the null-valued entry is picked in one combo,
 * the target preset list is scanned to apply the same coupling.
 */
package lanvivan.client.hur.dialog.pair;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.client.hur.RJHurPresetDeletePairData;
import lanvivan.client.hur.dialog.com.RJHurBasePanel;
import lanvivan.client.hur.dialog.com.RJHurBaseStaticPanel;
import lanvivan.client.hur.dialog.com.RJHurComboAdapter;
import lanvivan.client.hur.dialog.com.RJHurComboBoxModel;

public class RJHurDeletePart1Panel
	extends RJHurBasePanel
	implements RJHurMacro
{
	private GridBagLayout thisLayout = new GridBagLayout();
	private Border thisBorder;

	private RJHurHeaderPanel
		rangeHeaderPanel = new RJHurHeaderPanel();
	private RJHurComboBox
		rangeCombo = new RJHurComboBox();
	private RJHurBaseStaticPanel
		rangeCushion = new RJHurBaseStaticPanel();

	private RJHurHeaderPanel
		modeHeaderPanel = new RJHurHeaderPanel();
	private RJHurComboBox
		modeCombo = new RJHurComboBox();
	private RJHurBaseStaticPanel
		modeCushion = new RJHurBaseStaticPanel();

	/**
	 * Null until init is called; showPanel and both selection handlers dereference it, so init
	 * must come first.
	 */
	private RJHurDeleteInfo
		info = null;

	/**
	 * Exceptions from jbInit are printed and swallowed, so a failed build still returns a panel
	 * that may lack some of its children.
	 */
	public RJHurDeletePart1Panel()
	{
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Lays out a 2x2 grid: headers in column 0 and combos (inside fixed-size cushions) in column
	 * 1, with range in row 0 and mode in row 1. The 4-pixel bottom inset on row 0 and left inset
	 * on column 1 supply the gaps.
	 */
	void jbInit()
		throws Exception
	{
		thisBorder = BorderFactory.createEmptyBorder(8,8,8,8);

		this.setOpaque(false);
		this.setLayout(thisLayout);
		this.setBackground( RJHurGuide.color("PAIRDL_Part1Panel_BGClr") );

		rangeHeaderPanel.setHeader("PAIRDL_RangeLbl");
		rangeHeaderPanel.setPreferredSize(new Dimension(140, 28));
		rangeCushion.setPreferredSize(new Dimension(128, 28));
		// Selection changes are routed to rangeComboItemSelected.
		rangeCombo.addItemListener( new RJHurComboAdapter(){
			public void itemStateSelected(ItemEvent e){
				rangeComboItemSelected(e);
			}
		});
		rangeCushion.add(rangeCombo, BorderLayout.CENTER);

		modeHeaderPanel.setHeader("PAIRDL_ModeLbl");
		modeHeaderPanel.setPreferredSize(new Dimension(140, 28));
		modeCushion.setPreferredSize(new Dimension(128, 28));
		modeCombo.addItemListener( new RJHurComboAdapter(){
			public void itemStateSelected(ItemEvent e){
				modeComboItemSelected(e);
			}
		});
		modeCushion.add(modeCombo, BorderLayout.CENTER);


		add(
			rangeHeaderPanel,
			new GridBagConstraints(
				0, 0, 1, 1, 0.0, 0.0, 
				GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 4, 0),
				0, 0
			)
		);

		add(
			modeHeaderPanel,
			new GridBagConstraints(
				0, 1, 1, 1, 0.0, 0.0, 
				GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0),
				0, 0
			)
		);

		add(
			rangeCushion,
			new GridBagConstraints(
				1, 0, 1, 1, 0.0, 0.0, 
				GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL,
				new Insets(0, 4, 4, 0),
				0, 0
			)
		);

		add(
			modeCushion,
			new GridBagConstraints(
				1, 1, 1, 1, 0.0, 0.0, 
				GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL,
				new Insets(0, 4, 0, 0),
				0, 0
			)
		);
	}

	public void init(RJHurDeleteInfo info)
	{
		this.info = info;
	}

	public void showPanel()
	{
		createRangeComboBox();
		createModeComboBox();
	}

	/**
	 * Item order is an optional null entry, then Group, then LU. For example, with isDelete false,
	 * an invalid range and a batch that is not all-SMPL, the list is [null, Group, LU]. The item
	 * selected is the one taken from info, not one of the new list entries.
	 */
	private void createRangeComboBox()
	{
		RJHurItemList list = new RJHurItemList();

		//(item)範囲
		RJHurDefaultItem item    = info.getRange();
		RJHurComboBoxModel model = null;
		RJHurDefaultItem selectedItem = null;

		//無効値が設定されていなく、さらに削除コマンドでもない
		if( ( info.isDelete() ==  false ) && 
			( item.isValidity() == false ) )
		{
			list.add( new RJHurDefaultItem(null) );
		}

		selectedItem = item;
		// An all-SMPL batch is offered only LU.
		if( info.isAllSMPL() == false )
		{
			list.add( new RJHurDefaultItem( "PAIRDL_Group" ) );
		}

		list.add( new RJHurDefaultItem( "PAIRDL_LU" ) );

		model = new RJHurComboBoxModel(list);
		rangeCombo.setModel(model);
		rangeCombo.setSelectedItem(selectedItem);
	}

	/**
	 * Normal is offered only when none of the three batch flags is set; Force is always offered,
	 * after the optional null entry.
	 */
	private void createModeComboBox()
	{
		RJHurItemList list = new RJHurItemList();

		//（item）モード
		RJHurDefaultItem item = info.getMode();
		RJHurDefaultItem selectedItem = null;
		RJHurComboBoxModel model = null;
		//無効値が設定されていなく、さらに削除コマンドでもない場合、無効値をコンボに設定
		//する。
		if( ( info.isDelete() ==  false ) &&
			( item.isValidity() ==  false ) )
		{
			list.add( new RJHurDefaultItem(null) );
		}

		selectedItem = item; 

		if( (info.isAllSMPL()     == false ) &&
			(info.isAllDeleting() == false ) && 
			(info.isAllSuspending() == false ) )
		{
			//[Normal]
			list.add( new RJHurDefaultItem( "PAIRDL_Normal" ) );
			
		}

		//[Force]
		list.add( new RJHurDefaultItem( "PAIRDL_Force" ) );

		model = new RJHurComboBoxModel(list);
		modeCombo.setModel(model);
		modeCombo.setSelectedItem(selectedItem);
	}

	private void rangeComboItemSelected(ItemEvent e)
	{
		// The choice is stored in info before the batch check, so info tracks the combo even when
		// no coupling is applied.
		RJHurDefaultItem range = (RJHurDefaultItem)rangeCombo.getSelectedItem();

		info.setRange( range );

		//一括解除時はしない
		if( (info.isAllSMPL()     == true  ) || 
			(info.isAllDeleting() == true  ) || 
			(info.isAllSuspending() == true  ) )
		{
			return;
		}

		//LUが選択された
		if( range.toString().equals(RJHurGuide.text("PAIRDL_LU")) == true )
		{
			//モードをNormalに
			setModeToNormal();
		}
		//無効値が選択された
		else if( range.getValue() == null )
		{
			RJHurDefaultItem mode = (RJHurDefaultItem)modeCombo.getSelectedItem();

			if( mode == null ){ return; }

			//無効値でモードがForce
			if( mode.toString().equals( RJHurGuide.text("PAIRDL_Force") ) == true )
			{
				//リストに一つでもLUが居る場合はモードをNormalに
				RJHurPresetDeletePairData data = null;
				for( Iterator iter = info.getTargetPresetList().iterator(); iter.hasNext(); )
				{
					data = (RJHurPresetDeletePairData)iter.next();

					if( data.range.equals( "LU" ) == true )
					{
						setModeToNormal();
						return;
					}
				}
			}
		}
	}

	/**
	 * Mirrors rangeComboItemSelected with the roles swapped: Force forces Group, and a null mode
	 * with LU range checks presets for "Force".
	 */
	private void modeComboItemSelected(ItemEvent e)
	{
		RJHurDefaultItem mode = (RJHurDefaultItem)modeCombo.getSelectedItem();

		info.setMode( mode );

		//一括解除時はしない
		if( (info.isAllSMPL()     == true  ) || 
			(info.isAllDeleting() == true  ) ||
			(info.isAllSuspending() == true  ) )
		{
			return;
		}

		//Forceが選択された
		if( mode.toString().equals( RJHurGuide.text("PAIRDL_Force") ) == true )
		{
			//レンジをGroupに
			setRangeToGroup();
		}
		//無効値が選択された
		else if( mode.getValue() == null )
		{
			RJHurDefaultItem range = (RJHurDefaultItem)rangeCombo.getSelectedItem();

			// No range is selected yet, so there is nothing to reconcile.
			if( range == null ){ return; }

			//無効値でレンジがLU
			if( range.toString().equals( RJHurGuide.text("PAIRDL_LU") ) == true )
			{
				//リストに一つでも「Force」が居る場合はレンジをGroupに
				RJHurPresetDeletePairData data = null;
				for( Iterator iter = info.getTargetPresetList().iterator(); iter.hasNext(); )
				{
					data = (RJHurPresetDeletePairData)iter.next();

					if( data.mode.equals( "Force" ) == true )
					{
						setRangeToGroup();
						return;
					}
				}
			}
		}
	}

	/**
	 * Scans the items linearly and skips the null entry. If Normal is absent (a batch flag was set
	 * when the list was built), the selection is left unchanged. The trace line is prefixed with
	 * the controller's PP string.
	 */
	private void setModeToNormal()
	{
		int count = modeCombo.getItemCount();
		RJHurDefaultItem mode = null;
		for( int i = 0; i<count; i++ )
		{
			mode = (RJHurDefaultItem)modeCombo.getItemAt(i);

			//Normalが項目にあったら
			if( 
				( mode != null ) && 
				( mode.toString().equals( RJHurGuide.text("PAIRDL_Normal") ) == true )
			)
			{
				modeCombo.setSelectedItem( mode );
				System.out.println( info.getController().getPPString() + " setModeToNormal()" );
				break;
			}
		}		
	}

	/**
	 * Same scan for Group. If the list was built for an all-SMPL batch, Group is absent and
	 * nothing changes.
	 */
	private void setRangeToGroup()
	{
		int count = rangeCombo.getItemCount();
		RJHurDefaultItem range = null;
		for( int i = 0; i<count; i++ )
		{
			range = (RJHurDefaultItem)rangeCombo.getItemAt(i);

			//Groupが項目にあったら
			if( 
				( range != null ) && 
				( range.toString().equals( RJHurGuide.text("PAIRDL_Group") ) == true )
			)
			{
				rangeCombo.setSelectedItem( range );
				System.out.println( info.getController().getPPString() + " setRangeToNormal()" );
				break;
			}
		}		
	}
}
