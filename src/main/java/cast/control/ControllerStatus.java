/*
 * Immutable value pairing a version number with an enabled flag. It is compared by value and
 * serialized as a safe-parcel object whose fields are tagged by id.
 */
package cast.control;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class ControllerStatus extends AbstractSafeParcelable {
    /**
     * Creator that rebuilds instances from a parcel. It must read the same field ids, 2 and 3,
     * that writeToParcel writes.
     */
    public static final Parcelable.Creator<ControllerStatus> CREATOR = new PrimitiveValue();
    public final int version;
    public final boolean enabled;

    public ControllerStatus(int version, boolean enabled) {
        this.version = version;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ControllerStatus)) {
            return false;
        }
        ControllerStatus other = (ControllerStatus) obj;
        // Both fields must match for equality. Instances of other classes, and null, are never
        // equal.
        return version == other.version && enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances always produce equal
        // hashes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(version), Boolean.valueOf(enabled)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens a length-prefixed object header; finishObjectHeader patches the length once the fields are written.
        int p = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 2 and 3 tag each value on the wire. Readers match on these ids, so changing
        // them breaks compatibility with existing readers.
        SafeParcelWriter.writeInt(parcel, 2, version);
        SafeParcelWriter.writeBoolean(parcel, 3, enabled);
        SafeParcelWriter.finishObjectHeader(parcel, p);
    }
}
