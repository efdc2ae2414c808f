/*
 * Holds the main layout's root constraint layout, content binding, toolbar and view switcher, set
 * once in the constructor for callers to read directly.
 */
package app.ui.layout;

import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ContentBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class MainLayoutViews {

    public final ConstraintLayout root;
    public final ContentBinding content;
    public final MaterialToolbar toolbar;
    public final ViewSwitcher switcher;

    public MainLayoutViews(ConstraintLayout root, ContentBinding content, MaterialToolbar toolbar, ViewSwitcher switcher) {
        this.root = root;
        this.content = content;
        this.toolbar = toolbar;
        this.switcher = switcher;
    }
}
