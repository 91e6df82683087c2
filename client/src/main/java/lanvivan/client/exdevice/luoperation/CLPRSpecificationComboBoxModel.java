/*
 * Combo box model of CLPR entries that refills itself from data change notifications. An
 * initialize status empties the list, and an emulation change status reloads it with the CLPR list
 * for the target device's emulation from the controller's LPR manager. Any other notification is
 * ignored.
 */
package lanvivan.client.exdevice.luoperation;

import javax.swing.DefaultComboBoxModel;

import lanvivan.client.exdevice.data.EmulationType;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;

public class CLPRSpecificationComboBoxModel extends DefaultComboBoxModel implements DataChangeObserver
{
	
	//--メソッド------------------------------------------------------------
	
	/**
	 *[updateData(DataChangeStable, Object)]
	 * 通知された状態に応じてCLPR一覧を更新します。
	 * 
	 * @param aSource
	 * @param aObject
	 * @see lanvivan.client.exdevice.event.DataChangeObserver#updateData(lanvivan.client.exdevice.event.DataChangeStable, java.lang.Object)
	 */
	public final void updateData(DataChangeStable aSource, Object aObject)
	{
		// Both branches fire a change with index -1 to -1, telling listeners the whole list
		// changed rather than a range.
		if (aObject instanceof AutoMappingDialogInitializeStatus)
		{
			//--情報初期化状態
			this.createListItems();
			
			//--情報更新
			fireContentsChanged(this, -1, -1);
		}
		else if (aObject instanceof AutoMappingEmulationChangeStatus)
		{
			AutoMappingEmulationChangeStatus emulationChangeStatus = (AutoMappingEmulationChangeStatus) aObject;
			
			//--エミュレーション変更を注視する
			this.createListItems(
					emulationChangeStatus.getController(),
					emulationChangeStatus.getTargetDevice().getEmulation());
			
			//--情報更新
			fireContentsChanged(this, -1, -1);
		}
		else
		{
			//--想定外のオブザーブ受信時はなにもしない
		}
	}
	
	/*********************************************************
	 * 一覧を空にします。<br>
	 *********************************************************/
	public final void createListItems()
	{
		this.removeAllElements();
	}
	
	/*********************************************************
	 * 指定エミュレーションのCLPR一覧を構築します。<br>
	 *********************************************************/
	public final void createListItems(LuOperationDataControl aController, EmulationType eType)
	{
		// The list is emptied first, so a null controller or emulation type leaves it empty.
		this.createListItems();
		
		if (aController == null || eType == null)
		{
			return;
		}
		
		//--CLPR情報の取得
		for (Object object : aController.getLprManager().getClprList(eType))
		{
			this.addElement(object);
		}
	}
	
	/**
	 * Each element is compared by equals with an Integer of the given number; the last match wins,
	 * and null is returned when none matches or the list is empty.
	 */
	public final Object getItemCLPRAt(int ordinalPosition)
	{
		int size = this.getSize();
		Integer posObject = new Integer(ordinalPosition);
		
		Object result = null;
		
		for (int i = 0; i < size; i++)
		{
			Object tmp = this.getElementAt(i);
			
			if (tmp.equals(posObject))
			{
				result = tmp;
			}
		}
		
		return result;
	}
	
}
