/*
 * Adapts either a FileOutputStream or an okio BufferedSink to the OutputStream API, and which one
 * is fixed by the constructor that runs. Every method switches on mode and casts target to the
 * matching type. The two fields therefore always come as a pair, set together in one constructor.
 */
package coroutines;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import checks.Checks;
import okio.BufferedSink;

public final class AdapterOutputStream extends OutputStream {

    /**
     * 0 when built from a FileOutputStream and 1 when built from a BufferedSink; the write methods
     * treat any value other than 0 as the sink case.
     */
    public final int mode;

    public final Object target;

    public AdapterOutputStream(FileOutputStream fileOutputStream) {
        super();
        this.mode = 0;
        this.target = fileOutputStream;
    }

    /**
     * Empty in both modes, so closing this adapter leaves the wrapped file stream or sink open.
     */
    @Override
    public final void close() {
    }

    @Override
    public final void flush() throws IOException {
        // Only mode 0 passes the flush on; in sink mode flush returns without touching the sink.
        switch (this.mode) {
            case 0:
                ((FileOutputStream) this.target).flush();
                return;
            default:
                return;
        }
    }

    @Override
    public final String toString() {
        // In sink mode the text is the sink's own text followed by .outputStream(); file mode
        // falls back to Object.toString.
        switch (this.mode) {
            case 1:
                return ((BufferedSink) this.target) + ".outputStream()";
            default:
                return super.toString();
        }
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        switch (this.mode) {
            case 0:
                Checks.checkNotNullParameter("b", bArr);
                ((FileOutputStream) this.target).write(bArr);
                return;
            default:
                // OutputStream.write(byte[]) forwards to write(b, 0, b.length), so sink mode still
                // ends in BufferedSink.write below.
                super.write(bArr);
                return;
        }
    }

    public AdapterOutputStream(BufferedSink bufferedSink) {
        super();
        this.mode = 1;
        this.target = bufferedSink;
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                Checks.checkNotNullParameter("bytes", bArr);
                ((FileOutputStream) obj).write(bArr, i, i2);
                return;
            default:
                ((BufferedSink) obj).write(bArr, i, i2);
                return;
        }
    }

    @Override
    public final void write(int i) throws IOException {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                ((FileOutputStream) obj).write(i);
                return;
            default:
                ((BufferedSink) obj).writeByte((byte) i);
                return;
        }
    }
}
