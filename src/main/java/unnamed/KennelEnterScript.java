package unnamed;

// The dog lies down inside its kennel.
public class KennelEnterScript extends ActorScriptBase {
    public KennelEnterScript() {
        // The script's name for the base is the class name.
        super("KennelEnterScript");
    }
}
