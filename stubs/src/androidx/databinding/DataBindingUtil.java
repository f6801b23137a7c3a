// Stand-in for androidx.databinding.DataBindingUtil (data binding runtime, not on Maven Central).
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    /**
     * Always null in this stub, which has no setDefaultComponent to change it, unlike the library,
     * where that setter replaces the default.
     */
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    /** Sets the activity's content to the layout and binds the inflated views. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View root = content.getChildAt(content.getChildCount() - 1);
        return ViewDataBinding.bind(sDefaultComponent, root, layoutId);
    }
}
