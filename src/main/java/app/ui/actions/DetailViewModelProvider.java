package app.ui.actions;

import app.home.viewcontrol.DetailViewModel;
import app.util.AppUtils;
import app.voice.dao.VoiceRepository;
import info.dodata.voicerecorder.model.MVoice;

// 详情页的依赖提供
public final class DetailViewModelProvider extends j.m.c.h_2 implements j.m.b.a<DetailViewModel> {
    public final ParentFragment owner;

    @Override // j.m.b.a
    public DetailViewModel a() {
        VoiceRepository repository = h.b.b.b.a.L(AppUtils.getContextOf(owner.this$0));
        MVoice voice = ((FragmentDetailArgs) owner.this$0.args.getValue()).getAMVoiceForEdit();
        j.m.c.g_2.d(voice, "args.amVoiceForEdit");
        return new DetailViewModel(repository, voice);
    }

    public DetailViewModelProvider(ParentFragment parentFragment) {
        super(0);
        this.owner = parentFragment;
    }
}
