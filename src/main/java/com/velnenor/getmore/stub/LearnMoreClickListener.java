package com.velnenor.getmore.stub;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velnenor.getmore.analytics.StubAnalytics;
import com.velnenor.getmore.util.ActivityLauncher;

/**
 * The Learn more button: records the press, opens the client app's store page and closes the
 * screen. Setting clicked first keeps the close from counting as a skip.
 */
final class LearnMoreClickListener implements View.OnClickListener {
    final LearnMoreActivity activity;

    LearnMoreClickListener(LearnMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.clicked = true;
        // Sent before the store page is launched and before the screen closes.
        StubAnalytics.sendPromotionCardAction("Install");
        ActivityLauncher.startActivitySafely(activity, new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.velnenor.getmore.client")));
        activity.finish();
    }
}
