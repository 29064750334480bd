/*
 * Stand-in for the Nokia UI API's DirectGraphics, which a Nokia phone provides and no registry
 * serves: only the members this game calls.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Image;

public interface DirectGraphics {
	int FLIP_HORIZONTAL = 0x2000;
	int FLIP_VERTICAL = 0x4000;

	/**
	 * The manipulation's degree part (0, 90, 180, 270) turns the image counter-clockwise; the
	 * flips then mirror the turned image.
	 */
	void drawImage(Image img, int x, int y, int anchor, int manipulation);
}
