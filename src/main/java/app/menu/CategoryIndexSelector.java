/*
 * Reads the entry at the given position of menuCategories, throwing IndexOutOfBoundsException when
 * out of range, and always returns null.
 */
package app.menu;

import java.util.List;

public final class CategoryIndexSelector implements kotlin.jvm.functions.Function1 {
   public final List menuCategories;

   public CategoryIndexSelector(List menuCategories) {
      this.menuCategories = menuCategories;
   }

   @Override
   public final Object invoke(Object index) {
      int position = ((Number) index).intValue();
      menuCategories.get(position);
      return null;
   }
}
