/*
 * Thin subclass that only passes the given map to the vh1 constructor.
 */
package unnamed;

import ads_mobile_sdk.vh1;
import java.util.Map;

public final class MapDelegate extends vh1 {
    public MapDelegate(Map map) {
        super(map);
    }
}
