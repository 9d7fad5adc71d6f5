/*
 * Picks the binding class for an inflated layout. getDataBinder gets the layout id and the root
 * view, and it returns a binding only when the root's tag is the string paired with that id. Six
 * layouts are covered, one branch each, and anything else ends in an exception.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.AboutBindingImpl;
import app.databinding.AppBarBinding;
import app.databinding.PurchaseBinding;
import app.databinding.VoiceDetailBinding;
import app.databinding.VoiceItemBinding;
import app.databinding.VoiceListBinding;
import info.dodata.voicerecorder.R;

// The layout -> binding map that the data-binding compiler would generate; DataBindingUtil loads it by name.
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // With no tag nothing can be matched, so the call fails here before any id is compared.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The id and the tag must both agree. R.layout.layout_voice_list with tag
        // "layout/layout_voice_list_0" yields a VoiceListBinding, while that id with any other tag
        // falls through to the final throw.
        if (layoutId == R.layout.activity_main && "layout/activity_main_0".equals(tag)) {
            return new AppBarBinding(component, view);
        } else if (layoutId == R.layout.layout_voice_list && "layout/layout_voice_list_0".equals(tag)) {
            return new VoiceListBinding(component, view);
        } else if (layoutId == R.layout.layout_voice_item && "layout/layout_voice_item_0".equals(tag)) {
            return new VoiceItemBinding(component, view);
        } else if (layoutId == R.layout.layout_voice_detail && "layout/layout_voice_detail_0".equals(tag)) {
            return new VoiceDetailBinding(component, view);
        } else if (layoutId == R.layout.layout_about && "layout/layout_about_0".equals(tag)) {
            return new AboutBindingImpl(component, view);
        } else if (layoutId == R.layout.layout_buy && "layout/layout_buy_0".equals(tag)) {
            return new PurchaseBinding(component, view);
        }
        // Reached for an unknown id or a mismatched tag; the message names both.
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
