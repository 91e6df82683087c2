/*
 * RMCPRCUOptionEx subtype with no added fields.
 */
package lanvivan.serverex.data;

public class RMCPgetRCUOptionEx extends RMCPRCUOptionEx {
}
