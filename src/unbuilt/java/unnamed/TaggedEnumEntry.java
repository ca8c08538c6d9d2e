/*
 * A named entry that passes its name and number straight to NamedEntry.
 */
package unnamed;

public final class TaggedEnumEntry extends NamedEntry {
    public TaggedEnumEntry(String str, int i) {
        super(str, i);
    }
}
