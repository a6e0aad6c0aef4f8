// Plain stand-in for the game engine: scales an entity over its duration.
package org.andengine.c.a;

import org.andengine.c.c_2;
import org.andengine.entity.modifier.EntityModifier;

public class e extends EntityModifier {
    private final float fromScale;
    private final float toScale;

    public e(float duration, float fromScale, float toScale) {
        super(duration);
        this.fromScale = fromScale;
        this.toScale = toScale;
    }

    @Override
    protected void apply(c_2 item, float progress) {
        item.setScale(progress >= 1f ? toScale : fromScale + (toScale - fromScale) * progress);
    }
}
