package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNSChangeWWNClass implements Serializable {
}
