/*
 * Creator for ImageHints parcels: createFromParcel reads three int fields in any order, and
 * newArray returns an ImageHints array of the asked size.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads an ImageHints field by field until the header's end offset.
 */
public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int firstValue = 0;
        int secondValue = 0;
        int thirdValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting the header to char keeps its low 16 bits, the field number. Fields 2, 3 and
            // 4 fill the first, second and third constructor arguments, so a parcel holding just
            // field 3 yields ImageHints(0, value, 0).
            switch ((char) header) {
                default: {
                    // Unknown field numbers are skipped by their recorded size, so extra fields do
                    // not break the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case 4: {
                    thirdValue = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 3: {
                    secondValue = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    firstValue = SafeParcelReader.readInt(parcel, header);
                    break;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ImageHints(firstValue, secondValue, thirdValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ImageHints[size];
    }
}
