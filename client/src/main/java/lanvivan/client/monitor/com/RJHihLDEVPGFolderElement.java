package lanvivan.client.monitor.com;

import lanvivan.client.data.RJDataFB4PGInf;

/**
 * <P>
 * RJHihLDEVPGFolderElement class is a element of LDEVPGFolder
 * that holds the FB4, parity group number and RAID level,
 * and it extends RJHihElement.
 * </P>
 */
public abstract class RJHihLDEVPGFolderElement extends RJHihElement
{
    /**
     * <code>fb4</code> FB4
     */
    protected int fb4 = -1;
    
    /**
     * <code>pg</code> Parity Group Number
     */
    protected int pg = -1;
    
    /**
     * <code>raidLevel</code> RAID Level
     */
    protected String raidLevel = null;
    
    /**
     * Constructor
     * 
     * @param name エレメントの名前
     * @param dataSupplier データサプライヤ
     * @param parent 親パネル
     */
    public RJHihLDEVPGFolderElement(String name, RJHihDataSupplier dataSupplier, RJHihTablePanel parent)
    {
	super(name, dataSupplier, parent);
    }
    
    /**
     * Constructor
     * 
     * @param fb4 FB4
     * @param parityGroup Parity Group Number
     * @param dataSupplier データサプライヤ
     * @param parent 親パネル
     */
    public RJHihLDEVPGFolderElement(int fb4, int parityGroup, RJHihDataSupplier dataSupplier, RJHihTablePanel parent)
    {
	this((String)null, dataSupplier, parent);
	
	this.fb4 = fb4;
	this.pg = parityGroup;
	// The name is "fb4-pg", e.g. 3 and 12 give "3-12".
	setName(String.valueOf(fb4) + "-" + String.valueOf(parityGroup));
    }
    
    public void init() throws RJHihException
    {
	// Elements from the name-only constructor keep -1 and skip the lookup. raidLevel then stays
	// null, as it does when no PG info is found.
	if (fb4 >= 0 && pg >= 0) {
	    RJDataFB4PGInf fb4pgInf = supplier.getPGInfo(fb4, pg);
	    if (fb4pgInf != null) {
		raidLevel = supplier.changeRAIDLevel(fb4pgInf.getRaidLevel());
	    }
	}
    }
    
    /**
     * Equality uses only fb4 and pg. Name and raidLevel are ignored, and any subclass instance
     * with the same pair is equal.
     */
    public boolean equals(Object o)
    {
	boolean ret = false;
	if (o instanceof RJHihLDEVPGFolderElement &&
	    fb4 == ((RJHihLDEVPGFolderElement)o).getFB4() &&
	    pg == ((RJHihLDEVPGFolderElement)o).getPG()) {
	    ret = true;
	}
	
	return ret;
    }
    
    /**
     * Orders by fb4, then pg, ascending: (1,5) against (1,3) gives 2. Any other type compares as
     * 0.
     */
    public int compareTo(Object o)
    {
	int ret = 0;
	if (o instanceof RJHihLDEVPGFolderElement) {
	    ret = this.fb4 - ((RJHihLDEVPGFolderElement)o).getFB4();
	    if (ret == 0) {
		ret = this.pg - ((RJHihLDEVPGFolderElement)o).getPG();
	    }
	}
	
	return ret;
    }
    
    /*----------------------------
     * Getter & Setter method
     *----------------------------*/
    public int getFB4()
    {
	return fb4;
    }
    public int getPG()
    {
	return pg;
    }
    
}
