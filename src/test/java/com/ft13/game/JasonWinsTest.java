/*
 * Checks that the first survivor's death leaves the round running, while the last survivor's death
 * kicks that survivor, kicks Jason with the win message and stops the server.
 */
package com.ft13.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class JasonWinsTest extends RoundTest {
    @Test
    void lastSurvivorsDeathEndsTheServer() {
        startRound();
        String jason = jason();
        String last = survivor(1);
        assertFalse(type("die " + survivor(0)).contains("Jason has won"));
        assertEquals(last + "'s health is set to 0.0\n" + last + " is kicked: You've died!\n"
                + jason + " is kicked: Jason has won the game!\nServer stopped\n", type("die " + last));
    }
}
