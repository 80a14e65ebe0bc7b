package androidx.constraintlayout.core.state;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import flv.FlvExtractor;

import id3.Id3Decoder;

import json.ReportJsonParser;

import mp4.FragmentedMp4Extractor;

import ogg.OggExtractor;

import player.Bundleable;
import player.ExoPlayer;
import player.ExoPlayerHolder;
import player.Format;
import player.MediaItemFactory;
import player.PlaybackError;
import player.PlaybackParameters;
import player.PlayerTimeoutException;
import player.ThumbRating;

import store.EventStore;

import transport.Encoding;

import util.Assertions;
import util.BundleableUtil;
import util.ListenerSet;
import util.Util;

import video.ColorInfo;

import wav.WavExtractor;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Same pattern as the sibling class: the kind chooses the branch of each interface method, and
 * unlisted kinds take the default.
 */
public final class b_2  implements Interpolator, Function, EventStore.Operation, ListenerSet.Event, Bundleable.Creator, ExtractorsFactory, Id3Decoder.FramePredicate, ReportJsonParser.ObjectParser {

    public final int a;

    /**
     * Shared instances for kinds 0 to 18.
     */
    public static final b_2 b = new b_2(0);
    public static final b_2 c = new b_2(1);
    public static final b_2 d = new b_2(2);
    public static final b_2 e = new b_2(3);
    public static final b_2 f = new b_2(4);
    public static final b_2 g = new b_2(5);
    public static final b_2 h = new b_2(6);
    public static final b_2 i = new b_2(7);
    public static final b_2 j = new b_2(8);
    public static final b_2 k = new b_2(9);
    public static final b_2 l = new b_2(10);
    public static final b_2 m = new b_2(11);
    public static final b_2 n = new b_2(12);
    public static final b_2 o = new b_2(13);
    public static final b_2 p = new b_2(14);
    public static final b_2 q = new b_2(15);
    public static final b_2 r = new b_2(16);
    public static final b_2 s = new b_2(17);
    public static final b_2 t = new b_2(18);

