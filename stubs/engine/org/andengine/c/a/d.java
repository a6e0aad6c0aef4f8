// Plain stand-in for the game engine: moves an entity's y over its duration.
package org.andengine.c.a;

import org.andengine.c.c_2;
import org.andengine.entity.modifier.EntityModifier;

public class d extends EntityModifier {
    private final float fromY;
    private final float toY;

    public d(float duration, float fromY, float toY) {
        super(duration);
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    protected void apply(c_2 item, float progress) {
        item.a_(item.getX(), progress >= 1f ? toY : fromY + (toY - fromY) * progress);
    }
}
