/*
 * Boots from a descriptor with missing and malformed values and checks the defaults that start-up
 * falls back to.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;

import iScreen.MediaBase;
import iScreen.SoftKey.SoftKeyMidlet;

public class StartErrorTest {
	@Test
	public void aMissingOrNonNumericParamCountsAsZero() throws Exception {
		// param0 is absent and param1 is not a number, so both become 0.
		MIDlet midlet = Host.boot(Host.descriptor("args0: a\nparam1: x\nparam2: 3\nparam3: 4\n"
				+ "TXT: x\nMIDlet-TXT: 1\nDEBUG: N\nMIDlet-Network: N\n"));
		assertSame(AppMidlet.game, Display.getDisplay(midlet).getCurrent());
		assertTrue(AppMidlet.game.started);
		assertArrayEquals(new int[] {0, 0, 3, 4}, AppMidlet.game.params);
		assertEquals("a", MediaBase.soundFiles[0]);
		// TXT is no number, so MIDlet-TXT counts
		assertEquals(1, SoftKeyMidlet.txtMode);
		// DEBUG and MIDlet-Network set to N both turn their flags off.
		assertFalse(SoftKeyMidlet.debugMode);
		assertFalse(SoftKeyMidlet.networkEnabled);
	}
}
