/*
 * Lists the five cell shapes and maps each to a fixed index from 0 to 4 for saved boards. toIndex
 * and fromIndex undo each other for every listed shape.
 */
package com.neo.lines.model;

public enum Shape {

    Sphere,
    Square,
    Triangle,
    Hexahedron,
    Diamond;

    public static int toIndex(Shape shape) {
        // null maps to 0, the same as Sphere, so it reloads as Sphere. The explicit numbers keep
        // stored saves meaningful even if the declaration order changes.
        int index = 0;
        if (shape != null) {
            switch (shape) {
                case Square:
                    index = 1;
                    break;
                case Triangle:
                    index = 2;
                    break;
                case Hexahedron:
                    index = 3;
                    break;
                case Diamond:
                    index = 4;
                    break;
            }
        }
        return index;
    }

    public static Shape fromIndex(int index) {
        // Indexes outside 0 to 4 give null, which later leaves the cell's shape unset.
        Shape shape = null;
        switch (index) {
            case 0:
                shape = Sphere;
                break;
            case 1:
                shape = Square;
                break;
            case 2:
                shape = Triangle;
                break;
            case 3:
                shape = Hexahedron;
                break;
            case 4:
                shape = Diamond;
                break;
        }
        return shape;
    }

}
