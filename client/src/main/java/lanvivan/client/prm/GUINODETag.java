package lanvivan.client.prm;

/**
 * Tag of a node of the partition tree: what the node is (subsystem, SLPR or CLPR, see
 * RJPRMConst.GUINODETAG_*), the types of what it holds, and how many CLPRs it may hold.
 */
public class GUINODETag {
	public int DataKind;
	public String[] TypeNames = new String[0];
	public int CLPRMax;

	public GUINODETag(int dataKind, String[] typeNames, int clprMax) {
		DataKind = dataKind;
		TypeNames = (typeNames == null) ? new String[0] : typeNames;
		CLPRMax = clprMax;
	}
}
