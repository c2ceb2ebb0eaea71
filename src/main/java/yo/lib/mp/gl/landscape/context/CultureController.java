package yo.lib.mp.gl.landscape.context;

import unnamed.Signal;

// Tells when the landscape's culture (holidays, traditions) changes.
public class CultureController {
    /**
     * Listeners attach to this signal; nothing in this class dispatches it.
     */
    public final Signal onChange = new Signal();
}
