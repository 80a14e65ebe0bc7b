/*
 * EdgeTreatment subclass that declares Cloneable and adds six public float fields, with no methods
 * of its own.
 */
package app.bottombar;

import com.google.android.material.shape.EdgeTreatment;

public final class ShapeState extends EdgeTreatment implements Cloneable {
        public float x;
        public float y;
        public float top;
        public float bottom;
        public float left;
        public float right;
}
