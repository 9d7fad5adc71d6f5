package app.ui.actions;

import android.view.MenuItem;

import app.util.AppUtils;
import androidx.lifecycle.Observer;

import info.dodata.voicerecorder.R;
import info.dodata.voicerecorder.ui.FragmentHome;

public final class HomeDeleteObserver<T> implements Observer<T> {
    public final MenuItem menuItem;
    public final FragmentHome home;

    public HomeDeleteObserver(MenuItem menuItem, FragmentHome fragmentHome) {
        this.menuItem = menuItem;
        this.home = fragmentHome;
    }

    @Override // g.o.r
    public void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        MenuItem menuItem;
        String string;
        j.m.c.g_2.d(bool, "it");
        if (bool.booleanValue()) {
            menuItem = this.menuItem;
            string = AppUtils.getContextOf(this.home).getString(R.string.menuMoreActionHideCheckBox);
        } else {
            menuItem = this.menuItem;
            string = AppUtils.getContextOf(this.home).getString(R.string.menuMoreActionShowCheckBox);
        }
        menuItem.setTitle(string);
    }
}
