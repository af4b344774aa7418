package unnamed;

import java.io.IOException;

/**
 * Reads a float, giving null for a null token; writes any Number.
 */
final class FloatTypeAdapter extends dmy {
	@Override
	public final Object a(ct in) {
		if (in.f() == cv.NULL) {
			in.j();
			return null;
		}
		return (float) in.k();
	}

	@Override
	public final void a(cu out, Object value) throws IOException {

		out.a((Number) value);
	}
}
