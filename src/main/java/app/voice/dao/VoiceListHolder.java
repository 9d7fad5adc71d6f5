/*
 * Holds whether any voices exist as LiveData, starting at false.
 */
package app.voice.dao;

import androidx.lifecycle.MutableLiveData;

public final class VoiceListHolder {
    public final MutableLiveData<Boolean> hasVoices = new MutableLiveData<>(false);
}
