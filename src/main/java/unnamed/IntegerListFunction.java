/*
 * Callback contract that maps an Integer to a raw, untyped List.
 */
package unnamed;

import java.util.List;

public interface IntegerListFunction {
    List listFor(Integer num);
}
