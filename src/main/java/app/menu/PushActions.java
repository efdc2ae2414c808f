/*
 * Receives three list events: dismissal, one item's selection change, and a replaced item list.
 */
package app.menu;

import java.util.ArrayList;

public interface PushActions {
    public void onDismiss();

    public void onItemChanged(ListItem.SelectableItem selectableItem, boolean selected);

    public void onListUpdated(ArrayList items);
}
