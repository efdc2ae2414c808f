/*
 * Bundles a menu id with a list of about-screen items so the whole list can cross a Parcel.
 * writeToParcel writes the id, then the item count, then each item together with its class, and
 * the creator reads them back in exactly that order.
 */
package br.com.drarafen.aboutapp

import android.os.Parcel
import android.os.Parcelable

class AboutItemsWrapper(val menuId: Int, val items: List<BaseAboutAppModel>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, type: Int) {
        parcel.writeInt(menuId)
        parcel.writeInt(items.size)
        for (item in items) {
            parcel.writeParcelable(item, type)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AboutItemsWrapper> = AboutItemsWrapperCreator()
    }

    class AboutItemsWrapperCreator : Parcelable.Creator<AboutItemsWrapper> {
        override fun newArray(size: Int): Array<AboutItemsWrapper?> {
            return arrayOfNulls(size)
        }

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AboutItemsWrapper {
            val menuId = parcel.readInt()
            val listSize = parcel.readInt()
            val items = ArrayList<BaseAboutAppModel?>(listSize)
            for (i in 0 until listSize) {
                // Each item is rebuilt through its own subclass CREATOR, which is found from the
                // class name that writeParcelable stored. Passing this class's loader lets those
                // subclasses be resolved.
                items.add(parcel.readParcelable(AboutItemsWrapper::class.java.classLoader))
            }
            return AboutItemsWrapper(menuId, items as List<BaseAboutAppModel>)
        }
    }
}
