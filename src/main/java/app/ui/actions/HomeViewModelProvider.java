/*
 * Zero-argument factory for the home screen's HomeViewModel, built from the hosting activity's
 * Application and a voice repository for the fragment's context; each call to invoke creates a new
 * view model.
 */
package app.ui.actions;

import android.app.Application;

import app.home.viewcontrol.HomeViewModel;
import app.util.AppUtils;
import app.util.InjectorUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.voice.dao.VoiceRepository;

// 依赖的提供
public final class HomeViewModelProvider extends Lambda<HomeViewModel> implements Function0<HomeViewModel> {
    public final ParentFragment owner;

    @Override // kotlin.jvm.functions.Function0
    public HomeViewModel invoke() {
        Application application = AppUtils.getMActivity(owner.fragment).getApplication();
        // Fails fast if the activity returns no Application.
        Intrinsics.checkNotNullExpressionValue(application, "mActivity.application");
        VoiceRepository repository = InjectorUtils.provideVoiceRepository(AppUtils.getContextOf(owner.fragment));
        return new HomeViewModel(application, repository);
    }

    public HomeViewModelProvider(ParentFragment parentFragment) {
        super(0);
        this.owner = parentFragment;
    }
}
