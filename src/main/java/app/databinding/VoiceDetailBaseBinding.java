/*
 * Abstract base for the voice detail form. Subclasses pass in the buttons, the starred checkbox,
 * the title and description editors and the labels. This class keeps as fields the controls and
 * value texts that VoiceDetailBinding reads and writes. The DetailViewModel given to setVoice is
 * held in mVoiceItem, which the subclass reads on every pass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.home.viewcontrol.DetailViewModel;

public abstract class VoiceDetailBaseBinding extends BaseBinding {

    /**
     * Read on every VoiceDetailBinding pass and by its inverse listeners; null makes the form show
     * empty values and causes user edits to be kept only in the views.
     */
    public DetailViewModel mVoiceItem;

    public VoiceDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel
        , Button btnDelete
        , Button btnMore
        , Button btnSave
        , CheckBox checkStarred
        , EditText editTitle
        , EditText editDescription
        , TextView tvDate
        , TextView tvDateTitle
        , TextView tvDescription
        , TextView tvDuration
        , TextView tvDurationTitle
        , TextView tvFavoriteTitle
        , TextView tvFileName
        , TextView fileSizeLabel
        , TextView tvFileSize
        , TextView tvFileTitle
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.btnMore = btnMore;
        this.btnSave = btnSave;
        this.checkStarred = checkStarred;
        // Fields are assigned by name, so the swapped order of editTitle and editDescription in
        // the parameter list does not matter here.
        this.editDescription = editDescription;
        this.editTitle = editTitle;
        this.tvDate = tvDate;
        this.tvDuration = tvDuration;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
    }

    public final Button btnCancel;
    public final Button btnDelete;
    public final Button btnMore;
    public final Button btnSave;
    public final CheckBox checkStarred;
    public final EditText editDescription;
    public final EditText editTitle;
    public final TextView tvDate;
    public final TextView tvDuration;
    public final TextView tvFileName;
    public final TextView tvFileSize;

    /**
     * The subclass stores the model and marks it dirty, so the form is refilled from its
     * editedVoice on the next pass.
     */
    public abstract void setVoice(DetailViewModel voice);
}
