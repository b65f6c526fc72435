/*
 * Maps layout resource IDs and layout tag strings to the generated binding classes for the app's
 * layouts. getDataBinder takes a single root view and its layout ID and calls the matching binding
 * class's static bind method. getLayoutId turns a tag of the form "layout/<name>_0" back into a
 * layout ID, and convertBrIdToString looks up a variable name by index. No instance state is kept:
 * every lookup is a fixed switch or a static array, and unknown input yields null or 0 instead of
 * throwing.
 */
package android.databinding;

import android.view.View;

import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.databinding.ActivityAlarmBinding;
import ir.belderia.weatherfarsi.databinding.ActivityAzanBinding;
import ir.belderia.weatherfarsi.databinding.ActivityBirthdayVacationBinding;
import ir.belderia.weatherfarsi.databinding.ActivityCompassBinding;
import ir.belderia.weatherfarsi.databinding.ActivityDailyDoaBinding;
import ir.belderia.weatherfarsi.databinding.ActivityEstekhareBinding;
import ir.belderia.weatherfarsi.databinding.ActivityEstekhareResultBinding;
import ir.belderia.weatherfarsi.databinding.ActivityMainBinding;
import ir.belderia.weatherfarsi.databinding.ActivityPlayQuranBinding;
import ir.belderia.weatherfarsi.databinding.ActivityPreAzanBinding;
import ir.belderia.weatherfarsi.databinding.ActivityQuranPenBinding;
import ir.belderia.weatherfarsi.databinding.ActivitySalavatBinding;
import ir.belderia.weatherfarsi.databinding.ActivitySettingManualBinding;
import ir.belderia.weatherfarsi.databinding.ActivityShareBinding;
import ir.belderia.weatherfarsi.databinding.ActivitySmartWatchBinding;
import ir.belderia.weatherfarsi.databinding.ActivityTalkingAlarmBinding;
import ir.belderia.weatherfarsi.databinding.ActivityWeatherBinding;
import ir.belderia.weatherfarsi.databinding.ActivityWidgetSettingBinding;
import ir.belderia.weatherfarsi.databinding.ContentActivityAlarmBinding;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 17;
  public DataBinderMapper() {
  }
  /**
   * Each case passes the view and the binding component unchanged to that layout's bind method and
   * returns the binding it creates, so there is exactly one binding class per listed layout ID.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Using R.layout fields as case labels only compiles because they are constant expressions; a
    // layout ID that is not listed falls out of the switch.
    switch(layoutId) {
        case  R.layout.activity_alarm:
          return ActivityAlarmBinding.bind(view, bindingComponent);
        case  R.layout.activity_azan:
          return ActivityAzanBinding.bind(view, bindingComponent);
        case  R.layout.activity_birthday_vacation:
          return ActivityBirthdayVacationBinding.bind(view, bindingComponent);
        case  R.layout.activity_compass:
          return ActivityCompassBinding.bind(view, bindingComponent);
        case  R.layout.activity_daily_doa:
          return ActivityDailyDoaBinding.bind(view, bindingComponent);
        case  R.layout.activity_estekhare:
          return ActivityEstekhareBinding.bind(view, bindingComponent);
        case  R.layout.activity_estekhare_result:
          return ActivityEstekhareResultBinding.bind(view, bindingComponent);
        case  R.layout.activity_main:
          return ActivityMainBinding.bind(view, bindingComponent);
        case  R.layout.activity_play_quran:
          return ActivityPlayQuranBinding.bind(view, bindingComponent);
        case  R.layout.activity_pre_azan:
          return ActivityPreAzanBinding.bind(view, bindingComponent);
        case  R.layout.activity_quran_pen:
          return ActivityQuranPenBinding.bind(view, bindingComponent);
        case  R.layout.activity_salavat:
          return ActivitySalavatBinding.bind(view, bindingComponent);
        case  R.layout.activity_setting_manual:
          return ActivitySettingManualBinding.bind(view, bindingComponent);
        case  R.layout.activity_share:
          return ActivityShareBinding.bind(view, bindingComponent);
        case  R.layout.activity_smart_watch:
          return ActivitySmartWatchBinding.bind(view, bindingComponent);
        case  R.layout.activity_talking_alarm:
          return ActivityTalkingAlarmBinding.bind(view, bindingComponent);
        case  R.layout.activity_weather:
          return ActivityWeatherBinding.bind(view, bindingComponent);
        case  R.layout.activity_widget_setting:
          return ActivityWidgetSettingBinding.bind(view, bindingComponent);
        case  R.layout.content_activity_alarm:
          return ContentActivityAlarmBinding.bind(view, bindingComponent);
    }
    // Any layout ID without a case ends up here, so callers get null rather than an exception for
    // layouts this mapper does not know.
    return null;
  }
  /**
   * Multi-root variant: no layout is mapped here, so every call returns null whatever views array
   * or layout ID is passed.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }
  /**
   * Returns 0 both for a null tag and for any tag that matches no listed layout, so 0 is the
   * single "no match" result.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The switch on hashCode narrows the tag to at most one candidate with a single int
    // comparison. The equals check inside each case is still required because different strings
    // can share a hash. A colliding tag with different text hits break and falls through to return
    // 0.
    final int code = tag.hashCode();
    switch(code) {
      case -2142820898: {
        // Only the exact "_0" form is accepted, so a tag like "layout/activity_estekhare_1" or one
        // with different casing returns 0.
        if(tag.equals("layout/activity_estekhare_0")) {
          return R.layout.activity_estekhare;
        }
        break;
      }
      case -1807981999: {
        if(tag.equals("layout/activity_widget_setting_0")) {
          return R.layout.activity_widget_setting;
        }
        break;
      }
      case -1500999465: {
        if(tag.equals("layout/activity_alarm_0")) {
          return R.layout.activity_alarm;
        }
        break;
      }
      case -1164459547: {
        if(tag.equals("layout/activity_birthday_vacation_0")) {
          return R.layout.activity_birthday_vacation;
        }
        break;
      }
      case -1041157217: {
        if(tag.equals("layout/activity_smart_watch_0")) {
          return R.layout.activity_smart_watch;
        }
        break;
      }
      case -804564914: {
        if(tag.equals("layout/activity_talking_alarm_0")) {
          return R.layout.activity_talking_alarm;
        }
        break;
      }
      case -675175535: {
        if(tag.equals("layout/activity_setting_manual_0")) {
          return R.layout.activity_setting_manual;
        }
        break;
      }
      case -40487400: {
        if(tag.equals("layout/activity_compass_0")) {
          return R.layout.activity_compass;
        }
        break;
      }
      case 73268000: {
        if(tag.equals("layout/activity_estekhare_result_0")) {
          return R.layout.activity_estekhare_result;
        }
        break;
      }
      case 103052962: {
        if(tag.equals("layout/activity_azan_0")) {
          return R.layout.activity_azan;
        }
        break;
      }
      case 198471254: {
        if(tag.equals("layout/activity_daily_doa_0")) {
          return R.layout.activity_daily_doa;
        }
        break;
      }
      case 277348474: {
        if(tag.equals("layout/activity_weather_0")) {
          return R.layout.activity_weather;
        }
        break;
      }
      case 398456382: {
        if(tag.equals("layout/activity_pre_azan_0")) {
          return R.layout.activity_pre_azan;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      case 732530011: {
        if(tag.equals("layout/activity_quran_pen_0")) {
          return R.layout.activity_quran_pen;
        }
        break;
      }
      case 1177389068: {
        if(tag.equals("layout/activity_salavat_0")) {
          return R.layout.activity_salavat;
        }
        break;
      }
      case 1439632093: {
        if(tag.equals("layout/content_activity_alarm_0")) {
          return R.layout.content_activity_alarm;
        }
        break;
      }
      case 1474640613: {
        if(tag.equals("layout/activity_share_0")) {
          return R.layout.activity_share;
        }
        break;
      }
      case 1586325612: {
        if(tag.equals("layout/activity_play_quran_0")) {
          return R.layout.activity_play_quran;
        }
        break;
      }
    }
    return 0;
  }
  /**
   * The bounds check keeps bad IDs from throwing. With the single-entry array, localId 0 gives
   * "_all", while localId 1 or -1 fails the check and returns null.
   */
  String convertBrIdToString(int localId) {
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
        return InnerBrLookup.sKeys[localId];
    }
    return null;
  }
    /**
     * Holds the variable names indexed by local ID; convertBrIdToString reads sKeys directly, so
     * the array's order defines the ID-to-name mapping.
     */
    private static class InnerBrLookup {
        static String[] sKeys = new String[] {
            "_all"};
    }
}
