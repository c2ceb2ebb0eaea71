/*
 * A preference entry holding a title, summary and checked flag, keyed by the string given to
 * PreferenceBase.
 */
package unnamed;

public class TitleSummaryPreference extends PreferenceBase {

    public String summary;
    public String title;
    public boolean checked;

    @Override
    public final String toString() {
        return super.toString() + ", title=" + title + ", summary=" + summary;
    }

    public TitleSummaryPreference(String key) {
        super(key);
    }

}
