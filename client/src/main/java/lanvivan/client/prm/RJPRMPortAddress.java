/*
 * Wraps a server port address with a change flag and a separately kept m_Glpr value. The copy
 * constructor takes only the port ID and the access mode. getPort returns a new plain
 * PRMPortAddress carrying those same two fields, without the flag or m_Glpr.
 */
package lanvivan.client.prm;

import lanvivan.serverex.data.PRMPortAddress;

class RJPRMPortAddress extends PRMPortAddress {
    
    boolean bChange = false;
    int 	m_Glpr  = -1;
    
    RJPRMPortAddress(PRMPortAddress addr){
        nAccessMode = addr.nAccessMode;
        nPortID     = addr.nPortID;
    }

    RJPRMPortAddress(PRMPortAddress addr, boolean change){
        this(addr);
        bChange = change;
    }
    
    int getGlpr(){
    	return m_Glpr;
    }
    
    void setGlpr(int glpr){
    	m_Glpr = glpr;
    }
    
    PRMPortAddress getPort(){
        PRMPortAddress ret = new PRMPortAddress();
        ret.nPortID     = this.nPortID;
        ret.nAccessMode = this.nAccessMode;
        return ret;
    }

    boolean isModified(){
        return bChange;
    }
    
}
