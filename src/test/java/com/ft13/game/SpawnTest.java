/*
 * Checks that the operator's four set spawn commands each store a location in config.yml under
 * flat x, y and z keys plus the world name, and confirm it. A non-operator, a missing argument, an
 * unknown location and an unknown subcommand each get their own refusal.
 */
package com.ft13.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class SpawnTest extends RoundTest {
    @Test
    void operatorStoresSpawnsAndWrongCallsAreRefused() {
        String said = setSpawns();
        YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(folder, "plugins/FT13/config.yml"));
        // The game spawn is stored under the key "spawn", not "game", hence the two name lists.
        String[] keys = {"lobby", "spawn", "jason", "gun"};
        double[] xs = {1, 2, 3, 4.4};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(xs[i], config.getDouble(keys[i] + "-x"));
            // y was set to x plus 10, and 4.4 plus 10 need not equal 14.4 exactly in doubles, so
            // this check uses a tolerance.
            assertEquals(xs[i] + 10, config.getDouble(keys[i] + "-y"), 1e-9);
            assertEquals(-xs[i], config.getDouble(keys[i] + "-z"));
        }
        assertEquals("world", config.getString("world"));
        for (String spawn : new String[] {"lobby", "game", "jason", "gun"}) {
            assertTrue(said.contains("a sees: Successfully set " + spawn + " spawn!\n"));
        }

        assertTrue(type("join d", "cmd d ft13 set spawn game").endsWith("d sees: You do not have permission to use the command!\n"));
        assertEquals("a sees: Invalid usage!\nCorrect usage: /ft13 set spawn LOCATION\n", type("cmd a ft13 set"));
        assertEquals("a sees: Not a valid location!\n", type("cmd a ft13 set spawn moon"));
        assertEquals("a sees: Invalid usage!\n", type("cmd a ft13 set home x"));
    }
}
