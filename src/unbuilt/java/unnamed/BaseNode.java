/*
 * Declares an abstract Node subtype whose subclasses must supply a Node instance.
 */
package unnamed;

public abstract class BaseNode extends Node {
    public abstract Node instance();
}
