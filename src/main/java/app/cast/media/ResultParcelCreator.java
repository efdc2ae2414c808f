package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

/**
 * Reads a ResultParcel field by field until the header's end offset.
 */
public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int firstValue = 0;
        int secondValue = 0;
        int thirdValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header are the field id; ids 2, 3 and 4 map to the three
            // values, and unknown ids are skipped.
            switch ((char) header) {
                default: {
                    ParcelReader.skipField(header, parcel);
                    break;
                }
                case 4: {
                    thirdValue = ParcelReader.readInt(header, parcel);
                    break;
                }
                case 3: {
                    secondValue = ParcelReader.readInt(header, parcel);
                    break;
                }
                case 2: {
                    firstValue = ParcelReader.readInt(header, parcel);
                    break;
                }
            }
        }
        // Confirms the read stopped exactly at the header's end offset.
        ParcelReader.checkEnd(end, parcel);
        return new ResultParcel(firstValue, secondValue, thirdValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResultParcel[size];
    }
}
