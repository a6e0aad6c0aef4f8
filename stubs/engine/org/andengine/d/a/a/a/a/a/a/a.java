// Plain stand-in for the game engine: a texture pack that could not be read.
package org.andengine.d.a.a.a.a.a.a;

public class a extends Exception {
    public a(Throwable cause) {
        super(cause);
    }
}
