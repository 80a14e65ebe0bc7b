/*
 * Bundles several unrelated callbacks into one class. Each interface method casts the shared args
 * object to the type it needs and delegates to it, so the instance must be built with an args
 * value that matches the method that will run. Only apply and invoke read kind to choose a
 * behaviour; the other methods ignore it. The largest branch, apply with kind 2, sends a
 * gzip-compressed JSON POST and turns the HTTP outcome into a result holding a status code, an
 * optional redirect URL and a long read from the parsed reply. Checked exceptions leave apply
 * unchanged through rethrow.
 */
package app.callbacks;

import a5.o_2;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import b7.q_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.metadata.Metadata;

import e5.h1_2;

import h5.h_2;

import i9.a_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import s4.n_2;

import viewer.ImagePreview;

public final class DispatchCallback implements CallbackToFutureAdapter.Resolver, Interpolator, b5.b_2.a_2, o_2.a_2, q_2.b_2, q_2.a_2, com.google.android.exoplayer2.source.rtsp.b_2.a_2, h_2.a_2, i9.b_2 {

    // Selects which of the callback behaviours this instance provides.
    public final int kind;
    /**
     * Context object for whichever callback method runs. Its required type differs per method, and
     * a mismatch fails at the cast with ClassCastException.
     */
    public final Object args;

    public DispatchCallback(Object args, int kind) {
        this.kind = kind;
        this.args = args;
    }

    // Queues the handler while the source is still disabled, then registers it.
    @Override
    public void a(a_2 event) {

        // Holding the instance's monitor makes the conditional add to c and the call on b one
        // atomic step for any code that synchronizes on the same object.
        f9.a_2 instance = (f9.a_2) this.args;
        synchronized(instance) {

            // The event is also kept in c only while b is an i9.c; in every case it is then passed
            // to b.a.
            if (instance.b instanceof i9.c) {
                instance.c.add(event);
            }

            instance.b.a(event);
        }
    }

