/*
 * Holds typed references to the views of the activity_weather layout so callers can reach each
 * view without looking it up. The static inflate and bind factories produce an instance. The
 * constructor hands the root view and the id-to-slot table to mapBindings, which fills a 35-slot
 * array, and then copies each slot into a final field. A long of dirty flags, guarded by the
 * instance lock, is shared by invalidateAll, hasPendingBindings and executeBindings: invalidateAll
 * sets it and asks for a rebind, and executeBindings later takes and clears it.
 */
package ir.belderia.weatherfarsi.databinding;

import android.databinding.ViewDataBinding;

public class ActivityWeatherBinding extends ViewDataBinding {
	
    /**
     * No other layouts are included, so mapBindings receives null here and has no nested bindings
     * to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the array that mapBindings returns; slot 0 is
     * reserved for the root, so the 34 ids fill slots 1 through 34.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.imgTitleBack, 1);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.textView6, 2);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.imgTitleName, 3);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.llGreenSun, 4);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.txtPersianDayName, 5);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.txtPersianDay, 6);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.txtPersianMonth, 7);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.txtQamariDate, 8);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.txtGeorgianDate, 9);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.calendar_pager, 10);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.reset_button, 11);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.btn_day_activities, 12);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.textView36, 13);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.btn_hadis, 14);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.textView39, 15);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.btn_sokhan, 16);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.textView42, 17);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.btn_pray, 18);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.calendar_info, 19);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.hadis_text, 20);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.sokhanText, 21);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.prayTab, 22);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.textView, 23);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.txtMidnight, 24);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.textView3, 25);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.txtMaghrib, 26);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.textView5, 27);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.txtSunset, 28);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.textView7, 29);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.txtDhuhr, 30);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.textView9, 31);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.txtSunrise, 32);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.textView11, 33);
        sViewsWithIds.put(ir.belderia.weatherfarsi.R.id.txtImsak, 34);
    }
    // views
    public final android.widget.Button btnDayActivities;
    public final android.widget.Button btnHadis;
    public final android.widget.Button btnPray;
    public final android.widget.Button btnSokhan;
    public final android.widget.TextView calendarInfo;
    public final android.support.v4.view.ViewPager calendarPager;
    public final android.widget.TextView hadisText;
    public final android.widget.ImageView imgTitleBack;
    public final android.widget.TextView imgTitleName;
    public final android.widget.LinearLayout llGreenSun;
    public final android.widget.LinearLayout prayTab;
    public final android.widget.Button resetButton;
    /**
     * Root of the layout, taken from slot 0; it has no entry in sViewsWithIds because the root is
     * always placed in slot 0.
     */
    public final android.widget.LinearLayout scMainWeather;
    public final android.widget.TextView sokhanText;
    public final android.widget.TextView textView;
    public final android.widget.TextView textView11;
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView36;
    public final android.widget.TextView textView39;
    public final android.widget.TextView textView42;
    public final android.widget.TextView textView5;
    public final android.widget.TextView textView6;
    public final android.widget.TextView textView7;
    public final android.widget.TextView textView9;
    public final android.widget.TextView txtDhuhr;
    public final android.widget.TextView txtGeorgianDate;
    public final android.widget.TextView txtImsak;
    public final android.widget.TextView txtMaghrib;
    public final android.widget.TextView txtMidnight;
    public final android.widget.TextView txtPersianDay;
    public final android.widget.TextView txtPersianDayName;
    public final android.widget.TextView txtPersianMonth;
    public final android.widget.TextView txtQamariDate;
    public final android.widget.TextView txtSunrise;
    public final android.widget.TextView txtSunset;

