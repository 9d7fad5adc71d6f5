/*
 * Abstract base for layouts that show an ad: subclasses such as PurchaseBinding find an ad view,
 * an action button and text views and pass them in through this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

public abstract class AdBaseBinding extends BaseBinding {

    public AdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdView adView
        , Button btnAction
        , TextView tvBuy
        , TextView tvPro
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.btnAction = btnAction;
        this.tvPro = tvPro;
    }

    public final AdView adView;
    public final Button btnAction;
    public final TextView tvPro;
}
