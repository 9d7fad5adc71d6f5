/*
 * Gives typed access to the views of the About screen: an ad banner and text views for the title,
 * feedback, links, recommendation content and version. BaseBinding supplies the data-binding
 * plumbing, and a subclass builds an instance by passing every view to the constructor, which
 * stores them in final public fields read without findViewById.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

public abstract class AboutBinding extends BaseBinding {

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
        // ViewDataBinding gets the root and local field count first; BaseBinding declares no
        // variables, so nothing on this binding is set by id.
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
}
