/*
 * Binds the seventeen TextViews of activity_share, txt1 to txt17, to typed fields under a
 * RelativeLayout root. Static inflate or bind methods produce the root, bind checks its layout
 * tag, and the constructor fills an 18-slot array through mapBindings before casting each slot
 * into its field. The root field is private, unlike the TextViews, so callers reach the root
 * through getRoot(). No variables or observed fields exist, so the dirty-flag methods only track
 * whether a rebind is pending.
 */
package ir.belderia.weatherfarsi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.belderia.weatherfarsi.R;

public class ActivityShareBinding extends ViewDataBinding {
    /**
     * Null because no included layouts need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots. The 17 entries plus root slot 0 give the size 18 used in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt1, 1);
        sViewsWithIds.put(R.id.txt2, 2);
        sViewsWithIds.put(R.id.txt3, 3);
        sViewsWithIds.put(R.id.txt4, 4);
        sViewsWithIds.put(R.id.txt5, 5);
        sViewsWithIds.put(R.id.txt6, 6);
        // txt8 is put before txt7, so txt8 takes slot 7 and txt7 takes slot 8. The constructor
        // reads them that way, and renumbering one side without the other would swap the two
        // views.
        sViewsWithIds.put(R.id.txt8, 7);
        sViewsWithIds.put(R.id.txt7, 8);
        sViewsWithIds.put(R.id.txt9, 9);
        sViewsWithIds.put(R.id.txt10, 10);
        sViewsWithIds.put(R.id.txt11, 11);
        sViewsWithIds.put(R.id.txt12, 12);
        sViewsWithIds.put(R.id.txt13, 13);
        sViewsWithIds.put(R.id.txt14, 14);
        sViewsWithIds.put(R.id.txt15, 15);
        sViewsWithIds.put(R.id.txt16, 16);
        sViewsWithIds.put(R.id.txt17, 17);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout activityShare;
    @NonNull
    public final android.widget.TextView txt1;
    @NonNull
    public final android.widget.TextView txt10;
    @NonNull
    public final android.widget.TextView txt11;
    @NonNull
    public final android.widget.TextView txt12;
    @NonNull
    public final android.widget.TextView txt13;
    @NonNull
    public final android.widget.TextView txt14;
    @NonNull
    public final android.widget.TextView txt15;
    @NonNull
    public final android.widget.TextView txt16;
    @NonNull
    public final android.widget.TextView txt17;
    @NonNull
    public final android.widget.TextView txt2;
    @NonNull
    public final android.widget.TextView txt3;
    @NonNull
    public final android.widget.TextView txt4;
    @NonNull
    public final android.widget.TextView txt5;
    @NonNull
    public final android.widget.TextView txt6;
    @NonNull
    public final android.widget.TextView txt7;
    @NonNull
    public final android.widget.TextView txt8;
    @NonNull
    public final android.widget.TextView txt9;

    public ActivityShareBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 18 is the highest slot in the map, 17, plus one for the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.activityShare = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping, before setRootTag stores this binding there.
        this.activityShare.setTag(null);
        this.txt1 = (android.widget.TextView) bindings[1];
        this.txt10 = (android.widget.TextView) bindings[10];
        this.txt11 = (android.widget.TextView) bindings[11];
        this.txt12 = (android.widget.TextView) bindings[12];
        this.txt13 = (android.widget.TextView) bindings[13];
        this.txt14 = (android.widget.TextView) bindings[14];
        this.txt15 = (android.widget.TextView) bindings[15];
        this.txt16 = (android.widget.TextView) bindings[16];
        this.txt17 = (android.widget.TextView) bindings[17];
        this.txt2 = (android.widget.TextView) bindings[2];
        this.txt3 = (android.widget.TextView) bindings[3];
        this.txt4 = (android.widget.TextView) bindings[4];
        this.txt5 = (android.widget.TextView) bindings[5];
        this.txt6 = (android.widget.TextView) bindings[6];
        // Reads slot 8, per the map above, not slot 7.
        this.txt7 = (android.widget.TextView) bindings[8];
        this.txt8 = (android.widget.TextView) bindings[7];
        this.txt9 = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Comes last, after all fields are assigned, so the requested rebind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Flag 0x1 is the single bit defined for this layout; setting it marks a rebind as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true right after construction because of the all-ones initial value, and
            // stays true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // No variables exist, so every variableId is refused.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, after which hasPendingBindings is false until the
            // next invalidateAll.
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
    public static ActivityShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates activity_share into root when attachToRoot
        // is true and returns the binding.
        return (ActivityShareBinding)android.databinding.DataBindingUtil.<ActivityShareBinding>inflate(inflater, ir.belderia.weatherfarsi.R.layout.activity_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root is detached; bind then checks the tag.
        return bind(inflater.inflate(ir.belderia.weatherfarsi.R.layout.activity_share, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityShareBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this string, including a null tag, throws, with the
        // found tag in the message.
        if (!"layout/activity_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShareBinding(bindingComponent, view);
    }
}
