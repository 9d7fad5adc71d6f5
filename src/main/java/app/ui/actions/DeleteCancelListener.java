/*
 * Shared handler for the No button of the single-voice delete dialog; it does nothing, so the
 * dialog just closes and nothing is deleted.
 */
package app.ui.actions;

import android.content.DialogInterface;

public final class DeleteCancelListener implements DialogInterface.OnClickListener {
    public static final DeleteCancelListener INSTANCE = new DeleteCancelListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
