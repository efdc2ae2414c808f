/*
 * Callback that, when invoked, null-checks the view model through getClass(), builds an nr.w_2 and
 * an nr.x_2 from it, and returns h0_2.a.
 */
package app.menu;

import ao.h0_2;

public final class ScopeLauncher implements po.a_2 {

    public final AboutViewModel viewModel;

    public ScopeLauncher(AboutViewModel aboutViewModel) {
        this.viewModel = aboutViewModel;
    }

    @Override  // po.a_2
    public final Object a() {
        this.viewModel.getClass();
        nr.w_2 block = new nr.w_2(2, null);
        new nr.x_2(block, null);
        return h0_2.a;
    }
}
