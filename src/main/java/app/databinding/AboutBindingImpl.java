/*
 * Binds the about screen's views: the constructor finds the root linear layout, an ad view and ten
 * text views by slot and hands them to the AboutBinding parent. After that it tracks only whether
 * a pass is pending. No values are bound, so each pass just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.gms.ads.AdView;

import info.dodata.voicerecorder.R;

public class AboutBindingImpl extends AboutBinding  {

    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is the root layout, and
     * the private constructor reads slots 1 to 11 back by these numbers, so a change here needs
     * the same change there.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.adView, 1);
        VIEW_IDS.put(R.id.textView3, 2);
        VIEW_IDS.put(R.id.tvVersion, 3);
        VIEW_IDS.put(R.id.textView8, 4);
        VIEW_IDS.put(R.id.tvFeedBack, 5);
        VIEW_IDS.put(R.id.textView5, 6);
        VIEW_IDS.put(R.id.tvMyLinkPrivacy, 7);
        VIEW_IDS.put(R.id.tVRecommendTitle, 8);
        VIEW_IDS.put(R.id.tvRecommendConetnt, 9);
        VIEW_IDS.put(R.id.tVAboutTitle, 10);
        VIEW_IDS.put(R.id.tvMyLink, 11);
    }
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public AboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the slot count: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    private AboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AdView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets code that holds only the root view find this binding through the R.id.dataBinding
        // key.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
                // One pending pass, so hasPendingBindings reports true until executeBindings runs.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and no change is ever handled.
        return false;
    }
}
