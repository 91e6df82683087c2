/*
 * Extends PRMClass with system-wide limits, allocation units and maximums, plus a PRMSLPRClassGx
 * array kept apart from the inherited prmSLPRClass. The inherited clone returns a PRMClassGx,
 * because Object.clone keeps the runtime class. That copy has every int copied and shares both
 * arrays.
 */
package lanvivan.serverex.data;

public class PRMClassGx extends PRMClass {

	public int nCULimit;
	public int nCacheAllocationUnit;
	public int nCacheLowerLimit;
	public int nCacheUpperLimit;
	public int nDCRAllocationUnit;
	public int nDCRExtentMax;
	public int nDCRUpperLimit;
	public int nECOPYGroupMax;
	public int nLDSECGroupMax;
	public int nLDSECHostGroupMax;
	public int nLDSECLDEVGroupMax;
	public int nPCRAllocationUnit;
	public int nPCRUpperLimit;
	public int nSIGroupMax;
	public int nSLPRMax;
	public int nSSIDListMax;
	public int nSSIDLowerLimit;
	public int nSSIDUpperLimit;
	public int nServerLoginMax;
	public int nTCGroupMax;
	public int nTCSyncGroupMax;
	public int nURGroupMax;
	public PRMSLPRClassGx[] prmSLPRClassGx;
}
