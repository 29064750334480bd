/*
 * Stand-in for the Nokia UI API's DirectUtils, which a Nokia phone provides and no registry
 * serves: a DirectGraphics that draws through MIDP's Graphics.drawRegion.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class DirectUtils {
	/**
	 * Sprite transforms at mirror * 4 + turns: a mirror (0 or 1), then that many clockwise quarter
	 * turns.
	 */
	private static final int[] transforms = new int[] {
		0, 5, 3, 6,
		2, 7, 1, 4,
	};

	public static DirectGraphics getDirectGraphics(final Graphics g) {
		return new DirectGraphics() {
			public void drawImage(Image img, int x, int y, int anchor, int manipulation) {
				// counter-clockwise degrees as clockwise quarter turns
				int turns = (4 - (manipulation & 0x1FFF) / 90 % 4) % 4;
				int mirror = 0;
				// a horizontal flip after the turn reverses it and toggles the mirror; a vertical
				// flip is a horizontal one and half a turn
				if ((manipulation & FLIP_HORIZONTAL) != 0) {
					turns = (4 - turns) % 4;
					mirror = 1 - mirror;
				}
				if ((manipulation & FLIP_VERTICAL) != 0) {
					turns = (6 - turns) % 4;
					mirror = 1 - mirror;
				}
				g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), transforms[mirror * 4 + turns],
						x, y, anchor);
			}
		};
	}
}
