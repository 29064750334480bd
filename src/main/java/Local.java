/*
 * Sets the soft-key padding after AppMidlet's setup. It draws the soft-key bar as a black strip
 * along the bottom of the screen, with the left label at the left edge and the right label at the
 * right edge.
 */
import javax.microedition.lcdui.Graphics;

import iScreen.SoftKey.SoftKeyMidlet;

public class Local extends AppMidlet {
	public static byte mode = 0; 
	public static boolean enabled = true;
	public Local() {
		// Runs after the AppMidlet constructor, so the padding is set once setup has finished.
		SoftKeyMidlet.paddingHeight = -2;
	}
	public void paintOverlay(Graphics g) {
		g.setFont(SoftKeyMidlet.getFont());
		if (SoftKeyMidlet.softKeyLabels[1] != null || SoftKeyMidlet.softKeyLabels[0] != null) {
			// Drops any translation and widens the clip so that the bar uses absolute screen
			// coordinates.
			g.translate(-g.getTranslateX(), -g.getTranslateY());
			g.setClip(0, 0, game.screenWidth, game.screenHeight);
			g.setColor(0, 0, 0);
			g.fillRect(0, game.screenHeight - SoftKeyMidlet.getTotalHeight(), game.screenWidth,
					SoftKeyMidlet.getTotalHeight());
			g.setColor(0xFFFFFF);
			if (SoftKeyMidlet.softKeyLabels[0] != null) {
				g.drawString(SoftKeyMidlet.softKeyLabels[0], 4, game.screenHeight - SoftKeyMidlet.getTotalHeight(),
						Graphics.LEFT | Graphics.TOP);
			}
			if (SoftKeyMidlet.softKeyLabels[1] != null) {
				g.drawString(SoftKeyMidlet.softKeyLabels[1], game.screenWidth - 4, game.screenHeight
						- SoftKeyMidlet.getTotalHeight(), Graphics.RIGHT | Graphics.TOP);
			}
		}
	}
}
