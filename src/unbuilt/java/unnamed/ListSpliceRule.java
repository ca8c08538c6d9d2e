/*
 * Delimiter rule for '~' runs. splice accepts an opener and a closer of equal length, at most 2,
 * moves every node between them into a new StrikeNode, and returns that length. Otherwise it
 * returns 0 and changes nothing. Example: two nodes on each side return 2, while sizes 2 and 1, or
 * 3 and 3, return 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListSpliceRule implements InlineDelimiterRule {
    @Override
    public final int splice(DelimiterGroup opener, DelimiterGroup closer) {
        ArrayList openerNodes = opener.nodes;
        int size = openerNodes.size();
        ArrayList closerNodes = closer.nodes;
        if (size == closerNodes.size() && openerNodes.size() <= 2) {
            // The last opener node and the first closer node bound the range of nodes that is
            // moved.
            MarkdownNode openerText = (TextNode) openerNodes.get(openerNodes.size() - 1);
            MarkdownNode strike = new StrikeNode();
            SpanCollector spanCollector = new SpanCollector();
            // Source spans are gathered in text order: opener delimiters, then each moved node,
            // then closer delimiters.
            spanCollector.addAllFrom((List) opener.openers(openerNodes.size()));
            TextNode closerText = (TextNode) closerNodes.get(0);
            MarkdownNode first = openerText.next;
            NodeRangeIterator between = new NodeRangeIterator(first, closerText);
            // move every node between the delimiters into the new node
            while (between.hasNext()) {
                MarkdownNode node = (MarkdownNode) between.next();
                strike.appendChild(node);
                spanCollector.addAll(node.sourceSpans());
            }
            spanCollector.addAllFrom((List) closer.closers(closerNodes.size()));
            List spans = spanCollector.spans;
            strike.setSourceSpans(spans == null ? Collections.EMPTY_LIST : spans);
            strike.unlink();
            // insert the new node right after the opening delimiter text
            MarkdownNode following = openerText.next;
            strike.next = following;
            if (following != null) {
                following.previous = strike;
            }
            strike.previous = openerText;
            openerText.next = strike;
            MarkdownNode parent = strike.parent = openerText.parent;
            // With nothing after it, the new node becomes the parent's last child, so the parent's
            // child chain stays consistent.
            if (strike.next == null) {
                parent.lastChild = strike;
            }
            return openerNodes.size();
        }
        return 0;
    }

    @Override
    public final char openChar() {
        return '~';
    }

    @Override
    public final int arity() {
        return 1;
    }

    @Override
    public final char closeChar() {
        return '~';
    }
}
