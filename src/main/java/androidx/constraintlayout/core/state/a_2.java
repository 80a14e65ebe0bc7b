package androidx.constraintlayout.core.state;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import ads.AdPlaybackState;

import encoders.DataEncoder;

import event.EventRecord;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import json.ReportJsonParser;

import library.version.ComponentRegistrar2;

import model.Report;

import player.Bundleable;
import player.ExoPlayer;
import player.MediaItemFactory;
import player.Timeline;

import proto.ProtoEncoders;

import serialization.ReportSerializer;

import store.EventStore;

import trackselection.TrackSelector;

import transport.Encoding;
import transport.Transformer;

import ts.TsExtractor;

import util.Assertions;
import util.ListenerSet;

import video.VideoSize;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Each instance picks its behaviour from the kind passed to the constructor, so one class can
 * serve several callback interfaces. Every switch sends unlisted kinds to its default branch.
 */
public final class a_2  implements Interpolator, EventStore.Operation,  ListenerSet.Event, Bundleable.Creator, ExtractorsFactory, ComponentRegistrar2.VersionExtractor, ReportJsonParser.ObjectParser, Transformer {

    /**
     * Kind selector, fixed at construction. It is read on every call and never changed.
     */
    public final int a;

    /**
     * Shared instances for kinds 0 to 14. Callers should use the constant whose kind matches the
     * branch they need, not construct new ones.
     */
    public static final a_2 b = new a_2(0);
    public static final a_2 c = new a_2(1);
    public static final a_2 d = new a_2(2);
    public static final a_2 e = new a_2(3);
    public static final a_2 f = new a_2(4);
    public static final a_2 g = new a_2(5);
    public static final a_2 h = new a_2(6);
    public static final a_2 i = new a_2(7);
    public static final a_2 j = new a_2(8);
    public static final a_2 k = new a_2(9);
    public static final a_2 l = new a_2(10);
    public static final a_2 m = new a_2(11);
    public static final a_2 n = new a_2(12);
    public static final a_2 o = new a_2(13);
    public static final a_2 p = new a_2(14);

    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public final float getInterpolation(float f10) {
        // Only kind 0 uses the first curve; every other kind gets the second.
        switch (a){
        case 0:
            return Transition.c(f10);
        default:
            return Transition.e(f10);
        }
    }

    @Override
    public final Object parseJson(JsonReader jsonReader) {
        return ReportJsonParser.parseItem(jsonReader);
    }

