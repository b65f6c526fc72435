/*
 * Holds direct references to the views of the activity_main layout so callers can reach them
 * without repeated view lookups. A static table pairs each layout id with a slot number. The
 * constructor lets the data binding base class walk the inflated tree once into a 124-slot array,
 * then casts each public field from its slot. The dirty-flag methods work under this object's
 * lock. Because the binding accepts no variables and observes no fields, a rebind only clears the
 * flag. Instances come from the inflate and bind factories, and bind refuses any root whose tag is
 * not the one this layout expects.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import ir.belderia.weatherfarsi.R;

/**
 * Extends ViewDataBinding, which owns rebind scheduling; this subclass only supplies the slot
 * table, the view fields and the flag bookkeeping that the scheduling calls rely on.
 */
public class ActivityMainBinding extends ViewDataBinding {
    /**
     * Always null here, so mapBindings is told the layout pulls in no nested layouts with bindings
     * of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each view id to its slot in the array the constructor receives. It is filled once in
     * the static block and only read afterwards. Slot 0 is absent because the root is found by its
     * tag, not by an id.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final LinearLayout LinLayoutMain;
    /**
     * Found under the layout id btn_Menu, not an id matching this field's name, so renaming either
     * side means updating the static table.
     */
    @NonNull
    public final ImageView btnMenu;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final ImageView imageView13;
    @NonNull
    public final ImageView imageView15;
    @NonNull
    public final ImageView imageView16;
    @NonNull
    public final ImageView imageView18;
    @NonNull
    public final ImageView imageView19;
    @NonNull
    public final ImageView imageView20;
    @NonNull
    public final ImageView imageView21;
    @NonNull
    public final ImageView imageView22;
    @NonNull
    public final ImageView imageView24;
    @NonNull
    public final ImageView imageView25;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final ImageView imgDrawerCloser;
    /**
     * Declared and cast as a TextView despite the prefix its neighbours use for images; code that
     * treats it as an ImageView will not compile.
     */
    @NonNull
    public final TextView imgLogo;
    @NonNull
    public final ImageView imgMainAlarm;
    @NonNull
    public final ImageView imgMainCompass;
    @NonNull
    public final ImageView imgMainHelp;
    @NonNull
    public final ImageView imgMainRate;
    @NonNull
    public final ImageView imgMainSetting;
    @NonNull
    public final ImageView imgMainShare;
    @NonNull
    public final ImageView imgMainWeather;
    @NonNull
    public final ImageView imgWeathe;
    @NonNull
    public final ImageView imgWeatherDailyIconDay0;
    @NonNull
    public final ImageView imgWeatherDailyIconDay1;
    @NonNull
    public final ImageView imgWeatherDailyIconDay2;
    @NonNull
    public final ImageView imgWeatherDailyIconDay3;
    @NonNull
    public final ImageView imgWeatherDailyIconDay4;
    @NonNull
    public final ImageView imgWeatherDailyIconDay5;
    @NonNull
    public final ImageView imgWeatherHour1;
    @NonNull
    public final ImageView imgWeatherHour2;
    @NonNull
    public final ImageView imgWeatherHour3;
    @NonNull
    public final ImageView imgWeatherHour4;
    @NonNull
    public final ImageView imgWeatherMainIcon;
    @NonNull
    public final ImageView imgWeatherMainMaxCursor;
    @NonNull
    public final ImageView imgWeatherMainMinCursor;
    @NonNull
    public final LinearLayout llDailyWeather;
    @NonNull
    public final LinearLayout llTommorowWeather;
    @NonNull
    public final LinearLayout llWeatherDetailes;
    @NonNull
    public final LinearLayout llWeatherMoreInfo;
    @NonNull
    public final LinearLayout llWeatherScrollBody;
    @NonNull
    public final LinearLayout llWeatherTitle;
    /**
     * Bit set of pending work. invalidateAll only ever sets the value 1, and executeBindings
     * resets it to 0. Every read and write happens inside a synchronized block on this.
     */
    private long mDirtyFlags;
    /**
     * Slot 0 of the mapped array, the root view of the layout; it stays private, and callers reach
     * the root through the base class.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout rlDrawer;
    @NonNull
    public final RelativeLayout rvlBirthday;
    @NonNull
    public final RelativeLayout rvlConverter;
    @NonNull
    public final RelativeLayout rvlEstekhare;
    @NonNull
    public final RelativeLayout rvlMafatih;
    @NonNull
    public final RelativeLayout rvlQuranPen;
    @NonNull
    public final RelativeLayout rvlSalavat;
    @NonNull
    public final RelativeLayout rvlSmartWatch;
    @NonNull
    public final RelativeLayout rvlSpeakingAlarm;
    @NonNull
    public final RelativeLayout rvlVacation;
    @NonNull
    public final RelativeLayout rvlVideo;
    @NonNull
    public final RelativeLayout rvlWeatherLogo;
    @NonNull
    public final RelativeLayout rvlWidget;
    @NonNull
    public final RelativeLayout rvlZiarat;
    @NonNull
    public final ScrollView scMain;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView textView291;
    @NonNull
    public final TextView textView292;
    @NonNull
    public final TextView textView293;
    @NonNull
    public final TextView textView35;
    @NonNull
    public final TextView textView37;
    @NonNull
    public final TextView textView38;
    @NonNull
    public final TextView textView40;
    @NonNull
    public final TextView textView41;
    @NonNull
    public final TextView textView43;
    @NonNull
    public final TextView txtCityName;
    @NonNull
    public final TextView txtCloudCover;
    @NonNull
    public final TextView txtFeelsLike;
    @NonNull
    public final TextView txtHumidity;
    @NonNull
    public final TextView txtMoreInfo;
    @NonNull
    public final TextView txtTimeDsc1;
    @NonNull
    public final TextView txtTimeDsc2;
    @NonNull
    public final TextView txtTimeDsc3;
    @NonNull
    public final TextView txtTimeDsc4;
    @NonNull
    public final TextView txtTommorowWeatherTitle;
    @NonNull
    public final TextView txtWeatherCityName;
    @NonNull
    public final TextView txtWeatherDailyNumberMaxDay0;
    @NonNull
    public final TextView txtWeatherDailyNumberMaxDay1;
    @NonNull
    public final TextView txtWeatherDailyNumberMaxDay2;
    @NonNull
    public final TextView txtWeatherDailyNumberMaxDay3;
    @NonNull
    public final TextView txtWeatherDailyNumberMaxDay4;
    @NonNull
    public final TextView txtWeatherDailyNumberMaxDay5;
    @NonNull
    public final TextView txtWeatherDailyNumberMinDay0;
    @NonNull
    public final TextView txtWeatherDailyNumberMinDay1;
    @NonNull
    public final TextView txtWeatherDailyNumberMinDay2;
    @NonNull
    public final TextView txtWeatherDailyNumberMinDay3;
    @NonNull
    public final TextView txtWeatherDailyNumberMinDay4;
    @NonNull
    public final TextView txtWeatherDailyNumberMinDay5;
    @NonNull
    public final TextView txtWeatherDateDscDay0;
    @NonNull
    public final TextView txtWeatherDateDscDay1;
    @NonNull
    public final TextView txtWeatherDateDscDay2;
    @NonNull
    public final TextView txtWeatherDateDscDay3;
    @NonNull
    public final TextView txtWeatherDateDscDay4;
    @NonNull
    public final TextView txtWeatherDateDscDay5;
    @NonNull
    public final TextView txtWeatherDscDay0;
    @NonNull
    public final TextView txtWeatherDscDay1;
    @NonNull
    public final TextView txtWeatherDscDay2;
    @NonNull
    public final TextView txtWeatherDscDay3;
    @NonNull
    public final TextView txtWeatherDscDay4;
    @NonNull
    public final TextView txtWeatherDscDay5;
    @NonNull
    public final TextView txtWeatherHour1;
    @NonNull
    public final TextView txtWeatherHour2;
    @NonNull
    public final TextView txtWeatherHour3;
    @NonNull
    public final TextView txtWeatherHour4;
    @NonNull
    public final TextView txtWeatherMainAvrage;
    @NonNull
    public final TextView txtWeatherMainDsc;
    @NonNull
    public final TextView txtWeatherMainMaxNumber;
    @NonNull
    public final TextView txtWeatherMainMinNumber;
    @NonNull
    public final TextView txtWind;
    @NonNull
    public final TextView txtdrawerCloser;

    /**
     * Normally reached through bind, which has already checked the root's tag; calling it directly
     * skips that check.
     */
    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 tells the base class there are no observable local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // -1 has every bit set, so the binding already counts as pending before invalidateAll at
        // the end narrows the value to 1.
        this.mDirtyFlags = -1;
        // Walks the root's tree once and returns 124 entries: index 0 for the tagged root and 1 to
        // 123 for the ids in viewsWithIds. The count must stay at least one more than the highest
        // slot in the static table.
        Object[] bindings = mapBindings(bindingComponent, root, 124, includes, viewsWithIds);
        // Each cast trusts the static table: the slot number selects the view, not the field's
        // place in this list. For example, LinLayoutMain takes slot 8 because R.id.LinLayoutMain
        // was put at 8. If a view's type changes in the layout but its cast here does not,
        // construction fails with ClassCastException.
        this.LinLayoutMain = (LinearLayout) bindings[8];
        this.btnMenu = (ImageView) bindings[6];
        this.imageView = (ImageView) bindings[41];
        this.imageView10 = (ImageView) bindings[104];
        this.imageView11 = (ImageView) bindings[25];
        this.imageView12 = (ImageView) bindings[89];
        this.imageView13 = (ImageView) bindings[90];
        this.imageView15 = (ImageView) bindings[96];
        this.imageView16 = (ImageView) bindings[97];
        this.imageView18 = (ImageView) bindings[68];
        this.imageView19 = (ImageView) bindings[69];
        this.imageView20 = (ImageView) bindings[11];
        this.imageView21 = (ImageView) bindings[75];
        this.imageView22 = (ImageView) bindings[76];
        this.imageView24 = (ImageView) bindings[82];
        this.imageView25 = (ImageView) bindings[83];
        this.imageView3 = (ImageView) bindings[120];
        this.imageView4 = (ImageView) bindings[35];
        this.imageView5 = (ImageView) bindings[38];
        this.imageView6 = (ImageView) bindings[44];
        this.imageView7 = (ImageView) bindings[121];
        this.imageView9 = (ImageView) bindings[103];
        this.imgDrawerCloser = (ImageView) bindings[122];
        this.imgLogo = (TextView) bindings[5];
        this.imgMainAlarm = (ImageView) bindings[16];
        this.imgMainCompass = (ImageView) bindings[18];
        this.imgMainHelp = (ImageView) bindings[2];
        this.imgMainRate = (ImageView) bindings[3];
        this.imgMainSetting = (ImageView) bindings[14];
        this.imgMainShare = (ImageView) bindings[1];
        this.imgMainWeather = (ImageView) bindings[20];
        this.imgWeathe = (ImageView) bindings[24];
        // Icon slots do not follow the day suffix: Day0 is 91, Day1 98 and Day2 105, but Day3 is
        // 70. Copying a slot pattern by suffix would pick the wrong view.
        this.imgWeatherDailyIconDay0 = (ImageView) bindings[91];
        this.imgWeatherDailyIconDay1 = (ImageView) bindings[98];
        this.imgWeatherDailyIconDay2 = (ImageView) bindings[105];
        this.imgWeatherDailyIconDay3 = (ImageView) bindings[70];
        this.imgWeatherDailyIconDay4 = (ImageView) bindings[77];
        this.imgWeatherDailyIconDay5 = (ImageView) bindings[84];
        this.imgWeatherHour1 = (ImageView) bindings[49];
        this.imgWeatherHour2 = (ImageView) bindings[53];
        this.imgWeatherHour3 = (ImageView) bindings[57];
        this.imgWeatherHour4 = (ImageView) bindings[61];
        this.imgWeatherMainIcon = (ImageView) bindings[32];
        this.imgWeatherMainMaxCursor = (ImageView) bindings[28];
        this.imgWeatherMainMinCursor = (ImageView) bindings[30];
        this.llDailyWeather = (LinearLayout) bindings[63];
        this.llTommorowWeather = (LinearLayout) bindings[47];
        this.llWeatherDetailes = (LinearLayout) bindings[33];
        this.llWeatherMoreInfo = (LinearLayout) bindings[9];
        this.llWeatherScrollBody = (LinearLayout) bindings[12];
        this.llWeatherTitle = (LinearLayout) bindings[22];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the marker tag that let mapBindings recognise the root. After this, passing the
        // same view to bind again fails its tag test and throws.
        this.rootLayout.setTag(null);
        this.rlDrawer = (RelativeLayout) bindings[106];
        this.rvlBirthday = (RelativeLayout) bindings[110];
        this.rvlConverter = (RelativeLayout) bindings[115];
        this.rvlEstekhare = (RelativeLayout) bindings[119];
        this.rvlMafatih = (RelativeLayout) bindings[114];
        this.rvlQuranPen = (RelativeLayout) bindings[112];
        this.rvlSalavat = (RelativeLayout) bindings[117];
        this.rvlSmartWatch = (RelativeLayout) bindings[108];
        this.rvlSpeakingAlarm = (RelativeLayout) bindings[109];
        this.rvlVacation = (RelativeLayout) bindings[111];
        this.rvlVideo = (RelativeLayout) bindings[118];
        this.rvlWeatherLogo = (RelativeLayout) bindings[21];
        this.rvlWidget = (RelativeLayout) bindings[107];
        this.rvlZiarat = (RelativeLayout) bindings[116];
        this.scMain = (ScrollView) bindings[7];
        this.textView20 = (TextView) bindings[42];
        this.textView26 = (TextView) bindings[113];
        this.textView29 = (TextView) bindings[13];
        this.textView291 = (TextView) bindings[15];
        this.textView292 = (TextView) bindings[17];
        this.textView293 = (TextView) bindings[19];
        this.textView35 = (TextView) bindings[36];
        this.textView37 = (TextView) bindings[51];
        this.textView38 = (TextView) bindings[39];
        this.textView40 = (TextView) bindings[55];
        this.textView41 = (TextView) bindings[45];
        this.textView43 = (TextView) bindings[59];
        this.txtCityName = (TextView) bindings[4];
        this.txtCloudCover = (TextView) bindings[34];
        this.txtFeelsLike = (TextView) bindings[43];
        this.txtHumidity = (TextView) bindings[37];
        this.txtMoreInfo = (TextView) bindings[10];
        this.txtTimeDsc1 = (TextView) bindings[48];
        this.txtTimeDsc2 = (TextView) bindings[52];
        this.txtTimeDsc3 = (TextView) bindings[56];
        this.txtTimeDsc4 = (TextView) bindings[60];
        this.txtTommorowWeatherTitle = (TextView) bindings[46];
        this.txtWeatherCityName = (TextView) bindings[23];
        this.txtWeatherDailyNumberMaxDay0 = (TextView) bindings[87];
        this.txtWeatherDailyNumberMaxDay1 = (TextView) bindings[94];
        this.txtWeatherDailyNumberMaxDay2 = (TextView) bindings[101];
        this.txtWeatherDailyNumberMaxDay3 = (TextView) bindings[66];
        this.txtWeatherDailyNumberMaxDay4 = (TextView) bindings[73];
        this.txtWeatherDailyNumberMaxDay5 = (TextView) bindings[80];
        this.txtWeatherDailyNumberMinDay0 = (TextView) bindings[88];
        this.txtWeatherDailyNumberMinDay1 = (TextView) bindings[95];
        this.txtWeatherDailyNumberMinDay2 = (TextView) bindings[102];
        this.txtWeatherDailyNumberMinDay3 = (TextView) bindings[67];
        this.txtWeatherDailyNumberMinDay4 = (TextView) bindings[74];
        this.txtWeatherDailyNumberMinDay5 = (TextView) bindings[81];
        this.txtWeatherDateDscDay0 = (TextView) bindings[85];
        this.txtWeatherDateDscDay1 = (TextView) bindings[92];
        this.txtWeatherDateDscDay2 = (TextView) bindings[99];
        this.txtWeatherDateDscDay3 = (TextView) bindings[64];
        this.txtWeatherDateDscDay4 = (TextView) bindings[71];
        this.txtWeatherDateDscDay5 = (TextView) bindings[78];
        this.txtWeatherDscDay0 = (TextView) bindings[86];
        this.txtWeatherDscDay1 = (TextView) bindings[93];
        this.txtWeatherDscDay2 = (TextView) bindings[100];
        this.txtWeatherDscDay3 = (TextView) bindings[65];
        this.txtWeatherDscDay4 = (TextView) bindings[72];
        this.txtWeatherDscDay5 = (TextView) bindings[79];
        this.txtWeatherHour1 = (TextView) bindings[50];
        this.txtWeatherHour2 = (TextView) bindings[54];
        this.txtWeatherHour3 = (TextView) bindings[58];
        this.txtWeatherHour4 = (TextView) bindings[62];
        this.txtWeatherMainAvrage = (TextView) bindings[31];
        this.txtWeatherMainDsc = (TextView) bindings[26];
        this.txtWeatherMainMaxNumber = (TextView) bindings[27];
        this.txtWeatherMainMinNumber = (TextView) bindings[29];
        this.txtWind = (TextView) bindings[40];
        this.txtdrawerCloser = (TextView) bindings[123];
        // Records this binding on the root so the library's lookup from a view back to its binding
        // can find it.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind. With no variables, the resulting
        // executeBindings only clears the flag again.
        invalidateAll();
    }

    static {
        // No entry below reuses a slot number or an id, and the slots run from 1 to 123 without
        // gaps. A new view needs the next free number and a matching rise in the 124 passed to
        // mapBindings.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgMainShare, 1);
        viewsWithIds.put(R.id.imgMainHelp, 2);
        viewsWithIds.put(R.id.imgMainRate, 3);
        viewsWithIds.put(R.id.txtCityName, 4);
        viewsWithIds.put(R.id.imgLogo, 5);
        // The id here is btn_Menu, while the field it fills is btnMenu; the slot number 6 is the
        // only link between them.
        viewsWithIds.put(R.id.btn_Menu, 6);
        viewsWithIds.put(R.id.scMain, 7);
        viewsWithIds.put(R.id.LinLayoutMain, 8);
        viewsWithIds.put(R.id.llWeatherMoreInfo, 9);
        viewsWithIds.put(R.id.txtMoreInfo, 10);
        viewsWithIds.put(R.id.imageView20, 11);
        viewsWithIds.put(R.id.llWeatherScrollBody, 12);
        viewsWithIds.put(R.id.textView29, 13);
        viewsWithIds.put(R.id.imgMainSetting, 14);
        viewsWithIds.put(R.id.textView291, 15);
        viewsWithIds.put(R.id.imgMainAlarm, 16);
        viewsWithIds.put(R.id.textView292, 17);
        viewsWithIds.put(R.id.imgMainCompass, 18);
        viewsWithIds.put(R.id.textView293, 19);
        viewsWithIds.put(R.id.imgMainWeather, 20);
        viewsWithIds.put(R.id.rvlWeatherLogo, 21);
        viewsWithIds.put(R.id.llWeatherTitle, 22);
        viewsWithIds.put(R.id.txtWeatherCityName, 23);
        viewsWithIds.put(R.id.imgWeathe, 24);
        viewsWithIds.put(R.id.imageView11, 25);
        viewsWithIds.put(R.id.txtWeatherMainDsc, 26);
        viewsWithIds.put(R.id.txtWeatherMainMaxNumber, 27);
        viewsWithIds.put(R.id.imgWeatherMainMaxCursor, 28);
        viewsWithIds.put(R.id.txtWeatherMainMinNumber, 29);
        viewsWithIds.put(R.id.imgWeatherMainMinCursor, 30);
        viewsWithIds.put(R.id.txtWeatherMainAvrage, 31);
        viewsWithIds.put(R.id.imgWeatherMainIcon, 32);
        viewsWithIds.put(R.id.llWeatherDetailes, 33);
        viewsWithIds.put(R.id.txtCloudCover, 34);
        viewsWithIds.put(R.id.imageView4, 35);
        viewsWithIds.put(R.id.textView35, 36);
        viewsWithIds.put(R.id.txtHumidity, 37);
        viewsWithIds.put(R.id.imageView5, 38);
        viewsWithIds.put(R.id.textView38, 39);
        viewsWithIds.put(R.id.txtWind, 40);
        viewsWithIds.put(R.id.imageView, 41);
        viewsWithIds.put(R.id.textView20, 42);
        viewsWithIds.put(R.id.txtFeelsLike, 43);
        viewsWithIds.put(R.id.imageView6, 44);
        viewsWithIds.put(R.id.textView41, 45);
        viewsWithIds.put(R.id.txtTommorowWeatherTitle, 46);
        viewsWithIds.put(R.id.llTommorowWeather, 47);
        viewsWithIds.put(R.id.txtTimeDsc1, 48);
        viewsWithIds.put(R.id.imgWeatherHour1, 49);
        viewsWithIds.put(R.id.txtWeatherHour1, 50);
        viewsWithIds.put(R.id.textView37, 51);
        viewsWithIds.put(R.id.txtTimeDsc2, 52);
        viewsWithIds.put(R.id.imgWeatherHour2, 53);
        viewsWithIds.put(R.id.txtWeatherHour2, 54);
        viewsWithIds.put(R.id.textView40, 55);
        viewsWithIds.put(R.id.txtTimeDsc3, 56);
        viewsWithIds.put(R.id.imgWeatherHour3, 57);
        viewsWithIds.put(R.id.txtWeatherHour3, 58);
        viewsWithIds.put(R.id.textView43, 59);
        viewsWithIds.put(R.id.txtTimeDsc4, 60);
        viewsWithIds.put(R.id.imgWeatherHour4, 61);
        viewsWithIds.put(R.id.txtWeatherHour4, 62);
        viewsWithIds.put(R.id.llDailyWeather, 63);
        // The Day3 to Day5 rows take slots 64 to 84, ahead of Day0 to Day2 at 85 to 105, because
        // numbers follow this listing order. Each day uses seven consecutive slots: for example,
        // Day3 runs from date 64, description 65, max 66, min 67, two images 68 and 69, to icon
        // 70.
        viewsWithIds.put(R.id.txtWeatherDateDscDay3, 64);
        viewsWithIds.put(R.id.txtWeatherDscDay3, 65);
        viewsWithIds.put(R.id.txtWeatherDailyNumberMaxDay3, 66);
        viewsWithIds.put(R.id.txtWeatherDailyNumberMinDay3, 67);
        viewsWithIds.put(R.id.imageView18, 68);
        viewsWithIds.put(R.id.imageView19, 69);
        viewsWithIds.put(R.id.imgWeatherDailyIconDay3, 70);
        viewsWithIds.put(R.id.txtWeatherDateDscDay4, 71);
        viewsWithIds.put(R.id.txtWeatherDscDay4, 72);
        viewsWithIds.put(R.id.txtWeatherDailyNumberMaxDay4, 73);
        viewsWithIds.put(R.id.txtWeatherDailyNumberMinDay4, 74);
        viewsWithIds.put(R.id.imageView21, 75);
        viewsWithIds.put(R.id.imageView22, 76);
        viewsWithIds.put(R.id.imgWeatherDailyIconDay4, 77);
        viewsWithIds.put(R.id.txtWeatherDateDscDay5, 78);
        viewsWithIds.put(R.id.txtWeatherDscDay5, 79);
        viewsWithIds.put(R.id.txtWeatherDailyNumberMaxDay5, 80);
        viewsWithIds.put(R.id.txtWeatherDailyNumberMinDay5, 81);
        viewsWithIds.put(R.id.imageView24, 82);
        viewsWithIds.put(R.id.imageView25, 83);
        viewsWithIds.put(R.id.imgWeatherDailyIconDay5, 84);
        viewsWithIds.put(R.id.txtWeatherDateDscDay0, 85);
        viewsWithIds.put(R.id.txtWeatherDscDay0, 86);
        viewsWithIds.put(R.id.txtWeatherDailyNumberMaxDay0, 87);
        viewsWithIds.put(R.id.txtWeatherDailyNumberMinDay0, 88);
        viewsWithIds.put(R.id.imageView12, 89);
        viewsWithIds.put(R.id.imageView13, 90);
        viewsWithIds.put(R.id.imgWeatherDailyIconDay0, 91);
        viewsWithIds.put(R.id.txtWeatherDateDscDay1, 92);
        viewsWithIds.put(R.id.txtWeatherDscDay1, 93);
        viewsWithIds.put(R.id.txtWeatherDailyNumberMaxDay1, 94);
        viewsWithIds.put(R.id.txtWeatherDailyNumberMinDay1, 95);
        viewsWithIds.put(R.id.imageView15, 96);
        viewsWithIds.put(R.id.imageView16, 97);
        viewsWithIds.put(R.id.imgWeatherDailyIconDay1, 98);
        viewsWithIds.put(R.id.txtWeatherDateDscDay2, 99);
        viewsWithIds.put(R.id.txtWeatherDscDay2, 100);
        viewsWithIds.put(R.id.txtWeatherDailyNumberMaxDay2, 101);
        viewsWithIds.put(R.id.txtWeatherDailyNumberMinDay2, 102);
        viewsWithIds.put(R.id.imageView9, 103);
        viewsWithIds.put(R.id.imageView10, 104);
        viewsWithIds.put(R.id.imgWeatherDailyIconDay2, 105);
        // From here to the end the table covers the drawer group. txtdrawerCloser at 123 is the
        // highest slot, which is why the constructor asks for 124 entries.
        viewsWithIds.put(R.id.rlDrawer, 106);
        viewsWithIds.put(R.id.rvlWidget, 107);
        viewsWithIds.put(R.id.rvlSmartWatch, 108);
        viewsWithIds.put(R.id.rvlSpeakingAlarm, 109);
        viewsWithIds.put(R.id.rvlBirthday, 110);
        viewsWithIds.put(R.id.rvlVacation, 111);
        viewsWithIds.put(R.id.rvlQuranPen, 112);
        viewsWithIds.put(R.id.textView26, 113);
        viewsWithIds.put(R.id.rvlMafatih, 114);
        viewsWithIds.put(R.id.rvlConverter, 115);
        viewsWithIds.put(R.id.rvlZiarat, 116);
        viewsWithIds.put(R.id.rvlSalavat, 117);
        viewsWithIds.put(R.id.rvlVideo, 118);
        viewsWithIds.put(R.id.rvlEstekhare, 119);
        viewsWithIds.put(R.id.imageView3, 120);
        viewsWithIds.put(R.id.imageView7, 121);
        viewsWithIds.put(R.id.imgDrawerCloser, 122);
        viewsWithIds.put(R.id.txtdrawerCloser, 123);
    }

    /**
     * Called by the base class after requestRebind. With no bound expressions, its only work is to
     * take and zero the flags under the lock, after which hasPendingBindings returns false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Marks the binding stale and schedules a rebind; hasPendingBindings then returns true until
     * executeBindings runs.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Written inside the lock so a concurrent executeBindings or hasPendingBindings sees
            // either the old value or 1, never a partial update.
            this.mDirtyFlags = 1;
        }
        // Called outside the synchronized block, so the scheduling call never runs while this
        // object's monitor is held.
        requestRebind();
    }

    /**
     * Any nonzero value counts as pending, so both the constructor's -1 and invalidateAll's 1
     * return true; only executeBindings brings it back to 0.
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
     * Rejects every variable id with false, whatever the value, and stores nothing. A caller can
     * use the false result to tell that the binding took no variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Never reports a change, so no observed field can trigger a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Uses the default binding component, then hands off to the four-argument overload.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets callers supply a binding component instead of the default one; null is allowed.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_main, attaching it to root when attachToRoot
        // is true, and returns the binding for that layout, which is cast to this type.
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses the default binding component; the result is not attached to any parent.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component through bind to the constructor and so to the base class.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout attributes are not resolved against any
        // container, then goes through bind, which checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    /**
     * Same as the two-argument bind, using the default component.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root carries exactly this tag when it comes from the activity_main layout. Any other
        // view, or one with no tag, fails the test.
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        // Throws instead of mapping a tree of the wrong shape. A missing tag appears as null in
        // the message, for example "view tag isn't correct on view:null".
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
