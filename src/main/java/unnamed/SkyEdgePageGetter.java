/*
 * Produces one part of a SkyEdgePage when invoked. Index 0 to 3 selects the content, header, body
 * or footer, and any other index selects the controls.
 */
package unnamed;

import yo.lib.mp.window.edit.SkyEdgePage;

public final class SkyEdgePageGetter implements bp1 {

    public final int index;
    public final SkyEdgePage page;

    public SkyEdgePageGetter(SkyEdgePage page, int index) {

        this.index = index;
        this.page = page;
    }

    @Override public final Object invoke() {
        SkyEdgePage page = this.page;
        // Negative indices also reach the default branch and return the controls.
        switch (index) {
            case 0: return SkyEdgePage.createContent(page);
            case 1: return SkyEdgePage.createHeader(page);
            case 2: return SkyEdgePage.createBody(page);
            case 3: return SkyEdgePage.createFooter(page);
            default: return SkyEdgePage.createControls(page);
        }
    }
}
