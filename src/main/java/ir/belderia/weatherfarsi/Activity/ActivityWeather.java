/*
 * Shows a Persian-calendar screen with a swipeable month pager, a header giving the selected day's
 * Persian, lunar and Gregorian dates, and four switchable panels below it: day occasions, hadis,
 * sokhan and prayer times. onCreate styles the views, builds a pager whose pages are
 * MonthFragments offset from the middle page, and wires the click and page-change listeners. Each
 * page change moves YearSelected/MonthSelected by one month and passes the first day of that month
 * to fillCalendarInfo. fillCalendarInfo is where the header, occasion text, hadis/sokhan texts,
 * prayer times and reset button are rewritten. The Show*Tab methods only switch which panel is
 * visible and which button is highlighted.
 */
package ir.belderia.weatherfarsi.Activity;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.AppWidget;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.calender.Ahadis;
import ir.belderia.weatherfarsi.calender.CivilDate;
import ir.belderia.weatherfarsi.calender.DateConverter;
import ir.belderia.weatherfarsi.calender.Holiday;
import ir.belderia.weatherfarsi.calender.MonthFragment;
import ir.belderia.weatherfarsi.calender.PersianDate;
import ir.belderia.weatherfarsi.databinding.ActivityWeatherBinding;
import ir.belderia.weatherfarsi.utils.CityHelper;
import ir.belderia.weatherfarsi.utils.PrayTimeActivityHelper;
import ir.belderia.weatherfarsi.utils.Utils;

public class ActivityWeather extends AppCompatActivity {

	/**
	 * One page per month, with the current month in the middle at MONTHS_LIMIT / 2 = 600. That
	 * leaves 600 months reachable either way.
	 */
	private static final int MONTHS_LIMIT = 1200;
	public Utils utils = Utils.getInstance();
	/**
	 * Binding that holds every view of the layout; it is assigned in onCreate, so every method
	 * that touches a view depends on onCreate having run first.
	 */
	ActivityWeatherBinding root;

	/**
	 * Tracks the last selected pager page; it starts at the middle page, where the pager opens.
	 * onPageSelected compares against it to decide which way the month moves.
	 */
	private int PosSelected = MONTHS_LIMIT / 2;
	/**
	 * Persian year and month (1 to 12) of the page on screen; they start at today and are changed
	 * by onPageSelected and bringTodayYearMonth.
	 */
	private int YearSelected;
	private int MonthSelected;
	/**
	 * Created in onCreate before the final fillCalendarInfo call, which dereferences it.
	 */
	private PrayTimeActivityHelper prayTimeActivityHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate and setContentView so that the inflated views
		// pick it up.
		Utils.getInstance().setTheme(this);

		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView; Android rejects it once content
		// has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		root = DataBindingUtil.setContentView(this, R.layout.activity_weather);

		// Today's Persian year and month are the base for the one-step month arithmetic in
		// onPageSelected.
		YearSelected = DateConverter.civilToPersian(new CivilDate()).getYear();
		MonthSelected = DateConverter.civilToPersian(new CivilDate()).getMonth();

		// Runs after setContentView so the whole inflated tree exists; every leaf view under the
		// decor view goes through prepareTextView.
		setTypeFace(getWindow().getDecorView());

		CityHelper.storeDefaultCity(getResources());

		root.btnHadis.setTypeface(Utils.getInstance().getTypeFace(this));
		root.btnSokhan.setTypeface(Utils.getInstance().getTypeFace(this));
		root.btnDayActivities.setTypeface(Utils.getInstance().getTypeFace(this));

		prayTimeActivityHelper = new PrayTimeActivityHelper(this);
		prayTimeActivityHelper.fillPrayTime(new CivilDate());

		// Connect hadis and Sokhan
		PersianDate currentDate = DateConverter.civilToPersian(new CivilDate());
		// If no entry or no hadis is found, the texts keep their layout values until
		// fillCalendarInfo at the end of onCreate sets them, or sets "---" when nothing is found.
		Ahadis hadisSokhan = utils.getHadisSokhanByDate(currentDate);
		if (hadisSokhan != null) {
			String hadis = hadisSokhan.getHadis();
			if (hadis != null) {
				root.hadisText.setText(hadis);
				root.sokhanText.setText(hadisSokhan.getSokhan());
			}
		}


