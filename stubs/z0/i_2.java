// Adapter: obfuscated name z0.i_2 -> served Glide 4.16.0 CenterCrop (a BitmapTransformation).
package z0;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class i_2 extends CenterCrop {
}
