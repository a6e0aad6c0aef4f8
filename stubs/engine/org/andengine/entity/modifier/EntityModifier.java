// Plain stand-in for the game engine: a modifier that runs its duration, then calls back.
package org.andengine.entity.modifier;

import org.andengine.c.c_2;

public abstract class EntityModifier {
    private final float duration;
    private float elapsed;

    public EntityModifier(float duration) {
        this.duration = duration;
    }

    protected void a(Object item) {
    }

    protected abstract void apply(c_2 item, float progress);

    public boolean onUpdate(float seconds, c_2 item) {
        elapsed += seconds;
        apply(item, duration <= 0 ? 1f : Math.min(1f, elapsed / duration));
        if (elapsed >= duration) {
            a(item);
            return true;
        }
        return false;
    }
}
