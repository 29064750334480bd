/*
 * Full-screen canvas base that stores the display width and height in static fields when
 * constructed.
 */
package iScreen.Nokia;

import com.nokia.mid.ui.FullCanvas;

public abstract class FullScreenCanvas extends FullCanvas
{
	public static int screenWidth;
	public static int screenHeight;
	public static byte[] pixelBuffer = null;
	public static byte[] auxBuffer = null;

	public FullScreenCanvas()
	{
		screenWidth = getWidth();
		screenHeight = getHeight();
	}

}
