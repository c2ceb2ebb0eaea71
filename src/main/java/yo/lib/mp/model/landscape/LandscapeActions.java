/*
 * Mutable holder for the landscape action categories and the id of the category chosen by default.
 * It starts with an empty category array and the default id "main".
 */
package yo.lib.mp.model.landscape;

import org.jetbrains.annotations.NotNull;

import yo.lib.mp.model.landscape.ui.LandscapeActionCategory;

public final class LandscapeActions {
    @NotNull
    public final LandscapeActionCategory[] getCategories() {
        return categories;
    }

    @NotNull
    public final String getDefaultCategoryId() {
        return defaultCategoryId;
    }

    public final void setCategories(@NotNull LandscapeActionCategory[] categories) {

        // The caller's array is kept by reference, so later edits to it show through
        // getCategories.
        this.categories = categories;
    }

    public final void setDefaultCategoryId(@NotNull String value) {
        defaultCategoryId = value;
    }

    @NotNull
    private String defaultCategoryId = "main";
    @NotNull
    private LandscapeActionCategory[] categories = new LandscapeActionCategory[0];
}
