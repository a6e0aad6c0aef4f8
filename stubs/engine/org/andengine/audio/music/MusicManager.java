// Plain stand-in for the game engine: the music manager, passed through only.
package org.andengine.audio.music;

public class MusicManager {
}
