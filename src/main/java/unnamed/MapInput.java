package unnamed;

// A value to be mapped by ValueMapper.
public class MapInput {
    public Object value;
}
