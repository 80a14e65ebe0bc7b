package androidx.camera.core.internal;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import audio.AudioSettings;

import basic.BasicExtractor;

import checks.RuntimeChecks;

import codec.CodecDescriptor;
import codec.CodecSelector;

import com.google.common.collect.l0_2;
import com.google.common.collect.s_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.solterex.cam.core.presentation.settings.SettingsFragment;

import consent.ConsentFormError;
import consent.ConsentState;

import container.ContainerExtractor;

import delivery.EventPriority;
import delivery.PayloadEncoding;

import encoders.DataEncoder;

import eventstore.EventStore;

import extractor.ExtractorRegistry;
import extractor.ExtractorSource;
import extractor.MediaExtractor;

import fragmented.FragmentedExtractor;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import java.util.regex.Pattern;

import media.BundleSerializable;
import media.DeviceDescriptor;
import media.MediaItemFactory;
import media.PercentRating;
import media.StarsRating;
import media.TrackFormat;
import media.TrackListing;

import primitives.IntArrays;

import priority.PriorityCodes;

import report.ThreadRecord;

import runtime.TransportScope;
import runtime.TransportScopeImpl;

import selection.SelectionOverride;

import serialization.ReportJsonParser;

import source.TrackSet;

import sync.SyncException;

import ts.PayloadReaderFactory;
import ts.SyncFrameExtractor;
import ts.TransportStreamExtractor;

import util.BundleLists;
import util.Checks;
import util.Platform;
import util.TimeOffsetAdjuster;
import util.ValueConsumer;

import library.version.ComponentRegistrar2;

/**
 * One class serves many callback interfaces. Each static instance fixes its kind in field a, and
 * the methods that switch on it pick their branch by that value. Methods without a switch behave
 * the same for every kind.
 */
public final class a_2 implements Preview.SurfaceProvider, Interpolator, EventStore.Function, BundleSerializable.Factory, ValueConsumer, ExtractorRegistry.ReflectiveLoader.ConstructorProvider, ExtractorSource, CodecSelector.Scorer, ComponentRegistrar2.VersionExtractor, ReportJsonParser.ObjectParser, ConsentState.UpdateFailureListener {
    public static final a_2 b = new a_2(0);
    public static final a_2 c_3 = new a_2(1);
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
    public static final a_2 q = new a_2(15);
    public static final a_2 r = new a_2(16);
    public static final a_2 s = new a_2(17);
    public static final a_2 t = new a_2(18);
    public static final a_2 u = new a_2(19);
    public static final a_2 v = new a_2(20);
    public static final a_2 w = new a_2(21);
    public static final a_2 x = new a_2(22);
    public static final a_2 y = new a_2(23);
    /**
     * Set once in the constructor. The static instances use kinds 0 to 23.
     */
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    @Override // extractor.ExtractorRegistry.ReflectiveLoader.ConstructorProvider
    public final Constructor provideConstructor() throws ClassNotFoundException, NoSuchMethodException {
        int[] order = ExtractorRegistry.PRIORITY_ORDER;
        // The class is looked up by name on every call. If it is absent, ClassNotFoundException or
        // NoSuchMethodException reaches the caller. asSubclass throws ClassCastException if the
        // class is not a MediaExtractor, and the class needs a public no-argument constructor.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(MediaExtractor.class).getConstructor(new Class[0]);
    }

    @Override // eventstore.EventStore.Function
    public final Object apply(Object obj) {
        // Kind 2 treats its argument as a failure and only rethrows it. Every other kind reads its
        // argument as a cursor of rows.
        switch (this.a) {
            case 2: {
                Throwable cause = (Throwable) obj;
                PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                // The incoming throwable is kept as the cause, so the original failure stays in
                // the stack trace. This branch never returns.
                throw new SyncException("Timed out while trying to open db.", cause);
            }
            default: {
                Cursor cursor = (Cursor) obj;
                PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                ArrayList list = new ArrayList<>();
                // Columns 1 to 3 are read by position, so the query's column order must match. An
                // empty cursor yields an empty list, never null.
                while (cursor.moveToNext()) {
                    TransportScope.Builder builder = TransportScope.builder();
                    builder.setName(cursor.getString(1));
                    EventPriority priority = PriorityCodes.fromCode(cursor.getInt(2));
                    TransportScopeImpl.Builder implBuilder = (TransportScopeImpl.Builder) builder;
                    implBuilder.priority = priority;
                    String extras = cursor.getString(3);
                    // A null column stays null and is not decoded. Flag 0 is Base64.DEFAULT, and
                    // malformed text throws IllegalArgumentException.
                    implBuilder.extras = extras == null ? null : Base64.decode(extras, 0);
                    list.add(implBuilder.build());
                }
                return list;
            }
        }
    }

