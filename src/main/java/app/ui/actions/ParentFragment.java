package app.ui.actions;

import androidx.fragment.app.Fragment;

// The fragment whose view model a provider makes.
public final class ParentFragment<F extends Fragment> {
    public final F fragment;

    /**
     * The fragment is stored as given, without any check.
     */
    public ParentFragment(F fragment) {
        this.fragment = fragment;
    }
}
