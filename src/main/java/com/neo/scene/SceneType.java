package com.neo.scene;

/**
 * The screens and the switches between them that SceneManager carries out.
 */
public enum SceneType {
    MainMenu,
    GameOver,
    RateOnGooglePlayBegin,
    RateOnGooglePlayEnd,
    PauseBegin,
    PauseEnd,
    /**
     * The state GameActivity waits for before the rating check.
     */
    Game
}
