/*
 * Exposes the six id-bearing views of the activity_quran_pen layout, a toolbar, two images, a
 * title text, a LinearLayout and a ListView, plus the root, as final fields. The factory methods
 * route every construction through the tag check in bind, or through DataBindingUtil.inflate, and
 * then the constructor. The constructor maps the tree once and assigns each view from its array
 * slot. With no variables, invalidation and executeBindings only manage the pending flag.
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

public class ActivityQuranPenBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot indexes 1 to 6 go to views with ids; slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.imgTitleBack, 2);
    sViewsWithIds.put(R.id.textView6, 3);
    sViewsWithIds.put(R.id.imgTitleName, 4);
    sViewsWithIds.put(R.id.llMain, 5);
    sViewsWithIds.put(R.id.lstSureh, 6);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout activityQuranPen;
  @NonNull
  public final android.widget.ImageView imgTitleBack;
  @NonNull
  public final android.widget.ImageView imgTitleName;
  @NonNull
  public final android.widget.LinearLayout llMain;
  @NonNull
  public final android.widget.ListView lstSureh;
  @NonNull
  public final android.widget.TextView textView6;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;
  /**
   * Initialised to -1 so that a rebind is pending before invalidateAll runs.
   */
  private long mDirtyFlags = -1;
  public ActivityQuranPenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Seven slots: the root plus the six mapped ids.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.activityQuranPen = (android.widget.RelativeLayout) bindings[0];
    // Clears the marker tag so that setRootTag can attach this binding to the root.
    this.activityQuranPen.setTag(null);
    this.imgTitleBack = (android.widget.ImageView) bindings[2];
    this.imgTitleName = (android.widget.ImageView) bindings[4];
    this.llMain = (android.widget.LinearLayout) bindings[5];
    // A layout change that puts another view type at this id throws ClassCastException here.
    this.lstSureh = (android.widget.ListView) bindings[6];
    this.textView6 = (android.widget.TextView) bindings[3];
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings asynchronously; the flags stay set until then.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the lock so that it agrees with the writers of mDirtyFlags.
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Every variable id is rejected, because none is declared.
      boolean variableSet = false;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags ends the pending state; no view values are set.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityQuranPenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityQuranPenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityQuranPenBinding)DataBindingUtil.<ActivityQuranPenBinding>inflate(inflater, R.layout.activity_quran_pen, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityQuranPenBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityQuranPenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent, and then passes through the tag check.
    return bind(inflater.inflate(R.layout.activity_quran_pen, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityQuranPenBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityQuranPenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Example: an untagged view returns null from getTag, fails equals and throws.
    if (!"layout/activity_quran_pen_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityQuranPenBinding(bindingComponent, view);
  }
}
