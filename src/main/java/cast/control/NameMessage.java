package cast.control;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Cast application status message: the receiver's status text, in safe-parcel field 2 (the field
 * NameMessageCreator reads back).
 */
public final class NameMessage extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NameMessage> CREATOR = new NameMessageCreator();
    public final String statusText;

    public NameMessage(String statusText) {
        this.statusText = statusText;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Field id 2 must match the one NameMessageCreator reads. The final false means a null
        // statusText writes no field at all.
        SafeParcelWriter.writeString(parcel, 2, this.statusText, false);
        // Fills in the object's size, which beginObjectHeader reserved, once every field has been
        // written.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