		root.resetButton.setText("امروز");
		root.resetButton.setTypeface(utils.getTypeFace(App.context));
		root.btnHadis.setTypeface(utils.getTypeFace(App.context));
		root.btnSokhan.setTypeface(utils.getTypeFace(App.context));
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		root.btnDayActivities.setTypeface(utils.getTypeFace(App.context));
		// Pager height is height - height / 1.5, one third of the screen: for 1920 px, 1920 / 1.5
		// = 1280.0 and 1920 - 1280 = 640. The same value goes to the adapter and to the pager's
		// layout params, so the fragments and the pager agree.
		int height = displaymetrics.heightPixels;
		int width = displaymetrics.widthPixels;

		root.calendarPager.setAdapter(createCalendarAdaptor((int) (height - height / 1.5)));
		// Opens on the middle page, today's month, which matches the initial PosSelected so the
		// first swipe is compared against 600.
		root.calendarPager.setCurrentItem(MONTHS_LIMIT / 2);
		root.calendarPager.getLayoutParams().height = (int) (height - height / 1.5);
		// Reset button height is a fifteenth of the screen width, e.g. 1080 px gives 72 px.
		root.resetButton.getLayoutParams().height = width / 15;

		utils.prepareTextView(root.txtPersianDay);


		// These typefaces are assigned last, so the buttons that were given a typeface earlier
		// keep the bold asset font.
		root.txtPersianDay.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Bold.ttf"));
		root.btnSokhan.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Bold.ttf"));
		root.btnHadis.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Bold.ttf"));
		root.btnPray.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Bold.ttf"));
		root.btnDayActivities.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Bold.ttf"));

		root.calendarInfo.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Light.ttf"));

        root.hadisText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Light.ttf"));
		root.sokhanText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Light.ttf"));
		Utils.getInstance().calculateFontClass1();

		root.calendarPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// A lower position than the last page moves one month forward and a higher one
				// moves one month back, with wrapping. Example: at month 12 of 1402, going from
				// page 600 to 599 makes month 13, which becomes month 1 of 1403.
				if (PosSelected > position) {
					MonthSelected++;

					if (MonthSelected == 13) {
						YearSelected++;
						MonthSelected = 1;
					}
				} else {
					MonthSelected--;
					if (MonthSelected == 0) {
						YearSelected--;
						MonthSelected = 12;
					}
				}

				// Stored after the comparison so the next selection is measured against this page.
				PosSelected = position;

