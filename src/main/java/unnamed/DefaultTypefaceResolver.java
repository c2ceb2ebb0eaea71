package unnamed;

import android.graphics.Typeface;

// Resolves requests to platform typefaces by family name, weight and italic style.
public class DefaultTypefaceResolver implements TypefaceResolver {
    public final FontAdjustment adjustment = new FontAdjustment();

    @Override
    public TypefaceOutcome resolve(TypefaceQuery query) {
        // A null family asks Typeface.create for the default family.
        Typeface base = Typeface.create(query.family == null ? null : query.family.name, Typeface.NORMAL);
        // The weight-taking Typeface.create needs API 28; a style of 1 is the only one treated as
        // italic.
        return new TypefaceOutcome(Typeface.create(base, query.weight.value, query.style == 1));
    }
}
