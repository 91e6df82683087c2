package lanvivan.serverex.data;

import java.io.Serializable;

public class PodLicenseFile implements Serializable {
}