				// The header shows the first day of the selected month; on the middle page
				// updateResetButtonState then replaces it with today.
				PersianDate date = new PersianDate(YearSelected, MonthSelected, 1);
				fillCalendarInfo(DateConverter.persianToCivil(date));
				updateResetButtonState();
				if (position == MONTHS_LIMIT / 2) root.resetButton.setVisibility(View.GONE);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		root.imgTitleBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		root.calendarInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the text shares its current contents through utils.shareTextAs; the
				// hadis and sokhan texts do the same.
				utils.shareTextAs(App.context, root.calendarInfo.getText().toString());

			}
		});
		root.hadisText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				utils.shareTextAs(App.context, root.hadisText.getText().toString());

			}
		});
		root.sokhanText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				utils.shareTextAs(App.context, root.sokhanText.getText().toString());

			}
		});

		root.resetButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// bringTodayYearMonth resets the year and month after moving the pager, so any
				// step onPageSelected makes during the jump is overwritten with today's values;
				// setFocusedDay then refills the header for today.
				bringTodayYearMonth();
				setFocusedDay(DateConverter.civilToPersian(new CivilDate()));

				root.resetButton.setVisibility(View.GONE);
			}

		});
		root.btnHadis.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShowHadisTab();
			}
		});

		root.btnSokhan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShowSokhanTab();
			}
		});
		root.btnDayActivities.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShowCalenderActivitiesTab();
			}
		});

		root.btnPray.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShowPrayTab();
			}
		});



		// Starts on the day-occasions panel, and the following call fills every field for today.
		ShowCalenderActivitiesTab();

		fillCalendarInfo(new CivilDate());
	}

	/************************* Calendar ****************************/

	// Page MONTHS_LIMIT / 2 is the current month; offset is relative to it
	private PagerAdapter createCalendarAdaptor(final int height) {
		return new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public int getCount() {
				return MONTHS_LIMIT;
			}

			@Override
			public Fragment getItem(int position) {
				// Each created page writes the same height into App.calHeight. The offset counts
				// from the middle page: position 601 gives +1, and 598 gives -2.
				App.calHeight = height;
				MonthFragment fragment = new MonthFragment();
				fragment.setHeightSpecial(height);
				Bundle args = new Bundle();
				args.putInt("offset", position - MONTHS_LIMIT / 2);
				args.putInt("height", height);
				fragment.setArguments(args);
				return fragment;
			}
		};
	}

	/**
	 * Converts the Persian date to a civil date and refills all date-dependent views for it.
	 */
	public void setFocusedDay(PersianDate persianDate) {
		CivilDate gDate = DateConverter.persianToCivil(persianDate);
		fillCalendarInfo(gDate);
	}

	/**
	 * Recurses through ViewGroups and passes only leaf views to prepareTextView. An exception on
	 * one leaf is printed and skipped, so the rest of the tree is still processed.
	 */
	private void setTypeFace(View v) {
		if (!(v instanceof ViewGroup)) {
			try {
				Utils.getInstance().prepareTextView(v, false);
			} catch (Exception exp) {
				exp.printStackTrace();
			}
		} else {
			ViewGroup vg = (ViewGroup) v;
			for (int i = 0; i < vg.getChildCount(); i++) {
				View child = vg.getChildAt(i);
				setTypeFace(child);
			}
		}
	}

	/**
	 * On the middle page it hides the reset button and shows today's info; on any other page it
	 * shows the button.
	 */
	private void updateResetButtonState() {
		int currentItem = root.calendarPager.getCurrentItem();
		if (currentItem == MONTHS_LIMIT / 2) {
			root.resetButton.setVisibility(View.GONE);
			fillCalendarInfo(new CivilDate());
		} else {
			root.resetButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Empties the occasion text and asks the prayer helper to clear its own fields.
	 */
	private void clearInfo() {
		root.calendarInfo.setText("");
		prayTimeActivityHelper.clearInfo();
	}

	/**
	 * The pager moves and the info is refilled only when the pager is not already on the middle
	 * page; the year and month are reset to today in both cases.
	 */
	private void bringTodayYearMonth() {
		int index = root.calendarPager.getCurrentItem();
		if (index != MONTHS_LIMIT / 2) {
			root.calendarPager.setCurrentItem(MONTHS_LIMIT / 2);
			fillCalendarInfo(new CivilDate());
		}
		YearSelected = DateConverter.civilToPersian(new CivilDate()).getYear();
		MonthSelected = DateConverter.civilToPersian(new CivilDate()).getMonth();


	}

	/**
	 * Each Show*Tab method makes exactly one of the four panels visible. Its button gets the
	 * highlight colour, and the other three buttons get the shared dimmed colour.
	 */
	public void ShowHadisTab() {
		root.hadisText.setVisibility(View.VISIBLE);
		root.sokhanText.setVisibility(View.GONE);
		root.calendarInfo.setVisibility(View.GONE);
		root.prayTab.setVisibility(View.GONE);

		root.btnHadis.setTextColor(Color.parseColor("#ff2f86f1"));
		root.btnSokhan.setTextColor(Color.parseColor("#ff696969"));
		root.btnDayActivities.setTextColor(Color.parseColor("#ff696969"));
		root.btnPray.setTextColor(Color.parseColor("#ff696969"));
	}
	public void ShowPrayTab() {
		root.hadisText.setVisibility(View.GONE);
		root.sokhanText.setVisibility(View.GONE);
		root.calendarInfo.setVisibility(View.GONE);
		root.prayTab.setVisibility(View.VISIBLE);

		root.btnHadis.setTextColor(Color.parseColor("#ff696969"));
		root.btnSokhan.setTextColor(Color.parseColor("#ff696969"));
		root.btnDayActivities.setTextColor(Color.parseColor("#ff696969"));
		root.btnPray.setTextColor(Color.parseColor("#ff2f86f1"));
	}

	public void ShowSokhanTab() {
		root.hadisText.setVisibility(View.GONE);
		root.sokhanText.setVisibility(View.VISIBLE);
		root.calendarInfo.setVisibility(View.GONE);
		root.prayTab.setVisibility(View.GONE);

		root.btnHadis.setTextColor(Color.parseColor("#ff696969"));
		root.btnSokhan.setTextColor(Color.parseColor("#ff2f86f1"));
		root.btnDayActivities.setTextColor(Color.parseColor("#ff696969"));
		root.btnPray.setTextColor(Color.parseColor("#ff696969"));
	}

	public void ShowCalenderActivitiesTab() {
		root.hadisText.setVisibility(View.GONE);
		root.sokhanText.setVisibility(View.GONE);
		root.calendarInfo.setVisibility(View.VISIBLE);
		root.prayTab.setVisibility(View.GONE);

		root.btnHadis.setTextColor(Color.parseColor("#ff696969"));
		root.btnSokhan.setTextColor(Color.parseColor("#ff696969"));
		root.btnDayActivities.setTextColor(Color.parseColor("#ff2f86f1"));
		root.btnPray.setTextColor(Color.parseColor("#ff696969"));
	}


	/**
	 * Rewrites the header, occasion text, hadis/sokhan and prayer times for gDate.
	 */
	private void fillCalendarInfo(CivilDate gDate) {

		char[] digits = utils.preferredDigits(this);
		utils.prepareTextView(root.calendarInfo);
		StringBuilder strBuilder = new StringBuilder();
		// The reset button is hidden only when gDate matches today's date.
		if (isToday(gDate)) {
			strBuilder.append("امروز:\n");
			root.resetButton.setVisibility(View.GONE);
		} else {
			root.resetButton.setVisibility(View.VISIBLE);
		}
		strBuilder.append(utils.HoleyDayForSpecificDay(gDate, digits));


		root.calendarInfo.setText(strBuilder.toString());

		// Looks up the occasion by Persian date; when none is found, a fixed message is shown
		// instead.
		Holiday scanedHoliday = utils.getHolidayByDate(DateConverter.civilToPersian(gDate));
		if (scanedHoliday != null)
			root.calendarInfo.setText(scanedHoliday.getTitle());
		else root.calendarInfo.setText("مناسبتی وجود ندارد");

		// The returned array must hold at least six entries: 0 day name, 1 day number, 2 and 3
		// month, 4 Gregorian date, 5 lunar date.
		String[] dateInfo = utils.infoForSpecificDay(gDate, digits);
		// Index 1, the day number, is formatted separately by setDayInTitle.
		root.txtPersianDayName.setText(dateInfo[0]);

		root.txtPersianMonth.setText(dateInfo[2] + dateInfo[3]);
		root.txtQamariDate.setText(dateInfo[5]);
		root.txtGeorgianDate.setText(dateInfo[4]);

		setDayInTitle(dateInfo[1]);

		//add hadis and sokhan
		PersianDate currentDate = DateConverter.civilToPersian(gDate);
		Ahadis hadisSokhan = utils.getHadisSokhanByDate(currentDate);
		if (hadisSokhan != null) {
			root.hadisText.setText(hadisSokhan.getHadis());
			root.sokhanText.setText(hadisSokhan.getSokhan());
		} else {
			root.hadisText.setText("---");
			root.sokhanText.setText("---");
		}

		// Pray
		prayTimeActivityHelper.setDate(gDate.getYear(), gDate.getMonth() - 1, gDate.getDayOfMonth());
		prayTimeActivityHelper.fillPrayTime(gDate);

	}

	/**
	 * Reformats the day-number string with the user's preferred digit set before showing it in the
	 * title.
	 */
	private void setDayInTitle(String day) {
		char[] digits = utils.preferredDigits(this);
		String dayFormatted = Utils.getInstance().formatNumber(day, digits);
		root.txtPersianDay.setText(dayFormatted);

	}

	/**
	 * Compares only year, month and day of month, so any time of day on the same date counts as
	 * today.
	 */
	private boolean isToday(CivilDate date) {
		CivilDate today = new CivilDate();
		return today.getYear() == date.getYear() && today.getMonth() == date.getMonth() && today.getDayOfMonth() == date.getDayOfMonth();
	}

	/**
	 * Broadcasts ACTION_APPWIDGET_UPDATE to AppWidget, carrying the ids of all widget instances
	 * that currently exist.
	 */
	private void updateWidget() {
		Intent intent = new Intent(this, AppWidget.class);
		intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		int[] ids = AppWidgetManager.getInstance(
				getApplication()).getAppWidgetIds(
				new ComponentName(getApplication(), AppWidget.class));
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
		sendBroadcast(intent);
	}
}
