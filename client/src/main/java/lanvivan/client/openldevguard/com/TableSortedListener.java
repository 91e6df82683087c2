package lanvivan.client.openldevguard.com;

import java.util.EventListener;

/**
 * Is told when a table model has sorted its rows.
 */
public interface TableSortedListener extends EventListener
{
	void tableSorted(TableSortedEvent event);
}
