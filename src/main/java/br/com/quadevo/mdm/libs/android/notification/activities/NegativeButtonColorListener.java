package br.com.quadevo.mdm.libs.android.notification.activities;

import android.content.DialogInterface;
import android.graphics.Color;

import androidx.appcompat.app.AlertDialog;

/**
 * Greys the negative button; it has to run on show because AlertDialog buttons exist only once the
 * dialog is shown.
 */
public final class NegativeButtonColorListener
		implements DialogInterface.OnShowListener {
	
	private final AlertDialog alertDialog;
	
	public NegativeButtonColorListener(AlertDialog alertDialog) {this.alertDialog =
							alertDialog;}
	
	@Override
	public void onShow(DialogInterface dialog) {
		alertDialog
				.getButton(
						DialogInterface.BUTTON_NEGATIVE
				)
				.setTextColor(
						Color.GRAY
				)
		;
	}
}
