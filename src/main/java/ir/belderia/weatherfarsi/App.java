/*
 * Sets up, once per process, the static state the rest of the app reads: the context, the
 * preferences, the alarm and download managers, the data folders under the files directory, and
 * four SQLite databases. onCreate fills these before it starts AppService. A Volley queue is
 * created on the first request. The static fields stay null until onCreate has run, and bank stays
 * null while its file is absent.
 */
package ir.belderia.weatherfarsi;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.thin.downloadmanager.DownloadManager;

import ir.belderia.weatherfarsi.service.AppService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * The application: shared state that every screen, service and widget reads.
 */
public class App extends Application {
    public static Context context;
    public static SharedPreferences preferences;
    public static AlarmManager alarmManager;
    public static DownloadManager downloadManager;
    public static int calHeight;
    public static String DIR_ALARM, DIR_BIRTHDAY, DIR_DOA, DIR_QURAN, DIR_QURAN_ZIP, DIR_SQL, DIR_TEMP;
    public static SQLiteDatabase bank, quranBank, azanBank, estekhareBank;
    private static App instance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns this object, and null before onCreate runs.
        instance = this;
        context = getApplicationContext();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        downloadManager = new DownloadManager(4);

        String files = getFilesDir().getAbsolutePath() + "/";
        // Each path ends with a slash, so file names can be appended directly.
        DIR_ALARM = makeDir(files + "alarm/");
        DIR_BIRTHDAY = makeDir(files + "birthday/");
        DIR_DOA = makeDir(files + "doa/");
        DIR_QURAN = makeDir(files + "quran/");
        DIR_QURAN_ZIP = makeDir(files + "quran_zip/");
        DIR_SQL = makeDir(files + "sql/");
        DIR_TEMP = makeDir(files + "temp/");

        // bank.db is downloaded on first use of the prayers screens; the others ship as SQL text
        if (new File(DIR_SQL + "bank.db").exists())
            bank = SQLiteDatabase.openDatabase(DIR_SQL + "bank.db", null, SQLiteDatabase.OPEN_READWRITE);
        quranBank = openBank("quran");
        azanBank = openBank("azan");
        estekhareBank = openBank("estekhare");
        startService(new Intent(this, AppService.class));
    }

    public static synchronized App getInstance() {
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        // Created on first use with the application context, then reused for all later requests.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(request);
    }

    public static boolean IsInternetConnected() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static String makeDir(String path) {
        // The result of mkdirs is ignored; a folder that already exists is fine, and the path is
        // returned either way.
        new File(path).mkdirs();
        return path;
    }

    /**
     * Opens the database of that name, filling a new one from the assets' sql/&lt;name&gt;.sql, whose
     * statements each end a line with ";".
     */
    private SQLiteDatabase openBank(String name) {
        SQLiteDatabase db = openOrCreateDatabase(name + ".db", MODE_PRIVATE, null);
        // Version 0 marks a database that has never been filled; it is set to 1 in the same
        // transaction as the statements.
        if (db.getVersion() == 0) {
            try (InputStream in = getAssets().open("sql/" + name + ".sql")) {
                db.beginTransaction();
                // A statement ends where a semicolon is followed by optional blanks and a line
                // break, so a semicolon inside a line stays within its statement.
                Scanner statements = new Scanner(in, "UTF-8").useDelimiter(";\\s*\n");
                while (statements.hasNext()) {
                    String statement = statements.next();
                    // Skips blank pieces, such as whitespace after the last statement.
                    if (!statement.trim().isEmpty())
                        db.execSQL(statement);
                }
                db.setVersion(1);
                db.setTransactionSuccessful();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // If opening the asset failed, no transaction was begun, so none is ended. A
                // failure part-way ends the transaction unsuccessful, which rolls back both the
                // statements and the version, so the next start retries.
                if (db.inTransaction())
                    db.endTransaction();
            }
        }
        return db;
    }
}
