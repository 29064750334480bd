import javax.microedition.lcdui.Graphics;

import iScreen.NokiaScreen;

/**
 * The game canvas. The game itself is not part of this project, so it paints a blank screen
 * under the MIDlet's overlay.
 */
public class GameEngine extends NokiaScreen {
	public String[] songNames = new String[5];
	public int[] params = new int[4];
	public String[][] songFiles = new String[5][6];
	public boolean started = false;
	private AppMidlet midlet;
	public GameEngine(AppMidlet midlet) {
		this.midlet = midlet;
	}
	public void startGame() {
		started = true;
		repaint();
	}
	public void pauseGame() {
		GameHelper.stopSound();
	}
	protected void paint(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		// The overlay is how the MIDlet's soft-key bar reaches the screen.
		midlet.paintOverlay(g);
	}
}
