// Stand-in: Firebase heartbeat storage (missing from the copied firebase-common code): the dates (UTC,
// yyyy-MM-dd) on which a heartbeat was recorded, kept in SharedPreferences "FirebaseHeartBeat<key>"; at most
// one heartbeat is due per day.
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public final class HeartBeatStorage {
    private static final String DATES = "dates";
    private static final String LAST_USED_DATE = "last-used-date";

    public final SharedPreferences preferences;

    public HeartBeatStorage(Context context, String persistenceKey) {
        preferences = context.getSharedPreferences("FirebaseHeartBeat" + persistenceKey, Context.MODE_PRIVATE);
    }

    public synchronized String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    public synchronized boolean shouldSendHeartBeat(long millis) {
        return !formatDate(millis).equals(preferences.getString(LAST_USED_DATE, null));
    }

    public synchronized void recordDate(String date) {
        Set<String> dates = new HashSet<>(preferences.getStringSet(DATES, Collections.emptySet()));
        // Dates pile up here without a cap, while Firebase's heartbeat storage keeps at most 30
        // and drops the oldest.
        dates.add(date);
        preferences.edit().putStringSet(DATES, dates).commit();
    }

    public synchronized List<HeartBeatResult> getStoredHeartBeats() {
        List<String> dates = new ArrayList<>(preferences.getStringSet(DATES, Collections.emptySet()));
        List<HeartBeatResult> results = new ArrayList<>();
        if (!dates.isEmpty()) {
            Collections.sort(dates);
            results.add(new HeartBeatResultData("", dates));
        }
        return results;
    }

    public synchronized void deleteStoredHeartBeats() {
        preferences.edit().remove(DATES).commit();
    }
}
