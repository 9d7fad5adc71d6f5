package app.voice.dao;

import g.c.a.c.a;

import info.dodata.voicerecorder.model.MVoice;

import java.util.List;

public final class EmptyCheckFunction<I, O> implements a<List<MVoice>, List<MVoice>> {
    public final VoiceListHolder holder;

    public EmptyCheckFunction(VoiceListHolder holder) {
        this.holder = holder;
    }

    public final List<MVoice> a(List<MVoice> listFun) {
        holder.hasVoices.setValue(!(listFun == null? true: listFun.isEmpty()));
        return listFun;
    }
}
