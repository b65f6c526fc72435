/*
 * Binds the activity_talking_alarm layout to typed, final view fields, including the three
 * buttons, the title EditText, the switches, the day checkboxes and the volume spinner. bind
 * accepts only a root that carries this layout's tag, then constructs the binding. The constructor
 * gets a 54-slot array from mapBindings, which uses the static id table, and casts every slot into
 * a field. No variables or observed fields exist, so the dirty flag only tracks whether an empty
 * rebind is still pending, and executeBindings just clears it.
 */
package ir.belderia.weatherfarsi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import ir.belderia.weatherfarsi.R;

public class ActivityTalkingAlarmBinding extends ViewDataBinding {
    /**
     * Null because no sub-layouts are included, so no nested bindings appear in the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to array slot, built once in the static block; the slot numbers here are the indices
     * the constructor casts from.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root of the layout, always slot 0; the constructor clears its layout tag after mapping.
     */
    @NonNull
    public final RelativeLayout activitySpeackingAlarm;
    @NonNull
    public final Button btnAlarmList;
    @NonNull
    public final Button btnNewAlarm;
    @NonNull
    public final Button btnSaveAlarm;
    @NonNull
    public final CheckBox chbFemale;
    @NonNull
    public final CheckBox chbFri;
    @NonNull
    public final CheckBox chbMale;
    @NonNull
    public final CheckBox chbMon;
    @NonNull
    public final CheckBox chbSat;
    @NonNull
    public final CheckBox chbSun;
    @NonNull
    public final CheckBox chbThr;
    @NonNull
    public final CheckBox chbTue;
    @NonNull
    public final CheckBox chbWed;
    @NonNull
    public final EditText edtTitle;
    @NonNull
    public final ImageView imageView31;
    @NonNull
    public final ImageView imageView312;
    @NonNull
    public final ImageView imageView3121;
    @NonNull
    public final ImageView imgTitleBack;
    @NonNull
    public final ImageView imgTitleName;
    @NonNull
    public final LinearLayout llAlarmLIst;
    @NonNull
    public final LinearLayout llAlarmType;
    @NonNull
    public final LinearLayout llDayRepeat;
    @NonNull
    public final LinearLayout llMenuContainer;
    @NonNull
    public final LinearLayout llSw3;
    @NonNull
    public final LinearLayout llSw4;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final LinearLayout llVolume;
    /**
     * Guarded by synchronized (this): nonzero means a rebind is pending, and invalidateAll only
     * ever stores 1.
     */
    private long mDirtyFlags;
    @NonNull
    public final ScrollView scWatch;
    @NonNull
    public final Spinner spnVolume;
    @NonNull
    public final Switch switchOther;
    @NonNull
    public final Switch switchToDo;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView textView321;
    @NonNull
    public final TextView textView322;
    @NonNull
    public final TextView textView323;
    @NonNull
    public final TextView textView324;
    @NonNull
    public final TextView textView325;
    @NonNull
    public final TextView textView326;
    @NonNull
    public final TextView textView327;
    @NonNull
    public final TextView textView44;
    @NonNull
    public final TextView textView4414;
    @NonNull
    public final TextView textView4415;
    @NonNull
    public final TextView textView45;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView61;
    @NonNull
    public final TextView textView612;
    @NonNull
    public final TextView textView6121;
    @NonNull
    public final TextView textView63;
    @NonNull
    public final TextView textView631;
    @NonNull
    public final TextView textView64;
    @NonNull
    public final TextView textView641;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtTime;

