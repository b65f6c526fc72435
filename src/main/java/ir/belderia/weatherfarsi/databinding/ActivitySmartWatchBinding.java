/*
 * Binds the activity_smart_watch layout to typed, final view fields, so callers reach each widget
 * without calling findViewById. An instance is created through inflate or bind, which check the
 * root's layout tag and then run the constructor. The constructor lets mapBindings fill a 52-slot
 * array from the static id-to-slot table, then casts each slot into its field. The binding accepts
 * no variables and watches nothing, so invalidateAll, hasPendingBindings and executeBindings only
 * set and clear one dirty bit and never write to a view.
 */
package ir.belderia.weatherfarsi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import ir.belderia.weatherfarsi.R;

public class ActivitySmartWatchBinding extends ViewDataBinding {
    /**
     * Null because there are no included sub-layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the static block fills it once, and
     * every instance shares it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view of the layout, always held in slot 0 of the bindings array, so it needs no entry
     * in sViewsWithIds.
     */
    @NonNull
    public final RelativeLayout activitySmartWatch;
    @NonNull
    public final CheckBox chbFemale;
    @NonNull
    public final CheckBox chbFri;
    @NonNull
    public final CheckBox chbFullHour;
    @NonNull
    public final CheckBox chbHalfHour;
    @NonNull
    public final CheckBox chbMale;
    @NonNull
    public final CheckBox chbMon;
    @NonNull
    public final CheckBox chbSat;
    @NonNull
    public final CheckBox chbSun;
    @NonNull
    public final CheckBox chbTenMinute;
    @NonNull
    public final CheckBox chbThr;
    @NonNull
    public final CheckBox chbTue;
    @NonNull
    public final CheckBox chbWed;
    @NonNull
    public final FloatingActionButton fabPlay;
    @NonNull
    public final GridLayout glHeader;
    @NonNull
    public final ImageView imageView31;
    @NonNull
    public final ImageView imageView311;
    @NonNull
    public final ImageView imageView312;
    @NonNull
    public final ImageView imgTitleBack;
    @NonNull
    public final ImageView imgTitleName;
    @NonNull
    public final LinearLayout llDayRepeat;
    @NonNull
    public final LinearLayout llLimit;
    @NonNull
    public final LinearLayout llPeriodInHour;
    @NonNull
    public final LinearLayout llShake;
    @NonNull
    public final LinearLayout llVolume;
    /**
     * Pending-rebind bits, read and written only inside synchronized (this); nonzero means a
     * rebind is due, and after construction only the value 1 is ever set.
     */
    private long mDirtyFlags;
    @NonNull
    public final ScrollView scWatch;
    @NonNull
    public final Spinner spnVolume;
    @NonNull
    public final Switch switchShake;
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
    public final TextView textView441;
    @NonNull
    public final TextView textView46;
    @NonNull
    public final TextView textView47;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView61;
    @NonNull
    public final TextView textView611;
    @NonNull
    public final TextView textView612;
    @NonNull
    public final TextView textView62;
    @NonNull
    public final TextView textView65;
    @NonNull
    public final TextView textView66;
    @NonNull
    public final TextView textView67;
    @NonNull
    public final TextView textView70;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtFrom;
    @NonNull
    public final TextView txtTill;
    @NonNull
    public final TextView txtTime;

