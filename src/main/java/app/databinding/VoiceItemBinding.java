/*
 * Binds one recording row and its player panel to views supplied by PlayerBaseBinding. Each setter
 * stores its input, sets one dirty bit under the instance lock and asks for a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose masks overlap
 * them. Changes to the registered LiveData come back through onFieldChange, which sets the same
 * bit as the matching setter. The view model's two LiveData are registered during executeBindings,
 * not in setViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.home.viewcontrol.HomeViewModel;
import app.recorder.util.AppConstants;
import info.dodata.voicerecorder.R;
import info.dodata.voicerecorder.model.EPlayState;
import info.dodata.voicerecorder.model.MVoice;

import java.util.Calendar;

public class VoiceItemBinding extends PlayerBaseBinding {

    /**
     * Holds the ids of the five buttons that have no bound expression, each mapped to its slot in
     * the array filled by mapBindings. For example, btnRename lands in bindings[11], which the
     * private constructor passes on as the rename button.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRename, 11);
        sViewsWithIds.put(R.id.btnDelete, 12);
        sViewsWithIds.put(R.id.btnMenu, 13);
        sViewsWithIds.put(R.id.btnPrev, 14);
        sViewsWithIds.put(R.id.btnNext, 15);
    }

    // views
    public final LinearLayout rootLayout;
    public final ConstraintLayout rootConstraint;

    public VoiceItemBinding(DataBindingComponent bindingComponent, View root) {
        // The view tree is walked once into an array of 16 slots, indices 0 to 15, which the
        // private constructor reads by fixed position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // the views are mapped once and then handed to the base constructor
    private VoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to a widget type by position, so a layout with a different view at one
        // of these slots fails here with a ClassCastException.
        super(bindingComponent, root, 7
                , (ImageButton) bindings[12]
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[13]
                , (ImageButton) bindings[15]
                , (ImageButton) bindings[10]
                , (ImageButton) bindings[14]
                , (ImageButton) bindings[11]
                , (CheckBox) bindings[1]
                , (SeekBar) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
        );
        // The bound views were found by their tags, so those tags are cleared once mapping is
        // done.
        this.btnMenu.setTag(null);
        this.btnPlay.setTag(null);
        this.chkSelected.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootConstraint = (ConstraintLayout) bindings[6];
        this.rootConstraint.setTag(null);
        this.seekBar.setTag(null);
        this.tvDate.setTag(null);
        this.tvDuration.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvFileName.setTag(null);
        // Stores the binding on the root under R.id.dataBinding so it can be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x400 is part of every mask tested in executeBindings, so the first pass
            // refreshes every view; this also replaces the field's starting value of -1.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a setter or LiveData change during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are copied to locals so the whole pass works from one set of inputs even if a
        // setter runs meanwhile.
        LiveData<Boolean> current = currentData;
        MVoice voice = this.voice;
        HomeViewModel viewModel = this.viewModel;
        LiveData<String> description = descriptionData;
        LiveData<Integer> progress = progressData;
        LiveData<EPlayState> playState = playStateData;
        LiveData<String> title = titleData;
        View.OnClickListener clickListener = this.clickListener;
        String createdDateText = null;
        Calendar voiceCreatedDate = null;
        String voiceTitle = null;
        String descriptionDataValue = null;
        String titleDataValue = null;
        int progressDataValue = 0;
        boolean currentDataBoolean = false;
        int playerPanelVisibility = 0;
        Integer progressDataGetValue = null;
        int voiceDuration = 0;
        int voiceStarredVisibility = 0;
        boolean voiceStarred = false;
        EPlayState playStateValue = null;
        boolean playButtonClickable = false;
        int chkSelectedVisibility = 0;
        int fileNameVisibility = 0;

        // Mask 0x402 is the current bit 0x2 plus the initial 0x400.
        if ((dirtyFlags & 0x402L) != 0L) {
            // read current.data
            currentDataBoolean = safeUnbox(current != null ? current.getValue() : null);
            if ((dirtyFlags & 0x402L) != 0L) {
                if (currentDataBoolean) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // read current.data ? VISIBLE : GONE
            playerPanelVisibility = currentDataBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x480L) != 0L) {
            // With a null voice, the title stays null, the duration 0 and the starred flag false.
            if (voice != null) {
                voiceCreatedDate = voice.getCreatedDate();
                voiceDuration = voice.getDuration();
                voiceStarred = voice.getStarred();
                voiceTitle = voice.getTitle();
            }
            if ((dirtyFlags & 0x480L) != 0L) {
                if (voiceStarred) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // This runs even when voice is null, and then the date string is formatted with a null
            // argument.
            createdDateText = this.tvDate.getResources().getString(R.string.formatDateToString, voiceCreatedDate);
            // read voice.starred ? VISIBLE : GONE
            voiceStarredVisibility = voiceStarred ? View.VISIBLE : View.GONE;
        }
        // Mask 0x505 joins the view model bit 0x100, the initial 0x400 and the LiveData bits 0x1
        // and 0x4.
        if ((dirtyFlags & 0x505L) != 0L) {
            if ((dirtyFlags & 0x501L) != 0L) {
                // read viewModel.allSelectedState
                LiveData<Boolean> allSelectedState = viewModel != null ? viewModel.allSelectedState : null;
                // Slot 0 ties later changes of allSelectedState to bit 0x1 in onFieldChange, and
                // registering on every pass follows a replaced view model.
                updateLiveDataRegistration(0, allSelectedState);
                // Play stays clickable unless all-selected is true, because a null value unboxes
                // to false, giving true here.
                playButtonClickable = !safeUnbox(allSelectedState != null ? allSelectedState.getValue() : null);
            }
            if ((dirtyFlags & 0x504L) != 0L) {
                // read viewModel.selectionMode
                LiveData<Boolean> selectionMode = viewModel != null ? viewModel.selectionMode : null;
                updateLiveDataRegistration(2, selectionMode);
                boolean selectionModeBoolean = safeUnbox(selectionMode != null ? selectionMode.getValue() : null);
                if ((dirtyFlags & 0x504L) != 0L) {
                    if (selectionModeBoolean) {
                        dirtyFlags |= 0x10000L | 0x40000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x20000L;
                    }
                }
                // Selection mode swaps the two views: when true the checkbox is VISIBLE and the
                // file name GONE, and when false the reverse.
                fileNameVisibility = selectionModeBoolean ? View.GONE : View.VISIBLE;
                chkSelectedVisibility = selectionModeBoolean ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x408L) != 0L && description != null) {
            descriptionDataValue = description.getValue();
        }
        if ((dirtyFlags & 0x410L) != 0L) {
            if (progress != null) {
                // read progressData.data
                progressDataGetValue = progress.getValue();
            }
            // read progressData.data ?? zero
            progressDataValue = progressDataGetValue == null ? 0 : progressDataGetValue.intValue();
        }
        if ((dirtyFlags & 0x420L) != 0L && playState != null) {
            // read playStateData.data
            playStateValue = playState.getValue();
        }
        if ((dirtyFlags & 0x440L) != 0L && title != null) {
            // read titleData.data
            titleDataValue = title.getValue();
        }

        // One voice feeds five views, and with a null voice the seek bar's max becomes 0 and
        // tvDuration shows formatDuration(0).
        if ((dirtyFlags & 0x480L) != 0L) {
            this.btnMenu.setVisibility(voiceStarredVisibility);
            TextViewBindingAdapter.setText(this.chkSelected, voiceTitle);
            this.seekBar.setMax(voiceDuration);
            TextViewBindingAdapter.setText(this.tvDate, createdDateText);
            this.tvDuration.setText(AppConstants.formatDuration(voiceDuration));
            TextViewBindingAdapter.setText(this.tvFileName, voiceTitle);
        }
        if ((dirtyFlags & 0x501L) != 0L) {
            this.btnPlay.setClickable(playButtonClickable);
        }
        if ((dirtyFlags & 0x420L) != 0L) {
            // A null play state leaves the current icon in place.
            if (playStateValue != null) {
                // the icon is chosen by the position of the play state
                switch (playStateValue.ordinal()) {
                    case 0:
                        this.btnPlay.setImageResource(R.drawable.play_play);
                        break;
                    case 1:
                        this.btnPlay.setImageResource(R.drawable.play_pause);
                        break;
                    case 2:
                        this.btnPlay.setImageResource(R.drawable.play_play);
                        break;
                    default:
                        break;
                }
            }
        }
        if ((dirtyFlags & 0x504L) != 0L) {
            this.chkSelected.setVisibility(chkSelectedVisibility);
            this.tvFileName.setVisibility(fileNameVisibility);
        }
        // Mask 0x600 is the listener bit 0x200 plus the initial 0x400.
        if ((dirtyFlags & 0x600L) != 0L) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x402L) != 0L) {
            this.rootConstraint.setVisibility(playerPanelVisibility);
        }
        if ((dirtyFlags & 0x410L) != 0L) {
            if (progressDataValue != this.seekBar.getProgress()) {
                this.seekBar.setProgress(progressDataValue);
            }
        }
        if ((dirtyFlags & 0x440L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, titleDataValue);
        }
        if ((dirtyFlags & 0x408L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSubtitle, descriptionDataValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot matches an updateLiveDataRegistration call and sets bit 1 shifted by the slot:
        // 0 allSelectedState, 1 current, 2 selectionMode, 3 description, 4 progress, 5 playState,
        // 6 title.
        switch (localFieldId) {
            case 0:
                return onChangeLiveData((LiveData<?>) object, fieldId, 0x1L);
            case 1:
                return onChangeLiveData((LiveData<?>) object, fieldId, 0x2L);
            case 2:
                return onChangeLiveData((LiveData<?>) object, fieldId, 0x4L);
            case 3:
                return onChangeLiveData((LiveData<?>) object, fieldId, 0x8L);
            case 4:
                return onChangeLiveData((LiveData<?>) object, fieldId, 0x10L);
            case 5:
                return onChangeLiveData((LiveData<?>) object, fieldId, 0x20L);
            case 6:
                return onChangeLiveData((LiveData<?>) object, fieldId, 0x40L);
        }
        return false;
    }

    // only field id 0 marks the given dirty bit
    private boolean onChangeLiveData(LiveData<?> liveData, int fieldId, long flag) {
        // Returning false reports that nothing needs rebinding.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x400 from the constructor until the first pass clears
            // it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x100 is in both 0x501 and 0x504, so a new view model re-reads and re-registers
            // both of its LiveData on the next pass.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setVoice(MVoice voice) {
        this.voice = voice;
        synchronized (this) {
            // Bit 0x80 drives only the 0x480 block, which reads the voice and writes its views.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setTitle(LiveData<String> title) {
        // Slot 6 matches case 6 in onFieldChange, so changes to the new title set bit 0x40, the
        // same bit this setter sets.
        updateLiveDataRegistration(6, title);
        this.titleData = title;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setCurrent(LiveData<Boolean> current) {
        // Slot 1 pairs with bit 0x2, which shows or hides the player panel.
        updateLiveDataRegistration(1, current);
        this.currentData = current;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setProgress(LiveData<Integer> progress) {
        // Slot 4 pairs with bit 0x10, which sets the seek bar's progress.
        updateLiveDataRegistration(4, progress);
        this.progressData = progress;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setPlayState(LiveData<EPlayState> playState) {
        // Slot 5 pairs with bit 0x20, which picks the play button icon.
        updateLiveDataRegistration(5, playState);
        this.playStateData = playState;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x200 is tested only in the 0x600 block, so a new listener changes nothing but
            // the root's click handler.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setDescription(LiveData<String> description) {
        // Slot 3 pairs with bit 0x8, which sets the subtitle text.
        updateLiveDataRegistration(3, description);
        this.descriptionData = description;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = -1;
}
