// Adapter: renamed name shape.EdgeTreatment -> served com.google.android.material.shape.EdgeTreatment
// (material 1.4.0).
package shape;

public class EdgeTreatment extends com.google.android.material.shape.EdgeTreatment {
}
