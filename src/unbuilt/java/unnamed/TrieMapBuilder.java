/*
 * Mutable map that edits a trie of TrieNode objects, starting from a TrieMap snapshot's root and
 * count, and freezes the result back into a TrieMap. put and remove clear oldValue, pass the
 * builder itself into the node operation, and return whatever oldValue holds afterwards. Size
 * changes go through setSize, which also bumps modCount, and buildMap reuses the snapshot while
 * the root is unchanged.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class TrieMapBuilder extends AbstractMap implements Map, MutableMapMarker {
    public Object oldValue;
    public int modCount;
    public TrieMap snapshot;
    public OwnerToken owner;
    public TrieNode root;
    public int count;

    public TrieMapBuilder(TrieMap snapshot) {
        this.snapshot = snapshot;
        this.owner = new OwnerToken(11);
        this.root = snapshot.root;
        this.count = snapshot.count;
    }

    public TrieMap buildMap() {
        TrieNode root = this.root;
        TrieMap map = this.snapshot;
        // This is a reference check: with the same root the cached snapshot is returned, and
        // otherwise a new map is made and a fresh OwnerToken replaces the old one.
        if (root != map.root) {
            this.owner = new OwnerToken(11);
            map = new TrieMap(this.root, this.count);
        }
        this.snapshot = map;
        return map;
    }

    public TrieMap build() {
        return this.buildMap();
    }

    public final void setSize(int count) {
        this.count = count;
        // modCount rises even when the count is unchanged.
        this.modCount++;
    }

    @Override
    public final void clear() {
        this.root = TrieNode.EMPTY;
        this.setSize(0);
    }

    @Override
    public boolean containsKey(Object k) {
        // A null key hashes to 0, and get and the mutating node calls below use the same rule.
        return this.root.containsKey(k, k != null ? k.hashCode() : 0, 0);
    }

    @Override
    public final Set entrySet() {
        return new BuilderSetView(0, this);
    }

    @Override
    public Object get(Object k) {
        return this.root.get(k, k != null ? k.hashCode() : 0, 0);
    }

    @Override
    public final Set keySet() {
        return new BuilderSetView(1, this);
    }

    @Override
    public final Object put(Object k, Object v) {
        this.oldValue = null;
        this.root = this.root.mutablePut(k != null ? k.hashCode() : 0, k, v, 0, this);
        return this.oldValue;
    }

    @Override
    public final void putAll(Map map) {
        TrieMap other = null;
        TrieMap trieMap = map instanceof TrieMap ? (TrieMap) map : null;
        if (trieMap == null) {
            TrieMapBuilder builder = map instanceof TrieMapBuilder ? (TrieMapBuilder) map : null;
            if (builder != null) {
                other = builder.buildMap();
            }
        } else {
            other = trieMap;
        }
        if (other != null) {
            DeltaCounter op = new DeltaCounter();
            op.count = 0;
            int oldSize = this.count;
            TrieNode root = this.root;
            this.root = root.mutablePutAll(other.root, 0, op, this);
            // keys present in both maps were counted twice
            int newSize = other.count + oldSize - op.count;
            // For example, with 3 keys here, 2 in the other map and 1 shared, the new size is 2 +
            // 3 - 1 = 4. When every incoming key already existed, the size is unchanged and
            // setSize is skipped, along with its modCount bump.
            if (oldSize != newSize) {
                this.setSize(newSize);
            }
            return;
        }
        // Map types other than TrieMap and TrieMapBuilder fall back to AbstractMap.putAll, which
        // calls put for each entry.
        super.putAll(map);
    }

    @Override
    public Object remove(Object k) {
        this.oldValue = null;
        TrieNode node = this.root.mutableRemove(k != null ? k.hashCode() : 0, k, 0, this);
        // A null result means the trie emptied, and EMPTY keeps root non-null.
        this.root = node == null ? TrieNode.EMPTY : node;
        return this.oldValue;
    }

    @Override
    public final boolean remove(Object k, Object v) {
        int oldSize = this.count;
        TrieNode node = this.root.mutableRemoveEntry(k != null ? k.hashCode() : 0, k, v, 0, this);
        this.root = node == null ? TrieNode.EMPTY : node;
        // Returns true only if count changed during the call, so a removal is seen only if the
        // node operation went through setSize.
        return oldSize != this.count;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Collection values() {
        return new BuilderValues(this, 1);
    }
}
