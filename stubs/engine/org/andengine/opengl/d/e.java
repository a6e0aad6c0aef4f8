// Plain stand-in for the game engine: the vertex buffer object manager, passed through only.
package org.andengine.opengl.d;

public class e {
}
