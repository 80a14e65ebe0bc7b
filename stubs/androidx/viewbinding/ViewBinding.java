// Stand-in for AndroidX ViewBinding's ViewBinding (androidx.databinding:viewbinding is not on Maven
// Central): the binding classes' common type, giving the root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
