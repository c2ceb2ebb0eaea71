/*
 * Builds the sky edge page as a display container named skyEdgePage, and makes each of its five
 * named parts as a fresh child added to it.
 */
package yo.lib.mp.window.edit;

import unnamed.DisplayObject;

// The sky edge page of the landscape editor: content, header, body, footer and controls, each made on first use.
public class SkyEdgePage extends DisplayObject {
    /**
     * The default page has no parts; each is added only when its create method is called.
     */
    public static SkyEdgePage createDefault() {
        SkyEdgePage page = new SkyEdgePage();
        page.setName("skyEdgePage");
        return page;
    }

    private static DisplayObject part(SkyEdgePage page, String name) {
        DisplayObject part = new DisplayObject();
        part.setName(name);
        // Each call adds a new child, so calling a create method twice gives two parts with the
        // same name.
        page.addChild(part);
        return part;
    }

    public static DisplayObject createContent(SkyEdgePage page) {
        return part(page, "content");
    }

    public static DisplayObject createHeader(SkyEdgePage page) {
        return part(page, "header");
    }

    public static DisplayObject createBody(SkyEdgePage page) {
        return part(page, "body");
    }

    public static DisplayObject createFooter(SkyEdgePage page) {
        return part(page, "footer");
    }

    public static DisplayObject createControls(SkyEdgePage page) {
        return part(page, "controls");
    }
}
