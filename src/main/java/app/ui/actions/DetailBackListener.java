package app.ui.actions;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;

import app.home.viewcontrol.DetailViewModel;
import app.util.AppUtils;
import info.dodata.voicerecorder.R;
import info.dodata.voicerecorder.ui.FragmentDetail;

public final class DetailBackListener implements View.OnClickListener {
    public final FragmentDetail detail;

    public DetailBackListener(FragmentDetail fragmentDetail) {
        this.detail = fragmentDetail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetailViewModel viewModel = this.detail.getViewModel();
        // Ask before leaving only when the voice was edited
        if (!j.m.c.g_2.a(viewModel.editedVoice, viewModel.item)) {
            g.b.c.j_2.a builder = new g.b.c.j_2.a(AppUtils.getContextOf(this.detail));
            builder.c(R.string.btnYes, new DialogInterface.OnClickListener() {
                @Override // android.content.DialogInterface.OnClickListener
                public final void onClick(DialogInterface dialogInterface, int i) {
                    g.i.b.e_2.s(DetailBackListener.this.detail).e(R.id.fragmentHome, null);
                }
            });
            builder.b(R.string.btnNo, DiscardCancelListener.INSTANCE);
            String title = this.detail.y(R.string.discardWarning);
            builder.a.d = title;
            String content = this.detail.y(R.string.discardContent);
            AlertController.b params = builder.a;
            params.f = content;
            params.k = false;
            builder.a().show();
            return;
        }
        g.i.b.e_2.s(this.detail).e(R.id.fragmentHome, null);
    }
}
