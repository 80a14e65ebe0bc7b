// Stand-in for OpenTok's BaseVideoRenderer (SDK not served): keeps the style settings; it draws
// no frames (there is no video engine here).
package com.opentok.android;

import java.util.HashMap;
import java.util.Map;

public class BaseVideoRenderer {
    public static final String STYLE_VIDEO_SCALE = "STYLE_VIDEO_SCALE";
    public static final String STYLE_VIDEO_FILL = "STYLE_VIDEO_FILL";

    private final Map<String, String> styles = new HashMap<>();

    public void setStyle(String key, String value) {
        // Stored only, never read; the SDK's renderer applies the style when drawing.
        styles.put(key, value);
    }
}
