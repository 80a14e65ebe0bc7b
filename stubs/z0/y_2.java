// Adapter: obfuscated name z0.y_2 -> served Glide 4.16.0 FitCenter (a no-argument BitmapTransformation;
// which one the app used cannot be told from its calls).
package z0;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

public class y_2 extends FitCenter {
}
