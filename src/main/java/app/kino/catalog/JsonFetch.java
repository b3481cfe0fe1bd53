package app.kino.catalog;

import app.store.Store;
import http.HttpClient;
import http.HttpResponse;
import http.body.ResponseBody;
import http.call.HttpCall;
import http.request.RequestBuilder;
import kt.Failure;
import kt.ResultKt;
import kt.Unit;
import kt.coroutines.Continuation;
import kt.coroutines.jvm.SuspendLambda;
import kt.io.CloseableKt;
import kt.jvm.functions.Function2;
import kt.jvm.internal.Intrinsics;
import ktx.coroutines.CoroutineScope;
import ktx.serialization.internal.InlineDescriptor;
import ktx.serialization.json.Json;
import ktx.serialization.json.JsonElement;
import ktx.serialization.json.JsonElements;
import ktx.serialization.json.JsonObject;
import ktx.serialization.json.JsonOptions;

import java.util.Map;
import java.util.Set;

/**
 * Suspend block that GETs a URL with the given headers and returns the body as a JsonObject, or
 * null.
 */
public final class JsonFetch extends SuspendLambda implements Function2 {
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
        // Runs on a fresh copy made by create, started with Unit.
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
        CoroutineScope scope = (CoroutineScope) receiver;

        Object result;
        // Any failure while requesting or parsing yields null
        try {
            RequestBuilder builder = new RequestBuilder();
            builder.setUrl(url);
            // Each header entry is added in iteration order; keys and values are cast to String.
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                builder.addHeader((String) entry.getKey(), (String) entry.getValue());
            }
            Store rawRequest = builder.build();
            HttpClient client = NetworkModule.httpClient;
            client.getClass();
            // A blocking call, so this block has to run on a thread where blocking is allowed.
            HttpResponse response = new HttpCall(client, rawRequest).execute();
            try {
                JsonObject json = null;
                int code = response.code;
                // Only 2xx codes are read; any other status returns null without parsing the body.
                boolean successful = 200 <= code && code < 300;
                if (successful) {
                    ResponseBody body = response.body;
                    // A successful reply with no body gives null, not an error.
                    if (body != null) {
                        String text = body.string();
                        Json jsonParser = NetworkModule.json;
                        JsonElement element = (JsonElement) jsonParser.decodeFromString(text, JsonOptions.DEFAULT);
                        InlineDescriptor innerDescriptor = JsonElements.JSON_OBJECT_SERIALIZER;
                        Intrinsics.checkNotNullParameter(element, "<this>");
                        json = (element instanceof JsonObject) ? (JsonObject) element : null;
                        // JSON that parses but is not an object makes fail throw, and the outer
                        // catch turns that into null.
                        if (json == null) {
                            JsonElements.fail(element, "JsonObject");
                            throw null;
                        }
                    }
                }
                result = json;
            } catch (Throwable inflight) {
                // Closes the response and rethrows, so a failure in parsing still frees the
                // connection.
                CloseableKt.closeFinally(response, inflight);
                throw inflight;
            }
            // Normal path closes the response once the body has been read.
            CloseableKt.closeFinally(response, null);
        } catch (Throwable error) {
            // Network, status-read and parse errors are all wrapped as a Failure here.
            result = ResultKt.createFailure(error);
        }
        // A Failure becomes null, so callers cannot tell a failure from a non-2xx reply.
        return !(result instanceof Failure) ? result : null;
    }
}
