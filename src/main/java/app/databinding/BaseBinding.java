package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// What every generated binding also has: none of these layouts declares a variable to set by id.
public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
