/*
 * Binds the views of the activity_daily_doa layout, namely a toolbar, title rows and the content
 * ListView, to typed public fields. A static id-to-slot table and mapBindings give a 10-slot
 * array, with the root at slot 0 and id'd views at slots 1 to 9, which the constructor casts into
 * fields. The static inflate and bind methods lead to that constructor, and bind first checks the
 * layout tag. The dirty-flag methods manage an empty rebind cycle, since nothing is data-bound.
 */
package ir.belderia.weatherfarsi.databinding;

import ir.belderia.weatherfarsi.R;

public class ActivityDailyDoaBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, as the layout includes no others.
        sIncludes = null;
        // Slot numbers here must match the indices cast in the constructor; lstContent, for
        // example, sits at 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imgTitleBack, 2);
        sViewsWithIds.put(R.id.textView6, 3);
        sViewsWithIds.put(R.id.txtTitleName, 4);
        sViewsWithIds.put(R.id.llHadisTitle, 5);
        sViewsWithIds.put(R.id.txtHadisTitle, 6);
        sViewsWithIds.put(R.id.llSokhanTitle, 7);
        sViewsWithIds.put(R.id.txtSokhanTitle, 8);
        sViewsWithIds.put(R.id.lstContent, 9);
    }
    // views
    public final android.widget.RelativeLayout activityDailyDoa;
    public final android.widget.ImageView imgTitleBack;
    public final android.widget.LinearLayout llHadisTitle;
    public final android.widget.LinearLayout llSokhanTitle;
    public final android.widget.ListView lstContent;
    public final android.widget.TextView textView6;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView txtHadisTitle;
    public final android.widget.TextView txtSokhanTitle;
    public final android.widget.TextView txtTitleName;

    public ActivityDailyDoaBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root at 0 plus the nine ids in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.activityDailyDoa = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag after mapping; setRootTag then links the binding to the root.
        this.activityDailyDoa.setTag(null);
        this.imgTitleBack = (android.widget.ImageView) bindings[2];
        this.llHadisTitle = (android.widget.LinearLayout) bindings[5];
        this.llSokhanTitle = (android.widget.LinearLayout) bindings[7];
        this.lstContent = (android.widget.ListView) bindings[9];
        this.textView6 = (android.widget.TextView) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.txtHadisTitle = (android.widget.TextView) bindings[6];
        this.txtSokhanTitle = (android.widget.TextView) bindings[8];
        this.txtTitleName = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Sets the flag and requests a rebind, so one pass is pending right after construction.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so no id is accepted.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch matches the zero observed fields passed to super.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset together under the lock; with no expressions nothing further
        // happens.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityDailyDoaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDailyDoaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil for R.layout.activity_daily_doa and casts the binding it
        // returns.
        return (ActivityDailyDoaBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_daily_doa, root, attachToRoot, bindingComponent);
    }

    public static ActivityDailyDoaBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDailyDoaBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, then bind checks its tag.
        return bind(inflater.inflate(R.layout.activity_daily_doa, null, false), bindingComponent);
    }

    public static ActivityDailyDoaBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDailyDoaBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not exactly this layout's tag, a null tag included.
        if (!"layout/activity_daily_doa_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDailyDoaBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
