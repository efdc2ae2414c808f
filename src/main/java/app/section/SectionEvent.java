/*
 * Defines the events the section screen sends: CategorySelected carries a chosen SectionCategory
 * and SubCategorySelected a chosen Interest. Both are immutable value types whose equality, hash
 * and text form come only from the wrapped object. CategorySelectionHandler is the sender of
 * CategorySelected.
 */
package app.section;

import com.r7.domain.model.Interest;
import com.r7.domain.model.SectionCategory;

public interface SectionEvent {

    public static final class CategorySelected implements SectionEvent {
        public final SectionCategory category;

        public CategorySelected(SectionCategory category) {
            // A null category throws here, so category is never null and hashCode can call it
            // without a check.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
            this.category = category;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CategorySelected)) {
                return false;
            }
            CategorySelected categorySelected = (CategorySelected) other;
            // Equality goes through the category's equals, so two separate picks of the same
            // category compare equal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.category, categorySelected.category)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.category.hashCode();
        }

        public final String toString() {
            // The text form starts with OnCategorySelected, not the class name.
            return "OnCategorySelected(category=" + this.category + ")";
        }
    }

    public static final class SubCategorySelected implements SectionEvent {
        public final Interest interest;

        public SubCategorySelected(Interest interest) {
            // The same null rule as CategorySelected applies, so hashCode relies on interest being
            // non-null.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interest, "interest");
            this.interest = interest;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SubCategorySelected)) {
                return false;
            }
            SubCategorySelected subCategorySelected = (SubCategorySelected) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.interest, subCategorySelected.interest)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.interest.hashCode();
        }

        public final String toString() {
            return "OnSubCategorySelected(interest=" + this.interest + ")";
        }
    }
}
