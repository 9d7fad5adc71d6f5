// Stands in for minified androidx helpers (R8 name g.i.b.e_2): hands on to databinding-adapters'
// TextViewBindingAdapter and lifecycle's viewModelScope.
package g.i.b;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class e_2 {
    private e_2() {
    }

    public static void R(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void T(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
                         TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
                         InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
