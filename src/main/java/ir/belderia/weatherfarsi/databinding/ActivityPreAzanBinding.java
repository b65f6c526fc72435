/*
 * Holds typed references to every view of the activity_pre_azan layout: twenty-five text, image
 * and layout views, a floating action button and a second RelativeLayout. Inflating or binding a
 * view leads to the constructor. The constructor lets mapBindings collect all views in one pass
 * into a 28-slot array, placing each at the index that sViewsWithIds gives its id. Unlike the
 * other bindings here, the root layout is kept in a private field, and nine of the TextView fields
 * are annotated @Nullable. No variables are declared, so the flag methods only track a pending
 * rebind.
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

public class ActivityPreAzanBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Twenty-seven ids map to indexes 1 to 27; index 0 always refers to the root view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.txtAzanType, 1);
    sViewsWithIds.put(R.id.imgAzanType, 2);
    sViewsWithIds.put(R.id.txtAzanCity, 3);
    sViewsWithIds.put(R.id.imageView26, 4);
    sViewsWithIds.put(R.id.txtAzanPersianDate, 5);
    sViewsWithIds.put(R.id.txtAzanGhamariDate, 6);
    sViewsWithIds.put(R.id.linearLayout, 7);
    sViewsWithIds.put(R.id.llSobh, 8);
    sViewsWithIds.put(R.id.txtAzanSobh, 9);
    sViewsWithIds.put(R.id.textView76, 10);
    sViewsWithIds.put(R.id.llToloo, 11);
    sViewsWithIds.put(R.id.txtToloo, 12);
    sViewsWithIds.put(R.id.textView77, 13);
    sViewsWithIds.put(R.id.llZohr, 14);
    sViewsWithIds.put(R.id.txtAzanZohr, 15);
    sViewsWithIds.put(R.id.textView78, 16);
    sViewsWithIds.put(R.id.llGhroob, 17);
    sViewsWithIds.put(R.id.txtGhoroob, 18);
    sViewsWithIds.put(R.id.textView80, 19);
    sViewsWithIds.put(R.id.llMaghrib, 20);
    sViewsWithIds.put(R.id.txtAzanMaghrib, 21);
    sViewsWithIds.put(R.id.textView81, 22);
    sViewsWithIds.put(R.id.llMidNight, 23);
    sViewsWithIds.put(R.id.txtMidnight, 24);
    sViewsWithIds.put(R.id.textView83, 25);
    sViewsWithIds.put(R.id.fabAzan, 26);
    sViewsWithIds.put(R.id.rvlMuteAzan, 27);
  }
  // views
  @NonNull
  public final android.support.design.widget.FloatingActionButton fabAzan;
  @NonNull
  public final android.widget.ImageView imageView26;
  @NonNull
  public final android.widget.ImageView imgAzanType;
  @NonNull
  public final android.widget.LinearLayout linearLayout;
  @NonNull
  public final android.widget.LinearLayout llGhroob;
  @NonNull
  public final android.widget.LinearLayout llMaghrib;
  @NonNull
  public final android.widget.LinearLayout llMidNight;
  @NonNull
  public final android.widget.LinearLayout llSobh;
  @NonNull
  public final android.widget.LinearLayout llToloo;
  @NonNull
  public final android.widget.LinearLayout llZohr;
  /**
   * The root RelativeLayout is private, so callers reach it through the binding's root view rather
   * than through a named field.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final android.widget.RelativeLayout rvlMuteAzan;
  @NonNull
  public final android.widget.TextView textView76;
  @NonNull
  public final android.widget.TextView textView77;
  @NonNull
  public final android.widget.TextView textView78;
  @NonNull
  public final android.widget.TextView textView80;
  @NonNull
  public final android.widget.TextView textView81;
  @NonNull
  public final android.widget.TextView textView83;
  @NonNull
  public final android.widget.TextView txtAzanCity;
  @Nullable
  public final android.widget.TextView txtAzanGhamariDate;
  @Nullable
  public final android.widget.TextView txtAzanMaghrib;
  @Nullable
  public final android.widget.TextView txtAzanPersianDate;
  @Nullable
  public final android.widget.TextView txtAzanSobh;
  @NonNull
  public final android.widget.TextView txtAzanType;
  @Nullable
  public final android.widget.TextView txtAzanZohr;
  @Nullable
  public final android.widget.TextView txtGhoroob;
  @Nullable
  public final android.widget.TextView txtMidnight;
  @Nullable
  public final android.widget.TextView txtToloo;
  /**
   * Every bit is set at first, so a rebind is pending from creation.
   */
  private long mDirtyFlags = -1;
  public ActivityPreAzanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 28 is the largest index, 27, plus one; the array would be too short if a new id received a
    // higher index without this count growing.
    final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
    this.fabAzan = (android.support.design.widget.FloatingActionButton) bindings[26];
    this.imageView26 = (android.widget.ImageView) bindings[4];
    this.imgAzanType = (android.widget.ImageView) bindings[2];
    this.linearLayout = (android.widget.LinearLayout) bindings[7];
    this.llGhroob = (android.widget.LinearLayout) bindings[17];
    this.llMaghrib = (android.widget.LinearLayout) bindings[20];
    this.llMidNight = (android.widget.LinearLayout) bindings[23];
    this.llSobh = (android.widget.LinearLayout) bindings[8];
    this.llToloo = (android.widget.LinearLayout) bindings[11];
    this.llZohr = (android.widget.LinearLayout) bindings[14];
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Removes the layout marker so that setRootTag can then store this binding on the root.
    this.mboundView0.setTag(null);
    this.rvlMuteAzan = (android.widget.RelativeLayout) bindings[27];
    this.textView76 = (android.widget.TextView) bindings[10];
    this.textView77 = (android.widget.TextView) bindings[13];
    this.textView78 = (android.widget.TextView) bindings[16];
    this.textView80 = (android.widget.TextView) bindings[19];
    this.textView81 = (android.widget.TextView) bindings[22];
    this.textView83 = (android.widget.TextView) bindings[25];
    this.txtAzanCity = (android.widget.TextView) bindings[3];
    // The cast passes a null slot through, which is how the @Nullable fields end up null.
    this.txtAzanGhamariDate = (android.widget.TextView) bindings[6];
    this.txtAzanMaghrib = (android.widget.TextView) bindings[21];
    this.txtAzanPersianDate = (android.widget.TextView) bindings[5];
    this.txtAzanSobh = (android.widget.TextView) bindings[9];
    this.txtAzanType = (android.widget.TextView) bindings[1];
    this.txtAzanZohr = (android.widget.TextView) bindings[15];
    this.txtGhoroob = (android.widget.TextView) bindings[18];
    this.txtMidnight = (android.widget.TextView) bindings[24];
    this.txtToloo = (android.widget.TextView) bindings[12];
    setRootTag(root);
    // Schedules the first rebind as soon as construction finishes.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Collapses the flags to the one bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings has run once after the last invalidateAll.
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Refuses every variable id, because the layout defines none.
      boolean variableSet = false;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so no field change schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The swap is done under the same lock as invalidateAll, so no flag set in between is lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityPreAzanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPreAzanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil.inflate performs the layout inflation and chooses this binding class for the
    // layout id.
    return (ActivityPreAzanBinding)DataBindingUtil.<ActivityPreAzanBinding>inflate(inflater, R.layout.activity_pre_azan, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityPreAzanBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPreAzanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflating without a parent creates a detached root view, which bind then verifies by its
    // tag.
    return bind(inflater.inflate(R.layout.activity_pre_azan, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityPreAzanBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPreAzanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged exactly layout/activity_pre_azan_0 passes; a null tag or another layout's
    // tag throws RuntimeException.
    if (!"layout/activity_pre_azan_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPreAzanBinding(bindingComponent, view);
  }
}
