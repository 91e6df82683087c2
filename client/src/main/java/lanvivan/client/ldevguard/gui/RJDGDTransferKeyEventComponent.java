package lanvivan.client.ldevguard.gui;

/**
 * Marks a component whose key presses its LDEV Guard container passes on to its own key
 * listeners (the panel's common keys).
 */
public interface RJDGDTransferKeyEventComponent
{
}
