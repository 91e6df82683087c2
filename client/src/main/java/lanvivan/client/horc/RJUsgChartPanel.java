/*
 * Wraps a chart from the chart library used here. createChart fixes the axes, with X from 0 to
 * maxPlot and Y starting at 0. drawChart loads an RJUsgChartData through an RJUsgChartPlotModel
 * data source, sets the titles and per-series symbols, and updates the chart. setPlotMax changes
 * the X maximum only if it is called before createChart, which reads the field.
 */
package lanvivan.client.horc;

import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCAxisTitle;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.JCChartStyle;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class RJUsgChartPanel extends JPanel  {
 
    JCChart chart = new JCChart(0);
    
    /**
     * Per-series line patterns, symbol styles, colors and widths, indexed by series number for the
     * first six series.
     */
    int LinePattern[]  = {1, 3, 1, 3, 1, 2};
    int SymbolStyle[] = {1, 2, 1, 2, 1, 2};
    int SymbolStyleNone[] = {0, 0, 0, 0, 0, 0};
    Color ColorPattern[] = {Color.red, Color.orange, Color.blue, Color.cyan, Color.magenta, Color.yellow};
    int LineWidth[] = {1, 1, 1, 1, 1, 1};
    //Max Plot Data
    double maxPlot = 64;
    
	public void setPlotMax(int maxPlot) {
		this.maxPlot = maxPlot;
	}


    public 	void createChart() { 

    	Object tmp1;
    
    	//X Axis
    	JCAxis xAxis1 = chart.getDataView(0).getXAxis();
    	// Y Line 
    	JCAxis yAxis1 = chart.getDataView(0).getYAxis();
        //Show Legend
        chart.getLegend().setVisible(true);    
        chart.getHeader().setVisible(true); 
        //X Axis Max Min Set
        chart.getChartArea().getXAxis(0).setMaxIsDefault(false);        
        // Uses the maxPlot field, which is 64 unless setPlotMax ran earlier.
        chart.getChartArea().getXAxis(0).setMax(maxPlot);
		chart.getChartArea().getXAxis(0).setMinIsDefault(false);        
		chart.getChartArea().getXAxis(0).setMin(0);
       
		//Y Axis
		chart.getChartArea().getYAxis(0).setMinIsDefault(false);        
		chart.getChartArea().getYAxis(0).setMin(0);

		chart.getChartArea().getYAxis(0).setTickSpacingIsDefault(false);        
		// Fixed Y tick spacing of 10; drawChart turns default spacing back on.
		chart.getChartArea().getYAxis(0).setTickSpacing(10);

        //X-Axis Tick MArk	
		chart.getChartArea().getXAxis(0).setGridSpacingIsDefault(false);        
		chart.getChartArea().getXAxis(0).setGridSpacing(10);
		chart.getChartArea().getXAxis(0).setGap(0);
		chart.getChartArea().getXAxis(0).setAnnotationMethod(3);
        
		setLineStyle2();
		
		// The Y title stays empty until drawChart supplies one through setYtitle.
		yAxis1.setTitle(new JCAxisTitle(""));
		
		tmp1 = null;
   
    }
    

    /** 
     *  Line Style Default
     */
    public void setLineStyle (){
    	 
    	// Applies color, pattern and width from the arrays to chart styles 0 to 5.
    	JCChartStyle style[] = new JCChartStyle[6];
        
    	for ( int i = 0 ;i < 6 ; i++ ) {
    		style[i] = chart.getDataView(0).getChartStyle(i); 
    		style[i].setLineColor(ColorPattern[i]);
    		style[i].setLinePattern(LinePattern[i]);
    		style[i].setLineWidth(LineWidth[i]);
    	}
    }

    private void setLineStyle2 (){
   	
    	JCChartStyle style[] = new JCChartStyle[6];
        //Default Line Style
    	for ( int i = 0 ;i < 6 ; i++ ) {    		
    		style[i] = chart.getDataView(0).getChartStyle(i);       		
    	}
    	
    	// Only style 3 is changed, to cyan, the same color ColorPattern gives series 3.
    	style[3].setLineColor(Color.cyan);
        style = null;
    }
    
    
    public void drawChart(RJUsgChartData usgChartData ) {
 
    	// This local count shadows the field: it is the number of points per row minus one, so a
    	// row of one value gives 0.
    	int maxPlot = usgChartData.getPlotCount() - 1;
    	//Labels
    	String [] labels = usgChartData.getLabels();
    	double [][] plotValue = usgChartData.getPlotValues();
    	String title = usgChartData.getTitle();
		String yTitle = usgChartData.getYAxisTitle(); 
		
		RJUsgChartPlotModel plotModel = new RJUsgChartPlotModel(chart,plotValue ,labels) ;
		((JLabel)chart.getHeader()).setText(title);
		chart.getDataView(0).setDataSource(plotModel);
		
		 setYtitle(yTitle);
		 
		//Y Axis Tick annotation
		chart.getChartArea().getYAxis(0).setTickSpacingIsDefault(true);		
		
		int plotNum = chart.getDataView(0).getNumSeries();
		
		//Symbols are shown only for a single plot point
		int symble = 0;
		// For example, rows of length 1 give maxPlot 0 and shape 1, while longer rows give shape
		// 0.
		if (maxPlot == 0 ) {
			symble = 1;
		}
		
 		for ( int i = 0 ;i < plotNum ; i++ ) {
			chart.getDataView(0).getSeries(i).getStyle().getSymbolStyle().setShape(symble);
 			// Symbol color follows ColorPattern by series index.
 			chart.getDataView(0).getSeries(i).getStyle().setSymbolColor(ColorPattern[i]);
 		}
		symble = -1;
		chart.update();
    }
 
    public void clearChart() {
		// Hides the plot area and legend but keeps the header.
		chart.getChartArea().setVisible(false);        
        chart.getLegend().setVisible(false); 
    }

    public void setTitle(String title) {
    		((JLabel)chart.getHeader()).setText(title);
	}
     
    public void setYtitle(String ytitle) {
		chart.getDataView(0).getYAxis().setTitle(new JCAxisTitle(ytitle));
		ytitle = null;
	}

    public void updateChart(){
    	chart.update();
    }

}
