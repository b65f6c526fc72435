/*
 * Collects the views of the activity_estekhare layout into typed public fields: the toolbar, its
 * title images and text, and one LinearLayout holding two TextViews. A static table assigns ids to
 * slots 1 to 7. The constructor gets an 8-slot array from mapBindings and casts each slot, with
 * the root in slot 0. Construction goes through inflate or bind, and bind checks the layout tag
 * first. Because there are no variables, the dirty-flag methods only track and clear one
 * pending-rebind bit.
 */
package ir.belderia.weatherfarsi.databinding;

import ir.belderia.weatherfarsi.R;

public class ActivityEstekhareBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because nothing is included.
        sIncludes = null;
        // Seven ids take slots 1 to 7, leaving 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imgTitleBack, 2);
        sViewsWithIds.put(R.id.textView6, 3);
        sViewsWithIds.put(R.id.imgTitleName, 4);
        sViewsWithIds.put(R.id.llEstekhare, 5);
        sViewsWithIds.put(R.id.textView68, 6);
        sViewsWithIds.put(R.id.textView69, 7);
    }
    // views
    public final android.widget.RelativeLayout activityEstekhare;
    public final android.widget.ImageView imgTitleBack;
    public final android.widget.ImageView imgTitleName;
    public final android.widget.LinearLayout llEstekhare;
    public final android.widget.TextView textView6;
    public final android.widget.TextView textView68;
    public final android.widget.TextView textView69;
    public final android.support.v7.widget.Toolbar toolbar;

    public ActivityEstekhareBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The size 8 is the highest slot plus one; for example R.id.textView69 at 7 becomes
        // bindings[7].
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.activityEstekhare = (android.widget.RelativeLayout) bindings[0];
        // Clears the checked layout tag before setRootTag stores this binding on the root.
        this.activityEstekhare.setTag(null);
        this.imgTitleBack = (android.widget.ImageView) bindings[2];
        this.imgTitleName = (android.widget.ImageView) bindings[4];
        this.llEstekhare = (android.widget.LinearLayout) bindings[5];
        this.textView6 = (android.widget.TextView) bindings[3];
        this.textView68 = (android.widget.TextView) bindings[6];
        this.textView69 = (android.widget.TextView) bindings[7];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        // Leaves one rebind pending until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // False for every id, since the layout has no variables.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock keeps a concurrent invalidation from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityEstekhareBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEstekhareBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for R.layout.activity_estekhare, and the cast expects
        // this class.
        return (ActivityEstekhareBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_estekhare, root, attachToRoot, bindingComponent);
    }

    public static ActivityEstekhareBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEstekhareBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without attaching, then validates the view through bind.
        return bind(inflater.inflate(R.layout.activity_estekhare, null, false), bindingComponent);
    }

    public static ActivityEstekhareBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEstekhareBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws a RuntimeException that shows the tag found.
        if (!"layout/activity_estekhare_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEstekhareBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
