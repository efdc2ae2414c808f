/*
 * Carries a variant number and a list of SettingsItem values across an Android Parcel.
 * writeToParcel writes the variant, then the list size, then each item as a parcelable. The nested
 * creator reads those three parts in the same order, so a change to one side must be mirrored on
 * the other.
 */
package about.screen;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class AboutAppItems implements Parcelable {
    public static final Creator<AboutAppItems> CREATOR = new AboutAppItemsCreator();
    public final int variant;
    public final List<SettingsItem> items;

    /**
     * Only the list is null-checked. The same list reference is kept through a cast, so later
     * changes to the caller's list show through items.
     */
    public AboutAppItems(int variant, List<? extends SettingsItem> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "items");
        this.variant = variant;
        this.items = (List<SettingsItem>) list;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because nothing written here needs special marshalling flags.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.variant);
        List<SettingsItem> list = this.items;
        // The size has to come before the items because the creator reads it to know how many
        // parcelables follow. For example, two items write variant, 2, item, item.
        parcel.writeInt(list.size());
        for (SettingsItem item : list) {
            parcel.writeParcelable(item, i);
        }
    }

    public static final class AboutAppItemsCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            int variant = parcel.readInt();
            int size = parcel.readInt();
            // Items are read with this class's loader so the SettingsItem subclasses resolve; a
            // negative or corrupt size makes the ArrayList constructor throw.
            List arrayList = new ArrayList(size);
            // The loop tests != rather than <, so a size of 0 reads nothing and a size of 3 reads
            // exactly three items.
            for (int i = 0; i != size; i++) {
                arrayList.add(parcel.readParcelable(AboutAppItems.class.getClassLoader()));
            }
            return new AboutAppItems(variant, arrayList);
        }

        @Override
        public final Object[] newArray(int i) {
            // Lets the platform allocate typed arrays of this class, for example when a list of
            // wrappers is unparcelled.
            return new AboutAppItems[i];
        }
    }
}
