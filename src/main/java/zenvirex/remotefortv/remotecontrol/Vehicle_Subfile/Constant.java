/*
 * String constants only; changing either value leaves settings stored under the old name unread.
 */
package zenvirex.remotefortv.remotecontrol.Vehicle_Subfile;

/**
 * Names shared by the remote and settings screens for the stored key-vibration setting.
 */
public class Constant {
    /**
     * The settings screen opens this file with getSharedPreferences in private mode.
     */
    public static final String preferences_name = "remote_preferences";
    /** Int key: 0 turns key vibration on, any other value turns it off. */
    public static final String vibration = "vibration";
}
