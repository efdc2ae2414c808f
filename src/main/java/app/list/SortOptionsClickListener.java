package app.list;

import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;

import br.com.quadevo.mdm.libs.android.appbehavior.activities.MDMAppbehaviorActivity;

import com.google.android.material.bottomsheet.b_2$a;
import com.r7.r7.R;

/**
 * Opens a bottom sheet of sort choices; each choice applies one AppSortOption to the activity and
 * closes the sheet.
 */
public final class SortOptionsClickListener implements View.OnClickListener {
    public final MDMAppbehaviorActivity activity;

    public SortOptionsClickListener(MDMAppbehaviorActivity activity) {
        this.activity = activity;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        TypedValue typedValue = new TypedValue();
        MDMAppbehaviorActivity host = this.activity;
        // Falls back to the library's light bottom sheet style when the host theme sets no
        // bottomSheetDialogTheme.
        com.google.android.material.bottomsheet.b_2 dialog = new com.google.android.material.bottomsheet.b_2(host, host.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, typedValue, true) ? typedValue.resourceId : R.style.Theme_Design_Light_BottomSheetDialog);
        dialog.l = true;
        dialog.m = true;
        dialog.r = new b_2$a(dialog);
        dialog.e().n(1);
        // The edge-to-edge flag is read from the dialog theme twice
        TypedArray edgeToEdgeAttrs = dialog.getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge});
        dialog.p = edgeToEdgeAttrs.getBoolean(0, false);
        edgeToEdgeAttrs.recycle();
        TypedArray edgeToEdgeAttrsAgain = dialog.getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge});
        dialog.p = edgeToEdgeAttrsAgain.getBoolean(0, false);
        edgeToEdgeAttrsAgain.recycle();

        // Inflated with a null parent because setContentView supplies the container.
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.view_app_bottom_dialog, null);
        inflate.findViewById(R.id.app_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                MDMAppbehaviorActivity target = SortOptionsClickListener.this.activity;
                // The current mode is read but not used; the choice alone decides the sort.
                int mode = MDMAppbehaviorActivity.sortMode;
                target.applySort(AppSortOption.ALL);
                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.app_size_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                MDMAppbehaviorActivity target = SortOptionsClickListener.this.activity;
                int mode = MDMAppbehaviorActivity.sortMode;
                target.applySort(AppSortOption.SIZE_MORE);
                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.app_size_less).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                MDMAppbehaviorActivity target = SortOptionsClickListener.this.activity;
                int mode = MDMAppbehaviorActivity.sortMode;
                target.applySort(AppSortOption.SIZE_LESS);
                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.app_update_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                MDMAppbehaviorActivity target = SortOptionsClickListener.this.activity;
                int mode = MDMAppbehaviorActivity.sortMode;
                target.applySort(AppSortOption.UPDATE_MORE);
                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.app_update_less).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                MDMAppbehaviorActivity target = SortOptionsClickListener.this.activity;
                int mode = MDMAppbehaviorActivity.sortMode;
                target.applySort(AppSortOption.UPDATE_LESS);
                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.app_install_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                MDMAppbehaviorActivity target = SortOptionsClickListener.this.activity;
                int mode = MDMAppbehaviorActivity.sortMode;
                target.applySort(AppSortOption.INSTALL_MORE);
                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.app_install_less).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                MDMAppbehaviorActivity target = SortOptionsClickListener.this.activity;
                int mode = MDMAppbehaviorActivity.sortMode;
                target.applySort(AppSortOption.INSTALL_LESS);
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        dialog.show();
    }
}
