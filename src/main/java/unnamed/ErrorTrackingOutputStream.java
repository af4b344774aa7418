/*
 * Wraps a stream for a CacheEntry so that write, flush and close never throw. Any IOException is
 * swallowed and recorded by setting owner.hasErrors, which the owner must check afterwards to know
 * whether the data was stored.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

class ErrorTrackingOutputStream extends FilterOutputStream {
    final CacheEntry owner;
    ErrorTrackingOutputStream(CacheEntry entry, OutputStream outputstream) {
        super(outputstream);
        owner = entry;
    }

    public void close() {
        try {
            out.close();
            return;
        } catch (IOException ignored) {
            owner.hasErrors = true;
        }
    }

    public void flush() {
        try {
            out.flush();
            return;
        } catch (IOException ignored) {
            owner.hasErrors = true;
        }
    }

    public void write(int i) {
        try {
            out.write(i);
            return;
        } catch (IOException ignored) {
            owner.hasErrors = true;
        }
    }

    /**
     * Passes the whole range to the wrapped stream in one call rather than using
     * FilterOutputStream's default byte-by-byte loop.
     */
    public void write(byte buffer[], int i, int j) {
        try {
            out.write(buffer, i, j);
            return;
        } catch (IOException ignored) {
            owner.hasErrors = true;
        }
    }
}
