package unnamed;

// A script of the duck, disposed when its animation ends.
public class DuckScript extends ScriptElement {
    @Override
    public String getScriptName() {
        return "duck";
    }
}
