/*
 * Abstract base for layouts with an app bar and a toolbar: subclasses such as AppBarBinding pass
 * both views in, and only the toolbar is kept as a public field for callers to set up.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarBaseBinding extends BaseBinding {

    public ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public final Toolbar toolbar;
}
