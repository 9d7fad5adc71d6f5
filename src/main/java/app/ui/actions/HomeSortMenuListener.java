/*
 * Maps the home screen's sort popup items to ESortBy values and passes the chosen value to the
 * home view model's setSortBy. An item id not in the list changes nothing, and the click is
 * reported as handled in every case.
 */
package app.ui.actions;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import info.dodata.voicerecorder.R;
import info.dodata.voicerecorder.model.ESortBy;
import info.dodata.voicerecorder.ui.FragmentHome;

import kotlin.jvm.internal.Intrinsics;

public final class HomeSortMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FragmentHome home;

    public HomeSortMenuListener(FragmentHome fragmentHome) {
        this.home = fragmentHome;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkNotNullExpressionValue(menuItem, "it");
        int itemId = menuItem.getItemId();
        // The star item is checked first; the nested chain below tests the date and title items,
        // each setting exactly one sort order.
        if (itemId == R.id.menuMoreSortStar) {
            this.home.getViewModel().setSortBy(ESortBy.StartPriority);
        } else {
            if (itemId == R.id.menuMoreSortDateAsc) {
                this.home.getViewModel().setSortBy(ESortBy.DateAsc);
            } else if (itemId == R.id.menuMoreSortDateDesc) {
                this.home.getViewModel().setSortBy(ESortBy.DateDesc);
            } else if (itemId == R.id.menuMoreSortTitleAsc) {
                this.home.getViewModel().setSortBy(ESortBy.TitleAsc);
            } else if (itemId == R.id.menuMoreSortTitleDesc) {
                this.home.getViewModel().setSortBy(ESortBy.TitleDesc);
            }
            return true;
        }
        return true;
    }
}
