/*
 * Holds one LBA range as a start and a length; arguments out of range leave the defaults, start 0
 * and size 1.
 */
package lanvivan.client.openldevguard.dctl.extent;

public class RJODGDLba {
		long start = 0; //used by RJODGDLbaManager
		long size = 1;  //used by RJODGDLbaManager

		public RJODGDLba(long start,long size) {
			if ((0 <= start && start <= 0xFFFFFFFFL) &&
				(1 <= size  && size  <= 0x100000000L)) {
				this.start = start; 
				this.size = size;
			}
		}
		
}
