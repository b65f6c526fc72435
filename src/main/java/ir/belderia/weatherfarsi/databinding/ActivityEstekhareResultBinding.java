/*
 * Wraps the activity_estekhare_result layout in an object that exposes its views as typed final
 * fields, so callers do not need repeated findViewById lookups. Every static inflate and bind
 * overload ends in the constructor. There, mapBindings walks the view tree once and uses
 * sViewsWithIds to drop each view with an id into a fixed array slot, and the constructor casts
 * each slot into its field. The layout declares no variables, so the dirty-flag methods only track
 * whether a rebind is pending, and executeBindings has nothing to apply.
 */
package ir.belderia.weatherfarsi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.belderia.weatherfarsi.R;

public class ActivityEstekhareResultBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
   * indexes start at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.imgTitleBack, 2);
    sViewsWithIds.put(R.id.textView6, 3);
    sViewsWithIds.put(R.id.imgTitleName, 4);
    sViewsWithIds.put(R.id.llEstekhare, 5);
    sViewsWithIds.put(R.id.txtArabic, 6);
    sViewsWithIds.put(R.id.txtTranslate, 7);
    sViewsWithIds.put(R.id.txtInfo, 8);
    sViewsWithIds.put(R.id.imgEmoji, 9);
    sViewsWithIds.put(R.id.textView71, 10);
    sViewsWithIds.put(R.id.imageView35, 11);
    sViewsWithIds.put(R.id.txtBack, 12);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout activityEstekhareResult;
  @NonNull
  public final android.widget.ImageView imageView35;
  @NonNull
  public final android.widget.ImageView imgEmoji;
  @NonNull
  public final android.widget.ImageView imgTitleBack;
  @NonNull
  public final android.widget.ImageView imgTitleName;
  @NonNull
  public final android.widget.RelativeLayout llEstekhare;
  @NonNull
  public final android.widget.TextView textView6;
  @NonNull
  public final android.widget.TextView textView71;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.TextView txtArabic;
  @NonNull
  public final android.widget.TextView txtBack;
  @NonNull
  public final android.widget.TextView txtInfo;
  @NonNull
  public final android.widget.TextView txtTranslate;
  /**
   * Starts at -1, with every bit set, so a rebind counts as pending even before invalidateAll
   * narrows the flags to the single bit 0x1.
   */
  private long mDirtyFlags = -1;
  public ActivityEstekhareResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The array length must exceed the highest index in sViewsWithIds by one: 13 covers the root
    // at 0 plus indexes 1 to 12.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.activityEstekhareResult = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout marker tag that bind checked, before setRootTag attaches this binding to
    // the root.
    this.activityEstekhareResult.setTag(null);
    // Each cast must match the view class declared at that id in the layout; a mismatch throws
    // ClassCastException during construction.
    this.imageView35 = (android.widget.ImageView) bindings[11];
    this.imgEmoji = (android.widget.ImageView) bindings[9];
    this.imgTitleBack = (android.widget.ImageView) bindings[2];
    this.imgTitleName = (android.widget.ImageView) bindings[4];
    this.llEstekhare = (android.widget.RelativeLayout) bindings[5];
    this.textView6 = (android.widget.TextView) bindings[3];
    this.textView71 = (android.widget.TextView) bindings[10];
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
    this.txtArabic = (android.widget.TextView) bindings[6];
    this.txtBack = (android.widget.TextView) bindings[12];
    this.txtInfo = (android.widget.TextView) bindings[8];
    this.txtTranslate = (android.widget.TextView) bindings[7];
    setRootTag(root);
    // Leaves hasPendingBindings true until the scheduled executeBindings runs.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    // Locked because one thread may set the flags while executeBindings clears them on another.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables exist for this layout, so every id is refused.
      boolean variableSet = false;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step; with no variables, nothing is applied
    // afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityEstekhareResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityEstekhareResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEstekhareResultBinding)DataBindingUtil.<ActivityEstekhareResultBinding>inflate(inflater, R.layout.activity_estekhare_result, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityEstekhareResultBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityEstekhareResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_estekhare_result, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityEstekhareResultBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityEstekhareResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view inflated from another layout carries a different tag, and an untagged view gives
    // null. Both fail equals and throw here, before any wrong view is cast.
    if (!"layout/activity_estekhare_result_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityEstekhareResultBinding(bindingComponent, view);
  }
}
