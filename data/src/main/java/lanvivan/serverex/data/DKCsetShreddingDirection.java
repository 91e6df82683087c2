/*
 * Builds a serializable shredding request from a kind code, target CU/LDEV pairs, output CU/LDEV
 * pairs and patterns. addLDEV and addOutputLDEV wrap each pair in a new CULDEVClass via toCULDEV.
 */
package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.ArrayList;

public class DKCsetShreddingDirection implements Serializable {

	/**
	 * The three pattern lists line up by index, one entry per pattern, because addPattern always
	 * appends to all three together; adding to one list directly breaks that match.
	 */
	public ArrayList<Integer> patternSizeList = new ArrayList<Integer>();
	public ArrayList<Integer> patternOutputList = new ArrayList<Integer>();
	public ArrayList<String> patternDataList = new ArrayList<String>();
	public ArrayList<CULDEVClass> ldevList = new ArrayList<CULDEVClass>();
	public ArrayList<CULDEVClass> outputLDEVList = new ArrayList<CULDEVClass>();

	public int nKind;

	public DKCsetShreddingDirection(int kind) {
		nKind = kind;
	}

	public void addLDEV(int cu, int ldev) {
		ldevList.add(toCULDEV(cu, ldev));
	}

	public void addOutputLDEV(int cu, int ldev) {
		outputLDEVList.add(toCULDEV(cu, ldev));
	}

	private static CULDEVClass toCULDEV(int cu, int ldev) {
		CULDEVClass culdev = new CULDEVClass();
		culdev.nDeviceCU = cu;
		culdev.nDeviceLDEV = ldev;
		return culdev;
	}

	/** A pattern of size bytes given as hex text; output 1 marks the pattern whose results are written out. */
	public void addPattern(int size, int output, String data) {
		patternSizeList.add(size);
		patternOutputList.add(output);
		patternDataList.add(data);
	}
}
