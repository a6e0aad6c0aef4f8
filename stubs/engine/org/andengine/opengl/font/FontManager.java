// Plain stand-in for the game engine: the font manager, passed through only.
package org.andengine.opengl.font;

public class FontManager {
}
