/*
 * Keeps one MMAPI Player per sound file and plays one at a time, applying a remembered volume. It
 * also vibrates through the Display and draws rotated or mirrored image regions with
 * DirectGraphics. resourceClass and display must be set first, or the players stay null and
 * vibration does nothing. startPlayer, stopPlayer and setVolume share currentPlayer, and each draw
 * must pair intersectClip with restoreClip, since they share the clip fields.
 */
package iScreen;

import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public abstract class MediaBase {
	/**
	 * Supplies getResourceAsStream for the sound files; while it is null, createPlayer returns
	 * null.
	 */
	public static Class resourceClass = null;
	public static Display display = null;	
	public static String[] soundFiles;
	private static Player[] players = null;
	/**
	 * The slot of the player last started successfully, or -1.
	 */
	private static byte currentPlayer = -1;
	/**
	 * Indexed by the values in soundTypes, in parallel with mimeTypes; type 1 is .mid with
	 * audio/midi.
	 */
	private static final String[] fileSuffixes = new String[] {
		"", ".mid", ".amr", ".wav", ".spf", ".mmf", ".txt", 
	};
	private static final String[] mimeTypes = new String[] {
		"", "audio/midi", "audio/amr", "audio/wav", "",
		"", "",
	};	
	private static byte[] soundTypes;
	public static boolean initialized = false;
    private static int clipX = 0;
    private static int clipY = 0;
    private static int clipWidth = 0;
    private static int clipHeight = 0;	
	/**
	 * -1 means no volume has been set, so players keep their own level.
	 */
	private static int volumeLevel = -1;
    protected static final void setSoundFiles(String[] input) {
        MediaBase.soundFiles = new String[input.length]; 
		soundTypes = new byte[input.length];
        for (int i = 0; i < input.length; i++) {
            MediaBase.soundFiles[i] = input[i];
			// Every sound is given type 1, so the name song-1 opens /song-1.mid as audio/midi.
			soundTypes[i] = 1;
        }
    }
    protected static final void loadPlayers() {
        if (soundFiles == null) {
            return;
		}
		// Slots stay null for files that fail to load, and startPlayer skips null slots.
		players = new Player[soundFiles.length];
		try {
			for (int i = 0; i < soundFiles.length; i++) {
				players[i] = createPlayer((byte) i);
			}
		} catch (Throwable t) {
		}
	}
    protected static final void startPlayer(byte track, int loopCount) {
		if (players == null || players[track] == null) {
			return;
		}
		// Only one sound plays at a time, so the current player is stopped first.
		stopPlayer();
		try {
			try {
				// Rewinds to the start; a player that cannot seek is still started.
				players[track].setMediaTime(0);
			} catch (Throwable t) {
			}
			players[track].setLoopCount(loopCount);
			players[track].start();
			// The stored volume is applied after each start.
			if (volumeLevel > -1) {
				try {
			        VolumeControl vc = (VolumeControl) players[track].getControl("VolumeControl");
			        if (vc != null) {
			        	vc.setLevel(volumeLevel);
			        }					
				} catch (Throwable t) {
				}
			}
            // Recorded only when start did not throw.
            currentPlayer = track;			
		} catch (Throwable t) {
			
		}
    }	
    protected static final void playTrack(byte channel, byte index, int loopCount) {
		// The channel is not used, so all channels share the single current player.
		startPlayer(index, loopCount);
    }
	protected static final void stopPlayer() {
		try {
			if (currentPlayer != -1 && players[currentPlayer] != null) {
				players[currentPlayer].stop();
				// Reset only after stop has succeeded.
				currentPlayer = -1;
			}						
		} catch (Throwable t) {
		}
	}
	private static final Player createPlayer(byte trackIndex) {
		Player p = null;
		try {
			if (resourceClass != null) {
				p = Manager.createPlayer(resourceClass.getResourceAsStream(
					new StringBuffer().append("/").append(soundFiles[trackIndex]).append(fileSuffixes[soundTypes[trackIndex]]).toString()),
					mimeTypes[soundTypes[trackIndex]]);
			}			
		} catch (Throwable t) {
		}
		return p;
	}
	protected static final void vibrate(int ms) {
        if (display != null) {
            display.vibrate(ms);
        }
	}
	public static final void drawRotatedRegion(Graphics g, Image image, 
			int x0, int y0, int w, int h, int rotation, 
			int x, int y, int anchor) {
        // The plain transform needs no DirectGraphics.
        if (rotation == Sprite.TRANS_NONE) {
			g.drawRegion(image, x0, y0, w, h, rotation, x, y, anchor);
            return;
        }
        int transform = 0; 
        
        int flip = 0;
        int flop = 0;
        // map the Sprite transform to a DirectGraphics rotation and flip
        if (rotation == Sprite.TRANS_ROT90) {
            transform = 270;
        } else if (rotation == Sprite.TRANS_ROT180) {
            transform = 180;
        } else if (rotation == Sprite.TRANS_ROT270) {
            transform = 90;
        } else if (rotation == Sprite.TRANS_MIRROR) {
            flip = 1;
            transform = DirectGraphics.FLIP_HORIZONTAL;
        } else if (rotation == Sprite.TRANS_MIRROR_ROT180) {
            flop = 1;
            transform = DirectGraphics.FLIP_VERTICAL;
        } else if (rotation == Sprite.TRANS_MIRROR_ROT90) {
            flip = 1;
            transform = 90;
        } else if (rotation == Sprite.TRANS_MIRROR_ROT270) {
            flip = 1;
            transform = 270;
        }
        // DirectGraphics is given absolute coordinates: the translation is removed here, added to
        // x and y, and restored at the end.
        int ox = g.getTranslateX();
        int oy = g.getTranslateY();
		g.translate(-ox, -oy);
        x = x + ox;
        y = y + oy;
        DirectGraphics dg = DirectUtils.getDirectGraphics(g);		
        int textureWidth = image.getWidth();
        int textureHeight = image.getHeight();
        // The region offsets are moved into the rotated image's coordinates, and a quarter turn
        // swaps the image size. For example, a 90 turn on a 100x50 image with x0 10, y0 5, w 20
        // and h 30 gives w 30, h 20, x0 5 and y0 100 - 10 - 20 = 70, on an image treated as
        // 50x100.
        switch (transform) {
        case 90:
            {
                int tmp = h;
                h = w;
                w = tmp;
                tmp = x0;
                x0 = y0;
                y0 = textureWidth - tmp - h;
                
                tmp = textureWidth;
                textureWidth = textureHeight;
                textureHeight = tmp;
            }
            break;
        case 180:
            x0 = textureWidth - x0 - w;
            y0 = textureHeight - y0 - h;
            break;
        case 270:
            {
                int tmp = w;
                w = h;
                h = tmp;
                tmp = x0;
                x0 = textureHeight - y0 - w;
                y0 = tmp;
                
                tmp = textureWidth;
                textureWidth = textureHeight;
                textureHeight = tmp;
            }
            break;
        }
        // Mirroring reflects the offset across the image width after any swap, so width 50, w 30
        // and x0 5 give x0 15.
        if (flip != 0) {
            transform = transform | DirectGraphics.FLIP_HORIZONTAL;
            x0 = textureWidth - w - x0;
        }
        if (flop != 0) {
            transform = transform | DirectGraphics.FLIP_VERTICAL;
            y0 = textureHeight - h - y0;
        }
        // The clip limits drawing to the region, so the whole image drawn at x - x0, y - y0 shows
        // just the region at x, y.
        if (intersectClip(g, x,
                y, w, h)) {
            dg.drawImage(image, x - x0, y - y0,
                    anchor, transform);
            restoreClip(g);
        }
        g.translate(ox, oy);
    }
	/**
	 * Saves the current clip, then narrows it to its overlap with the rectangle. It returns false
	 * when they do not overlap. For example, clip 0,0,176,208 with x 170 and w 20 gives a clip 6
	 * wide.
	 */
	private static final boolean intersectClip(Graphics g, int x, int y, int w, int h) {
        clipX = g.getClipX();
        clipY = g.getClipY();
        clipWidth = g.getClipWidth();
        clipHeight = g.getClipHeight();
        int intX = x;
        int intY = y;
        int intX2 = x + w;
        int intY2 = y + h;
        if (intX > (clipX + clipWidth)
                || intX2 < clipX
                || intY > (clipY + clipHeight)
                || intY2 < clipY) {
            return false;
        }
        if (intX < clipX) {
            intX = clipX;
        }
        if (intY < clipY) {
            intY = clipY;
        }
        if (intX2 > (clipX + clipWidth)) {
            intX2 = clipX + clipWidth;
        }
        if (intY2 > (clipY + clipHeight)) {
            intY2 = clipY + clipHeight;
        }
        g.setClip(intX, intY, intX2 - intX, intY2 - intY);
        return true;
	}
    private static final void restoreClip(Graphics g) {
        g.setClip(clipX, clipY, clipWidth, clipHeight);
    }
	protected static final void setVolume(int level) {
		volumeLevel = level;
		// Stores the level for later starts and applies it now if a player is current. A negative
		// level is stored but never applied, and later starts then skip setting the volume.
		if (volumeLevel > -1 && currentPlayer != -1 && players[currentPlayer] != null) {
			try {
		        VolumeControl vc = (VolumeControl) players[currentPlayer].getControl("VolumeControl");
		        if (vc != null) {
		        	vc.setLevel(volumeLevel);
		        }					
			} catch (Throwable t) {
			}
		}
	}
}
