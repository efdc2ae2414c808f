/*
 * Receiving side of the image picker binder: zza switches on the call code, unpacks arguments from
 * data, calls the picker held by the ImagePickerImpl subclass, and writes the answer to reply
 * after writeNoException. Codes 1 and 4 both end in onPickImage and send back its WebImage. Code 2
 * sends the getImage handle, and code 3 sends a fixed int.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

public abstract class ImagePickerStub extends zzb implements ImagePicker {
    public ImagePickerStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                MediaMetadata metadata = (MediaMetadata) zzc.zza(data, MediaMetadata.CREATOR);
                // The image type the picker is asked for.
                int imageType = data.readInt();
                zzc.zzb(data);
                WebImage image = ((ImagePickerImpl) this).source.onPickImage(metadata, imageType);
                reply.writeNoException();
                // A leading int tells the reader whether a WebImage follows: 0 means none, and 1
                // is followed by the image written with flag 1, PARCELABLE_WRITE_RETURN_VALUE.
                if (image == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    image.writeToParcel(reply, 1);
                }

                return true;
            case 2:
                IObjectWrapper handle = ((ImagePickerImpl) this).getImage();
                reply.writeNoException();
                zzc.zzf(reply, handle);
                return true;
            case 3:
                // reports the supported API version
                reply.writeNoException();
                reply.writeInt(12451000);
                return true;
            case 4:
                // Code 4 reads the ImageHints as well, but the image is chosen from the metadata
                // and the hinted type alone.
                MediaMetadata hintMetadata = (MediaMetadata) zzc.zza(data, MediaMetadata.CREATOR);
                ImageHints hints = (ImageHints) zzc.zza(data, ImageHints.CREATOR);
                zzc.zzb(data);
                int hintType = hints.getType();
                WebImage hintImage = ((ImagePickerImpl) this).source.onPickImage(hintMetadata, hintType);
                reply.writeNoException();
                // The reply layout matches code 1: the flag int first, then the image when it is
                // non-null.
                if (hintImage == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    hintImage.writeToParcel(reply, 1);
                }

                return true;
            // Any other code returns false and writes nothing to reply.
            default:
                return false;
        }
    }
}
