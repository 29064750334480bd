/*
 * Returns true only when the model is a substring of NOKIAS60V2.
 */
package iScreen;

public abstract class DeviceCheck {
    public static boolean matchesDevice(String model) {
        if ("NOKIAS60V2".indexOf(model) < 0) {
            return false;
        }
        return true;
    }
}
