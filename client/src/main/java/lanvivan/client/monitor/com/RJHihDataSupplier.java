/*
 * Supplier built on RJHihDataSupplierP with an optional data control; each constructor path
 * attaches an RJHihDataTracer bound to this supplier.
 */
package lanvivan.client.monitor.com;

import lanvivan.client.data.RJDataControl;

public class RJHihDataSupplier extends RJHihDataSupplierP {
	
	public RJHihDataSupplier() {
		this(null) ;
	}
	
	public RJHihDataSupplier(RJDataControl dCtrl) {
		super(dCtrl) ;
		tracer = new RJHihDataTracer(this) ;
	}
	
}
