/*
 * Shared handler for the No button of the discard-changes dialog; it does nothing, so the detail
 * screen stays open.
 */
package app.ui.actions;

import android.content.DialogInterface;

public final class DiscardCancelListener implements DialogInterface.OnClickListener {
    public static final DiscardCancelListener INSTANCE = new DiscardCancelListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
