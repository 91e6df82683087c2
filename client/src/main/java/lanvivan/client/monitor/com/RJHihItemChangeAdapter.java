package lanvivan.client.monitor.com;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * <P>
 * RJHihItemChangeAdapterクラス is a extension of ItemListener
 * that has the status when the component is changing.
 * If the component is changing the value.
 * such combo box, etc..
 * The method that processes an event is not driven.
 * </P>
 * 
 *            
 * @see java.awt.event.ItemListener
 *            
 */
public class RJHihItemChangeAdapter implements ItemListener
{
    /**
     * <code>action</code> 動作中フラグ
     */
    private boolean action = false;
    
    /**
     * Events arriving while itemChanged runs, such as those from changing the same component
     * inside it, are dropped. The finally block clears the flag even when itemChanged throws.
     */
    public void itemStateChanged(ItemEvent event)
    {
	// doing something
	// don't do action at that time
	if (!action) {
	    try {
		action = true;
		itemChanged(event);
	    }
	    finally {
		action = false;
	    }
	}
    }
    
    /**
     * アクションが通った場合のみに起動されるメソッド
     * 
     * @param event 状態変更イベント
     */
    public void itemChanged(ItemEvent event)
    {
    }
}
