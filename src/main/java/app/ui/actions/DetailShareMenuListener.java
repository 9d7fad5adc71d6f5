/*
 * Popup-menu handler for the detail screen that shares the recording file of the voice from the
 * navigation arguments when the share item is picked.
 */
package app.ui.actions;

import android.content.Context;
import android.view.MenuItem;

import app.util.AppUtils;
import androidx.appcompat.widget.PopupMenu;

import info.dodata.voicerecorder.R;
import info.dodata.voicerecorder.ui.FragmentDetail;

import kotlin.jvm.internal.Intrinsics;

public final class DetailShareMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FragmentDetail detail;
    public final Context context;

    public DetailShareMenuListener(FragmentDetail fragmentDetail, Context context) {
        this.detail = fragmentDetail;
        this.context = context;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkNotNullExpressionValue(menuItem, "it");
        if (menuItem.getItemId() == R.id.menuPopupDetailShare) {
            AppUtils.shareFile(this.context, this.detail.args.getValue().getAMVoiceForEdit().getFilename());
        }
        // Every item is reported as handled, including items other than share, which do nothing.
        return true;
    }
}
