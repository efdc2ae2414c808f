/*
 * A list of RecyclerView objects, one per inbox tab page.
 */
package app.inbox3;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class RecyclerViewList extends ArrayList<RecyclerView> { }
