/*
 * Draws the row at a given index of menuCategories as a titled checkable row. The header shows the
 * all string and is checked when every selectable entry of allCategories is selected. A selectable
 * item shows its own name and isSelected state. The footer shows the none string and is checked
 * when no selectable entry is selected. The title and checked state are paired and passed to
 * TitledRow with a CategoryChipClick built from the same item, category list and listener, so the
 * row's label and its click act on the same item.
 */
package app.menu;

import ao.h0_2;

import app.components.TitledRowKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k2.v0_2;

public final class CategoryChipContent implements po.r_2 {
   public final List menuCategories;
   public final List allCategories;
   public final PushActions listener;

   public CategoryChipContent(List menuCategories, List allCategories, PushActions listener) {
      this.menuCategories = menuCategories;
      this.allCategories = allCategories;
      this.listener = listener;
   }

   @Override
   public final Object u(Object scope, Object indexArg, Object composerArg, Object changedArg) {
      h0.e_2 itemScope = (h0.e_2) scope;
      int index = ((Number) indexArg).intValue();
      y0.q_2 composer = (y0.q_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      int dirty;
      // dirty starts from changed. When the bits under mask 6 are unset, 4 or 2 is ORed in from
      // composer.K(itemScope). In the same way, 32 or 16 comes from composer.k(index) when mask
      // 0x30 is unset.
      if ((changed & 6) == 0) {
         dirty = (composer.K(itemScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.k(index) ? 32 : 16;
      }

      boolean checked = true;
      // Example: changed 0 with both checks true gives dirty 36, and 36 & 0x93 is 0, not 146, so
      // the second argument is true. Otherwise composer.w() is the only call made.
      if (composer.D(dirty & 1, (dirty & 0x93) != 146)) {
         // index must lie within menuCategories, or get throws IndexOutOfBoundsException.
         ListItem item = (ListItem) menuCategories.get(index);
         composer.L(1592095366);
         boolean isHeader = qo.k.b(item, ListItem.HeaderItem.INSTANCE);
         List categories = allCategories;
         ao.q_2 titleAndChecked;
         if (isHeader) {
            composer.L(1592144593);
            String title = v0_2.b(com.r7.r7.R.string.all, composer);
            qo.k.g(categories, "<this>");
            Iterable iterable = (Iterable) categories;
            ArrayList selectable = new ArrayList<>();
            for (Object candidate : iterable) {
               if (candidate instanceof ListItem.SelectableItem) {
                  selectable.add(candidate);
               }
            }

            // "All" is checked only while every category is selected
            allSelected: {
               // checked starts true, so an empty selectable list leaves All checked. For example,
               // [A selected, B unselected] passes A, stops at B and sets checked to false.
               if (!selectable.isEmpty()) {
                  Iterator iterator = selectable.iterator();
                  do {
                     if (!iterator.hasNext()) {
                        break allSelected;
                     }
                  } while (((ListItem.SelectableItem) iterator.next()).isSelected);
                  checked = false;
               }
            }

            Boolean checkedValue = checked;
            titleAndChecked = new ao.q_2<>(title, checkedValue);
            composer.E();
         } else if (item instanceof ListItem.SelectableItem) {
            composer.L(1592338591);
            composer.E();
            ListItem.SelectableItem selectableItem = (ListItem.SelectableItem) item;
            String name = selectableItem.name;
            Boolean checkedValue = selectableItem.isSelected;
            titleAndChecked = new ao.q_2<>(name, checkedValue);
         } else {
            // An item that is neither header, selectable nor footer throws ao.o_2.
            if (!qo.k.b(item, ListItem.FooterItem.INSTANCE)) {
               composer.L(-2026851915);
               composer.E();
               throw new ao.o_2();
            }

            composer.L(1592457135);
            String title = v0_2.b(com.r7.r7.R.string.none, composer);
            qo.k.g(categories, "<this>");
            Iterable iterable = (Iterable) categories;
            ArrayList selectable = new ArrayList<>();
            for (Object candidate : iterable) {
               if (candidate instanceof ListItem.SelectableItem) {
                  selectable.add(candidate);
               }
            }

            // "None" is checked only while no category is selected
            noneSelected: {
               // This loop continues while items are unselected. For example, [A selected] stops
               // at once and sets false, while an empty list leaves checked true.
               if (!selectable.isEmpty()) {
                  Iterator iterator = selectable.iterator();
                  do {
                     if (!iterator.hasNext()) {
                        break noneSelected;
                     }
                  } while (!((ListItem.SelectableItem) iterator.next()).isSelected);
                  checked = false;
               }
            }

            Boolean checkedValue = checked;
            titleAndChecked = new ao.q_2<>(title, checkedValue);
            composer.E();
         }

         String title = (String) titleAndChecked.a;
         boolean isChecked = (Boolean) titleAndChecked.c;
         // A new CategoryChipClick is built and passed to composer.F when any of these three
         // checks is true or composer.h() returns the y0.q_2.a_2.a marker. Otherwise the object
         // from composer.h() is reused as the click action.
         boolean invalid = composer.K(item) | composer.n(categories);
         PushActions actions = listener;
         boolean onClickInvalid = invalid | composer.n(actions);
         Object onClick = composer.h();
         if (onClickInvalid || onClick == y0.q_2.a_2.a) {
            onClick = new CategoryChipClick(item, categories, actions);
            composer.F(onClick);
         }

         TitledRowKt.TitledRow(null, title, isChecked, null, (po.a_2) onClick, composer, 0);
         composer.E();
      } else {
         composer.w();
      }

      return h0_2.a;
   }
}