    /**
     * Expects a root inflated from activity_talking_alarm; bind guarantees this by checking the
     * tag before calling here.
     */
    public ActivityTalkingAlarmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields are declared, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        // All bits set until invalidateAll at the end of the constructor replaces them with 1.
        this.mDirtyFlags = -1;
        // 54 is the 53 ids in sViewsWithIds plus the root at slot 0; llAlarmLIst has the highest
        // slot, 53, so the array must be one larger.
        Object[] bindings = mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds);
        this.activitySpeackingAlarm = (RelativeLayout) bindings[0];
        // Removing the layout tag means a later bind call on the same root no longer matches the
        // expected string and throws.
        this.activitySpeackingAlarm.setTag(null);
        // The casts read the slots assigned in the static block, e.g. btnNewAlarm is put at 1 and
        // read from bindings[1] while btnAlarmList uses 2; any index or type mismatch with the
        // layout throws ClassCastException here.
        this.btnAlarmList = (Button) bindings[2];
        this.btnNewAlarm = (Button) bindings[1];
        this.btnSaveAlarm = (Button) bindings[3];
        this.chbFemale = (CheckBox) bindings[31];
        this.chbFri = (CheckBox) bindings[37];
        this.chbMale = (CheckBox) bindings[33];
        this.chbMon = (CheckBox) bindings[45];
        this.chbSat = (CheckBox) bindings[49];
        this.chbSun = (CheckBox) bindings[47];
        this.chbThr = (CheckBox) bindings[39];
        this.chbTue = (CheckBox) bindings[43];
        this.chbWed = (CheckBox) bindings[41];
        this.edtTitle = (EditText) bindings[11];
        this.imageView31 = (ImageView) bindings[20];
        this.imageView312 = (ImageView) bindings[35];
        this.imageView3121 = (ImageView) bindings[29];
        this.imgTitleBack = (ImageView) bindings[5];
        this.imgTitleName = (ImageView) bindings[7];
        this.llAlarmLIst = (LinearLayout) bindings[53];
        this.llAlarmType = (LinearLayout) bindings[18];
        this.llDayRepeat = (LinearLayout) bindings[27];
        this.llMenuContainer = (LinearLayout) bindings[9];
        this.llSw3 = (LinearLayout) bindings[21];
        this.llSw4 = (LinearLayout) bindings[24];
        this.llTime = (LinearLayout) bindings[14];
        this.llTitle = (LinearLayout) bindings[10];
        this.llVolume = (LinearLayout) bindings[50];
        this.scWatch = (ScrollView) bindings[8];
        this.spnVolume = (Spinner) bindings[51];
        this.switchOther = (Switch) bindings[25];
        this.switchToDo = (Switch) bindings[22];
        this.textView32 = (TextView) bindings[32];
        this.textView321 = (TextView) bindings[36];
        this.textView322 = (TextView) bindings[38];
        this.textView323 = (TextView) bindings[40];
        this.textView324 = (TextView) bindings[42];
        this.textView325 = (TextView) bindings[44];
        this.textView326 = (TextView) bindings[46];
        this.textView327 = (TextView) bindings[48];
        this.textView44 = (TextView) bindings[52];
        this.textView4414 = (TextView) bindings[23];
        this.textView4415 = (TextView) bindings[26];
        this.textView45 = (TextView) bindings[30];
        this.textView6 = (TextView) bindings[6];
        this.textView61 = (TextView) bindings[19];
        this.textView612 = (TextView) bindings[34];
        this.textView6121 = (TextView) bindings[28];
        this.textView63 = (TextView) bindings[13];
        this.textView631 = (TextView) bindings[17];
        this.textView64 = (TextView) bindings[12];
        this.textView641 = (TextView) bindings[16];
        this.toolbar = (Toolbar) bindings[4];
        this.txtTime = (TextView) bindings[15];
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Leaves a rebind pending from the start, so hasPendingBindings is true until
        // executeBindings consumes it.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks the base class to schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Runs outside the synchronized block, so the scheduling call does not hold this binding's
        // lock.
        requestRebind();
    }

    /**
     * Traced values: 1 after the constructor or invalidateAll gives true, and 0 after
     * executeBindings gives false.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables exist for this layout's binding, so every id, known or not, returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Never reports a change, because this binding observes no object.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the pending flags without setting anything on a view, since no expression
     * reads them.
     */
    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing under one lock keeps an invalidateAll that arrives right
            // afterwards counted as a new pending rebind.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default binding component held by DataBindingUtil.
     */
    @NonNull
    public static ActivityTalkingAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTalkingAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTalkingAlarmBinding) DataBindingUtil.inflate(inflater, R.layout.activity_talking_alarm, root, attachToRoot, bindingComponent);
    }

    /**
     * Parentless inflation using the default component.
     */
    @NonNull
    public static ActivityTalkingAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTalkingAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root gets no layout params from a
        // container; the result then passes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_talking_alarm, null, false), bindingComponent);
    }

    /**
     * Binds a view tree that already exists, using the default component.
     */
    @NonNull
    public static ActivityTalkingAlarmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTalkingAlarmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this exact tag passes; a null tag or one from a different layout fails equals, and
        // the exception message reports the tag it found.
        if ("layout/activity_talking_alarm_0".equals(view.getTag())) {
            return new ActivityTalkingAlarmBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Insertion order sets slots 1 through 53. A new view needs a fresh slot here, a matching
        // cast in the constructor and a larger size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnNewAlarm, 1);
        sViewsWithIds.put(R.id.btnAlarmList, 2);
        sViewsWithIds.put(R.id.btnSaveAlarm, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.imgTitleBack, 5);
        sViewsWithIds.put(R.id.textView6, 6);
        sViewsWithIds.put(R.id.imgTitleName, 7);
        sViewsWithIds.put(R.id.scWatch, 8);
        sViewsWithIds.put(R.id.llMenuContainer, 9);
        sViewsWithIds.put(R.id.llTitle, 10);
        sViewsWithIds.put(R.id.edtTitle, 11);
        sViewsWithIds.put(R.id.textView64, 12);
        sViewsWithIds.put(R.id.textView63, 13);
        sViewsWithIds.put(R.id.llTime, 14);
        sViewsWithIds.put(R.id.txtTime, 15);
        sViewsWithIds.put(R.id.textView641, 16);
        sViewsWithIds.put(R.id.textView631, 17);
        sViewsWithIds.put(R.id.llAlarmType, 18);
        sViewsWithIds.put(R.id.textView61, 19);
        sViewsWithIds.put(R.id.imageView31, 20);
        sViewsWithIds.put(R.id.llSw3, 21);
        sViewsWithIds.put(R.id.switchToDo, 22);
        sViewsWithIds.put(R.id.textView4414, 23);
        sViewsWithIds.put(R.id.llSw4, 24);
        sViewsWithIds.put(R.id.switchOther, 25);
        sViewsWithIds.put(R.id.textView4415, 26);
        sViewsWithIds.put(R.id.llDayRepeat, 27);
        sViewsWithIds.put(R.id.textView6121, 28);
        sViewsWithIds.put(R.id.imageView3121, 29);
        sViewsWithIds.put(R.id.textView45, 30);
        sViewsWithIds.put(R.id.chbFemale, 31);
        sViewsWithIds.put(R.id.textView32, 32);
        sViewsWithIds.put(R.id.chbMale, 33);
        sViewsWithIds.put(R.id.textView612, 34);
        sViewsWithIds.put(R.id.imageView312, 35);
        sViewsWithIds.put(R.id.textView321, 36);
        sViewsWithIds.put(R.id.chbFri, 37);
        sViewsWithIds.put(R.id.textView322, 38);
        sViewsWithIds.put(R.id.chbThr, 39);
        sViewsWithIds.put(R.id.textView323, 40);
        sViewsWithIds.put(R.id.chbWed, 41);
        sViewsWithIds.put(R.id.textView324, 42);
        sViewsWithIds.put(R.id.chbTue, 43);
        sViewsWithIds.put(R.id.textView325, 44);
        sViewsWithIds.put(R.id.chbMon, 45);
        sViewsWithIds.put(R.id.textView326, 46);
        sViewsWithIds.put(R.id.chbSun, 47);
        sViewsWithIds.put(R.id.textView327, 48);
        sViewsWithIds.put(R.id.chbSat, 49);
        sViewsWithIds.put(R.id.llVolume, 50);
        sViewsWithIds.put(R.id.spnVolume, 51);
        sViewsWithIds.put(R.id.textView44, 52);
        sViewsWithIds.put(R.id.llAlarmLIst, 53);
    }
}
