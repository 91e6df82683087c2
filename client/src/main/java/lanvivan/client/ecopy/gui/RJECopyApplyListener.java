/*
 * Callbacks an RJECopyApplyPanel invokes for its two buttons.
 */
package lanvivan.client.ecopy.gui;

public interface RJECopyApplyListener
{
	public void onApply( );
	public void onCancel( );
}
