/*
 * Qibla compass screen: it reads the saved city's coordinates and computes the initial bearing to
 * Mecca once, as `offset`. The accelerometer and magnetometer feed `onSensorChanged` only while
 * the screen is resumed. Each update that has both readings gives the phone's azimuth, then turns
 * the dial against it and the arrow toward Mecca. Both rotations are animated from the last stored
 * angles. `prepareViews` shows the city name and reveals the accuracy hint after five seconds.
 */
package ir.belderia.weatherfarsi.Activity;

import android.databinding.DataBindingUtil;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.databinding.ActivityCompassBinding;

public class ActivityCompass extends ActivityParent implements SensorEventListener {

    ActivityCompassBinding root;
    private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    private Sensor mMagnetometer;
    private float[] mLastAccelerometer = new float[3];
    private float[] mLastMagnetometer = new float[3];
    private boolean mLastAccelerometerSet = false;
    private boolean mLastMagnetometerSet = false;

    private float[] mR = new float[9];
    private float[] mOrientation = new float[3];

    private float mCurrentDegree = 0f;
    private float mCurrentDegree2 = 0f;
    private double offset=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = DataBindingUtil.setContentView(this, R.layout.activity_compass);

        // Needs city_lat and city_lng stored as decimal strings; Double.parseDouble throws when
        // either is missing or not a number.
        double latitude = Double.parseDouble(App.preferences.getString("city_lat", null));
        double longitude = Double.parseDouble(App.preferences.getString("city_lng", null));
        double mecca_latitude = 21.4225;
        double mecca_longitude = 39.8262;
        // With two elements the results also hold the initial bearing to Mecca, in -180..180
        // degrees from north. Adding 180 gives the angle off south: -142 (218) gives 38.
        float[] results = new float[2];
        Location.distanceBetween(latitude, longitude, mecca_latitude, mecca_longitude, results);
        offset = results[1] + 180;



        // Both sensors are looked up once here; registration happens only in onResume.
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mMagnetometer = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);



        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);


        prepareViews();

        root.imgTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on resume and unregistered on pause, so readings arrive only while the screen
        // is visible.
        mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_GAME);
        mSensorManager.registerListener(this, mMagnetometer, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(this, mAccelerometer);
        mSensorManager.unregisterListener(this, mMagnetometer);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // Each event carries one sensor's values; copying them keeps the latest reading of both so
        // they can be combined.
        if (event.sensor == mAccelerometer) {
            System.arraycopy(event.values, 0, mLastAccelerometer, 0, event.values.length);
            mLastAccelerometerSet = true;
        } else if (event.sensor == mMagnetometer) {
            System.arraycopy(event.values, 0, mLastMagnetometer, 0, event.values.length);
            mLastMagnetometerSet = true;
        }



        // Nothing is drawn until each sensor has reported at least once.
        if (mLastAccelerometerSet && mLastMagnetometerSet) {
            SensorManager.getRotationMatrix(mR, null, mLastAccelerometer, mLastMagnetometer);
            // mOrientation[0] is the azimuth around the vertical axis, in radians from -π to π.
            SensorManager.getOrientation(mR, mOrientation);
            float azimuthInRadians = mOrientation[0];
            // Maps -180..180 to 0..360, e.g. -90° becomes 270°.
            float azimuthInDegress = (float) (Math.toDegrees(azimuthInRadians) + 360) % 360;


            // The dial turns by minus the azimuth, so its north mark keeps pointing to magnetic
            // north as the phone turns.
            RotateAnimation ra = new RotateAnimation(
                    mCurrentDegree,
                    -azimuthInDegress,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f);
            ra.setDuration(250);
            // Keeps the end angle after the 250 ms animation; otherwise the image would snap back
            // to 0.
            ra.setFillAfter(true);

            // With offset 38 (bearing -142) and the phone facing north, this gives 0 + 180 + 38 =
            // 218, the same direction as -142, so the arrow shows the bearing relative to the
            // phone.
            float degreeAfterCorrection=(float) (-azimuthInDegress +180+offset);

            RotateAnimation ra2 = new RotateAnimation(
                    mCurrentDegree2,
                    degreeAfterCorrection,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f);
            ra2.setDuration(250);
            ra2.setFillAfter(true);

            root.compassImage.startAnimation(ra);
            root.arrowImage.startAnimation(ra2);

            // Stored so the next animation starts from where this one ends.
            mCurrentDegree = -azimuthInDegress;
            mCurrentDegree2 = degreeAfterCorrection;

        }
    }


    @Override
    protected void prepareViews() {
        super.prepareViews();



        // City code 1000 means a stored custom name; any other code indexes cities_fa, with 95
        // used when no city is stored.
        if (App.preferences.getInt("city", 95) == 1000) {
            root.txtCompassCityName.setText(App.preferences.getString("city_name", null));
        } else {
            root.txtCompassCityName.setText(getResources().getStringArray(R.array.cities_fa)[App.preferences.getInt("city", 95)]);
        }

        // The Handler is created on the main thread, so the delayed task shows llAcur on the UI
        // thread after 5000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                root.llAcur.setVisibility(View.VISIBLE);
            }
        },5000);

    }
}
