/*
 * Handles a click on one category row and, based on the ListItem it was built with, either sends
 * every selectable category, a flipped selection for one item, or a dismiss request to the
 * listener. A null listener makes every branch do nothing.
 */
package app.menu;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class CategoryChipClick implements kotlin.jvm.functions.Function0 {
   public final ListItem item;
   public final List<ListItem> allCategories;
   public final PushActions listener;

   public CategoryChipClick(ListItem item, List<? extends ListItem> allCategories, PushActions listener) {
      this.item = item;
      this.allCategories = (List<ListItem>) allCategories;
      this.listener = listener;
   }

   @Override
   public final Object invoke() {
      ListItem.HeaderItem header = ListItem.HeaderItem.instance;
      ListItem clicked = item;
      // Header and footer are matched by equality with their shared instances, and selectable
      // items are matched by type.
      boolean isHeader = kotlin.jvm.internal.Intrinsics.areEqual(clicked, header);
      PushActions actions = listener;
      if (isHeader) {
         // Selecting the header hands over every selectable category
         Iterable iterable = (Iterable) allCategories;
         ArrayList selectable = new ArrayList<>();
         for (Object candidate : iterable) {
            if (candidate instanceof ListItem.SelectableItem) {
               selectable.add(candidate);
            }
         }

         if (actions != null) {
            actions.onListUpdated(selectable);
         }
      } else if (clicked instanceof ListItem.SelectableItem) {
         if (actions != null) {
            ListItem.SelectableItem selectableItem = (ListItem.SelectableItem) clicked;
            // The new state is the inverse of isSelected, so a selected item is sent with false
            // and an unselected one with true.
            actions.onItemChanged(selectableItem, !selectableItem.isSelected);
         }
      } else {
         // An item that is neither header, selectable nor footer throws, and it throws before the
         // listener null check.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(clicked, ListItem.FooterItem.instance)) {
            throw new kotlin.NoWhenBranchMatchedException();
         }

         if (actions != null) {
            actions.onDismiss();
         }
      }

      return Unit.INSTANCE;
   }
}
