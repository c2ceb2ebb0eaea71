/*
 * Node holding two child nodes, a merge callback, a cached float and a private scratch node.
 */
package unnamed;

public final class CachedMeasureNode extends Node {
    public final Node first;
    public final Node second;
    public final Callback2 merge;
    public float cachedValue;
   	public final Node scratch;
    public CachedMeasureNode(Node drawing, Node content, Callback2 merge) {
    	super(1);
    	first = drawing; 
    	second = content; 
    	this.merge = merge;
    	// NaN marks the cache as not yet filled.
    	cachedValue = Float.NaN;
    	scratch = new Node(1);
    }
    @Override
    public final void reset() {
    	super.reset();
    	// Keeps the scratch node in step with this node's reset.
    	scratch.reset();
    }
}
