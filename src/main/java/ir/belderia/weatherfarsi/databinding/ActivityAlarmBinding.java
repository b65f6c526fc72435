/*
 * Links the views of the activity_alarm layout to public fields, including a nested
 * ContentActivityAlarmBinding for the included content_activity_alarm layout. The binding keeps
 * dirty flags under a lock: invalidateAll sets them, a change reported by the nested binding adds
 * another bit, and executeBindings clears them and runs the nested binding's pending work. The
 * static inflate and bind methods are the ways in; bind accepts only a view whose tag names this
 * layout.
 */
package ir.belderia.weatherfarsi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.belderia.weatherfarsi.R;

public class ActivityAlarmBinding extends ViewDataBinding {
    /**
     * Six slots: the root in slot 0, the included layout in slot 1 and the views found by id in
     * slots 2 to 5.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView imgTitleBack;
    public final ImageView imgTitleName;
    public final ContentActivityAlarmBinding layout;
    /**
     * -1 sets every bit, so a new binding counts as pending until executeBindings first clears the
     * flags.
     */
    private long mDirtyFlags = -1;
    private final CoordinatorLayout mboundView0;
    public final TextView textView6;
    public final Toolbar toolbar;

    static {
        // Slot 0, the root, includes content_activity_alarm, and that included binding is stored
        // in slot 1.
        sIncludes.setIncludes(0, new String[]{"content_activity_alarm"}, new int[]{1}, new int[]{R.layout.content_activity_alarm});
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imgTitleBack, 3);
        sViewsWithIds.put(R.id.textView6, 4);
        sViewsWithIds.put(R.id.imgTitleName, 5);
    }

    public ActivityAlarmBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; index 0 is the included layout, which is
        // what onFieldChange switches on.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgTitleBack = (ImageView) bindings[3];
        this.imgTitleName = (ImageView) bindings[5];
        this.layout = (ContentActivityAlarmBinding) bindings[1];
        // Registers the nested binding so its changes reach onFieldChange as local field 0. This
        // needs layout to be assigned first.
        setContainedBinding(this.layout);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Removes the layout-name tag from the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        this.textView6 = (TextView) bindings[4];
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 2 asks for a full rebind; the value 1 is set only by onChangeLayout.
            this.mDirtyFlags = 2;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the included
        // views.
        this.layout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings also count as pending while only the nested binding has work, for example after
        // its own invalidateAll.
        if (this.layout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayout((ContentActivityAlarmBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayout(ContentActivityAlarmBinding Layout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Marks the change and returns true, which makes the framework schedule a
                    // rebind.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and reset together under the lock, so a flag that is set while
            // bindings run stays for the next pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.layout);
    }

    public static ActivityAlarmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlarmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAlarmBinding) DataBindingUtil.inflate(inflater, R.layout.activity_alarm, root, attachToRoot, bindingComponent);
    }

    public static ActivityAlarmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlarmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_alarm, null, false), bindingComponent);
    }

    public static ActivityAlarmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlarmBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null tag, fails the check, and the exception
        // message shows the tag it found.
        if ("layout/activity_alarm_0".equals(view.getTag())) {
            return new ActivityAlarmBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
