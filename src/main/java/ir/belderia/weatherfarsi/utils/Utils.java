/*
 * A single shared instance provides the app's helpers for Persian dates, clock text and digits,
 * weather icons and descriptions, fonts, preferences, permissions, sharing and unzipping. Date
 * text is built by converting a CivilDate through DateConverter and passing every number through
 * formatNumber, which swaps ASCII digits for the digit array the caller chose. Holidays, ahadis
 * and sokhan entries are parsed from XML raw resources into lists held on the instance. The lookup
 * methods load a list on first use. The regular typeface is also cached on the instance and is
 * shared by getTypeFace and the one-argument prepareTextView, so whichever runs first loads it.
 */
package ir.belderia.weatherfarsi.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.azizhuss.arabicreshaper.ArabicShaping;
import com.welroria.CalculationMethod;
import com.welroria.Clock;
import com.welroria.Coordinate;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.calender.AbstractDate;
import ir.belderia.weatherfarsi.calender.Ahadis;
import ir.belderia.weatherfarsi.calender.CivilDate;
import ir.belderia.weatherfarsi.calender.DateConverter;
import ir.belderia.weatherfarsi.calender.Holiday;
import ir.belderia.weatherfarsi.calender.IterableNodeList;
import ir.belderia.weatherfarsi.calender.PersianDate;
import ir.belderia.weatherfarsi.constructor.SokhanBozorgan;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class Utils {
    /**
     * Fixed Persian labels for calendar names, prayer times and other on-screen text, held as
     * instance constants.
     */
    public final char PERSIAN_COMMA = '،';
    public final String shamsi = "هجری خورشیدی";
    public final String islamic = "هجری قمری";
    public final String georgian = "میلادی";
    public final String equalWith = "برابر با";
    public final String version = "نسخه\u0654";
    public final String today = "امروز";
    public final String irdt = "به وقت ایران";
    public final String imsak = "اذان صبح";
    public final String sunrise = "طلوع آفتاب";
    public final String dhuhr = "اذان ظهر";
    public final String asr = "عصر";
    public final String sunset = "غروب آفتاب";
    public final String maghrib = "اذان مغرب";
    public final String isha = "عشا";
    public final String midnight = "نیمه وقت شرعی";
    /**
     * Arabic-Indic digit glyphs indexed by their value, so index 3 holds the glyph for three.
     */
    public final char[] arabicIndicDigits = {'٠', '١', '٢', '٣', '٤', '٥', '٦', '٧', '٨', '٩'};

    /**
     * One-letter weekday abbreviations, ordered from the first day of the Persian week.
     */
    public final String[] firstCharOfDaysOfWeekName = {"ش",
            "ی",
            "د",
            "س",
            "چ",
            "پ",
            "ج",};

    private Utils() {
    }

    /**
     * The instance is created on the first call, and every later call returns that same object
     * with its cached lists and typefaces.
     */
    public static Utils getInstance() {
        if (myInstance == null)
            myInstance = new Utils();
        return myInstance;
    }

    /**
     * Persian digit glyphs indexed by value; preferredDigits returns this exact array, and
     * formatNumber uses it when given null.
     */
    public final char[] persianDigits = {'۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹',};
    private final String ApiUrl = "http://weather-service.example/api";
    private final Long PUSH_NOTIFY_REQUEST_CYCLE = 30l;
    //<editor-folder data="Variables Section">
    private static Utils myInstance;
    /**
     * ASCII digits. formatNumber checks for this array by reference and returns the text unchanged
     * when it is passed, so callers must pass this field itself, for example through
     * preferredDigits or ArabicDigits, and not an equal copy.
     */
    private final char[] arabicDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
    /**
     * Regular typeface cache, loaded on first use by getTypeFace or prepareTextView(TextView) and
     * reused afterwards.
     */
    public Typeface typeface;
    /**
     * Bold typeface cache used only by prepareDoaTextView.
     */
    private Typeface doaTypeface;
    /**
     * The three lists below stay null until their loader runs; the lookup methods check for null
     * to decide whether to parse the raw XML.
     */
    private List<Ahadis> ahadis;
    private List<Holiday> holidays;
    private List<SokhanBozorgan> sokhanan;
    /**
     * Indexed by the value from CivilDate.getDayOfWeek. It has eight entries, and the first and
     * last names are the same, so index 7 gives the same text as index 0.
     */
    private final String[] dayOfWeekName = {"شنبه",
            "یکشنبه",
            "دوشنبه",
            "سه شنبه",
            "چهار شنبه",
            "پنج شنبه",
            "جمعه",
            "شنبه"};
    /**
     * Markers appended by getPersianFormattedClock in 12-hour mode, one for before noon and one
     * for after.
     */
    private String AM_IN_PERSIAN = "ق.ظ";
    private String PM_IN_PERSIAN = "ب.ظ";
    //</editor-folder>

    public static int getIconResourceId(String icon, String location) {
        // Only the "main" location picks icons by code; any other location, and any unknown code,
        // gets the clear-day drawable. Night codes ending in "n" map to the same drawables as
        // their "d" counterparts, so "04n" and "04d" both give the cloudy-day icon.
        int returnValue;
        switch (location) {
            case "main":
                switch (icon) {
                    case "01d":
                        returnValue = R.drawable.m_clear_day;
                        break;
                    case "02d":
                        returnValue = R.drawable.m_clear_day_some_cloud;
                        break;
                    case "03d":
                        returnValue = R.drawable.m_clear_day_cloudy;
                        break;
                    case "04d":
                        returnValue = R.drawable.m_cloudy_day;
                        break;
                    case "09d":
                        returnValue = R.drawable.m_rainy_day;
                        break;
                    case "10d":
                        returnValue = R.drawable.m_tunder_storm;
                        break;
                    case "11d":
                        returnValue = R.drawable.m_tunder_storm;
                        break;
                    case "13d":
                        returnValue = R.drawable.m_snowy_day;
                        break;
                    case "50d":
                        returnValue = R.drawable.m_tunder_storm;
                        break;
                    case "01n":
                        returnValue = R.drawable.m_clear_day;
                        break;
                    case "02n":
                        returnValue = R.drawable.m_clear_day_some_cloud;
                        break;
                    case "03n":
                        returnValue = R.drawable.m_clear_day_cloudy;
                        break;
                    case "04n":
                        returnValue = R.drawable.m_cloudy_day;
                        break;
                    case "09n":
                        returnValue = R.drawable.m_rainy_day;
                        break;
                    case "10n":
                        returnValue = R.drawable.m_tunder_storm;
                        break;
                    case "11n":
                        returnValue = R.drawable.m_tunder_storm;
                        break;
                    case "13n":
                        returnValue = R.drawable.m_snowy_day;
                        break;
                    case "50n":
                        returnValue = R.drawable.m_tunder_storm;
                        break;
                    default:
                        returnValue = R.drawable.m_clear_day;
                        break;
                }
                break;

            default:
                returnValue = R.drawable.m_clear_day;
        }

        return returnValue;
    }

    /**
     * method for check if location service enabled or not
     *
     * @param context Context
     * @return boolean
     */
    public static boolean isLocationEnabled(Context context) {
        // Starts at 0, the value of LOCATION_MODE_OFF, so a missing setting reads as disabled.
        int locationMode = 0;
        String locationProviders;

        // On KitKat and later the single LOCATION_MODE setting is read; older versions only offer
        // a comma-separated list of allowed providers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

            return locationMode != Settings.Secure.LOCATION_MODE_OFF;

        } else {
            locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            // Any non-empty provider list, such as one naming only the network provider, counts as
            // enabled.
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    public Typeface getTypeFace(Context cx) {
        // Loads the regular font from assets once and keeps it in the shared field, so later calls
        // and prepareTextView reuse the same object.
        if (typeface == null) {
            typeface = Typeface.createFromAsset(cx.getAssets(), "fonts/IRANSansMobile" + ".ttf");
        }
        return typeface;
    }

    public void setTheme(Context context) {
        context.setTheme(R.style.AppTheme);
    }

    public String textShaper(String text) {
        // Passes the text to ArabicShaping.shape, which returns it with Arabic-script letters
        // converted to their joined presentation forms.
        return (ArabicShaping.shape(text));
    }

    public String programVersion(Context context) {
        try {
            // Reads versionName from the app's own package info; if the package lookup fails, the
            // error is logged and an empty string is returned.
            String appVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return appVersionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(context.getPackageName(), "Name not found on Nasime sobh Utils.programVersion");
            return "";
        }
    }

    public String getDayOfWeekName(int dayOfweek) {
        // Looks up the name by index alone; a value outside 0 to 7 throws
        // ArrayIndexOutOfBoundsException.
        return dayOfWeekName[dayOfweek];
    }

    public int calculateFontClass1() {
        int fontClass;
        // Display density is multiplied by 100 and compared against dpi-like thresholds. For
        // example, density 1.5 gives 150, which falls in the second band and returns 11, and
        // density 3.0 gives 300, which returns 13.
        float densityDpi = App.context.getResources().getDisplayMetrics().density * 100;

        if (densityDpi < 120.0f) {
            fontClass = 10;
        } else if (densityDpi > 120.0f && densityDpi < 160.0f) {
            fontClass = 11;
        } else if (densityDpi > 160.0f && densityDpi < 240.0f) {
            fontClass = 12;
        } else if (densityDpi > 240.0f && densityDpi < 320.0f) {
            fontClass = 13;
        } else {
            // Densities of 320 and above land here; density 4.0 gives 400 and returns 14.
            fontClass = 14;
        }

        return fontClass;
    }

    public int calculateFontClass2() {
        int fontClass = 12;
        // The bands are the same as in calculateFontClass1, but sizes grow by 2 per band. Density
        // 1.5, or 150, returns 12, and density 3.0, or 300, returns 16.
        float densityDpi = App.context.getResources().getDisplayMetrics().density * 100;

        if (densityDpi < 120.0f) {
            fontClass = 10;
        } else if (densityDpi > 120.0f && densityDpi < 160.0f) {
            fontClass = 12;
        } else if (densityDpi > 160.0f && densityDpi < 240.0f) {
            fontClass = 14;
        } else if (densityDpi > 240.0f && densityDpi < 320.0f) {
            fontClass = 16;
        } else {
            fontClass = 18;
        }

        return fontClass;
    }

    public void prepareTextView(TextView textView) {

        // Shares the lazily loaded regular typeface with getTypeFace, so the asset is read at most
        // once for all plain text views.
        if (typeface == null) {
            typeface = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/IRANSansMobile" +
                    ".ttf");
        }

        textView.setTypeface(typeface);
        // Keeps the default extra spacing of 0 and scales the line height to 0.8.
        textView.setLineSpacing(0, 0.8f);
    }

    /**
     * Unlike the one-argument overload, this creates a new typeface from assets on each call and
     * does not touch the shared typeface field; the local variable shadows it.
     */
    public void prepareTextView(View textView, boolean isBold) {

        Typeface typeface;
        String typefaceName = "fonts/IRANSansMobile.ttf";
        if (isBold) {
            typefaceName = "fonts/IRANSansMobile_Bold.ttf";
        }
        typeface = Typeface.createFromAsset(textView.getContext().getAssets(), typefaceName);

        // Each cast is tried on its own. A view that is not of a given type throws
        // ClassCastException, which is printed before the next type is tried. EditText, CheckBox,
        // RadioButton and Button all extend TextView, so the first block already styles every
        // TextView.
        try {
            TextView tv = (TextView) textView;
            tv.setTypeface(typeface);
            tv.setLineSpacing(0, 0.8f);

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            EditText tv = (EditText) textView;
            tv.setTypeface(typeface);
            tv.setLineSpacing(0, 0.8f);

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            CheckBox tv = (CheckBox) textView;
            tv.setTypeface(typeface);
            tv.setLineSpacing(0, 0.8f);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            RadioButton tv = (RadioButton) textView;
            tv.setTypeface(typeface);
            tv.setLineSpacing(0, 0.8f);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Button tv = (Button) textView;
            tv.setTypeface(typeface);
            tv.setLineSpacing(0, 0.8f);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void prepareDoaTextView(TextView textView) {

        // Bold typeface is cached separately from the regular one; the 1.8 line-height multiplier
        // spaces these lines wider than prepareTextView's 0.8.
        if (doaTypeface == null) {
            doaTypeface = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/IRANSansMobile_Bold.ttf");
        }

        textView.setTypeface(doaTypeface);
        textView.setLineSpacing(0, 1.8f);
    }

    public CalculationMethod getCalculationMethod(Context context) {
        // Reads the stored method name from the context's default shared preferences, with
        // "Jafari" when nothing is stored, and converts it by its constant name.
        return CalculationMethod.valueOf(PreferenceManager.getDefaultSharedPreferences(context).getString("PrayTimeMethod", "Jafari"));
    }

    public void setCalculationMethod(String calculationMethod) {
        // Writes through App.preferences, while getCalculationMethod reads the same key from the
        // default shared preferences of the context it receives; apply saves in the background.
        SharedPreferences.Editor editor = App.preferences.edit();
        editor.putString("PrayTimeMethod", calculationMethod);
        editor.apply();
    }

    public Coordinate getCoordinate(Context context) {
        // Latitude and longitude are stored as strings and parsed here; when none are stored, the
        // default pair is used. A stored value that is not numeric makes parseDouble throw
        // NumberFormatException.
        Coordinate coord = new Coordinate(
                Double.parseDouble(App.preferences.getString("city_lat", "35.728786")),
                Double.parseDouble(App.preferences.getString("city_lng", "51.386258")));

        return coord;
    }

    public char[] preferredDigits(Context context) {


        // Returns one of the two digit fields itself rather than a copy, so formatNumber's
        // reference check on arabicDigits works. The setting defaults to true, which gives Persian
        // digits.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("PersianDigits", true) ? persianDigits : arabicDigits;
    }

    public char[] ArabicDigits(Context context) {


        return arabicDigits;
    }

    public boolean isDariVersion(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("DariVersion", false);
    }

    public Calendar makeCalendarFromDate(Date date, boolean timezoneIran) {
        Calendar calendar = Calendar.getInstance();
        // The time zone is set before setTime, so the fields read afterwards, such as HOUR_OF_DAY,
        // are computed for Tehran instead of the device zone.
        if (timezoneIran) {
            calendar.setTimeZone(TimeZone.getTimeZone("Asia/Tehran"));
        }
        calendar.setTime(date);
        return calendar;
    }

    public String clockToString(Clock clock, char[] digits, CivilDate date) {
        // Only the hour and minute of the clock go into the text.
        return clockToString(clock.getHour(), clock.getMinute(), digits);
    }

    public String clockToString(int hours, int min, char[] digits) {

        // Minutes are padded to two digits and the hour is left as is, so 9 and 5 give "9:05". The
        // ENGLISH locale keeps the output in ASCII digits for formatNumber to convert.
        return formatNumber(String.format(Locale.ENGLISH, "%d:%02d", hours, min), digits);
    }

    public String getPersianFormattedClock(Calendar clock, char[] digits, boolean is24) {
        String timePostfix = null;
        int hoursPart = clock.get(Calendar.HOUR_OF_DAY);
        if (!is24) {
            // In 12-hour mode, hours 12 to 23 are reduced by 12, so 13:45 becomes "1:45" followed
            // by the PM marker; noon and midnight show as 12.
            if (clock.get(Calendar.HOUR_OF_DAY) >= 12) {
                timePostfix = PM_IN_PERSIAN;
                hoursPart -= 12;
            } else {
                timePostfix = AM_IN_PERSIAN;
            }
            if (hoursPart == 0) hoursPart = 12;
        }
        String timeString = clockToString(hoursPart, clock.get(Calendar.MINUTE), digits);
        // In 24-hour mode the postfix stays null and nothing is appended. In 12-hour mode, 00:30
        // gives "12:30" followed by a space and the AM marker.
        if (!is24) {
            timeString = timeString + " " + timePostfix;
        }

        return timeString;

    }

    public String formatNumber(int number, char[] digits) {
        return formatNumber(Integer.toString(number), digits);
    }

    public String formatNumber(String s, char[] digits) {
        // Reference comparison. When the arabicDigits field is passed, the string is returned
        // untouched. Any other array, or null, which becomes persianDigits, triggers the
        // conversion.
        if (digits != arabicDigits) {
            StringBuilder result = new StringBuilder();
            if (digits == null) {
                digits = persianDigits;
            }
            char[] characters = s.toCharArray();
            for (char character : characters) {
                // Each digit character is turned into its value and used as an index into the
                // target array, so "12:05" with persianDigits becomes "۱۲:۰۵", and separators and
                // letters are copied as they are.
                if (Character.isDigit(character)) {
                    result.append(digits[Integer.parseInt("" + character)]);
                } else {
                    result.append(character);
                }
            }
            s = result.toString();
        }
        return s;
    }

    public String dateToString(AbstractDate date, char[] digits) {
        // Builds day, month name and year separated by spaces, formatting only the two numbers
        // with the chosen digits; the month name comes from the date's own type.
        String formatedDate = formatNumber(date.getDayOfMonth(), digits) + " " +
                date.getMonthName() + " " +
                formatNumber(date.getYear(), digits);
        return formatedDate;
    }

    public String dayTitleSummary(CivilDate d, char[] digits) {

        // Weekday name, a Persian comma, then the Persian date for the same day, with a trailing
        // space.
        return getDayOfWeekName(d.getDayOfWeek()) + "، " + dateToString
                (DateConverter.civilToPersian(d), digits) + " ";

    }

    public String getPersianDayOfWeek() {
        // Uses a CivilDate made without arguments, which represents the current day, to pick the
        // weekday name.
        return getDayOfWeekName(new CivilDate().getDayOfWeek());

    }

    public String HoleyDayForSpecificDay(CivilDate date, char[] digits) {
        // Four lines: the Persian summary, an "equal to" label, the Gregorian date and the Hijri
        // date, each formatted with the same digits.
        return (dayTitleSummary(date, digits) + "\n" + "برابر با:" + "\n" +
                dateToString(date,
                        digits) + "\n" +
                dateToString(DateConverter.civilToIslamic(date), digits));

    }

    public String[] infoForSpecificDay(CivilDate date, char[] digits) {
        String[] dayInfo;
        // Seven entries in a fixed order that callers index by position: weekday name, Persian day
        // of month, Persian month name, Persian year, Gregorian date, Hijri date, and weekday with
        // the full Persian date. The day of month and the Gregorian date always keep ASCII digits
        // because the arabicDigits field skips conversion, while the year and Hijri date use the
        // digits passed in.
        dayInfo = new String[]{getDayOfWeekName(date.getDayOfWeek()),
                formatNumber(DateConverter.civilToPersian(date).getDayOfMonth(), ArabicDigits(App.context)),//persian day
                DateConverter.civilToPersian(date).getMonthName(),//persian month
                formatNumber(DateConverter.civilToPersian(date).getYear(), digits),//persian year
                dateToString(date, arabicDigits),//gregorian date
                dateToString(DateConverter.civilToIslamic(date), digits),//date in hijri
                getDayOfWeekName(date.getDayOfWeek()) + " " + formatNumber(DateConverter.civilToPersian(date).getDayOfMonth(), ArabicDigits(App.context))
                        + " " + DateConverter.civilToPersian(date).getMonthName() + " " +
                        formatNumber(DateConverter.civilToPersian(date).getYear(), digits)//day name and full persian date


        };

        return dayInfo;
    }

    public String getMonthYearTitle(PersianDate date, char[] digits) {
        return (date.getMonthName() + " " + formatNumber(date.getYear(), digits));
    }

    public void quickToast(String s, Context context) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
    }

    //--------Icons-------------------
    private int[] daysIcons = {
            0,
            R.drawable.day1,
            R.drawable.day2,
            R.drawable.day3,
            R.drawable.day4,
            R.drawable.day5,
            R.drawable.day6,
            R.drawable.day7,
            R.drawable.day8,
            R.drawable.day9,
            R.drawable.day10,
            R.drawable.day11,
            R.drawable.day12,
            R.drawable.day13,
            R.drawable.day14,
            R.drawable.day15,
            R.drawable.day16,
            R.drawable.day17,
            R.drawable.day18,
            R.drawable.day19,
            R.drawable.day20,
            R.drawable.day21,
            R.drawable.day22,
            R.drawable.day23,
            R.drawable.day24,
            R.drawable.day25,
            R.drawable.day26,
            R.drawable.day27,
            R.drawable.day28,
            R.drawable.day29,
            R.drawable.day30,
            R.drawable.day31
    };

    public int getDayIconResource(int day) {
        // Index 0 holds 0, so days 1 to 31 map directly to their drawables. Any other value,
        // including negatives, raises ArrayIndexOutOfBoundsException, which is caught, and 0 is
        // returned.
        int icon = 0;
        try {
            icon = daysIcons[day];
        } catch (IndexOutOfBoundsException e) {
            Log.e("ir.belderia.weatherfarsi", "No such field is available");
        }
        return icon;

    }

    //---------XML Parsers--------------------
    public List<Ahadis> getAhadis() {
        // Returns null until loadAhadis or getHadisSokhanByDate has run.
        return ahadis;
    }

    public void loadAhadis(InputStream inputStream) {
        // The list is replaced before parsing starts, so a parse failure leaves it empty or
        // holding only the entries read before the error.
        ahadis = new ArrayList<>();
        try {
            DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();

            Document d = db.parse(inputStream);
            NodeList hadisNodes = d.getElementsByTagName("h");
            // Each "h" element supplies year, month and day attributes for a Persian date, plus
            // "hadis" and "sokhan" text attributes.
            for (Node node : new IterableNodeList(hadisNodes)) {
                NamedNodeMap attrs = node.getAttributes();
                int year = Integer.parseInt(attrs.getNamedItem("year").getNodeValue());
                int month = Integer.parseInt(attrs.getNamedItem("month").getNodeValue());
                int day = Integer.parseInt(attrs.getNamedItem("day").getNodeValue());

                String hadis = attrs.getNamedItem("hadis").getNodeValue();
                String sokhan = attrs.getNamedItem("sokhan").getNodeValue();
                // An exception while building the date or entry is swallowed, so that single
                // element is skipped and the loop continues.
                try {
                    PersianDate date = new PersianDate(year, month, day);
                    ahadis.add(new Ahadis(date, hadis, sokhan));
                } catch (Exception e) {
                }

            }

        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private void loadSokhanBozorgan(InputStream inputStream) {
        sokhanan = new ArrayList<>();
        try {
            DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();

            Document d = db.parse(inputStream);
            NodeList sokhanNodes = d.getElementsByTagName("sokhan");
            // Each "sokhan" element needs id, name, pic and matn attributes. Note that the
            // constructor takes the picture name before the title.
            for (Node node : new IterableNodeList(sokhanNodes)) {
                NamedNodeMap attrs = node.getAttributes();
                int id = Integer.parseInt(attrs.getNamedItem("id").getNodeValue());
                String title = attrs.getNamedItem("name").getNodeValue();
                String picName = attrs.getNamedItem("pic").getNodeValue();

                String text = attrs.getNamedItem("matn").getNodeValue();

                try {
                    sokhanan.add(new SokhanBozorgan(id, picName, title, text));
                } catch (Exception e) {
                }

            }

        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public List<SokhanBozorgan> getSokhanan() {
        // Lazy load: the raw sokhan resource is parsed only on the first call, and the same list
        // is returned afterwards.
        if (sokhanan == null) {
            loadSokhanBozorgan(App.context.getResources().openRawResource(R.raw.sokhan));
        }
        return sokhanan;
    }

    public void loadHolidays(InputStream inputStream) {
        holidays = new ArrayList<>();
        holidays.clear();
        try {
            DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();

            Document d = db.parse(inputStream);
            NodeList holidaysNodes = d.getElementsByTagName("holiday");
            for (Node node : new IterableNodeList(holidaysNodes)) {
                NamedNodeMap attrs = node.getAttributes();
                int year = Integer.parseInt(attrs.getNamedItem("year").getNodeValue());
                int month = Integer.parseInt(attrs.getNamedItem("month").getNodeValue());
                int day = Integer.parseInt(attrs.getNamedItem("day").getNodeValue());

                PersianDate date = new PersianDate(year, month, day);
                // Both strings are interned, so the reference comparison behaves as a value
                // comparison: "1" gives true and any other value gives false.
                Boolean isTatil = attrs.getNamedItem("tatil").getNodeValue().intern() == "1".intern() ? true : false;
                // The holiday title is the value of the element's first child, which is its text
                // content.
                String title = node.getFirstChild().getNodeValue();
                holidays.add(new Holiday(date, title, isTatil));

            }

        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public Holiday getHolidayByDate(PersianDate date) {
        // Parses the holidays resource only on the first lookup. Each call then scans the list in
        // order and returns the first holiday whose date equals the given one, or null.
        if (holidays == null) {
            loadHolidays(App.context.getResources().openRawResource(R.raw.holidays));
        }
        for (Holiday holiday : holidays) {
            if (holiday.getDate().equals(date)) {
                return holiday;
            }
        }
        return null;
    }

    public String getHolidayTitle(PersianDate date) {
        String title = null;
        // Requires the holiday list to be loaded already, through getHolidayByDate or
        // loadHolidays; this method does not load it. Returns the first matching title, or null.
        for (Holiday holiday : holidays) {
            if (holiday.getDate().equals(date)) {
                return holiday.getTitle();
            }
        }
        return title;
    }

    public Ahadis getHadisSokhanByDate(PersianDate date) {
        // Parses the ahadis resource on first use, then returns the first entry for the date, or
        // null when no entry matches.
        if (ahadis == null) {
            loadAhadis(App.context.getResources().openRawResource(R.raw.ahadis));
        }
        for (Ahadis hadis : ahadis) {
            if (hadis.getDate().equals(date)) {
                return hadis;
            }
        }
        return null;
    }

    public SokhanBozorgan getSokhanBozorgan() {
        if (sokhanan == null) {
            loadSokhanBozorgan(App.context.getResources().openRawResource(R.raw.sokhan));
        }
        // If the list is empty, max is 0, rand is 0 and get(0) throws IndexOutOfBoundsException.
        int max = sokhanan.size();
        // Math.random() is below 1, so rand stays below max. For example, with 10 entries rand
        // ranges from 0 to 9, and with one entry it is always 0.
        int rand = (int) (max * Math.random());

        SokhanBozorgan sokhan = sokhanan.get(rand);

        return sokhan;
    }

    public void shareTextAs(Context context, String text) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, text);
        // Wraps the send intent in a chooser so the user picks the target app each time; the
        // chooser title is the Persian share label.
        context.startActivity(Intent.createChooser(i, "به اشتراک گذاری"));
    }

    public Boolean CheckPermissionGranted(Activity activity, String permission) {
        // Checks one permission against the activity's current grants and returns the result as a
        // boxed Boolean.
        if (ContextCompat.checkSelfPermission(activity,
                permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    public void getPermission(int PERMISSION_CODE, Activity activity, String[] permission) {
        // Only the first permission in the array decides whether a request is made, but the whole
        // array is requested. An empty array throws ArrayIndexOutOfBoundsException. The result
        // comes back to the activity's onRequestPermissionsResult with PERMISSION_CODE.
        if (ContextCompat.checkSelfPermission(activity,
                permission[0])
                != PackageManager.PERMISSION_GRANTED) {
            // the permission is requested whether or not a rationale should be shown
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    permission[0])) {

                ActivityCompat.requestPermissions(activity,
                        permission,
                        PERMISSION_CODE);

            } else {

                ActivityCompat.requestPermissions(activity,
                        permission,
                        PERMISSION_CODE);

            }
        }
    }

    public void prepareView(View view, int fillColor, int radius) {
        // Replaces the view's background with a solid rounded rectangle; the radius is passed to
        // setCornerRadius, which takes pixels.
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(fillColor);
        shape.setCornerRadius(radius);
        view.setBackground(shape);
    }

    public String TranslateDsc(String dsc) {
        String desc = "";
        // Matching is exact and case-sensitive. Any description not listed is returned unchanged,
        // so a new or differently cased API phrase shows in English.
        switch (dsc) {
            case "clear sky": desc = "آسمان صاف";
                break;
            case "few clouds": desc = "نیمه ابری";
                break;
            case "scattered clouds": desc = "تمام ابری";
                break;
            case "broken clouds": desc = "احتمال بارندگی";
                break;
            case "shower rain": desc = "باران شدید";
                break;
            case "rain": desc = "بارش پراکنده";
                break;
            case "thunderstorm": desc = "طوفانی";
                break;
            case "snow": desc = "بارش برف";
                break;
            case "mist": desc = "باد و گرد و غبار";
                break;
            case "sky is clear": desc = "آسمان صاف";
                break;
            case "light rain": desc = "بارش سبک";
                break;
            case "moderate rain": desc = "بارش";
                break;
            case "overcast clouds": desc = "پوشیده از ابر";
                break;
            default: desc = dsc;
        }
        return desc;
    }

    public String PrepareNumberForClock(int t) {
        String number = "" + t;
        // Pads single-character results with a leading zero, so 7 becomes "07" and 12 stays "12";
        // -5 is already two characters and stays "-5".
        if (number.length() < 2) number = "0" + number;
        return (number);
    }

    public void unzip(String _zipFile, String _targetLocation) throws IOException {

        int BUFFER_SIZE = 1024;
        byte[] buffer = new byte[BUFFER_SIZE];

//get the zip file content
        try {


            //create target location folder if not exist
            if (!_targetLocation.endsWith("/")) {
                // The trailing slash lets each entry name be appended directly to form its output
                // path.
                _targetLocation = _targetLocation + "/";
            }
            File f = new File(_targetLocation);

            if (!f.isDirectory()) {
                f.mkdirs();
            }
            // A separator is appended so that a sibling folder sharing the same prefix, such as
            // "out2" next to "out", does not pass the startsWith check below.
            String canonicalTarget = f.getCanonicalPath() + File.separator;

            ZipInputStream zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(_zipFile), BUFFER_SIZE));
            try {

                ZipEntry ze = null;
                // Entries are read in stream order; each getNextEntry positions the stream at the
                // start of that entry's data.
                while ((ze = zin.getNextEntry()) != null) {

                    String path = _targetLocation + ze.getName();
                    File unzipFile = new File(path);

                    // skip entries that would land outside the target folder
                    if (!unzipFile.getCanonicalPath().startsWith(canonicalTarget)) {
                        continue;
                    }

                    if (ze.isDirectory()) {
                        if (!unzipFile.isDirectory()) {
                            unzipFile.mkdirs();
                        }
                    } else {

                        // check for and create parent directories if they don't exist
                        File parentDir = unzipFile.getParentFile();
                        // Parent folders are created here as well, because a file entry can come
                        // before any directory entry for its folder, or with none at all.
                        if (null != parentDir) {
                            if (!parentDir.isDirectory()) {
                                parentDir.mkdirs();
                            }
                        }


                        // unzip the files
                        FileOutputStream out = new FileOutputStream(unzipFile, false);
                        BufferedOutputStream fout = new BufferedOutputStream(out, BUFFER_SIZE);
                        try {

                            int size;
                            // read returns -1 at the end of the current entry, not the end of the
                            // archive, so each file gets only its own bytes.
                            while ((size = zin.read(buffer, 0, BUFFER_SIZE)) != -1) {
                                fout.write(buffer, 0, size);

                            }


                            zin.closeEntry();

                        } finally {
                            // Flushed and closed even when reading fails, so the output file
                            // handle is released before the exception reaches the outer handler.
                            fout.flush();
                            fout.close();

                        }
                    }

                }
            } finally {
                zin.close();

            }
        } catch (Exception e) {
            // Any failure, including the zip file not opening, is logged and then rethrown to the
            // caller.
            Log.e("dddddd", "Unzip exception", e);
            throw e;
        }


    }

    public boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            // A lookup that finds the package counts as installed; NameNotFoundException means it
            // is absent.
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isFirstUse() {
        // Defaults to true when the flag was never stored, so a fresh install reports its first
        // use.
        return (App.preferences.getBoolean("first_use", true));
    }

    public void setFirstUse(boolean FirstUse) {
        SharedPreferences.Editor editor = App.preferences.edit();
        // apply schedules a background write, and the commit that follows writes synchronously, so
        // the value is on disk when this method returns.
        editor.putBoolean("first_use", FirstUse);
        editor.apply();
        editor.commit();
    }
}
