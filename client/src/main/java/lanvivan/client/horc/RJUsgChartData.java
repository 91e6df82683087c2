/*
 * Holds the chart title, Y-axis title, series labels and value matrix used for drawing. Callers
 * either pass labels and long values to the constructor, or collect them with addLabel and
 * addChartValues and then call the matching complete method. That method turns the collected list
 * into an array and stores it, and long values are copied into a double matrix.
 */
package lanvivan.client.horc;

import java.util.ArrayList;

public class RJUsgChartData {
    
	private String title;
    private String ytitle;
	private String[] labels;
	private double[][] plotValues;
    private int valueCount = 0;
    private ArrayList labelList = new ArrayList( 16);
    private ArrayList plotList = new ArrayList( 16);
    
	public RJUsgChartData() {
		this( null, null);	
	}

	public RJUsgChartData(String[] labels, long[][] chartValues) {
		this.labels = labels;
		setChartValues(chartValues);
	}

    public void setLabels(String[] labels) {
		this.labels = labels;
	}
    

	/**
	 * Null clears the matrix. Otherwise each row is copied element by element, so rows may differ
	 * in length and later changes to the long arrays do not affect it.
	 */
	public void setChartValues(long[][] chartValues) {
		plotValues = null;
		if (chartValues!=null) {
			plotValues = new double[chartValues.length][];
			for (int i = 0; i < chartValues.length; i++) {
				int col = chartValues[i].length;
				plotValues[i] = new double[col];
				for (int j = 0; j < col; j++) {
		    		plotValues[i][j] = chartValues[i][j];
				}
			}
    	}
	}	
            
	public void addLabel (String label ) {
		
		if (label != null) {
			labelList.add(label);
		}
	}
    
	/**
	 * An empty list leaves labels null; the list is not cleared, so a later call also includes
	 * earlier labels.
	 */
	public void completeLabels () { 
    
		String [] labelsAtring = null;
		
    
		if(labelList.size() > 0) {
			Object [] list = labelList.toArray();
			labelsAtring = new String[list.length];
			for(int i= 0 ; i < list.length; i++ ) {
				labelsAtring[i] = (String)list[i];
			}
		}
		setLabels( labelsAtring);
    
	}
    
	public void addChartValues (long[] chartValues) {
    	
		if(chartValues != null) {
			plotList.add(chartValues);
		}
	} 
    

	public void completeChartValues() {
    	
		long[][] chartVlues = null;
    
		if(plotList.size() > 0) {
			Object [] list = plotList.toArray();
			chartVlues = new long[list.length][];
			for(int i= 0 ; i < list.length; i++ ) {
				chartVlues[i] = (long [])list[i];
			}
		}
        
        setChartValues( chartVlues);
	}

	public void completeChartTitle (String title) {
		this.title = title;
	}

	public void completeYAxisTitle (String title) {
		this.ytitle = title;
	}
	
	
	public String[] getLabels() {
		return labels;
	}
 
	public double[][] getPlotValues() {
		return plotValues;
	}
 
	public int getPlotCount() {
 		// Counts points in the first row only, so values with at least one row must be set first.
 		return this.plotValues[0].length;
	}
   
	public String getTitle() {
 		return title;
	}       
    
	public String getYAxisTitle() {
 		return ytitle;
	}    
    
	public boolean isValues() {
		boolean rtn = false;
		if (getPlotValues() != null) {
			rtn = true;
		}
		return rtn;
	}

}
