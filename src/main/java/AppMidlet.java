/*
 * Boots the game: the constructor builds the shared GameEngine, fills its song names, four numeric
 * parameters and per-song file names from application properties, loads the sound players, the
 * text and the soft keys, and then shows the engine. startApp, pauseApp and destroyApp only act on
 * the static game that the constructor stores.
 */
import javax.microedition.lcdui.Display;

import iScreen.SoftKeyScreen;
import iScreen.SoftKey.SoftKeyMidlet;

public class AppMidlet extends SoftKeyScreen {
    /**
     * Static so that subclasses such as Local can paint with its screen size.
     */
    static GameEngine game; 
    private static boolean sharpDevice = false;
    /**
     * The number of playlist slots per song, so song i starts at slot i * slotsPerTrack.
     */
    public static byte slotsPerTrack = 1;
    public AppMidlet() {
        
		try {
			game = new GameEngine(this);
            for (int i = 0; i < 5; i++) {
                
                // Reads the properties args0 to args4. A missing property leaves a null name, and
                // StringBuffer then appends it as the text "null".
                game.songNames[i] = getAppProperty(new StringBuffer().append( "args" ).append(i).toString());
                 
            }
            game.params[0] = intProperty("param0");
            game.params[1] = intProperty("param1");
            game.params[2] = intProperty("param2");
            game.params[3] = intProperty("param3");
            for (int i = 0; i < 5; i++) {
                // Each song gets a row of six strings: its name with .mmf, .asi and .img, the
                // literal "dummy", and then the copy and filename properties for the same index.
                game.songFiles[i][0] = new StringBuffer().append(game.songNames[i]).append(".mmf").toString();
                game.songFiles[i][1] = new StringBuffer().append(game.songNames[i]).append(".asi").toString();
                game.songFiles[i][2] = new StringBuffer().append(game.songNames[i]).append(".img").toString();
                game.songFiles[i][3] = "dummy";
                game.songFiles[i][4] = getAppProperty(new StringBuffer().append( "copy" ).append(i).toString());
                game.songFiles[i][5] = getAppProperty(new StringBuffer().append( "filename" ).append(i).toString());
			}
			// This resolves to DeviceCheck.matchesDevice, which TextResources inherits.
			sharpDevice = TextResources.matchesDevice("SHARP"); 
			String[] playList = null;
			if (sharpDevice) {
				// on SHARP devices each song is split into four sound files
				slotsPerTrack = 4;
				// Song i part p sits at index i * 4 + p - 1, so song 2 part 3 is at 10, and se04
				// is the last of 21 entries.
				playList = new String[] {
						new StringBuffer().append(game.songNames[0]).append("-1").toString(),
						new StringBuffer().append(game.songNames[0]).append("-2").toString(),
						new StringBuffer().append(game.songNames[0]).append("-3").toString(),
						new StringBuffer().append(game.songNames[0]).append("-4").toString(),
						new StringBuffer().append(game.songNames[1]).append("-1").toString(),
						new StringBuffer().append(game.songNames[1]).append("-2").toString(),
						new StringBuffer().append(game.songNames[1]).append("-3").toString(),
						new StringBuffer().append(game.songNames[1]).append("-4").toString(),
						new StringBuffer().append(game.songNames[2]).append("-1").toString(),
						new StringBuffer().append(game.songNames[2]).append("-2").toString(),
						new StringBuffer().append(game.songNames[2]).append("-3").toString(),
							new StringBuffer().append(game.songNames[2]).append("-4").toString(),
								new StringBuffer().append(game.songNames[3]).append("-1").toString(),
								new StringBuffer().append(game.songNames[3]).append("-2").toString(),
								new StringBuffer().append(game.songNames[3]).append("-3").toString(),
									new StringBuffer().append(game.songNames[3]).append("-4").toString(),
										new StringBuffer().append(game.songNames[4]).append("-1").toString(),
										new StringBuffer().append(game.songNames[4]).append("-2").toString(),
										new StringBuffer().append(game.songNames[4]).append("-3").toString(),
											new StringBuffer().append(game.songNames[4]).append("-4").toString(),
						"se04"
				}; 
			} else {
				// One slot per song in property order, with se04 at index 5.
				playList = new String[] {
						game.songNames[0], game.songNames[1], game.songNames[2], game.songNames[3], game.songNames[4],
						"se04",
					};
			}
			// The order of this list fixes the player index that each sound is played by.
			GameHelper.loadSounds(playList);
			// Only txtMode 0 fills the text tables; any other value leaves them as they were, null
			// at start.
			TextResources.loadLanguage(SoftKeyMidlet.txtMode);
			initSoftKeys(game);
			Display.getDisplay(this).setCurrent(game);
        } catch (Exception e) {
			
        } 
    }	
	/**
	 * A missing or non-numeric property gives 0, as a missing TXT does, so setup goes on.
	 */
	private int intProperty(String name) {
		try {
			return Integer.parseInt(getAppProperty(name));
		} catch (Exception e) {
			return 0;
		}
	}
	public void startApp() {
		// Once game.started is true, a later start, such as a resume after pauseApp, only forces
		// pending repaints.
		if (!game.started) {
			game.startGame();
		} else {
			game.serviceRepaints();
		}
	}
    public void pauseApp() {
		game.pauseGame();
		notifyPaused();
	}
    public void destroyApp(boolean unconditional) {
        // Drops the static reference so that the engine can be collected by the garbage collection
        // requested next.
        game = null;
        System.gc();
    }
}
