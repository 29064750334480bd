/*
 * Drives the MIDlet's pause, start and destroy through the emulator's host access, as a phone
 * would.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

public class LifecycleTest {
	@Test
	public void pauseResumeAndExitThroughTheHost() throws Exception {
		MIDlet midlet = Host.boot("game.jad");
		MIDletAccess host = MIDletBridge.getMIDletAccess(midlet);
		GameEngine game = AppMidlet.game;
		GameHelper.playSound((byte) 0, (byte) 2, -1);
		assertTrue(GameTest.playing(2));
		// Pausing stops the sound that was started just before.
		host.pauseApp();
		assertFalse(GameTest.playing(2));
		host.startApp();
		assertTrue(game.started);
		assertSame(game, Display.getDisplay(midlet).getCurrent());
		host.destroyApp(true);
		// Destroying clears the static game reference.
		assertNull(AppMidlet.game);
	}
}
