/*
 * Shared handler for the No button of the delete-selected dialog on the home screen; it does
 * nothing, so closing the dialog leaves the selection and the recordings as they were.
 */
package app.ui.actions;

import android.content.DialogInterface;

public final class DeleteSelectedCancelListener implements DialogInterface.OnClickListener {
    public static final DeleteSelectedCancelListener INSTANCE = new DeleteSelectedCancelListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
