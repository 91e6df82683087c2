package lanvivan.client.hur;

import lanvivan.client.horc.RJRmcpError;

/**
 * Turns an error code of the remote control unit operations of the journal copy tabs into the
 * number of its message, as for the remote copy tabs.
 */
public class RJHurRmcpError extends RJRmcpError {
}
