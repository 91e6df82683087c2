/*
 * Holds one CHA's cache sizes. The ENASCacheSize passed in is kept by reference. The inode and log
 * setters write both that object's nCache2 or nCache3 and the boxed copies that table rows use.
 * The element also carries a modification marker and a changed flag.
 */
package lanvivan.client.enas.nas;

import java.awt.Color;

import lanvivan.client.enas.com.RJNasAbnormalCompo;
import lanvivan.client.enas.com.RJNasDataSupplier;
import lanvivan.client.enas.com.RJNasElement;
import lanvivan.client.enas.com.RJNasTablePanel;
import lanvivan.serverex.data.ENASCacheSize;

public class RJNasCHAElement
    extends RJNasElement
{
    private ENASCacheSize m_CHAInfo = null;
    private Integer m_inode = null ;
    private Integer m_log = null ;
    /**
     * Shown through the table's COLOR entry; setAbno marks it modified in blue.
     */
    private RJNasAbnormalCompo m_abno = new RJNasAbnormalCompo() ;
    private boolean m_bChanged = false;
    
    public RJNasCHAElement( String name, RJNasDataSupplier suppl, RJNasTablePanel tablePanel, ENASCacheSize CHAInfo  )
    {
        super( name, suppl, tablePanel );
        m_CHAInfo = CHAInfo;
        setCache(m_CHAInfo);
    }

    public void setCache(ENASCacheSize CHAInfo )
    {
    	if(CHAInfo != null)
    	{
    		// Zeroes nCache1 on the caller's own object, so size sums that include nCache1 count
    		// nothing for it.
    		CHAInfo.nCache1 = 0 ;
    		m_inode = new Integer( CHAInfo.nCache2 );
    		m_log = new Integer( CHAInfo.nCache3 );
    	}
    }

    public void setinode( int inode )
    { 
        // Needs non-null cache info; the shared object is updated in place, so later copies taken
        // from it carry the new value.
        m_CHAInfo.nCache2 = inode;
        m_inode = new Integer( inode );          
    }
    public Integer getinode()
    { 
    	return m_inode;
    }

    public void setlog( int log )
    { 
        m_CHAInfo.nCache3 = log;
        m_log = new Integer( log );          
    }
    public Integer getlog()
    { 
    	return m_log;
    }

    public ENASCacheSize getCHAClass(){ return m_CHAInfo; }
    public RJNasAbnormalCompo getAbno(){ return m_abno; }
    public void setAbno(){ m_abno.setModify(true,Color.blue); }

    public void setChanged(boolean bChanged)
    {
    	m_bChanged = bChanged;
    }
    public boolean getChanged()
    {
    	return m_bChanged;
    }

}
