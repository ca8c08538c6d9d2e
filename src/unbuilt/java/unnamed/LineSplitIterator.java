/*
 * Lazily splits a string into lines at \n, \r or \r\n, leaving the breaks out. hasNext finds the
 * next break from position and caches the result in state, lineEnd and delimiterLength. next
 * returns that slice and moves position past the break. A trailing break yields a final empty
 * line: "a\n" gives "a" and then "", and "" gives one empty line.
 */
package unnamed;

import java.util.Iterator;

public final class LineSplitIterator implements Iterator, ReadOnlyMarker {
    // length of the line break after the current line, -1 once the text is exhausted
    public int delimiterLength;
    /**
     * lineEnd is the exclusive end of the cached line; position is the start index of the next
     * line.
     */
    public int lineEnd;
    public int position;
    // 0: not computed yet, 1: next line ready, 2: done
    public int state;
    public final String text;

    public LineSplitIterator(String text) {
        this.text = text;
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state != 0) {
            return state == 1;
        }
        int delimiterLength = this.delimiterLength;
        // Starts at 2 for \r\n and is lowered to 1 for a lone break. It becomes -1 when the text
        // ends without a break, which makes the following hasNext report the end.
        int nextDelimiterLength = 2;
        if (delimiterLength < 0) {
            this.state = 2;
            return false;
        }
        String text = this.text;
        int end = text.length();
        int index = this.position;
        int length = text.length();
        while (true) {
            if (index >= length) {
                nextDelimiterLength = -1;
                break;
            }
            char charAt = text.charAt(index);
            if (charAt != '\n' && charAt != '\r') {
                index++;
                continue;
            }
            int afterIndex;
            // "\r\n" is a single two-character line break
            if (charAt != '\r' || (afterIndex = index + 1) >= text.length() || text.charAt(afterIndex) != '\n') {
                nextDelimiterLength = 1;
            }
            end = index;
            break;
        }
        this.state = 1;
        this.delimiterLength = nextDelimiterLength;
        this.lineEnd = end;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 0;
            int lineEnd = this.lineEnd;
            int position = this.position;
            this.position = this.delimiterLength + lineEnd;
            return this.text.subSequence(position, lineEnd).toString();
        }
        StringsKt__AppendableKt.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
