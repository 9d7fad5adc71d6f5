/*
 * Handles the delete button on the detail screen by first asking for confirmation in a dialog that
 * cannot be cancelled. On Yes it takes the detail fragment's DetailViewModel, launches
 * DeleteCurrentCoroutine in that view model's scope and then navigates to the home fragment. On No
 * the shared do-nothing listener leaves everything as it was.
 */
package app.ui.actions;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import app.home.viewcontrol.DeleteCurrentCoroutine;
import app.home.viewcontrol.DetailViewModel;
import app.util.AppUtils;
import info.dodata.voicerecorder.R;
import info.dodata.voicerecorder.ui.FragmentDetail;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteClickListener implements View.OnClickListener {
    public final FragmentDetail detail;

    public DeleteClickListener(FragmentDetail fragmentDetail) {
        this.detail = fragmentDetail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AppUtils.getContextOf(this.detail));
        builder.setPositiveButton(R.string.btnYes, new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public final void onClick(DialogInterface dialogInterface, int i) {
                DetailViewModel viewModel = DeleteClickListener.this.detail.getViewModel();
                // launch returns at once, so the navigation below does not wait for the deletion
                // to finish; the coroutine belongs to the view model's scope, not to this dialog.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteCurrentCoroutine(viewModel, null));
                NavHostFragment.findNavController(DeleteClickListener.this.detail).navigate(R.id.fragmentHome, null);
            }
        });
        builder.setNegativeButton(R.string.btnNo, DeleteCancelListener.INSTANCE);
        String title = this.detail.getString(R.string.deleteWarning);
        builder.setTitle(title);
        String content = this.detail.getString(R.string.deleteContent);
                builder.setMessage(content);
        // Without this, back or a tap outside would close the dialog with neither button's code
        // running.
        builder.setCancelable(false);
        builder.create().show();
    }
}
