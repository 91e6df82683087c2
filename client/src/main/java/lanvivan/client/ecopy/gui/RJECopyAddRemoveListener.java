/*
 * Callbacks an RJECopyAddRemovePanel invokes for its two buttons.
 */
package lanvivan.client.ecopy.gui;

public interface RJECopyAddRemoveListener
{
	public void onAdd( );
	public void onRemove( );
}
