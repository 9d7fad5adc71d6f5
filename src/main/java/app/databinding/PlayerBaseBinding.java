/*
 * Abstract binding for one player row. The constructor takes the row's fourteen widgets: seven
 * image buttons, a selection checkbox, a seek bar and five text views. The abstract setters let a
 * subclass receive the shared HomeViewModel, the MVoice item, a click listener and LiveData
 * streams for title, description, progress, play state and whether the row is current. The public
 * fields of the same types hold those values for the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.home.viewcontrol.HomeViewModel;
import info.dodata.voicerecorder.model.EPlayState;
import info.dodata.voicerecorder.model.MVoice;

public abstract class PlayerBaseBinding extends BaseBinding {

    public PlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton btnDelete
        , ImageButton btnPlay
        , ImageButton btnMenu
        , ImageButton btnNext
        , ImageButton btnStopPlay
        , ImageButton btnPrev
        , ImageButton btnRename
        , CheckBox chkSelected
        , SeekBar seekBar
        , TextView tvDate
        , TextView tvDuration
        , TextView tvTitle
        , TextView tvSubtitle
        , TextView tvFileName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.btnPlay = btnPlay;
        this.btnMenu = btnMenu;
        this.btnNext = btnNext;
        this.btnStopPlay = btnStopPlay;
        this.btnPrev = btnPrev;
        this.btnRename = btnRename;
        this.chkSelected = chkSelected;
        this.seekBar = seekBar;
        this.tvDate = tvDate;
        this.tvDuration = tvDuration;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvFileName = tvFileName;
    }

    public final ImageButton btnDelete;
    public final ImageButton btnPlay;
    public final ImageButton btnMenu;
    public final ImageButton btnNext;
    public final ImageButton btnStopPlay;
    public final ImageButton btnPrev;
    public final ImageButton btnRename;
    public final CheckBox chkSelected;
    public final SeekBar seekBar;
    public final TextView tvDate;
    public final TextView tvDuration;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvFileName;
    /**
     * These LiveData fields start null here; the abstract setters below take values of the same
     * types for a subclass to store.
     */
    public LiveData<Boolean> currentData;
    public LiveData<String> titleData;
    public LiveData<Integer> progressData;
    public static final int DEFAULT_ID = 0;
    public LiveData<String> descriptionData;
    public View.OnClickListener clickListener;
    /**
     * Per-screen model shared by the rows, as opposed to the per-row LiveData above.
     */
    public HomeViewModel viewModel;
    public LiveData<EPlayState> playStateData;
    public MVoice voice;

    /**
     * Takes the shared model; the per-row streams arrive through the separate LiveData setters.
     */
    public abstract void setViewModel(HomeViewModel viewModel);

    /**
     * Takes the MVoice item this row represents.
     */
    public abstract void setVoice(MVoice voice);

    public abstract void setTitle(LiveData<String> title);

    public abstract void setCurrent(LiveData<Boolean> current);

    public abstract void setProgress(LiveData<Integer> progress);

    public abstract void setPlayState(LiveData<EPlayState> playState);

    /**
     * One listener is passed in for the row instead of one per button.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setDescription(LiveData<String> description);
}
