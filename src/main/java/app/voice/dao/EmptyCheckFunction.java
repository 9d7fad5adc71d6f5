/*
 * Passes a voice list through unchanged while setting holder.hasVoices to true for a non-empty
 * list and to false for a null or empty one.
 */
package app.voice.dao;

import androidx.arch.core.util.Function;

import info.dodata.voicerecorder.model.MVoice;

import java.util.List;

public final class EmptyCheckFunction implements Function<List<MVoice>, List<MVoice>> {
    public final VoiceListHolder holder;

    public EmptyCheckFunction(VoiceListHolder holder) {
        this.holder = holder;
    }

    public final List<MVoice> apply(List<MVoice> voices) {
        holder.hasVoices.setValue(!(voices == null? true: voices.isEmpty()));
        return voices;
    }
}
