/*
 * Binds the views of the content_activity_alarm layout to typed fields, among them a name field, a
 * repeat checkbox and seven day checkboxes. A static inflate or bind call builds the binding, and
 * the constructor maps the tree into an 18-slot array through sViewsWithIds before copying the
 * slots into fields. A dirty-flag long under the instance lock connects invalidateAll,
 * executeBindings and hasPendingBindings; nothing else changes after construction.
 */
package ir.belderia.weatherfarsi.databinding;

import android.databinding.ViewDataBinding;

public class ContentActivityAlarmBinding extends ViewDataBinding {
	
    /**
     * No included layouts, so mapBindings is given null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to slot index for 17 views; slot 0 is kept for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.txtAlarmTimeNow, 1);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.txtAlarmUntilNext, 2);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.scrollView, 3);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.llAlarmRoot, 4);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.llNewAlarmDialog, 5);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.edtAlarmName, 6);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.chbAlarmRepeat, 7);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.llAlarmRepeatDays, 8);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.chbDay0, 9);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.chbDay1, 10);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.chbDay2, 11);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.chbDay3, 12);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.chbDay4, 13);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.chbDay5, 14);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.chbDay6, 15);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.btnAlarmOk, 16);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.floatingActionButton, 17);
    }
    // views
    public final android.widget.Button btnAlarmOk;
    public final android.widget.CheckBox chbAlarmRepeat;
    public final android.widget.CheckBox chbDay0;
    public final android.widget.CheckBox chbDay1;
    public final android.widget.CheckBox chbDay2;
    public final android.widget.CheckBox chbDay3;
    public final android.widget.CheckBox chbDay4;
    public final android.widget.CheckBox chbDay5;
    public final android.widget.CheckBox chbDay6;
    public final android.widget.EditText edtAlarmName;
    public final android.support.design.widget.FloatingActionButton floatingActionButton;
    /**
     * Root RelativeLayout from slot 0, which has no entry in sViewsWithIds.
     */
    public final android.widget.RelativeLayout layout;
    public final android.widget.LinearLayout llAlarmRepeatDays;
    public final android.widget.LinearLayout llAlarmRoot;
    public final android.widget.LinearLayout llNewAlarmDialog;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView txtAlarmTimeNow;
    public final android.widget.TextView txtAlarmUntilNext;

    /**
     * All bits set at creation, so work is pending before the first rebind; the field is guarded
     * by the instance lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root view must come from content_activity_alarm; the 0 given to super means no
     * observable fields.
     */
    public ContentActivityAlarmBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 18 slots: 17 ids plus the root. A slot stays null if its id is not found, and so does
        // the matching field.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // Each cast must agree with the view class in the layout, or the constructor throws a
        // ClassCastException.
        this.btnAlarmOk = (android.widget.Button) bindings[16];
        this.chbAlarmRepeat = (android.widget.CheckBox) bindings[7];
        this.chbDay0 = (android.widget.CheckBox) bindings[9];
        this.chbDay1 = (android.widget.CheckBox) bindings[10];
        this.chbDay2 = (android.widget.CheckBox) bindings[11];
        this.chbDay3 = (android.widget.CheckBox) bindings[12];
        this.chbDay4 = (android.widget.CheckBox) bindings[13];
        this.chbDay5 = (android.widget.CheckBox) bindings[14];
        this.chbDay6 = (android.widget.CheckBox) bindings[15];
        this.edtAlarmName = (android.widget.EditText) bindings[6];
        this.floatingActionButton = (android.support.design.widget.FloatingActionButton) bindings[17];
        this.layout = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's layout marker tag; after this, bind on the same view throws.
        this.layout.setTag(null);
        this.llAlarmRepeatDays = (android.widget.LinearLayout) bindings[8];
        this.llAlarmRoot = (android.widget.LinearLayout) bindings[4];
        this.llNewAlarmDialog = (android.widget.LinearLayout) bindings[5];
        this.scrollView = (android.widget.ScrollView) bindings[3];
        this.txtAlarmTimeNow = (android.widget.TextView) bindings[1];
        this.txtAlarmUntilNext = (android.widget.TextView) bindings[2];
        // Stores this binding on the root so the library can retrieve it from the view.
        setRootTag(root);
        // Sets the single dirty bit and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Clears the flags under the lock when the scheduled rebind runs; no view is updated, so the
     * only result is that pending work is cleared.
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
     * Replaces the flags with 0x1 and requests a rebind after leaving the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nonzero flags mean a rebind is still due.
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
     * The empty switch makes every variableId return false, meaning unhandled.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        return false;
    }

    /**
     * No observed fields exist, so the answer is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Supplies the default component and keeps the caller's parent and attach setting.
     */
    public static ContentActivityAlarmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil performs the inflation and creates the binding; the cast fixes its type.
     */
    public static ContentActivityAlarmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ContentActivityAlarmBinding)android.databinding.DataBindingUtil.<ContentActivityAlarmBinding>inflate(inflater, ir.belderia.weatherfarsi.R.layout.content_activity_alarm, root, attachToRoot, bindingComponent);
    }
    public static ContentActivityAlarmBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then passes the result through bind for the tag check.
     */
    public static ContentActivityAlarmBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(ir.belderia.weatherfarsi.R.layout.content_activity_alarm, null, false), bindingComponent);
    }
    public static ContentActivityAlarmBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws unless the view carries this layout's root tag; a null tag throws as well, with
     * "null" in the message.
     */
    public static ContentActivityAlarmBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/content_activity_alarm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentActivityAlarmBinding(bindingComponent, view);
    }
}
