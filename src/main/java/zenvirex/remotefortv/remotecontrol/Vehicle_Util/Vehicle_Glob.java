/*
 * Holds a single static int, cardpos, which starts at zero and is shared process-wide.
 */
package zenvirex.remotefortv.remotecontrol.Vehicle_Util;

public class Vehicle_Glob  {
    public static int cardpos = 0;
}
