/*
 * Constructing any subclass sets the static FullScreenCanvas screen size to 176x208.
 */
package iScreen;

import iScreen.Nokia.FullScreenCanvas;

public abstract class NokiaScreen extends FullScreenCanvas {
	public NokiaScreen() {
		FullScreenCanvas.screenWidth = 176;
		FullScreenCanvas.screenHeight = 208;
	}
}
