/*
 * Job service that posts the update notification when the reminder job fires; it does all work
 * inline and asks for no rescheduling.
 */
package com.velnenor.getmore.stub;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class ReminderService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        if (params.getJobId() == ComponentIds.reminderJobId) {
            NotificationHelper.showUpdateNotification(this);
        }

        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
