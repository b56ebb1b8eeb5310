package javax.a.c;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.mail.internet.SharedInputStream;

/**
 * Stream over a slice of a shared byte array; field a is where this view starts in buf, so
 * positions can be reported relative to that start.
 */
public final class a_2 extends ByteArrayInputStream implements SharedInputStream {
	protected int a = 0;

	public a_2(byte[] bytes) {
		super(bytes);
	}

	private a_2(byte[] bytes, int offset, int length) {
		super(bytes, offset, length);
		this.a = offset;
	}

	@Override
	public final long getPosition() {
		// Bytes read so far in this view, e.g. offset 4 and pos 10 gives 6.
		return (long)(this.pos - this.a);
	}

	@Override
	public final InputStream newStream(long start, long end) {
		if(start < 0L) {
			throw new IllegalArgumentException("start < 0");
		} else {
			// An end of -1 means up to this view's end, e.g. count 20 and a 4 gives end 16.
			if(end == -1L) {
				end = (long)(this.count - this.a);
			}
			// start is counted from this view's start, not from pos: a 4, start 2, end 16 gives a
			// new view at offset 6 with length 14. The new view shares buf.
			return new a_2(this.buf,
					this.a + (int)start, (int)(end - start));
		}
	}
}
