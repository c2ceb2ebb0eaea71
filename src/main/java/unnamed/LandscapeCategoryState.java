/*
 * Holds a category name with expanded and selected flags. The one-argument constructor rejects a
 * null name; the empty constructor leaves the name null.
 */
package unnamed;

public final class LandscapeCategoryState {
   public boolean isExpanded;
   public boolean isSelected;
   public String categoryName;

   public LandscapeCategoryState(String categoryName) {
      categoryName.getClass();
      this.categoryName = categoryName;
   }

   public LandscapeCategoryState() {
   }

   @Override
   public final String toString() {
      return DrawUtil.join("LandscapeCategoryState: ", this.categoryName);
   }
}
