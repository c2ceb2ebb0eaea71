/*
 * Converts one value according to the mode fixed at construction. Modes 0 to 8 pack two floats
 * into one long or unpack one, by raw float bits or by rounded ints; 9 and 10 convert between
 * FloatBounds and FloatQuad; 11 unwraps a single float; 13 and 14 read station fields; 17 and the
 * default resolve a string through static resolvers; 12, 15 and 16 only null-check their argument.
 * A wrong argument type throws ClassCastException from the cast.
 */
package unnamed;

import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.landscape.author.ZipLandscapeSaver;

public final class ConverterFunction implements ComputeFunction {
    /**
     * Any mode outside 0 to 17 takes the default branch.
     */
    public final int mode;

    public ConverterFunction(int mode) {
        this.mode = mode;
    }

    /**
     * The stations owner is not stored; this constructor always yields mode 12.
     */
    public ConverterFunction(StationsOwner stationsOwner) {
        this.mode = 12;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.mode) {
            case 0: {
                // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
                FloatPair pair = (FloatPair) obj;
                long floatToRawIntBits = Float.floatToRawIntBits(pair.v1);
                // The mask keeps only the low 32 bits of the second value, so its sign extension
                // cannot overwrite the first value's high half; v1 1.0f (0x3F800000) and v2 -0.0f
                // (0x80000000) give 0x3F80000080000000.
                return new PackedPosition(Float.floatToRawIntBits(pair.v2) & 4294967295L | (floatToRawIntBits << 32));
            }
            case 1: {
                long packed1 = ((PackedDimensions) obj).packed;
                // Reverses the packing: the int cast after the shift takes the high half and the
                // mask takes the low half, both reread as float bits.
                return new FloatPair(Float.intBitsToFloat((int) (packed1 >> 32)), Float.intBitsToFloat((int) (packed1 & 4294967295L)));
            }
            case 2: {
                FloatPair pair2 = (FloatPair) obj;
                long floatToRawIntBits2 = Float.floatToRawIntBits(pair2.v1);
                return new PackedDimensions(Float.floatToRawIntBits(pair2.v2) & 4294967295L | (floatToRawIntBits2 << 32));
            }
            case 3: {
                long packed2 = ((PackedPoint) obj).packed;
                return new FloatPair(Float.intBitsToFloat((int) (packed2 >> 32)), Float.intBitsToFloat((int) (packed2 & 4294967295L)));
            }
            case 4: {
                FloatPair pair3 = (FloatPair) obj;
                long floatToRawIntBits3 = Float.floatToRawIntBits(pair3.v1);
                return new PackedPoint(Float.floatToRawIntBits(pair3.v2) & 4294967295L | (floatToRawIntBits3 << 32));
            }
            case 5: {
                long packed3 = ((PackedIntPoint) obj).packed;
                // Each 32-bit half is read as a signed int and widened to float;
                // 0x0000000300000004 gives (3.0, 4.0).
                return new FloatPair((int) (packed3 >> 32), (int) (packed3 & 4294967295L));
            }
            case 6: {
                FloatPair pair4 = (FloatPair) obj;
                // Each value is rounded to the nearest int; (2.6, -1.4) rounds to 3 and -1 and
                // packs as 0x00000003FFFFFFFF, the mask stopping -1 from filling the high half.
                long round = Math.round(pair4.v1);
                return new PackedIntPoint(Math.round(pair4.v2) & 4294967295L | (round << 32));
            }
            case 7: {
                long packed4 = ((PackedIntDimensions) obj).packed;
                return new FloatPair((int) (packed4 >> 32), (int) (packed4 & 4294967295L));
            }
            case 8: {
                // Dimensions are clamped to be non-negative.
                FloatPair pair5 = (FloatPair) obj;
                int round2 = Math.round(pair5.v1);
                if (round2 < 0) round2 = 0;
                // (-2.4, 5.5) becomes (0, 6), since negatives are raised to zero after rounding.
                int round3 = Math.round(pair5.v2) >= 0 ? Math.round(pair5.v2) : 0;
                return new PackedIntDimensions((4294967295L & round3) | ((long) round2 << 32));
            }
            case 9: {
                FloatBounds bounds = (FloatBounds) obj;
                // Fields are copied in left, top, right, bottom order, and mode 10 reads them back
                // in that same order.
                return new FloatQuad(bounds.left, bounds.top, bounds.right, bounds.bottom);
            }
            case 10: {
                FloatQuad quad = (FloatQuad) obj;
                return new FloatBounds(quad.v1, quad.v2, quad.v3, quad.v4);
            }
            case 11:
                return ((FloatSingle) obj).v1;
            case 12:
                ((StationsEvent) obj).getClass();
                return unit;
            case 13:
                return ((StationItem) obj).title;
            case 14:
                return ((StationItem) obj).value;
            case 15: {
                StationOption option = (StationOption) obj;
                option.getClass();
                return option;
            }
            case 16:
                ((StationsEvent) obj).getClass();
                return unit;
            case 17:
                return YoModel.resolve((String) obj);
            default:
                return ZipLandscapeSaver.resolve((String) obj);
        }
    }
}
