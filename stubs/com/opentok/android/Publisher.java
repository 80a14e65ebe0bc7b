// Stand-in for OpenTok's Publisher (SDK not served): built by Publisher.Builder(context).build().
package com.opentok.android;

import android.content.Context;

public class Publisher extends PublisherKit {
    int cameraArgument;

    Publisher(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Publisher build() {
            return new Publisher(context);
        }
    }

    /** Entry point the app's merged runnable calls with an int argument: keeps it. */
    public static void t(Publisher publisher, int argument) {
        publisher.cameraArgument = argument;
    }
}
