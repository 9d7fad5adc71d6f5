package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import app.home.viewcontrol.HomeViewModel;

public abstract class VoiceListBaseBinding extends BaseBinding {

    public HomeViewModel mViewModel;

    public VoiceListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdView adView
        , ImageButton btnStart
        , ImageButton btnStop
        , LinearLayout lineLayoutAction
        , LinearLayout layoutAction
        , LinearLayout layoutEmpty
        , RecyclerView recyclerView
        , TextView tvEmpty
        , TextView tvName
        , TextView tvDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.btnStart = btnStart;
        this.btnStop = btnStop;
        this.layoutAction = layoutAction;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
        this.tvName = tvName;
        this.tvDetail = tvDetail;
    }

    public final AdView adView;
    public final ImageButton btnStart;
    public final ImageButton btnStop;
    public final LinearLayout layoutAction;
    public final LinearLayout layoutEmpty;
    public final RecyclerView recyclerView;
    public final TextView tvEmpty;
    public final TextView tvName;
    public final TextView tvDetail;

    public abstract void setViewModel(HomeViewModel viewModel);
}
