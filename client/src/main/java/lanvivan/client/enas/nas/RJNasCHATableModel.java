/*
 * Drives the CHA cache table, whose rows come from RJNasCHAElement objects with inode and log
 * columns. Selecting rows loads up to eight elements into selectedlist and fills the edit panel.
 * setButtonPressd first checks the table-wide total against the available cache size and asks for
 * confirmation. It then writes the sizes into the selected elements, sends every modified row
 * through the supplier, and updates the chart and center panel with the new total. selectedlist is
 * shared state, so both the check and the set depend on valueChanged having run first.
 */
package lanvivan.client.enas.nas;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;

import lanvivan.client.enas.com.RJNasDataSupplier;
import lanvivan.client.enas.com.RJNasElement;
import lanvivan.client.enas.com.RJNasGuidance;
import lanvivan.client.enas.com.RJNasPerfTableModel;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.serverex.data.ENASsetCache;
import lanvivan.serverex.data.ENASsetCachePartial;

public class RJNasCHATableModel
    extends RJNasPerfTableModel
{
	private RJNasCenterPanel CenterPanel = null ;

	private RJNasEditPanel editPanel = null ;
	/**
	 * Elements of the current selection, rebuilt by each non-empty selection.
	 */
	public ArrayList selectedlist = null;
	
    public RJNasCHATableModel( RJNasDataSupplier supplier, RJNasCenterPanel panel )
    {
		super( supplier );
		CenterPanel = panel;
		editPanel = panel.geteditPanel();	
    }

    protected void defineTable()
    {
    	setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
		setHeaderMode( 1 );
		super.defineTable();
        // COLOR is registered as a key without column info, so each row can carry the marker that
        // the renderer reads.
        columnNames.addKey( "COLOR" );
        addColumnInfo( "ELM",   	RJNasGuidance.text( "ENAS/COLUMN_CHA" ), 258, new RJNasElement(), false, JLabel.CENTER );
        addColumnInfo( "INODE",   	RJNasGuidance.text( "ENAS/COLUMN_INODE" ), 257, new Integer( 0 ), false, JLabel.RIGHT  );
        addColumnInfo( "LOG",   	RJNasGuidance.text( "ENAS/COLUMN_LOG" ), 257, new Integer( 0 ), false, JLabel.RIGHT  );
    }

    public void addRow( RJNasElement element )
    {
		// The casts below require an RJNasCHAElement; the boxed inode and log values are taken
		// from the element as last set.
		RJHihDataModelEntry entry = super.setElement( element );
		
	    entry.put( "COLOR",		((RJNasCHAElement)element).getAbno() );
        entry.put( "INODE",		((RJNasCHAElement)element).getinode() );
        entry.put( "LOG",		((RJNasCHAElement)element).getlog() );
        addRow( entry );
    }

    public Object getValueAt( int rowIndex, Object colId )
    {
		Object retval = super.getValueAt( rowIndex, colId );

		// INODE and LOG come back as text with the unit appended, e.g. 128 becomes "128 " plus the
		// unit text, so code needing the number must read the element instead.
		if( colId.equals( "INODE" ) || colId.equals( "LOG" ))
		{
		retval =  retval + " " + RJNasGuidance.text( "ENAS/EDIT_FIELD_LOGUnit" ) ;
		}
		return retval;
    }
    
    public void valueChanged(ListSelectionEvent e) {
	    int[] rows = getSelectedRows();

    	if(rows.length > 0)	    	       
    	{	    		
		    if (rows.length > 0) {

	        	selectedlist = new ArrayList();
	        	
		        // at most 8 selected rows are taken over
		        for (int i=0; i < rows.length && i < 8; i++) {	      		        
		        	selectedlist.add(getValueAt(rows[i],"ELM"));
				}	
		        
				// Each flag stays true only while every selected element matches the first; e.g.
				// inodes 10, 10, 20 clear checkinodeflag but leave the log flag set when all logs
				// match.
				boolean checkinodeflag = true;
				boolean checklogflag = true;
				Iterator it = selectedlist.iterator();

				Integer inode_temp = null;
				Integer log_temp = null;
				int i = 0;
				while(it.hasNext()){
					RJNasCHAElement element = (RJNasCHAElement)it.next();

					if(i == 0){
						inode_temp = element.getinode();
						log_temp = element.getlog();
					}
					if(checkinodeflag && (!inode_temp.equals(element.getinode()))){
						checkinodeflag = false;
					}
					if(checklogflag && (!log_temp.equals(element.getlog()))){
						checklogflag = false;
					}
					i++;
				}

				editPanel.inodeField.setEditable(true);
				editPanel.inodeField.setBackground(Color.white);
				editPanel.logField.setEditable(true);
				editPanel.logField.setBackground(Color.white);

				// Edit checking is turned off before the texts are loaded, and is turned back on
				// below only when m_bModify is set.
				editPanel.inodeField.setEditChk(false);
				editPanel.logField.setEditChk(false);
				// A shared value is shown; mixed values leave the field blank.
				if(checkinodeflag){
					editPanel.inodeField.setText(inode_temp.toString());
				}else{
					editPanel.inodeField.putText("");
				}
				
				if(checklogflag){				
					editPanel.logField.setText(log_temp.toString());
				}else{
					editPanel.logField.putText("");				
				} 
					editPanel.setButton.setEnabled(false);//setボタンを確定済に変換
				
				// With m_bModify set, the fields stay editable in black and Reset is enabled;
				// otherwise the fields are greyed out and locked.
				if (editPanel.m_bModify) {					
					editPanel.inodeField.setForeground(Color.black);
					editPanel.logField.setForeground(Color.black);
					editPanel.clearButton.setEnabled(true);//Reset ボタンをONに戻す								
					editPanel.inodeField.setEditable(true);
					editPanel.inodeField.setEditChk(true);
					editPanel.inodeField.setUseBlueFont( false );
					editPanel.logField.setEditable(true);
					editPanel.logField.setEditChk(true);
					editPanel.logField.setUseBlueFont( false );
				} else {
					editPanel.inodeField.setForeground(Color.gray);
					editPanel.logField.setForeground(Color.gray);
					editPanel.clearButton.setEnabled(false);//	Reset ボタンをOFFに変換
					editPanel.inodeField.setEditable(false);
					editPanel.inodeField.setEditChk(false);
					editPanel.logField.setEditable(false);
					editPanel.logField.setEditChk(false);
				}
			}   	

	    	
    	}else{
			// An empty selection clears and locks both fields and disables both buttons, but
			// selectedlist keeps its previous contents.
			editPanel.inodeField.setText("");
			editPanel.inodeField.setEditable(false);
			editPanel.inodeField.setEditChk(false);
			editPanel.logField.setText("");
			editPanel.logField.setEditable(false);
			editPanel.logField.setEditChk(false);
					
    		editPanel.setButton.setEnabled(false);//setボタンを確定済に変換
    		editPanel.clearButton.setEnabled(false);//	Reset ボタンをOFFに変換
	   }

    }
    
    /**
     * Set ボタンのアクション
     */
    public void setButtonPressd(int CLPRNo,Long inode, Long log )
	{	
    	

		// A false result means the total would exceed the available cache size; message 1032 is
		// shown with option 3 and nothing changes.
		if(!checkAvailableSizeOver(inode, log))
		{
			System.out.println("[ENAS] Available Cache Size over!!!!!!!!");
			int MSG_AVAILABLE_CACHE_SIZE_OVER = 1032;
    		CenterPanel.parentPanel.MsgBox(supplier.getDataControl(), MSG_AVAILABLE_CACHE_SIZE_OVER,  3);  

		}else{

			// Proceeds only when the answer is 0, which is JOptionPane.YES_OPTION.
			if(CenterPanel.parentPanel.MsgBox(supplier.getDataControl(), 9010,  javax.swing.JOptionPane.YES_NO_OPTION) == 0) {
	    			
					// The long sizes are narrowed to int to match the element's fields.
					int inodeInt = inode.intValue();
					int logInt = log.intValue();

					Iterator it = selectedlist.iterator();
					
					ArrayList SetCHAList = new ArrayList();
					
					while(it.hasNext()){
						RJNasCHAElement element = (RJNasCHAElement)it.next();
						element.setinode(inodeInt);
						element.setlog(logInt);
						element.getAbno().setModify(true,Color.blue);
						SetCHAList.add(element.getName());
					}
					
					
					// Counts every row whose marker is modified, including rows marked by earlier
					// sets, so the array below gets exactly one slot per marked row.
					int ModifyCount = 0;
					for( Enumeration elements = elements(); elements.hasMoreElements(); )
					{
						RJHihDataModelEntry ent = (RJHihDataModelEntry) elements.nextElement();
						RJNasCHAElement element =  (RJNasCHAElement)ent.get( "ELM" );
					    if( element.getAbno().isModify())
					    {
					    	ModifyCount++;
					    }
					}
					
					ENASsetCachePartial Cache = new ENASsetCachePartial();
					Cache.enasCacheInfo = new ENASsetCache[ModifyCount];
					int ClassCount = 0;
					int UsedSize = 0;
					for( Enumeration elements = elements(); elements.hasMoreElements(); )
					{
						RJHihDataModelEntry ent = (RJHihDataModelEntry) elements.nextElement();
						RJNasCHAElement element =  (RJNasCHAElement)ent.get( "ELM" );
						// Each entry is reloaded from its element so the table shows the new
						// sizes; UsedSize sums all rows, whether marked or not.
						ent.put( "COLOR",		element.getAbno() );
						ent.put( "INODE",		element.getinode() );
						ent.put( "LOG",			element.getlog() );

						UsedSize += calcCHASize(element);

						if(element.getAbno().isModify())
						{
					    	// Every marked row is sent under the same CLPR number.
					    	Cache.nCLPRNo = CLPRNo;
					    	Cache.enasCacheInfo[ClassCount] = setApplyClass(element);
								    	
							ClassCount++;
						}

					}

					// The collected settings go to the supplier, then the table refreshes and the
					// chart and center panel receive the new total and the names of the changed
					// CHAs.
					supplier.setENASCache(Cache);
					refresh();
					
					CenterPanel.getchartPanel().redraw(UsedSize);
					CenterPanel.setUsedCLPR(UsedSize,SetCHAList);

	    		}
		}
    		return;
    }
	
    /**
     * Copies the cluster and CHA numbers and all eight cache slots from the element's live
     * ENASCacheSize into a new ENASsetCache.
     */
    public ENASsetCache setApplyClass(RJNasCHAElement classdata)
	{
		ENASsetCache enascache = new ENASsetCache();

		enascache.nClusterNumber = classdata.getCHAClass().nClusterNumber;
		enascache.nChaNumber  = classdata.getCHAClass().nChaNumber;
		enascache.nCache1 	= classdata.getCHAClass().nCache1;
		enascache.nCache2 	= classdata.getCHAClass().nCache2;
		enascache.nCache3 	= classdata.getCHAClass().nCache3;
		enascache.nCache4 	= classdata.getCHAClass().nCache4;
		enascache.nCache5 	= classdata.getCHAClass().nCache5;
		enascache.nCache6 	= classdata.getCHAClass().nCache6;
		enascache.nCache7 	= classdata.getCHAClass().nCache7;
		enascache.nCache8 	= classdata.getCHAClass().nCache8;

		return enascache;
	}

    /**
     * Sums the eight cache slots; e.g. slot values 0, 100 and 50 with zeros elsewhere give 150.
     */
    public long calcCHASize(RJNasCHAElement classdata)
	{
		long CHASize = 0;

		CHASize += classdata.getCHAClass().nCache1;
		CHASize += classdata.getCHAClass().nCache2;
		CHASize += classdata.getCHAClass().nCache3;
		CHASize += classdata.getCHAClass().nCache4;
		CHASize += classdata.getCHAClass().nCache5;
		CHASize += classdata.getCHAClass().nCache6;
		CHASize += classdata.getCHAClass().nCache7;
		CHASize += classdata.getCHAClass().nCache8;

		return CHASize;
	}

    /**
     * Gives the same sum, but with slots 2 and 3 replaced by the proposed inode and log sizes.
     */
    public long calcCHASizeEX(RJNasCHAElement classdata ,long TempInode,long TempLog)
	{
		long CHASize = 0;

		CHASize += classdata.getCHAClass().nCache1;
		CHASize += TempInode;
		CHASize += TempLog;
		CHASize += classdata.getCHAClass().nCache4;
		CHASize += classdata.getCHAClass().nCache5;
		CHASize += classdata.getCHAClass().nCache6;
		CHASize += classdata.getCHAClass().nCache7;
		CHASize += classdata.getCHAClass().nCache8;

		return CHASize;
	}

    /**
     * Returns true when the new total fits. Selected rows, matched by name, are counted with the
     * proposed sizes and all others with their current sizes. selectedlist must already have been
     * set by valueChanged.
     */
    public boolean checkAvailableSizeOver(long TempInode,long TempLog )
	{
		boolean retval = false;
		long UsedSize = 0;
		ArrayList list = selectedlist;

		for( Enumeration elements = elements(); elements.hasMoreElements(); )
		{
			RJHihDataModelEntry ent = (RJHihDataModelEntry) elements.nextElement();
			RJNasCHAElement element =  (RJNasCHAElement)ent.get( "ELM" );

			boolean exist_Flag = false;
			Iterator it = list.iterator();
			while(it.hasNext()){
				RJNasCHAElement element_temp = (RJNasCHAElement)it.next();
				if(element.getName().equals(element_temp.getName())){
					exist_Flag = true;
					break;
				}
			}

			if(exist_Flag == true){
				UsedSize += calcCHASizeEX(element,TempInode,TempLog);
			}else{
				UsedSize += calcCHASize(element);
			}

		}

		// The total must lie between 0 and Integer.MAX_VALUE and must not exceed
		// m_CacheInfo.nENASCacheSize; e.g. a total of 900 against a size of 1000 passes, while
		// 1100 fails.
		if ((0 <= UsedSize) && (UsedSize <= 0x7FFFFFFF))
		{
			if(CenterPanel.m_CacheInfo.nENASCacheSize >= UsedSize)
			{
				retval = true;
			}
		}
		return retval;
		
	}
 
}
