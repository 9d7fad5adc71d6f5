package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class AboutBinding extends ViewDataBinding {

    public AboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdView adView
        , TextView tVAboutTitle
        , TextView tVRecommendTitle
        , TextView textView3
        , TextView textView5
        , TextView textView8
        , TextView tvFeedBack
        , TextView tvMyLink
        , TextView tvMyLinkPrivacy
        , TextView tvRecommendConetnt
        , TextView tvVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.tVAboutTitle = tVAboutTitle;
        this.tvFeedBack = tvFeedBack;
        this.tvMyLink = tvMyLink;
        this.tvMyLinkPrivacy = tvMyLinkPrivacy;
        this.tvRecommendConetnt = tvRecommendConetnt;
        this.tvVersion = tvVersion;
    }

    public final AdView adView;
    public final TextView tVAboutTitle;
    public final TextView tvFeedBack;
    public final TextView tvMyLink;
    public final TextView tvMyLinkPrivacy;
    public final TextView tvRecommendConetnt;
    public final TextView tvVersion;

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
