package unnamed;

// Holds arguments.
public class ArgsHolder {
    /**
     * Null until set; typed Object.
     */
    public Object args;
}
