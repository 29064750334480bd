/*
 * Base MIDlet that registers itself with MediaBase and reads text mode and debug and network flags
 * from application properties, trying a plain key and then a fallback key. setFont caches static
 * font metrics, which getTotalHeight adds up. initSoftKeys must run before setSoftKeyLabel,
 * because it allocates the label array. onCanvasReady and paintOverlay are empty hooks.
 */
package iScreen.SoftKey;

import iScreen.MediaBase;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public abstract class SoftKeyMidlet extends MIDlet
{
	public static int keyMaskFirst = 65568;
	public static int keyMaskSecond = 8208;
	public static int keyMaskThird = 4100;
	public static int keyMaskFourth = 16448;
	public static int keyMaskFifth = 33024;
	/**
	 * Combines the second through fifth masks and leaves out keyMaskFirst.
	 */
	public static int allKeysMask = keyMaskSecond | keyMaskFourth | keyMaskThird | keyMaskFifth ;
	

	/**
	 * Reset to zero each time a soft-key label is set.
	 */
	public static int softKeyState;
	
    public static byte txtMode = 0;
    public static boolean debugMode = false;
    public static boolean networkEnabled = false;
    protected static Font currentFont;
    protected static int fontHeight = 0;
    protected static int labelWidth = 0; 
    protected static int paddingHeight = 0;
    protected static int extraHeight = 0;
    protected boolean started = false;
    protected static String softKeyLabels[];
    
    public SoftKeyMidlet()
    {
        MediaBase.resourceClass = this.getClass();
        MediaBase.display = Display.getDisplay(this);
        try
        {
            // A missing property gives null, which parseByte rejects, so the prefixed key is
            // tried; if both fail, txtMode stays 0.
            txtMode = Byte.parseByte(getAppProperty("TXT"));
        }
        catch (Throwable e)
        {
            try
            {
                txtMode = Byte.parseByte(getAppProperty("MIDlet-TXT"));
            }
            catch (Throwable e1)
            {
            }
        }
        try
        {
            // A missing property makes charAt throw, which sends control to the fallback key. Only
            // a leading 'Y' sets the flag.
            if (getAppProperty("DEBUG").charAt(0) == 'Y')
            {
                debugMode = true;
            }
        }
        catch (Throwable e)
        {
            try
            {
                if (getAppProperty("MIDlet-DEBUG").charAt(0) == 'Y')
                {
                    debugMode = true;
                }
            }
            catch (Throwable e1)
            {
            }
        }
        
        try
        {
            if (getAppProperty("MIDxlet-Network").charAt(0) == 'Y')
            {
            	networkEnabled = true;
            }
        }
        catch (Throwable e)
        {
            try
            {
                if (getAppProperty("MIDlet-Network").charAt(0) == 'Y')
                {
                	networkEnabled = true;
                }
            }
            catch (Throwable e1)
            {
            }
        }
    }
    
    public static void setFont(int size, String label)
    {
        // Caches the height and the label's pixel width; the label itself is not stored.
        currentFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, size);
        fontHeight = currentFont.getHeight();
        labelWidth = currentFont.stringWidth(label);
    }
    
    public static Font getFont()
    {
        return currentFont;
    }
    
    public static int getTotalHeight()
    {
        // While paddingHeight keeps its initial 0, a 14-pixel font gives 14.
        return fontHeight + paddingHeight;
    }
    
    public void initSoftKeys(Canvas canvas)
    {
    	// Two slots, so setSoftKeyLabel takes index 0 or 1.
    	softKeyLabels=new String[2];
    }
    
    public static void setSoftKeyLabel(int softKeyIndex, String str)
    {
    	softKeyState = 0;
    	// A null label becomes a single space. An index outside 0–1, or a call before
    	// initSoftKeys, throws.
    	softKeyLabels[softKeyIndex] = (str==null)? " ":str;
    }
    
    public void onCanvasReady(Canvas canvas)
    {        
    }
    
    public void paintOverlay(Graphics g)
    {    	
    }
   
}
