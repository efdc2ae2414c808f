/*
 * Row types for a list: a shared header, a shared footer and a named item that can be selected.
 */
package app.menu;

public abstract class ListItem {

    public static final class HeaderItem extends ListItem {
        /**
         * Single shared instance; header rows compare by identity.
         */
        public static final HeaderItem instance = new HeaderItem();
    }

    public static final class SelectableItem extends ListItem {

        public final String name;
        public final boolean isSelected;

        public SelectableItem(String name, boolean isSelected) {
            super();
            this.name = name;
            this.isSelected = isSelected;
        }

        /**
         * Two items are equal only when both name and isSelected match, so toggling the selection
         * produces a different value.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectableItem)) {
                return false;
            }
            SelectableItem item = (SelectableItem) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, item.name)) {
                return false;
            }
            return this.isSelected == item.isSelected;
        }

        @Override
        public final int hashCode() {
            // Follows the data-class mix of name.hashCode() times 31 plus Boolean.hashCode; for
            // example, "a" selected gives 97*31+1231 = 4238.
            return Boolean.hashCode(this.isSelected) + (this.name.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "Item(name=" + this.name + ", isSelected=" + this.isSelected + ")";
        }
    }

    public static final class FooterItem extends ListItem {
        /**
         * Single shared instance; footer rows compare by identity.
         */
        public static final FooterItem instance = new FooterItem();
    }
}
