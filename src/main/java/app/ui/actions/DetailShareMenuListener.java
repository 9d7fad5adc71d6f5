package app.ui.actions;

import android.content.Context;
import android.view.MenuItem;

import app.util.AppUtils;
import androidx.appcompat.widget.PopupMenu;

import info.dodata.voicerecorder.R;
import info.dodata.voicerecorder.ui.FragmentDetail;

public final class DetailShareMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FragmentDetail detail;
    public final Context context;

    public DetailShareMenuListener(FragmentDetail fragmentDetail, Context context) {
        this.detail = fragmentDetail;
        this.context = context;
    }

    @Override // g.b.i.p0.a
    public final boolean onMenuItemClick(MenuItem menuItem) {
        j.m.c.g_2.d(menuItem, "it");
        if (menuItem.getItemId() == R.id.menuPopupDetailShare) {
            AppUtils.shareFile(this.context, ((FragmentDetailArgs) this.detail.args.getValue()).getAMVoiceForEdit().getFilename());
        }
        return true;
    }
}
