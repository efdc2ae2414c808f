/*
 * Exposes a library ImagePicker over Binder. The stub it extends dispatches incoming calls to
 * source, and getImage hands back source itself wrapped in an ObjectWrapper.
 */
package app.cast.media;

import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ImagePickerImpl extends ImagePickerStub {
    public final ImagePicker source;

    public ImagePickerImpl(ImagePicker source) {
        super("com.google.android.gms.cast.framework.media.IImagePicker");
        this.source = source;
    }

    @Override
    public final IObjectWrapper getImage() {
        return ObjectWrapper.wrap(source);
    }
}
