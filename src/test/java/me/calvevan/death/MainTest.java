/*
 * Runs the plug-in inside the stub Server, feeds it console lines and returns everything printed
 * to standard output as one string for comparison. Each test gets a fresh temporary plugins
 * folder, so config.yml is absent unless a test writes it first. The expected death output fixes
 * the order: the sounds in config order, then the visual effects, with a warning sent to the dying
 * player where an unknown name occurs.
 */
package me.calvevan.death;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	private static final String TAG = "\u00a7f[\u00a7cMyDeathEffects\u00a7f]\u00a7e";

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private String run(String input) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush and UTF-8 on both ends keep the section-sign colour codes intact when the
		// buffer is decoded.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			new Server().run(plugins.getRoot(), new BufferedReader(new StringReader(input)));
		} finally {
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}

	private Path config() {
		return plugins.getRoot().toPath().resolve("MyDeathEffects/config.yml");
	}

	@Test
	public void enableWritesTheBundledConfigOnlyWhenNoneIsThere() throws Exception {
		run("");
		// The second run must leave the hand-edited file untouched, which shows the bundled copy
		// is written only when no file exists.
		assertEquals(Files.readAllLines(Paths.get("src/main/resources/config.yml")), Files.readAllLines(config()));
		Files.write(config(), "sounds: []\n".getBytes());
		run("");
		assertEquals("sounds: []\n", new String(Files.readAllBytes(config())));
	}

	@Test
	public void deathPlaysTheSoundsThenTheEffectsAndWarnsOfEachUnknownName() throws Exception {
		Files.createDirectories(config().getParent());
		Files.write(config(), "sounds: [WITHER_DEATH, NOT_A_SOUND, EXPLODE]\nvisual: [SMOKE, MOBSPAWNER_FLAMES]\n".getBytes());
		assertEquals("sound WITHER_DEATH at 10 64 -5 volume 1.0 pitch 1.0\n"
				+ "Alice: " + TAG + " UH-OH! There is a wrong effect in the config! Please report this error!\n"
				+ "sound EXPLODE at 10 64 -5 volume 1.0 pitch 1.0\n"
				+ "effect SMOKE at 10 64 -5 data 100\n"
				+ "effect MOBSPAWNER_FLAMES at 10 64 -5 data 100\n", run("kill Alice 10 64 -5\n"));
	}

	@Test
	public void deatheffectShowsTheCreditsAndTheConsoleAlsoTheUsage() throws Exception {
		String credits = TAG + "MyDeathEffects coded by \u00a7aJaneDoe\n", page = "\u00a7chttp://plugin-page.example/\n";
		// The trailing usage line is sent only when the executor returns false, which happens for
		// the console sender here and not for the player.
		assertEquals("Alice: " + credits + "Alice: " + page + credits + page + "/deatheffect\n", run("Alice deatheffect\nconsole deatheffect\n"));
	}
}
