/*
 * Boots the game once from game.jad in MicroEmulator before any test runs, then checks the painted
 * soft-key bar, region drawing, image loading, sound playback and the timer. All tests share that
 * one MIDlet and GameHelper's static state. That is why a test that turns sound off turns it back
 * on before it ends.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.Test;

import iScreen.MediaBase;
import iScreen.SoftKey.SoftKeyMidlet;

/** The jobs of the game started from the shipped descriptor. */
public class GameTest {
	@BeforeClass
	public static void boot() throws Exception {
		Host.boot("game.jad");
	}

	/**
	 * Rows are read with a scan length equal to the width, so pixel (x, y) sits at index y * width
	 * + x.
	 */
	static int[] pixels(Image image) {
		int[] argb = new int[image.getWidth() * image.getHeight()];
		image.getRGB(argb, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
		return argb;
	}

	@Test
	public void softKeyLabelsShowOnABlackBarAtTheBottom() {
		SoftKeyMidlet.setSoftKeyLabel(0, "Menu");
		SoftKeyMidlet.setSoftKeyLabel(1, null);
		Image screen = Image.createImage(176, 208);
		AppMidlet.game.paint(screen.getGraphics());
		int[] argb = pixels(screen);
		// The bar fills the bottom getTotalHeight() rows of the 208-pixel screen, so its first row
		// is 208 minus that height.
		int top = 208 - SoftKeyMidlet.getTotalHeight();
		int left = 0;
		int right = 0;
		for (int y = top; y < 208; y++) {
			for (int x = 0; x < 176; x++) {
				// Alpha is masked off, so only colour counts, and any non-black pixel inside the
				// bar counts as label ink.
				if ((argb[y * 176 + x] & 0xFFFFFF) != 0) {
					// Column 88 splits the 176-pixel width into the left label's half and the
					// right label's half.
					if (x < 88) {
						left++;
					} else {
						right++;
					}
				}
			}
		}
		// The row just above the bar keeps GameEngine's white fill, while the row just inside it
		// is black bar.
		assertEquals(0xFFFFFF, argb[(top - 1) * 176] & 0xFFFFFF);
		assertEquals(0, argb[(top + 1) * 176 + 1] & 0xFFFFFF);
		assertTrue(left > 20);
		// a null label is a space
		assertEquals(0, right);
	}

	@Test
	public void drawRotatedRegionDrawsAsDrawRegion() {
		int[] argb = new int[6 * 4];
		for (int i = 0; i < argb.length; i++) {
			// Every pixel gets its own opaque colour, so a misplaced pixel fails the comparison;
			// for example i = 3 gives red 30 and blue 220, which is 0xFF1E00DC.
			argb[i] = 0xFF000000 | (i * 10 << 16) | (250 - i * 10);
		}
		Image image = Image.createRGBImage(argb, 6, 4, false);
		// Covers all eight Sprite transform values, 0 through 7.
		for (int transform = 0; transform < 8; transform++) {
			Image rotated = Image.createImage(12, 12);
			Graphics g = rotated.getGraphics();
			// A non-zero translation checks that the helper draws relative to it and leaves it as
			// it found it.
			g.translate(3, 2);
			MediaBase.drawRotatedRegion(g, image, 1, 1, 4, 2, transform, 2, 1, Graphics.TOP | Graphics.LEFT);
			assertEquals(3, g.getTranslateX());
			Image expected = Image.createImage(12, 12);
			g = expected.getGraphics();
			g.translate(3, 2);
			g.drawRegion(image, 1, 1, 4, 2, transform, 2, 1, Graphics.TOP | Graphics.LEFT);
			assertArrayEquals("transform " + transform, pixels(expected), pixels(rotated));
		}
	}

	@Test
	public void loadImageTriesPngThenJpg() {
		// The differing widths, 3 and 5, show which image resource was found, and a name with
		// neither image yields null.
		assertEquals(3, GameHelper.loadImage("pic").getWidth());
		assertEquals(5, GameHelper.loadImage("photo").getWidth());
		assertNull(GameHelper.loadImage("none"));
	}

	/**
	 * Reads MediaBase's private static players array by reflection and indexes it by track number.
	 */
	static Player player(int track) throws Exception {
		Field players = MediaBase.class.getDeclaredField("players");
		players.setAccessible(true);
		return ((Player[]) players.get(null))[track];
	}

	static boolean playing(int track) throws Exception {
		return player(track).getState() == Player.STARTED;
	}

	@Test
	public void playSoundPlaysOneTrackAndRemembersTheLoopedOne() throws Exception {
		GameHelper.playSound((byte) 0, (byte) 0, -1);
		assertTrue(playing(0));
		GameHelper.playSound((byte) 1, (byte) 1, -1);
		assertFalse(playing(0));
		assertTrue(playing(1));
		// A track of -1 brings back track 0, which was requested with first argument 0. It does
		// not bring back track 1, which was started with first argument 1.
		GameHelper.playSound((byte) 0, (byte) -1, 1);
		assertTrue(playing(0));
		assertFalse(playing(1));
		// While sound is off, the request for track 5 plays nothing, but the next -1 call still
		// starts track 5.
		GameHelper.soundEnabled = false;
		GameHelper.playSound((byte) 0, (byte) 5, -1);
		assertFalse(playing(5));
		GameHelper.soundEnabled = true;
		GameHelper.playSound((byte) 0, (byte) -1, 1);
		assertTrue(playing(5));
		// The timer is started here only to show that stopSound also stops it.
		GameHelper.setTimerRunning(true);
		GameHelper.stopSound();
		assertFalse(playing(5));
		assertFalse(GameHelper.isTimerRunning());
	}

	@Test
	public void elapsedTimeCountsFromTheLastStart() throws Exception {
		GameHelper.setTimerRunning(true);
		Thread.sleep(300);
		// Starting the timer again restarts the count, so about 50 ms elapse rather than 350.
		GameHelper.setTimerRunning(true);
		Thread.sleep(50);
		int elapsed = GameHelper.getElapsedTime();
		assertTrue(elapsed >= 50 && elapsed < 300);
		GameHelper.setTimerRunning(false);
		assertEquals(0, GameHelper.getElapsedTime());
	}
}
