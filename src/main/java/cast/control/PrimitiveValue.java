package cast.control;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator of ControllerStatus: reads field 2 (version) and field 3 (enabled) as written by
 * ControllerStatus.writeToParcel and skips any other field.
 */
public final class PrimitiveValue implements Parcelable.Creator<ControllerStatus> {
    @Override
    public final ControllerStatus createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stand when the parcel lacks the field: version 0, enabled false.
        int version = 0;
        boolean enabled = false;
        // Fields may arrive in any order. Unknown ids are skipped, so a writer with extra fields
        // still reads back.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            if (field == 2) {
                version = SafeParcelReader.readInt(parcel, header);
            } else if (field == 3) {
                enabled = SafeParcelReader.readBoolean(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ControllerStatus(version, enabled);
    }

    @Override
    public final ControllerStatus[] newArray(int size) {
        return new ControllerStatus[size];
    }
}
