// Plain stand-in for the game engine: the sound manager, passed through only.
package org.andengine.audio.sound;

public class SoundManager {
}
