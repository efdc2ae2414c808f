/*
 * Bridges list UI callbacks to AboutViewModel. Each of the three methods launches a coroutine in
 * the view model's scope with its matching block object, so the work is tied to that scope and is
 * cancelled along with it.
 */
package app.menu;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

public final class ItemActionsHandler implements PushActions {

    public final AboutViewModel viewModel;

    public ItemActionsHandler(AboutViewModel aboutViewModel) {
        this.viewModel = aboutViewModel;
    }

    @Override
    public final void onItemChanged(ListItem.SelectableItem selectableItem, boolean selected) {
        AboutViewModel aboutViewModel = this.viewModel;
        // getClass() throws on a null view model before any coroutine is started.
        aboutViewModel.getClass();
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(aboutViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleItemBlock(selected, aboutViewModel, selectableItem, null));
    }

    @Override
    public final void onListUpdated(ArrayList arrayList) {
        AboutViewModel aboutViewModel = this.viewModel;
        aboutViewModel.getClass();
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(aboutViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateListBlock(arrayList, aboutViewModel, null));
    }

    @Override
    public final void onDismiss() {
        AboutViewModel aboutViewModel = this.viewModel;
        aboutViewModel.getClass();
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(aboutViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DismissBlock(aboutViewModel, null));
    }
}
