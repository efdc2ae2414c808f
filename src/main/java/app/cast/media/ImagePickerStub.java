package app.cast.media;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.o0_2;
import com.google.android.gms.internal.cast.w_2;

import images.RemoteImage;
import model.Metadata;
import wrapper.ObjectHandle;

/**
 * Binder stub that decodes incoming transaction codes 1 to 4 and writes replies for the image
 * picker interface.
 */
public abstract class ImagePickerStub extends w_2 implements ImagePicker {
    public ImagePickerStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean h1(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 1:
                Metadata metadata = (Metadata) o0_2.a(data, Metadata.CREATOR);
                // This int is read only to advance the parcel; its value is not used.
                data.readInt();
                o0_2.b(data);
                RemoteImage image = ImageResolver.pickImage(metadata);
                reply.writeNoException();
                // A leading 0 tells the caller no image follows; 1 means a parcelled image comes
                // next.
                if (image == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    image.writeToParcel(reply, 1);
                }

                return true;
            case 2:
                ObjectHandle handle = ((ImagePickerImpl) this).getImage();
                reply.writeNoException();
                o0_2.d(reply, handle);
                return true;
            case 3:
                // reports the supported API version
                reply.writeNoException();
                reply.writeInt(12451000);
                return true;
            case 4:
                // Code 4 reads a ResultParcel as well, but the image is still chosen from the
                // metadata alone.
                Metadata hintMetadata = (Metadata) o0_2.a(data, Metadata.CREATOR);
                ResultParcel hints = (ResultParcel) o0_2.a(data, ResultParcel.CREATOR);
                o0_2.b(data);
                int hintType = hints.type;
                RemoteImage hintImage = ImageResolver.pickImage(hintMetadata);
                reply.writeNoException();
                if (hintImage == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    hintImage.writeToParcel(reply, 1);
                }

                return true;
            default:
                // Unknown codes return false so the binder layer can handle them.
                return false;
        }
    }
}
