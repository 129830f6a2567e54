/*
 * Checks that enabling the plug-in writes a config.yml byte-for-byte equal to the bundled
 * resource, and that once spawns are set a joining player is sent to the lobby and leaves with no
 * quit message shown.
 */
package com.ft13.game;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

class LobbyTest extends RoundTest {
    @Test
    void newcomersGoToTheLobbyAndLeaveUnannounced() throws Exception {
        byte[] created = Files.readAllBytes(new File(folder, "plugins/FT13/config.yml").toPath());
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), created);

        setSpawns();
        assertEquals("b is teleported to world 1.0 11.0 -1.0\nb joined the game\n", type("join b"));
        assertEquals("", type("quit b"));
    }
}
