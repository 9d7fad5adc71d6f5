package app.ui.actions;

import android.view.MenuItem;

import app.home.viewcontrol.HomeViewModel;
import androidx.appcompat.widget.PopupMenu;

import info.dodata.voicerecorder.R;
import info.dodata.voicerecorder.model.ESortBy;
import info.dodata.voicerecorder.ui.FragmentHome;

public final class HomeSortMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FragmentHome home;

    public HomeSortMenuListener(FragmentHome fragmentHome) {
        this.home = fragmentHome;
    }

    @Override // g.b.i.p0.a
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ESortBy eSortBy;
        j.m.c.g_2.d(menuItem, "it");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menuMoreSortStar) {
            this.home.getViewModel().setSortBy(ESortBy.StartPriority);
        } else {
            if (itemId == R.id.menuMoreSortDateAsc) {
                FragmentHome fragmentHome = this.home;
                HomeViewModel viewModel = fragmentHome.getViewModel();
                eSortBy = ESortBy.DateAsc;
                viewModel.setSortBy(eSortBy);
            } else if (itemId == R.id.menuMoreSortDateDesc) {
                FragmentHome fragmentHome2 = this.home;
                HomeViewModel viewModel2 = fragmentHome2.getViewModel();
                eSortBy = ESortBy.DateDesc;
                viewModel2.setSortBy(eSortBy);
            } else if (itemId == R.id.menuMoreSortTitleAsc) {
                FragmentHome fragmentHome3 = this.home;
                HomeViewModel viewModel3 = fragmentHome3.getViewModel();
                eSortBy = ESortBy.TitleAsc;
                viewModel3.setSortBy(eSortBy);
            } else if (itemId == R.id.menuMoreSortTitleDesc) {
                FragmentHome fragmentHome4 = this.home;
                HomeViewModel viewModel4 = fragmentHome4.getViewModel();
                eSortBy = ESortBy.TitleDesc;
                viewModel4.setSortBy(eSortBy);
            }
            return true;
        }
        return true;
    }
}
