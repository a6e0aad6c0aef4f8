// Plain stand-in for the game engine: texture options, which nothing reads.
package org.andengine.opengl.c;

public class f {
    public static final f b = new f(), i = new f();
}
