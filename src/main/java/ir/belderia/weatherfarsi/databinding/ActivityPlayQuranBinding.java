/*
 * Gives typed access to the views of the activity_play_quran layout, including a ListView, a
 * ProgressBar and two image buttons, through public final fields. The static factories either
 * inflate the layout or take an existing view, and then call the constructor. The constructor
 * fills one Object array through mapBindings, indexed by sViewsWithIds, and assigns each entry to
 * its field. The binding holds no variables, so its rebind cycle only sets and clears mDirtyFlags.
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

public class ActivityPlayQuranBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Indexes 1 to 10 hold the views with ids; index 0 is left for the root layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.imgTitleBack, 2);
    sViewsWithIds.put(R.id.textView6, 3);
    sViewsWithIds.put(R.id.txtTitleName, 4);
    sViewsWithIds.put(R.id.lstSureh, 5);
    sViewsWithIds.put(R.id.pbPlayer, 6);
    sViewsWithIds.put(R.id.imgPlay, 7);
    sViewsWithIds.put(R.id.txtNum, 8);
    sViewsWithIds.put(R.id.txtSurehName, 9);
    sViewsWithIds.put(R.id.imgPause, 10);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout activityPlayQuran;
  @NonNull
  public final android.widget.ImageView imgPause;
  @NonNull
  public final android.widget.ImageView imgPlay;
  @NonNull
  public final android.widget.ImageView imgTitleBack;
  @NonNull
  public final android.widget.ListView lstSureh;
  @NonNull
  public final android.widget.ProgressBar pbPlayer;
  @NonNull
  public final android.widget.TextView textView6;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.TextView txtNum;
  @NonNull
  public final android.widget.TextView txtSurehName;
  @NonNull
  public final android.widget.TextView txtTitleName;
  /**
   * Starts with all bits set, so a new binding reports pending work at once.
   */
  private long mDirtyFlags = -1;
  public ActivityPlayQuranBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Eleven slots: the root plus the ten ids registered in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.activityPlayQuran = (android.widget.RelativeLayout) bindings[0];
    // Drops the marker tag from the root so that setRootTag can link the root to this binding.
    this.activityPlayQuran.setTag(null);
    this.imgPause = (android.widget.ImageView) bindings[10];
    this.imgPlay = (android.widget.ImageView) bindings[7];
    this.imgTitleBack = (android.widget.ImageView) bindings[2];
    // The cast fails with ClassCastException if the layout places a different view type at this
    // id.
    this.lstSureh = (android.widget.ListView) bindings[5];
    this.pbPlayer = (android.widget.ProgressBar) bindings[6];
    this.textView6 = (android.widget.TextView) bindings[3];
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
    this.txtNum = (android.widget.TextView) bindings[8];
    this.txtSurehName = (android.widget.TextView) bindings[9];
    this.txtTitleName = (android.widget.TextView) bindings[4];
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks for executeBindings to run later instead of calling it directly.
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
      // Always returns false, because this layout defines no binding variables to accept.
      boolean variableSet = false;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags under the lock is what makes hasPendingBindings return false
      // afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityPlayQuranBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPlayQuranBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return (ActivityPlayQuranBinding)DataBindingUtil.<ActivityPlayQuranBinding>inflate(inflater, R.layout.activity_play_quran, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityPlayQuranBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPlayQuranBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // With a null parent nothing is attached, and bind still checks the tag.
    return bind(inflater.inflate(R.layout.activity_play_quran, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityPlayQuranBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPlayQuranBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The check fails for a null tag as well, since equals on null returns false.
    if (!"layout/activity_play_quran_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPlayQuranBinding(bindingComponent, view);
  }
}
