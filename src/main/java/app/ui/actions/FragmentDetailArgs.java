/*
 * Holds the detail screen's navigation argument, a single MVoice stored under the key
 * aMVoiceForEdit in a map. fromBundle is the way in: it reads the voice out of a Bundle and
 * rejects a missing key, a type that cannot travel in a Bundle, or a null value. getAMVoiceForEdit
 * casts the stored value back. equals, hashCode and toString depend only on that one entry.
 */
package app.ui.actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import info.dodata.voicerecorder.model.MVoice;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentDetailArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static FragmentDetailArgs fromBundle(Bundle bundle) {
        FragmentDetailArgs fragmentDetailArgs = new FragmentDetailArgs();
        // Sets the class loader so the MVoice inside the bundle can be unmarshalled.
        bundle.setClassLoader(FragmentDetailArgs.class.getClassLoader());
        if (bundle.containsKey("aMVoiceForEdit")) {
            if (Parcelable.class.isAssignableFrom(MVoice.class) || Serializable.class.isAssignableFrom(MVoice.class)) {
                MVoice mVoice = (MVoice) bundle.get("aMVoiceForEdit");
                if (mVoice != null) {
                    fragmentDetailArgs.arguments.put("aMVoiceForEdit", mVoice);
                    return fragmentDetailArgs;
                }
                throw new IllegalArgumentException("Argument \"aMVoiceForEdit\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(MVoice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"aMVoiceForEdit\" is missing and does not have an android:defaultValue");
    }

    public MVoice getAMVoiceForEdit() {
        return (MVoice) this.arguments.get("aMVoiceForEdit");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FragmentDetailArgs.class != obj.getClass()) {
            return false;
        }
        FragmentDetailArgs fragmentDetailArgs = (FragmentDetailArgs) obj;
        if (this.arguments.containsKey("aMVoiceForEdit") != fragmentDetailArgs.arguments.containsKey("aMVoiceForEdit")) {
            return false;
        }
        // Null-safe comparison: two null voices are equal; otherwise MVoice.equals decides.
        return getAMVoiceForEdit() == null ? fragmentDetailArgs.getAMVoiceForEdit() == null : getAMVoiceForEdit().equals(fragmentDetailArgs.getAMVoiceForEdit());
    }

    @Override
    public int hashCode() {
        // A null voice hashes to 31; a voice whose hash is 5 gives 36.
        return 31 + (getAMVoiceForEdit() != null ? getAMVoiceForEdit().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FragmentDetailArgs{aMVoiceForEdit=" + getAMVoiceForEdit() + "}";
    }
}
