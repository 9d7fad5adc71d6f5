/*
 * Abstract base for the voice list screen. Subclasses pass in the ad view, the record start and
 * stop buttons, the action and recording layouts, the recycler, an empty-state text and two status
 * texts. The HomeViewModel given to setViewModel is kept in mViewModel for VoiceListBinding to
 * read on each pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import app.home.viewcontrol.HomeViewModel;

public abstract class VoiceListBaseBinding extends BaseBinding {

    /**
     * With null, each LiveData read in VoiceListBinding.executeBindings yields null before
     * unboxing, so both flags count as off and both texts are set from null.
     */
    public HomeViewModel mViewModel;

    public VoiceListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdView adView
        , ImageButton btnStart
        , ImageButton btnStop
        , LinearLayout lineLayoutAction
        , LinearLayout layoutAction
        , LinearLayout layoutRecording
        , RecyclerView recyclerView
        , TextView tvEmpty
        , TextView tvElapsed
        , TextView tvDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.btnStart = btnStart;
        this.btnStop = btnStop;
        // Receives the layoutAction argument, which VoiceListBinding fills from slot 1 and not
        // from the lineLayoutAction view.
        this.layoutAction = layoutAction;
        this.layoutRecording = layoutRecording;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
        this.tvElapsed = tvElapsed;
        this.tvDetail = tvDetail;
    }

    public final AdView adView;
    public final ImageButton btnStart;
    public final ImageButton btnStop;
    public final LinearLayout layoutAction;
    public final LinearLayout layoutRecording;
    public final RecyclerView recyclerView;
    public final TextView tvEmpty;
    public final TextView tvElapsed;
    public final TextView tvDetail;

    /**
     * VoiceListBinding stores the model and sets a bit that makes all four LiveData values be read
     * again.
     */
    public abstract void setViewModel(HomeViewModel viewModel);
}
