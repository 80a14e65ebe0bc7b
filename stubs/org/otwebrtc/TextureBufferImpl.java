// Stand-in for WebRTC's TextureBufferImpl as OpenTok ships it (SDK not served): only the entry
// point the app's merged callable calls; there are no GPU textures here, so it yields nothing.
package org.otwebrtc;

public class TextureBufferImpl {
    public static Object b(TextureBufferImpl buffer) {
        return null;
    }
}
