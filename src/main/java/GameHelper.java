/*
 * Wraps MediaBase's static sound, vibration and volume calls for the game. It adds an on/off
 * switch, a remembered looping track and a millisecond stopwatch. loadSounds must run before
 * playSound so that the player slots exist.
 */
import java.util.Random;

import javax.microedition.lcdui.Image;

import iScreen.MediaBase;

public class GameHelper extends MediaBase {
    public static boolean soundEnabled = true; 
    public static boolean effectsEnabled = true;
    /**
     * The index of the track looping on channel 0, or -1 when there is none.
     */
    private static byte currentTrack = -1;
    private static boolean timerRunning = false;
    private static long timerStart = 0;
    private static long timerNow = 0;
    private static Random random = new Random(); 
    public static void loadSounds(String[] input) {
        setSoundFiles(input);
        loadPlayers();
    }
    public static void playSound(byte channel, byte index, int loopCount) {
        // Index -1 replays the remembered track. On channel 0, loopCount -1 (loop forever) records
        // the track and any other count clears it. This runs even while sound is off, so the track
        // can be resumed later.
        if (index == -1) {
            if (currentTrack == -1) {
                return;
            }
			index = currentTrack;
        } else if (channel == 0) {
            if (loopCount == -1) {
                currentTrack = index;
            } else {
                currentTrack = -1;
            }
        }
        if (!soundEnabled) {
            return;
		}
        playTrack(channel, index, loopCount);
    }
    public static void stopSound() {
        stopPlayer(); 
        // Stopping the sound also stops the stopwatch.
        timerRunning = false;
    }
    public static void vibrate2(int ms) {
        if (soundEnabled) {
            vibrate(ms);
        }
    }
    public static Image loadImage(String name) {
        Image image = null;
        try {
            // Tries /name.png first, then /name.jpg; if both fail the result is null.
            image = Image.createImage(new StringBuffer().append( "/" ).append(name).append(".png").toString());
        } catch (Throwable t) {
            try {
                image = Image.createImage(new StringBuffer().append( "/" ).append(name).append(".jpg").toString());
            } catch (Throwable t2) {
            }
        }
        return image;
    }
	public static void setVolume2(int level) {
		setVolume(level);
	}
    public static int getElapsedTime() {
        // Returns the milliseconds since setTimerRunning, or 0 while the timer is stopped.
        if (timerRunning) {
            timerNow = System.currentTimeMillis();
            return (int) (timerNow - timerStart);
        } 
        return 0; 
    }
    public static void setTimerRunning(boolean value) {
        timerRunning = value;
        // The start time is reset whether the timer is switched on or off.
        timerStart = System.currentTimeMillis();
	}
    public static boolean isTimerRunning() {
        return timerRunning;
    }	
}
