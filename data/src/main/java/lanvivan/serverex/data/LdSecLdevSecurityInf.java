/*
 * Empty serializable base that LdSecLdevSecurityInfEx extends; it adds no members.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LdSecLdevSecurityInf implements Serializable {
}
