package com.velnenor.getmore.stub;

import android.app.Activity;
import android.os.Bundle;

import com.velnenor.getmore.R;
import com.velnenor.getmore.analytics.StubAnalytics;

/**
 * Promotion screen opened from the notification; leaving it without pressing the button schedules
 * another reminder and records a skip.
 */
public class LearnMoreActivity extends Activity {
    boolean clicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_more_layout);
        findViewById(R.id.button).setOnClickListener(new LearnMoreClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // clicked is expected to be set by LearnMoreClickListener, otherwise every close but a
        // configuration change counts as a skip.
        if (!clicked && !isChangingConfigurations()) {
            NotificationHelper.scheduleReminder(getApplicationContext());
            StubAnalytics.sendPromotionCardAction("Skip");
        }
        super.onDestroy();
    }
}
