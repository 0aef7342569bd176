/*
 * Keeps string settings in a private preferences file, reports whether a network is connected, and
 * appends timestamped entries to files in the app's private storage. The constructor makes each
 * new instance the static store, and the static logging methods take their context from it, so an
 * instance must exist before any log is written.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

public class AppHelper {

    public static AppHelper store;
    final Context context;
    final SharedPreferences preferences;

    public AppHelper(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("AppHelper", Context.MODE_PRIVATE);
        store = this;
    }

    public void put(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
    }

    public String get(String key) {
        // Returns null for a key that was never stored.
        return this.preferences.getString(key, null);
    }

    public boolean isOnline() {
        NetworkInfo network = ((ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void writeLog(String name, String title, String text) {
        // Append mode keeps earlier entries, and an IOException is only printed, not passed to the
        // caller.
        try (FileWriter writer = new FileWriter(store.context.getFileStreamPath(name), true)) {
            writer.write(new Date() + " " + title + "\n" + text + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String stackTraceToString(Throwable e) {
        StringWriter text = new StringWriter();
        e.printStackTrace(new PrintWriter(text));
        return text.toString();
    }

    public static void logException(Exception e, String where) {
        // Each entry is the date, a space, the where text, a newline, then the full stack trace.
        writeLog("ExceptionsLog", where, stackTraceToString(e));
    }
}
