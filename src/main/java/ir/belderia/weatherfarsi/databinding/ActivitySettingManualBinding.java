/*
 * Binds the views of activity_setting_manual to typed fields: mostly Switch toggles and
 * LinearLayout rows, plus a toolbar header. A static inflate or bind call yields the root, and
 * bind rejects any root whose tag is not this layout's. The constructor runs mapBindings once to
 * fill a 27-slot array, then casts each slot into its field. No variables or observable fields
 * exist, so the dirty-flag methods only record whether a rebind is pending, and executeBindings
 * changes no view.
 */
package ir.belderia.weatherfarsi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.belderia.weatherfarsi.R;

public class ActivitySettingManualBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts needing their own binding object.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry maps a view id to a slot in the array built by mapBindings. Slot 0 is the root,
     * and the 26 entries here plus the root make the count 27 passed in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imgTitleBack, 2);
        sViewsWithIds.put(R.id.textView6, 3);
        sViewsWithIds.put(R.id.imgTitleName, 4);
        // Slot numbers follow the order of these put calls, not the order of the fields below. For
        // example, swDateNotification takes slot 5 and is read as bindings[5].
        sViewsWithIds.put(R.id.swDateNotification, 5);
        sViewsWithIds.put(R.id.textView734, 6);
        sViewsWithIds.put(R.id.swTextNotification, 7);
        sViewsWithIds.put(R.id.textView73, 8);
        sViewsWithIds.put(R.id.textView74, 9);
        sViewsWithIds.put(R.id.imageView37, 10);
        sViewsWithIds.put(R.id.swPreAzanSobh, 11);
        sViewsWithIds.put(R.id.swAzanSobh, 12);
        sViewsWithIds.put(R.id.llPreSobhTime, 13);
        sViewsWithIds.put(R.id.llMoazzenSobh, 14);
        sViewsWithIds.put(R.id.swToloo, 15);
        sViewsWithIds.put(R.id.llTolooTime, 16);
        sViewsWithIds.put(R.id.swPreAzanZohr, 17);
        sViewsWithIds.put(R.id.swAzanZohr, 18);
        sViewsWithIds.put(R.id.llPreZohrTime, 19);
        sViewsWithIds.put(R.id.llMoazzenZohr, 20);
        sViewsWithIds.put(R.id.swPreAzanMaghreb, 21);
        sViewsWithIds.put(R.id.swAzanMaghreb, 22);
        sViewsWithIds.put(R.id.llPreMaghrebTime, 23);
        sViewsWithIds.put(R.id.llMoazzenMaghreb, 24);
        sViewsWithIds.put(R.id.swNimeShab, 25);
        // The highest slot is 26 (llNimeShabTime), so the array size stays one above it at 27. A
        // view added as slot 27 would need the size raised to 28.
        sViewsWithIds.put(R.id.llNimeShabTime, 26);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout activitySettingManual;
    @NonNull
    public final android.widget.ImageView imageView37;
    @NonNull
    public final android.widget.ImageView imgTitleBack;
    @NonNull
    public final android.widget.ImageView imgTitleName;
    @NonNull
    public final android.widget.LinearLayout llMoazzenMaghreb;
    @NonNull
    public final android.widget.LinearLayout llMoazzenSobh;
    @NonNull
    public final android.widget.LinearLayout llMoazzenZohr;
    @NonNull
    public final android.widget.LinearLayout llNimeShabTime;
    @NonNull
    public final android.widget.LinearLayout llPreMaghrebTime;
    @NonNull
    public final android.widget.LinearLayout llPreSobhTime;
    @NonNull
    public final android.widget.LinearLayout llPreZohrTime;
    @NonNull
    public final android.widget.LinearLayout llTolooTime;
    @NonNull
    public final android.widget.Switch swAzanMaghreb;
    @NonNull
    public final android.widget.Switch swAzanSobh;
    @NonNull
    public final android.widget.Switch swAzanZohr;
    @NonNull
    public final android.widget.Switch swDateNotification;
    @NonNull
    public final android.widget.Switch swNimeShab;
    @NonNull
    public final android.widget.Switch swPreAzanMaghreb;
    @NonNull
    public final android.widget.Switch swPreAzanSobh;
    @NonNull
    public final android.widget.Switch swPreAzanZohr;
    @NonNull
    public final android.widget.Switch swTextNotification;
    @NonNull
    public final android.widget.Switch swToloo;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView73;
    @NonNull
    public final android.widget.TextView textView734;
    @NonNull
    public final android.widget.TextView textView74;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    public ActivitySettingManualBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are registered, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Each field's slot must match sViewsWithIds exactly. A mismatch casts the wrong view and
        // fails with ClassCastException when the types differ, for example reading slot 25, a
        // Switch, into a LinearLayout field.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.activitySettingManual = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag string after mapping; setRootTag then stores this binding
        // object on the root.
        this.activitySettingManual.setTag(null);
        this.imageView37 = (android.widget.ImageView) bindings[10];
        this.imgTitleBack = (android.widget.ImageView) bindings[2];
        this.imgTitleName = (android.widget.ImageView) bindings[4];
        this.llMoazzenMaghreb = (android.widget.LinearLayout) bindings[24];
        this.llMoazzenSobh = (android.widget.LinearLayout) bindings[14];
        this.llMoazzenZohr = (android.widget.LinearLayout) bindings[20];
        this.llNimeShabTime = (android.widget.LinearLayout) bindings[26];
        this.llPreMaghrebTime = (android.widget.LinearLayout) bindings[23];
        this.llPreSobhTime = (android.widget.LinearLayout) bindings[13];
        this.llPreZohrTime = (android.widget.LinearLayout) bindings[19];
        this.llTolooTime = (android.widget.LinearLayout) bindings[16];
        this.swAzanMaghreb = (android.widget.Switch) bindings[22];
        this.swAzanSobh = (android.widget.Switch) bindings[12];
        this.swAzanZohr = (android.widget.Switch) bindings[18];
        this.swDateNotification = (android.widget.Switch) bindings[5];
        this.swNimeShab = (android.widget.Switch) bindings[25];
        this.swPreAzanMaghreb = (android.widget.Switch) bindings[21];
        this.swPreAzanSobh = (android.widget.Switch) bindings[11];
        this.swPreAzanZohr = (android.widget.Switch) bindings[17];
        this.swTextNotification = (android.widget.Switch) bindings[7];
        this.swToloo = (android.widget.Switch) bindings[15];
        this.textView6 = (android.widget.TextView) bindings[3];
        this.textView73 = (android.widget.TextView) bindings[8];
        this.textView734 = (android.widget.TextView) bindings[6];
        this.textView74 = (android.widget.TextView) bindings[9];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        // Runs as the last step, after every final field is set, so a rebind never meets an
        // unassigned field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the all-ones starting value with the single flag 0x1, the only bit this
                // class defines.
                mDirtyFlags = 0x1L;
        }
        // Sits outside the synchronized block, so the lock is not held while the library schedules
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // No variables exist in this layout, so any variableId, known or not, gets false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the same lock as invalidateAll. A concurrent
            // invalidateAll is therefore either seen here or leaves its flag set for the next
            // pass.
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
    public static ActivitySettingManualBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingManualBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching only when attachToRoot is true,
        // and returns this binding type for it.
        return (ActivitySettingManualBinding)android.databinding.DataBindingUtil.<ActivitySettingManualBinding>inflate(inflater, ir.belderia.weatherfarsi.R.layout.activity_setting_manual, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingManualBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingManualBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is passed, so the view comes back detached; bind then validates its tag and
        // builds the binding.
        return bind(inflater.inflate(ir.belderia.weatherfarsi.R.layout.activity_setting_manual, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingManualBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingManualBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_setting_manual carries this exact tag. Any other view,
        // including one with a null tag, ends in a RuntimeException naming the tag found.
        if (!"layout/activity_setting_manual_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingManualBinding(bindingComponent, view);
    }
}
