/*
 * Derives fixed job and notification ids from service class-name hash codes.
 */
package com.velnenor.getmore.stub;

final class ComponentIds {
    static final int reminderJobId = ReminderService.class.getName().hashCode();
    static final int notificationId = NotificationService.class.getName().hashCode();
}
