/*
 * Tree element for one parity group, identified by its fb4 and pg numbers. The numeric constructor
 * names the element from that pair. initDetail then fetches the group's details from the supplier
 * into the fields that the getters return. equals, hashCode and compareTo all work on fb4 and pg
 * alone, so two elements with the same pair match whatever their names or details.
 */
package lanvivan.client.monitor.com;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;

import lanvivan.client.data.RJDataFB4PG;
import lanvivan.client.data.RJDataFB4PGInf;

/**
 * 説明： Parity Group
 *
 */

public class RJHihPGrpElement extends RJHihElement {

	/**
	 * -1 marks an element built by name only; initDetail skips the lookup in that case.
	 */
	protected int fb4 = -1;
	protected int pg = -1;
	private Integer  clprNo = null;
	private String   clprName = null;
	private String   raidLevel = null;
	private String   driveType = null;
	private Integer  reservedVol = null;
	private Integer  freeVol = null;
	private Integer  ldevCount = null;
	private String   hdd = null;
	private Boolean  fixed = null;

	/**
	 * Groups that getPGInPG reports alongside this one; the instance toPGString lists them.
	 */
	protected ArrayList connectedPGList = null;
	protected boolean external = false;
	private boolean vVolInfo = false;

	public RJHihPGrpElement( String name,RJHihDataSupplier supplier, RJHihTablePanel panel) {
		super( name, supplier, panel);
	}
	
	public RJHihPGrpElement(int fb4, int pg, RJHihDataSupplier supplier, RJHihTablePanel panel) {
		this( null, supplier, panel);
		this.fb4 = fb4;
		this.pg = pg;

		setName( toPGString( fb4, pg));
	}

	public void initDetail() { initDetail( true);}

	/**
	 * cache is passed to getPGInfo unchanged; a null result leaves the previous field values in
	 * place.
	 */
	public void initDetail( boolean cache) {
		if( (fb4 >= 0) && (pg >= 0)) {
			RJDataFB4PGInf pgInf = supplier.getPGInfo( fb4, pg, cache);
			if( pgInf != null) {
				raidLevel = supplier.changeRAIDLevel( pgInf.getRaidLevel());
				driveType = Integer.toString( pgInf.getType());
				reservedVol = new Integer( pgInf.getReservedVol());
				freeVol = new Integer( pgInf.getFreeVol());
				ldevCount = new Integer( pgInf.getLDEVCnt());
				connectedPGList = pgInf.getPGInPG();
				external = pgInf.isExternal();
				// External groups keep this guidance text; all other groups take the value from
				// getHDD instead.
				hdd = RJHihGuidance.text("Performance/ExternalHDD");
				if(!isExternal()){
					hdd = pgInf.getHDD();
				}
				clprNo = new Integer( pgInf.getCLPR());
				clprName = pgInf.getCLPRName();
				vVolInfo = pgInf.isVVol();
			}
		}
	}

	public Icon getIcon( boolean selected) {
		return RJHihIconTable.getIcon( 10);
	}
	
	public boolean equals( Object a) {
		return( (a instanceof RJHihPGrpElement) && (fb4 == ((RJHihPGrpElement)a).getFB4()) && (pg == ((RJHihPGrpElement)a).getPG()));
	}
	
	public int hashCode() {
		// Packs fb4 above the low 8 bits of pg: fb4 1 and pg 2 give 258.
		return (fb4 << 8) | (pg);
	}

	public int compareTo( Object a) {
		int r = 0;
		if( a instanceof RJHihPGrpElement) {
			// Orders by fb4, then by pg; an object of any other type compares as equal.
			r = fb4 - ((RJHihPGrpElement)a).getFB4();
			if( r == 0)
				r = pg - ((RJHihPGrpElement)a).getPG();
		}
		return r;
	}

	static public String toPGString( int fb4, int pg) {
		String r = "XX-XX";
		// Only an fb4 of -1 gives the placeholder; a negative pg on its own still goes to the
		// converter.
		if( fb4 != -1) {
			RJDataFB4PG conv = new RJDataFB4PG( fb4, pg);
			r = conv.toString();
		}
		return r;
	}

	public String toPGString() {
		String r = name;
		// Appends the connected groups in list order, for example name[A:B] for two entries; an
		// empty or missing list returns the name alone.
		if( (connectedPGList != null) && (connectedPGList.size() > 0)) {
			Iterator ite = connectedPGList.iterator();

			RJDataFB4PG conv = (RJDataFB4PG)ite.next();
			r = r + "[" + toPGString( conv.getFB4(), conv.getPG());
			
			while( ite.hasNext()) {
				conv = (RJDataFB4PG)ite.next();
				r = r + ":" + toPGString( conv.getFB4(), conv.getPG());
			}
			r = r + "]";
		}
		return r;
	}

	public int getFB4() { return fb4; }
	public int getPG() { return pg; }
	public Integer getClprNo() { return clprNo; }
	public String getClprName() { return clprName; }
	public String getRaidLevel() { return raidLevel; }
	public String getDriveType() { return driveType; }
	public Integer getReservedVol() { return reservedVol; }
	public Integer getFreeVol() { return freeVol; }
	public Integer getLdevCount() { return ldevCount; }
	public String getHDD() { return hdd; }
	public Boolean getFixed() { return fixed; }
	public boolean isExternal() { return external; }
	public boolean getVVolInfo() { return vVolInfo; }
}
