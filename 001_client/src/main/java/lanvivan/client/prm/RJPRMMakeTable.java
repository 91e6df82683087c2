package lanvivan.client.prm;

import lanvivan.client.horc.RJRmcpMakeTable;

/**
 * Table builder of the partition panels: the remote copy table builder, whose cells, colours
 * and right-click selection they share.
 */
public class RJPRMMakeTable extends RJRmcpMakeTable {
}
