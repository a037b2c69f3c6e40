package com.velnenor.getmore.util;

/**
 * Information structure to gather data about a discovered user.
 */
public class UserInfo {
    /* User state flags */
    public boolean current;
    /**
     * Set from nonzero parsed values; stay false when the key is absent.
     */
    public boolean trusted;
    public boolean trustManaged;
    public boolean deviceLocked;
    /* Other field values */
    public String name;
    public int id;
    public long flags;
    public int strongAuthRequired;
}
