/*
 * Runs a round for 1200 seconds and checks that each survivor got at least once both the
 * adrenaline rush with speed and the tiredness with slowness, while Jason got no effect.
 */
package com.ft13.game;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class FatigueTest extends RoundTest {
    @Test
    void survivorsGetRushedAndTiredJasonNever() {
        startRound();
        // 240 draws a survivor: the chance that one of them misses either effect is below 1e-9.
        String round = type("wait 1200");
        for (int i = 0; i < 2; i++) {
            assertTrue(round.contains(survivor(i) + " sees: You just got an adrenaline rush!\n" + survivor(i) + " gets SPEED for 100 ticks, amplifier 3\n"));
            assertTrue(round.contains(survivor(i) + " sees: You're too tired to run!\n" + survivor(i) + " gets SLOW for 200 ticks, amplifier 2\n"));
        }
        // Any effect on Jason would print his name followed by "gets", so this one check covers
        // both effects.
        assertFalse(round.contains(jason() + " gets"));
    }
}
