/*
 * Checks that during a round a newcomer is kicked, while a survivor who quits and rejoins gets
 * only the normal join message.
 */
package com.ft13.game;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LateJoinTest extends RoundTest {
    @Test
    void newcomersAreKickedAndSurvivorsMayRejoin() {
        startRound();
        assertEquals("d is kicked: A game is currently in progress!\nPlease join when it's done!\n", type("join d"));
        String survivor = survivor(0);
        assertEquals(survivor + " joined the game\n", type("quit " + survivor, "join " + survivor));
    }
}
