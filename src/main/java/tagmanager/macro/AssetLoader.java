/*
 * Loads a named asset file through the Android context held by its AssetSource and reports the
 * outcome to an AssetCallback, as a Runnable. The source, resource id, file name and callback are
 * fixed at construction. run passes AssetSource.readStream's result to onSuccess. A null name, a
 * null stream or an IOException each lead to onFailure with the same two codes.
 */
package tagmanager.macro;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import logging.Logger;

public final class AssetLoader implements Runnable {
    public final String resourceId;
    public final String fileName;
    public final AssetCallback callback;
    public final AssetSource source;

    public AssetLoader(AssetSource source, String resourceId, String fileName, AssetCallback callback) {
        super();
        this.source = source;
        this.resourceId = resourceId;
        this.fileName = fileName;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Logger.info("Starting to load a default asset file from Disk.");
        // A null name ends the run before the asset manager is touched, so open is never called
        // with null.
        if(this.fileName == null) {
            Logger.info("Default asset file is not specified. Not proceeding with the loading");
            this.callback.onFailure(0, 2);
            return;
        }
        try {
            // Only IOException is caught here, so any other exception from the cast, open or
            // readStream leaves run uncaught.
            InputStream stream = ((Context)this.source.contextHolder.context).getAssets().open(this.fileName);
            if(stream != null) {
                this.callback.onSuccess(AssetSource.readStream(stream));
                return;
            }
            this.callback.onFailure(0, 2);
        }
        catch(IOException ex) {
            Logger.warning("Default asset file not found. " + this.resourceId + ". Filename: " + this.fileName);
            this.callback.onFailure(0, 2);
        }
    }
}
