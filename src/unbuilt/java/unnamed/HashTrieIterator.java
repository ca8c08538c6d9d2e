/*
 * Walks a hash trie depth-first with one cursor per level, yielding each node's entry slots before
 * descending into its child nodes. advance keeps depth on a cursor that still has entries,
 * climbing and moving to the next sibling when a subtree runs out. It clears hasMore once the root
 * is exhausted, and next reads from the current cursor and then advances again.
 */
package unnamed;

import java.util.Iterator;

public abstract class HashTrieIterator implements Iterator, ReadOnlyMarker {
    public final TrieNodeCursor[] stack;
    public int depth = 0;
    public boolean hasMore = true;

    public HashTrieIterator(HashTrieNode node, TrieNodeCursor[] cursors) {
        this.stack = cursors;
        // Entry slots come first in each node buffer, two per set bit of dataMap, and child nodes
        // fill the rest.
        cursors[0].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, 0);
        advance();
    }

    public final void advance() {
        TrieNodeCursor cursor = this.stack[this.depth];
        if (cursor.index < cursor.dataSize) {
            return;
        }
        // For each level, from the deepest upward, try the current child and then the next
        // sibling. If neither yields entries, bump the parent's index and reset this level to the
        // empty node.
        for (int i = this.depth; -1 < i; i--) {
            int next = descend(i);
            if (next == -1) {
                TrieNodeCursor current = this.stack[i];
                int index = current.index;
                if (index < current.buffer.length) {
                    current.index = index + 1;
                    next = descend(i);
                }
            }
            if (next != -1) {
                this.depth = next;
                return;
            }
            if (i > 0) {
                TrieNodeCursor parent = this.stack[i - 1];
                parent.index++;
            }
            this.stack[i].reset(HashTrieNode.EMPTY.buffer, 0, 0);
        }
        this.hasMore = false;
    }

    /**
     * Returns the level whose cursor now points at an entry, following the first child of each
     * node downward, or -1 once a cursor is past its buffer.
     */
    public final int descend(int i) {
        TrieNodeCursor cursor = this.stack[i];
        int index = cursor.index;
        if (index < cursor.dataSize) {
            return i;
        }
        Object[] buffer = cursor.buffer;
        if (index >= buffer.length) {
            return -1;
        }
        HashTrieNode node = (HashTrieNode) buffer[index];
        // The child at index 7 is reached from here, so the cursor array needs at least eight
        // slots when the trie is this deep.
        if (i == 6) {
            // At the last level the whole buffer holds entries
            TrieNodeCursor[] cursors = this.stack;
            int childLevel = i + 1;
            Object[] nodeBuffer = node.buffer;
            cursors[childLevel].reset(nodeBuffer, nodeBuffer.length, 0);
        } else {
            this.stack[i + 1].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, 0);
        }
        return descend(i + 1);
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public Object next() {
        if (!this.hasMore) {
            IteratorErrors.noSuchElement();
            return null;
        }
        // The cursor's value is read before advance moves the position.
        Object next = this.stack[this.depth].next();
        advance();
        return next;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
