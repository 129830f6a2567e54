/*
 * Base of the round tests: before each test a new server is built over a fresh temporary folder.
 * Tests chain setSpawns and startRound, then call type for each step and compare the printed text.
 * Jason and the survivors are read from the plug-in's static lists.
 */
package com.ft13.game;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in server, which loads and enables FT13 through its plugin.yml, with plugins/ in a
 * temporary folder; the tests type its console lines and read what it prints.
 */
abstract class RoundTest {
    @TempDir
    File folder;
    /**
     * Collects every line the server prints; type resets it first, so each call returns only what
     * its own lines caused.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private Server server;

    @BeforeEach
    void startServer() throws Exception {
        server = new Server(new File(folder, "plugins"), new PrintStream(printed, true, "UTF-8"));
        // The plug-in's plugin.yml and main class are looked up through the test class loader.
        server.load(getClass().getClassLoader());
    }

    /** Types the console lines and returns what the server printed for them. */
    String type(String... lines) {
        printed.reset();
        for (String line : lines) {
            server.console(line);
        }
        return new String(printed.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Operator a joins and places the spawns: lobby at 1 11 -1, game 2 12 -2, Jason 3 13 -3, gun 4.4 14.4 -4.4. */
    String setSpawns() {
        return type("join a", "op a", "move a 1 11 -1", "cmd a ft13 set spawn lobby", "move a 2 12 -2", "cmd a ft13 set spawn game",
                "move a 3 13 -3", "cmd a ft13 set spawn jason", "move a 4.4 14.4 -4.4", "cmd a ft13 set spawn gun");
    }

    /** Sets the spawns, has b and c join and waits out the countdown. */
    String startRound() {
        setSpawns();
        // With a from setSpawns, b and c make three players, and 20 seconds is enough for the
        // countdown to finish.
        return type("join b", "join c", "wait 20");
    }

    static String jason() {
        // Reads the plug-in's static lists, which the tests expect to be filled once the countdown
        // ends.
        return FT13Plugin.jasonPlayers.get(0);
    }

    static String survivor(int index) {
        return FT13Plugin.otherPlayers.get(index);
    }
}
