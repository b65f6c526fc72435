/*
 * Keeps typed references to the views of the activity_compass layout, found in a single pass over
 * the view tree. A static table gives each id a slot from 1 to 16. The constructor fills a 17-slot
 * array through mapBindings and casts every slot into a public final field, with the root
 * RelativeLayout in slot 0. The inflate and bind entry points all reach the constructor, and bind
 * rejects a view that lacks this layout's tag. No variables are bound, so rebinding only clears
 * the dirty flag.
 */
package ir.belderia.weatherfarsi.databinding;

import ir.belderia.weatherfarsi.R;

public class ActivityCompassBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because no layouts are included.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put fixes which array slot the constructor reads for that id; changing a number
        // here without changing the matching cast would put the wrong view into the field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imgTitleBack, 2);
        sViewsWithIds.put(R.id.textView6, 3);
        sViewsWithIds.put(R.id.imgTitleName, 4);
        sViewsWithIds.put(R.id.llWeatherTitle, 5);
        sViewsWithIds.put(R.id.txtCompassCityName, 6);
        sViewsWithIds.put(R.id.imgCompassLocation, 7);
        sViewsWithIds.put(R.id.qiblaFrameLayout, 8);
        sViewsWithIds.put(R.id.qiblaLayout, 9);
        sViewsWithIds.put(R.id.frameImage, 10);
        sViewsWithIds.put(R.id.compassImage, 11);
        sViewsWithIds.put(R.id.arrowImage, 12);
        sViewsWithIds.put(R.id.llAcur, 13);
        sViewsWithIds.put(R.id.textView23, 14);
        sViewsWithIds.put(R.id.imageView32, 15);
        sViewsWithIds.put(R.id.textView8, 16);
    }
    // views
    public final android.widget.ImageView arrowImage;
    public final android.widget.ImageView compassImage;
    public final android.widget.ImageView frameImage;
    public final android.widget.ImageView imageView32;
    public final android.widget.ImageView imgCompassLocation;
    public final android.widget.ImageView imgTitleBack;
    public final android.widget.ImageView imgTitleName;
    public final android.widget.LinearLayout llAcur;
    public final android.widget.LinearLayout llWeatherTitle;
    public final android.widget.RelativeLayout mainLayout;
    public final android.widget.FrameLayout qiblaFrameLayout;
    public final android.widget.FrameLayout qiblaLayout;
    public final android.widget.TextView textView23;
    public final android.widget.TextView textView6;
    public final android.widget.TextView textView8;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView txtCompassCityName;

    public ActivityCompassBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Seventeen slots cover the root at 0 and ids 1 to 16; R.id.arrowImage at 12 becomes
        // bindings[12], cast to ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.arrowImage = (android.widget.ImageView) bindings[12];
        this.compassImage = (android.widget.ImageView) bindings[11];
        this.frameImage = (android.widget.ImageView) bindings[10];
        this.imageView32 = (android.widget.ImageView) bindings[15];
        this.imgCompassLocation = (android.widget.ImageView) bindings[7];
        this.imgTitleBack = (android.widget.ImageView) bindings[2];
        this.imgTitleName = (android.widget.ImageView) bindings[4];
        this.llAcur = (android.widget.LinearLayout) bindings[13];
        this.llWeatherTitle = (android.widget.LinearLayout) bindings[5];
        // The root has no entry in the id table; mapBindings places it at slot 0 because it
        // carries the layout tag.
        this.mainLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout tag once mapping is done, leaving setRootTag to attach this binding to
        // the root.
        this.mainLayout.setTag(null);
        this.qiblaFrameLayout = (android.widget.FrameLayout) bindings[8];
        this.qiblaLayout = (android.widget.FrameLayout) bindings[9];
        this.textView23 = (android.widget.TextView) bindings[14];
        this.textView6 = (android.widget.TextView) bindings[3];
        this.textView8 = (android.widget.TextView) bindings[16];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.txtCompassCityName = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Queues the first rebind right away, so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout binds nothing, so there is nothing
                // finer to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while an invalidation is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since the layout declares no variables.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock, so a rebind requested meanwhile sets them again
        // rather than being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityCompassBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCompassBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The returned binding comes from DataBindingUtil for R.layout.activity_compass and is
        // cast to this class.
        return (ActivityCompassBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_compass, root, attachToRoot, bindingComponent);
    }

    public static ActivityCompassBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCompassBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached and lets bind validate the tag before the constructor runs.
        return bind(inflater.inflate(R.layout.activity_compass, null, false), bindingComponent);
    }

    public static ActivityCompassBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCompassBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws, with the actual tag in the message.
        if (!"layout/activity_compass_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCompassBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
