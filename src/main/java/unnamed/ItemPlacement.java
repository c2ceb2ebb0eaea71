/*
 * Records an item's category and x position along with vertical and middle flags, and prints them
 * for logging.
 */
package unnamed;

public final class ItemPlacement {

    public final String cat;

    public boolean vertical;

    public final int x;


    public ItemPlacement(String cat, int x) {
        this.cat = cat;
        this.x = x;
        // Vertical starts true; middle starts false.
        this.vertical = true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("cat=").append(this.cat).append(", ").append("x=");
        sb.append(this.x).append(", ").append("vertical=");
        sb.append(this.vertical).append(", ").append("middle=");
        sb.append(this.middle); return sb.toString();
    }


    public boolean middle;


    public boolean flagE;
}
