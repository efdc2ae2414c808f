/*
 * Opens a bottom sheet of sort choices each time the bound view is tapped. Each tap inflates
 * view_app_bottom_dialog into a new BottomSheetDialog, wires its seven option views and then shows
 * it. Every option calls applySort on the host activity with its matching AppSortOption and then
 * dismisses the sheet, so one choice is applied per sheet.
 */
package app.list;

import android.view.View;

import br.com.quadevo.mdm.libs.android.appbehavior.activities.MDMAppbehaviorActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.r7.r7.R;

public final class SortOptionsClickListener implements View.OnClickListener {
    /**
     * Host activity that receives the chosen sort and supplies the inflater and the dialog
     * context.
     */
    public final MDMAppbehaviorActivity activity;

    public SortOptionsClickListener(MDMAppbehaviorActivity activity) {
        this.activity = activity;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        MDMAppbehaviorActivity host = this.activity;
        // The theme is the host's bottomSheetDialogTheme, else the library's light bottom sheet.
        final BottomSheetDialog dialog = new BottomSheetDialog(host);

        // Inflated without a parent; the dialog takes it as its content just before showing.
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.view_app_bottom_dialog, null);
        // Each option listener captures the final dialog, so it closes the same sheet it was wired
        // into.
        inflate.findViewById(R.id.app_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                MDMAppbehaviorActivity target = SortOptionsClickListener.this.activity;
                int mode = MDMAppbehaviorActivity.sortMode;
                // applySort runs before dismiss, so the sort is applied even though the sheet
                // closes right after.
                target.applySort(AppSortOption.ALL);
                dialog.dismiss();
            }
        });
        // SIZE_MORE option, wired the same way: apply the sort, then close the sheet.
        inflate.findViewById(R.id.app_size_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                MDMAppbehaviorActivity target = SortOptionsClickListener.this.activity;
                int mode = MDMAppbehaviorActivity.sortMode;
                target.applySort(AppSortOption.SIZE_MORE);
                dialog.dismiss();
            }
        });
        // SIZE_LESS option, with the same apply-then-dismiss order.
        inflate.findViewById(R.id.app_size_less).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                MDMAppbehaviorActivity target = SortOptionsClickListener.this.activity;
                int mode = MDMAppbehaviorActivity.sortMode;
                target.applySort(AppSortOption.SIZE_LESS);
                dialog.dismiss();
            }
        });
        // UPDATE_MORE option, with the same apply-then-dismiss order.
        inflate.findViewById(R.id.app_update_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                MDMAppbehaviorActivity target = SortOptionsClickListener.this.activity;
                int mode = MDMAppbehaviorActivity.sortMode;
                target.applySort(AppSortOption.UPDATE_MORE);
                dialog.dismiss();
            }
        });
        // UPDATE_LESS option, with the same apply-then-dismiss order.
        inflate.findViewById(R.id.app_update_less).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                MDMAppbehaviorActivity target = SortOptionsClickListener.this.activity;
                int mode = MDMAppbehaviorActivity.sortMode;
                target.applySort(AppSortOption.UPDATE_LESS);
                dialog.dismiss();
            }
        });
        // INSTALL_MORE option, with the same apply-then-dismiss order.
        inflate.findViewById(R.id.app_install_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                MDMAppbehaviorActivity target = SortOptionsClickListener.this.activity;
                int mode = MDMAppbehaviorActivity.sortMode;
                target.applySort(AppSortOption.INSTALL_MORE);
                dialog.dismiss();
            }
        });
        // INSTALL_LESS option, with the same apply-then-dismiss order.
        inflate.findViewById(R.id.app_install_less).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                MDMAppbehaviorActivity target = SortOptionsClickListener.this.activity;
                int mode = MDMAppbehaviorActivity.sortMode;
                target.applySort(AppSortOption.INSTALL_LESS);
                dialog.dismiss();
            }
        });
        // Content is set before show, so the sheet opens with every option already wired.
        dialog.setContentView(inflate);
        dialog.show();
    }
}
