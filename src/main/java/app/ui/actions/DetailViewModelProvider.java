/*
 * Zero-argument factory that builds the detail screen's DetailViewModel from two things: a voice
 * repository for the fragment's context and the voice taken from the fragment's navigation
 * arguments. Each call to invoke creates a new view model.
 */
package app.ui.actions;

import app.home.viewcontrol.DetailViewModel;
import app.util.AppUtils;
import app.util.InjectorUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.voice.dao.VoiceRepository;
import info.dodata.voicerecorder.model.MVoice;
import info.dodata.voicerecorder.ui.FragmentDetail;

// 详情页的依赖提供
public final class DetailViewModelProvider extends Lambda<DetailViewModel> implements Function0<DetailViewModel> {
    public final ParentFragment<FragmentDetail> owner;

    @Override // kotlin.jvm.functions.Function0
    public DetailViewModel invoke() {
        VoiceRepository repository = InjectorUtils.provideVoiceRepository(AppUtils.getContextOf(owner.fragment));
        MVoice voice = owner.fragment.args.getValue().getAMVoiceForEdit();
        // Fails fast if the arguments hold no voice, before any view model is built.
        Intrinsics.checkNotNullExpressionValue(voice, "args.amVoiceForEdit");
        return new DetailViewModel(repository, voice);
    }

    public DetailViewModelProvider(ParentFragment parentFragment) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.owner = parentFragment;
    }
}