    /**
     * Pending-rebind bits. A new binding starts with every bit set, so it reports pending work
     * even before invalidateAll runs. The field is read and written only inside synchronized
     * blocks.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects the root of an inflated activity_weather layout; the 0 passed to super is the number
     * of observable fields this binding watches.
     */
    public ActivityWeatherBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The 35 slots are the 34 ids in sViewsWithIds plus the root in slot 0; a slot whose view
        // is not found stays null, and the field copied from it is null as well.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        // Each cast must match the element type declared in the layout, or construction fails with
        // a ClassCastException.
        this.btnDayActivities = (android.widget.Button) bindings[12];
        this.btnHadis = (android.widget.Button) bindings[14];
        this.btnPray = (android.widget.Button) bindings[18];
        this.btnSokhan = (android.widget.Button) bindings[16];
        this.calendarInfo = (android.widget.TextView) bindings[19];
        this.calendarPager = (android.support.v4.view.ViewPager) bindings[10];
        this.hadisText = (android.widget.TextView) bindings[20];
        this.imgTitleBack = (android.widget.ImageView) bindings[1];
        this.imgTitleName = (android.widget.TextView) bindings[3];
        this.llGreenSun = (android.widget.LinearLayout) bindings[4];
        this.prayTab = (android.widget.LinearLayout) bindings[22];
        this.resetButton = (android.widget.Button) bindings[11];
        this.scMainWeather = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag from the root; after this, calling bind again on the same
        // view fails its tag check.
        this.scMainWeather.setTag(null);
        this.sokhanText = (android.widget.TextView) bindings[21];
        this.textView = (android.widget.TextView) bindings[23];
        this.textView11 = (android.widget.TextView) bindings[33];
        this.textView3 = (android.widget.TextView) bindings[25];
        this.textView36 = (android.widget.TextView) bindings[13];
        this.textView39 = (android.widget.TextView) bindings[15];
        this.textView42 = (android.widget.TextView) bindings[17];
        this.textView5 = (android.widget.TextView) bindings[27];
        this.textView6 = (android.widget.TextView) bindings[2];
        this.textView7 = (android.widget.TextView) bindings[29];
        this.textView9 = (android.widget.TextView) bindings[31];
        this.txtDhuhr = (android.widget.TextView) bindings[30];
        this.txtGeorgianDate = (android.widget.TextView) bindings[9];
        this.txtImsak = (android.widget.TextView) bindings[34];
        this.txtMaghrib = (android.widget.TextView) bindings[26];
        this.txtMidnight = (android.widget.TextView) bindings[24];
        this.txtPersianDay = (android.widget.TextView) bindings[6];
        this.txtPersianDayName = (android.widget.TextView) bindings[5];
        this.txtPersianMonth = (android.widget.TextView) bindings[7];
        this.txtQamariDate = (android.widget.TextView) bindings[8];
        this.txtSunrise = (android.widget.TextView) bindings[32];
        this.txtSunset = (android.widget.TextView) bindings[28];
        // Records this binding on the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Runs when a scheduled rebind fires. It copies and clears the flags under the lock and
     * applies nothing to the views, so clearing the flags is its whole effect; afterwards
     * hasPendingBindings returns false.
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
     * Overwrites whatever bits were set with just 0x1, then asks the library to rebind; the flag
     * write is locked, but requestRebind runs outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the next executeBindings, and again after each invalidateAll.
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
     * The switch has no cases, so every variableId returns false, telling the caller that this
     * binding accepts no variables.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        return false;
    }

    /**
     * Returns false for every field id, so no observable change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Uses the library's default component; attachToRoot decides whether the new view is added to
     * root.
     */
    public static ActivityWeatherBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_weather and builds the binding from the inflated root; the
     * cast narrows its generic result.
     */
    public static ActivityWeatherBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityWeatherBinding)android.databinding.DataBindingUtil.<ActivityWeatherBinding>inflate(inflater, ir.belderia.weatherfarsi.R.layout.activity_weather, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container.
     */
    public static ActivityWeatherBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and without attaching, then passes the result through bind,
     * which checks the layout tag.
     */
    public static ActivityWeatherBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(ir.belderia.weatherfarsi.R.layout.activity_weather, null, false), bindingComponent);
    }
    public static ActivityWeatherBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not exactly the root tag of this layout. A null tag fails too,
     * and the exception message then ends in "null". Only a matching view gets a new binding.
     */
    public static ActivityWeatherBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_weather_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWeatherBinding(bindingComponent, view);
    }
}
