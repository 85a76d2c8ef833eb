/*
 * Drives the plugin end to end: each run builds a fresh Server over the test's temporary folder,
 * feeds it a script of lines and returns all text printed to standard output, which the assertions
 * match exactly. In a script, "Name: text" is chat or a slash command, "op Name" grants op, "click
 * Name slot" clicks the open window, other lines are console commands, and "stop" or end of input
 * disables the plugin. A config saved by one run is read by the next run in the same test, because
 * the folder lasts for one test method.
 */
package me.Marvel.QualityChat;

import static org.bukkit.ChatColor.*;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Scanner;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class QualityChatTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    String enabled = "QualityChat plugin have been enabled\n";
    String disabled = "QualityChat plugin have been disabled\n";

    String run(String lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush, and UTF-8 both here and when decoding below, keep the § color codes from
        // ChatColor intact in the captured text.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            new Server(folder.getRoot()).run(new Scanner(lines));
        }finally {
            // Restored in finally so a run that throws doesn't leave System.out captured for later
            // tests.
            System.setOut(console);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void startSavesConfigThatTheNextStartReads() throws Exception {
        // With only "stop", nothing but the enable and disable lines is printed, yet the start
        // must have written config.yml under the plugin's folder.
        assertEquals(enabled + disabled, run("stop\n"));
        File config = new File(folder.getRoot(), "QualityChat/config.yml");
        assertTrue(config.exists());
        // The file now holds only a swear list of "heck"; the next run merges it over the jar
        // defaults, so that word is caught.
        Files.write(config.toPath(), "swear-words:\n- heck\n".getBytes());
        assertTrue(run("Steve: oh heck\n").contains("\nSteve is swearing the word of 'heck'!\n"));
    }

    @Test
    public void toggleChatByPlayerThenConsole() throws Exception {
        String out = run("Steve: /togglechat\ntogglechat\n");
        assertTrue(out.contains("[Steve] " + GOLD + "[QualityChat] The chat is now disabled by " + GREEN + "Steve" + GOLD + "!\n"));
        assertTrue(out.contains("\n" + GOLD + "[QualityChat] The chat is now enabled by " + RED + "SYSTEM" + GOLD + "!\n"));
    }

    @Test
    public void lockedChatStopsPlayersButNotOps() throws Exception {
        // Steve isn't op, so his line is withheld; Alex, opped after the lock, still chats, and
        // "\n<Alex> hello\n" matches the console copy that follows the per-player copies.
        String out = run("togglechat\nSteve: hi\nop Alex\nAlex: hello\n");
        assertTrue(out.contains("[Steve] " + GOLD + "[QualityChat] The chat is disabled!\n"));
        assertFalse(out.contains("<Steve> hi"));
        assertTrue(out.contains("\n<Alex> hello\n"));
    }

    @Test
    public void helpAndWrongArgumentsAndConsole() throws Exception {
        String help = "[Steve] " + GOLD + "-------- QualityChat --------\n"
                + "[Steve] " + GOLD + "/togglechat: Toggles the chat\n"
                + "[Steve] " + GOLD + "/qualitychat: Shows this!\n"
                + "[Steve] " + GOLD + "/qualitychat help: Shows this!\n"
                + "[Steve] " + GOLD + "/qualitychat config: Opens a GUI that you can configure ingame!\n"
                + "[Steve] " + GOLD + "-----------------------------\n";
        // Bare and mixed-case "/QualityChat HELP" both print help, an unknown argument prints the
        // red error, and the console gets the players-only reply with no name tag.
        assertEquals(enabled + help + help
                + "[Steve] " + RED + "[QualityChat] Invalid arguments! Type \"/qualitychat help\" to get a list of commands!\n"
                + "This command only works for players!\n" + disabled,
                run("Steve: /qualitychat\nSteve: /QualityChat HELP\nSteve: /qualitychat nope\nqualitychat\n"));
    }

    @Test
    public void swearWordsAreWithheldButOpsAreOnlyWarned() throws Exception {
        // Steve's "DAMN" is caught despite case and never broadcast; Alex, opped, is only warned,
        // and his line reaches Steve, Alex and then the console, in the order they were first
        // named.
        assertEquals(enabled + "[Steve] " + DARK_RED + "You can't say that word!\n"
                + "Steve is swearing the word of 'damn'!\n"
                + "[Alex] " + RED + "You just said swear words!\n"
                + "[Steve] <Alex> damn it\n[Alex] <Alex> damn it\n<Alex> damn it\n" + disabled,
                run("Steve: Oh DAMN\nop Alex\nAlex: damn it\n"));
    }

    @Test
    public void configOpensTheWindow() throws Exception {
        String out = run("Steve: /qualitychat config\n");
        // Each slot prints as material, display name and lore; slots run 0 to 26, so the window
        // has 27.
        assertTrue(out.contains("Steve opens " + GOLD + "QualityChat configuration\n"
                + "Steve | 0 BLACK_STAINED_GLASS_PANE " + RESET + " []\n"));
        assertTrue(out.contains("Steve | 7 BLACK_STAINED_GLASS_PANE " + RESET + " []\n"
                + "Steve | 8 OAK_DOOR " + GRAY + "Close []\n"
                + "Steve | 9 OAK_SIGN " + BLUE + "Show player when toggle chat [" + GREEN + "true]\n"
                + "Steve | 10 OAK_SIGN " + BLUE + "Plugin's prefix [" + GOLD + "[QualityChat]]\n"
                + "Steve | 11 AIR  []\n"));
        assertTrue(out.contains("Steve | 26 BLACK_STAINED_GLASS_PANE " + RESET + " []\n" + disabled));
    }

    @Test
    public void clicksFlipShowPlayerAndCloseTheWindow() throws Exception {
        String out = run("Steve: /qualitychat config\nclick Steve 9\nclick Steve 8\nclick Steve 9\nSteve: /togglechat\n");
        // Exactly two pieces means click, close and reopen happen once: slot 9 redraws the window,
        // slot 8 closes it, and the last click on 9 is dropped because no window is open.
        assertEquals(2, out.split("Steve hears UI_BUTTON_CLICK\nSteve closes the window\nSteve opens").length);
        assertTrue(out.contains("Show player when toggle chat [" + RED + "false]\n"));
        assertTrue(out.contains("Steve closes the window\n[Steve] " + GOLD + "[QualityChat] The chat is now disabled!\n"));
        // A fresh run reads the saved config, so show-player stayed false.
        assertTrue(run("togglechat\n").contains("\n" + GOLD + "[QualityChat] The chat is now enabled!\n"));
    }

    @Test
    public void nextChatLineBecomesThePrefix() throws Exception {
        // After slot 10, the next chat line "[QC]" becomes the prefix instead of being broadcast,
        // and "hi" is ordinary chat again.
        String out = run("Steve: /qualitychat config\nclick Steve 10\nSteve: [QC]\nSteve: hi\nSteve: /togglechat\n");
        assertTrue(out.contains("Steve closes the window\n"
                + "[Steve] " + GOLD + "Type in the prefix! (Color codes doesn't work)\n"
                + "[Steve] " + GOLD + "Default: [QualityChat]\n"
                + "[Steve] " + GOLD + "The prefix have been changed to [QC]\n"
                + "[Steve] <Steve> hi\n"));
        assertTrue(out.contains("[Steve] " + GOLD + "[QC] The chat is now disabled by " + GREEN + "Steve" + GOLD + "!\n"));
        assertTrue(run("togglechat\n").contains("\n" + GOLD + "[QC] The chat is now enabled by " + RED + "SYSTEM" + GOLD + "!\n"));
    }
}
