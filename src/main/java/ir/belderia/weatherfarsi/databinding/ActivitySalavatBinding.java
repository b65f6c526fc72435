/*
 * Binds the views of the activity_salavat layout to typed fields, so callers reach them without
 * looking each one up. A static inflate or bind call produces the root view, bind checks the
 * root's layout tag, and the constructor asks the binding library to walk the hierarchy once. That
 * walk fills an array whose slots come from sViewsWithIds, and each field is then cast from its
 * slot. The layout declares no variables or observed fields, so the dirty-flag methods only track
 * whether a rebind is pending, and executeBindings updates no view.
 */
package ir.belderia.weatherfarsi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.belderia.weatherfarsi.R;

public class ActivitySalavatBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is kept for the
     * root, so the eight entries here plus the root give the size 9 used in the constructor.
     * Adding a view means updating both.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtResetSalavat, 1);
        sViewsWithIds.put(R.id.imageView40, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.imgTitleBack, 4);
        sViewsWithIds.put(R.id.textView6, 5);
        sViewsWithIds.put(R.id.imgTitleName, 6);
        sViewsWithIds.put(R.id.glZekr, 7);
        // Example: the view with id txtZekrCount lands in slot 8 and is read back as bindings[8]
        // for the txtZekrCount field.
        sViewsWithIds.put(R.id.txtZekrCount, 8);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout activitySalavat;
    @NonNull
    public final android.widget.RelativeLayout glZekr;
    @NonNull
    public final android.widget.ImageView imageView40;
    @NonNull
    public final android.widget.ImageView imgTitleBack;
    @NonNull
    public final android.widget.ImageView imgTitleName;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView txtResetSalavat;
    @NonNull
    public final android.widget.TextView txtZekrCount;

    public ActivitySalavatBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding listens to, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.activitySalavat = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 holds the root layout. Its layout tag string, which bind compared against, is
        // cleared here before setRootTag stores this binding on the root.
        this.activitySalavat.setTag(null);
        this.glZekr = (android.widget.RelativeLayout) bindings[7];
        this.imageView40 = (android.widget.ImageView) bindings[2];
        this.imgTitleBack = (android.widget.ImageView) bindings[4];
        this.imgTitleName = (android.widget.ImageView) bindings[6];
        this.textView6 = (android.widget.TextView) bindings[5];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        this.txtResetSalavat = (android.widget.TextView) bindings[1];
        this.txtZekrCount = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Comes last, so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings through the library
        // rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // The layout declares no variables, so every variableId is refused with false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so hasPendingBindings returns false
            // afterwards until invalidateAll sets bit 0x1 again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static ActivitySalavatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySalavatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySalavatBinding)android.databinding.DataBindingUtil.<ActivitySalavatBinding>inflate(inflater, ir.belderia.weatherfarsi.R.layout.activity_salavat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySalavatBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySalavatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(ir.belderia.weatherfarsi.R.layout.activity_salavat, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySalavatBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySalavatBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Example: a view tagged "layout/activity_share_0" fails this test, and the exception
        // message shows that tag. Only the root of activity_salavat is accepted.
        if (!"layout/activity_salavat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySalavatBinding(bindingComponent, view);
    }
}