    /**
     * The delegate's return value becomes the completer's debug tag, as the
     * CallbackToFutureAdapter.Resolver contract defines; kind is not consulted.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Camera2CameraControl.e((Camera2CameraControl) args, completer);
    }

    @Override
    public final void d(Object o, b7.l_2 dataSpec) {

        // The first argument is the listener being notified; the data spec is wrapped in an
        // h1_2.b_2 before it is delivered through U.
        h1_2.c listener = (h1_2.c) o;

        listener.U(new h1_2.b_2(dataSpec));
    }

    @Override
    public Object execute() {
        return ((a5.c) this.args).t();
    }

    @Override
    public Object apply(Object path) {

        try {
            // Kind 2 runs the HTTP upload, and every other value goes to the cursor-grouping
            // branch. The kind 2 block returns or throws on each path, so it never falls through
            // into default.
            switch (kind) {
                case 2:
                    {
                        final r4.b_2 instance = (r4.b_2) this.args;
                        final r4.b_2.a_2 request = (r4.b_2.a_2) path;

                        x4.a_2.e("Making request to: %s", request.a);
                        HttpURLConnection urlConnection = (HttpURLConnection) request.a.openConnection();

                        // The connect timeout is fixed at 30000 ms (30 s), while the read timeout
                        // comes from the backend's g field.
                        urlConnection.setConnectTimeout(30000);
                        urlConnection.setReadTimeout(instance.g);
                        urlConnection.setDoOutput(true);
                        // Redirects are not followed automatically, so 301, 302 and 307 can be
                        // reported back to the caller with their Location header.
                        urlConnection.setInstanceFollowRedirects(false);
                        urlConnection.setRequestMethod("POST");

                        urlConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));

                        // This header matches the GZIPOutputStream wrapping of the body.
                        // Accept-Encoding lets the server compress its reply, which is undone
                        // below only when the reply declares gzip.
                        urlConnection.setRequestProperty("Content-Encoding", "gzip");

                        urlConnection.setRequestProperty("Content-Type", "application/json");

                        urlConnection.setRequestProperty("Accept-Encoding", "gzip");

                        // The API key header is sent only when the request carries one.
                        if (request.c != null) {
                            urlConnection.setRequestProperty("X-Goog-Api-Key", request.c);
                        }

                        // Opening the output stream connects implicitly, so connection failures
                        // surface in this block. instance.a serializes the body into a writer over
                        // the gzip stream, and closing gzip writes the gzip trailer before the
                        // response is read.
                        try (OutputStream out = urlConnection.getOutputStream();
                             GZIPOutputStream gzip = new GZIPOutputStream(out)) {

                            instance.a.a(request.b, new BufferedWriter(new OutputStreamWriter(gzip)));
                        } catch (ConnectException | UnknownHostException e) {
                            x4.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                            return new r4.b_2.b_3(500, null, 0L);
                        } catch (u9.b_2 | IOException e) {
                            x4.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                            return new r4.b_2.b_3(400, null, 0L);
                        }

                        // getResponseCode sends the request if needed and waits up to the read
                        // timeout. An IOException here is not mapped to a status; it escapes
                        // through the outer catch.
                        int statusCode = urlConnection.getResponseCode();
                        x4.a_2.e("Status Code: %d", statusCode);

                        x4.a_2.a("CctTransportBackend", "Content-Type: %s", urlConnection.getHeaderField("Content-Type"));

                        x4.a_2.a("CctTransportBackend", "Content-Encoding: %s", urlConnection.getHeaderField("Content-Encoding"));

                        // A 301, 302 or 307 with a Location header yields (code, URL of that
                        // header, 0). The redirect target is parsed but not requested here.
                        if (statusCode == 302 || statusCode == 301 || statusCode == 307) {
                            String redirect = urlConnection.getHeaderField("Location");
                            return new r4.b_2.b_3(statusCode, new URL(redirect), 0L);
                        }

                        // Every other non-200 code, including other 2xx values, returns just the
                        // code with a zero long.
                        if (statusCode != 200) {
                            return new r4.b_2.b_3(statusCode, null, 0L);
                        }

                        try (InputStream inputStream = urlConnection.getInputStream()) {

                            // The body is decompressed only when the server declares gzip;
                            // otherwise the raw stream is parsed.
                            InputStream input = "gzip".equals(urlConnection.getHeaderField("Content-Encoding")) ?
                                    new GZIPInputStream(inputStream) : inputStream;

                            // If building the reader or parsing fails, input is closed here so any
                            // GZIPInputStream wrapper is released. A close failure is attached as
                            // suppressed before the original is rethrown, and the outer
                            // try-with-resources still closes the raw stream.
                            try (BufferedReader buffer_reader = new BufferedReader(new InputStreamReader(input))) {

                                // n_2.a parses the reader into an s4.h_2, and its a field becomes
                                // the long in the result. For example, a 200 reply with a = 5000
                                // gives (200, null, 5000).
                                s4.h_2 response = (s4.h_2) n_2.a(buffer_reader);
                                long asl = response.a;
                                return new r4.b_2.b_3(statusCode, null, asl);
                            } catch (Throwable e) {
                                try {
                                    input.close();
                                } catch (Throwable e2) {
                                    e.addSuppressed(e2);
                                }
                                throw e;
                            }
                        }
                    }
                default:
                    {
                        // The map is filled in place. Column 0 of each row becomes a boxed Long
                        // key, and columns 1 and 2 form an o_2.b_2 that is added to that key's
                        // set.
                        final Map backend = (Map) this.args;
                        final Cursor cursor = (Cursor) path;

                        // Iteration starts at the cursor's current position and consumes it to the
                        // end; the cursor is not closed here. Example: rows (5,a,x), (5,b,y),
                        // (7,c,z) leave {5: {(a,x),(b,y)}, 7: {(c,z)}}.
                        while (cursor.moveToNext()) {
                            long reason = cursor.getLong(0);

                            Set<o_2.b_2> aged = (Set) backend.get(reason);
                            // A set is created the first time a key appears, so later rows with
                            // the same key share it.
                            if (aged == null) {
                                aged = new HashSet();
                                backend.put(reason, aged);
                            }

                            aged.add(
                                    new o_2.b_2(
                                            cursor.getString(1), cursor.getString(2)));
                        }

                        // The output lives in the args map, so this branch returns null.
                        return null;
                    }
            }
        } catch (Throwable undeclared) {
            // Any throwable, including checked ones such as IOException from the HTTP branch, is
            // rethrown as is. The throw keyword only tells the compiler that this path ends.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void invoke(Object o) {

        // Kind 6 passes the held Metadata to the listener's f. Any other kind treats the argument
        // as an f5.b_2 and ignores args.
        switch (kind) {
            case 6:
                final Metadata metadataTombstone = (Metadata) this.args;
                final h1_2.c listener = (h1_2.c) o;

                listener.f(metadataTombstone);
                break;
            default:
                ((f5.b_2) o).onDrmKeysRestored();
        }
    }

    @Override
    public float getInterpolation(float input) {
        // args must be a String; it and the input fraction go to Transition.f, whose value is
        // returned unchanged.
        return Transition.f((String) this.args, input);
    }
    /**
     * Resolves obj to an image through the preview's imageSource function and loads it into
     * imageView. A null result, or any type other than Bitmap, String or Uri, leaves the view
     * untouched.
     */
    public void loadImage(ImageView imageView, Object obj) {
        ImagePreview preview = (ImagePreview) args;
        ImagePreview.UriLoader uriLoader = ImagePreview.UriLoader.INSTANCE;
        Object image = preview.imageSource.invoke(obj);
        if (image != null) {
            if (image instanceof Bitmap) {
                // Glide lets the later option replace the earlier one, so after the second apply
                // the disk cache strategy in effect is DATA.
                RequestBuilder<Drawable> builder = Glide.with(imageView.getContext()).asDrawable().load((Bitmap) image).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                RequestBuilder<Drawable> cachedBuilder = builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA));
                cachedBuilder.into(imageView);
            } else if (image instanceof String) {
                // Strings are parsed as URIs and, like Uri values, are loaded through the shared
                // UriLoader with a null third argument.
                uriLoader.load(Uri.parse((String) image), imageView, null);
            } else if (image instanceof Uri) {
                uriLoader.load((Uri) image, imageView, null);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler accepts this throw.
        // The cast is erased at runtime, so the original exception object is what gets thrown.
        throw (T) thrown;
    }
}
