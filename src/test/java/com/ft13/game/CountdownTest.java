/*
 * Drives the lobby countdown. Two players start nothing, and a third starts a countdown that stops
 * when one of them quits. A full countdown splits the three into one Jason and two survivors,
 * teleports each to their spawn, and sets everyone's health and food to full.
 */
package com.ft13.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CountdownTest extends RoundTest {
    @Test
    void threePlayersStartTheRoundWithOneJason() {
        setSpawns();
        assertFalse(type("join b", "wait 5").contains("Game starting"));
        // a from setSpawns and b make three with c; three seconds in, the broadcasts have counted
        // down to 17.
        assertTrue(type("join c", "wait 3").endsWith("Game starting in 17 seconds!\n"));
        assertFalse(type("quit c", "wait 2").contains("Game starting"));

        String countdown = type("join c", "wait 20");
        StringBuilder seconds = new StringBuilder();
        // One broadcast a second, from 19 down to 0, fills the 20 seconds waited.
        for (int n = 19; n >= 0; n--) {
            seconds.append("[Broadcast] Game starting in ").append(n).append(" seconds!\n");
        }
        assertTrue(countdown.contains(seconds));
        assertEquals(1, FT13Plugin.jasonPlayers.size());
        assertEquals(2, FT13Plugin.otherPlayers.size());
        assertTrue(countdown.contains(jason() + " is given 1 SUGAR \"Aura of Invisibility\"\n" + jason() + " is teleported to world 3.0 13.0 -3.0\n"));
        for (int i = 0; i < 2; i++) {
            assertTrue(countdown.contains(survivor(i) + " is teleported to world 2.0 12.0 -2.0\n"));
        }
        for (String player : new String[] {"a", "b", "c"}) {
            assertTrue(countdown.contains(player + "'s health is set to 20.0\n" + player + "'s food level is set to 20\n"));
        }
    }
}
