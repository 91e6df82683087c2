package lanvivan.serverex.data;

import java.io.Serializable;

public class ChangeDataObject implements Serializable {
}
