/*
 * Links the 28 views with ids in the activity_azan layout to public final fields and keeps the
 * root as a private field. The layout has no variables, no observed fields and no included
 * layouts, so the binding logic is only one dirty flag: invalidateAll sets it and executeBindings
 * clears it without writing to any view. Code that holds the binding sets view contents through
 * the fields. The binding is created by the static inflate methods or by bind, which accepts only
 * a view tagged for this layout.
 */
package ir.belderia.weatherfarsi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.belderia.weatherfarsi.R;

public class ActivityAzanBinding extends ViewDataBinding {
    /**
     * With no included layouts, mapBindings finds the views by id alone.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FloatingActionButton fabAzan;
    public final ImageView imageView26;
    public final ImageView imageView27;
    public final ImageView imgAzanType;
    public final LinearLayout linearLayout;
    public final LinearLayout llGhroob;
    public final LinearLayout llMaghrib;
    public final LinearLayout llMidNight;
    public final LinearLayout llSobh;
    public final LinearLayout llToloo;
    public final LinearLayout llZohr;
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    public final RelativeLayout rvlMuteAzan;
    public final TextView textView76;
    public final TextView textView77;
    public final TextView textView78;
    public final TextView textView80;
    public final TextView textView81;
    public final TextView textView83;
    public final TextView txtAzanCity;
    public final TextView txtAzanGhamariDate;
    public final TextView txtAzanMaghrib;
    public final TextView txtAzanPersianDate;
    public final TextView txtAzanSobh;
    public final TextView txtAzanType;
    public final TextView txtAzanZohr;
    public final TextView txtGhoroob;
    public final TextView txtMidnight;
    public final TextView txtToloo;

    static {
        // Each slot number here must match the index the constructor reads for that field. If the
        // two disagree, the cast can fail or a field can get the wrong view.
        sViewsWithIds.put(R.id.txtAzanType, 1);
        sViewsWithIds.put(R.id.imgAzanType, 2);
        sViewsWithIds.put(R.id.txtAzanCity, 3);
        sViewsWithIds.put(R.id.imageView26, 4);
        sViewsWithIds.put(R.id.imageView27, 5);
        sViewsWithIds.put(R.id.txtAzanPersianDate, 6);
        sViewsWithIds.put(R.id.txtAzanGhamariDate, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.llSobh, 9);
        sViewsWithIds.put(R.id.txtAzanSobh, 10);
        sViewsWithIds.put(R.id.textView76, 11);
        sViewsWithIds.put(R.id.llToloo, 12);
        sViewsWithIds.put(R.id.txtToloo, 13);
        sViewsWithIds.put(R.id.textView77, 14);
        sViewsWithIds.put(R.id.llZohr, 15);
        sViewsWithIds.put(R.id.txtAzanZohr, 16);
        sViewsWithIds.put(R.id.textView78, 17);
        sViewsWithIds.put(R.id.llGhroob, 18);
        sViewsWithIds.put(R.id.txtGhoroob, 19);
        sViewsWithIds.put(R.id.textView80, 20);
        sViewsWithIds.put(R.id.llMaghrib, 21);
        sViewsWithIds.put(R.id.txtAzanMaghrib, 22);
        sViewsWithIds.put(R.id.textView81, 23);
        sViewsWithIds.put(R.id.llMidNight, 24);
        sViewsWithIds.put(R.id.txtMidnight, 25);
        sViewsWithIds.put(R.id.textView83, 26);
        sViewsWithIds.put(R.id.fabAzan, 27);
        sViewsWithIds.put(R.id.rvlMuteAzan, 28);
    }

    public ActivityAzanBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // 29 slots: the root plus the 28 id slots, so the size must stay above the highest index
        // used, 28.
        Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.fabAzan = (FloatingActionButton) bindings[27];
        this.imageView26 = (ImageView) bindings[4];
        this.imageView27 = (ImageView) bindings[5];
        this.imgAzanType = (ImageView) bindings[2];
        this.linearLayout = (LinearLayout) bindings[8];
        this.llGhroob = (LinearLayout) bindings[18];
        this.llMaghrib = (LinearLayout) bindings[21];
        this.llMidNight = (LinearLayout) bindings[24];
        this.llSobh = (LinearLayout) bindings[9];
        this.llToloo = (LinearLayout) bindings[12];
        this.llZohr = (LinearLayout) bindings[15];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout-name tag on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        this.rvlMuteAzan = (RelativeLayout) bindings[28];
        this.textView76 = (TextView) bindings[11];
        this.textView77 = (TextView) bindings[14];
        this.textView78 = (TextView) bindings[17];
        this.textView80 = (TextView) bindings[20];
        this.textView81 = (TextView) bindings[23];
        this.textView83 = (TextView) bindings[26];
        this.txtAzanCity = (TextView) bindings[3];
        this.txtAzanGhamariDate = (TextView) bindings[7];
        this.txtAzanMaghrib = (TextView) bindings[22];
        this.txtAzanPersianDate = (TextView) bindings[6];
        this.txtAzanSobh = (TextView) bindings[10];
        this.txtAzanType = (TextView) bindings[1];
        this.txtAzanZohr = (TextView) bindings[16];
        this.txtGhoroob = (TextView) bindings[19];
        this.txtMidnight = (TextView) bindings[25];
        this.txtToloo = (TextView) bindings[13];
        setRootTag(root);
        // The flag starts at -1 and is set here as well, so the first frame runs executeBindings
        // once.
        invalidateAll();
    }

    public void invalidateAll() {
        // 1 is the only flag, and any non-zero value means a rebind is pending.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no nested binding, this flag alone decides whether work is pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every id gets false, because the layout declares no variables for setVariable to store.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // There are no observed fields, so every change notice is ignored and causes no
            // rebind.
            default:
                return false;
        }
    }

    protected void executeBindings() {
        // Clearing the flag under the lock ends the pending state. No view is touched, so text and
        // images set through the fields stay as they were.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityAzanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAzanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The framework inflates the layout and returns the binding it made through bind, so the
        // tag check applies here too.
        return (ActivityAzanBinding) DataBindingUtil.inflate(inflater, R.layout.activity_azan, root, attachToRoot, bindingComponent);
    }

    public static ActivityAzanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAzanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the root is inflated without parent layout params and then checked by
        // bind.
        return bind(inflater.inflate(R.layout.activity_azan, null, false), bindingComponent);
    }

    public static ActivityAzanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAzanBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws a RuntimeException that reports the tag it found.
        if ("layout/activity_azan_0".equals(view.getTag())) {
            return new ActivityAzanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
