package androidx.constraintlayout.core.state;

import eventstore.SqliteEventStore;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.util.SparseBooleanArray;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import callbacks.Callbacks;

import client.Client;

import com.google.common.collect.l0_2;
import com.google.common.collect.s_2;

import container.ContainerExtractor;

import encoders.DataEncoder;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import id3.Id3Decoder;

import inject.InstanceProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import mp3.Mp3Extractor;

import period.PeriodData;

import player.Bundleable;
import player.ExoPlayer;
import player.HeartRating;
import player.MediaMetadata;
import player.Rating;
import player.Timeline;

import report.FilePayload;

import serialization.ReportJsonTransform;

import synchronization.LockTimeoutException;

import trackselection.DefaultTrackSelector;

import transport.Encoding;
import transport.ScheduleCallback;

import util.Assertions;
import util.BundleUtil;
import util.Consumer;
import util.FlagSet;
import util.ListenerSet;

import library.version.ComponentRegistrar2;

/**
 * One class serves many callback interfaces. The selector `a` picks the branch in methods that
 * switch on it, and the other methods ignore it.
 */
public final class e_2 implements Interpolator, Function, InstanceProvider, ScheduleCallback, SqliteEventStore.Function, ListenerSet.Event, Bundleable.Creator, Consumer, ExtractorsFactory, Callbacks.Callback, Id3Decoder.FramePredicate, ComponentRegistrar2.VersionExtractor, ReportJsonTransform.ObjectParser {
    /**
     * Shared constants that differ only in their selector value, from 0 through 22.
     */
    public static final e_2 b = new e_2(0);
    public static final e_2 c_3 = new e_2(1);
    public static final e_2 d = new e_2(2);
    public static final e_2 e = new e_2(3);
    public static final e_2 f = new e_2(4);
    public static final e_2 g = new e_2(5);
    public static final e_2 h = new e_2(6);
    public static final e_2 i = new e_2(7);
    public static final e_2 j = new e_2(8);
    public static final e_2 k = new e_2(9);
    public static final e_2 l = new e_2(10);
    public static final e_2 m = new e_2(11);
    public static final e_2 n = new e_2(12);
    public static final e_2 o = new e_2(13);
    public static final e_2 p = new e_2(14);
    public static final e_2 q = new e_2(15);
    public static final e_2 r = new e_2(16);
    public static final e_2 s = new e_2(17);
    public static final e_2 t = new e_2(18);
    public static final e_2 u = new e_2(19);
    public static final e_2 v = new e_2(20);
    public static final e_2 w = new e_2(21);
    public static final e_2 x = new e_2(22);

    /**
     * The selector is fixed at construction. Values with no case of their own fall through to each
     * switch's default branch.
     */
    public final int a;
    public e_2(int k){
        this.a = k;
    }

    @Override
    public Object readFromJson(JsonReader reader) throws IOException {
        switch (a){
            case 21:{
                DataEncoder classIdResolver = ReportJsonTransform.JSON_ENCODER;
                // Reads one JSON object into a FilePayload. Names other than filename and contents
                // are skipped, so extra fields do not break parsing. Absent fields stay unset on
                // the builder.
                FilePayload.Builder builder = new FilePayload.Builder();

                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    switch (name) {
                        case "filename":
                            builder.setFilename(reader.nextString());
                            break;
                        case "contents":
                            // The contents string is decoded as Base64 with NO_WRAP. Malformed
                            // input makes Base64.decode throw IllegalArgumentException.
                            builder.setContents(Base64.decode(reader.nextString(), Base64.NO_WRAP));
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();

                return builder.build();
            }
            default:
                // Every selector except 21 delegates to the shared parser.
                return ReportJsonTransform.parse(reader);
        }
    }

    @Override
    public String getTargetSdkVersion(Object instance) {
        ApplicationInfo applicationInfo = ((Context) instance).getApplicationInfo();
        // Returns an empty string instead of null when no ApplicationInfo is available.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public Extractor[] createExtractors() {
        switch (a) {
            case 14:
                // Selector 14 supplies no extractors. Every other selector gets a new
                // single-element array on each call.
                return new Extractor[0];
            default:
                return new Extractor[]{new ContainerExtractor()};
        }
    }

    @Override
    public void accept(Object o_or_c_2) {
        // The argument must be this exact type, or the cast throws ClassCastException.
        com.google.android.exoplayer2.drm.e_2.a_2 a2 = (com.google.android.exoplayer2.drm.e_2.a_2) o_or_c_2;
        a2.c();
    }

    @Override
    public float getInterpolation(float input) {
        return Transition.h(input);
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        e_2 framePredicate = Mp3Extractor.ID3_FRAME_PREDICATE;
        // Accepts COMM and MLLT frames. ID3v2.2 frame ids have three characters, so the fourth id
        // is not checked when majorVersion is 2.
        return (id0 == 'C' && id1 == 'O' && id2 == 'M' &&  (id3 == 'M' || majorVersion == 2)) ||  (id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || majorVersion == 2));
    }

