/*
 * Wraps a DOM NodeList so a for-each loop can walk it; each iterator keeps its own index and asks
 * the list for its length on every hasNext call.
 */
package ir.belderia.weatherfarsi.calender;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.util.Iterator;

/**
 * Lets a for-each loop walk the nodes of a NodeList in document order.
 */
public class IterableNodeList implements Iterable<Node> {
    private final NodeList nodes;

    public IterableNodeList(NodeList nodes) {
        this.nodes = nodes;
    }

    @Override
    public Iterator<Node> iterator() {
        return new Iterator<Node>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < nodes.getLength();
            }

            @Override
            public Node next() {
                // There is no bounds check here: past the end, the DOM item method returns null
                // rather than throwing.
                return nodes.item(index++);
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }
}
