/*
 * Fetches a URL with the given headers over NetworkModule's shared OkHttp client and returns the
 * body as a JsonObject, or null when the request fails, the status is outside 200 to 299, there is
 * no body, or the body is not a JSON object. invoke creates a copy bound to the scope through
 * create and returns whatever invokeSuspend produces; the call blocks in execute until the
 * response arrives.
 */
package app.kino.catalog;

import okhttp3.Request;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Call;
import okhttp3.Request.Builder;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import java.util.Map;
import java.util.Set;

public final class JsonFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final String url;
    public final Map headers;

    public JsonFetch(String url, Map headers, Continuation cont) {
        super(2, cont);
        this.url = url;
        this.headers = headers;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((JsonFetch) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation cont) {
        JsonFetch copy = new JsonFetch(url, headers, cont);
        copy.receiver = scope;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object unused) {
        ResultKt.throwOnFailure(unused);

        Object result;
        // Any failure while requesting or parsing yields null
        try {
            Builder builder = new Builder();
            builder.url(url);
            // Headers are added with addHeader, so each map entry becomes its own header line;
            // keys and values must be Strings, or the cast fails and the fetch yields null.
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                builder.addHeader((String) entry.getKey(), (String) entry.getValue());
            }
            Request rawRequest = builder.build();
            OkHttpClient client = NetworkModule.httpClient;
            client.getClass();
            Response response = client.newCall(rawRequest).execute();
            try {
                JsonObject json = null;
                int code = response.code();
                // Example: 200 or 204 go on to read the body; 301 or 404 leave json null, so the
                // result is null.
                boolean successful = 200 <= code && code < 300;
                if (successful) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        String text = body.string();
                        Json jsonParser = NetworkModule.json;
                        // Text that is not valid JSON throws here, and the outer catch turns that
                        // into null.
                        JsonElement element = jsonParser.parseToJsonElement(text);
                        Intrinsics.checkNotNullParameter(element, "<this>");
                        json = (element instanceof JsonObject) ? (JsonObject) element : null;
                        if (json == null) {
                            JsonElementKt.getJsonObject(element);
                            throw null;
                        }
                    }
                }
                result = json;
            } catch (Throwable inflight) {
                // The response is closed on both paths: here before rethrowing, and after a normal
                // read below.
                CloseableKt.closeFinally(response, inflight);
                throw inflight;
            }
            CloseableKt.closeFinally(response, null);
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        // A Failure from the outer catch is mapped to null; otherwise the JsonObject, or null, is
        // returned.
        return !(result instanceof Failure) ? result : null;
    }
}
