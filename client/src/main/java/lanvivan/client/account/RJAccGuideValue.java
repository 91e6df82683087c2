/*
 * Wraps a guide key with the text RJQsGuide.text returned for it at construction; equality,
 * hashing, ordering and toString all use that text, not the key.
 */
package lanvivan.client.account;

import lanvivan.client.pool.com.RJQsConst;
import lanvivan.client.pool.com.RJQsGuide;

public class RJAccGuideValue implements RJQsConst,Comparable {

  private String key;
  private String value;

  public RJAccGuideValue(String key) {
    this.key = key;
    value = RJQsGuide.text(key);
  }

  public String getKey() {
    return key;
  }

  public String getValue() {
    return value;
  }

  public boolean equals(Object object) {
    boolean pEquals = false;
    if ((value != null) && (object instanceof RJAccGuideValue)) {
      pEquals = value.equals(((RJAccGuideValue) object).getValue());
    }
    return pEquals;
  }

  public int hashCode() {
    return value.hashCode();
  }

  /**
   * With a null text or a non-RJAccGuideValue argument this returns 1; equals is then false, and
   * hashCode throws NullPointerException.
   */
  public int compareTo(Object object) {
    int pcompareTo = 1;
    if ((value != null) && (object instanceof RJAccGuideValue)) {
      pcompareTo = value.compareTo(((RJAccGuideValue) object).getValue());
    }
    return pcompareTo;
  }

  public String toString() {
    return value;
  }

}
