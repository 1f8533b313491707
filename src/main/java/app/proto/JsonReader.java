/*
 * Adapts Lottie's moshi-based JsonReader to this package's API. Every call forwards to the wrapped
 * reader and turns any IOException into a JsonException, so callers catch one checked type.
 * Readers are built only from a string, through of. Names are matched through Options, which wraps
 * the library's prebuilt option set.
 */
package app.proto;

import java.io.IOException;

import okio.Buffer;

/**
 * Streaming JSON reader for the s4 parsers, over Lottie's reader. peek() gives the token as a number:
 * 1 begin array, 2 end array, 3 begin object, 4 end object, 5 name, 6 string, 7 number, 8 boolean,
 * 9 null, 10 end of document.
 */
public final class JsonReader {
    /**
     * Private and set only by of, so each wrapper has its own underlying reader.
     */
    private final com.airbnb.lottie.parser.moshi.JsonReader reader;

    private JsonReader(com.airbnb.lottie.parser.moshi.JsonReader reader) {
        this.reader = reader;
    }

    public static JsonReader of(String json) {
        // The string is written as UTF-8 into an okio Buffer and read from there, so the whole
        // document sits in memory.
        return new JsonReader(com.airbnb.lottie.parser.moshi.JsonReader.of(new Buffer().writeUtf8(json)));
    }

    public void beginArray() throws JsonException {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public void endArray() throws JsonException {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public void beginObject() throws JsonException {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public void endObject() throws JsonException {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public boolean hasNext() throws JsonException {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public int peek() throws JsonException {
        try {
            // Token ordinals start at 0, so adding 1 gives the numbering in the class comment. For
            // example BEGIN_ARRAY, ordinal 0, returns 1, and STRING returns 6.
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public int selectName(Options options) throws JsonException {
        try {
            // Returns the index of the matching name in options and consumes that name. A
            // non-match returns -1 and leaves the name for skipName or nextName.
            return reader.selectName(options.options);
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public String nextName() throws JsonException {
        try {
            return reader.nextName();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public void skipName() throws JsonException {
        try {
            reader.skipName();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public void skipValue() throws JsonException {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public double nextDouble() throws JsonException {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public int nextInt() throws JsonException {
        try {
            return reader.nextInt();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    private static JsonException wrap(IOException e) {
        // A JsonException is rethrown as is rather than wrapped again; any other IOException
        // becomes the cause of a new JsonException.
        return e instanceof JsonException ? (JsonException) e : new JsonException(e);
    }

    /** The names a selectName call matches, by index. */
    public static final class Options {
        final com.airbnb.lottie.parser.moshi.JsonReader.Options options;

        private Options(com.airbnb.lottie.parser.moshi.JsonReader.Options options) {
            this.options = options;
        }

        public static Options of(String... names) {
            // The names are built into the library's option set once, so keeping an Options in a
            // static field, as KEY_K does, lets repeated selectName calls reuse it.
            return new Options(com.airbnb.lottie.parser.moshi.JsonReader.Options.of(names));
        }
    }
}
