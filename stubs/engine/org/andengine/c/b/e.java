// Plain stand-in for the game engine: a scene keeps its touch areas, listener and background.
package org.andengine.c.b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.c.c_2;
import org.andengine.entity.scene.IOnSceneTouchListener;

public class e extends c_2 {
    private final ArrayList<d> touchAreas = new ArrayList<>();
    private boolean lastFirst;
    private IOnSceneTouchListener listener;
    private org.andengine.c.b.a.d background;

    public void r() {
        lastFirst = true;
    }

    public void a(IOnSceneTouchListener listener) {
        this.listener = listener;
    }

    public void a(org.andengine.c.b.a.d background) {
        this.background = background;
    }

    public void a(d area) {
        touchAreas.add(area);
    }

    public void b(d area) {
        touchAreas.remove(area);
    }

    public org.andengine.c.b.a.d getBackground() {
        return background;
    }

    // A copy, in the order a touch is offered to them.
    public List<d> getTouchAreas() {
        ArrayList<d> areas = new ArrayList<>(touchAreas);
        if (lastFirst) {
            Collections.reverse(areas);
        }
        return areas;
    }

    public IOnSceneTouchListener getOnSceneTouchListener() {
        return listener;
    }
}
