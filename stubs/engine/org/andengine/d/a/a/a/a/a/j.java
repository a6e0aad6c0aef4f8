// Plain stand-in for the game engine: a texture pack's regions by id.
package org.andengine.d.a.a.a.a.a;

import java.util.Map;

public class j {
    private final Map<Integer, k> regions;

    j(Map<Integer, k> regions) {
        this.regions = regions;
    }

    public k a(int id) {
        return regions.get(id);
    }
}
