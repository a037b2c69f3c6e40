/*
 * Watches the alarm content provider and reports an enabled alarm as a JSON event. isRelevant
 * accepts only changed uris under the alarm uri whose last segment is a positive number. toEvent
 * queries that row and builds JSON with hour, minutes, days of week and the current time, or
 * returns null when there is nothing to report. Descendant notification is on, so per-row uris
 * reach these methods.
 */
package com.velnenor.getmore.monitors;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.velnenor.getmore.monitor.ContentMonitor;
import com.velnenor.getmore.monitor.MonitorEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class AlarmSettingsObserver extends ContentMonitor {

    /**
     * Prefix that isRelevant compares changed uris against, and also the uri given to the base
     * class.
     */
    private static final Uri ALARM_URI = Uri.parse("content://com.sonyericsson.alarm/alarm");

    public AlarmSettingsObserver(Context context, Handler handler) {
        super(context, handler, ALARM_URI, "alarmObserver");
    }

    @Override
    protected MonitorEvent toEvent(Uri data) {
        JSONObject eventData = new JSONObject();
        try (Cursor c = context.getContentResolver()
                .query(data, null, null, null, null)) {
            if (c != null) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the provider lacks any
                // of these four columns, and nothing here catches it.
                int hourIndex = c.getColumnIndexOrThrow("hour");
                int minIndex = c.getColumnIndexOrThrow("minutes");
                int daysIndex = c.getColumnIndexOrThrow("daysofweek");
                int enabledIndex = c.getColumnIndexOrThrow("enabled");
                // Only the changed alarm's row is read, and only when it is enabled; a disabled or
                // empty result leaves the JSON empty.
                if (c.moveToFirst() && (0 != c.getInt(enabledIndex))) {
                    try {
                        eventData.put("hour", c.getInt(hourIndex));
                        eventData.put("minutes", c.getInt(minIndex));
                        eventData.put("daysofweek", c.getInt(daysIndex));
                        SimpleDateFormat d = new SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.getDefault());
                        // The timestamp is when the event is built, formatted in the default
                        // locale and time zone.
                        eventData.put("timeset", d.format(new Date(System.currentTimeMillis())));
                    } catch (JSONException ignored) {
                    }
                }
            }
        }

        // A null return means no event: a disabled alarm, an empty cursor and a null cursor all
        // leave eventData empty.
        return 0 == eventData.length() ? null : new MonitorEvent(eventData.toString());
    }

    @Override
    protected boolean isRelevant(Uri data) {
        boolean enabledAlarm = false;
        if (data.toString().startsWith(ALARM_URI.toString())) {
            try {
                // For example, alarm/3 gives 3 and is accepted, and alarm/0 is rejected. The bare
                // alarm uri ends in "alarm", so parsing throws and the result stays false.
                enabledAlarm = Integer.parseInt(data.getLastPathSegment()) > 0;
            } catch (NumberFormatException e) {
                // ignore
            }
        }
        return enabledAlarm;
    }

    @Override
    protected boolean shouldNotifyDescendants() {
        // The alarm provider notifies per row (alarm/<id>), which isRelevant reads, so the
        // observer must also hear changes to descendants of the alarm uri.
        return true;
    }
}
