package lanvivan.serverex.data;

import java.io.Serializable;

public class FileDataConversion implements Serializable {
}
