/*
 * Gives typed access to the views of the activity_widget_setting layout, including a toolbar, four
 * checkboxes and a floating action button. The inflate and bind factories create the binding. Its
 * constructor lets mapBindings sort the view tree into a 32-slot array keyed by sViewsWithIds,
 * then casts each slot into a final field. The only mutable state is a dirty-flag long, held under
 * the instance lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package ir.belderia.weatherfarsi.databinding;

import android.databinding.ViewDataBinding;

public class ActivityWidgetSettingBinding extends ViewDataBinding {
	
    /**
     * Null because the layout includes no other layouts, so no child bindings are created.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to array slot, for every view that gets a field here apart from the root; the
     * ids take slots 1 through 31.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.toolbar, 1);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.imgTitleBack, 2);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.textView6, 3);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.imgTitleName, 4);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.llWidgwtBackGround, 5);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.imgCalendarCircle, 6);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.txtPersianDate, 7);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.txtQamariDate, 8);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.txtMonasebat, 9);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.imgTickCircle, 10);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.txtWidgetDevider, 11);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.txtHadis, 12);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.textView48, 13);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.imageView39, 14);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.chbPlan1, 15);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.textView51, 16);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.textView50, 17);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.textView49, 18);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.chbPlan2, 19);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.textView52, 20);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.textView53, 21);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.textView54, 22);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.chbPlan3, 23);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.textView55, 24);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.textView56, 25);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.textView57, 26);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.chbPlan4, 27);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.textView58, 28);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.textView59, 29);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.textView60, 30);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.fabSetWidget, 31);
    }
    // views
    public final android.widget.RelativeLayout activityWidgetSetting;
    public final android.widget.CheckBox chbPlan1;
    public final android.widget.CheckBox chbPlan2;
    public final android.widget.CheckBox chbPlan3;
    public final android.widget.CheckBox chbPlan4;
    public final android.support.design.widget.FloatingActionButton fabSetWidget;
    public final android.widget.ImageView imageView39;
    public final android.widget.ImageView imgCalendarCircle;
    public final android.widget.ImageView imgTickCircle;
    public final android.widget.ImageView imgTitleBack;
    /**
     * An ImageView here, so code that treats this field as text will not compile against this
     * binding.
     */
    public final android.widget.ImageView imgTitleName;
    public final android.widget.LinearLayout llWidgwtBackGround;
    public final android.widget.TextView textView48;
    public final android.widget.TextView textView49;
    public final android.widget.TextView textView50;
    public final android.widget.TextView textView51;
    public final android.widget.TextView textView52;
    public final android.widget.TextView textView53;
    public final android.widget.TextView textView54;
    public final android.widget.TextView textView55;
    public final android.widget.TextView textView56;
    public final android.widget.TextView textView57;
    public final android.widget.TextView textView58;
    public final android.widget.TextView textView59;
    public final android.widget.TextView textView6;
    public final android.widget.TextView textView60;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView txtHadis;
    public final android.widget.TextView txtMonasebat;
    public final android.widget.TextView txtPersianDate;
    public final android.widget.TextView txtQamariDate;
    public final android.widget.TextView txtWidgetDevider;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true from the moment the object
     * exists; it is only touched under this object's lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * The view must be the root of activity_widget_setting; super receives 0 because no observable
     * fields are tracked.
     */
    public ActivityWidgetSettingBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The 32 slots are the 31 ids plus the root at 0. An id that is absent from the view tree
        // leaves a null slot, which then yields a null field.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        // Every cast below depends on the layout declaring the same view class at that id; a
        // mismatch throws a ClassCastException while the binding is being constructed.
        this.activityWidgetSetting = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout marker tag from the root view, so a later bind on this view fails the
        // tag check.
        this.activityWidgetSetting.setTag(null);
        this.chbPlan1 = (android.widget.CheckBox) bindings[15];
        this.chbPlan2 = (android.widget.CheckBox) bindings[19];
        this.chbPlan3 = (android.widget.CheckBox) bindings[23];
        this.chbPlan4 = (android.widget.CheckBox) bindings[27];
        this.fabSetWidget = (android.support.design.widget.FloatingActionButton) bindings[31];
        this.imageView39 = (android.widget.ImageView) bindings[14];
        this.imgCalendarCircle = (android.widget.ImageView) bindings[6];
        this.imgTickCircle = (android.widget.ImageView) bindings[10];
        this.imgTitleBack = (android.widget.ImageView) bindings[2];
        this.imgTitleName = (android.widget.ImageView) bindings[4];
        this.llWidgwtBackGround = (android.widget.LinearLayout) bindings[5];
        this.textView48 = (android.widget.TextView) bindings[13];
        this.textView49 = (android.widget.TextView) bindings[18];
        this.textView50 = (android.widget.TextView) bindings[17];
        this.textView51 = (android.widget.TextView) bindings[16];
        this.textView52 = (android.widget.TextView) bindings[20];
        this.textView53 = (android.widget.TextView) bindings[21];
        this.textView54 = (android.widget.TextView) bindings[22];
        this.textView55 = (android.widget.TextView) bindings[24];
        this.textView56 = (android.widget.TextView) bindings[25];
        this.textView57 = (android.widget.TextView) bindings[26];
        this.textView58 = (android.widget.TextView) bindings[28];
        this.textView59 = (android.widget.TextView) bindings[29];
        this.textView6 = (android.widget.TextView) bindings[3];
        this.textView60 = (android.widget.TextView) bindings[30];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.txtHadis = (android.widget.TextView) bindings[12];
        this.txtMonasebat = (android.widget.TextView) bindings[9];
        this.txtPersianDate = (android.widget.TextView) bindings[7];
        this.txtQamariDate = (android.widget.TextView) bindings[8];
        this.txtWidgetDevider = (android.widget.TextView) bindings[11];
        // Attaches this binding to the root so the library can map the view back to it.
        setRootTag(root);
        // Marks the binding dirty and queues its first executeBindings pass.
        invalidateAll();
    }

    /**
     * Called when the queued rebind runs. It swaps the flags to zero under the lock and has no
     * view updates to perform, which leaves hasPendingBindings false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Resets the flags to exactly 0x1 rather than OR-ing in a bit, then requests a rebind outside
     * the synchronized block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The flags are read under the same lock that guards the writes, so the answer reflects the
     * latest invalidateAll or executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any variableId falls through the empty switch and returns false, meaning the id is not
     * handled by this binding.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        return false;
    }

    /**
     * Always reports no change, because this binding observes no fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Fills in the library's default DataBindingComponent and keeps the caller's parent and attach
     * choice.
     */
    public static ActivityWidgetSettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The library inflates activity_widget_setting into root and creates the binding itself; the
     * result is cast to this type.
     */
    public static ActivityWidgetSettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityWidgetSettingBinding)android.databinding.DataBindingUtil.<ActivityWidgetSettingBinding>inflate(inflater, ir.belderia.weatherfarsi.R.layout.activity_widget_setting, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless variant that also uses the default component.
     */
    public static ActivityWidgetSettingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, so the root's layout parameters are not applied
     * against a container; bind then validates the root tag.
     */
    public static ActivityWidgetSettingBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(ir.belderia.weatherfarsi.R.layout.activity_widget_setting, null, false), bindingComponent);
    }
    public static ActivityWidgetSettingBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals this layout's root tag string. Any other tag, null
     * included, throws a RuntimeException that names the tag it found.
     */
    public static ActivityWidgetSettingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_widget_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWidgetSettingBinding(bindingComponent, view);
    }
}
