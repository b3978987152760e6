package app.nodes;

/**
 * A node of a SimplePool node table: its children.
 */
public class NodeArray {
    public NodeArray[] children;
}
