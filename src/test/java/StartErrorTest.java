import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;

import iScreen.MediaBase;
import iScreen.SoftKey.SoftKeyMidlet;

public class StartErrorTest {
	@Test
	public void aMissingParamLeavesTheGameUnshown() throws Exception {
		MIDlet midlet = Host.boot(Host.descriptor("args0: a\nparam1: 2\nparam2: 3\nparam3: 4\n"
				+ "TXT: x\nMIDlet-TXT: 1\nDEBUG: N\nMIDlet-Network: N\n"));
		assertNull(Display.getDisplay(midlet).getCurrent());
		assertNull(MediaBase.soundFiles);
		// TXT is no number, so MIDlet-TXT counts
		assertEquals(1, SoftKeyMidlet.txtMode);
		assertFalse(SoftKeyMidlet.debugMode);
		assertFalse(SoftKeyMidlet.networkEnabled);
	}
}
