package unnamed;

// Something that draws itself at a place on a scope.
public interface DrawTarget {
    /**
     * DrawUtil.draw$default passes x and y already moved by the scope's transform.
     */
    void draw(DrawScope scope, float x, float y, float alpha, ClipShape clip);
}