    /**
     * Builds the binding over a root that is already inflated; bind reaches it only after the tag
     * check, so the view tree is expected to come from activity_smart_watch.
     */
    public ActivitySmartWatchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero is the count of observable local fields, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0);
        // Starts with every bit set; the invalidateAll call at the end of the constructor narrows
        // this to 1.
        this.mDirtyFlags = -1;
        // Walks the view tree once and puts each view whose id is in sViewsWithIds into its slot;
        // 52 is the 51 mapped ids plus the root at slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds);
        this.activitySmartWatch = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind matched on, so calling bind again on this same root
        // fails the tag check and throws.
        this.activitySmartWatch.setTag(null);
        // Each cast index must equal the slot the static block gives the same id, e.g. chbFemale
        // is put at 9 and read from bindings[9]; a mismatched index, or a view of another type in
        // the layout, throws ClassCastException here.
        this.chbFemale = (CheckBox) bindings[9];
        this.chbFri = (CheckBox) bindings[32];
        this.chbFullHour = (CheckBox) bindings[16];
        this.chbHalfHour = (CheckBox) bindings[18];
        this.chbMale = (CheckBox) bindings[8];
        this.chbMon = (CheckBox) bindings[40];
        this.chbSat = (CheckBox) bindings[44];
        this.chbSun = (CheckBox) bindings[42];
        this.chbTenMinute = (CheckBox) bindings[20];
        this.chbThr = (CheckBox) bindings[34];
        this.chbTue = (CheckBox) bindings[38];
        this.chbWed = (CheckBox) bindings[36];
        this.fabPlay = (FloatingActionButton) bindings[51];
        this.glHeader = (GridLayout) bindings[5];
        this.imageView31 = (ImageView) bindings[14];
        this.imageView311 = (ImageView) bindings[23];
        this.imageView312 = (ImageView) bindings[30];
        this.imgTitleBack = (ImageView) bindings[2];
        this.imgTitleName = (ImageView) bindings[4];
        this.llDayRepeat = (LinearLayout) bindings[28];
        this.llLimit = (LinearLayout) bindings[21];
        this.llPeriodInHour = (LinearLayout) bindings[12];
        this.llShake = (LinearLayout) bindings[48];
        this.llVolume = (LinearLayout) bindings[45];
        this.scWatch = (ScrollView) bindings[11];
        this.spnVolume = (Spinner) bindings[46];
        this.switchShake = (Switch) bindings[49];
        this.textView321 = (TextView) bindings[31];
        this.textView322 = (TextView) bindings[33];
        this.textView323 = (TextView) bindings[35];
        this.textView324 = (TextView) bindings[37];
        this.textView325 = (TextView) bindings[39];
        this.textView326 = (TextView) bindings[41];
        this.textView327 = (TextView) bindings[43];
        this.textView44 = (TextView) bindings[47];
        this.textView441 = (TextView) bindings[50];
        this.textView46 = (TextView) bindings[7];
        this.textView47 = (TextView) bindings[6];
        this.textView6 = (TextView) bindings[3];
        this.textView61 = (TextView) bindings[13];
        this.textView611 = (TextView) bindings[22];
        this.textView612 = (TextView) bindings[29];
        this.textView62 = (TextView) bindings[15];
        this.textView65 = (TextView) bindings[17];
        this.textView66 = (TextView) bindings[19];
        this.textView67 = (TextView) bindings[27];
        this.textView70 = (TextView) bindings[25];
        this.toolbar = (Toolbar) bindings[1];
        this.txtFrom = (TextView) bindings[26];
        this.txtTill = (TextView) bindings[24];
        this.txtTime = (TextView) bindings[10];
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves a new binding with a rebind pending, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Marks the whole binding dirty and asks the base class to schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called after the monitor is released, so the scheduling work does not run while this
        // binding's lock is held.
        requestRebind();
    }

    /**
     * Returns true right after construction or invalidateAll, when the flags are 1, and false once
     * executeBindings has reset them to 0.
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
     * This binding declares no variable, so every id is refused and the caller gets false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Always false, because this binding never registers an observable object to watch.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Consumes the pending flags but updates no view, since no expression depends on them.
     */
    protected void executeBindings() {
        synchronized (this) {
            // The read and the reset happen under one lock, so an invalidateAll that lands right
            // after the reset sets the flag again and is not lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Inflates with the process-wide default binding component.
     */
    @NonNull
    public static ActivitySmartWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmartWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySmartWatchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_smart_watch, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, using the default component.
     */
    @NonNull
    public static ActivitySmartWatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmartWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false means the root's layout params come
        // from no container; bind then applies the tag check.
        return bind(inflater.inflate(R.layout.activity_smart_watch, null, false), bindingComponent);
    }

    /**
     * Binds an existing view tree using the default component.
     */
    @NonNull
    public static ActivitySmartWatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmartWatchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this exact string; a null tag, or the tag of a view inflated from
        // another layout, fails the equals and reaches the throw.
        if ("layout/activity_smart_watch_0".equals(view.getTag())) {
            return new ActivitySmartWatchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Insertion order fixes slots 1 through 51. To add a view, give it a new slot here, cast
        // that slot in the constructor and raise the 52 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imgTitleBack, 2);
        sViewsWithIds.put(R.id.textView6, 3);
        sViewsWithIds.put(R.id.imgTitleName, 4);
        sViewsWithIds.put(R.id.glHeader, 5);
        sViewsWithIds.put(R.id.textView47, 6);
        sViewsWithIds.put(R.id.textView46, 7);
        sViewsWithIds.put(R.id.chbMale, 8);
        sViewsWithIds.put(R.id.chbFemale, 9);
        sViewsWithIds.put(R.id.txtTime, 10);
        sViewsWithIds.put(R.id.scWatch, 11);
        sViewsWithIds.put(R.id.llPeriodInHour, 12);
        sViewsWithIds.put(R.id.textView61, 13);
        sViewsWithIds.put(R.id.imageView31, 14);
        sViewsWithIds.put(R.id.textView62, 15);
        sViewsWithIds.put(R.id.chbFullHour, 16);
        sViewsWithIds.put(R.id.textView65, 17);
        sViewsWithIds.put(R.id.chbHalfHour, 18);
        sViewsWithIds.put(R.id.textView66, 19);
        sViewsWithIds.put(R.id.chbTenMinute, 20);
        sViewsWithIds.put(R.id.llLimit, 21);
        sViewsWithIds.put(R.id.textView611, 22);
        sViewsWithIds.put(R.id.imageView311, 23);
        sViewsWithIds.put(R.id.txtTill, 24);
        sViewsWithIds.put(R.id.textView70, 25);
        sViewsWithIds.put(R.id.txtFrom, 26);
        sViewsWithIds.put(R.id.textView67, 27);
        sViewsWithIds.put(R.id.llDayRepeat, 28);
        sViewsWithIds.put(R.id.textView612, 29);
        sViewsWithIds.put(R.id.imageView312, 30);
        sViewsWithIds.put(R.id.textView321, 31);
        sViewsWithIds.put(R.id.chbFri, 32);
        sViewsWithIds.put(R.id.textView322, 33);
        sViewsWithIds.put(R.id.chbThr, 34);
        sViewsWithIds.put(R.id.textView323, 35);
        sViewsWithIds.put(R.id.chbWed, 36);
        sViewsWithIds.put(R.id.textView324, 37);
        sViewsWithIds.put(R.id.chbTue, 38);
        sViewsWithIds.put(R.id.textView325, 39);
        sViewsWithIds.put(R.id.chbMon, 40);
        sViewsWithIds.put(R.id.textView326, 41);
        sViewsWithIds.put(R.id.chbSun, 42);
        sViewsWithIds.put(R.id.textView327, 43);
        sViewsWithIds.put(R.id.chbSat, 44);
        sViewsWithIds.put(R.id.llVolume, 45);
        sViewsWithIds.put(R.id.spnVolume, 46);
        sViewsWithIds.put(R.id.textView44, 47);
        sViewsWithIds.put(R.id.llShake, 48);
        sViewsWithIds.put(R.id.switchShake, 49);
        sViewsWithIds.put(R.id.textView441, 50);
        sViewsWithIds.put(R.id.fabPlay, 51);
    }
}