    @Override // util.ValueConsumer
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.e_2.a_2) obj).a();
    }

    @Override // serialization.ReportJsonParser.ObjectParser
    public final Object parse(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = ReportJsonParser.ENCODER;
        ThreadRecord.Builder builder = new ThreadRecord.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            // Unknown keys are consumed with skipValue so the reader stays positioned on the next
            // name. Keys that never appear leave the builder's defaults in place.
            switch (nextName) {
                case "frames":
                    builder.frames = ReportJsonParser.parseArray(jsonReader, androidx.constraintlayout.core.state.b_2.t);
                    continue;
                case "name": {
                    String nextString = jsonReader.nextString();
                    Objects.requireNonNull(nextString, "Null name");
                    builder.name = nextString;
                    continue;
                }
                case "importance":
                    builder.importance = jsonReader.nextInt();
                    continue;
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override // codec.CodecSelector.Scorer
    public final int score(Object obj) {
        CodecDescriptor codecDescriptor = (CodecDescriptor) obj;
        Pattern pattern = CodecSelector.NAME_PATTERN;
        String str = codecDescriptor.name;
        // Names starting with "OMX.google" or "c2.android" score 1. Below API 26 the MTK raw audio
        // decoder scores -1, and every other name scores 0. For example, "c2.android.aac.decoder"
        // scores 1 and "OMX.MTK.AUDIO.DECODER.RAW" on API 25 scores -1.
        return str.startsWith("OMX.google") || str.startsWith("c2.android") ? 1 : (Platform.API_LEVEL < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0);
    }

    @Override // extractor.ExtractorSource
    public final MediaExtractor[] createExtractors() {
        // Kinds 12 to 15 each map to one extractor, and any other kind gets the transport stream
        // extractor. Every call builds new instances, so callers never share extractor state.
        switch (this.a) {
            case 12:
                return new MediaExtractor[]{new BasicExtractor()};
            case 13:
                return new MediaExtractor[]{new FragmentedExtractor(0)};
            case 14:
                return new MediaExtractor[]{new ContainerExtractor(0)};
            case 15:
                return new MediaExtractor[]{new SyncFrameExtractor()};
            default:
                return new MediaExtractor[]{new TransportStreamExtractor(1, new TimeOffsetAdjuster(0L), new PayloadReaderFactory())};
        }
    }

    @Override // library.version.ComponentRegistrar2.VersionExtractor
    public final String extractVersion(Object obj) {
        Context context = (Context) obj;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // getInstallerPackageName returns null when no installer is recorded. That case becomes an
        // empty string instead of null.
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override // androidx.camera.core.Preview.SurfaceProvider
    public final void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        CameraUseCaseAdapter.a(surfaceRequest);
    }

    @Override // media.BundleSerializable.Factory
    public final BundleSerializable fromBundle(Bundle bundle) {
        // Kinds 4 to 9 and 18 each rebuild one type. Any other kind rebuilds a SelectionOverride.
        switch (this.a) {
            case 4:
                return new DeviceDescriptor(bundle.getInt(DeviceDescriptor.keyForField(0), 0), bundle.getInt(DeviceDescriptor.keyForField(1), 0), bundle.getInt(DeviceDescriptor.keyForField(2), 0));
            case 5: {
                a_2 creator = MediaItemFactory.Clipping.CREATOR;
                MediaItemFactory.Clipping.Builder builder = new MediaItemFactory.Clipping.Builder();
                long start = bundle.getLong(MediaItemFactory.Clipping.keyForField(0), 0L);
                // A negative start fails the check. The end uses Long.MIN_VALUE as its unset
                // default, so only that value or a non-negative one passes.
                Checks.require(start >= 0L);
                builder.startPosition = start;
                long end = bundle.getLong(MediaItemFactory.Clipping.keyForField(1), Long.MIN_VALUE);
                Checks.require(end == Long.MIN_VALUE || end >= 0L);
                builder.endPosition = end;
                builder.relativeToLive = bundle.getBoolean(MediaItemFactory.Clipping.keyForField(2), false);
                builder.relativeToDefaultPosition = bundle.getBoolean(MediaItemFactory.Clipping.keyForField(3), false);
                builder.startsAtKeyFrame = bundle.getBoolean(MediaItemFactory.Clipping.keyForField(4), false);
                return new MediaItemFactory.ClippingSnapshot(builder);
            }
            case 6: {
                // The stored type tag must be 1. A missing tag reads as -1 and fails the check. A
                // percent of -1.0f, stored or defaulted, means no value and gives the unrated
                // constructor.
                Checks.require(bundle.getInt(PercentRating.keyForField(0), -1) == 1);
                float percent = bundle.getFloat(PercentRating.keyForField(1), -1.0f);
                if (percent == -1.0f) {
                    return new PercentRating();
                }
                return new PercentRating(percent);
            }
            case 7: {
                // The type tag must be 2 here. A missing maximum defaults to 5 stars, and -1.0f
                // again means unrated.
                Checks.require(bundle.getInt(StarsRating.keyForField(0), -1) == 2);
                int maxStars = bundle.getInt(StarsRating.keyForField(1), 5);
                float stars = bundle.getFloat(StarsRating.keyForField(2), -1.0f);
                if (stars == -1.0f) {
                    return new StarsRating(maxStars);
                }
                return new StarsRating(maxStars, stars);
            }
            case 8: {
                TrackListing emptyListing = TrackListing.EMPTY;
                // The key is "0" because zero in base 36 is "0". A missing list becomes the shared
                // empty collection, never null.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                s_2 groups;
                if (parcelableArrayList == null) {
                    s_2.b_2 emptyMarker = s_2.b;
                    groups = l0_2.e;
                } else {
                    groups = BundleLists.fromBundles(TrackListing.Group.CREATOR, parcelableArrayList);
                }
                return new TrackListing(groups);
            }
            case 9: {
                // Absent keys fall back to 0, 0, 1, 1 and 0 in field order.
                int first = bundle.containsKey(AudioSettings.keyForField(0)) ? bundle.getInt(AudioSettings.keyForField(0)) : 0;
                int second = bundle.containsKey(AudioSettings.keyForField(1)) ? bundle.getInt(AudioSettings.keyForField(1)) : 0;
                int third = bundle.containsKey(AudioSettings.keyForField(2)) ? bundle.getInt(AudioSettings.keyForField(2)) : 1;
                int fourth = bundle.containsKey(AudioSettings.keyForField(3)) ? bundle.getInt(AudioSettings.keyForField(3)) : 1;
                int fifth = bundle.containsKey(AudioSettings.keyForField(4)) ? bundle.getInt(AudioSettings.keyForField(4)) : 0;
                return new AudioSettings(first, second, third, fourth, fifth);
            }
            case 18: {
                ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(TrackSet.keyForField(0));
                com.google.common.collect.q_2 formats;
                if (parcelableArrayList2 == null) {
                    s_2.b_2 emptyMarker = s_2.b;
                    formats = l0_2.e;
                } else {
                    formats = BundleLists.fromBundles(TrackFormat.CREATOR, parcelableArrayList2);
                }
                // A missing id becomes an empty string.
                String string = bundle.getString(TrackSet.keyForField(1), "");
                return new TrackSet(string, (TrackFormat[]) formats.toArray(new TrackFormat[0]));
            }
            default: {
                Bundle trackSetBundle = bundle.getBundle(SelectionOverride.keyForField(0));
                // Both keys are required. A missing nested bundle or int array throws
                // NullPointerException.
                Objects.requireNonNull(trackSetBundle);
                TrackSet trackSet = (TrackSet) TrackSet.CREATOR.fromBundle(trackSetBundle);
                int[] intArray = bundle.getIntArray(SelectionOverride.keyForField(1));
                Objects.requireNonNull(intArray);
                // An empty array maps to the shared empty list instead of a wrapper.
                return new SelectionOverride(trackSet, intArray.length == 0 ? Collections.emptyList() : new IntArrays.IntArrayList(intArray));
            }
        }
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        return Transition.a(f);
    }

    @Override // consent.ConsentState.UpdateFailureListener
    public final void onConsentInfoUpdateFailure(ConsentFormError consentFormError) {
        int marker = SettingsFragment.stableMarker;
        // The message is logged at debug level, then the code and message at warn level. For
        // example, code 3 with "timeout" logs "3: timeout".
        Log.d("ContentValues", consentFormError.message);
        String format = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(consentFormError.errorCode), consentFormError.message}, 2));
        RuntimeChecks.requireResultNotNull(format, "format(format, *args)");
        Log.w("ContentValues", format);
    }
}