    @Override
    public void invoke(Object o) {
        ((ExoPlayer.Listener) o).onRenderedFirstFrame();
    }

    @Override
    public Object apply(Object cursor_or_throwable) {
        switch (a){
            case 1:
                // Selectors 1 to 3 read a property of the database, and the boolean result is
                // boxed.
                return ((SupportSQLiteDatabase)cursor_or_throwable).isDbLockedByCurrentThread();
            case 2:
                return ((SupportSQLiteDatabase)cursor_or_throwable).getAttachedDbs();
            case 3:
                return ((SupportSQLiteDatabase)cursor_or_throwable).getPath();
            case 6:{
                final Encoding encoding = SqliteEventStore.PROTOBUF_ENCODING;
                // This selector never returns a value. It wraps the incoming throwable as the
                // cause of a LockTimeoutException and throws it.
                throw new LockTimeoutException("Timed out while trying to acquire the lock.", (Throwable) cursor_or_throwable);
            }
            default:
                final Encoding encoding = SqliteEventStore.PROTOBUF_ENCODING;
                // Concatenates the blob chunks of all rows into one array.
                final List<byte[]> elements = new ArrayList<>();
                int cursorSize = 0;
                // The first pass collects each row's column-0 blob and totals their lengths, so
                // the result array is allocated once at its final size.
                while (((Cursor) cursor_or_throwable).moveToNext()) {
                    byte[] blob = ((Cursor) cursor_or_throwable).getBlob(0);
                    elements.add(blob);
                    cursorSize += blob.length;
                }
                byte[] payload = new byte[cursorSize];
                int index = 0;
                // Chunks are copied in row order at a running offset. For example, chunks of 3 and
                // 5 bytes give an 8-byte array with the second chunk starting at offset 3. An
                // empty cursor yields a zero-length array, not null.
                for (int i = 0; i < elements.size(); i++) {
                    final byte[] b = elements.get(i);
                    System.arraycopy(b, 0, payload, index, b.length);
                    index += b.length;
                }
                return payload;
        }

    }

