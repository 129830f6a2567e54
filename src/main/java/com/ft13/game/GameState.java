/*
 * Enumerates three game states as plain constants, with no fields or behaviour.
 */
package com.ft13.game;

public enum GameState {
    LOBBY,
    INGAME,
    ENDING
}
