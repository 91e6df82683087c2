/*
 * Input type implementing SanRmiInputInterface that carries no fields or methods of its own.
 */
package lanvivan.serverex.data;

public class LUNMgetAuthUserInfoFCSP_IN implements SanRmiInputInterface {
}
