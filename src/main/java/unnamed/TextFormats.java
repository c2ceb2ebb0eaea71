/*
 * Builds fifteen fixed text styles once, at class initialization. Each is copied from a shared
 * default style, with its own size, weight, font, tracking and line height taken from the matching
 * TypeScaleValues fields. The styles are exposed as static constants, so callers read them without
 * creating anything, and the class being abstract prevents direct instantiation.
 */
package unnamed;

public abstract class TextFormats {
    /**
     * Each ordinal name pairs with the TypeScaleValues fields of the same prefix, so firstStyle
     * uses the first values and fifteenthStyle the fifteenth values; adding a style needs a new
     * field here, a matching set of scale values and a copy call below.
     */
    public static final TextStyleSpec firstStyle;
    public static final TextStyleSpec secondStyle;
    public static final TextStyleSpec thirdStyle;
    public static final TextStyleSpec fourthStyle;
    public static final TextStyleSpec fifthStyle;
    public static final TextStyleSpec sixthStyle;
    public static final TextStyleSpec seventhStyle;
    public static final TextStyleSpec eighthStyle;
    public static final TextStyleSpec ninthStyle;
    public static final TextStyleSpec tenthStyle;
    public static final TextStyleSpec eleventhStyle;
    public static final TextStyleSpec twelfthStyle;
    public static final TextStyleSpec thirteenthStyle;
    public static final TextStyleSpec fourteenthStyle;
    public static final TextStyleSpec fifteenthStyle;

    static {
        // Every style derives from the same base style, overriding only the scale values
        TextStyleSpec base = DefaultTextStyles.base;
        // Arguments follow the base in a fixed order: size, weight, font, tracking, line height,
        // then null and the integer 16645977, which every call repeats unchanged; swapping two
        // scale arguments of the same type would still compile.
        firstStyle = TextStyleSpec.copy(base, TypeScaleValues.firstSize, TypeScaleValues.firstWeight,
                TypeScaleValues.firstFont, TypeScaleValues.firstTracking, TypeScaleValues.firstLineHeight, null, 16645977);
        // The pattern repeats for each ordinal; when editing, keep every name in a call on the
        // same ordinal, since mixing, say, second size with third weight would still compile.
        secondStyle = TextStyleSpec.copy(base, TypeScaleValues.secondSize, TypeScaleValues.secondWeight,
                TypeScaleValues.secondFont, TypeScaleValues.secondTracking, TypeScaleValues.secondLineHeight, null, 16645977);
        thirdStyle = TextStyleSpec.copy(base, TypeScaleValues.thirdSize, TypeScaleValues.thirdWeight,
                TypeScaleValues.thirdFont, TypeScaleValues.thirdTracking, TypeScaleValues.thirdLineHeight, null, 16645977);
        fourthStyle = TextStyleSpec.copy(base, TypeScaleValues.fourthSize, TypeScaleValues.fourthWeight,
                TypeScaleValues.fourthFont, TypeScaleValues.fourthTracking, TypeScaleValues.fourthLineHeight, null, 16645977);
        fifthStyle = TextStyleSpec.copy(base, TypeScaleValues.fifthSize, TypeScaleValues.fifthWeight,
                TypeScaleValues.fifthFont, TypeScaleValues.fifthTracking, TypeScaleValues.fifthLineHeight, null, 16645977);
        sixthStyle = TextStyleSpec.copy(base, TypeScaleValues.sixthSize, TypeScaleValues.sixthWeight,
                TypeScaleValues.sixthFont, TypeScaleValues.sixthTracking, TypeScaleValues.sixthLineHeight, null, 16645977);
        seventhStyle = TextStyleSpec.copy(base, TypeScaleValues.seventhSize, TypeScaleValues.seventhWeight,
                TypeScaleValues.seventhFont, TypeScaleValues.seventhTracking, TypeScaleValues.seventhLineHeight, null, 16645977);
        eighthStyle = TextStyleSpec.copy(base, TypeScaleValues.eighthSize, TypeScaleValues.eighthWeight,
                TypeScaleValues.eighthFont, TypeScaleValues.eighthTracking, TypeScaleValues.eighthLineHeight, null, 16645977);
        ninthStyle = TextStyleSpec.copy(base, TypeScaleValues.ninthSize, TypeScaleValues.ninthWeight,
                TypeScaleValues.ninthFont, TypeScaleValues.ninthTracking, TypeScaleValues.ninthLineHeight, null, 16645977);
        tenthStyle = TextStyleSpec.copy(base, TypeScaleValues.tenthSize, TypeScaleValues.tenthWeight,
                TypeScaleValues.tenthFont, TypeScaleValues.tenthTracking, TypeScaleValues.tenthLineHeight, null, 16645977);
        eleventhStyle = TextStyleSpec.copy(base, TypeScaleValues.eleventhSize, TypeScaleValues.eleventhWeight,
                TypeScaleValues.eleventhFont, TypeScaleValues.eleventhTracking, TypeScaleValues.eleventhLineHeight, null, 16645977);
        twelfthStyle = TextStyleSpec.copy(base, TypeScaleValues.twelfthSize, TypeScaleValues.twelfthWeight,
                TypeScaleValues.twelfthFont, TypeScaleValues.twelfthTracking, TypeScaleValues.twelfthLineHeight, null, 16645977);
        thirteenthStyle = TextStyleSpec.copy(base, TypeScaleValues.thirteenthSize, TypeScaleValues.thirteenthWeight,
                TypeScaleValues.thirteenthFont, TypeScaleValues.thirteenthTracking, TypeScaleValues.thirteenthLineHeight, null, 16645977);
        fourteenthStyle = TextStyleSpec.copy(base, TypeScaleValues.fourteenthSize, TypeScaleValues.fourteenthWeight,
                TypeScaleValues.fourteenthFont, TypeScaleValues.fourteenthTracking, TypeScaleValues.fourteenthLineHeight, null, 16645977);
        // The fields are final and assigned only here, so each must receive exactly one assignment
        // in this block or the class will not compile; the values stay fixed for the life of the
        // class.
        fifteenthStyle = TextStyleSpec.copy(base, TypeScaleValues.fifteenthSize, TypeScaleValues.fifteenthWeight,
                TypeScaleValues.fifteenthFont, TypeScaleValues.fifteenthTracking, TypeScaleValues.fifteenthLineHeight, null, 16645977);
    }
}
