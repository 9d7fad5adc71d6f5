/*
 * Handles the back action on the detail screen by comparing the view model's edited voice with its
 * original item. If they differ, it shows a discard dialog that cannot be cancelled: Yes navigates
 * to the home fragment and No keeps the user on the page. If they are equal, it navigates home
 * directly.
 */
package app.ui.actions;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import app.home.viewcontrol.DetailViewModel;
import app.util.AppUtils;
import info.dodata.voicerecorder.R;
import info.dodata.voicerecorder.ui.FragmentDetail;

import kotlin.jvm.internal.Intrinsics;

public final class DetailBackListener implements View.OnClickListener {
    public final FragmentDetail detail;

    public DetailBackListener(FragmentDetail fragmentDetail) {
        this.detail = fragmentDetail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetailViewModel viewModel = this.detail.getViewModel();
        // Ask before leaving only when the voice was edited
        if (!Intrinsics.areEqual(viewModel.editedVoice, viewModel.item)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(AppUtils.getContextOf(this.detail));
            builder.setPositiveButton(R.string.btnYes, new DialogInterface.OnClickListener() {
                @Override // android.content.DialogInterface.OnClickListener
                public final void onClick(DialogInterface dialogInterface, int i) {
                    NavHostFragment.findNavController(DetailBackListener.this.detail).navigate(R.id.fragmentHome, null);
                }
            });
            builder.setNegativeButton(R.string.btnNo, DiscardCancelListener.INSTANCE);
            String title = this.detail.getString(R.string.discardWarning);
            builder.setTitle(title);
            String content = this.detail.getString(R.string.discardContent);
                        builder.setMessage(content);
            builder.setCancelable(false);
            builder.create().show();
            // Returning here means the direct navigation below runs only when nothing was changed.
            return;
        }
        NavHostFragment.findNavController(this.detail).navigate(R.id.fragmentHome, null);
    }
}
