/*
 * Tree element for a single port whose identity is its name: equality and ordering both compare
 * names, and it adds no detail setup of its own.
 */
package lanvivan.client.monitor.com;

//ポートを管理するクラス
public class RJHihPortElement extends RJHihElement {

	public RJHihPortElement(String name,
					  RJHihDataSupplier supplier,
					  RJHihTablePanel panel){
		super(name,supplier, panel);
	}
	public void initDetail() {
	}

	/**
	 * Equal only to another port element with the same name; two null names also count as equal.
	 */
	public boolean equals(Object anObject){
		boolean result = false;
		if(anObject instanceof RJHihPortElement){
			String otherName = ((RJHihPortElement)anObject).name;
			result = (this.name == null) ? (otherName == null) : this.name.equals(otherName);
		}
		return result;
	}
	public int compareTo(Object anObject) {
		int result = 0;
		if(anObject instanceof RJHihPortElement){
			// Other port elements are ordered by String order of names, and any other type
			// compares as 0; a null name here throws NullPointerException.
			result = this.name.compareTo(((RJHihPortElement)anObject).name);
		}
		return result;
	}
}
