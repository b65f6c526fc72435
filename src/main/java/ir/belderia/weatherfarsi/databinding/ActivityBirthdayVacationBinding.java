/*
 * Holds direct references to every id-bearing view of the activity_birthday_vacation layout, plus
 * its root, so callers can reach them without repeated lookups. A static table gives each view id
 * a slot number. The constructor has the library walk the view tree once into an array of that
 * many slots, then casts each slot into a public final field. The inflate overloads end in the
 * constructor, either directly or through DataBindingUtil, while bind first checks the root's
 * layout tag. The layout declares no variables, so the dirty-flag cycle only records a pending
 * rebind and then clears it.
 */
package ir.belderia.weatherfarsi.databinding;

import ir.belderia.weatherfarsi.R;

public class ActivityBirthdayVacationBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because the layout includes no other layouts; mapBindings receives it as is.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs each view id with its slot in the bindings array; slot 0 belongs to the root, so
        // ids take slots 1 to 29, and these numbers must match the indices the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imgTitleBack, 2);
        sViewsWithIds.put(R.id.textView6, 3);
        sViewsWithIds.put(R.id.imgTitleName, 4);
        sViewsWithIds.put(R.id.llVacationTitle, 5);
        sViewsWithIds.put(R.id.txtVacation, 6);
        sViewsWithIds.put(R.id.imgVacation, 7);
        sViewsWithIds.put(R.id.llBirthdayTitle, 8);
        sViewsWithIds.put(R.id.txtBirthday, 9);
        sViewsWithIds.put(R.id.imgBirthday, 10);
        sViewsWithIds.put(R.id.txtThisMonth, 11);
        sViewsWithIds.put(R.id.imageView38, 12);
        sViewsWithIds.put(R.id.llThisMonthContainer, 13);
        sViewsWithIds.put(R.id.txtNextMonth, 14);
        sViewsWithIds.put(R.id.imageView39, 15);
        sViewsWithIds.put(R.id.llNextMonthContainer, 16);
        sViewsWithIds.put(R.id.llNewBirthday, 17);
        sViewsWithIds.put(R.id.textView75, 18);
        sViewsWithIds.put(R.id.llTitle, 19);
        sViewsWithIds.put(R.id.edtTitle, 20);
        sViewsWithIds.put(R.id.textView64, 21);
        sViewsWithIds.put(R.id.textView63, 22);
        sViewsWithIds.put(R.id.llTime, 23);
        sViewsWithIds.put(R.id.txtDate, 24);
        sViewsWithIds.put(R.id.textView641, 25);
        sViewsWithIds.put(R.id.textView631, 26);
        sViewsWithIds.put(R.id.btnCancle, 27);
        sViewsWithIds.put(R.id.btnSaveBirthday, 28);
        sViewsWithIds.put(R.id.fabAddBirthday, 29);
    }
    // views
    public final android.widget.RelativeLayout activityBirthdayVacation;
    public final android.widget.Button btnCancle;
    public final android.widget.Button btnSaveBirthday;
    public final android.widget.EditText edtTitle;
    public final android.support.design.widget.FloatingActionButton fabAddBirthday;
    public final android.widget.ImageView imageView38;
    public final android.widget.ImageView imageView39;
    public final android.widget.ImageView imgBirthday;
    public final android.widget.ImageView imgTitleBack;
    public final android.widget.ImageView imgTitleName;
    public final android.widget.ImageView imgVacation;
    public final android.widget.LinearLayout llBirthdayTitle;
    public final android.widget.LinearLayout llNewBirthday;
    public final android.widget.LinearLayout llNextMonthContainer;
    public final android.widget.LinearLayout llThisMonthContainer;
    public final android.widget.LinearLayout llTime;
    public final android.widget.LinearLayout llTitle;
    public final android.widget.LinearLayout llVacationTitle;
    public final android.widget.TextView textView6;
    public final android.widget.TextView textView63;
    public final android.widget.TextView textView631;
    public final android.widget.TextView textView64;
    public final android.widget.TextView textView641;
    public final android.widget.TextView textView75;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView txtBirthday;
    public final android.widget.TextView txtDate;
    public final android.widget.TextView txtNextMonth;
    public final android.widget.TextView txtThisMonth;
    public final android.widget.TextView txtVacation;

    /**
     * Runs once per view tree, called from bind or from DataBindingUtil; every field is assigned
     * here and never changes afterwards.
     */
    public ActivityBirthdayVacationBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 0 is the number of observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // The size 30 is slot 0 plus slots 1 to 29; for example R.id.btnCancle was put at 27, so
        // bindings[27] is that view, cast to Button below.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.activityBirthdayVacation = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the views are mapped; setRootTag then
        // records this binding on the root view.
        this.activityBirthdayVacation.setTag(null);
        this.btnCancle = (android.widget.Button) bindings[27];
        this.btnSaveBirthday = (android.widget.Button) bindings[28];
        this.edtTitle = (android.widget.EditText) bindings[20];
        this.fabAddBirthday = (android.support.design.widget.FloatingActionButton) bindings[29];
        this.imageView38 = (android.widget.ImageView) bindings[12];
        this.imageView39 = (android.widget.ImageView) bindings[15];
        this.imgBirthday = (android.widget.ImageView) bindings[10];
        this.imgTitleBack = (android.widget.ImageView) bindings[2];
        this.imgTitleName = (android.widget.ImageView) bindings[4];
        this.imgVacation = (android.widget.ImageView) bindings[7];
        this.llBirthdayTitle = (android.widget.LinearLayout) bindings[8];
        this.llNewBirthday = (android.widget.LinearLayout) bindings[17];
        this.llNextMonthContainer = (android.widget.LinearLayout) bindings[16];
        this.llThisMonthContainer = (android.widget.LinearLayout) bindings[13];
        this.llTime = (android.widget.LinearLayout) bindings[23];
        this.llTitle = (android.widget.LinearLayout) bindings[19];
        this.llVacationTitle = (android.widget.LinearLayout) bindings[5];
        this.textView6 = (android.widget.TextView) bindings[3];
        this.textView63 = (android.widget.TextView) bindings[22];
        this.textView631 = (android.widget.TextView) bindings[26];
        this.textView64 = (android.widget.TextView) bindings[21];
        this.textView641 = (android.widget.TextView) bindings[25];
        this.textView75 = (android.widget.TextView) bindings[18];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.txtBirthday = (android.widget.TextView) bindings[9];
        this.txtDate = (android.widget.TextView) bindings[24];
        this.txtNextMonth = (android.widget.TextView) bindings[14];
        this.txtThisMonth = (android.widget.TextView) bindings[11];
        this.txtVacation = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so the first pass is queued without a caller
        // asking for it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the flag write is locked; requestRebind runs outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not yet consumed an invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no layout variables every id falls through, and false tells the caller the variable is
     * unknown.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock so that an invalidateAll arriving meanwhile is
        // not lost; no expressions are bound, so the captured value goes unused.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityBirthdayVacationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBirthdayVacationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for its layout id; the cast
        // relies on that binding being this class.
        return (ActivityBirthdayVacationBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_birthday_vacation, root, attachToRoot, bindingComponent);
    }

    public static ActivityBirthdayVacationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBirthdayVacationBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so that the tag
        // check still runs.
        return bind(inflater.inflate(R.layout.activity_birthday_vacation, null, false), bindingComponent);
    }

    public static ActivityBirthdayVacationBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBirthdayVacationBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag is accepted; any other view throws, including
        // one whose tag is null, because equals on the constant simply returns false.
        if (!"layout/activity_birthday_vacation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBirthdayVacationBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
