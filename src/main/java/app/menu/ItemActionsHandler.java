package app.menu;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

/**
 * Each callback starts a coroutine in the view model scope, so the work stops when the view model
 * is cleared.
 */
public final class ItemActionsHandler implements PushActions {

    public final AboutViewModel viewModel;

    public ItemActionsHandler(AboutViewModel aboutViewModel) {
        this.viewModel = aboutViewModel;
    }

    @Override
    public final void onItemChanged(ListItem.SelectableItem selectableItem, boolean selected) {
        AboutViewModel aboutViewModel = this.viewModel;
        aboutViewModel.getClass();
        // Each toggle starts its own coroutine, so quick toggles may finish in any order.
        kr.e_2.c(ViewModelKt.getViewModelScope(aboutViewModel), null, null, new ToggleItemBlock(selected, aboutViewModel, selectableItem, null), 3);
    }

    @Override
    public final void onListUpdated(ArrayList arrayList) {
        AboutViewModel aboutViewModel = this.viewModel;
        aboutViewModel.getClass();
        kr.e_2.c(ViewModelKt.getViewModelScope(aboutViewModel), null, null, new UpdateListBlock(arrayList, aboutViewModel, null), 3);
    }

    @Override
    public final void onDismiss() {
        AboutViewModel aboutViewModel = this.viewModel;
        aboutViewModel.getClass();
        kr.e_2.c(ViewModelKt.getViewModelScope(aboutViewModel), null, null, new DismissBlock(aboutViewModel, null), 3);
    }
}
