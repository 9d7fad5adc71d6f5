package app.ui.actions;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;

import app.home.viewcontrol.DeleteCurrentCoroutine;
import app.home.viewcontrol.DetailViewModel;
import app.util.AppUtils;
import info.dodata.voicerecorder.R;
import info.dodata.voicerecorder.ui.FragmentDetail;

public final class DeleteClickListener implements View.OnClickListener {
    public final FragmentDetail detail;

    public DeleteClickListener(FragmentDetail fragmentDetail) {
        this.detail = fragmentDetail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        g.b.c.j_2.a builder = new g.b.c.j_2.a(AppUtils.getContextOf(this.detail));
        builder.c(R.string.btnYes, new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public final void onClick(DialogInterface dialogInterface, int i) {
                DetailViewModel viewModel = DeleteClickListener.this.detail.getViewModel();
                h.b.b.b.a.B(g.i.b.e_2.B(viewModel), null, null, new DeleteCurrentCoroutine(viewModel, null), 3, null);
                g.i.b.e_2.s(DeleteClickListener.this.detail).e(R.id.fragmentHome, null);
            }
        });
        builder.b(R.string.btnNo, DeleteCancelListener.INSTANCE);
        String title = this.detail.y(R.string.deleteWarning);
        builder.a.d = title;
        String content = this.detail.y(R.string.deleteContent);
        AlertController.b params = builder.a;
        params.f = content;
        params.k = false;
        builder.a().show();
    }
}
