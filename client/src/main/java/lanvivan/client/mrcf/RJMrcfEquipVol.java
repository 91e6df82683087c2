/*
 * Pairs an int iCu, starting at -1, with an int array iLdev, initially null.
 */
package lanvivan.client.mrcf;

public class RJMrcfEquipVol {
	int iCu = -1;
	int[] iLdev;
};
