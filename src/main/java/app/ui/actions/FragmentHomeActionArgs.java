/*
 * Describes the navigation from the home screen to the detail screen: the action id
 * actionHome2Detail plus the voice to edit. The constructor refuses a null voice. getArguments
 * puts the stored voice into a Bundle under aMVoiceForEdit, the key that
 * FragmentDetailArgs.fromBundle reads on the other side. equals covers only the voice, while
 * hashCode and toString also include the action id.
 */
package app.ui.actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import info.dodata.voicerecorder.R;

import info.dodata.voicerecorder.model.MVoice;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentHomeActionArgs implements NavDirections {
    public final HashMap arguments;

    /**
     * The marker parameter is not read; only the voice is stored.
     */
    public FragmentHomeActionArgs(MVoice mVoice, ArgsConstructorMarker marker) {
        this.arguments = new HashMap();
        if (mVoice != null) {
            this.arguments.put("aMVoiceForEdit", mVoice);
            return;
        }
        throw new IllegalArgumentException("Argument \"aMVoiceForEdit\" is marked as non-null but was passed a null value.");
    }

    public MVoice getAMVoiceForEdit() {
        return (MVoice) this.arguments.get("aMVoiceForEdit");
    }

    @Override
    public int getActionId() {
        return R.id.actionHome2Detail;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("aMVoiceForEdit")) {
            MVoice mVoice = (MVoice) this.arguments.get("aMVoiceForEdit");
            // Parcelable is tried first, and a null value also takes this branch because null
            // needs no serialization.
            if (Parcelable.class.isAssignableFrom(MVoice.class) || mVoice == null) {
                bundle.putParcelable("aMVoiceForEdit", Parcelable.class.cast(mVoice));
            } else if (Serializable.class.isAssignableFrom(MVoice.class)) {
                bundle.putSerializable("aMVoiceForEdit", Serializable.class.cast(mVoice));
            } else {
                throw new UnsupportedOperationException(MVoice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FragmentHomeActionArgs.class != obj.getClass()) {
            return false;
        }
        FragmentHomeActionArgs fragmentHomeActionArgs = (FragmentHomeActionArgs) obj;
        if (this.arguments.containsKey("aMVoiceForEdit") != fragmentHomeActionArgs.arguments.containsKey("aMVoiceForEdit")) {
            return false;
        }
        return getAMVoiceForEdit() == null ? fragmentHomeActionArgs.getAMVoiceForEdit() == null : getAMVoiceForEdit().equals(fragmentHomeActionArgs.getAMVoiceForEdit());
    }

    @Override
    public int hashCode() {
        // Combines the voice's hash and the action id: with a voice hash of 1 the result is (31 +
        // 1) * 31 + actionId, that is 992 + actionId.
        return ((31 + (getAMVoiceForEdit() != null ? getAMVoiceForEdit().hashCode() : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return "ActionHome2Detail(actionId=" + getActionId() + "){aMVoiceForEdit=" + getAMVoiceForEdit() + "}";
    }
}
