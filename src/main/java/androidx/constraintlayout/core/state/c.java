package androidx.constraintlayout.core.state;

import a5.o_2;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

import b7.g_2;

import cg.j_2;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.inmobi.media.s0_2;
import com.solterex.cam.core.presentation.ContainerActivity;

import e5.d1_2;
import e5.h_2;
import e5.k1_2;
import e5.p0_2;
import e5.r1_2;
import e5.t0_2;
import e5.t1_2;
import e5.u0_2;
import e5.u1_2;

import e6.g0_2;

import e9.u_2;

import j5.f_2;
import j5.l_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Objects;

/**
 * One class serves many single-method interfaces. Methods that switch on the field a pick their
 * behaviour by kind, and methods that do not switch ignore it. A kind without its own case falls
 * to the default branch.
 */
public final class c implements Interpolator, Function, o_2.a_2, h_2.a_2, g_2, f_2.a_2.a_3, l_2, ja.f_2.a_2, ba.a_2.a_3,
        m9.a_2.a_3, OnSuccessListener, AppLovinSdk.SdkInitializationListener {
    /**
     * Shared instances, one per kind from 0 to 16. Callers pass these around rather than building
     * new ones.
     */
    public static final c b = new c(0);
    public static final c c_3 = new c(1);
    public static final c d = new c(2);
    public static final c e = new c(3);
    public static final c f = new c(4);
    public static final c g = new c(5);
    public static final c h = new c(6);
    public static final c i = new c(7);
    public static final c j = new c(8);
    public static final c k = new c(9);
    public static final c l = new c(10);
    public static final c m = new c(11);
    public static final c n = new c(12);
    public static final c o = new c(13);
    public static final c p = new c(14);
    public static final c q = new c(15);
    public static final c r = new c(16);

    // Selects which behaviour this shared instance provides.
    public final int a;

    public c(int kind) {
        this.a = kind;
    }

    @Override
    public final float getInterpolation(float fraction) {
        return Transition.d(fraction);
    }

    @Override
    public final j5.h_2[] createExtractors() {
        // Kind 8 returns one extractor built with flags 0 and an empty list. Every other kind gets
        // the other extractor type.
        switch (a){
            case 8:
                return new j5.h_2[]{new r5.e_2(0, null, null, Collections.emptyList())};
            default:
                return new j5.h_2[]{new t5.a_2()};
        }
    }

    @Override
    public final void accept(Object object) {
        // Only kind 6 takes the first cast. Any other kind casts to the other type, so passing the
        // wrong object throws ClassCastException.
        switch (a) {
            case 6:
                ((com.google.android.exoplayer2.drm.e_2.a_2) object).b();
                return;
            default:
                ((g0_2.b_2) object).b.release();
        }
    }

    @Override
    public final Object c(JsonReader reader) {
        return m9.a_2.b(reader);
    }

    @Override
    public final void e(ba.b_2 input) {
        c handler = u_2.c_3;
    }

    @Override
    public final String d(Object object) {
        Context c = (Context)object;
        final int i = Build.VERSION.SDK_INT;
        // The checks run in order, so a device that reports both television and watch gives "tv".
        // The embedded feature is only queried on API 26 (O) and above. If no feature matches, the
        // result is the empty string.
        return c.getPackageManager().hasSystemFeature("android.hardware.type.television")?"tv": c.getPackageManager().hasSystemFeature("android.hardware.type.watch") ?"watch":
                c.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ?"auto":
                        i >= Build.VERSION_CODES.O && c.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ?"embedded":
                                "";
    }

    // Returns the FLAC extractor constructor when the extension library is present.
    @Override
    public final Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int[] defaults = f_2.a;
        String str = "com.google.android.exoplayer2.ext.flac.FlacLibrary";
        // The method is static, so it is invoked with a null receiver. Boolean.TRUE.equals treats
        // a null or non-Boolean result as unavailable.
        boolean flacLibraryAvailable =
                Boolean.TRUE.equals(Class.forName(str).getMethod("isAvailable").invoke(null));
        // Returns null when the library reports itself unavailable. A missing class instead throws
        // ClassNotFoundException to the caller. The constructor returned takes a single int.
        return flacLibraryAvailable
                ? Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
                .asSubclass(j5.h_2.class)
                .getConstructor(Integer.TYPE)
                : null;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        int i = ContainerActivity.initialIndex;
        j_2.f(configuration, "configuration");
    }

    @Override
    public final void onSuccess(Object object) {
        final AppSetIdInfo info = (AppSetIdInfo) object;
        s0_2.a(info);
    }

    @Override
    public final h_2 fromBundle(Bundle bundle) {
        switch (a) {
            // Each nested bundle is optional, and an absent one falls back to the shared default
            // instance of that type. The constructor takes itemProperties before mediaItem, which
            // is not the order they are read.
            case 3: {
                String str = bundle.getString(t0_2.c(0), "");
                Objects.requireNonNull(str);
                Bundle bundle2 = bundle.getBundle(t0_2.c(1));
                t0_2.f_2 mediaItem;
                if (bundle2 == null) {
                    mediaItem = t0_2.f_2.f;
                } else {
                    mediaItem = (t0_2.f_2) t0_2.f_2.g.fromBundle(bundle2);
                }

                Bundle bundle3 = bundle.getBundle(t0_2.c(2));
                u0_2 mediaMetaData;
                if (bundle3 == null) {
                    mediaMetaData = u0_2.G;
                } else {
                    mediaMetaData = (u0_2) u0_2.H.fromBundle(bundle3);
                }
                Bundle bundle4 = bundle.getBundle(t0_2.c(3));
                t0_2.d_2 itemProperties;
                if (bundle4 == null) {
                    itemProperties = t0_2.d_2.g;
                } else {
                    itemProperties = (t0_2.d_2) t0_2.c.f.fromBundle(bundle4);
                }
                Bundle bundle5 = bundle.getBundle(t0_2.c(4));
                t0_2.i_2 emptyPlaybackProperties;
                if (bundle5 == null) {
                    emptyPlaybackProperties = t0_2.i_2.d;
                } else {
                    emptyPlaybackProperties = (t0_2.i_2) t0_2.i_2.e.fromBundle(bundle5);
                }
                return new t0_2(str, itemProperties, mediaItem, mediaMetaData, emptyPlaybackProperties);
            }
            case 4: {
                k1_2 ratingHeart;
                c ratingHeartHandler = k1_2.a;
                // The type is stored under Integer.toString(0, 36), which is "0". A missing key
                // reads as -1, reaches the default case and throws IllegalArgumentException. Each
                // subtype parses the same bundle.
                int ratingStyle = bundle.getInt(Integer.toString(0, 36), -1);
                switch (ratingStyle) {
                    case 0:
                        ratingHeart = (k1_2) p0_2.d.fromBundle(bundle);
                        break;
                    case 1:
                        ratingHeart = (k1_2) d1_2.c.fromBundle(bundle);
                        break;
                    case 2:
                        ratingHeart = (k1_2) r1_2.d.fromBundle(bundle);
                        break;
                    case 3:
                        ratingHeart = (k1_2) t1_2.d.fromBundle(bundle);
                        break;
                    default:
                        throw new IllegalArgumentException(android.support.v4.media.b_2.f("Unknown RatingType: ", ratingStyle));
                }
                return ratingHeart;
            }
            case 5: {
                t0_2 mediaItem;
                // A missing media item stays null and is not replaced by a default.
                Bundle mediaItemBundle = bundle.getBundle(u1_2.d_2.d(1));
                if (mediaItemBundle != null) {
                    mediaItem = (t0_2) t0_2.h.fromBundle(mediaItemBundle);
                } else {
                    mediaItem = null;
                }

                // Absent time values default to -9223372036854775807 (Long.MIN_VALUE + 1) and mean
                // unset. Positions and period indices default to 0 instead.
                long durationMs = bundle.getLong(u1_2.d_2.d(2), -9223372036854775807L);
                long fromMs = bundle.getLong(u1_2.d_2.d(3), -9223372036854775807L);
                long toMs = bundle.getLong(u1_2.d_2.d(4), -9223372036854775807L);
                boolean startsAtKeyFrame = bundle.getBoolean(u1_2.d_2.d(5), false);
                boolean isLive = bundle.getBoolean(u1_2.d_2.d(6), false);
                Bundle liveConfigurationBundle = bundle.getBundle(u1_2.d_2.d(7));
                t0_2.f_2 liveConfiguration = null;
                if (liveConfigurationBundle != null) {
                    liveConfiguration =
                            (t0_2.f_2) t0_2.f_2.g.fromBundle(liveConfigurationBundle);
                }
                boolean isPlaceholder = bundle.getBoolean(u1_2.d_2.d(8), false);
                long defaultPositionUs = bundle.getLong(u1_2.d_2.d(9), 0);
                long durationUs = bundle.getLong(u1_2.d_2.d(10), -9223372036854775807L);
                int firstPeriodIndex = bundle.getInt(u1_2.d_2.d(11), 0);
                int lastPeriodIndex = bundle.getInt(u1_2.d_2.d(12), 0);
                long positionInFirstPeriodUs = bundle.getLong(u1_2.d_2.d(13), 0);
                u1_2.d_2 window = new u1_2.d_2();
                // isPlaceholder is not among the arguments to e(). It is assigned on the window
                // after the call.
                window.e(
                        u1_2.d_2.s,
                        mediaItem,
                        null,
                        durationMs,
                        fromMs,
                        toMs,
                        startsAtKeyFrame,
                        isLive,
                        liveConfiguration,
                        defaultPositionUs,
                        durationUs,
                        firstPeriodIndex,
                        lastPeriodIndex,
                        positionInFirstPeriodUs);
                window.l = isPlaceholder;
                return window;
            }
            default: {
                // Absent float fields default to -3.4028235E38F (-Float.MAX_VALUE), and absent int
                // fields default to Integer.MIN_VALUE. Both serve as unset markers.
                CharSequence text = bundle.getCharSequence(o6.a_2.b(0));
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(o6.a_2.b(1));
                Layout.Alignment secondAlignment = (Layout.Alignment) bundle.getSerializable(o6.a_2.b(2));
                Bitmap bitmap = (Bitmap) bundle.getParcelable(o6.a_2.b(3));
                float offset;
                int offsetType;
                // Offset and offset type are taken only as a pair. If either key is missing, both
                // get their unset markers.
                if (bundle.containsKey(o6.a_2.b(4)) && bundle.containsKey(o6.a_2.b(5))) {
                    offset = bundle.getFloat(o6.a_2.b(4));
                    offsetType = bundle.getInt(o6.a_2.b(5));
                } else {
                    offset = -3.4028235E38F;
                    offsetType = Integer.MIN_VALUE;
                }
                int offsetAnchor = bundle.containsKey(o6.a_2.b(6)) ? bundle.getInt(o6.a_2.b(6)) : Integer.MIN_VALUE;
                float position = bundle.containsKey(o6.a_2.b(7)) ? bundle.getFloat(o6.a_2.b(7)) : -3.4028235E38F;
                int positionAnchor = bundle.containsKey(o6.a_2.b(8)) ? bundle.getInt(o6.a_2.b(8)) : Integer.MIN_VALUE;
                float scaledSize;
                int scaledSizeType;
                // The size value comes from key 10 and its type from key 9. Both must be present,
                // or both are unset.
                if (bundle.containsKey(o6.a_2.b(10)) && bundle.containsKey(o6.a_2.b(9))) {
                    scaledSize = bundle.getFloat(o6.a_2.b(10));
                    scaledSizeType = bundle.getInt(o6.a_2.b(9));
                } else {
                    scaledSize = -3.4028235E38F;
                    scaledSizeType = Integer.MIN_VALUE;
                }
                float width = bundle.containsKey(o6.a_2.b(11)) ? bundle.getFloat(o6.a_2.b(11)) : -3.4028235E38F;
                float height = bundle.containsKey(o6.a_2.b(12)) ? bundle.getFloat(o6.a_2.b(12)) : -3.4028235E38F;
                int color;
                boolean colorPresent = true;
                if (bundle.containsKey(o6.a_2.b(13))) {
                    color = bundle.getInt(o6.a_2.b(13));
                } else {
                    // -16777216 is 0xFF000000.
                    color = -16777216;
                    colorPresent = false;
                }
                // The color counts as set only when the stored flag is true and the color key
                // exists. A flag without a color reads as unset.
                boolean colorSet = bundle.getBoolean(o6.a_2.b(14), false) && colorPresent;
                int orientation = bundle.containsKey(o6.a_2.b(15)) ? bundle.getInt(o6.a_2.b(15)) : Integer.MIN_VALUE;
                // Skew defaults to 0 rather than an unset marker.
                float skew = bundle.containsKey(o6.a_2.b(16)) ? bundle.getFloat(o6.a_2.b(16)) : 0.0F;
                // The constructor takes scaledSizeType before scaledSize, the reverse of the read
                // order.
                return new o6.a_2(text, alignment, secondAlignment, bitmap, offset, offsetType, offsetAnchor, position,
                        positionAnchor, scaledSizeType, scaledSize, width, height, colorSet, color, orientation, skew);
            }
        }
    }

    @Override
    public final Object apply(Object o) {
        // Kind 1 boxes the statement's single long result. Every other kind treats the input as a
        // Cursor and returns true when it has at least one row.
        switch (a){
            case 1:
                return Long.valueOf(((SupportSQLiteStatement)o).simpleQueryForLong());
            default:
                final Cursor cursor = (Cursor) o;
                q4.b_2 COUNT = o_2.f;
                return cursor.getCount() > 0;
        }
    }
}
