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

    public FragmentHomeActionArgs(MVoice mVoice, ArgsConstructorMarker marker) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (mVoice != null) {
            hashMap.put("aMVoiceForEdit", mVoice);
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
            if (Parcelable.class.isAssignableFrom(MVoice.class) || mVoice == null) {
                bundle.putParcelable("aMVoiceForEdit", (Parcelable) Parcelable.class.cast(mVoice));
            } else if (Serializable.class.isAssignableFrom(MVoice.class)) {
                bundle.putSerializable("aMVoiceForEdit", (Serializable) Serializable.class.cast(mVoice));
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
        // 2131296304 is the action id
        return ((31 + (getAMVoiceForEdit() != null ? getAMVoiceForEdit().hashCode() : 0)) * 31) + 2131296304;
    }

    @Override
    public String toString() {
        return "ActionHome2Detail(actionId=2131296304){aMVoiceForEdit=" + getAMVoiceForEdit() + "}";
    }
}
