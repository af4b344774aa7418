/*
 * One lazily created instance owns a started Volley queue. Every public static form funnels into
 * send, which filters the params, rewrites the URL through toServer and adds the request to that
 * queue. Replies reach the ResponseCallback as strings. The tag lets callers drop pending requests
 * through track, cancel or cancelAll, which all do the same thing.
 */
package unnamed;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's HTTP helper over one Volley queue: every call form sends a form-encoded POST of its
 * params (with the tag when given) and hands the UTF-8 body to the callback. When the setting
 * "setting/server" is set (e.g. http://127.0.0.1:8893), scheme, host and port of each URL are
 * replaced by it.
 */
public class EventTracker {
	/**
	 * Created on the first getInstance call and kept from then on; the Context argument plays no
	 * part in building it.
	 */
	private static EventTracker instance;
	/**
	 * Static and overwritten by every toServer call that has a context, so a call with a null
	 * context reuses the value read last.
	 */
	private static String server;
	private final RequestQueue queue;

	private EventTracker() {
		// With no cache every request goes to the network. Starting the queue here means requests
		// added later are run at once on Volley's worker threads.
		queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
		queue.start();
	}

	/**
	 * synchronized so that two first callers cannot build two queues.
	 */
	public static synchronized EventTracker getInstance(Context context) {
		if (instance == null) {
			instance = new EventTracker();
		}
		return instance;
	}

	public static EventTracker getTracker(Context context) {
		return getInstance(context);
	}

	public static EventTracker with(Context context) {
		return getInstance(context);
	}

	/** The url with scheme, host and port replaced by the server setting, when that is set. */
	public static String toServer(Context context, String url) {
		if (context != null) {
			server = context.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("server", null);
		}
		if (server == null || server.isEmpty()) {
			return url;
		}
		// If the url has no "://", indexOf gives -1 and start becomes 2. Otherwise, with "://" at
		// index 4, start is 7, and everything from the first '/' after the host is kept. Only the
		// path and query survive, appended to the setting.
		int start = url.indexOf("://") + 3;
		int slash = url.indexOf('/', start);
		// Trailing slashes of the setting are stripped so they do not double the path's leading
		// slash. A url with no path gives the setting alone.
		return server.replaceAll("/+$", "") + (slash < 0 ? "" : url.substring(slash));
	}

	/**
	 * Cancels every queued or running request carrying this tag, exactly as cancel and cancelAll
	 * do. The response callbacks call it with their own tag.
	 */
	public void track(String tag) {
		queue.cancelAll(tag);
	}

	public void cancel(String tag) {
		queue.cancelAll(tag);
	}

	public void cancelAll(String tag) {
		queue.cancelAll(tag);
	}

	private static void send(Context context, String url, String tag, Map<String, String> params,
			final ResponseCallback callback) {
		// Entries with a null key or null value are left out of the form; params itself must not
		// be null.
		final Map<String, String> form = new HashMap<>();
		for (Map.Entry<String, String> e : params.entrySet()) {
			if (e.getKey() != null && e.getValue() != null) {
				form.put(e.getKey(), e.getValue());
			}
		}
		// Volley calls the callback's onResponse or onErrorResponse on the main thread.
		StringRequest request = new StringRequest(Request.Method.POST, toServer(context, url),
				callback::onResponse, callback::onErrorResponse) {
			@Override
			protected Map<String, String> getParams() {
				return form;
			}

			@Override
			protected Response<String> parseNetworkResponse(NetworkResponse response) {
				// The body is decoded as UTF-8 whatever charset the server declares. No cache
				// entry is passed, so nothing is stored.
				return Response.success(new String(response.data, StandardCharsets.UTF_8), null);
			}
		};
		// An untagged request cannot be reached by the tag-based cancel methods.
		if (tag != null) {
			request.setTag(tag);
		}
		getInstance(context).queue.add(request);
	}

	/**
	 * This and all the public forms below differ only in their name and in whether a tag is
	 * passed; each goes straight to send.
	 */
	public static void request(Context context, String url, Map<String, String> params, ResponseCallback callback) {
		send(context, url, null, params, callback);
	}

	public static void request(Context context, String url, String tag, Map<String, String> params,
			ResponseCallback callback) {
		send(context, url, tag, params, callback);
	}

	public static void sendRequest(Context context, String url, Map<String, String> params, ResponseCallback callback) {
		send(context, url, null, params, callback);
	}

	public static void sendRequest(Context context, String url, String tag, Map<String, String> params,
			ResponseCallback callback) {
		send(context, url, tag, params, callback);
	}

	public static void post(Context context, String url, Map<String, String> params, ResponseCallback callback) {
		send(context, url, null, params, callback);
	}

	public static void postWithTag(Context context, String url, String tag, Map<String, String> params,
			ResponseCallback callback) {
		send(context, url, tag, params, callback);
	}

	public static void requestTagged(Context context, String url, String tag, Map<String, String> params,
			ResponseCallback callback) {
		send(context, url, tag, params, callback);
	}

	public static void requestWithTag(Context context, String url, String tag, Map<String, String> params,
			ResponseCallback callback) {
		send(context, url, tag, params, callback);
	}

	public static void sendRequestWithTag(Context context, String url, String tag, Map<String, String> params,
			ResponseCallback callback) {
		send(context, url, tag, params, callback);
	}

	public static void sendTaggedRequest(Context context, String url, String tag, Map<String, String> params,
			ResponseCallback callback) {
		send(context, url, tag, params, callback);
	}
}