    public b_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Primitive results such as the int version and the boolean flags are boxed to satisfy
        // Function.
        switch (a){
        case 1:
            return ((SupportSQLiteDatabase) obj).getVersion();
        case 2:
            return ((SupportSQLiteDatabase) obj).inTransaction();
        case 3:
            return ((SupportSQLiteStatement) obj).simpleQueryForString();
        case 4:
            Cursor cursor = (Cursor) obj;
            Encoding variant = EventStore.defaultEncoding;
            // This advances the cursor. Returning null for no row lets callers tell an empty
            // result from a stored 0.
            if (!cursor.moveToNext()) {
                return null;
            }
            return Long.valueOf(cursor.getLong(0));
        default:
            // Kind 0, and any other kind not listed above, expects a Cursor and reports whether a
            // next row exists.
            return ((Cursor) obj).moveToNext();
        }
    }

    @Override
    public final float getInterpolation(float f10) {
        // Every kind uses the same curve.
        return Transition.g(f10);
    }

    @Override
    public final Object parseJson(JsonReader jsonReader) throws IOException {
        // Only kind 17 parses an entry; all other kinds parse an element.
        switch (a){
        case 17:
            return ReportJsonParser.parseEntry(jsonReader);
        default:
            return ReportJsonParser.parseElement(jsonReader);
        }
    }

    @Override
    public final Extractor [] createExtractors() {
        // Kind 11 gives FLV, 12 fragmented MP4 and 13 Ogg; any other kind falls through to WAV.
        // New instances are made on each call, so calls never share an extractor.
        return (Extractor [])(
          a == 11 ? new Extractor [] {new FlvExtractor()} :
          a == 12 ? new Extractor [] {new FragmentedMp4Extractor()} :
          a == 13 ? new Extractor [] {new OggExtractor()} : new Extractor [] {new WavExtractor()});
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (a){
        case 7:
            Format defaultFormat = Format.DEFAULT;
            Format.Builder builder = new Format.Builder();
            if (bundle != null) {
                int sdkInt = Util.SDK_INT;
                // The class loader must be set before the parcelable reads below (Metadata,
                // DrmInitData) so that they can be unparcelled.
                bundle.setClassLoader(BundleableUtil.class.getClassLoader());
            }
            String string = bundle.getString(Format.keyForField(0));
            Format defaults = Format.DEFAULT;
            // An absent string falls back to the Format.DEFAULT value; the ints use that same
            // value as their getInt fallback.
            builder.id = string == null ? defaults.id : string;
            String string2 = bundle.getString(Format.keyForField(1));
            builder.label = string2 == null ? defaults.label : string2;
            String string3 = bundle.getString(Format.keyForField(2));
            builder.language = string3 == null ? defaults.language : string3;
            builder.selectionFlags = bundle.getInt(Format.keyForField(3), defaults.selectionFlags);
            builder.roleFlags = bundle.getInt(Format.keyForField(4), defaults.roleFlags);
            builder.averageBitrate = bundle.getInt(Format.keyForField(5), defaults.averageBitrate);
            builder.peakBitrate = bundle.getInt(Format.keyForField(6), defaults.peakBitrate);
            String string4 = bundle.getString(Format.keyForField(7));
            builder.codecs = string4 == null ? defaults.codecs : string4;
            Metadata metadata = (Metadata) bundle.getParcelable(Format.keyForField(8));
            builder.metadata = metadata == null ? defaults.metadata : metadata;
            String string5 = bundle.getString(Format.keyForField(9));
            builder.containerMimeType = string5 == null ? defaults.containerMimeType : string5;
            String string6 = bundle.getString(Format.keyForField(10));
            builder.sampleMimeType = string6 == null ? defaults.sampleMimeType : string6;
            builder.maxInputSize = bundle.getInt(Format.keyForField(11), defaults.maxInputSize);
            ArrayList arrayList = new ArrayList();
            int i10 = 0;
            // Initialization data entries are stored under consecutive keys until the first missing one.
            while (true) {
                // Example: if entries 0 and 1 are present and 2 is absent, two entries are read.
                // Anything after a gap is never read.
                byte[] byteArray = bundle.getByteArray(Format.keyForInitializationData(i10));
                // The loop exits only through this return, after the first missing entry.
                if (byteArray == null) {
                    builder.initializationData = arrayList;
                    // DRM data and projection data have no fallback, so absent keys leave them
                    // null.
                    builder.drmInitData = (DrmInitData) bundle.getParcelable(Format.keyForField(13));
                    builder.subsampleOffsetUs = bundle.getLong(Format.keyForField(14), defaults.subsampleOffsetUs);
                    builder.width = bundle.getInt(Format.keyForField(15), defaults.width);
                    builder.height = bundle.getInt(Format.keyForField(16), defaults.height);
                    builder.frameRate = bundle.getFloat(Format.keyForField(17), defaults.frameRate);
                    builder.rotationDegrees = bundle.getInt(Format.keyForField(18), defaults.rotationDegrees);
                    builder.pixelWidthHeightRatio = bundle.getFloat(Format.keyForField(19), defaults.pixelWidthHeightRatio);
                    builder.projectionData = bundle.getByteArray(Format.keyForField(20));
                    builder.stereoMode = bundle.getInt(Format.keyForField(21), defaults.stereoMode);
                    Bundle bundle2 = bundle.getBundle(Format.keyForField(22));
                    // With no color bundle, the builder keeps its own colorInfo.
                    if (bundle2 != null) {
                        builder.colorInfo = (ColorInfo) ColorInfo.CREATOR.fromBundle(bundle2);
                    }
                    builder.channelCount = bundle.getInt(Format.keyForField(23), defaults.channelCount);
                    builder.sampleRate = bundle.getInt(Format.keyForField(24), defaults.sampleRate);
                    builder.pcmEncoding = bundle.getInt(Format.keyForField(25), defaults.pcmEncoding);
                    builder.encoderDelay = bundle.getInt(Format.keyForField(26), defaults.encoderDelay);
                    builder.encoderPadding = bundle.getInt(Format.keyForField(27), defaults.encoderPadding);
                    builder.accessibilityChannel = bundle.getInt(Format.keyForField(28), defaults.accessibilityChannel);
                    builder.cryptoType = bundle.getInt(Format.keyForField(29), defaults.cryptoType);
                    return new Format(builder);
                }
                arrayList.add(byteArray);
                i10++;
            }
        case 8:
            MediaItemFactory.RequestInfo.Builder requestBuilder = new MediaItemFactory.RequestInfo.Builder();
            // Each request field is null when its key is absent.
            requestBuilder.mediaUri = (Uri) bundle.getParcelable(MediaItemFactory.RequestInfo.keyForField(0));
            requestBuilder.searchQuery = bundle.getString(MediaItemFactory.RequestInfo.keyForField(1));
            requestBuilder.extras = bundle.getBundle(MediaItemFactory.RequestInfo.keyForField(2));
            return new MediaItemFactory.RequestInfo(requestBuilder);
        case 9:
            // Both values default to 1.0f.
            return new PlaybackParameters(bundle.getFloat(PlaybackParameters.keyForField(0), 1.0f), bundle.getFloat(PlaybackParameters.keyForField(1), 1.0f));
        case 10:
            // The stored type must be 3. A missing key reads -1 and fails the check.
            int i11 = bundle.getInt(ThumbRating.keyForField(0), -1);
            boolean z10 = true;
            if (i11 != 3) {
                z10 = false;
            }
            Assertions.checkArgument(z10);
            // The second flag is read only when the first is set; otherwise an unrated instance is
            // returned.
            return bundle.getBoolean(ThumbRating.keyForField(1), false) ? new ThumbRating(bundle.getBoolean(ThumbRating.keyForField(2), false)) : new ThumbRating();
        default:
            // The three ints default to -1, and the byte array is null when absent.
            return new ColorInfo(bundle.getInt(ColorInfo.keyForField(0), -1), bundle.getInt(ColorInfo.keyForField(1), -1), bundle.getInt(ColorInfo.keyForField(2), -1), bundle.getByteArray(ColorInfo.keyForField(3)));
        }
    }

    /**
     * Every instance reports the same unexpected error to the listener: a
     * PlayerTimeoutException(1) with code 1003.
     */
    @Override
    public final void invoke(Object obj) {
        int state = ExoPlayerHolder.state;
        ((ExoPlayer.Listener) obj).onPlayerError(PlaybackError.createForUnexpected(new PlayerTimeoutException(1), 1003));
    }

    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        b_2 noFramesPredicate = Id3Decoder.NO_FRAMES_PREDICATE;
        return false;
    }
}
