/*
 * Boots from a full descriptor and checks that the song names, parameters, per-song files, sound
 * list, text mode and flags are all built from its properties.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;

import iScreen.DeviceCheck;
import iScreen.MediaBase;
import iScreen.SoftKey.SoftKeyMidlet;

public class StartTest {
	@Test
	public void startsTheGameFromTheDescriptor() throws Exception {
		MIDlet midlet = Host.boot(Host.descriptor("args0: a\nargs1: b\nargs2: c\nargs3: d\nargs4: e\n"
				+ "param0: 1\nparam1: 2\nparam2: 3\nparam3: -4\ncopy2: (c) x\nfilename2: f.bin\n"
				+ "TXT: 0\nDEBUG: Yes\nMIDlet-Network: Y\n"));
		GameEngine game = AppMidlet.game;
		assertSame(game, Display.getDisplay(midlet).getCurrent());
		assertTrue(game.started);
		assertArrayEquals(new String[] {"a", "b", "c", "d", "e"}, game.songNames);
		assertArrayEquals(new int[] {1, 2, 3, -4}, game.params);
		// Each song's first four slots are derived: its name plus .mmf, .asi and .img, then
		// "dummy". Slots 4 and 5 come from copyN and filenameN, so only song 2 fills them.
		assertArrayEquals(new String[] {"c.mmf", "c.asi", "c.img", "dummy", "(c) x", "f.bin"}, game.songFiles[2]);
		assertArrayEquals(new String[] {"a.mmf", "a.asi", "a.img", "dummy", null, null}, game.songFiles[0]);
		// not a SHARP device: one sound file a song
		assertFalse(DeviceCheck.matchesDevice("SHARP"));
		assertTrue(DeviceCheck.matchesDevice("S60"));
		assertEquals(1, AppMidlet.slotsPerTrack);
		// The five song names are followed by the sound file se04, one file per track.
		assertArrayEquals(new String[] {"a", "b", "c", "d", "e", "se04"}, MediaBase.soundFiles);
		assertEquals(0, SoftKeyMidlet.txtMode);
		assertEquals("聲音開", TextResources.menuLabels[1]);
		assertEquals("即將關閉!", TextResources.exitMessages[2]);
		// DEBUG "Yes" and MIDlet-Network "Y" both turn their flags on.
		assertTrue(SoftKeyMidlet.debugMode);
		assertTrue(SoftKeyMidlet.networkEnabled);
	}
}
