/*
 * Builds the About screen: it inflates layout_about through data binding, starts ad loading, and
 * fills the version line with the installed version name followed by a premium or free-trial
 * label, chosen by registration status. It then sets the title from the app name, makes four text
 * views follow their links, and attaches ClickHandler listeners built with 0 and 1 to the feedback
 * and recommend views. binding is assigned once at the start of onCreateView, and every later step
 * reads it back from the field. sneakyThrow lets the package lookup rethrow NameNotFoundException
 * unchecked.
 */
package info.dodata.voicerecorder.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;

import app.databinding.AboutBinding;
import app.ui.actions.ClickHandler;
import app.util.AppUtils;

import info.dodata.voicerecorder.R;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentAbout extends Fragment {
    /**
     * Stays null until onCreateView assigns it; each read below checks it and throws
     * UninitializedPropertyAccessException naming "binding" when it is null.
     */
    public AboutBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Fails at once, naming the parameter "inflater", if no inflater is given, before any view
        // is built.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false, so the container only supplies layout parameters; the fragment
        // machinery adds the returned root itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_about, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "DataBindingUtil.inflate(…ontainer, false\n        )");
        AboutBinding aboutBinding = (AboutBinding) viewDataBinding;
        this.binding = aboutBinding;
        AdView adView = aboutBinding.adView;
        Intrinsics.checkNotNullExpressionValue(adView, "binding.adView");
        AppUtils.loadAds(adView);
        // Registered installs show premiumEdition; others get freeVersion formatted with the
        // trialDay integer, so a trialDay of 30 fills the placeholder with "30".
        String str = AppUtils.isRegistered(AppUtils.getContextOf(this)) ? getString(R.string.premiumEdition) : getResources().getString(R.string.freeVersion, String.valueOf(((Number) getResources().getInteger(R.integer.trialDay)).intValue()));
        Intrinsics.checkNotNullExpressionValue(str, "if (isRegistered(mContex…ay).toString())\n        }");
        String versionName;
        // Looks up the app's own package with flags 0; a NameNotFoundException goes out unchecked
        // through sneakyThrow, so versionName is assigned on every path that continues.
        try {
            versionName = AppUtils.getContextOf(this).getPackageManager().getPackageInfo(AppUtils.getContextOf(this).getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw sneakyThrow(e);
        }
        // A null versionName leaves tvVersion with whatever text the layout gives it.
        if (versionName != null) {
            AboutBinding aboutBinding2 = this.binding;
            TextView textView1;
            if (aboutBinding2 != null) {
                textView1 = aboutBinding2.tvVersion;
                Intrinsics.checkNotNullExpressionValue(textView1, "binding.tvVersion");
                // For versionName "2.1" the line reads "V2.1 " followed by the edition label.
                textView1.setText("V" + versionName + " " + str);
            } else {
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached; it only ends the branch. binding was assigned above, so on
                // this path every null check passes.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        AboutBinding aboutBinding3 = this.binding;
        if (aboutBinding3 != null) {
            TextView textView1 = aboutBinding3.tVAboutTitle;
            Intrinsics.checkNotNullExpressionValue(textView1, "binding.tVAboutTitle");
            // The about title is appAbout formatted with the app_name string.
            textView1.setText(getResources().getString(R.string.appAbout, getString(R.string.app_name)));
            AboutBinding aboutBinding4 = this.binding;
            if (aboutBinding4 != null) {
                TextView textView2 = aboutBinding4.tvMyLink;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvMyLink");
                // LinkMovementMethod makes links inside the text clickable; the same shared
                // instance is used for all four views.
                textView2.setMovementMethod(LinkMovementMethod.getInstance());
                AboutBinding aboutBinding5 = this.binding;
                if (aboutBinding5 != null) {
                    TextView textView3 = aboutBinding5.tvMyLinkPrivacy;
                    Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvMyLinkPrivacy");
                    textView3.setMovementMethod(LinkMovementMethod.getInstance());
                    AboutBinding aboutBinding6 = this.binding;
                    if (aboutBinding6 != null) {
                        TextView textView4 = aboutBinding6.tvFeedBack;
                        Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvFeedBack");
                        textView4.setMovementMethod(LinkMovementMethod.getInstance());
                        AboutBinding aboutBinding7 = this.binding;
                        if (aboutBinding7 != null) {
                            TextView textView5 = aboutBinding7.tvRecommendConetnt;
                            Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvRecommendConetnt");
                            textView5.setMovementMethod(LinkMovementMethod.getInstance());
                            AboutBinding aboutBinding8 = this.binding;
                            if (aboutBinding8 != null) {
                                // tvFeedBack has both link handling and a click listener; the two
                                // ClickHandlers differ only in the first argument, 0 here and 1
                                // for tvRecommendConetnt.
                                aboutBinding8.tvFeedBack.setOnClickListener(new ClickHandler(0, this));
                                AboutBinding aboutBinding9 = this.binding;
                                if (aboutBinding9 != null) {
                                    aboutBinding9.tvRecommendConetnt.setOnClickListener(new ClickHandler(1, this));
                                    AboutBinding aboutBinding10 = this.binding;
                                    if (aboutBinding10 != null) {
                                        return aboutBinding10.getRoot();
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T has no effect at run time, so the original checked exception propagates
        // unchanged; the RuntimeException return type lets the caller write throw sneakyThrow(e).
        throw (T) throwable;
    }
}
