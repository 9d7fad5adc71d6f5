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
        , ImageButton btnForward
        , ImageButton btnNext
        , ImageButton btnPause
        , ImageButton btnPlay
        , ImageButton btnPrevious
        , ImageButton btnRewind
        , ImageButton btnStop
        , CheckBox chkStarred
        , SeekBar seekBar
        , TextView tvPosition
        , TextView tvTotalTime
        , TextView tvTitle
        , TextView tvSubtitle
        , TextView tvFileName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnForward = btnForward;
        this.btnNext = btnNext;
        this.btnPause = btnPause;
        this.btnPlay = btnPlay;
        this.btnPrevious = btnPrevious;
        this.btnRewind = btnRewind;
        this.btnStop = btnStop;
        this.chkStarred = chkStarred;
        this.seekBar = seekBar;
        this.tvPosition = tvPosition;
        this.tvTotalTime = tvTotalTime;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvFileName = tvFileName;
    }

    public final ImageButton btnForward;
    public final ImageButton btnNext;
    public final ImageButton btnPause;
    public final ImageButton btnPlay;
    public final ImageButton btnPrevious;
    public final ImageButton btnRewind;
    public final ImageButton btnStop;
    public final CheckBox chkStarred;
    public final SeekBar seekBar;
    public final TextView tvPosition;
    public final TextView tvTotalTime;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvFileName;
    public LiveData<Boolean> starredData;
    public LiveData<String> titleData;
    public LiveData<Integer> progressData;
    public static final int DEFAULT_ID = 0;
    public LiveData<String> descriptionData;
    public View.OnClickListener clickListener;
    public HomeViewModel viewModel;
    public LiveData<EPlayState> playStateData;
    public MVoice voice;

    public abstract void setViewModel(HomeViewModel viewModel);

    public abstract void setVoice(MVoice voice);

    public abstract void setTitle(LiveData<String> title);

    public abstract void setStarred(LiveData<Boolean> starred);

    public abstract void setProgress(LiveData<Integer> progress);

    public abstract void setPlayState(LiveData<EPlayState> playState);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setDescription(LiveData<String> description);
}
