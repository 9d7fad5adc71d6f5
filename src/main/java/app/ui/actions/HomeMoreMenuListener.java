/*
 * Handles the home screen's more-actions popup menu. Delete-selected opens a confirmation that
 * cannot be cancelled and shows how many ids are selected; on Yes it stops the player and launches
 * DeleteByIdListCoroutine in the home view model's scope. Select-all and unselect-all share one
 * final call to the view model's select, each with its matching ESelect value. The show-checkbox
 * item flips the showCheckBox live data. Every branch returns true, including unknown items.
 */
package app.ui.actions;

import android.content.Context;
import android.content.DialogInterface;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelKt;

import app.home.viewcontrol.DeleteByIdListCoroutine;
import app.home.viewcontrol.HomeViewModel;
import app.util.AppUtils;
import androidx.appcompat.widget.PopupMenu;

import info.dodata.voicerecorder.R;
import info.dodata.voicerecorder.model.ESelect;
import info.dodata.voicerecorder.model.NoNullBooleanLiveData;
import info.dodata.voicerecorder.ui.FragmentHome;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HomeMoreMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FragmentHome home;

    public HomeMoreMenuListener(FragmentHome fragmentHome) {
        this.home = fragmentHome;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkNotNullExpressionValue(menuItem, "it");
        HomeViewModel viewModel;
        ESelect select;
        // Cases that return early finish on their own; the two select cases break so they reach
        // the shared select call after the switch.
        switch (menuItem.getItemId()) {
            case R.id.menuMoreActionDeleteSelected: {
                AlertDialog.Builder builder = new AlertDialog.Builder(AppUtils.getContextOf(this.home));
                builder.setPositiveButton(R.string.btnYes, new DialogInterface.OnClickListener() {
                    @Override // android.content.DialogInterface.OnClickListener
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        // Playback is stopped before the deletion coroutine is launched, on the
                        // dialog's click.
                        HomeMoreMenuListener.this.home.player.stop();
                        HomeViewModel homeViewModel = HomeMoreMenuListener.this.home.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteByIdListCoroutine(homeViewModel, null));
                    }
                });
                builder.setNegativeButton(R.string.btnNo, DeleteSelectedCancelListener.INSTANCE);
                String title = AppUtils.getContextOf(this.home).getString(R.string.deleteWarning);
                builder.setTitle(title);
                Context context = AppUtils.getContextOf(this.home);
                // The count is the size of selectedIds when the dialog is built, passed as a
                // format argument; with three selected ids the message gets "3".
                String content = context.getString(R.string.deleteSelectedContent, String.valueOf(this.home.getViewModel().selectedIds.size()));
                                builder.setMessage(content);
                builder.setCancelable(false);
                builder.create().show();
                return true;
            }
            case R.id.menuMoreActionSelectAll: {
                viewModel = this.home.getViewModel();
                select = ESelect.SelectAll;
                break;
            }
            case R.id.menuMoreActionShowCheckBox: {
                NoNullBooleanLiveData showCheckBox = this.home.getViewModel().showCheckBox;
                // Each tap inverts the current value, so true becomes false and the next tap makes
                // it true again.
                showCheckBox.setValue(!showCheckBox.getValue());
                return true;
            }
            case R.id.menuMoreActionUnSelectAll: {
                viewModel = this.home.getViewModel();
                select = ESelect.UnselectAll;
                break;
            }
            default:
                return true;
        }
        // Reached only from the select-all and unselect-all cases.
        viewModel.select(select);
        return true;
    }
}
