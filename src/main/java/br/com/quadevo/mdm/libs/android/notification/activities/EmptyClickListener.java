package br.com.quadevo.mdm.libs.android.notification.activities;

import android.content.DialogInterface;

/**
 * Click handler that does nothing; the dialog closes itself after the click.
 */
public final class EmptyClickListener
        implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
