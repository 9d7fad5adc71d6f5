package app.ui.actions;

import app.home.viewcontrol.DetailViewModel;
import app.util.AppUtils;
import app.util.InjectorUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.voice.dao.VoiceRepository;
import info.dodata.voicerecorder.model.MVoice;

// 详情页的依赖提供
public final class DetailViewModelProvider extends Lambda<DetailViewModel> implements Function0<DetailViewModel> {
    public final ParentFragment<info.dodata.voicerecorder.ui.FragmentDetail> owner;

    @Override // j.m.b.a
    public DetailViewModel invoke() {
        VoiceRepository repository = InjectorUtils.provideVoiceRepository(AppUtils.getContextOf(owner.this$0));
        MVoice voice = ((FragmentDetailArgs) owner.this$0.args.getValue()).getAMVoiceForEdit();
        j.m.c.g_2.d(voice, "args.amVoiceForEdit");
        return new DetailViewModel(repository, voice);
    }

    public DetailViewModelProvider(ParentFragment parentFragment) {
        super(0);
        this.owner = parentFragment;
    }
}
