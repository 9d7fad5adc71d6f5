/*
 * Keeps the voice list screen in step with a HomeViewModel through four LiveData values: recording
 * on or off, the elapsed-time text, whether the list is empty, and the search text. Each LiveData
 * sits in a registration slot from 0 to 3. When one changes, onFieldChange sets its dirty bit:
 * 0x1, 0x2, 0x4 or 0x8. setViewModel sets 0x10 and the constructor sets 0x20. executeBindings
 * snapshots and clears the bits, then re-reads only the groups whose own bit, or 0x10 or 0x20, is
 * set, and writes only the views those groups drive.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import app.home.viewcontrol.HomeViewModel;
import info.dodata.voicerecorder.R;

public class VoiceListBinding extends VoiceListBaseBinding  {

    /**
     * Only views with no bound value are listed, in slots 8 to 11; slots 1 to 7 hold the views
     * that executeBindings writes.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.adView, 8);
        VIEW_IDS.put(R.id.lineLayoutAction, 9);
        VIEW_IDS.put(R.id.btnStart, 10);
        VIEW_IDS.put(R.id.btnStop, 11);
    }
    public final ConstraintLayout rootLayout;

    public final LinearLayout layoutNotRecording;

    public long dirtyFlags = -1L;

    public VoiceListBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root in 0, the seven bound views in 1 to 7 and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    private VoiceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four LiveData registration slots. Slot 9,
        // lineLayoutAction, goes to the lineLayoutAction parameter, while slot 1 becomes
        // layoutAction, whose background is bound.
        super(bindingComponent, root, 4, (AdView) bindings[8]
                , (ImageButton) bindings[10]
                , (ImageButton) bindings[11]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                );
        this.layoutAction.setTag(null);
        this.layoutRecording.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Not a base-class field, so it is held here; its visibility is always the opposite of
        // layoutRecording's.
        this.layoutNotRecording = (LinearLayout) bindings[4];
        this.layoutNotRecording.setTag(null);
        this.recyclerView.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvElapsed.setTag(null);
        this.tvDetail.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
                // 0x20 is part of every group mask below, so the first pass reads and registers
                // all four LiveData values.
                this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a LiveData change or a setViewModel during the
        // pass sets its bit again for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeViewModel viewModel = this.mViewModel;
        LiveData<String> viewModelSearchTextState = null;
        String viewModelSearchTextStateGetValue = null;
        LiveData<Boolean> viewModelRecordingState = null;
        Boolean viewModelRecordingStateGetValue = null;
        LiveData<Boolean> viewModelVoicesEmpty = null;
        Boolean viewModelVoicesEmptyGetValue = null;
        LiveData<String> viewModelElapsedTextState = null;
        String viewModelElapsedTextStateGetValue = null;
        boolean recording = false;
        boolean voicesEmpty = false;
        int actionBackgroundColor = 0;
        int recordingVisibility = 0;
        int notRecordingVisibility = 0;
        int recyclerViewVisibility = 0;
        int tvEmptyVisibility = 0;

        // 0x3f covers the four LiveData bits, the model bit 0x10 and the first-pass bit 0x20. Each
        // group below tests its own bit together with 0x30.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.recordingState
                    viewModelRecordingState = viewModel.recordingState;
                }
                // Ties slot 0 to the current recordingState object, which onFieldChange later
                // reports as localFieldId 0; the call is made even when the object is null.
                updateLiveDataRegistration(0, viewModelRecordingState);
                if (viewModelRecordingState != null) {
                    // read viewModel.recordingState.getValue()
                    viewModelRecordingStateGetValue = viewModelRecordingState.getValue();
                }
                // A null model, a null LiveData or a null value all reach safeUnbox here as a null
                // Boolean.
                recording = safeUnbox(viewModelRecordingStateGetValue);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (recording) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read DynamicUtil.safeUnbox(viewModel.recordingState.getValue()) ? View.VISIBLE : View.GONE
                recordingVisibility = (recording) ? (View.VISIBLE) : (View.GONE);
                // Example: recording true gives layoutRecording VISIBLE, layoutNotRecording GONE
                // and a colorGrayBackground action area; false gives the reverse with a white
                // background.
                if (recording) {
                    actionBackgroundColor = getColorFromResource(layoutAction, R.color.colorGrayBackground);
                } else {
                    actionBackgroundColor = getColorFromResource(layoutAction, R.color.white);
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (!recording) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read DynamicUtil.safeUnbox(viewModel.recordingState.getValue()) ? View.GONE : View.VISIBLE
                notRecordingVisibility = (recording) ? (View.GONE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.elapsedTextState
                    viewModelElapsedTextState = viewModel.elapsedTextState;
                }
                // Slot 1. The text is passed on as it is, so a null value clears tvElapsed.
                updateLiveDataRegistration(1, viewModelElapsedTextState);
                if (viewModelElapsedTextState != null) {
                    // read viewModel.elapsedTextState.getValue()
                    viewModelElapsedTextStateGetValue = viewModelElapsedTextState.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.voicesEmpty
                    viewModelVoicesEmpty = viewModel.voicesEmpty;
                }
                // Slot 2, the one flag that decides between the list and the empty text.
                updateLiveDataRegistration(2, viewModelVoicesEmpty);
                if (viewModelVoicesEmpty != null) {
                    // read viewModel.voicesEmpty.getValue()
                    viewModelVoicesEmptyGetValue = viewModelVoicesEmpty.getValue();
                }
                voicesEmpty = safeUnbox(viewModelVoicesEmptyGetValue);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (voicesEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Example: voicesEmpty true hides the recycler and shows tvEmpty; false shows the
                // list and hides tvEmpty.
                recyclerViewVisibility = (voicesEmpty) ? (View.GONE) : (View.VISIBLE);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (!voicesEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                tvEmptyVisibility = (voicesEmpty) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchTextState
                    viewModelSearchTextState = viewModel.searchTextState;
                }
                // Slot 3; its value is shown in tvDetail.
                updateLiveDataRegistration(3, viewModelSearchTextState);
                if (viewModelSearchTextState != null) {
                    // read viewModel.searchTextState.getValue()
                    viewModelSearchTextStateGetValue = viewModelSearchTextState.getValue();
                }
            }
        }
        // Views are written only for groups whose bits are set, so a new elapsed-time text (0x2)
        // alone touches tvElapsed and nothing else.
        if ((dirtyFlags & 0x31L) != 0) {

            // A new ColorDrawable is made on each such pass, even when the color is unchanged.
            this.layoutAction.setBackground(new ColorDrawable(actionBackgroundColor));
            this.layoutRecording.setVisibility(recordingVisibility);
            this.layoutNotRecording.setVisibility(notRecordingVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.tvEmpty.setVisibility(tvEmptyVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvElapsed, viewModelElapsedTextStateGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tvDetail, viewModelSearchTextStateGetValue);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so these cases must
        // match slots 0 to 3 in executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecordingState((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelElapsedTextState((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelVoicesEmpty((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchTextState((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecordingState(LiveData<Boolean> viewModelRecordingState, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true; any other id is ignored. Bit
        // 0x1 makes the next pass redo only the recording group.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelElapsedTextState(LiveData<String> viewModelElapsedTextState, int fieldId) {
        // Bit 0x2 makes the next pass redo only tvElapsed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoicesEmpty(LiveData<Boolean> viewModelVoicesEmpty, int fieldId) {
        // Bit 0x4 makes the next pass redo only the recycler and tvEmpty visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchTextState(LiveData<String> viewModelSearchTextState, int fieldId) {
        // Bit 0x8 makes the next pass redo only tvDetail.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        // The model is stored, then 0x10 is set. Because 0x10 is in every group mask, the next
        // pass re-reads all four LiveData values from the new model and re-registers each slot.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // Notifies property 2 to listeners on this binding, then asks for a pass with the new
        // model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
