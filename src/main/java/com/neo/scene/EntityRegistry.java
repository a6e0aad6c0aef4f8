/*
 * Keeps three lists for one scene: attached holds each entity that attach passes to the scene,
 * entities the touchable sprites from attachChild, and detached the entities queued by detach.
 * onUpdate removes the queued entities from the scene and from the lists, and commitAttachments
 * removes every attached one at once.
 */
package com.neo.scene;

import java.util.ArrayList;

import org.andengine.c.b.d;
import org.andengine.c.b.e;
import org.andengine.c.c_2;
import org.andengine.engine.handler.IUpdateHandler;

/**
 * Attaches entities to one scene and remembers them: detached ones go on the next update, and
 * commitAttachments clears all of them at once.
 */
public class EntityRegistry implements IUpdateHandler {

    protected e scene;

    /** The touchable entities, the buttons of the screen. */
    public ArrayList<org.andengine.c.d.e> entities = new ArrayList<org.andengine.c.d.e>();

    private final ArrayList<c_2> attached = new ArrayList<c_2>();
    private final ArrayList<c_2> detached = new ArrayList<c_2>();

    public void attach(e scene) {
        this.scene = scene;
    }

    public void attach(c_2 entity) {
        scene.b(entity);
        attached.add(entity);
    }

    public void attachChild(org.andengine.c.d.e sprite) {
        attach(sprite);
        scene.a((d) sprite);
        entities.add(sprite);
    }

    public void detach(c_2 entity) {
        // Only queued; the entity stays on the scene until the next onUpdate.
        detached.add(entity);
    }

    public void flushDetached() {
        for (c_2 entity : new ArrayList<c_2>(detached)) {
            remove(entity);
        }
        detached.clear();
    }

    public void commitAttachments() {
        // Iterates over a copy because remove deletes from attached while the loop runs.
        for (c_2 entity : new ArrayList<c_2>(attached)) {
            remove(entity);
        }
        entities.clear();
    }

    private void remove(c_2 entity) {
        scene.c(entity);
        // Only entities that are also a d get this second call.
        if (entity instanceof d) {
            scene.b((d) entity);
        }
        attached.remove(entity);
        entities.remove(entity);
    }

    @Override
    public void onUpdate(float secondsElapsed) {
        flushDetached();
    }
}
