/*
 * Names the primary alignment value as the default and the secondary one as the alternate.
 */
package unnamed;

public abstract class PositionConstants {
    public static final AlignmentValue DEFAULT_ALIGNMENT = AlignmentValue.PRIMARY;
    public static final AlignmentValue ALTERNATE_ALIGNMENT = AlignmentValue.SECONDARY;
}
