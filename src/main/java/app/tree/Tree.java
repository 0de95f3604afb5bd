/*
 * Holds nodes built from an array, and each node holds items built from an array.
 */
package app.tree;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Tree {
    public List<Node> nodes;

    public static final class Node {
        public List<Item> items;

        public Node(Item[] items) {
            this.items = new ArrayList<>();
            // Arrays.asList returns a fixed-size list backed by the array, so add and remove throw
            // UnsupportedOperationException.
            this.items = Arrays.asList(items);
        }
    }

    public static final class Item {
    }

    public Tree(Node[] nodes) {
        this.nodes = new ArrayList<>();
        this.nodes = Arrays.asList(nodes);
    }

}
