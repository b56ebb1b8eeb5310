package javax.a.c;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.mail.internet.SharedInputStream;

/**
 * Stream over a slice of a shared byte array; field start is where this view starts in buf, so
 * positions can be reported relative to that start.
 */
public final class SharedByteArrayInputStream extends ByteArrayInputStream implements SharedInputStream {
	protected int start = 0;

	public SharedByteArrayInputStream(byte[] bytes) {
		super(bytes);
	}

	private SharedByteArrayInputStream(byte[] bytes, int offset, int length) {
		super(bytes, offset, length);
		this.start = offset;
	}

	@Override
	public final long getPosition() {
		// Bytes read so far in this view, e.g. offset 4 and pos 10 gives 6.
		return this.pos - this.start;
	}

	@Override
	public final InputStream newStream(long start, long end) {
		if(start < 0L) {
			throw new IllegalArgumentException("start < 0");
		} else {
			// An end of -1 means up to this view's end, e.g. count 20 and start 4 gives end 16.
			if(end == -1L) {
				end = this.count - this.start;
			}
			// start is counted from this view's start, not from pos: this.start 4, start 2, end 16
			// gives a new view at offset 6 with length 14. The new view shares buf.
			return new SharedByteArrayInputStream(this.buf,
					this.start + (int)start, (int)(end - start));
		}
	}
}
