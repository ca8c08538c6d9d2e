/*
 * An enum descriptor built from a name and an int, whose entry descriptors are created lazily on
 * first lookup and which compares by name and element keys.
 */
package unnamed;

public final class GeneratedEnum extends EnumBase {
    public final EnumEntryKind enumEntries = EnumEntryKind.ENUM;
    public final EntriesLazy entriesLazy;

    public GeneratedEnum(String str, int i) {
        super(str, null, i);
        ElementDescriptorsFactory descriptorsFactory = new ElementDescriptorsFactory(i, str, this);
        this.entriesLazy = new EntriesLazy(descriptorsFactory);
    }

    @Override
    public final EnumEntryList getEntries() {
        return this.enumEntries;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any EnumEntry of kind ENUM that has the same name and the same keys, not only
        // to other GeneratedEnum objects.
        return this == other || ((other instanceof EnumEntry) && ((EnumEntry) other).getEntries() == EnumEntryKind.ENUM && this.name.equals(((EnumEntry) other).name()) && Intrinsics.areEqual(SessionUtils.keysOf(this), SessionUtils.keysOf((EnumEntry) other)));
    }

    @Override
    public final int hashCode() {
        // Combines the name hash with a 31-based list hash of the entry names, counting a null
        // name as 0; for example, name hash 7 and no entries gives 7*31+1 = 218.
        int nameHash = this.name.hashCode();
        EntryIterator entryIterator = new EntryIterator(this);
        int namesHash = 1;
        while (entryIterator.hasNext()) {
            String str = (String) entryIterator.next();
            namesHash = (namesHash * 31) + (str != null ? str.hashCode() : 0);
        }
        return (nameHash * 31) + namesHash;
    }

    @Override
    public final EnumEntry getEntry(int i) {
        // The first call builds the entries array; an index outside it throws
        // ArrayIndexOutOfBoundsException.
        return ((EnumEntry[]) this.entriesLazy.getValue())[i];
    }

    @Override
    public final String toString() {
        return CollectionsJoiner.joinToString(new EntryMapper(this, 3), ", ", this.name.concat("("), ")", 0, null, 56);
    }
}
