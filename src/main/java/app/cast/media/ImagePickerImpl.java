package app.cast.media;

import wrapper.ObjectHandle;
import wrapper.ObjectHandleImpl;

/**
 * Image picker that answers with a handle wrapping its ImageResolver.
 */
public final class ImagePickerImpl extends ImagePickerStub {
    public final ImageResolver source;

    public ImagePickerImpl(ImageResolver source) {
        // This descriptor must equal the one the remote side uses, or transactions will not match.
        super("com.google.android.gms.cast.framework.media.IImagePicker");
        this.source = source;
    }

    @Override
    public final ObjectHandle getImage() {
        return new ObjectHandleImpl<>(source);
    }
}
