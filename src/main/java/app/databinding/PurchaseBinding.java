/*
 * Binds the purchase screen: the constructor finds the constraint root, an ad view, two text views
 * and the purchase button by slot and passes them to AdBaseBinding. After that it tracks only one
 * pending pass, which binds no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.gms.ads.AdView;

import info.dodata.voicerecorder.R;

public class PurchaseBinding extends AdBaseBinding  {

    /**
     * Slot numbers for the ad, the two texts and the purchase button; slot 0 is the root, and the
     * private constructor casts slots 1 to 4 by these numbers.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.adView, 1);
        VIEW_IDS.put(R.id.tvBuy, 2);
        VIEW_IDS.put(R.id.tvPro, 3);
        VIEW_IDS.put(R.id.btnPurchase, 4);
    }
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public PurchaseBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private PurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow AdBaseBinding's parameter order, so slot 4, the btnPurchase view,
        // arrives as btnAction and callers reach the purchase button under that name.
        super(bindingComponent, root, 0, (AdView) bindings[1]
                , (Button) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
                // Marks the first pass pending until executeBindings clears it.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No values are bound, so clearing the flag is the whole pass.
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
        // With a local field count of 0, nothing is observed, so this always returns false.
        return false;
    }
}
