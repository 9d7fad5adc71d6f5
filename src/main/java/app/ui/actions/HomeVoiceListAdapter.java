/*
 * VoiceListAdapter for the home list that passes the view model and player controller to its
 * parent and keeps the HomeAdapterFactory it was created with.
 */
package app.ui.actions;

import app.home.viewcontrol.HomeViewModel;
import app.home.viewcontrol.VoiceListAdapter;
import app.player.PlayerController;
import info.dodata.voicerecorder.ui.HomeAdapterFactory;

public final class HomeVoiceListAdapter extends VoiceListAdapter {
    public final HomeAdapterFactory listener;

    public HomeVoiceListAdapter(HomeAdapterFactory homeAdapterFactory, HomeViewModel homeViewModel, PlayerController playerController) {
        super(homeViewModel, playerController);
        this.listener = homeAdapterFactory;
    }
}
