/*
 * Interface that returns an item of any type for an integer index.
 */
package unnamed;

public interface ItemProvider {
    Object getItem(int index);
}
