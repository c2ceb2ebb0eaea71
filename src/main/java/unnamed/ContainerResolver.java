/*
 * Serves two roles, depending on which methods run. measureWidth and buildRow read kind as a
 * LayoutSpec, variant as a CellFactory, source as a SectionProvider and extra as a LayoutSpec.
 * resolveConfig instead treats those fields as strings and fills primary and secondary from
 * ContainerConfig defaults or random picks. An instance therefore has to stay in one role, or the
 * casts fail.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ContainerResolver {
    public Object kind;
    public Object variant;
    public Object source;
    public int primary;
    public int secondary;
    public Object extra;

    /**
     * primary and secondary start at -1, meaning unset; resolveConfig relies on primary == -1
     * before it picks an ntv value.
     */
    public ContainerResolver() {
        this.primary = -1;
        this.secondary = -1;
        this.extra = "empty";
    }

    /**
     * One column uses its own width. Several columns use the distance from the first column's
     * offset to the far edge of the last: offsets {0,50,120} with widths {50,70,40}, column 0 and
     * span 3, give 120+40-0 = 160.
     */
    public final long measureWidth(int columnIndex, int span) {
        int width = 0;
        LayoutSpec layout = (LayoutSpec)this.kind;
        int[] widths = (int[])layout.widths;
        if (span == 1) {
            width = widths[columnIndex];
        }
        else {
            int last = columnIndex + span - 1;
            int[] offsets = (int[])layout.offsets;
            width = offsets[last] + widths[last] - offsets[columnIndex];
        }
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            LogUtil.warn("width must be >= 0");
        }
        return ConstraintValues.pack(width, width, 0, Integer.MAX_VALUE);
    }

    /**
     * Cells are placed left to right, each starting where the previous span ended, so spans {1,2}
     * give cells at columns 0 and 1. Each cell's index is section.firstIndex plus its position in
     * the section.
     */
    public final Row buildRow(int layoutIndex) {
        int spec = 0;
        Section section = ((SectionProvider)this.source).getSection(layoutIndex);
        int firstCellIndex = section.firstIndex;
        int count = section.spans.size();
        // spec becomes secondary only for a non-empty section whose end index differs from
        // primary. For example, firstIndex 10 with 3 spans and primary 13 keeps spec 0.
        if(count != 0 && firstCellIndex + count != this.primary) {
            spec = this.secondary;
        }
        Cell[] cells = new Cell[count];
        int currentStart = 0;
        for(int i = 0; i < count; ++i) {
            List spans = section.spans;
            int span = (int)((ColumnSpan)spans.get(i)).value;
            long width = this.measureWidth(currentStart, span);
            Cell cell = ((CellFactory)this.variant).createCell(firstCellIndex + i, currentStart, width, span, spec);
            currentStart += span;
            cells[i] = cell;
        }
        return new Row(layoutIndex, cells, (LayoutSpec)this.extra, section.spans, spec);
    }

    /**
     * A null kind or variant takes its configured default, and kind and variant then decide
     * primary, secondary, source or extra. If a random pick comes back null, Preconditions2.fail
     * is called and the method returns, skipping every later kind check.
     */
    public final void resolveConfig() {
        String s = (String)this.kind;
        if(s == null) {
            String s1 = (String)ContainerConfig.defaultKey.get();
            this.kind = s1;
            s = s1;
        }
        // ntv picks only while primary is still -1, so an earlier value is kept.
        if(Objects2.equal(s, "ntv") && this.primary == -1) {
            Integer[] ntvValues = ContainerConfig.ntvValues;
            Object picked = ArrayUtils.pickRandom(Arrays.copyOf(ntvValues, ntvValues.length));
            if(picked == null) {
                Preconditions2.fail("Required value was null.");
                return;
            }
            this.primary = ((Number)picked).intValue();
        }
        if(Objects2.equal(((String)this.kind), "container")) {
            String s2 = (String)this.variant;
            if(s2 == null) {
                String s3 = (String)ContainerConfig.defaultSubKey.get();
                this.variant = s3;
                s2 = s3;
            }
            if(Objects2.equal(s2, "chinese")) {
                this.primary = ((Number)ContainerConfig.chineseValue.get()).intValue();
            }
            else if(Objects2.equal(((String)this.variant), "sunrise")) {
                this.primary = ((Number)ContainerConfig.sunriseValue.get()).intValue();
            }
            else if(Objects2.equal(((String)this.variant), "colombos")) {
                this.primary = ((Number)ContainerConfig.colombosValue.get()).intValue();
            }
            else if(Objects2.equal(((String)this.variant), "wheat")) {
                this.primary = ((Number)ContainerConfig.wheatValue.get()).intValue();
            }
            else if(Objects2.equal(((String)this.variant), "bananas")) {
                this.primary = ((Number)ContainerConfig.bananasValue.get()).intValue();
            }
            else {
                Integer[] fallbackValues = ContainerConfig.fallbackValues;
                Object picked = ArrayUtils.pickRandom(Arrays.copyOf(fallbackValues, fallbackValues.length));
                if(picked == null) {
                    Preconditions2.fail("Required value was null.");
                    return;
                }
                this.primary = ((Number)picked).intValue();
            }
        }
        if(Objects2.equal(((String)this.kind), "openContainer")) {
            ArrayList openContainers = ContainerConfig.openContainers;
            this.extra = (String)openContainers.get(ArrayUtils.randomIndex(openContainers));
        }
        if(Objects2.equal(((String)this.kind), "tank")) {
            String s4 = (String)this.variant;
            if(s4 == null) {
                String s5 = (String)ContainerConfig.defaultTank.get();
                this.variant = s5;
                s4 = s5;
            }
            if(Objects2.equal(s4, "milk")) {
                this.primary = ((Number)ContainerConfig.milkValue.get()).intValue();
            }
            if(Objects2.equal(((String)this.variant), "chem")) {
                this.primary = ((Number)ContainerConfig.chemValue.get()).intValue();
                this.source = (String)ContainerConfig.chemSource.get();
            }
            if(Objects2.equal(((String)this.variant), "oink")) {
                RandomSource random = Defaults.random;
                // The two values have even odds. Only the second can also set secondary, with a
                // 70% chance, which gives about 35% of calls overall if nextDouble is uniform.
                this.primary = random.nextDouble() < 0.5 ? 0xFFFFFF : 0x46413A;
                if(this.primary == 0x46413A && random.nextDouble() < 0.7) {
                    this.secondary = 0xD77AA2;
                }
            }
        }
    }

    /**
     * Every field is left at its Java default, so primary and secondary are 0 here rather than -1.
     */
    public ContainerResolver(int i) {
    }
}
