/*
 * Has no fields; its class alone makes MonArg.getFuncName return getPlanHistory.
 */
package lanvivan.serverex.arg.monitor;

public class HIHsmPlanHistoryArgInfo extends MonArg {
}
