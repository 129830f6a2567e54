/*
 * Checks that Jason's death sends him to the lobby, that the slaying is broadcast once a second
 * for twenty seconds, and that all three players are then kicked before the server stops.
 */
package com.ft13.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class JasonSlainTest extends RoundTest {
    @Test
    void jasonsDeathEndsTheRoundTwentySecondsLater() {
        startRound();
        String jason = jason();
        assertTrue(type("die " + jason).endsWith(jason + " is teleported to world 1.0 11.0 -1.0\n"));
        String end = type("wait 25");
        // Twenty broadcasts split the text into 21 pieces, because the kicks after the last
        // broadcast form a non-empty final piece.
        assertEquals(21, end.split("\\[Broadcast\\] Jason was slain!\n").length);
        for (String player : new String[] {"a", "b", "c"}) {
            assertTrue(end.contains(player + " is kicked: Game has ended!\nPlease wait for an Operator to start a new game!\n"));
        }
        assertTrue(end.endsWith("Server stopped\n"));
    }
}
