/*
 * A soft-key MIDlet base that sets the SoftKeyMidlet font when it is constructed.
 */
package iScreen;

import iScreen.SoftKey.SoftKeyMidlet;

public abstract class SoftKeyScreen extends SoftKeyMidlet {
	protected static boolean softKeysShown = true;
	protected boolean active = true;
	public SoftKeyScreen() {
        SoftKeyMidlet.setFont(16, "字");
    }
}
