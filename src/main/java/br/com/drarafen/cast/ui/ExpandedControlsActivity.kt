/*
 * Full-screen Cast controller screen whose options menu carries a media route button for choosing
 * a Cast device.
 */
package br.com.drarafen.cast.ui

import android.view.Menu

import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import com.r7.r7.R

class ExpandedControlsActivity : ExpandedControllerActivity() {

    /**
     * Adds the cast route button to the options menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.casty_discovery, menu)
        // This runs after inflating, because the button is bound to the menu item with this id,
        // which must already exist in the menu.
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.casty_media_route_menu_item)
        return true
    }
}
