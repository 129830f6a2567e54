/*
 * Times the sword drop within a round, counted from the end of startRound's wait. A warning comes
 * 89 seconds in and the sword drops at the gun spawn 30 seconds later. No further weapon message
 * follows in the next 120 seconds.
 */
package com.ft13.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class WeaponTest extends RoundTest {
    @Test
    void swordDropsOnceAtTheGunSpawn() {
        startRound();
        assertFalse(type("wait 88").contains("weapon"));
        assertTrue(type("wait 1").contains("[Broadcast] 30 seconds until weapon spawns!\n"));
        assertFalse(type("wait 29").contains("Weapon"));
        // The broadcast gives the gun spawn's coordinates as whole numbers, 4 14 -4 for 4.4 14.4
        // -4.4.
        assertTrue(type("wait 1").contains("1 DIAMOND_SWORD \"Sword of Justice\" dropped at world 4.4 14.4 -4.4\n"
                + "[Broadcast] Weapon has spawned!\nGet it before it despawns!\nLocation:\n[Broadcast] X: 4 Y: 14 Z: -4\n"));
        assertFalse(type("wait 120").contains("Weapon"));
    }
}
