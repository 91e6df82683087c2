/*
 * RMCPAsyncTuning subtype with no added fields, usable wherever an RMCPAsyncTuning is expected.
 */
package lanvivan.serverex.data;

public class RMCPgetAsyncTuning extends RMCPAsyncTuning {
}
