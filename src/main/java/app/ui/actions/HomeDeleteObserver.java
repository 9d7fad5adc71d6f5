/*
 * LiveData observer that keeps one menu item's title in step with a Boolean: true shows the
 * hide-checkbox text and false shows the show-checkbox text, both read through the home fragment's
 * context.
 */
package app.ui.actions;

import android.view.MenuItem;

import app.util.AppUtils;
import androidx.lifecycle.Observer;

import info.dodata.voicerecorder.R;
import info.dodata.voicerecorder.ui.FragmentHome;

import kotlin.jvm.internal.Intrinsics;

public final class HomeDeleteObserver<T> implements Observer<T> {
    public final MenuItem menuItem;
    public final FragmentHome home;

    public HomeDeleteObserver(MenuItem menuItem, FragmentHome fragmentHome) {
        this.menuItem = menuItem;
        this.home = fragmentHome;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        String string;
        // A null value fails here instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            string = AppUtils.getContextOf(this.home).getString(R.string.menuMoreActionHideCheckBox);
        } else {
            string = AppUtils.getContextOf(this.home).getString(R.string.menuMoreActionShowCheckBox);
        }
        this.menuItem.setTitle(string);
    }
}
