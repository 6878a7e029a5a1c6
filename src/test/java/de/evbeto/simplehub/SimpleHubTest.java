/*
 * Runs the plug-in end to end through Server.main: each test scripts console lines on standard
 * input, captures what is printed, and checks that text and the config.yml under
 * plugins/SimpleHub. The file is deleted before each test. A second run in one test restarts the
 * server on the file the first run left, which is how the tests check that the hub and the
 * first-join switch persist.
 */
package de.evbeto.simplehub;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class SimpleHubTest {

    private final File config = new File("plugins/SimpleHub/config.yml");

    @Before
    public void removeConfig() {
        config.delete();
    }

    /**
     * Server.main reads until end of input and then disables the plug-in, so the returned text
     * also holds the shutdown message.
     */
    private String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        Server.main(null);
        return out.toString("UTF-8");
    }

    private String config() throws Exception {
        return new String(Files.readAllBytes(config.toPath()));
    }

    /**
     * Counts non-overlapping matches. Limit -1 keeps trailing empty pieces, so "aXbX" split on X
     * gives three pieces and a count of 2, not 1.
     */
    private static int count(String out, String regex) {
        return out.split(regex, -1).length - 1;
    }

    @Test
    public void startAndStop() throws Exception {
        String out = run();
        assertTrue(out.contains("SimpleHub v1.0 \u00A7ahas been activated"));
        assertTrue(out.contains("SimpleHub v1.0 \u00A7chas been deactivated"));
        assertTrue(config().contains("firstjoin: false"));
    }

    @Test
    public void commandPage() throws Exception {
        String out = run("join Al op", "Al simplehub", "Al simplehub x", "Al simplehub sethub x");
        // Bare simplehub, an unknown subcommand, and sethub with an extra word each show the
        // version page, and none of them stores a hub.
        assertEquals(3, count(out, "Version\u00A78: \u00A7e1.0 \u00A76by \u00A7aevbeto"));
        assertFalse(config().contains("hub:"));
    }

    @Test
    public void setHub() throws Exception {
        run("join Al op", "tp Al 10.5 70 -5 90 15", "Al simplehub sethub");
        assertTrue(config().contains("x: 10.5\n    y: 70.0\n    z: -5.0\n    yaw: 90.0\n    pitch: 15.0\n    world: world"));
        assertTrue(run("join Bo op", "Bo hub").contains("[Bo] now at world 10.5 70.0 -5.0 90.0 15.0"));
    }

    @Test
    public void firstJoinSwitch() throws Exception {
        assertTrue(run("join Al op", "Al simplehub firstjoin").contains("now activated!"));
        assertTrue(config().contains("firstjoin: true"));
        assertTrue(run("join Al op", "Al simplehub firstjoin").contains("now deactivated!"));
        assertTrue(config().contains("firstjoin: false"));
    }

    @Test
    public void hub() throws Exception {
        String out = run("join Al op", "join Bo", "Al hub", "Al simplehub sethub", "Al hub", "Bo hub", "Bo simplehub", "console hub", "console simplehub");
        assertTrue(out.contains("[Al] \u00A79SimpleHub\u00A78> \u00A7r\u00A7cThe hub is not set!"));
        // Al never moved, so sethub stored his starting point 0 64 0, and hub sends him back
        // there.
        assertTrue(out.contains("[Al] now at world 0.0 64.0 0.0"));
        assertTrue(out.contains("You was teleported to the hub!"));
        // Bo joined without a third word, so he is no operator. Because .* stays within one line,
        // each refused command counts once.
        assertEquals(2, count(out, "\\[Bo].*permission"));
        assertEquals(2, count(out, "\\[console].*You must be a player"));
    }

    @Test
    public void firstJoin() throws Exception {
        String out = run("join Al op", "tp Al 1 2 3 0 0", "Al simplehub sethub", "join Bo", "Al simplehub firstjoin", "join Cy", "join Bo");
        assertTrue(out.contains("[Cy] now at world 1.0 2.0 3.0"));
        // Bo first joined while the switch was off and later rejoins as a returning player, so
        // only Cy is sent to the hub.
        assertFalse(out.contains("[Bo] now at"));
    }
}