    @Override
    public final Object apply(Object obj) {
        switch (a){
        case 3:
            SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
            Encoding variant3 = EventStore.defaultEncoding;
            // The join keeps only contexts that have at least one event. DISTINCT collapses the
            // one-row-per-event result to one row per context. The query has no placeholders, so
            // the argument array is empty.
            return (List) EventStore.withCursor(sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), androidx.camera.core.internal.a_2.e);
        case 13:
            // The charset is named explicitly, so the bytes are UTF-8 whatever the platform
            // default is.
            return ReportSerializer.JSON.encode((Report) obj).getBytes(Charset.forName("UTF-8"));
        default:
            // Every kind other than 3 and 13 lands here and must be given an EventRecord.
            EventRecord payload = (EventRecord) obj;
            DataEncoder encoder = ProtoEncoders.encoder;
            // A null payload throws here, before any bytes are written.
            Objects.requireNonNull(payload);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                encoder.encode(payload, byteArrayOutputStream);
            } catch (IOException unused) {
            }
            return byteArrayOutputStream.toByteArray();
        }
    }

    /**
     * This ignores the kind: every instance notifies onSeekProcessed.
     */
    @Override
    public final void invoke(Object obj) {
        ((ExoPlayer.Listener) obj).onSeekProcessed();
    }

    @Override
    public final String getMinSdkVersion(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // Returns an empty string rather than null when there is no ApplicationInfo.
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (a){
        case 5:
            // A missing int field reads back as -1, and a missing media item bundle becomes null.
            int i10 = bundle.getInt(ExoPlayer.PositionInfo.keyForField(0), -1);
            Bundle bundle2 = bundle.getBundle(ExoPlayer.PositionInfo.keyForField(1));
            MediaItemFactory fromBundle = bundle2 == null ? null : (MediaItemFactory) MediaItemFactory.CREATOR.fromBundle(bundle2);
            int i11 = bundle.getInt(ExoPlayer.PositionInfo.keyForField(2), -1);
            // A missing time field reads back as Long.MIN_VALUE + 1, not 0.
            long j10 = bundle.getLong(ExoPlayer.PositionInfo.keyForField(3), -9223372036854775807L);
            long j11 = bundle.getLong(ExoPlayer.PositionInfo.keyForField(4), -9223372036854775807L);
            int i12 = bundle.getInt(ExoPlayer.PositionInfo.keyForField(5), -1);
            int i13 = bundle.getInt(ExoPlayer.PositionInfo.keyForField(6), -1);
            // The null arguments are never stored in the bundle, so they cannot be restored.
            return new ExoPlayer.PositionInfo(null, i10, fromBundle, null, i11, j10, j11, i12, i13);
        case 6:
            // When keys are missing, the first field is 0, the first long is Long.MIN_VALUE + 1
            // and the second long is 0.
            int i14 = bundle.getInt(Timeline.Period.keyForField(0), 0);
            long j12 = bundle.getLong(Timeline.Period.keyForField(1), -9223372036854775807L);
            long j13 = bundle.getLong(Timeline.Period.keyForField(2), 0);
            boolean z10 = bundle.getBoolean(Timeline.Period.keyForField(3));
            Bundle bundle3 = bundle.getBundle(Timeline.Period.keyForField(4));
            // A missing ad state becomes AdPlaybackState.NONE rather than null.
            AdPlaybackState adState = bundle3 != null ? (AdPlaybackState) AdPlaybackState.CREATOR.fromBundle(bundle3) : AdPlaybackState.NONE;
            Timeline.Period period = new Timeline.Period();
            period.set(null, null, i14, j12, j13, adState, z10);
            return period;
        case 8:
            // This getLong has no fallback, so a missing key yields 0.
            long j14 = bundle.getLong(AdPlaybackState.AdGroup.keyForField(0));
            int i15 = bundle.getInt(AdPlaybackState.AdGroup.keyForField(1), -1);
            ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackState.AdGroup.keyForField(2));
            int[] intArray = bundle.getIntArray(AdPlaybackState.AdGroup.keyForField(3));
            long[] longArray = bundle.getLongArray(AdPlaybackState.AdGroup.keyForField(4));
            long j15 = bundle.getLong(AdPlaybackState.AdGroup.keyForField(5));
            boolean z11 = bundle.getBoolean(AdPlaybackState.AdGroup.keyForField(6));
            // Missing arrays become empty arrays, so the constructor never receives null.
            return new AdPlaybackState.AdGroup(j14, i15, intArray == null ? new int[0] : intArray, parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray(new Uri[0]), longArray == null ? new long[0] : longArray, j15, z11);
        case 9:
            int i16 = bundle.getInt(TrackSelector.SelectionOverride.keyForField(0), -1);
            int[] intArray2 = bundle.getIntArray(TrackSelector.SelectionOverride.keyForField(1));
            int i17 = bundle.getInt(TrackSelector.SelectionOverride.keyForField(2), -1);
            boolean z12 = true;
            // A missing index reads as -1 and fails the check below. Both indices must be present
            // and non-negative.
            boolean z13 = i16 >= 0;
            if (i17 < 0) {
                z12 = false;
            }
            Assertions.checkArgument(z13 & z12);
            // A missing track array throws instead of producing an override with no tracks.
            Objects.requireNonNull(intArray2);
            return new TrackSelector.SelectionOverride(i16, intArray2, i17);
        default:
            // The three ints default to 0 and the float defaults to 1.0f.
            return new VideoSize(bundle.getInt(VideoSize.keyForField(0), 0), bundle.getInt(VideoSize.keyForField(1), 0), bundle.getInt(VideoSize.keyForField(2), 0), bundle.getFloat(VideoSize.keyForField(3), 1.0f));
        }
    }

    @Override
    public final Extractor [] createExtractors() {
        // This ignores the kind and returns a new extractor on each call.
        return new Extractor[]{new TsExtractor()};
    }
}
