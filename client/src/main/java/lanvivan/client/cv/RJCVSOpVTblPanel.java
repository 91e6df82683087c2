/*
 * Hosts an RJCVSOpVTablePanel in a padded BorderLayout panel and shows volume rows taken from an
 * RJCVSCreateCVData object. setCreateData must be called before DspData, which resets the table,
 * builds a fresh RJCVSOpVTableModel and fills it. It reads the create list when getOPENVType
 * returns 1, and the volume-init list otherwise. getSelline reads the NO. column of the selected
 * rows back out of that model.
 */
package lanvivan.client.cv;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public 
class RJCVSOpVTblPanel extends JPanel{
	
	public RJCVSOpVTablePanel tablePanel = null;

	public RJCVSOpVTableModel model = null;

	public RJCVSCreateCVData m_CVSCreateCVData;

	public RJCVSPanel m_CVSPanel;
	
	public RJCVSOpVTblPanel( RJCVSPanel cvsPanel ){
		super();
		try {

			m_CVSPanel = cvsPanel;

			// Any exception from jbInit is printed and the constructor still returns normally.
			jbInit();
		} catch(Exception e) {

			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {

		setLayout(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));

		tablePanel = new RJCVSOpVTablePanel();

		add(tablePanel,BorderLayout.CENTER);
	}

	public void DspData(){
				
		// The old table is cleared before a new model replaces it, so each call shows only the
		// current data.
		tablePanel.reset();
		model = null;
		
		model = new RJCVSOpVTableModel( m_CVSPanel );
	    tablePanel.createTable( model );

	    if( m_CVSCreateCVData.getOPENVType() == 1 ){

	    	ArrayList list = m_CVSCreateCVData.GetCreatCVList();
		    int cnt = list.size();
		    
		    RJCVSCreateCVInf inf;

		    String szNo;
		    String szEmulation;
		    Long lCapa_lcfmt;
		    Long lCapa_cyl;

		    for( int i=0; i<cnt ;i ++ ){
		    	
		    	inf = (RJCVSCreateCVInf)list.get( i );
		    	szNo = inf.m_szNo;
		    	szEmulation = inf.m_szEType;
		    	
		    	// With LUSE members, the emulation gets a multiplier counting the entry plus its
		    	// members, e.g. three members turn the type into "type * 4".
		    	if( inf.m_LUSEList.size() > 0 ){
		    		szEmulation = new String( inf.m_szEType + " * " + (inf.m_LUSEList.size() + 1) );
		    	}
		    	
		    	lCapa_lcfmt = new Long( (inf.m_lSize/1024) );
		    	lCapa_cyl = new Long( chgMBtoCyl( inf.m_lSize ) );
		    	
		    	// The new Integer call throws NumberFormatException if the number string is not
		    	// numeric; capacity is shown as the raw size string.
		    	model.addRow( new Integer(szNo), szEmulation, inf.m_szSize );
		    }
	    }else{
	    	// This branch applies the same per-row mapping as the one above, only reading
	    	// RJCVSInitCV items from the volume-init list.
	    	ArrayList list = m_CVSCreateCVData.GetVolInit();
		    int cnt = list.size();
		    
		    RJCVSInitCV inf;
		    
		    String szNo;
		    String szEmulation;
		    Long lCapa_lcfmt;
		    Long lCapa_cyl;

		    for( int i=0; i<cnt ;i ++ ){
		    	
		    	inf = (RJCVSInitCV)list.get( i );
		    	szNo = inf.m_szNo;
		    	szEmulation = inf.m_szEType;
		    	
		    	if( inf.m_LUSEList.size() > 0 ){
		    		szEmulation = new String( inf.m_szEType + " * " + (inf.m_LUSEList.size() + 1) );
		    	}
		    	
		    	lCapa_lcfmt = new Long( (inf.m_lSize/1024) );
		    	lCapa_cyl = new Long( chgMBtoCyl( inf.m_lSize ) );
		    	
		    	model.addRow( new Integer(szNo), szEmulation, inf.m_szSize );
		    }
	    }
	    tablePanel.completedTable();
	}
	
	public void setCreateData( RJCVSCreateCVData cvsCreateCVData ){
		m_CVSCreateCVData = cvsCreateCVData;
	}

	/**
	 * The value is divided by 64 and then by 15 using integer division, e.g. 1920 gives 30 and
	 * then 2, and anything below 960 gives "0".
	 */
	private String chgMBtoCyl( long lValue ){
		String strCyl = "0";
		long lCyl = 15;
		long lSize = lValue;
		
		lSize = lValue / 64;
		lCyl = lSize / lCyl;	// to cylinder size
		
		strCyl = Long.toString(lCyl);
		
		return strCyl;
	}

    // Returns the NO. values of the selected rows.
    public ArrayList getSelline(){
    	// model must have been set by DspData first; each NO. value is an Integer because addRow
    	// stores it that way.
    	ArrayList aryList = new ArrayList();
    	int[] select = model.getSelectedRows();
    	for(int i = 0; select.length > i;i++){
    		aryList.add( ((Integer)model.getValueAt(select[i],"NO.")).toString() );
    	}
    	return aryList;
    }
}
