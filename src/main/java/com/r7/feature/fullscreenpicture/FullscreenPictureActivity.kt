/*
 * Activity that shows one picture full screen, identified by a navigation argument, with a close
 * button. Its binding and picture id are resolved lazily on first use in onCreate.
 */
package com.r7.feature.fullscreenpicture

import android.os.Bundle
import androidx.navigation.navArgs
import base.BaseActivity
import binding.FullscreenPictureBinding
import images.load
import picture.CloseClickListener
import picture.FullscreenPictureArgs

class FullscreenPictureActivity : BaseActivity() {

    override val bindings by lazy(LazyThreadSafetyMode.NONE) {
        FullscreenPictureBinding.inflate(layoutInflater)
    }

    private val args: FullscreenPictureArgs by navArgs()

    /**
     * Unsynchronized lazy is enough because it is only read on the main thread in onCreate.
     */
    private val pictureId by lazy(LazyThreadSafetyMode.NONE) {
        args.pictureId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(bindings) {
            photoView.load(pictureId, null)
            // The listener receives this activity, so it can act on it when the close view is
            // tapped.
            close.setOnClickListener(CloseClickListener(this@FullscreenPictureActivity))
        }
    }

}
