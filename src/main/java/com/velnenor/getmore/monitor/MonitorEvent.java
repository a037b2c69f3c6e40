package com.velnenor.getmore.monitor;

/**
 * A class representing a monitor event to contribute.
 */
public class MonitorEvent {

    final String data;

    /**
     * Create a monitor event that carries the given data.
     *
     * @param data the data to include with the event.
     */
    public MonitorEvent(String data) {
        // data may be null or empty; contribute() then omits the column.
        this.data = data;
    }
}
