import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Boots Local in MicroEmulator as a phone would, and waits until its screen events are handled. */
public class Host {
	static MIDlet boot(String jad) throws Exception {
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "--propertiesjad", jad,
				"Local"});
		MIDlet midlet = MIDletBridge.getCurrentMIDlet();
		final CountDownLatch handled = new CountDownLatch(1);
		Display.getDisplay(midlet).callSerially(new Runnable() {
			public void run() {
				handled.countDown();
			}
		});
		assertTrue(handled.await(10, TimeUnit.SECONDS));
		return midlet;
	}

	/** A descriptor for Local with the given property lines. */
	static String descriptor(String lines) throws Exception {
		File jad = File.createTempFile("game", ".jad");
		jad.deleteOnExit();
		FileWriter out = new FileWriter(jad);
		out.write("MIDlet-Name: Game\nMIDlet-Vendor: Game\nMIDlet-Version: 1.0\nMIDlet-1: Game, , Local\n" + lines);
		out.close();
		return jad.getPath();
	}
}
