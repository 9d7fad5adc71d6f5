/*
 * Two-way binding for the voice detail form. setVoice stores a DetailViewModel, and
 * executeBindings copies the title, description, starred flag, date, duration, file name and size
 * of its editedVoice into the views. In the other direction, three InverseBindingListener fields
 * copy the title text, the description text and the checkbox state back into editedVoice as the
 * user edits. In dirtyFlags, bit 0x1 means a new view model and bit 0x2 means the first pass.
 * Listeners are attached only on a pass that carries 0x2, which in this class only the constructor
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.recorder.util.AppConstants;
import app.home.viewcontrol.DetailViewModel;
import info.dodata.voicerecorder.R;
import info.dodata.voicerecorder.model.MVoice;

import java.util.Calendar;

public class VoiceDetailBinding extends VoiceDetailBaseBinding  {

    /**
     * Ids of the fixed labels and buttons, placed in slots 8 to 18 of the mapBindings array; the
     * constructor also reads slots 1 to 7, which hold the views the pass writes to.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvTitle, 8);
        VIEW_IDS.put(R.id.tvDescription, 9);
        VIEW_IDS.put(R.id.tvFavoriteTitle, 10);
        VIEW_IDS.put(R.id.tvDurationTitle, 11);
        VIEW_IDS.put(R.id.tvDateTitle, 12);
        VIEW_IDS.put(R.id.tvFileSize, 13);
        VIEW_IDS.put(R.id.tvFileTitle, 14);
        VIEW_IDS.put(R.id.btnSave, 15);
        VIEW_IDS.put(R.id.btnCancel, 16);
        VIEW_IDS.put(R.id.btnDelete, 17);
        VIEW_IDS.put(R.id.btnMore, 18);
    }
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public VoiceDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 19 slots: the root in 0, the seven bound views in 1 to 7 and the eleven ids above in 8
        // to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, VIEW_IDS));
    }

    private VoiceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow VoiceDetailBaseBinding's parameter order, not slot order. For
        // example, slot 6 becomes the tvFileSize field that shows the formatted size, while the
        // view with id tvFileSize in slot 13 goes to the fileSizeLabel parameter.
        super(bindingComponent, root, 0, (Button) bindings[16]
                , (Button) bindings[17]
                , (Button) bindings[18]
                , (Button) bindings[15]
                , (CheckBox) bindings[3]
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                );
        // Clears the plain tag on each view that the pass writes; the binding itself is kept on
        // the root under the separate R.id.dataBinding key.
        this.checkStarred.setTag(null);
        this.editDescription.setTag(null);
        this.editTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvDuration.setTag(null);
        this.tvFileName.setTag(null);
        this.tvFileSize.setTag(null);
        // Lets code holding only the root view find this binding through that key.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
                // First-pass bit. With mVoiceItem still null at this point, that pass shows null
                // texts, a zero size and an unchecked box, and it attaches the edit listeners.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear the flags under the lock. A setVoice that arrives during this pass
        // then sets its bit again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence createdDateText = null;
        DetailViewModel voiceItem = mVoiceItem;
        CharSequence fileSizeText = null;
        Calendar voiceItemEditedVoiceCreatedDate = null;
        String voiceItemEditedVoiceTitle = null;
        String voiceItemEditedVoiceFilename = null;
        int voiceItemEditedVoiceSize = 0;
        String voiceItemEditedVoiceDescription = null;
        MVoice voiceItemEditedVoice = null;
        int voiceItemEditedVoiceDuration = 0;
        boolean voiceItemEditedVoiceStarred = false;

        // Either bit (0x1 new model, 0x2 first pass) makes the values be read afresh. A null view
        // model or a null editedVoice leaves the defaults of null, 0 and false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (voiceItem != null) {
                    // read voiceItem.editedVoice
                    voiceItemEditedVoice = voiceItem.editedVoice;
                }


                if (voiceItemEditedVoice != null) {
                    // read voiceItem.editedVoice.createdDate
                    voiceItemEditedVoiceCreatedDate = voiceItemEditedVoice.getCreatedDate();
                    // read voiceItem.editedVoice.title
                    voiceItemEditedVoiceTitle = voiceItemEditedVoice.getTitle();
                    // read voiceItem.editedVoice.filename
                    voiceItemEditedVoiceFilename = voiceItemEditedVoice.getFilename();
                    // read voiceItem.editedVoice.size
                    voiceItemEditedVoiceSize = voiceItemEditedVoice.getSize();
                    // read voiceItem.editedVoice.description
                    voiceItemEditedVoiceDescription = voiceItemEditedVoice.getDescription();
                    // read voiceItem.editedVoice.starred
                    voiceItemEditedVoiceStarred = voiceItemEditedVoice.getStarred();
                    // read voiceItem.editedVoice.duration
                    voiceItemEditedVoiceDuration = voiceItemEditedVoice.getDuration();
                }
            // Both strings are formatted even when nothing is bound, in which case the date
            // argument is null and the size is 0, passed as format arguments to the string
            // resources.
            createdDateText = tvDate.getResources().getString(R.string.formatDateToString, voiceItemEditedVoiceCreatedDate);
            fileSizeText = tvFileSize.getResources().getString(R.string.formatSizeToString, voiceItemEditedVoiceSize);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Skips setChecked when the box already shows the value.
            if (this.checkStarred.isChecked() != voiceItemEditedVoiceStarred) {
                this.checkStarred.setChecked(voiceItemEditedVoiceStarred);
            }
            // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
            // rewriting the same text does not reset the field while the user edits it.
            TextViewBindingAdapter.setText(this.editTitle, voiceItemEditedVoiceTitle);
            TextViewBindingAdapter.setText(this.editDescription, voiceItemEditedVoiceDescription);
            TextViewBindingAdapter.setText(this.tvDate, createdDateText);
            // Duration goes through AppConstants.formatDuration and plain setText, so it is set on
            // every such pass even when unchanged.
            this.tvDuration.setText(AppConstants.formatDuration(voiceItemEditedVoiceDuration));
            TextViewBindingAdapter.setText(this.tvFileName, voiceItemEditedVoiceFilename);
            TextViewBindingAdapter.setText(this.tvFileSize, fileSizeText);
        }
        // Only the first pass carries 0x2, so the listeners are attached once; a later setVoice,
        // which sets only 0x1, does not add them again.
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener field is public and can be reassigned. A null here clears any
            // checked-change listener instead of installing one.
            if (checkStarredAndroidAttrCheckedAttrChanged == null) {
                this.checkStarred.setOnCheckedChangeListener(null);
            } else {
                CompoundButtonBindingAdapter.setListeners(this.checkStarred, null, checkStarredAndroidAttrCheckedAttrChanged);
            }
            // Each text change in an editor then calls the matching inverse listener, which copies
            // the text into editedVoice.
            TextViewBindingAdapter.setTextWatcher(this.editDescription, null, null, null, editDescriptionAndroidAttrTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTitle, null, null, null, editTitleAndroidAttrTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public InverseBindingListener checkStarredAndroidAttrCheckedAttrChanged = new InverseBindingListener() {
        // Copies the checkbox state into editedVoice.starred. With no view model or no
        // editedVoice, the change stays only in the view.
        @Override
        public void onChange() {
            // Inverse of checkStarred.isChecked()
            //         is voiceItem.editedVoice.setStarred((boolean) callbackArg_0)
            boolean callbackArg_0 = checkStarred.isChecked();
            // is voiceItem.editedVoice != null
            boolean voiceItemEditedVoiceNotNull = false;
            // is voiceItem.editedVoice
            MVoice voiceItemEditedVoice = null;
            DetailViewModel voiceItem = mVoiceItem;



            if (voiceItem != null) {
                // read voiceItem.editedVoice
                voiceItemEditedVoice = voiceItem.editedVoice;
            }
            voiceItemEditedVoiceNotNull = (voiceItemEditedVoice) != (null);
            if (voiceItemEditedVoiceNotNull) {



                // The model is changed directly and dirtyFlags is not touched, so this write does
                // not start a pass over the other views.
                voiceItemEditedVoice.setStarred(callbackArg_0);
            }
        }
    };
    /**
     * Called by the title editor's text watcher. It writes the full current text, as a String,
     * into editedVoice.title, or drops it when there is no editedVoice to hold it.
     */
    public InverseBindingListener editTitleAndroidAttrTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of editTitle.getText()
            //         is voiceItem.editedVoice.setTitle((java.lang.String) callbackArg_0)
            String callbackArg_0 = editTitle.getText().toString();
            // is voiceItem.editedVoice != null
            boolean voiceItemEditedVoiceNotNull = false;
            // is voiceItem.editedVoice
            MVoice voiceItemEditedVoice = null;
            DetailViewModel voiceItem = mVoiceItem;



            if (voiceItem != null) {
                // read voiceItem.editedVoice
                voiceItemEditedVoice = voiceItem.editedVoice;
            }
            voiceItemEditedVoiceNotNull = (voiceItemEditedVoice) != (null);
            if (voiceItemEditedVoiceNotNull) {



                voiceItemEditedVoice.setTitle(callbackArg_0);
            }
        }
    };
    /**
     * Same as the title listener, but for the description editor and editedVoice.description.
     */
    public InverseBindingListener editDescriptionAndroidAttrTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of editDescription.getText()
            //         is voiceItem.editedVoice.setDescription((java.lang.String) callbackArg_0)
            String callbackArg_0 = editDescription.getText().toString();
            // is voiceItem.editedVoice != null
            boolean voiceItemEditedVoiceNotNull = false;
            // is voiceItem.editedVoice
            MVoice voiceItemEditedVoice = null;
            DetailViewModel voiceItem = mVoiceItem;



            if (voiceItem != null) {
                // read voiceItem.editedVoice
                voiceItemEditedVoice = voiceItem.editedVoice;
            }
            voiceItemEditedVoiceNotNull = (voiceItemEditedVoice) != (null);
            if (voiceItemEditedVoiceNotNull) {



                voiceItemEditedVoice.setDescription(callbackArg_0);
            }
        }
    };
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and after each setVoice until the next
            // pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the model never mark this binding
        // dirty; a replaced model must come through setVoice.
        return false;
    }

    @Override
    public void setVoice(DetailViewModel voice) {
        // The reference is stored before the lock is taken, then bit 0x1 makes the next pass
        // re-read every value from it.
        this.mVoiceItem = voice;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property 1 to listeners on this binding, then asks for a pass with the new
        // model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
