// Stand-in for androidx.databinding.ViewDataBinding (data binding runtime, not on Maven Central).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the generated binding classes. The binding class of a layout is found the way the
 * generated mapper names it: layout "activity_foo" in package P is P.databinding.ActivityFooBindingImpl.
 * Views go into the bindings array by their "binding_N" tag, the root into slot 0, and views without
 * an expression by the id map each binding class passes to mapBindings.
 */
public abstract class ViewDataBinding {

    private static final Map<View, ViewDataBinding> BOUND = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final LiveDataListener[] mLocalFieldObservers;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mInRegistration;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            mPendingRebind = false;
            executePendingBindings();
        }
    };

    /**
     * The bindingComponent argument is dropped here, while the library keeps it on the binding.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new LiveDataListener[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules the bindings to run on the main thread (once, however often it is asked). */
    protected void requestRebind() {
        // Unlike the library, this posts even when the lifecycle owner is not yet started, and it
        // always uses a main-thread Handler instead of a Choreographer frame callback.
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        MAIN.post(mRebindRunnable);
    }

    /** No property-change callbacks can be registered on these bindings, so there is no one to tell. */
    public void notifyPropertyChanged(int fieldId) {
    }

    protected void setRootTag(View view) {
        // The binding goes into a weak map instead of the view's tag, where the library puts it,
        // so getTag on the root still returns the layout's own tag.
        BOUND.put(view, this);
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        for (LiveDataListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.observe();
            }
        }
    }

    /** Observes the LiveData in local field slot localFieldId; a change calls onFieldChange. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        LiveDataListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null && listener.target == observable) {
            return false;
        }
        if (listener != null) {
            listener.unregister();
            mLocalFieldObservers[localFieldId] = null;
        }
        if (observable == null) {
            return true;
        }
        listener = new LiveDataListener(localFieldId, observable);
        mLocalFieldObservers[localFieldId] = listener;
        listener.observe();
        return true;
    }

    private final class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> target;

        LiveDataListener(int localFieldId, LiveData<?> target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @SuppressWarnings("unchecked")
        void observe() {
            target.removeObserver((Observer) this);
            if (mLifecycleOwner != null) {
                mInRegistration = true;
                try {
                    ((LiveData<Object>) target).observe(mLifecycleOwner, this);
                } finally {
                    mInRegistration = false;
                }
            }
        }

        @SuppressWarnings("unchecked")
        void unregister() {
            target.removeObserver((Observer) this);
        }

        @Override
        public void onChanged(Object value) {
            if (!mInRegistration && onFieldChange(localFieldId, target, 0)) {
                requestRebind();
            }
        }
    }

    protected static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /** Creates the binding class of the layout for an inflated view (or returns the one it has). */
    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View root, int layoutId) {
        ViewDataBinding existing = BOUND.get(root);
        if (existing != null) {
            return (T) existing;
        }
        android.content.res.Resources res = root.getResources();
        String name = res.getResourceEntryName(layoutId);
        StringBuilder className = new StringBuilder(res.getResourcePackageName(layoutId)).append(".databinding.");
        for (String part : name.split("_")) {
            if (!part.isEmpty()) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        className.append("BindingImpl");
        try {
            Class<?> impl = Class.forName(className.toString());
            Constructor<?> ctor = impl.getConstructor(DataBindingComponent.class, View.class);
            return (T) ctor.newInstance((DataBindingComponent) bindingComponent, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no binding class for layout " + name, e);
        }
    }

    /** Fills the bindings array: tag "binding_N" goes to slot N, the root to slot 0, ids by viewsWithIds. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // The root always takes slot 0 and includes is ignored, while the library reads the root's
        // slot from its layout tag and binds included layouts.
        bindings[0] = root;
        mapViews(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /** Included layouts of a binding; none of the app's layouts include one. */
    protected static class IncludedLayouts {
    }
}
