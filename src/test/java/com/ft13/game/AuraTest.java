/*
 * Checks the Aura of Invisibility on Jason: a right-click in the air grants invisibility and one
 * kill, a left-click or a survivor's click does nothing, and using the aura again during its
 * cooldown is refused.
 */
package com.ft13.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AuraTest extends RoundTest {
    @Test
    void auraGrantsOneKillThenCoolsDown() {
        startRound();
        String jason = jason();
        String first = survivor(0);
        String second = survivor(1);
        String used = jason + " sees: While invisible, you can right-click one player to kill them!\n"
                + jason + " gets INVISIBILITY for 200 ticks, amplifier 1\n";
        assertEquals("", type("leftclick " + jason));
        assertEquals(used, type("rightclick " + jason));
        assertEquals("", type("rightclick " + first + " " + second));
        assertTrue(type("rightclick " + jason + " " + first).endsWith(first + " is kicked: You've died!\n"));
        // The one kill is already spent, so clicking the other survivor prints nothing.
        assertEquals("", type("rightclick " + jason + " " + second));
        assertEquals(jason + " sees: There's still a 60 second cooldown on that item!\n", type("rightclick " + jason));
        type("wait 60");
        assertEquals(used, type("rightclick " + jason));
        // Ten seconds is 200 ticks, the length of the invisibility, after which a click at the
        // survivor prints nothing.
        type("wait 10");
        assertEquals("", type("rightclick " + jason + " " + second));
        assertTrue(type("rightclick " + jason).contains("second cooldown on that item!"));
    }
}
