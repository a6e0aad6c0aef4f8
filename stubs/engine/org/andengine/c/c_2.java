// Plain stand-in for the game engine: keeps the scene graph, draws nothing.
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.EntityModifier;

public class c_2 {
    private c_2 parent;
    private final ArrayList<c_2> children = new ArrayList<>();
    private final ArrayList<EntityModifier> modifiers = new ArrayList<>();
    private float x;
    private float y;
    private float scale = 1f;

    public void b(c_2 child) {
        attachChild(child);
    }

    public void attachChild(c_2 child) {
        if (child.parent != null) {
            throw new IllegalStateException("entity already has a parent");
        }
        child.parent = this;
        children.add(child);
    }

    public boolean c(c_2 child) {
        if (child == null || child.parent != this) {
            return false;
        }
        children.remove(child);
        child.parent = null;
        return true;
    }

    public boolean c() {
        return parent != null;
    }

    public void a(EntityModifier modifier) {
        modifiers.add(modifier);
    }

    public void a_(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float a_() {
        return y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public c_2 getParent() {
        return parent;
    }

    public List<c_2> getChildren() {
        return new ArrayList<>(children);
    }

    public void onUpdate(float seconds) {
        for (EntityModifier modifier : new ArrayList<>(modifiers)) {
            if (modifier.onUpdate(seconds, this)) {
                modifiers.remove(modifier);
            }
        }
        for (c_2 child : new ArrayList<>(children)) {
            child.onUpdate(seconds);
        }
    }
}