    @Override
    public Object get() {
        // Each call creates a new Client. Nothing is cached.
        return new Client();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (a) {
            case 9:{
                // The stored type key must be 0, otherwise checkArgument rejects the bundle.
                Assertions.checkArgument(bundle.getInt(HeartRating.keyForField(0), -1) == 0);
                boolean audioOffload = bundle.getBoolean(HeartRating.keyForField(1), /* defaultValue= */ false);
                // Key 2 is read only when key 1 is true. A missing or false key 1 gives the
                // no-argument HeartRating.
                if (audioOffload) {
                    boolean gaplessInfoHolderEnabled = bundle.getBoolean(HeartRating.keyForField(2), /* defaultValue= */ false);
                    return new HeartRating(gaplessInfoHolderEnabled);
                }
                return new HeartRating();
            }
            case 10:{
                MediaMetadata.Builder builder = new MediaMetadata.Builder();
                builder.title = bundle.getCharSequence(MediaMetadata.keyForField(0));
                builder.artist = bundle.getCharSequence(MediaMetadata.keyForField(1));
                builder.albumTitle = bundle.getCharSequence(MediaMetadata.keyForField(2));
                builder.albumArtist = bundle.getCharSequence(MediaMetadata.keyForField(3));
                builder.displayTitle = bundle.getCharSequence(MediaMetadata.keyForField(4));
                builder.subtitle = bundle.getCharSequence(MediaMetadata.keyForField(5));
                builder.description = bundle.getCharSequence(MediaMetadata.keyForField(6));
                byte[] artworkData = bundle.getByteArray(MediaMetadata.keyForField(10));
                // Null when the key is absent. getInt alone would return 0, which cannot be told
                // apart from a stored 0.
                Integer artworkDataType = bundle.containsKey(MediaMetadata.keyForField(29))
                        ? Integer.valueOf(bundle.getInt(MediaMetadata.keyForField(29)))
                        : null;
                // The artwork array is cloned so the builder does not share the array held by the
                // bundle.
                builder.artworkData = artworkData != null ? (byte[]) artworkData.clone() : null;
                builder.artworkDataType = artworkDataType;
                builder.artworkUri = (Uri) bundle.getParcelable(MediaMetadata.keyForField(11));
                builder.writer = bundle.getCharSequence(MediaMetadata.keyForField(22));
                builder.composer = bundle.getCharSequence(MediaMetadata.keyForField(23));
                builder.conductor = bundle.getCharSequence(MediaMetadata.keyForField(24));
                builder.genre = bundle.getCharSequence(MediaMetadata.keyForField(27));
                builder.compilation = bundle.getCharSequence(MediaMetadata.keyForField(28));
                builder.station = bundle.getCharSequence(MediaMetadata.keyForField(30));
                builder.extras = bundle.getBundle(MediaMetadata.keyForField(1000));

                // A rating is decoded only when its key is present and holds a non-null bundle.
                // Otherwise the builder field is left untouched.
                if (bundle.containsKey(MediaMetadata.keyForField(8))) {
                    Bundle bundle1 = bundle.getBundle(MediaMetadata.keyForField(8));
                    if (bundle1 != null) {
                        builder.userRating = (Rating) Rating.CREATOR.fromBundle(bundle1);
                    }

                }
                if (bundle.containsKey(MediaMetadata.keyForField(9))) {
                    Bundle bundle1 = bundle.getBundle(MediaMetadata.keyForField(9));
                    if (bundle1 != null) {
                        builder.overallRating = (Rating) Rating.CREATOR.fromBundle(bundle1);
                    }

                }

                // The numeric and boolean fields are set only when their key exists, because
                // getInt and getBoolean would turn a missing key into 0 or false.
                if (bundle.containsKey(MediaMetadata.keyForField(12))) {
                    builder.trackNumber = bundle.getInt(MediaMetadata.keyForField(12));
                }

                if (bundle.containsKey(MediaMetadata.keyForField(13))) {
                    builder.totalTrackCount = bundle.getInt(MediaMetadata.keyForField(13));
                }

                if (bundle.containsKey(MediaMetadata.keyForField(14))) {
                    builder.folderType = bundle.getInt(MediaMetadata.keyForField(14));
                }

                if (bundle.containsKey(MediaMetadata.keyForField(15))) {
                    builder.isPlayable = bundle.getBoolean(MediaMetadata.keyForField(15));
                }

                if (bundle.containsKey(MediaMetadata.keyForField(16))) {
                    builder.recordingYear = bundle.getInt(MediaMetadata.keyForField(16));
                }

                if (bundle.containsKey(MediaMetadata.keyForField(17))) {
                    builder.recordingMonth = bundle.getInt(MediaMetadata.keyForField(17));
                }

                if (bundle.containsKey(MediaMetadata.keyForField(18))) {
                    builder.recordingDay = bundle.getInt(MediaMetadata.keyForField(18));
                }

                if (bundle.containsKey(MediaMetadata.keyForField(19))) {
                    builder.releaseYear = bundle.getInt(MediaMetadata.keyForField(19));
                }

                if (bundle.containsKey(MediaMetadata.keyForField(20))) {
                    builder.releaseMonth = bundle.getInt(MediaMetadata.keyForField(20));
                }

                if (bundle.containsKey(MediaMetadata.keyForField(21))) {
                    builder.releaseDay = bundle.getInt(MediaMetadata.keyForField(21));
                }

                if (bundle.containsKey(MediaMetadata.keyForField(25))) {
                    builder.discNumber = bundle.getInt(MediaMetadata.keyForField(25));
                }

                if (bundle.containsKey(MediaMetadata.keyForField(26))) {
                    builder.totalDiscCount = bundle.getInt(MediaMetadata.keyForField(26));
                }
                return new MediaMetadata(builder);
            }
            case 11:{
                ExoPlayer.Commands empty = ExoPlayer.Commands.EMPTY;
                // The key is 0 written in radix 36, which is "0". A missing list returns the
                // shared EMPTY instance.
                ArrayList<Integer> ints = bundle.getIntegerArrayList(Integer.toString(0, Character.MAX_RADIX));
                if (ints == null) {
                    return ExoPlayer.Commands.EMPTY;
                }
                SparseBooleanArray flags = new SparseBooleanArray();
                for (int i = 0; i < ints.size(); i++) {
                    // Each listed value becomes a true flag. A value listed twice collapses into
                    // one flag.
                    flags.append(ints.get(i), true);
                }

                return new ExoPlayer.Commands(new FlagSet(flags));
            }
            case 12:{
                Timeline m = Timeline.EMPTY;
                s_2 shuffledQuads =
                        Timeline.fromBinder(
                                Timeline.Window.CREATOR,
                                BundleUtil.getBinder(
                                        bundle,
                                        Timeline.keyForField(0)));
                s_2 origin =
                        Timeline.fromBinder(
                                Timeline.Period.CREATOR,
                                BundleUtil.getBinder(
                                        bundle,
                                        Timeline.keyForField(1)));
                int[] shuffled = bundle.getIntArray(Timeline.keyForField(2));

                // Without stored indices, fall back to the identity order.
                if (shuffled == null) {
                    int size = ((l0_2) shuffledQuads).d;
                    // Identity order: a size of 3 gives {0, 1, 2}.
                    shuffled = new int[size];
                    for (int i = 0; i < size; i++) {
                        shuffled[i] = i;
                    }

                }

                return new Timeline.RemotableTimeline(shuffledQuads, origin, shuffled);
            }
            case 17: {
                ArrayList<Bundle> bundleOfEntries = bundle.getParcelableArrayList(PeriodData.keyForField(1));
                PeriodData.Entry[] entries;
                // A missing entry list becomes an empty array, so the constructor never receives
                // null here.
                if (bundleOfEntries == null) {
                    entries = new PeriodData.Entry[0];
                } else {
                    entries = new PeriodData.Entry[bundleOfEntries.size()];
                    for (int i = 0; i < bundleOfEntries.size(); i++) {
                        entries[i] = (PeriodData.Entry) PeriodData.Entry.CREATOR.fromBundle(bundleOfEntries.get(i));

                    }

                }
                long presentationTimeUs = bundle.getLong(PeriodData.keyForField(2), 0);
                // Missing keys default to 0 for the presentation time, Long.MIN_VALUE + 1 for the
                // duration and 0 for the depth.
                long durationUs = bundle.getLong(PeriodData.keyForField(3), -9223372036854775807L);
                int depth = bundle.getInt(PeriodData.keyForField(4));
                return new PeriodData(null, entries, presentationTimeUs, durationUs, depth);
            }
            default: {
                DefaultTrackSelector.Parameters defaults = DefaultTrackSelector.Parameters.DEFAULT;
                // The builder reads the bundle's own fields, and the result is a new Parameters
                // instance.
                return new DefaultTrackSelector.Parameters(new DefaultTrackSelector.Parameters.Builder(bundle));
            }
        }
    }


}
