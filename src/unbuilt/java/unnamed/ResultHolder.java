/*
 * Plain mutable holder of a listener, an item list and a value.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultHolder {
    public ScopeHolder listener;
    public ArrayList items;
    public Object value;
}
